/*
 * Handles a tap on a featured workout card from FeatureWorkoutAdapter. It first stores the
 * workout's sets in the adapter's static selectedExercises. It then opens
 * FeatureWorkoutDetailActivity with the workout's name, total time and ids, unless the workout is
 * locked and no purchase or subscription is active, in which case it shows the premium dialog. It
 * sends comingFromCategory as "false" and does not check for an empty set list. The context is
 * cast to HomeTabsActivity to apply the slide transition.
 */
package app.workout.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zendeno.audiolifts.Activity.FeatureWorkoutDetailActivity;
import com.zendeno.audiolifts.Activity.HomeTabsActivity;
import com.zendeno.audiolifts.R;

import app.workout.util.WorkoutUtils;

public class FeatureWorkoutClickListener implements View.OnClickListener {
  public final FeatureWorkoutAdapter adapter;
  /**
   * Lock overlay visibility captured at bind time; 0 is View.VISIBLE, which means locked.
   */
  public final int visibility;
  public final int position;

  public FeatureWorkoutClickListener(FeatureWorkoutAdapter adapter, int position, int visibility) {
    this.adapter = adapter;
    this.position = position;
    this.visibility = visibility;
  }

  @Override
  public void onClick(View v) {
    FeatureWorkoutAdapter.selectedExercises = adapter.workouts.get(position).getAddWorkoutSetsModels();
    Activity activity = null;
    Intent intent = null;
    // A visibility of 0 (View.VISIBLE) means the workout is locked
    if (visibility == 0) {
      String purchaseStatus = WorkoutUtils.getSavedString(adapter.context, "purchase_active");
      String subscriptionStatus = WorkoutUtils.getSavedString(adapter.context, "subscription_active");
      // Checked again at tap time, so a purchase made after the row was bound opens the workout
      // without a rebind.
      if (purchaseStatus.equals("true") || subscriptionStatus.equals("true")) {
        activity = (HomeTabsActivity) adapter.context;
        intent = new Intent(adapter.context, FeatureWorkoutDetailActivity.class);
        intent.putExtra("comingFromCategory", "false");
        intent.putExtra("workoutTotalTime", adapter.workouts.get(position).getTotalTime());
        intent.putExtra("workoutName", adapter.workouts.get(position).getWorkoutName());
        intent.putExtra("workout_id", adapter.workouts.get(position).getId());
        intent.putExtra("workout_server_id", adapter.workouts.get(position).getWorkout_server_id());
        adapter.context.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
      } else {
        WorkoutUtils.showPremiumDialog(adapter.context);
      }
    } else {
      // Unlocked workouts open directly, with no purchase check.
      activity = (HomeTabsActivity) adapter.context;
      intent = new Intent(adapter.context, FeatureWorkoutDetailActivity.class);
      intent.putExtra("comingFromCategory", "false");
      intent.putExtra("workoutTotalTime", adapter.workouts.get(position).getTotalTime());
      intent.putExtra("workoutName", adapter.workouts.get(position).getWorkoutName());
      intent.putExtra("workout_id", adapter.workouts.get(position).getId());
      intent.putExtra("workout_server_id", adapter.workouts.get(position).getWorkout_server_id());
      adapter.context.startActivity(intent);
      activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
  }
}
