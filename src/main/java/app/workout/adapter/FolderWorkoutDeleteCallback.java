/*
 * Handles the server's reply to deleting a workout shown inside a folder. On a "200" code it
 * removes the row from the folder adapter, redraws, lowers the stored workout count by one and
 * sets WorkoutsFragment.needsRefresh rather than editing that fragment's static lists. Otherwise
 * it closes the progress dialog and shows a retry toast, or only prints the trace when the reply
 * can't be parsed.
 */
package app.workout.adapter;

import android.content.Context;

import app.home.ui.WorkoutsFragment;
import app.json.JsonCallback;
import app.workout.util.WorkoutUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class FolderWorkoutDeleteCallback implements JsonCallback {
    public final FolderDetailAdapter adapter;
    public final Context context;
    public final int position;

    public FolderWorkoutDeleteCallback(FolderDetailAdapter adapter, Context context, int position) {
        this.adapter = adapter;
        this.context = context;
        this.position = position;
    }

    @Override
    public void onJsonResult(JSONObject result, String errorMessage) {
        // Only a non-null, empty errorMessage leads to parsing; null or any text goes to the retry
        // toast.
        if (errorMessage != null && errorMessage.isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject(String.valueOf(result));
                if (jsonObject.getString("code").equals("200")) {
                    WorkoutUtils.showToast(context, "Workout deleted Successfully");
                    // position was captured when the request was built and is used as is when the
                    // reply arrives.
                    adapter.workouts.remove(position);
                    WorkoutUtils.dismissProgressDialog();
                    adapter.notifyDataSetChanged();
                    int count = WorkoutUtils.getSavedInt(context, "savedWorkoutCount") - 1;
                    WorkoutUtils.saveInt(context, "savedWorkoutCount", count);
                    WorkoutsFragment.needsRefresh = true;
                } else {
                    WorkoutUtils.dismissProgressDialog();
                    WorkoutUtils.showToast(context, "Please try again later");
                }
            } catch (JSONException e) {
                WorkoutUtils.dismissProgressDialog();
                e.printStackTrace();
            }
        } else {
            WorkoutUtils.dismissProgressDialog();
            WorkoutUtils.showToast(context, "Please try again later");
        }
    }
}
