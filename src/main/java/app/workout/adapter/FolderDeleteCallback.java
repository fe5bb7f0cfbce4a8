/*
 * Receives the server's reply to a folder delete request made from WorkoutListAdapter. When the
 * code is "200", it deletes the folder locally through WorkoutListAdapter.deleteFolder, removes
 * the row at the stored position and refreshes the list. Every path dismisses the progress dialog,
 * and every failure except a parse error shows a retry toast.
 */
package app.workout.adapter;

import org.json.JSONException;
import org.json.JSONObject;

import app.json.JsonCallback;
import app.workout.util.WorkoutUtils;

public class FolderDeleteCallback implements JsonCallback {
    public final WorkoutListAdapter owner;
    public final int position;

    public FolderDeleteCallback(WorkoutListAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onJsonResult(JSONObject result, String error) {
        // An empty error string means the request went through
        if (error != null && error.isEmpty()) {
            try {
                // The reply is parsed again from its string form; a missing "code" key throws and
                // ends in the catch, which shows no toast.
                JSONObject jsonResult = new JSONObject(String.valueOf(result));

                String code = jsonResult.getString("code");

                if (code.equals("200")) {
                    WorkoutListAdapter.deleteFolder(owner, owner.workouts.get(position).getFolder_server_id());
                    WorkoutUtils.dismissProgressDialog();
                    WorkoutUtils.showToast(owner.context, "Folder deleted Successfully");
                    // The row is removed only after deleteFolder has read its folder server id,
                    // because removal shifts every later row down by one.
                    owner.workouts.remove(position);
                    owner.notifyDataSetChanged();
                } else {
                    WorkoutUtils.dismissProgressDialog();
                    WorkoutUtils.showToast(owner.context, "Please try again later");
                }

            } catch (JSONException e) {
                WorkoutUtils.dismissProgressDialog();
                e.printStackTrace();
            }
        } else {
            WorkoutUtils.dismissProgressDialog();
            WorkoutUtils.showToast(owner.context, "Please try again later");
        }
    }
}
