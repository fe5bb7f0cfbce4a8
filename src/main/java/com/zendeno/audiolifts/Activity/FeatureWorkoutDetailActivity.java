/*
 * Shows one workout's summary. The title and total time come from intent extras. The set list is
 * taken by reference from a static list left by whichever adapter opened the screen, chosen by the
 * comingFromCategory extra. The sets fill one list, and every exercise of every set, flattened in
 * set order, fills a second. The back bar and the back press both close with a slide-right
 * transition.
 */
package com.zendeno.audiolifts.Activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendeno.audiolifts.Model.WorkoutTabModels.AddWorkoutExerciseModel;
import com.zendeno.audiolifts.Model.WorkoutTabModels.AddWorkoutSetsModel;
import com.zendeno.audiolifts.R;

import java.util.ArrayList;

import app.programs.lists.ProgramStartDayAdapter;
import app.workout.adapter.FeatureWorkoutAdapter;
import app.workout.adapter.ViewExerciseAdapter;
import app.workout.adapter.WorkoutCategoryAdapter;
import app.workout.adapter.WorkoutSummaryAdapter;

/**
 * A featured workout: its name, total time, sets and exercises. The sets come from the list the
 * opening screen left: the Home feature list ("false"), a category ("true") or a program day ("truee").
 */
public class FeatureWorkoutDetailActivity extends AppCompatActivity {

    public ArrayList<AddWorkoutSetsModel> sets;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feature_workout_detail);
        String comingFromCategory = getIntent().getStringExtra("comingFromCategory");
        // Any value other than "true" or "truee", including a missing extra, falls to the Home
        // feature list. The list is used as it is, so the opening adapter must have filled it
        // before starting this screen.
        sets = "true".equals(comingFromCategory) ? WorkoutCategoryAdapter.sharedWorkouts
                : "truee".equals(comingFromCategory) ? ProgramStartDayAdapter.savedWorkouts : FeatureWorkoutAdapter.selectedExercises;
        ((TextView) findViewById(R.id.workout_name_tv)).setText(getIntent().getStringExtra("workoutName"));
        ((TextView) findViewById(R.id.total_time_tv)).setText(getIntent().getStringExtra("workoutTotalTime"));

        RecyclerView setsList = findViewById(R.id.sets_rv);
        setsList.setLayoutManager(new LinearLayoutManager(this));
        setsList.setAdapter(new WorkoutSummaryAdapter(this, sets));

        ArrayList<AddWorkoutExerciseModel> exercises = new ArrayList<>();
        // Exercises are appended set after set, so an exercise found in two sets shows twice. An
        // empty set list leaves both lists empty.
        for (AddWorkoutSetsModel set : sets) {
            exercises.addAll(set.getExerciseArray());
        }
        RecyclerView exerciseList = findViewById(R.id.exercises_rv);
        exerciseList.setLayoutManager(new LinearLayoutManager(this));
        exerciseList.setAdapter(new ViewExerciseAdapter(this, exercises));
        findViewById(R.id.back_rel).setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
