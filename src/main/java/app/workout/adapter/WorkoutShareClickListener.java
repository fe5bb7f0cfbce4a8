/*
 * Shares the workout at the bound position by passing its name and deep link to
 * WorkoutUtils.shareWorkout, along with the adapter's context.
 */
package app.workout.adapter;

import android.view.View;

import app.workout.util.WorkoutUtils;

public class WorkoutShareClickListener implements View.OnClickListener {

    public final SavedWorkoutAdapter adapter;
    public final int position;

    public WorkoutShareClickListener(SavedWorkoutAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        WorkoutUtils.shareWorkout(adapter.context, adapter.workouts.get(position).getWorkoutName(), adapter.workouts.get(position).getDeep_link());
    }
}
