/*
 * Binds a list of users into rows of the shared add-friends item layout, with the add card always
 * hidden. Each row shows name, photo, goal text and the weekdays the user exercises. Tapping the
 * day area opens that user's profile through FriendProfileClickListener, which reads the adapter's
 * context and list back, so the context must be an Activity.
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

public class FriendsListAdapter extends RecyclerView.Adapter<FriendsListAdapter.FriendViewHolder> {
    /**
     * Used for Glide loads and read by FriendProfileClickListener, which casts it to Activity.
     */
    public Context context;
    /**
     * Stored as given, not copied. getItemCount and every bind read it, so changes to it need a
     * matching notify call.
     */
    public ArrayList<AddFriendModel.User> friends;

    public FriendsListAdapter(Context context, ArrayList<AddFriendModel.User> friends) {
        this.friends = friends;
        this.context = context;
    }

    @Override
    public FriendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AddFriendsItemBinding binding = AddFriendsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new FriendViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final FriendViewHolder friendViewHolder, int position) {
        // The add card is hidden on every bind, so this list never offers sending a request; only
        // the day area gets a listener.
        friendViewHolder.binding.addFriendCard.setVisibility(View.GONE);
        friendViewHolder.binding.userName.setText(this.friends.get(friendViewHolder.getAdapterPosition()).getUserName());
        String userImage = this.friends.get(friendViewHolder.getAdapterPosition()).getUserImage();
        // An empty image path shows the placeholder, also in a row that showed another photo.
        if (!userImage.equals("")) {
            // A non-empty path is appended to the server base URL. If the load fails, the
            // placeholder is shown instead.
            Glide.with(this.context).load(LayoutHelper.concat("https://server.example/backend/v2/", userImage)).error(R.drawable.user_placeholder).into(friendViewHolder.binding.userImage);
        } else {
            Glide.with(this.context).load(R.drawable.user_placeholder).into(friendViewHolder.binding.userImage);
        }

        // The goal name decides the layout, but the text shown is the goal type. With an empty
        // name, the day row and weekly line are hidden and goalDuration reads "Goal: " plus the
        // user name plus " has not set a goal yet.". Otherwise both come back and show "Goal: "
        // plus the type, and "This week: " plus the current week goal.
        if (this.friends.get(friendViewHolder.getAdapterPosition()).getGoalName().equals("")) {
            friendViewHolder.binding.daysLayout.setVisibility(View.GONE);
            friendViewHolder.binding.goalInfo.setVisibility(View.GONE);
            friendViewHolder.binding.goalDuration.setText("Goal: " + this.friends.get(friendViewHolder.getAdapterPosition()).getUserName() + " has not set a goal yet.");
        } else {
            friendViewHolder.binding.daysLayout.setVisibility(View.VISIBLE);
            friendViewHolder.binding.goalInfo.setVisibility(View.VISIBLE);
            friendViewHolder.binding.goalDuration.setText(LayoutHelper.newStringBuilder("Goal: ").append(this.friends.get(friendViewHolder.getAdapterPosition()).getGoalType()).toString());
            friendViewHolder.binding.goalInfo.setText(LayoutHelper.newStringBuilder("This week: ").append(this.friends.get(friendViewHolder.getAdapterPosition()).getCurrentWeekGoal()).toString());
        }
        // A new listener is set on each bind, replacing the one from the row's previous use.
        friendViewHolder.binding.dayContainer.setOnClickListener(new FriendProfileClickListener(this, friendViewHolder));
        // Every day label is hidden first, since the row may be a recycled one.
        for (View day : new View[]{friendViewHolder.binding.monday, friendViewHolder.binding.tuesday, friendViewHolder.binding.wednesday,
                friendViewHolder.binding.thursday, friendViewHolder.binding.friday, friendViewHolder.binding.saturday, friendViewHolder.binding.sunday}) {
            day.setVisibility(View.INVISIBLE);
        }
        // Each true day flag reveals its label. If only Mon and Thu are true, the other five stay
        // INVISIBLE and still take up their space.
        if (this.friends.get(friendViewHolder.getAdapterPosition()).getExerciseDays().getMon()) {
            friendViewHolder.binding.monday.setVisibility(View.VISIBLE);
        }
        if (this.friends.get(friendViewHolder.getAdapterPosition()).getExerciseDays().getTue()) {
            friendViewHolder.binding.tuesday.setVisibility(View.VISIBLE);
        }
        if (this.friends.get(friendViewHolder.getAdapterPosition()).getExerciseDays().getWed()) {
            friendViewHolder.binding.wednesday.setVisibility(View.VISIBLE);
        }
        if (this.friends.get(friendViewHolder.getAdapterPosition()).getExerciseDays().getThu()) {
            friendViewHolder.binding.thursday.setVisibility(View.VISIBLE);
        }
        if (this.friends.get(friendViewHolder.getAdapterPosition()).getExerciseDays().getFri()) {
            friendViewHolder.binding.friday.setVisibility(View.VISIBLE);
        }
        if (this.friends.get(friendViewHolder.getAdapterPosition()).getExerciseDays().getSat()) {
            friendViewHolder.binding.saturday.setVisibility(View.VISIBLE);
        }
        if (this.friends.get(friendViewHolder.getAdapterPosition()).getExerciseDays().getSun()) {
            friendViewHolder.binding.sunday.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return this.friends.size();
    }

    /**
     * Keeps the generated binding so binds reach the views without lookups; the binding root is
     * the row view.
     */
    public class FriendViewHolder extends RecyclerView.ViewHolder {
        public final AddFriendsItemBinding binding;

        public FriendViewHolder(AddFriendsItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
