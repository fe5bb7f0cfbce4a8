/*
 * Withdraws a sent friend request when the cancel card of a suggested-friend row is tapped. It
 * shows a progress dialog and posts the row user's id as receiver_user_id to the cancel endpoint,
 * with the saved user token as a Token header. It then hands the adapter, the holder and the
 * tap-time position to CancelFriendResponseHandler, which updates the row on reply.
 */
package app.friends.requests;

import android.view.View;
import com.android.volley.Request;

import java.util.HashMap;

import app.ui.LayoutHelper;
import app.workout.util.WorkoutUtils;

public class CancelFriendRequestClickListener implements View.OnClickListener {
    public final SuggestedFriendsAdapter adapter;
    public final SuggestedFriendsAdapter.SuggestedFriendViewHolder holder;

    public CancelFriendRequestClickListener(SuggestedFriendsAdapter adapter, SuggestedFriendsAdapter.SuggestedFriendViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getAdapterPosition();
        WorkoutUtils.showProgressDialog(adapter.context);
        HashMap<String, String> headers = LayoutHelper.mapOf("Token", WorkoutUtils.getSavedString(adapter.context, "userToken"));
        HashMap<String, String> params = new HashMap<>();
        params.put("receiver_user_id", adapter.friends.get(position).getUserId());
        WorkoutUtils.addVolleyRequest(Request.Method.POST, "https://server.example/backend/v2/cancel_send_friend_request.php", adapter.context, params, headers,
                new CancelFriendResponseHandler(adapter, holder, position));
    }
}
