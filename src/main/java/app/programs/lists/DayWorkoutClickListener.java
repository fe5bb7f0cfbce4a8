/*
 * Handles a tap on one day row of ProgramStartDayAdapter. A workout named "Rest" only raises a
 * toast. Any other workout has its sets, id and day number copied into the adapter's static
 * fields, and then FeatureWorkoutDetailActivity is started with the workout's name, total time and
 * both ids as extras. The adapter's context is used for the toast, the intent and the transition.
 */
package app.programs.lists;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.workout.util.WorkoutUtils;

import com.zendeno.audiolifts.Activity.FeatureWorkoutDetailActivity;
import com.zendeno.audiolifts.Model.WorkoutTabModels.SavedWorkoutModel;
import com.zendeno.audiolifts.R;

public class DayWorkoutClickListener implements View.OnClickListener {
	public final ProgramStartDayAdapter parentAdapter;
		public final SavedWorkoutModel workout;
		public final ProgramStartDayAdapter.ProgramStartDayHolder holder;
		
		public DayWorkoutClickListener(ProgramStartDayAdapter parentAdapter, SavedWorkoutModel workout, ProgramStartDayAdapter.ProgramStartDayHolder holder) {
            super();
            this.parentAdapter = parentAdapter;
			this.workout = workout;
			this.holder = holder;
        }

        @Override
        public void onClick(View view) {

            if (workout.getWorkoutName().equals("Rest")) {
                WorkoutUtils.showToast(parentAdapter.context, "you cannot open Rest");
            }
            else {

                ProgramStartDayAdapter.savedWorkouts = workout.getSavedWorkoutArray();
                ProgramStartDayAdapter.workoutId = workout.getId();
                // The day comes from the holder's position at click time rather than a position
                // captured at bind, so it matches the row's current place in the list.
                ProgramStartDayAdapter.day = String.valueOf(parentAdapter.days.get(holder.getAdapterPosition()).getDay());

                // The cast requires the adapter's context to be an Activity. The transition call
                // after startActivity swaps the default animation for a slide from the right.
                Activity activity = (Activity) parentAdapter.context;

                Intent intent = new Intent(parentAdapter.context, FeatureWorkoutDetailActivity.class);
                intent.putExtra("comingFromCategory", "truee");
                intent.putExtra("workoutTotalTime", workout.getTotalTime());
                intent.putExtra("workoutName", workout.getWorkoutName());
                intent.putExtra("workout_id", workout.getId());
                intent.putExtra("workout_server_id",workout.getWorkout_server_id());
                parentAdapter.context.startActivity(intent);
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        }
}
