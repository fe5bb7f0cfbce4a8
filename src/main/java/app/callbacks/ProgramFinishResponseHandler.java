/*
 * Handles the server's JSON reply to finishing a program. A parseable reply shows a success toast,
 * flags the program list for refresh and closes the activity with a slide-back animation. A failed
 * request closes nothing and shows no toast. The progress dialog is dismissed in every case.
 */
package app.callbacks;

import app.home.ui.ProgramFragment;
import app.json.JsonCallback;
import app.workout.util.WorkoutUtils;

import com.zendeno.audiolifts.Activity.ProgramStartViewActivity;
import com.zendeno.audiolifts.R;

import org.json.JSONException;
import org.json.JSONObject;

public class ProgramFinishResponseHandler implements JsonCallback {
    public final ProgramStartViewActivity activity;

    public ProgramFinishResponseHandler(ProgramStartViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onJsonResult(JSONObject response, String error) {
        // Only an empty error string is treated as a successful request.
        if (error == null || !error.isEmpty()) {
            WorkoutUtils.dismissProgressDialog();
            return;
        }
        try {
            // Parsing is the only check made on the reply; a JSONException skips the toast and the
            // close.
            new JSONObject(String.valueOf(response));
            WorkoutUtils.showToast(activity, "Program finished successfully");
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
