/*
 * Sends the goal deletion request when the confirming dialog button is clicked. It posts the
 * fragment's goal id with the user token as a header. GoalDeleteCallback then reads the reply and
 * closes the progress dialog.
 */
package app.home.ui;

import android.content.DialogInterface;
import com.android.volley.Request;

import java.util.HashMap;

import app.workout.util.WorkoutUtils;

public class GoalDeleteListener implements DialogInterface.OnClickListener {
    public final GoalProfileFragment goalFragment;
    public GoalDeleteListener(GoalProfileFragment goalFragment) {
        this.goalFragment = goalFragment;
    }

    public void onClick(DialogInterface dialog, int id) {
        // Shown before the request; GoalDeleteCallback dismisses it on each of its result paths.
        WorkoutUtils.showProgressDialog(goalFragment.getContext());
        HashMap<String, String> header = new HashMap<>();
        header.put("Token", goalFragment.userToken);
        HashMap<String, String> param = new HashMap<>();
        param.put("goal_id", goalFragment.goalProfile.getGoalId());
        WorkoutUtils.addVolleyRequest(Request.Method.POST,
                "https://api.fitness.example/v2/delete_user_goal.php",
                goalFragment.getContext(),
                param,
                header,
                new GoalDeleteCallback(goalFragment)
        );
        // Runs right after the request is queued, so the dialog closes without waiting for the
        // reply.
        dialog.cancel();
    }
}
