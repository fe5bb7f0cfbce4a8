/*
 * Handles a tap on a workout row of WorkoutListAdapter by storing that workout in the adapter's
 * static selectedWorkout and opening AddWorkoutActivity with the workout as an extra, tagged as
 * coming from "workoutDetail".
 */
package app.workout.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zendeno.audiolifts.Activity.AddWorkoutActivity;
import com.zendeno.audiolifts.R;

public class AddWorkoutClickListener implements View.OnClickListener {
  public final WorkoutListAdapter owner;
  public final int position;

  public AddWorkoutClickListener(WorkoutListAdapter owner, int position) {
    this.owner = owner;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    WorkoutListAdapter.selectedWorkout = owner.workouts.get(position);
    Activity activity = (Activity) owner.context;
    Intent intent = new Intent(owner.context, AddWorkoutActivity.class);
    intent.putExtra("comingFrom", "workoutDetail");
    intent.putExtra("mainWorkoutObject", owner.workouts.get(position));
    owner.context.startActivity(intent);
    // Called after startActivity so the slide animation applies to this transition.
    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
  }
}
