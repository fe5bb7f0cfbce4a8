/*
 * Handles the server reply to accepting a friend request. An error string or a code other than
 * "200" closes the progress dialog and shows a retry toast. A "200" code removes the accepted row
 * from the adapter, logs the event, raises the shared friends-changed flag and confirms to the
 * user.
 */
package app.friends.requests;

import com.zendeno.audiolifts.Activity.FriendsListActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.json.JsonCallback;
import app.workout.util.WorkoutUtils;

public class AcceptResponseCallback implements JsonCallback {
    public final FriendRequestAdapter adapter;
    /**
     * Index into adapter.requests, taken when the accept was tapped; the success path removes
     * exactly this index.
     */
    public final int position;

    public AcceptResponseCallback(FriendRequestAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onJsonResult(JSONObject result, String error) {
        // Continues only when error is non-null and empty; a null or non-empty error ends the
        // handling here.
        if (error == null || !error.isEmpty()) {
            WorkoutUtils.dismissProgressDialog();
            WorkoutUtils.showToast(adapter.context, "Please try again later");
            return;
        }

        try {
            // Re-parses the reply from its string form, so a null result becomes the text "null"
            // and ends in the JSONException branch.
            JSONObject jsonResponse = new JSONObject(String.valueOf(result));
            // getString throws JSONException when "code" is absent, which also goes to the catch.
            if (jsonResponse.getString("code").equals("200")) {
                adapter.requests.remove(position);
                // Must follow the list removal so the RecyclerView's count matches getItemCount.
                adapter.notifyItemRemoved(position);
                WorkoutUtils.logSelectContent("friend_request_accept", adapter.context);
                WorkoutUtils.dismissProgressDialog();
                // friendsUpdated is static, so the value set here is visible to any code that
                // reads it later.
                FriendsListActivity.friendsUpdated = true;
                WorkoutUtils.showToast(adapter.context, "Request accepted Successfully");
            } else {
                WorkoutUtils.dismissProgressDialog();
                WorkoutUtils.showToast(adapter.context, "Please try again later");
            }
        } catch (JSONException e) {
            // A parse failure closes the dialog but shows no toast.
            WorkoutUtils.dismissProgressDialog();
            e.printStackTrace();
        }
    }
}
