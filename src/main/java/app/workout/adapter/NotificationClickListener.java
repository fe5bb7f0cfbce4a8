/*
 * Opens a screen when a notification row is tapped. A request_accept notification opens the
 * sender's profile, with the sender id passed as user_id. Any other type opens the friend requests
 * screen. Either way, the new screen slides in from the right.
 */
package app.workout.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zendeno.audiolifts.Activity.FriendProfileActivity;
import com.zendeno.audiolifts.Activity.FriendsRequestActivity;
import com.zendeno.audiolifts.R;

public class NotificationClickListener implements View.OnClickListener {

    public final NotificationAdapter parent;

    public final NotificationAdapter.NotificationViewHolder holder;

    public NotificationClickListener(NotificationAdapter parent, NotificationAdapter.NotificationViewHolder holder) {
        this.parent = parent;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        Activity activity;
        Intent intent;
        // The type must be non-null, since equals is called on it. The row is read at click time
        // through getAdapterPosition.
        if (parent.notifications.get(holder.getAdapterPosition()).getType().equals("request_accept")) {
            // The cast requires the adapter's context to be an Activity; any other context throws
            // ClassCastException.
            activity = (Activity) parent.context;
            intent = new Intent(parent.context, FriendProfileActivity.class);
            intent.putExtra("user_id", parent.notifications.get(holder.getAdapterPosition()).getSendFrom());
        } else {
            activity = (Activity) parent.context;
            intent = new Intent(parent.context, FriendsRequestActivity.class);
            // The flag is passed as the string false, not as a boolean extra.
            intent.putExtra("comingFromNotification", "false");
        }
        parent.context.startActivity(intent);
        // The transition override follows startActivity so that it applies to the screen just
        // started.
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
