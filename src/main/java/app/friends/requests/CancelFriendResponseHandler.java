/*
 * Applies the server reply for a cancelled friend request to one suggested-friend row, reversing
 * the add flow. On a code of "200" the cancel card is hidden, the add card is shown, the stored
 * user's flag is cleared, an analytics event is logged and the row is redrawn. Other codes give a
 * retry toast. Every path, including a parse failure, dismisses the progress dialog.
 */
package app.friends.requests;

import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

import app.json.JsonCallback;
import app.workout.util.WorkoutUtils;

public class CancelFriendResponseHandler implements JsonCallback {

    public final SuggestedFriendsAdapter owner;
    public final SuggestedFriendsAdapter.SuggestedFriendViewHolder holder;
    public final int position;
    public CancelFriendResponseHandler(SuggestedFriendsAdapter owner, SuggestedFriendsAdapter.SuggestedFriendViewHolder holder, int position) {
        this.owner = owner;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onJsonResult(JSONObject result, String error) {
        // The reply is processed only when error is empty. Null or any other text shows the retry
        // toast.
        if (error == null || !error.isEmpty()) {
            WorkoutUtils.dismissProgressDialog();
            WorkoutUtils.showToast(this.owner.context, "Please try again later");
            return;
        }
        try {
            if (new JSONObject(String.valueOf(result)).getString("code").equals("200")) {
                this.holder.binding.cancelCard.setVisibility(View.GONE);
                this.holder.binding.addFriendCard.setVisibility(View.VISIBLE);
                // Clearing the flag matters because onBindViewHolder chooses the card from
                // isFriendStatus, so a later rebind keeps the add card shown.
                this.owner.friends.get(this.position).setFriendStatus(false);
                WorkoutUtils.logSelectContent("friend_request_cancel", this.owner.context);
                this.owner.notifyItemChanged(this.position);
                WorkoutUtils.dismissProgressDialog();
                WorkoutUtils.showToast(this.owner.context, "Request cancelled Successfully");
            } else {
                WorkoutUtils.dismissProgressDialog();
                WorkoutUtils.showToast(this.owner.context, "Please try again later");
            }
        } catch (JSONException e) {
            WorkoutUtils.dismissProgressDialog();
            e.printStackTrace();
        }
    }
}
