/*
 * Reacts to a row's duration field gaining or losing focus. Gaining focus marks the screen as
 * editing, highlights the row, records the row's exercise id in EditSetAdapter.selectedId and
 * shows the editing view. Losing focus turns the typed time into mm:ss and writes it to both the
 * field and the row's exercise model. It then has the activity recompute its totals.
 */
package app.workout.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.zendeno.audiolifts.Activity.AddWorkoutActivity;
import com.zendeno.audiolifts.R;

import app.workout.util.WorkoutUtils;

public class DurationFocusListener implements View.OnFocusChangeListener {

    public final EditSetAdapter adapter;
    public final EditSetAdapter.EditSetViewHolder holder;

    public DurationFocusListener(EditSetAdapter adapter, EditSetAdapter.EditSetViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            AddWorkoutActivity.isEditing = true;
            holder.parentLayout.setBackground(ContextCompat.getDrawable(adapter.context, R.drawable.green_background_border));
            // The row is found through getAdapterPosition when focus changes, so a recycled holder
            // still maps to the exercise it currently shows.
            EditSetAdapter.selectedId = adapter.exercises.get(holder.getAdapterPosition()).getId();
            AddWorkoutActivity.binding.defaultView.setVisibility(View.GONE);
            AddWorkoutActivity.binding.editingView.setVisibility(View.VISIBLE);
        } else {
            try {
                holder.parentLayout.setBackgroundResource(0);
                String timeValue = holder.durationEdit.getText().toString();
                int length = timeValue.length();
                // These inputs count as zero or empty time. After a toast they are replaced with
                // 00:30 in both the field and the model.
                if (timeValue.equals("00:00") || timeValue.equals("0") || timeValue.equals("00:") || timeValue.equals("00:0") || timeValue.equals("") || timeValue.equals("mm:ss")) {
                    WorkoutUtils.showToast(adapter.context, "You cannot set 00:00 time");
                    holder.durationEdit.setText("00:30");
                    adapter.exercises.get(holder.getAdapterPosition()).setExerciseTime("00:30");
                }
                else {
                    // Pad partial input up to the full mm:ss form
                    if (length == 1) {
                        timeValue = timeValue + "0:00";
                    } else if (length == 2) {
                        // With two characters, 12 becomes 12:00. With three, 12: becomes 12:00.
                        // With four, 12:3 becomes 12:30. Input of five or more characters is kept
                        // as typed.
                        timeValue = timeValue + ":00";
                    } else if (length == 3) {
                        timeValue = timeValue + "00";
                    } else if (length == 4) {
                        timeValue = timeValue + "0";
                    }
                    holder.durationEdit.setText(timeValue);
                    adapter.exercises.get(holder.getAdapterPosition()).setExerciseTime(timeValue);
                }

                // Totals are recomputed after the model holds the new time, in both branches.
                AddWorkoutActivity.recalculateTotals();
            } catch (Exception e) {
            }
        }
    }
}
