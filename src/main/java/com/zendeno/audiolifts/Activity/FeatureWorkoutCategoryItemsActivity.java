/*
 * Lists the workouts of one Home category. The title comes from the intent's "categoryName" extra.
 * The rows are read from the static CategoryAdapter.featureWorkouts rather than from the intent,
 * and are shown through WorkoutCategoryAdapter. Both the back bar and the back button close the
 * screen with a slide to the right.
 */
package com.zendeno.audiolifts.Activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendeno.audiolifts.R;

import app.binding.TextListBinding;
import app.workout.adapter.CategoryAdapter;
import app.workout.adapter.WorkoutCategoryAdapter;

/**
 * The workouts of the Home category the user tapped (CategoryAdapter.featureWorkouts).
 */
public class FeatureWorkoutCategoryItemsActivity extends AppCompatActivity {

    public TextListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feature_workout_category_items);
        binding = new TextListBinding(findViewById(R.id.parent_lin), (RelativeLayout) findViewById(R.id.back_rel),
                (TextView) findViewById(R.id.title_tv), (RecyclerView) findViewById(R.id.workouts_rv), (LinearLayout) findViewById(R.id.header_lin));
        binding.title.setText(getIntent().getStringExtra("categoryName"));
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        // The static list is handed to the adapter as it is at creation, without copying it.
        binding.list.setAdapter(new WorkoutCategoryAdapter(this, CategoryAdapter.featureWorkouts));
        binding.backBar.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        // The back bar calls this method too, so both exits use the same slide animation.
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
