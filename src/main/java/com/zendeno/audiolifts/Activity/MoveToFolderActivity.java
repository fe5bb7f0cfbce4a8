/*
 * Lets the user pick a folder for one workout and sends the move to the server. The folder list is
 * WorkoutsFragment.folders, shown through FolderListAdapter and narrowed by the search box. The
 * adapter writes the ticked folder's id into the static selectedFolderId, which moveToFolder reads
 * when Done is tapped. A successful answer raises WorkoutsFragment.needsRefresh and closes the
 * screen, while failures keep it open with a toast.
 */
package com.zendeno.audiolifts.Activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonObject;
import com.zendeno.audiolifts.Model.WorkoutTabModels.RetrofitResponseModel.AddWorkoutResponseModel;
import com.zendeno.audiolifts.Model.WorkoutTabModels.SavedWorkoutModel;
import com.zendeno.audiolifts.R;

import java.util.ArrayList;

import app.binding.WorkoutSearchBinding;
import app.home.ui.WorkoutsFragment;
import app.network.ApiClient;
import app.network.ApiResponseCallback;
import app.network.ApiResultCallback;
import app.ui.LayoutHelper;
import app.workout.adapter.FolderListAdapter;
import app.workout.util.WorkoutUtils;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Puts a workout of the workouts tab (its server id in the extra "workout_server_id") into the
 * folder ticked here; FolderListAdapter keeps one folder ticked, in selectedFolderId.
 */
public class MoveToFolderActivity extends AppCompatActivity implements ApiResultCallback {

    /**
     * An empty string means no folder is ticked, and moveToFolder refuses to send in that state.
     */
    public static String selectedFolderId;
    public WorkoutSearchBinding binding;
    public FolderListAdapter adapter;
    public String workoutServerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workout_search);
        binding = new WorkoutSearchBinding(findViewById(R.id.root_lin), findViewById(R.id.back_lin), findViewById(R.id.done_rel),
                findViewById(R.id.title_lin), findViewById(R.id.search_lin), findViewById(R.id.search_et), findViewById(R.id.title_tv), findViewById(R.id.list_rv));
        binding.titleText.setText(R.string.move_to_folder);
        workoutServerId = getIntent().getStringExtra("workout_server_id");
        // Reset on every opening, so a folder ticked on an earlier visit is not reused.
        selectedFolderId = "";
        adapter = new FolderListAdapter(this, WorkoutsFragment.folders);
        binding.searchList.setLayoutManager(new LinearLayoutManager(this));
        binding.searchList.setAdapter(adapter);
        binding.headerBar.setOnClickListener(v -> {
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        });
        binding.doneBar.setOnClickListener(v -> moveToFolder());
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Folders whose name holds the text, in any case
                ArrayList<SavedWorkoutModel> filteredList = new ArrayList<>();
                for (SavedWorkoutModel folder : WorkoutsFragment.folders) {
                    if (folder.getFolderName().toUpperCase().contains(s.toString().toUpperCase())) {
                        filteredList.add(folder);
                    }
                }
                // The adapter's list is replaced rather than filtered in place, so
                // WorkoutsFragment.folders itself stays untouched.
                adapter.folders = filteredList;
                adapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void moveToFolder() {
        // With no folder ticked, only a toast is shown, and neither a request nor a dialog starts.
        if (selectedFolderId.equals("")) {
            WorkoutUtils.showToast(this, "Please select a folder");
            return;
        }
        WorkoutUtils.showProgressDialog(this);
        JsonObject params = new JsonObject();
        params.addProperty("action", "2");
        params.addProperty("folder_server_id", selectedFolderId);
        params.addProperty("workout_server_id", workoutServerId);
        // The body carries the action, the folder id and the workout id, and the saved userToken
        // goes as the Token header.
        Call<AddWorkoutResponseModel> call = ApiClient.getInstance().apiService.addRemoveFolder(params, LayoutHelper.mapOf("Token", WorkoutUtils.getSavedString(this, "userToken")));
        new ApiResponseCallback(this, call, 1);
    }

    @Override
    public void onSuccess(Call call, Response response, int requestCode) {
        WorkoutUtils.dismissProgressDialog();
        // The flag is left for WorkoutsFragment to read; this screen reloads nothing itself.
        WorkoutsFragment.needsRefresh = true;
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onHttpError(String error, Response response, int requestCode, int code) {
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
