/*
 * Handles the server's JSON reply to restarting a program. A parseable reply shows a toast, flags
 * the program list for refresh and closes the activity with a slide-back animation. Errors close
 * nothing and show no message. The progress dialog is dismissed on every path.
 */
package app.callbacks;

import app.home.ui.ProgramFragment;
import app.json.JsonCallback;
import app.workout.util.WorkoutUtils;

import com.zendeno.audiolifts.Activity.ProgramStartViewActivity;
import com.zendeno.audiolifts.R;

import org.json.JSONException;
import org.json.JSONObject;

public class ProgramRestartResponseHandler implements JsonCallback {
    public final ProgramStartViewActivity activity;

    public ProgramRestartResponseHandler(ProgramStartViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onJsonResult(JSONObject response, String error) {
        // Only an empty error string lets the reply through; null or a message just dismisses the
        // dialog.
        if (error == null || !error.isEmpty()) {
            WorkoutUtils.dismissProgressDialog();
            return;
        }
        try {
            // Parsing is the only validation; a malformed reply goes to the catch block, and the
            // screen stays open.
            new JSONObject(String.valueOf(response));
            WorkoutUtils.showToast(activity, "Program restarted succesfully");
            ProgramFragment.needsRefresh = true;
            activity.finish();
            activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            WorkoutUtils.dismissProgressDialog();
        } catch (JSONException e) {
            WorkoutUtils.dismissProgressDialog();
            e.printStackTrace();
        }
    }
}
