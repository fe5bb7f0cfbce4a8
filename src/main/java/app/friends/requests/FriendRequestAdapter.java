/*
 * Builds friend-request rows through a binding object and fills in name, avatar and goal text from
 * the requests list. It wires each row to listeners that post to the server. Their callbacks
 * remove entries from requests and notify this adapter on success. The list held here is therefore
 * mutable state shared between the adapter and those classes.
 */
package app.friends.requests;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.zendeno.audiolifts.Model.FriendsSectionModels.FriendRequestsModel;
import com.zendeno.audiolifts.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.binding.UserCardBinding;
import app.ui.LayoutHelper;

import java.util.ArrayList;

/**
 * Lists pending friend requests. acceptLayout accepts and declineLayout declines, and both
 * listeners share this adapter's requests list and context.
 */
public class FriendRequestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {



    /**
     * Also used by the listeners and callbacks for toasts, progress dialogs and saved settings.
     */
    public Context context;
    /**
     * The same list the response callbacks remove from; getItemCount reads its size, so every
     * removal must be paired with a notify call.
     */
    public ArrayList<FriendRequestsModel.FriendRequest> requests;

    public FriendRequestAdapter(Context context,ArrayList<FriendRequestsModel.FriendRequest> requests) {
        this.requests=requests;
        this.context = context;
    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View item = LayoutHelper.inflate(parent, R.layout.friend_request_adapter, parent, false);
        // Looks up every row view; the id of the first missing one is reported below
        int missingId = R.id.accept_lin;
        LinearLayout acceptLayout = item.findViewById(R.id.accept_lin);
        if (acceptLayout != null) {
            missingId = R.id.buttons_lin;
            LinearLayout buttonsLayout = item.findViewById(R.id.buttons_lin);
            if (buttonsLayout != null) {
                missingId = R.id.decline_lin;
                LinearLayout declineLayout = item.findViewById(R.id.decline_lin);
                if (declineLayout != null) {
                    missingId = R.id.goal_current_week;
                    TextView currentWeekText = item.findViewById(R.id.goal_current_week);
                    if (currentWeekText != null) {
                        missingId = R.id.goalType;
                        TextView goalTypeText = item.findViewById(R.id.goalType);
                        if (goalTypeText != null) {
                            missingId = R.id.userImage;
                            CircleImageView userImage = item.findViewById(R.id.userImage);
                            if (userImage != null) {
                                missingId = R.id.userName;
                                TextView userNameText = item.findViewById(R.id.userName);
                                if (userNameText != null) {
                                    // The inflated root is cast to LinearLayout, so the layout's
                                    // top element must be one.
                                    UserCardBinding binding = new UserCardBinding((LinearLayout) item, acceptLayout,
                                            buttonsLayout, declineLayout, currentWeekText, goalTypeText, userImage,
                                            userNameText);
                                    return new FriendRequestHolder(binding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId then holds that view's id. For
        // example, a missing goalType view leaves missingId at R.id.goalType, and its resource
        // name goes into the message.
        String resourceName = item.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FriendRequestHolder viewHolder=(FriendRequestHolder)holder;

        // Indexes requests by the holder's adapter position throughout this method instead of the
        // position argument.
        viewHolder.binding.userNameText.setText(requests.get(viewHolder.getAdapterPosition()).getUserName());
        String userImage=requests.get(viewHolder.getAdapterPosition()).getUserImage();

        // An empty image path loads the placeholder directly. Otherwise the path is appended to
        // the server base, and the placeholder appears only if that load fails.
        if(!userImage.equals("")){

            String completeImagePath=LayoutHelper.concat("https://api.backend.example/app/v2/",userImage);

            Glide.with(context)
                    .load(completeImagePath)
                    .error(R.drawable.user_placeholder)
                    .into(viewHolder.binding.avatar);
        } else {
            Glide.with(context).load(R.drawable.user_placeholder).into(viewHolder.binding.avatar);
        }




        // With an empty goal name, the week line is hidden and the goal line reads "Goal: " + the
        // user name + " has not set a goal yet."
        if(requests.get(viewHolder.getAdapterPosition()).getGoalName().equals("")) {
            viewHolder.binding.currentWeekText.setVisibility(View.GONE);
            viewHolder.binding.goalTypeText.setText(LayoutHelper.newStringBuilder("Goal: ")
                    .append(requests.get(viewHolder.getAdapterPosition()).getUserName())
                    .append(" has not set a goal yet.").toString());

        }
        else {
            // Visibility is set in both branches because a recycled holder keeps whatever its
            // previous row set.
            viewHolder.binding.currentWeekText.setVisibility(View.VISIBLE);
            viewHolder.binding.goalTypeText.setText(LayoutHelper.newStringBuilder("Goal: ").append(requests.get(viewHolder.getAdapterPosition()).getGoalType()).toString());
            viewHolder.binding.currentWeekText.setText(LayoutHelper.newStringBuilder("This week: ").append(requests.get(holder.getAdapterPosition()).getCurrentWeekGoal()).toString());
        }

        // New listeners are created on each bind; each keeps this holder and reads the holder's
        // current position when tapped.
        viewHolder.binding.acceptLayout.setOnClickListener(new AcceptFriendRequestClickListener(this, viewHolder));




        viewHolder.binding.declineLayout.setOnClickListener(new FriendRejectClickListener(this, viewHolder));


    }

    @Override
    public int getItemCount() {
        return requests.size();
    }

    /**
     * Keeps the binding so each bind reuses the views found in onCreateViewHolder instead of
     * searching again.
     */
    public class FriendRequestHolder extends RecyclerView.ViewHolder {
        public final UserCardBinding binding;

        public FriendRequestHolder(UserCardBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
