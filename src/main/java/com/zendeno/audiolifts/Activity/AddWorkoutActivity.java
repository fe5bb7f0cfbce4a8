/*
 * Edits one workout, either new or opened from a saved list, and sends it to the server. onCreate
 * builds or copies a SavedWorkoutModel and shares its set list as the static workoutSets with
 * WorkoutSetAdapter. Because binding and workoutSets are static, recalculateTotals can refresh the
 * shown total from outside this instance. saveWorkout checks the exercise times, the login and the
 * free-user limit before posting. onSuccess stores the returned workout count, updates the folder
 * list when the screen was opened from a folder, flags the workouts tab and closes. Leaving asks
 * first whenever hasChanges is true.
 */
package com.zendeno.audiolifts.Activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zendeno.audiolifts.Model.WorkoutTabModels.AddWorkoutExerciseModel;
import com.zendeno.audiolifts.Model.WorkoutTabModels.AddWorkoutModel;
import com.zendeno.audiolifts.Model.WorkoutTabModels.AddWorkoutSetsModel;
import com.zendeno.audiolifts.Model.WorkoutTabModels.RetrofitResponseModel.AddWorkoutResponseModel;
import com.zendeno.audiolifts.Model.WorkoutTabModels.SavedWorkoutModel;
import com.zendeno.audiolifts.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

import app.binding.WorkoutDetailBinding;
import app.callbacks.AddWorkoutCancelListener;
import app.callbacks.AddWorkoutSaveAltListener;
import app.callbacks.AddWorkoutSaveListener;
import app.callbacks.AddWorkoutUpgradeListener;
import app.callbacks.DeleteWorkoutResponseHandler;
import app.callbacks.LoginDialogListener;
import app.home.ui.WorkoutsFragment;
import app.network.ApiClient;
import app.network.ApiResponseCallback;
import app.network.ApiResultCallback;
import app.ui.LayoutHelper;
import app.workout.adapter.EditSetAdapter;
import app.workout.adapter.FolderDetailAdapter;
import app.workout.adapter.WorkoutSetAdapter;
import app.workout.util.WorkoutUtils;
import retrofit2.Call;
import retrofit2.Response;

/**
 * The workout editor: a new workout ("addWorkout", from the workouts tab) or a saved one
 * ("workoutDetail" from its row, "folderDetail" from a folder's row), its sets and exercises
 * edited through WorkoutSetAdapter and EditSetAdapter, saved to add_workout.php or
 * edit_workout.php, or deleted.
 */
public class AddWorkoutActivity extends AppCompatActivity implements ApiResultCallback {

