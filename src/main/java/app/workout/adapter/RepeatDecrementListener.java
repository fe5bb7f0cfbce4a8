/*
 * Lowers a set's repeat count by one when its minus button is clicked, after checking the row's
 * exercise time. It marks AddWorkoutActivity as changed, writes the new value to both the text
 * field and the set model, then recomputes totals.
 */
package app.workout.adapter;

import android.view.View;

import app.workout.util.WorkoutUtils;

import com.zendeno.audiolifts.Activity.AddWorkoutActivity;

public class RepeatDecrementListener implements View.OnClickListener {
    public final WorkoutSetAdapter adapter;
    public final WorkoutSetAdapter.WorkoutSetViewHolder holder;
    public final int position;

    public RepeatDecrementListener(WorkoutSetAdapter adapter, WorkoutSetAdapter.WorkoutSetViewHolder holder, int position) {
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
        // repeatText must hold a plain integer; other text makes parseInt throw
        // NumberFormatException.
        int repeat = Integer.parseInt(holder.repeatText.getText().toString());
        // The count stops at 1: 3 becomes 2, while 1 stays 1 and is written back unchanged.
        if (repeat > 1) {
            repeat--;
        }
        holder.repeatText.setText(String.valueOf(repeat));
        adapter.sets.get(position).setRepeat(String.valueOf(repeat));
        AddWorkoutActivity.recalculateTotals();
    }
}
