/*
 * Handles the server's JSON reply to deleting a workout. A reply whose "code" is "200" shows a
 * toast, removes the workout from the folder detail list when the add-workout screen was opened
 * from there, flags the workouts list for refresh and closes the activity. Any other code shows a
 * retry toast. The progress dialog is dismissed on every path.
 */
package app.callbacks;

import app.home.ui.WorkoutsFragment;
import app.json.JsonCallback;
import app.workout.adapter.FolderDetailAdapter;
import app.workout.util.WorkoutUtils;

import com.zendeno.audiolifts.Activity.AddWorkoutActivity;
import com.zendeno.audiolifts.Activity.FolderDetailActivity;
import com.zendeno.audiolifts.R;

import org.json.JSONException;
import org.json.JSONObject;

public class DeleteWorkoutResponseHandler implements JsonCallback {

    public final AddWorkoutActivity activity;

    public DeleteWorkoutResponseHandler(AddWorkoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onJsonResult(JSONObject response, String error) {
        // Only an empty error string lets the reply be read; null or a message ends with the retry
        // toast.
        if (error == null || !error.isEmpty()) {
            WorkoutUtils.dismissProgressDialog();
            WorkoutUtils.showToast(activity, "Please try again later");
            return;
        }
        try {
            // A reply without a "code" key makes getString throw, so the catch block only
            // dismisses the dialog and shows no toast.
            if (new JSONObject(String.valueOf(response)).getString("code").equals("200")) {
                WorkoutUtils.showToast(activity, "Workout deleted Successfully");
                if (activity.comingFrom.equals("folderDetail")) {
                    FolderDetailActivity.needsRefresh = true;
                    // The entry at the adapter's selectedPosition is removed before
                    // notifyDataSetChanged, so the list redraws without it.
                    FolderDetailActivity.workoutList.remove(FolderDetailAdapter.selectedPosition);
                    FolderDetailActivity.workoutAdapter.notifyDataSetChanged();
                }
                WorkoutsFragment.needsRefresh = true;
                WorkoutUtils.dismissProgressDialog();
                activity.finish();
                activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            } else {
                WorkoutUtils.dismissProgressDialog();
                WorkoutUtils.showToast(activity, "Please try again later");
            }
        } catch (JSONException e) {
            WorkoutUtils.dismissProgressDialog();
            e.printStackTrace();
        }

    }
}
