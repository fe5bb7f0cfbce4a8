/*
 * Shows one exercise on its own screen. onCreate reads the exercise that ViewExerciseAdapter left
 * in its static selectedExercise field, so the adapter has to assign it before this Activity
 * starts; a null there fails on the first getter. It fills the name and description text views.
 * Glide then loads the animation and the still image from the server's admin path plus the model's
 * file name, and shows the videoimage drawable whenever a load fails.
 */
package com.zendeno.audiolifts.Activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.zendeno.audiolifts.Model.WorkoutTabModels.AddWorkoutExerciseModel;
import com.zendeno.audiolifts.R;

import app.workout.adapter.ViewExerciseAdapter;

/**
 * One exercise (ViewExerciseAdapter.selectedExercise): its name, animation, description and image.
 */
public class ViewExerciseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_exercise);
        AddWorkoutExerciseModel exercise = ViewExerciseAdapter.selectedExercise;
        ((TextView) findViewById(R.id.name_tv)).setText(exercise.getExerciseText());
        ((TextView) findViewById(R.id.description_tv)).setText(exercise.getExercise_description());
        Glide.with(this).load("https://app.backend.example/api_root/admin/" + exercise.getExercisegif())
                .error(R.drawable.videoimage).into((ImageView) findViewById(R.id.workout_gif));
        Glide.with(this).load("https://app.backend.example/api_root/admin/" + exercise.getExerciseimage())
                .error(R.drawable.videoimage).into((ImageView) findViewById(R.id.exercise_img));
        // The header's back area behaves exactly like the system back button.
        findViewById(R.id.back_rel).setOnClickListener(v -> onBackPressed());
    }
}
