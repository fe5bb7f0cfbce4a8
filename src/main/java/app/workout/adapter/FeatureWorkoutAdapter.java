/*
 * Shows featured workouts as cards with a name, a total time, a remote image and a lock overlay.
 * At bind time the overlay is shown only when no purchase or subscription is active and the
 * workout's paid status is "1". The resulting visibility is passed to a
 * FeatureWorkoutClickListener, which uses it to decide what a tap does.
 */
package app.workout.adapter;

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

import java.util.ArrayList;

import app.ui.LayoutHelper;
import app.workout.util.WorkoutUtils;

public class FeatureWorkoutAdapter extends RecyclerView.Adapter<FeatureWorkoutAdapter.FeatureWorkoutViewHolder> {

  public ArrayList<FeatureWorkoutModel> workouts;
  public Context context;
  /**
   * Static, so every instance shares it; FeatureWorkoutClickListener sets it to the tapped
   * workout's sets before the detail screen is opened.
   */
  public static ArrayList<AddWorkoutSetsModel> selectedExercises;


  public FeatureWorkoutAdapter(Context context, ArrayList<FeatureWorkoutModel> workouts) {
    this.workouts = workouts;
    this.context = context;
  }

  @Override
  public FeatureWorkoutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutHelper.inflate(parent, R.layout.feature_workout_adapter, parent, false);
    return new FeatureWorkoutViewHolder(view);
  }

  @Override
  public void onBindViewHolder(FeatureWorkoutViewHolder holder, int position) {
    holder.titleText.setText(workouts.get(position).getWorkoutName());
    holder.durationText.setText(workouts.get(position).getTotalTime());

    // A new spinning drawable is built for each bind and used as Glide's placeholder while the
    // image loads; if loading fails, the error drawable replaces it.
    CircularProgressDrawable progressDrawable = new CircularProgressDrawable(context);
    progressDrawable.setStrokeWidth(5f);
    progressDrawable.setCenterRadius(30f);
    progressDrawable.setColorFilter(Color.parseColor("#0AC693"), PorterDuff.Mode.SRC_IN);
    progressDrawable.start();

    // The image address is a fixed base path followed by the workout's image name.
    Glide.with(context)
      .load(LayoutHelper.newStringBuilder("https://media.example/admin/")
        .append(workouts.get(position).getWorkout_image()).toString())
      .error(R.drawable.videoimage)
      .placeholder(progressDrawable)
      .into(holder.imageView);

    String purchaseStatus = WorkoutUtils.getSavedString(context, "purchase_active");
    String subscriptionStatus = WorkoutUtils.getSavedString(context, "subscription_active");
    // Paid workouts stay locked unless a purchase or subscription is active
    if (purchaseStatus.equals("true") || subscriptionStatus.equals("true")) {
      holder.lockLayout.setVisibility(View.GONE);
    } else {
      // A workout with any paid status other than "1" stays unlocked even without a purchase.
      if (workouts.get(position).getWorkout_paid_status().equals("1"))
        holder.lockLayout.setVisibility(View.VISIBLE);
      else
        holder.lockLayout.setVisibility(View.GONE);
    }
    // Read back after it is set, so the listener gets VISIBLE (0) for locked rows and GONE for
    // unlocked ones.
    int visibility = holder.lockLayout.getVisibility();

    // The listener is replaced on every bind, so a recycled row always carries the position and
    // lock state of the item it currently shows.
    holder.parentLayout.setOnClickListener(new FeatureWorkoutClickListener(this, position, visibility));
  }

  @Override
  public int getItemCount() {
    return workouts.size();
  }

  public class FeatureWorkoutViewHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;
    public TextView titleText, durationText;
    public LinearLayout lockLayout, parentLayout;

    public FeatureWorkoutViewHolder(View itemView) {
      super(itemView);

      imageView = itemView.findViewById(R.id.workout_img);
      titleText = itemView.findViewById(R.id.workout_title);
      durationText = itemView.findViewById(R.id.workout_duration);
      lockLayout = itemView.findViewById(R.id.lock_lin);
      parentLayout = itemView.findViewById(R.id.parent_lin);
    }
  }
}
