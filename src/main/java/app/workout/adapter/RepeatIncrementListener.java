/*
 * Raises a set's repeat count by one on a click, once the row's exercise time passes
 * WorkoutSetAdapter.hasInvalidExerciseTime. The new value goes to the text field and to the set at
 * the bound position. AddWorkoutActivity.hasChanges is set and the totals are recomputed.
 */
package app.workout.adapter;

import android.view.View;

import app.workout.util.WorkoutUtils;

import com.zendeno.audiolifts.Activity.AddWorkoutActivity;

public class RepeatIncrementListener implements View.OnClickListener {
    public final WorkoutSetAdapter adapter;
    public final WorkoutSetAdapter.WorkoutSetViewHolder holder;
    public final int position;

    public RepeatIncrementListener(WorkoutSetAdapter adapter, WorkoutSetAdapter.WorkoutSetViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        int adapterPosition = holder.getAdapterPosition();
        if (WorkoutSetAdapter.hasInvalidExerciseTime(adapter, adapterPosition)) {
            WorkoutUtils.showToast(adapter.context, "Please add valid time of exercise");
            return;
        }

        AddWorkoutActivity.hasChanges = true;
        // repeatText must hold a plain integer, or parseInt throws NumberFormatException.
        int repeat = Integer.parseInt(holder.repeatText.getText().toString());
        // No upper bound: 4 becomes 5, and Integer.MAX_VALUE would wrap to Integer.MIN_VALUE.
        int newRepeat = repeat + 1;
        holder.repeatText.setText(String.valueOf(newRepeat));
        adapter.sets.get(position).setRepeat(String.valueOf(newRepeat));
        AddWorkoutActivity.recalculateTotals();
    }
}
