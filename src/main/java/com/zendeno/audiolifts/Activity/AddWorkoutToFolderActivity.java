/*
 * Lets the user tick saved workouts for a new folder and asks the server to create it. onCreate
 * clears the shared selection and lists WorkoutsFragment.savedWorkouts through
 * SavedWorkoutAdapter, whose static selectedServerIds collects the ticks. Typing in the search
 * field narrows the rows shown. Done sends the folder name with the ticked server ids, and a
 * successful reply flags the workouts tab and closes the screen.
 */
package com.zendeno.audiolifts.Activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zendeno.audiolifts.Model.WorkoutTabModels.RetrofitResponseModel.AddWorkoutResponseModel;
import com.zendeno.audiolifts.Model.WorkoutTabModels.SavedWorkoutModel;
import com.zendeno.audiolifts.R;

import java.util.ArrayList;

import app.binding.WorkoutListBinding;
import app.home.ui.WorkoutsFragment;
import app.network.ApiClient;
import app.network.ApiResponseCallback;
import app.network.ApiResultCallback;
import app.ui.LayoutHelper;
import app.workout.adapter.SavedWorkoutAdapter;
import app.workout.util.WorkoutUtils;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Makes the folder named in the add-folder dialog (extra "folderName") out of the saved workouts
 * ticked here (SavedWorkoutAdapter.selectedServerIds).
 */
public class AddWorkoutToFolderActivity extends AppCompatActivity implements ApiResultCallback {

    public WorkoutListBinding binding;
    public SavedWorkoutAdapter adapter;
    public String folderName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workout_search);
        binding = new WorkoutListBinding(findViewById(R.id.root_lin), findViewById(R.id.back_lin), findViewById(R.id.done_rel),
                findViewById(R.id.title_lin), findViewById(R.id.search_lin), findViewById(R.id.search_et), findViewById(R.id.title_tv), findViewById(R.id.list_rv));
        folderName = getIntent().getStringExtra("folderName");
        binding.titleText.setText(folderName);
        // Ticks made for an earlier folder are not this one's
        SavedWorkoutAdapter.selectedServerIds.clear();
        // The adapter gets the tab's own list, not a copy. The search swaps in a new list rather
        // than changing this one.
        adapter = new SavedWorkoutAdapter(this, WorkoutsFragment.savedWorkouts);
        binding.workoutList.setLayoutManager(new LinearLayoutManager(this));
        binding.workoutList.setAdapter(adapter);
        binding.headerBar.setOnClickListener(v -> {
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        });
        binding.iconLayout.setOnClickListener(v -> createFolder());
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Workouts whose name holds the text, in any case
                ArrayList<SavedWorkoutModel> filteredList = new ArrayList<>();
                for (SavedWorkoutModel workout : WorkoutsFragment.savedWorkouts) {
                    // An empty text matches every name and brings back the full list; for example,
                    // "leg" matches "Leg Day".
                    if (workout.getWorkoutName().toUpperCase().contains(s.toString().toUpperCase())) {
                        filteredList.add(workout);
                    }
                }
                // selectedServerIds is not touched here, so ticks made before filtering still
                // count when Done is pressed.
                adapter.workouts = filteredList;
                adapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void createFolder() {
        // The ids go in the order that selectedServerIds gives them; with nothing ticked, an empty
        // array is sent.
        JsonArray serverIds = new JsonArray();
        for (String serverId : SavedWorkoutAdapter.selectedServerIds) {
            serverIds.add(serverId);
        }
        JsonObject params = new JsonObject();
        params.addProperty("folderName", folderName);
        params.add("workout_server_ids", serverIds);
        WorkoutUtils.showProgressDialog(this);
        // The stored user token goes in the Token header.
        Call<AddWorkoutResponseModel> call = ApiClient.getInstance().apiService.createFolder(params, LayoutHelper.mapOf("Token", WorkoutUtils.getSavedString(this, "userToken")));
        new ApiResponseCallback(this, call, 1);
    }

    @Override
    public void onSuccess(Call call, Response response, int requestCode) {
        // The new folder is not added locally; needsRefresh marks the tab's data as out of date.
        WorkoutUtils.dismissProgressDialog();
        WorkoutsFragment.needsRefresh = true;
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onHttpError(String error, Response response, int requestCode, int code) {
        // A failure leaves the screen and its ticks as they were, so Done can be tried again.
        Log.d("devtag", "onFailureMessage: " + response);
        WorkoutUtils.dismissProgressDialog();
        WorkoutUtils.showToast(this, "Please try again later");
    }

    @Override
    public void onNetworkFailure(Call call, String failureReason, int requestCode) {
        Log.d("devtag", "onFailureMessage: " + failureReason);
        WorkoutUtils.dismissProgressDialog();
        WorkoutUtils.showToast(this, "Please try again later");
    }
}
