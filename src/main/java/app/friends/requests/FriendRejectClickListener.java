/*
 * Sends a reject request for the tapped friend-request row. It shows a progress dialog and posts
 * the sender's user id, with the saved user token as the "Token" header. It then hands the reply
 * to RejectResponseCallback along with the row's position, so the callback can remove that row.
 */
package app.friends.requests;

import android.view.View;
import com.android.volley.Request;

import app.ui.LayoutHelper;
import app.workout.util.WorkoutUtils;

import java.util.HashMap;

public class FriendRejectClickListener implements View.OnClickListener {
    public final FriendRequestAdapter adapter;
    public final FriendRequestAdapter.FriendRequestHolder holder;

    public FriendRejectClickListener(FriendRequestAdapter adapter, FriendRequestAdapter.FriendRequestHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Reads the holder's position at tap time rather than at bind time, so the right request
        // is used after earlier rows were removed.
        int currentPosition = holder.getAdapterPosition();
        WorkoutUtils.showProgressDialog(adapter.context);
        HashMap<String, String> headers = LayoutHelper.mapOf("Token", WorkoutUtils.getSavedString(adapter.context, "userToken"));
        HashMap<String, String> params = new HashMap<>();
        params.put("sender_user_id", adapter.requests.get(currentPosition).getUserId());

        WorkoutUtils.addVolleyRequest(
                Request.Method.POST,
                "https://api.backend.example/app/v2/reject_friend_request.php",
                adapter.context,
                params,
                headers,
                new RejectResponseCallback(adapter, currentPosition)
        );
    }
}
