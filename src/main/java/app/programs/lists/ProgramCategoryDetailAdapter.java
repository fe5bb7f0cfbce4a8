/*
 * Binds a list of ProgramCategoryDetailModel items into program cards. Each card shows the name,
 * weeks, difficulty, average minutes and workout count, and an image that Glide loads from a fixed
 * base address with the model's image path appended. Each bind decides whether the lock overlay is
 * shown from two saved purchase flags and the item's availability status. It then hands that
 * visibility to a ProgramCategoryDetailClickListener attached to the card, so the click handling
 * sees the same lock state the user sees.
 */
package app.programs.lists;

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

import app.ui.LayoutHelper;
import app.workout.util.WorkoutUtils;

import com.zendeno.audiolifts.Model.ProgramTabModels.ProgramCategoryDetailModel;
import com.zendeno.audiolifts.R;

import java.util.ArrayList;

public class ProgramCategoryDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public ArrayList<ProgramCategoryDetailModel> categories;

    public ProgramCategoryDetailAdapter(Context context, ArrayList<ProgramCategoryDetailModel> categories) {
        this.categories = categories;
        this.context = context;
    }

    /**
     * Looks up each child view once per inflated row, so rebinding a recycled row does not repeat
     * the findViewById calls.
     */
    public class ProgramCategoryDetailHolder extends RecyclerView.ViewHolder {

        public ImageView workoutImage;
        public TextView titleText;
        public LinearLayout lockLayout, parentLayout;
        public TextView weeksText, difficultyText, workoutsText, periodText;

        public ProgramCategoryDetailHolder(View view){
            super(view);
            workoutImage = view.findViewById(R.id.workout_img);
            titleText = view.findViewById(R.id.workout_title);
            lockLayout = view.findViewById(R.id.lock_lin);
            parentLayout = view.findViewById(R.id.parent_lin);
            weeksText = view.findViewById(R.id.weeks_tv);
            difficultyText = view.findViewById(R.id.difficulty_tv);
            workoutsText = view.findViewById(R.id.workouts_tv);
            periodText = view.findViewById(R.id.period_tv);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutHelper.inflate(parent, R.layout.program_category_detail_adapter, parent, false);
        return new ProgramCategoryDetailHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        final ProgramCategoryDetailHolder holder = (ProgramCategoryDetailHolder) viewHolder;

        holder.titleText.setText(categories.get(position).getName());
        // Numeric fields are shown with a unit suffix; for example 8 weeks and 45 average minutes
        // render as "8 weeks" and "45 mins".
        holder.weeksText.setText(categories.get(position).getNumber_of_weeks() + " weeks");
        holder.difficultyText.setText(categories.get(position).getDifficulty());
        holder.periodText.setText(categories.get(position).getAvg_workouts() + " mins");
        holder.workoutsText.setText(categories.get(position).getNumber_of_workouts() + " workouts");


        // A new spinning drawable is built on every bind and passed to Glide as the placeholder
        // until the image arrives. A failed load shows R.drawable.videoimage instead.
        CircularProgressDrawable  circularProgressDrawable = new CircularProgressDrawable(context);
        circularProgressDrawable.setStrokeWidth(5f);
        circularProgressDrawable.setCenterRadius(30f);
        circularProgressDrawable.setColorFilter(Color.parseColor("#0AC693"), PorterDuff.Mode.SRC_IN);
        circularProgressDrawable.start();

        String baseUrl = "https://api.fitness.example/server/admin/";

        Glide.with(context).load(baseUrl + categories.get(position).getImage()).error(R.drawable.videoimage).placeholder(circularProgressDrawable).into(holder.workoutImage);

        // Both flags are read fresh on each bind, so a purchase saved while the list is open takes
        // effect for rows bound afterwards.
        String purchaseStatus = WorkoutUtils.getSavedString(context, "purchase_active");
        String subscriptionStatus = WorkoutUtils.getSavedString(context, "subscription_active");

        // The lock appears only when neither flag is exactly "true" and the item's availability is
        // "1". For example, purchase "false" with subscription "true" hides the lock whatever the
        // status is.
        if (purchaseStatus.equals("true") == false && subscriptionStatus.equals("true") == false && categories.get(position).getAvailability_status().equals("1")) {
            holder.lockLayout.setVisibility(View.VISIBLE);
        }
        else {
            // Both branches set visibility because recycled rows would otherwise keep the lock
            // state of the item they showed before.
            holder.lockLayout.setVisibility(View.GONE);
        }

        // Read after the decision above so the listener receives this row's final lock state.
        final int visibility = holder.lockLayout.getVisibility();

        holder.parentLayout.setOnClickListener(new ProgramCategoryDetailClickListener(this, visibility, holder));
    }

    @Override
    public int getItemCount() {
        // The row count follows the list passed in; items added to that list later appear only
        // after the adapter is notified.
        return categories.size();
    }
}
