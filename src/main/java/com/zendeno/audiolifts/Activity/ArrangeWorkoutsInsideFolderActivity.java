/*
 * Reorders the workouts inside the open folder and saves the new order. It works on a copy of
 * FolderDetailActivity.workoutList through WorkoutAdapter in drag mode. saveOrder reads the
 * dragged order back from WorkoutAdapter.workoutList and posts the server ids together with the
 * folder's id. Only after the server accepts does it write the new order into the folder screen's
 * list and redraw it, then flag the workouts tab and close.
 */
package com.zendeno.audiolifts.Activity;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zendeno.audiolifts.Model.WorkoutTabModels.AddWorkoutModel;
import com.zendeno.audiolifts.Model.WorkoutTabModels.RetrofitResponseModel.AddWorkoutResponseModel;
import com.zendeno.audiolifts.R;

import java.util.ArrayList;

import app.binding.DragListLayoutBinding;
import app.home.ui.WorkoutsFragment;
import app.network.ApiClient;
import app.network.ApiResponseCallback;
import app.network.ApiResultCallback;
import app.ui.LayoutHelper;
import app.workout.adapter.WorkoutAdapter;
import app.workout.util.WorkoutUtils;
import retrofit2.Call;
import retrofit2.Response;

/**
 * The workouts of the open folder (FolderDetailActivity), dragged by a long press into a new
 * order, which Save sends to the server and shows in the folder.
 */
public class ArrangeWorkoutsInsideFolderActivity extends AppCompatActivity implements ApiResultCallback {

    public DragListLayoutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arrange_workouts);
        binding = new DragListLayoutBinding(findViewById(R.id.root_lin), findViewById(R.id.back_rel), findViewById(R.id.title_lin),
                findViewById(R.id.save_rel), findViewById(R.id.workouts_dlv));
        binding.completedWorkoutsList.setLayoutManager(new LinearLayoutManager(this));
        // A copy, so the folder keeps its order until the new one is saved
        binding.completedWorkoutsList.setAdapter(new WorkoutAdapter(this, new ArrayList<>(FolderDetailActivity.workoutList), true), false);
        // Rows only move up and down.
        binding.completedWorkoutsList.setCanDragHorizontally(false);
        binding.backBar.setOnClickListener(v -> {
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        });
        binding.saveBar.setOnClickListener(v -> saveOrder());
    }

    /**
     * The workout server ids in the order shown: three rows dragged into the order C, A, B send
     * C's, A's and B's ids in that order.
     */
    public void saveOrder() {
        JsonArray order = new JsonArray();
        for (AddWorkoutModel workout : WorkoutAdapter.workoutList) {
            order.add(workout.getWorkout_server_id());
        }
        JsonObject params = new JsonObject();
        // Names the folder whose order this is; the top-level reorder sends only "order".
        params.addProperty("folder_server_id", FolderDetailActivity.folderServerId);
        params.add("order", order);
        WorkoutUtils.showProgressDialog(this);
        Call<AddWorkoutResponseModel> call = ApiClient.getInstance().apiService.reorderWorkouts(params, LayoutHelper.mapOf("Token", WorkoutUtils.getSavedString(this, "userToken")));
        new ApiResponseCallback(this, call, 1);
    }

    @Override
    public void onSuccess(Call call, Response response, int requestCode) {
        WorkoutUtils.dismissProgressDialog();
        // The folder screen's list object is kept and refilled in place, then its adapter is told
        // to redraw.
        FolderDetailActivity.workoutList.clear();
        FolderDetailActivity.workoutList.addAll(WorkoutAdapter.workoutList);
        FolderDetailActivity.workoutAdapter.notifyDataSetChanged();
        WorkoutsFragment.needsRefresh = true;
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onHttpError(String error, Response response, int requestCode, int code) {
        // A failure leaves the folder's order untouched, because that list changes only in
        // onSuccess.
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