    /**
     * Static and replaced by each onCreate, so it always points at the views of the editor built
     * last.
     */
    public static WorkoutDetailBinding binding;
    /**
     * This is the same list object as the workout's saved-set array, so edits made through it are
     * what saveWorkout sends.
     */
    public static ArrayList<AddWorkoutSetsModel> workoutSets;
    public static WorkoutSetAdapter setsAdapter;
    /**
     * Read by leave: true makes leaving ask first. onCreate resets it to false for each new
     * editor.
     */
    public static boolean hasChanges;
    public static boolean isEditing;
    /**
     * The intent's "comingFrom" extra. It picks the starting workout, the add or update call,
     * whether the save limit applies, and whether the folder list is updated on success.
     */
    public String comingFrom;
    // the workout as it is sent: its sets are workoutSets
    public SavedWorkoutModel workout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_workout);
        binding = new WorkoutDetailBinding(findViewById(R.id.parent_lin), findViewById(R.id.save_card), findViewById(R.id.edited_lin),
                findViewById(R.id.back_rel), findViewById(R.id.saved_card), findViewById(R.id.total_time_tv), findViewById(R.id.default_lin),
                findViewById(R.id.editing_lin), findViewById(R.id.sets_rv), findViewById(R.id.delete_rel), null, findViewById(R.id.workout_name_et), null);
        comingFrom = getIntent().getStringExtra("comingFrom");
        hasChanges = false;
        isEditing = false;
        // Clears the exercise selection that EditSetAdapter keeps in a static field, so no row
        // chosen in an earlier editor stays selected.
        EditSetAdapter.selectedId = "";
        // Only "addWorkout" builds a fresh workout; any other value reads one from the intent.
        if (comingFrom.equals("addWorkout")) {
            // A new workout starts with one set of one exercise, as "Add exercise" makes them
            AddWorkoutExerciseModel exercise = new AddWorkoutExerciseModel();
            exercise.setId(UUID.randomUUID().toString());
            exercise.setExerciseText("Work");
            exercise.setExerciseTime("00:30");
            AddWorkoutSetsModel set = new AddWorkoutSetsModel();
            set.setId(UUID.randomUUID().toString());
            set.setSetName("1");
            set.setSetNo("1");
            set.setRepeat("1");
            set.setExerciseArray(new ArrayList<>());
            set.getExerciseArray().add(exercise);
            workout = new SavedWorkoutModel();
            // Fresh UUIDs give the workout, set and exercise local ids. No workout_server_id is
            // set here.
            workout.setId(UUID.randomUUID().toString());
            workout.setCreatedDate(WorkoutUtils.getCurrentTimestamp());
            workout.setSavedWorkoutArray(new ArrayList<>());
            workout.getSavedWorkoutArray().add(set);
            // A workout that has never been sent has no delete option.
            binding.deleteBar.setVisibility(View.GONE);
        } else {
            // A SavedWorkoutModel from the workouts tab, an AddWorkoutModel (same keys) from a folder
            Parcelable mainWorkoutObject = getIntent().getParcelableExtra("mainWorkoutObject");
            Gson gson = new Gson();
            // Round-tripping through JSON turns either parcelable type into a SavedWorkoutModel by
            // matching field names. It also gives this screen its own object, so edits don't reach
            // the caller's copy unless saved.
            workout = gson.fromJson(gson.toJson(mainWorkoutObject), SavedWorkoutModel.class);
            binding.titleInput.setText(workout.getWorkoutName());
        }
        // workoutSets and the adapter share this list, so adding or removing a set through the
        // adapter changes the workout itself.
        workoutSets = workout.getSavedWorkoutArray();
        setsAdapter = new WorkoutSetAdapter(this, workoutSets);
        binding.setsRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.setsRecycler.setAdapter(setsAdapter);
        recalculateTotals();

        // The back bar and the system back button both go through leave, but with different
        // listeners for its Save choice.
        binding.backBar.setOnClickListener(v -> leave(new AddWorkoutSaveListener(this)));
        binding.saveCard.setOnClickListener(v -> saveWorkout());
        binding.deleteBar.setOnClickListener(v -> deleteWorkout());
        // Done: the field typed in loses its focus (a time is checked and padded then)
        binding.editingView.setOnClickListener(v -> {
            WorkoutUtils.hideKeyboard(v, this);
            binding.rootView.requestFocus();
            binding.defaultView.setVisibility(View.VISIBLE);
            binding.editingView.setVisibility(View.GONE);
        });
    }

    // Total time = for each set, its repeat × the sum of its exercise times
    public static void recalculateTotals() {
        int total = 0;
        for (AddWorkoutSetsModel set : workoutSets) {
            int setTime = 0;
            for (AddWorkoutExerciseModel exercise : set.getExerciseArray()) {
                setTime += seconds(exercise.getExerciseTime());
            }
            // For example, a set repeated 3 times with exercises of 00:30 and 00:15 adds 3 × 45 =
            // 135 seconds.
            total += Integer.parseInt(set.getRepeat()) * setTime;
        }
        binding.totalTimeText.setText(WorkoutUtils.formatTime(total));
    }

    // "mm:ss" in seconds; a time still being typed counts as none
    public static int seconds(String time) {
        // For example, "01:30" gives 1 × 60 + 30 = 90; anything shorter than five characters, such
        // as "1:3", gives 0.
        return time.length() < 5 ? 0 : Integer.parseInt(time.substring(0, 2)) * 60 + Integer.parseInt(time.substring(3, 5));
    }

    public void saveWorkout() {
        // Refuses to save while any exercise time fails WorkoutSetAdapter's check.
        if (WorkoutSetAdapter.hasInvalidExerciseTime(setsAdapter, 0)) {
            WorkoutUtils.showToast(this, "Please add valid time of exercise");
            return;
        }
        // An empty stored token means no login; the dialog's Login button hands over to
        // LoginDialogListener.
        if (WorkoutUtils.getSavedString(this, "userToken").equals("")) {
            showDialog("Login Required", "Please login to save your workout", "Login", new LoginDialogListener(this));
            return;
        }
        // Either stored flag being the string "true" counts as premium.
        boolean premium = WorkoutUtils.getSavedString(this, "purchase_active").equals("true") || WorkoutUtils.getSavedString(this, "subscription_active").equals("true");
        // Free users keep at most two saved workouts
        if (comingFrom.equals("addWorkout") && !premium && WorkoutUtils.getSavedInt(this, "savedWorkoutCount") >= 2) {
            showDialog("Premium Version", "Please upgrade to unlock all featured workouts, unlimited saves, and unlimited intervals", "Upgrade", new AddWorkoutUpgradeListener(this));
            return;
        }
        // Recomputed here so the sent total matches the current times, not the last value shown.
        recalculateTotals();
        String totalTime = binding.totalTimeText.getText().toString();
        workout.setWorkoutName(binding.titleInput.getText().toString());
        workout.setTotalTime(totalTime);
        // The total is split at its first colon: a total shown as "02:15" gives min "02" and sec
        // "15".
        workout.setMin(totalTime.substring(0, totalTime.indexOf(':')));
        workout.setSec(totalTime.substring(totalTime.indexOf(':') + 1));
        // The server takes a one-element array under "exercise" that holds the whole workout with
        // its sets.
        ArrayList<SavedWorkoutModel> workouts = new ArrayList<>();
        workouts.add(workout);
        JsonObject params = new JsonObject();
        params.add("exercise", new Gson().toJsonTree(workouts).getAsJsonArray());
        HashMap<String, String> header = LayoutHelper.mapOf("Token", WorkoutUtils.getSavedString(this, "userToken"));
        WorkoutUtils.showProgressDialog(this);
        // getInstance runs before ApiClient.instance is read on the next line.
        ApiClient.getInstance();
        // The same params go to both calls; only a workout started here is added, and every other
        // one is updated.
        Call<AddWorkoutResponseModel> call = comingFrom.equals("addWorkout")
                ? ApiClient.instance.apiService.addWorkout(params, header)
                : ApiClient.instance.apiService.updateWorkout(params, header);
        // ApiResponseCallback reports back to this activity's onSuccess, onHttpError or
        // onNetworkFailure with request code 1.
        new ApiResponseCallback(this, call, 1);
    }

    /**
     * Deletes by the workout's server id. DeleteWorkoutResponseHandler receives the Volley
     * response, and nothing in this method dismisses the progress dialog.
     */
    public void deleteWorkout() {
        WorkoutUtils.showProgressDialog(this);
        HashMap<String, String> header = LayoutHelper.mapOf("Token", WorkoutUtils.getSavedString(this, "userToken"));
        HashMap<String, String> bodyParam = new HashMap<>();
        bodyParam.put("workout_server_id", workout.getWorkout_server_id());
        WorkoutUtils.addVolleyRequest(Request.Method.POST, "https://app.fitbackend.example/service/v2/delete_workout.php", this, bodyParam, header, new DeleteWorkoutResponseHandler(this));
    }

    // The save gates' prompt: its button, or "Not Now"
    public void showDialog(String title, String message, String button, DialogInterface.OnClickListener listener) {
        // Not Now goes to AddWorkoutCancelListener for both the login prompt and the upgrade
        // prompt.
        new AlertDialog.Builder(this).setTitle(title).setMessage(message)
                .setPositiveButton(button, listener)
                .setNegativeButton("Not Now", new AddWorkoutCancelListener(this))
                .show();
    }

    // Leaving with unsaved changes asks first: save, stay, or leave them
    public void leave(DialogInterface.OnClickListener save) {
        // With nothing changed, the screen closes at once without a dialog.
        if (!hasChanges) {
            close();
            return;
        }
        // Save runs the listener passed in, Cancel goes to AddWorkoutCancelListener, and Discard
        // closes without saving.
        new AlertDialog.Builder(this).setMessage("Do you want to save the changes to this workout?")
                .setPositiveButton("Save", save)
                .setNegativeButton("Cancel", new AddWorkoutCancelListener(this))
                .setNeutralButton("Discard", (dialog, which) -> close())
                .show();
    }

    /**
     * Every exit from this screen runs through here, so each one slides out to the right.
     */
    public void close() {
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onBackPressed() {
        // Back passes AddWorkoutSaveAltListener, whereas the back bar passes
        // AddWorkoutSaveListener.
        leave(new AddWorkoutSaveAltListener(this));
    }

    @Override
    public void onSuccess(Call call, Response response, int requestCode) {
        // Both add and update reply with an AddWorkoutResponseModel. Its workout count is stored
        // for the two-workout limit in saveWorkout.
        AddWorkoutResponseModel responseModel = (AddWorkoutResponseModel) response.body();
        WorkoutUtils.saveInt(this, "savedWorkoutCount", responseModel.getWorkout_count());
        // The folder's list shows the workout as saved, as a delete from there removes it
        if (comingFrom.equals("folderDetail")) {
            Gson gson = new Gson();
            // The opened row, at FolderDetailAdapter.selectedPosition, is replaced by the saved
            // workout converted through JSON into the folder's model type.
            FolderDetailActivity.workoutList.set(FolderDetailAdapter.selectedPosition, gson.fromJson(gson.toJson(workout), AddWorkoutModel.class));
            FolderDetailActivity.workoutAdapter.notifyDataSetChanged();
        }
        // Flags the workouts tab so it knows its list is out of date.
        WorkoutsFragment.needsRefresh = true;
        WorkoutUtils.dismissProgressDialog();
        close();
    }

    @Override
    public void onHttpError(String error, Response errorResponse, int requestCode, int code) {
        // A failure keeps the screen open with its edits, so the user can try saving again.
        WorkoutUtils.dismissProgressDialog();
        WorkoutUtils.showToast(this, "Please try again later");
    }

    @Override
    public void onNetworkFailure(Call call, String failureReason, int requestCode) {
        WorkoutUtils.dismissProgressDialog();
        WorkoutUtils.showToast(this, "Please try again later");
    }
}
