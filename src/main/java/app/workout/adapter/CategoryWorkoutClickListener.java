/*
 * Handles taps on a workout inside WorkoutCategoryAdapter by opening FeatureWorkoutDetailActivity,
 * showing a toast or showing the premium dialog. The lock state is the overlay visibility the
 * adapter captured at bind time, while the purchase and subscription flags are read again from
 * saved strings on every tap. Before any branch, the tapped workout's sets are stored in the
 * adapter's static sharedWorkouts, so they are already set when the detail screen starts. The
 * context is cast to FeatureWorkoutCategoryItemsActivity to apply the transition, so the adapter
 * must be created with that activity.
 */
package app.workout.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zendeno.audiolifts.Activity.FeatureWorkoutCategoryItemsActivity;
import com.zendeno.audiolifts.Activity.FeatureWorkoutDetailActivity;
import com.zendeno.audiolifts.R;

import app.workout.util.WorkoutUtils;

public class CategoryWorkoutClickListener implements View.OnClickListener {
  public final WorkoutCategoryAdapter adapter;
  /**
   * Visibility of the lock overlay when the row was bound, compared against 0, the value of
   * View.VISIBLE.
   */
  public final int visibility;
  public final int position;

  public CategoryWorkoutClickListener(WorkoutCategoryAdapter adapter, int position, int visibility) {
    this.adapter = adapter;
    this.position = position;
    this.visibility = visibility;
  }

  @Override
  public void onClick(View v) {
    WorkoutCategoryAdapter.sharedWorkouts = adapter.workouts.get(position).getAddWorkoutSetsModels();
    Activity activity = null;
    Intent intent = null;
    // A visibility of 0 (View.VISIBLE) means the workout is locked
    if (visibility == 0) {
      String purchaseStatus = WorkoutUtils.getSavedString(adapter.context, "purchase_active");
      String subscriptionStatus = WorkoutUtils.getSavedString(adapter.context, "subscription_active");
      // Only the exact string "true" counts as active; any other saved value leads to the premium
      // dialog.
      if (purchaseStatus.equals("true") || subscriptionStatus.equals("true")) {
        // A workout with no sets is never opened; the user gets a toast instead.
        if (WorkoutCategoryAdapter.sharedWorkouts.size() != 0) {
          activity = (FeatureWorkoutCategoryItemsActivity) adapter.context;
          intent = new Intent(adapter.context, FeatureWorkoutDetailActivity.class);
          intent.putExtra("comingFromCategory", "true");
          intent.putExtra("workoutTotalTime", adapter.workouts.get(position).getTotalTime());
          intent.putExtra("workoutName", adapter.workouts.get(position).getWorkoutName());
          intent.putExtra("workout_id", adapter.workouts.get(position).getId());
          intent.putExtra("workout_server_id", adapter.workouts.get(position).getWorkout_server_id());
          adapter.context.startActivity(intent);
          activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } else {
          WorkoutUtils.showToast(adapter.context, "Exercises not added yet. Please try again later.");
        }

      } else {
        WorkoutUtils.showPremiumDialog(adapter.context);
      }
    } else {
      // Unlocked workouts skip the purchase check but still need at least one set to open.
      if (WorkoutCategoryAdapter.sharedWorkouts.size() != 0) {
        activity = (FeatureWorkoutCategoryItemsActivity) adapter.context;
        intent = new Intent(adapter.context, FeatureWorkoutDetailActivity.class);
        intent.putExtra("comingFromCategory", "true");
        intent.putExtra("workoutTotalTime", adapter.workouts.get(position).getTotalTime());
        intent.putExtra("workoutName", adapter.workouts.get(position).getWorkoutName());
        intent.putExtra("workout_id", adapter.workouts.get(position).getId());
        intent.putExtra("workout_server_id", adapter.workouts.get(position).getWorkout_server_id());
        adapter.context.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
      } else {
        WorkoutUtils.showToast(adapter.context, "Exercises not added yet. Please try again later.");
      }
    }
  }
}
