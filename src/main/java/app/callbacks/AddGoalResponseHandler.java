/*
 * Handles the server's JSON reply to adding a goal. On success it flags the goal profile screen
 * for refresh, shows a confirmation toast, logs a "user_add_goal" select-content event, dismisses
 * the shared progress dialog and closes the activity with a slide-back animation. Every path,
 * including errors and parse failures, dismisses the progress dialog.
 */
package app.callbacks;

import app.home.ui.GoalProfileFragment;
import app.json.JsonCallback;
import app.workout.util.WorkoutUtils;

import com.zendeno.audiolifts.Activity.AddGoalActivity;
import com.zendeno.audiolifts.R;

import org.json.JSONException;
import org.json.JSONObject;

public class AddGoalResponseHandler implements JsonCallback {
    public final AddGoalActivity activity;

    public AddGoalResponseHandler(AddGoalActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onJsonResult(JSONObject response, String error) {
        // Only an empty error string counts as success; a null error or any message shows the
        // retry toast and stops here.
        if (error == null || !error.isEmpty()) {
            WorkoutUtils.dismissProgressDialog();
            WorkoutUtils.showToast(activity, "Please try again later");
            return;
        }
        try {
            // Re-parsing the response text is the only check of the reply; a JSONException skips
            // every success step and just dismisses the dialog.
            new JSONObject(String.valueOf(response));
            GoalProfileFragment.shouldRefresh = true;
            WorkoutUtils.showToast(activity, "Goal added Successfully");
            WorkoutUtils.logSelectContent("user_add_goal", activity);
            WorkoutUtils.dismissProgressDialog();
            activity.finish();
            activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        } catch (JSONException e) {
            e.printStackTrace();
            WorkoutUtils.dismissProgressDialog();
        }
    }


}
