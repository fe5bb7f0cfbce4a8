/*
 * Shows featured workouts as rows with a title, total time and thumbnail. Paid workouts are marked
 * as locked unless a purchase or subscription flag is saved. The thumbnail loads with a spinner as
 * placeholder and a fallback image on error. Each row's click handler gets the adapter, the bound
 * position and whether the lock overlay was shown, so a tap acts on the state seen at bind time.
 */
package app.workout.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;

import com.zendeno.audiolifts.Model.FeatureWorkoutModel;
import com.zendeno.audiolifts.Model.WorkoutTabModels.AddWorkoutSetsModel;
import com.zendeno.audiolifts.R;

import app.ui.LayoutHelper;
import app.workout.util.WorkoutUtils;

import java.util.ArrayList;

public class WorkoutCategoryAdapter extends RecyclerView.Adapter<WorkoutCategoryAdapter.WorkoutViewHolder> {

    public Context context;
    public ArrayList<FeatureWorkoutModel> workouts;
    public static ArrayList<AddWorkoutSetsModel> sharedWorkouts;


    public WorkoutCategoryAdapter(Context context, ArrayList<FeatureWorkoutModel> workouts ) {
        this.workouts = workouts;
        this.context = context;

    }

    @Override
    public WorkoutCategoryAdapter.WorkoutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // infalte the item Layout
        View v = LayoutHelper.inflate(parent, R.layout.feature_workout_category_adapter, parent, false);
        return new WorkoutCategoryAdapter.WorkoutViewHolder(v);
    }

    @Override
    public void onBindViewHolder(WorkoutCategoryAdapter.WorkoutViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.titleView.setText(workouts.get(position).getWorkoutName());
        holder.durationView.setText(workouts.get(position).getTotalTime());

        // A new spinning drawable is made and started on each bind and serves only as this row's
        // placeholder.
        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(context);
        circularProgressDrawable.setStrokeWidth(5f);
        circularProgressDrawable.setCenterRadius(30f);
        circularProgressDrawable.setColorFilter(Color.parseColor("#0AC693"), PorterDuff.Mode.SRC_IN);
        circularProgressDrawable.start();
        // The image path is appended to the admin base URL; a failed load shows the videoimage
        // drawable.
        Glide.with(context).load(LayoutHelper.newStringBuilder("https://server.example/backend/admin/").append(workouts.get(position).getWorkout_image()).toString()).error(R.drawable.videoimage).placeholder(circularProgressDrawable).into(holder.thumbnailView);

        String purchasedMode = WorkoutUtils.getSavedString(context, "purchase_active");
        String purchasedModeOneTime = WorkoutUtils.getSavedString(context, "subscription_active");

        // The lock shows only when neither saved flag is exactly "true" and the paid status is
        // "1". For example, flags "false" and "false" with status "1" lock the row, while either
        // flag set to "true" unlocks every row.
        if (!purchasedMode.equals("true") && !purchasedModeOneTime.equals("true")) {
            if (workouts.get(position).getWorkout_paid_status().equals("1")) {
                holder.lockLayout.setVisibility(View.VISIBLE);
            }else {
                holder.lockLayout.setVisibility(View.GONE);
            }
        } else {
            holder.lockLayout.setVisibility(View.GONE);

        }
        // Read after the branches above, so it is View.VISIBLE for a locked row and View.GONE
        // otherwise.
        int isVisible = holder.lockLayout.getVisibility();

        holder.parentLayout.setOnClickListener(new CategoryWorkoutClickListener(this, position, isVisible));

    }


    @Override
    public int getItemCount() {
        return workouts.size();

    }

    /**
     * Looks up the row views once when the holder is created, so binds reuse them.
     */
    public class WorkoutViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnailView;
        public TextView titleView, durationView;
        public LinearLayout parentLayout, lockLayout;

        public WorkoutViewHolder(View itemView) {
            super(itemView);
            thumbnailView = itemView.findViewById(R.id.workout_img);
            titleView = itemView.findViewById(R.id.workout_title);
            durationView = itemView.findViewById(R.id.workout_duration);
            parentLayout = itemView.findViewById(R.id.parent_lin);
            lockLayout = itemView.findViewById(R.id.lock_lin);
        }
    }
}
