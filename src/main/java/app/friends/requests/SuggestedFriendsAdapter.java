/*
 * Binds suggested users into rows of the add-friends item layout and lets the user send or
 * withdraw a friend request from each row. Binding shows name, photo, goal text and exercise days,
 * and picks the add or cancel card from the user's friend-status flag. The add and cancel
 * listeners post to the server. Their response handlers flip both the cards and that flag, then
 * call notifyItemChanged, so the next bind agrees with what the handler showed.
 */
package app.friends.requests;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.zendeno.audiolifts.Model.FriendsSectionModels.AddFriendModel;
import com.zendeno.audiolifts.R;

import app.binding.AddFriendsItemBinding;
import app.ui.LayoutHelper;

import java.util.ArrayList;

public class SuggestedFriendsAdapter extends RecyclerView.Adapter<SuggestedFriendsAdapter.SuggestedFriendViewHolder> {
    /**
     * Read by the click listeners and response handlers for requests, toasts and analytics.
     */
    public Context context;
    /**
     * Shared with the listeners and handlers, which look users up by row position and set their
     * friend-status flag in place.
     */
    public ArrayList<AddFriendModel.User> friends;

    public SuggestedFriendsAdapter(Context context, ArrayList<AddFriendModel.User> friends) {
        this.friends = friends;
        this.context = context;
    }

    @Override
    public SuggestedFriendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SuggestedFriendViewHolder(AddFriendsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(final SuggestedFriendViewHolder suggestedFriendViewHolder, int position) {
        suggestedFriendViewHolder.binding.userName.setText(this.friends.get(suggestedFriendViewHolder.getAdapterPosition()).getUserName());
        String userImage = this.friends.get(suggestedFriendViewHolder.getAdapterPosition()).getUserImage();
        // An empty image path shows the placeholder, also in a row that showed another photo.
        if (!userImage.equals("")) {
            // A non-empty path is loaded relative to the server base URL; a failed load shows the
            // placeholder.
            Glide.with(this.context).load(LayoutHelper.concat("https://server.example/backend/v2/", userImage)).error(R.drawable.user_placeholder).into(suggestedFriendViewHolder.binding.userImage);
        } else {
            Glide.with(this.context).load(R.drawable.user_placeholder).into(suggestedFriendViewHolder.binding.userImage);
        }
        // An empty goal name hides the day row and weekly line and writes a not-set message with
        // the user name. A set goal shows the goal type and this week's goal.
        if (this.friends.get(suggestedFriendViewHolder.getAdapterPosition()).getGoalName().equals("")) {
            suggestedFriendViewHolder.binding.daysLayout.setVisibility(View.GONE);
            suggestedFriendViewHolder.binding.goalInfo.setVisibility(View.GONE);
            suggestedFriendViewHolder.binding.goalDuration.setText("Goal: " + this.friends.get(suggestedFriendViewHolder.getAdapterPosition()).getUserName() + " has not set a goal yet.");
        } else {
            suggestedFriendViewHolder.binding.daysLayout.setVisibility(View.VISIBLE);
            suggestedFriendViewHolder.binding.goalInfo.setVisibility(View.VISIBLE);
            suggestedFriendViewHolder.binding.goalDuration.setText(LayoutHelper.newStringBuilder("Goal: ").append(this.friends.get(suggestedFriendViewHolder.getAdapterPosition()).getGoalType()).toString());
            suggestedFriendViewHolder.binding.goalInfo.setText(LayoutHelper.newStringBuilder("This week: ").append(this.friends.get(suggestedFriendViewHolder.getAdapterPosition()).getCurrentWeekGoal()).toString());
        }
        // Exactly one card ends up visible. True means a request is pending, so cancel is offered;
        // false offers add. Both branches set both cards, which a recycled row needs.
        if (this.friends.get(suggestedFriendViewHolder.getAdapterPosition()).isFriendStatus()) {
            suggestedFriendViewHolder.binding.addFriendCard.setVisibility(View.GONE);
            suggestedFriendViewHolder.binding.cancelCard.setVisibility(View.VISIBLE);
        } else {
            suggestedFriendViewHolder.binding.addFriendCard.setVisibility(View.VISIBLE);
            suggestedFriendViewHolder.binding.cancelCard.setVisibility(View.GONE);
        }
        // Listeners are rebuilt on each bind. They read the position when tapped, so they follow
        // the row if it moves.
        suggestedFriendViewHolder.binding.cancelCard.setOnClickListener(new CancelFriendRequestClickListener(this, suggestedFriendViewHolder));
        suggestedFriendViewHolder.binding.addFriendCard.setOnClickListener(new AddFriendClickListener(this, suggestedFriendViewHolder));
        // Every day label is hidden first, since the row may be a recycled one.
        for (View day : new View[]{suggestedFriendViewHolder.binding.monday, suggestedFriendViewHolder.binding.tuesday, suggestedFriendViewHolder.binding.wednesday,
                suggestedFriendViewHolder.binding.thursday, suggestedFriendViewHolder.binding.friday, suggestedFriendViewHolder.binding.saturday, suggestedFriendViewHolder.binding.sunday}) {
            day.setVisibility(View.INVISIBLE);
        }
        // Labels for days whose flag is true become visible. The rest stay INVISIBLE from the
        // reset above and keep their space.
        if (this.friends.get(suggestedFriendViewHolder.getAdapterPosition()).getExerciseDays().getMon()) {
            suggestedFriendViewHolder.binding.monday.setVisibility(View.VISIBLE);
        }
        if (this.friends.get(suggestedFriendViewHolder.getAdapterPosition()).getExerciseDays().getTue()) {
            suggestedFriendViewHolder.binding.tuesday.setVisibility(View.VISIBLE);
        }
        if (this.friends.get(suggestedFriendViewHolder.getAdapterPosition()).getExerciseDays().getWed()) {
            suggestedFriendViewHolder.binding.wednesday.setVisibility(View.VISIBLE);
        }
        if (this.friends.get(suggestedFriendViewHolder.getAdapterPosition()).getExerciseDays().getThu()) {
            suggestedFriendViewHolder.binding.thursday.setVisibility(View.VISIBLE);
        }
        if (this.friends.get(suggestedFriendViewHolder.getAdapterPosition()).getExerciseDays().getFri()) {
            suggestedFriendViewHolder.binding.friday.setVisibility(View.VISIBLE);
        }
        if (this.friends.get(suggestedFriendViewHolder.getAdapterPosition()).getExerciseDays().getSat()) {
            suggestedFriendViewHolder.binding.saturday.setVisibility(View.VISIBLE);
        }
        if (this.friends.get(suggestedFriendViewHolder.getAdapterPosition()).getExerciseDays().getSun()) {
            suggestedFriendViewHolder.binding.sunday.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return this.friends.size();
    }

    /**
     * Holds the generated binding; the response handlers keep this holder and change its cards
     * directly.
     */
    public class SuggestedFriendViewHolder extends RecyclerView.ViewHolder {
        public final AddFriendsItemBinding binding;

        public SuggestedFriendViewHolder(AddFriendsItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
