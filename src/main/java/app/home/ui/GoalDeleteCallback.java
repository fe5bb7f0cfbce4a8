/*
 * Handles the server reply to a goal deletion. On success it logs the event, shows a confirmation
 * toast and has the fragment hide its goal. On failure it shows a retry toast. The shared progress
 * dialog is dismissed on each path.
 */
package app.home.ui;

import org.json.JSONException;
import org.json.JSONObject;

import app.json.JsonCallback;
import app.workout.util.WorkoutUtils;

public class GoalDeleteCallback implements JsonCallback {
    public final GoalProfileFragment goalFragment;
    public GoalDeleteCallback(GoalProfileFragment goalFragment) {
        this.goalFragment = goalFragment;
    }

    @Override
    public void onJsonResult(JSONObject response, String error) {
        // Success needs an empty error string; a null or non-empty error both count as failure.
        if (error == null || !error.isEmpty()) {
            WorkoutUtils.dismissProgressDialog();
            WorkoutUtils.showToast(goalFragment.getContext(), "Please try again later");
            return;
        }
        try {
            JSONObject reader = new JSONObject(String.valueOf(response));
            // Any other code skips the toast and the hiding, so the goal stays shown.
            if (reader.getString("code").equals("200")) {
                WorkoutUtils.logSelectContent("user_delete_goal", goalFragment.getContext());
                WorkoutUtils.showToast(goalFragment.getContext(), "Goal deleted successfully");
                goalFragment.toggleGoalVisibility("hide");
            }
            WorkoutUtils.dismissProgressDialog();
        } catch (JSONException ex) {
            WorkoutUtils.dismissProgressDialog();
            ex.printStackTrace();
        }
    }
}
