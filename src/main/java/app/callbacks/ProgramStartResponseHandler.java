/*
 * Handles the server's JSON reply to starting a program. Unlike the finish and restart handlers,
 * it keeps the screen open: it marks the activity as started, hides the start button, reloads the
 * program contents and flags the program list for refresh. The progress dialog is dismissed on
 * every path.
 */
package app.callbacks;

import android.view.View;

import app.home.ui.ProgramFragment;
import app.json.JsonCallback;
import app.workout.util.WorkoutUtils;

import com.zendeno.audiolifts.Activity.ProgramStartViewActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class ProgramStartResponseHandler implements JsonCallback {

    public final ProgramStartViewActivity activity;

    public ProgramStartResponseHandler(ProgramStartViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onJsonResult(JSONObject response, String error) {
        // Only an empty error string is treated as success; any other value just dismisses the
        // dialog.
        if (error == null || !error.isEmpty()) {
            WorkoutUtils.dismissProgressDialog();
            return;
        }
        try {
            new JSONObject(String.valueOf(response));
            WorkoutUtils.showToast(activity, "Program started successfully");
            ProgramFragment.needsRefresh = true;
            activity.isStarted = "true";
            activity.binding.startButton.setVisibility(View.GONE);
            // Emptying itemList first means loadProgram() starts from an empty list rather than
            // adding to the old items.
            activity.itemList.clear();
            activity.loadProgram();
            WorkoutUtils.dismissProgressDialog();
        } catch (JSONException e) {
            WorkoutUtils.dismissProgressDialog();
            e.printStackTrace();
        }
    }
}
