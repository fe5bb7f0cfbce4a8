/*
 * Handles a tap on a row of the friend-request list. It shows a progress dialog, then posts that
 * row's user id as sender_user_id to the accept endpoint, with the saved user token in a Token
 * header. The reply goes to AcceptResponseCallback, which is built with the adapter and the
 * position read at tap time.
 */
package app.friends.requests;

import android.view.View;
import com.android.volley.Request;

import java.util.HashMap;

import app.ui.LayoutHelper;
import app.workout.util.WorkoutUtils;

public class AcceptFriendRequestClickListener implements View.OnClickListener {
    public final FriendRequestAdapter adapter;
    public final FriendRequestAdapter.FriendRequestHolder holder;

    public AcceptFriendRequestClickListener(FriendRequestAdapter adapter, FriendRequestAdapter.FriendRequestHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getAdapterPosition();
        WorkoutUtils.showProgressDialog(adapter.context);
        HashMap<String, String> headers = LayoutHelper.mapOf("Token", WorkoutUtils.getSavedString(adapter.context, "userToken"));
        HashMap<String, String> params = new HashMap<>();
        params.put("sender_user_id", adapter.requests.get(position).getUserId());
        WorkoutUtils.addVolleyRequest(Request.Method.POST, "https://server.example/backend/v2/accept_friend_request.php", adapter.context, params, headers,
                new AcceptResponseCallback(adapter, position));
    }
}
