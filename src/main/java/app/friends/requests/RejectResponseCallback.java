/*
 * Handles the server reply to declining a friend request, mirroring the accept path with its own
 * log event and message. On a "200" code it drops the row at the captured position, notifies the
 * adapter, logs the decline, sets the shared friends-changed flag and confirms. Any other outcome
 * closes the progress dialog and shows either a retry toast or nothing on a parse failure.
 */
package app.friends.requests;

import com.zendeno.audiolifts.Activity.FriendsListActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.json.JsonCallback;
import app.workout.util.WorkoutUtils;

public class RejectResponseCallback implements JsonCallback {
    public final FriendRequestAdapter adapter;
    /**
     * Row index taken from the holder when the decline was tapped.
     */
    public final int position;

    public RejectResponseCallback(FriendRequestAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onJsonResult(JSONObject result, String error) {
        // Only a non-null, empty error string lets handling continue.
        if (error == null || !error.isEmpty()) {
            WorkoutUtils.dismissProgressDialog();
            WorkoutUtils.showToast(adapter.context, "Please try again later");
            return;
        }

        try {
            // A null result turns into the text "null" here and fails parsing, landing in the
            // catch.
            JSONObject jsonResponse = new JSONObject(String.valueOf(result));
            if (jsonResponse.getString("code").equals("200")) {
                adapter.requests.remove(position);
                // Called after the removal so the adapter's size and RecyclerView's view of it
                // agree.
                adapter.notifyItemRemoved(position);
                WorkoutUtils.logSelectContent("friend_request_reject", adapter.context);
                WorkoutUtils.dismissProgressDialog();
                FriendsListActivity.friendsUpdated = true;
                WorkoutUtils.showToast(adapter.context, "Request decline Successfully");
            } else {
                WorkoutUtils.dismissProgressDialog();
                WorkoutUtils.showToast(adapter.context, "Please try again later");
            }
        } catch (JSONException e) {
            // Parse failures close the dialog without a toast.
            WorkoutUtils.dismissProgressDialog();
            e.printStackTrace();
        }
    }
}
