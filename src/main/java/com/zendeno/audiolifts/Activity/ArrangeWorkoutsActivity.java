/*
 * Reorders the workouts tab's mixed list of workouts and folders and saves the new order. The drag
 * list works on a copy of WorkoutsFragment.workouts through ArrangeWorkoutsAdapter. saveOrder
 * reads the order from the adapter's static workoutList, turns each row into its server id and
 * posts them. A successful reply flags the tab and closes the screen, while a failure keeps it
 * open.
 */
package com.zendeno.audiolifts.Activity;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zendeno.audiolifts.Model.WorkoutTabModels.RetrofitResponseModel.AddWorkoutResponseModel;
import com.zendeno.audiolifts.Model.WorkoutTabModels.SavedWorkoutModel;
import com.zendeno.audiolifts.R;

import java.util.ArrayList;

import app.binding.DragListBinding;
import app.home.ui.WorkoutsFragment;
import app.network.ApiClient;
import app.network.ApiResponseCallback;
import app.network.ApiResultCallback;
import app.ui.LayoutHelper;
import app.workout.adapter.ArrangeWorkoutsAdapter;
import app.workout.util.WorkoutUtils;
import retrofit2.Call;
import retrofit2.Response;

/**
 * The workouts and folders of the workouts tab, dragged by a long press into a new order, which
 * Save sends to the server.
 */
public class ArrangeWorkoutsActivity extends AppCompatActivity implements ApiResultCallback {

    public DragListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arrange_workouts);
        binding = new DragListBinding(findViewById(R.id.root_lin), findViewById(R.id.back_rel), findViewById(R.id.title_lin),
                findViewById(R.id.save_rel), findViewById(R.id.workouts_dlv));
        binding.workoutList.setLayoutManager(new LinearLayoutManager(this));
        // A copy, so the tab keeps its order until the new one is saved
        binding.workoutList.setAdapter(new ArrangeWorkoutsAdapter(this, new ArrayList<>(WorkoutsFragment.workouts), true), false);
        // Rows only move up and down.
        binding.workoutList.setCanDragHorizontally(false);
        binding.backBar.setOnClickListener(v -> {
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        });
        binding.saveBar.setOnClickListener(v -> saveOrder());
    }

    // The server ids in the order shown: a folder's folder_server_id, a workout's workout_server_id
    public void saveOrder() {
        JsonArray order = new JsonArray();
        for (SavedWorkoutModel item : ArrangeWorkoutsAdapter.workoutList) {
            // For example, a folder dragged above a workout gives [its folder_server_id, the
            // workout's workout_server_id], both in one array.
            order.add(item.isFolder() ? item.getFolder_server_id() : item.getWorkout_server_id());
        }
        JsonObject params = new JsonObject();
        // Only "order" is sent; the in-folder version also adds folder_server_id.
        params.add("order", order);
        WorkoutUtils.showProgressDialog(this);
        Call<AddWorkoutResponseModel> call = ApiClient.getInstance().apiService.reorderWorkouts(params, LayoutHelper.mapOf("Token", WorkoutUtils.getSavedString(this, "userToken")));
        new ApiResponseCallback(this, call, 1);
    }

    @Override
    public void onSuccess(Call call, Response response, int requestCode) {
        WorkoutUtils.dismissProgressDialog();
        // The tab's own list is left in its old order; the flag marks it out of date.
        WorkoutsFragment.needsRefresh = true;
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onHttpError(String error, Response response, int requestCode, int code) {
        // A failure keeps the screen open with the order as dragged, so Save can be tried again.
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
