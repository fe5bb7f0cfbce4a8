/*
 * Turns a list of notification models into rows. Each holder is built from a binding whose views
 * are checked one by one at creation, failing with the first missing id. Binding a row fills its
 * texts, loads the sender image with Glide, and attaches a click listener that opens a screen
 * chosen by the notification's type.
 */
package app.workout.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.binding.NotificationListBinding;
import app.ui.LayoutHelper;
import app.workout.util.WorkoutUtils;

import com.zendeno.audiolifts.Model.ProfileTabModels.NotificationListModel;
import com.zendeno.audiolifts.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * Lists user notifications. Each row shows the title, the message, the reformatted creation time
 * and, when a path is given, the sender's profile image.
 */
public class NotificationAdapter extends RecyclerView.Adapter {

    public ArrayList<NotificationListModel.UserNotification> notifications;

    public Context context;


    public NotificationAdapter(Context context, ArrayList<NotificationListModel.UserNotification> notifications) {
        this.notifications = notifications;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutHelper.inflate(parent, R.layout.notification_list_adapter, parent, false);
        // Bind the required views one by one, remembering which id is looked up in case it is missing
        int missingId = R.id.notification_body;
        TextView notificationBody = view.findViewById(R.id.notification_body);
        if (notificationBody != null) {
            missingId = R.id.notification_title;
            TextView notificationTitle = view.findViewById(R.id.notification_title);
            if (notificationTitle != null) {
                missingId = R.id.parent_lin;
                LinearLayout parentLin = view.findViewById(R.id.parent_lin);
                if (parentLin != null) {
                    missingId = R.id.time_tv;
                    TextView timeTv = view.findViewById(R.id.time_tv);
                    if (timeTv != null) {
                        missingId = R.id.userImage;
                        CircleImageView userImage = view.findViewById(R.id.userImage);
                        if (userImage != null) {
                            // The root view is cast to LinearLayout, so the layout's root must be
                            // one.
                            NotificationListBinding binding = new NotificationListBinding((LinearLayout) view,
                                    notificationBody, notificationTitle, parentLin, timeTv, userImage);
                            return new NotificationViewHolder(binding);
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null, and missingId then names that view.
        // For example, with time_tv absent the chain stops after parent_lin and the message names
        // time_tv.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        NotificationViewHolder holder = (NotificationViewHolder) viewHolder;
        // Each model is read through getAdapterPosition rather than the position argument.
        holder.binding.notificationTitle.setText(notifications.get(holder.getAdapterPosition()).getTitle());
        holder.binding.notificationBody.setText(notifications.get(holder.getAdapterPosition()).getMessage());
        // The creation time is parsed with the pattern yyyy-MM-dd hh:mm:ss, where hh is the
        // 12-hour clock. It is shown as day name, month, day of month and year.
        holder.binding.timeTv.setText(WorkoutUtils.reformatDate("yyyy-MM-dd hh:mm:ss", "EEE, MMM dd , yyyy", notifications.get(holder.getAdapterPosition()).getCreatedAt()));
        String image = notifications.get(holder.getAdapterPosition()).getSenderProfileImage();
        // The path must be non-null, since equals is called on it; an empty path shows the
        // placeholder.
        if (!image.equals("")) {
            // The stored path is appended to a fixed server base to form the image address.
            String url = "https://app.backend.example/api_root/v2/" + image;
            // If loading fails, Glide shows the placeholder instead.
            Glide.with(context).load(url).error(R.drawable.user_placeholder).into(holder.binding.userImage);
        } else {
            Glide.with(context).load(R.drawable.user_placeholder).into(holder.binding.userImage);
        }

        // A new listener is set on every bind, replacing the one left from the holder's previous
        // row.
        holder.binding.parentLin.setOnClickListener(new NotificationClickListener(this, holder));
    }


    /**
     * The holder keeps the whole binding, so binding a row reaches its views without further
     * lookups.
     */
    public class NotificationViewHolder extends RecyclerView.ViewHolder {

        public final NotificationListBinding binding;

        public NotificationViewHolder(NotificationListBinding binding) {
            super(binding.rootView);
            this.binding = binding;

        }
    }
}
