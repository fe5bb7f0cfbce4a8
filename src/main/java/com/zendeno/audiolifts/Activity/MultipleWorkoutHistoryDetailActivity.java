/*
 * Lists, through WorkoutRepeatAdapter, the workout entries passed as a parcelable list extra. The
 * header bar closes the screen with a slide-right transition.
 */
package com.zendeno.audiolifts.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zendeno.audiolifts.Model.ProfileTabModels.GoalProfileModel;
import com.zendeno.audiolifts.R;

import java.util.ArrayList;

import app.binding.SimpleListBinding;
import g.c.a.g.workouthistory.WorkoutRepeatAdapter;

/**
 * Each time a workout of the history was done on one day (the extra workoutRepeatationArray).
 */
public class MultipleWorkoutHistoryDetailActivity extends AppCompatActivity {

    public SimpleListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated by hand so the binding can be built from the root before it
        // becomes the content view. The three nulls stand for views this layout does not supply.
        View root = getLayoutInflater().inflate(R.layout.activity_multiple_workout_history_detail, null);
        binding = new SimpleListBinding((LinearLayout) root, root.findViewById(R.id.back_rel), null, null, null,
                root.findViewById(R.id.workouts_rv));
        setContentView(root);

        // The list arrives whole in the intent, and nothing is fetched here.
        ArrayList<GoalProfileModel.WorkoutArray> workouts = getIntent().getParcelableArrayListExtra("workoutRepeatationArray");
        binding.workoutList.setLayoutManager(new LinearLayoutManager(this));
        binding.workoutList.setAdapter(new WorkoutRepeatAdapter(this, workouts, false));

        binding.headerBar.setOnClickListener(view -> {
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        });
    }
}
