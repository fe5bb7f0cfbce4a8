package app.programs.lists;

import app.json.JsonCallback;
import app.workout.util.WorkoutUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class WorkoutCompleteCallback implements JsonCallback {

	public WorkoutCompleteCallback(ProgramStartDayAdapter adapter) {
        super();
    }

    @Override
    public void onJsonResult(JSONObject response, String error) {
        // Only a non-null, empty error counts as success; null or any message goes to the else
        // branch. Every branch closes the progress dialog.
        if (error != null && error.isEmpty()) {
            try {
                JSONObject object = new JSONObject(String.valueOf(response));
                WorkoutUtils.dismissProgressDialog();
            }
            catch (JSONException exception) {
                WorkoutUtils.dismissProgressDialog();
                exception.printStackTrace();
            }
        }
        else {
            WorkoutUtils.dismissProgressDialog();
        }
    }
}
