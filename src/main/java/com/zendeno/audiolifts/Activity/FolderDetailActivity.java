/*
 * Lists the workouts of one folder. The folder's server id and name arrive as extras, and the
 * workout list is the static WorkoutListAdapter.addWorkouts, filled before this screen opens. The
 * list and its FolderDetailAdapter are kept in static fields, so code outside this activity can
 * reach them without an instance.
 */
package com.zendeno.audiolifts.Activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendeno.audiolifts.Model.WorkoutTabModels.AddWorkoutModel;
import com.zendeno.audiolifts.R;

import java.util.ArrayList;

import app.workout.adapter.FolderDetailAdapter;
import app.workout.adapter.WorkoutListAdapter;

/**
 * The workouts of the folder tapped on the workouts tab (FolderClickListener hands them over in
 * WorkoutListAdapter.addWorkouts); each row opens, shares, moves out, arranges or deletes one.
 */
public class FolderDetailActivity extends AppCompatActivity {

    public static String folderServerId;
    public static boolean needsRefresh = false;
    public static ArrayList<AddWorkoutModel> workoutList;
    public static FolderDetailAdapter workoutAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folder_detail);
        folderServerId = getIntent().getStringExtra("folder_server_id");
        TextView folderName = findViewById(R.id.folder_name_tv);
        folderName.setText(getIntent().getStringExtra("folderName"));
        // The same list object is assigned, not copied, so a change made through either field
        // shows in both.
        workoutList = WorkoutListAdapter.addWorkouts;
        workoutAdapter = new FolderDetailAdapter(this, workoutList);
        RecyclerView recycler = findViewById(R.id.folder_workouts_rv);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(workoutAdapter);
        // The back bar finishes directly, without onBackPressed, and then plays the slide-right
        // transition.
        findViewById(R.id.back_rel).setOnClickListener(v -> {
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        });
    }
}
