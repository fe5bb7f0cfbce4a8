/*
 * Opens the category items screen for the tapped category. The category's name travels as the
 * "categoryName" intent extra. Its feature workouts are passed through the static
 * CategoryAdapter.featureWorkouts field instead of the intent.
 */
package app.workout.adapter;

import android.content.Intent;
import android.view.View;

import com.zendeno.audiolifts.Activity.FeatureWorkoutCategoryItemsActivity;

public class CategoryClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final int position;

    public CategoryClickListener(CategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // This must be assigned before startActivity, so the new screen reads this category's list
        // and not a previous one.
        CategoryAdapter.featureWorkouts = adapter.categories.get(position).getFeatureWorkoutModels();
        Intent intent = new Intent(adapter.context, FeatureWorkoutCategoryItemsActivity.class);
        intent.putExtra("categoryName", adapter.categories.get(position).getCategory_name());
        adapter.context.startActivity(intent);
    }
}
