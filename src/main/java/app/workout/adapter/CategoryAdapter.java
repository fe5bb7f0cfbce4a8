/*
 * Shows workout categories as cards, each with a name and a remote image that Glide loads. A
 * spinning progress drawable is the placeholder while the image loads, and a fixed drawable
 * replaces it if loading fails. Tapping a card is handled by CategoryClickListener. That listener
 * stores the category's feature workouts in the static featureWorkouts field and starts the
 * category items screen.
 */
package app.workout.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;

import com.zendeno.audiolifts.Model.FeatureWorkoutModel;
import com.zendeno.audiolifts.Model.WorkoutCategoryModel;
import com.zendeno.audiolifts.R;

import java.util.ArrayList;

import app.ui.LayoutHelper;

public class CategoryAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<WorkoutCategoryModel> categories;
    /**
     * Static so that the screen started by CategoryClickListener can read the tapped category's
     * feature workouts; it holds only what the latest tap stored.
     */
    public static ArrayList<FeatureWorkoutModel> featureWorkouts;

    public CategoryAdapter(Context context, ArrayList<WorkoutCategoryModel> categories) {
        this.categories = categories;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutHelper.inflate(parent, R.layout.home_workout_adapter, parent, false);
        return new CategoryViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final CategoryAdapter.CategoryViewHolder viewHolder = (CategoryAdapter.CategoryViewHolder) holder;
        viewHolder.titleText.setText(categories.get(position).getCategory_name());
        // The model's image value is appended to a fixed server prefix, so it must be a path
        // relative to that prefix.
        String imageUrl = "https://backend.example/app/admin/" + categories.get(position).getCategory_image();
        // A new progress drawable is built for each bind and started before Glide shows it as the
        // placeholder; the stroke width of 5 and radius of 30 are in pixels, and SRC_IN tints it
        // with the fixed color.
        CircularProgressDrawable progressDrawable = new CircularProgressDrawable(context);
        progressDrawable.setStrokeWidth(5.0f);
        progressDrawable.setCenterRadius(30.0f);
        progressDrawable.setColorFilter(Color.parseColor("#0AC693"), PorterDuff.Mode.SRC_IN);
        progressDrawable.start();
        // If the load fails, the videoimage drawable is shown in place of the category image.
        Glide.with(context).load(imageUrl).error(R.drawable.videoimage).placeholder(progressDrawable).into(viewHolder.imageView);
        // The listener keeps the position from bind time and uses it to index categories when the
        // card is tapped.
        viewHolder.parentLayout.setOnClickListener(new CategoryClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView titleText;
        public RelativeLayout parentLayout;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.workout_img);
            titleText = itemView.findViewById(R.id.workout_title);
            parentLayout = itemView.findViewById(R.id.parent_rel);
        }
    }
}
