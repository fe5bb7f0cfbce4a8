/*
 * Opens the profile screen for the tapped row of the friends list, passes the row user's id as the
 * user_id extra, and plays a slide-in-from-right transition. The adapter's context is cast to
 * Activity, so the adapter must be built with an Activity context.
 */
package app.friends.requests;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zendeno.audiolifts.Activity.FriendProfileActivity;
import com.zendeno.audiolifts.R;

public class FriendProfileClickListener implements View.OnClickListener {
    public final FriendsListAdapter owner;
    public final FriendsListAdapter.FriendViewHolder holder;

    public FriendProfileClickListener(FriendsListAdapter owner, FriendsListAdapter.FriendViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        Activity activity = (Activity) owner.context;
        Intent intent = new Intent(owner.context, FriendProfileActivity.class);
        intent.putExtra("user_id", owner.friends.get(holder.getAdapterPosition()).getUserId());
        owner.context.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
