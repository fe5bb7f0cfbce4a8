/*
 * Closes the exercise-time editor on a click. If the row's time fails
 * WorkoutSetAdapter.hasInvalidExerciseTime, it only shows a toast. Otherwise it shows
 * AddWorkoutActivity's default view, hides the editing view, recomputes totals and hides the
 * keyboard.
 */
package app.workout.adapter;

import android.view.View;

import app.workout.util.WorkoutUtils;

import com.zendeno.audiolifts.Activity.AddWorkoutActivity;

public class ExerciseTimeClickListener implements View.OnClickListener {
    public final WorkoutSetAdapter adapter;
    public final WorkoutSetAdapter.WorkoutSetViewHolder holder;

    public ExerciseTimeClickListener(WorkoutSetAdapter adapter, WorkoutSetAdapter.WorkoutSetViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The holder's current position is used, so the check follows the row even after items
        // above it move.
        int adapterPosition = holder.getAdapterPosition();
        if (WorkoutSetAdapter.hasInvalidExerciseTime(adapter, adapterPosition)) {
            WorkoutUtils.showToast(adapter.context, "Please add valid time of exercise");
            return;
        }

        AddWorkoutActivity.binding.defaultView.setVisibility(View.VISIBLE);
        AddWorkoutActivity.binding.editingView.setVisibility(View.GONE);
        AddWorkoutActivity.recalculateTotals();
        WorkoutUtils.hideKeyboard(view, adapter.context);
    }
}
