/*
 * Binds the main workout list, where each row is either a workout or a folder, and starts the
 * network requests its row listeners trigger. Deletes and folder deletes go out as Volley POSTs
 * carrying the user token, with DeleteWorkoutCallback and FolderDeleteCallback applying the
 * results. Copying a workout goes through the Retrofit ApiClient and returns to this adapter's
 * ApiResultCallback methods, which rebuild WorkoutsFragment's static lists from the server's
 * reply. The adapter also tracks which swipe rows are open so closeAllExcept and closeAllItems can
 * shut them.
 */
package app.workout.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.home.ui.WorkoutsFragment;
import app.network.ApiClient;
import app.network.ApiResponseCallback;
import app.network.ApiResultCallback;
import app.ui.LayoutHelper;
import app.workout.util.WorkoutUtils;

import com.zendeno.audiolifts.Model.WorkoutTabModels.AddWorkoutExerciseModel;
import com.zendeno.audiolifts.Model.WorkoutTabModels.AddWorkoutModel;
import com.zendeno.audiolifts.Model.WorkoutTabModels.AddWorkoutSetsModel;
import com.zendeno.audiolifts.Model.WorkoutTabModels.RetrofitResponseModel.AddWorkoutResponseModel;
import com.zendeno.audiolifts.Model.WorkoutTabModels.SavedWorkoutModel;
import com.zendeno.audiolifts.R;
import com.android.volley.Request;
import com.daimajia.swipe.SwipeLayout;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Response;

public class WorkoutListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ApiResultCallback {
    public static SavedWorkoutModel selectedWorkout;
    public static ArrayList<AddWorkoutModel> addWorkouts;
    /**
     * Used for dialogs, toasts, stored values and requests, and by row listeners such as the
     * options menus.
     */
    public Context context;
    /**
     * Holds the most recent copy built by copyWorkout; it keeps that value after the request ends.
     */
    public SavedWorkoutModel copiedWorkout;
    /**
     * Overwritten on every bind, so it holds the type of the row bound most recently.
     * getSwipeLayoutResourceId reads it.
     */
    public boolean isFolder;
    /**
     * The list given to the constructor, not a copy: the callbacks' removals change the caller's
     * list too.
     */
    public ArrayList<SavedWorkoutModel> workouts;
    // Rows opened by a swipe: opening one closes the others
    public ArrayList<SwipeLayout> openLayouts = new ArrayList<>();

    /**
     * Every row inflates both a workout card and a folder card; binding shows one and hides the
     * other.
     */
    public class WorkoutViewHolder extends RecyclerView.ViewHolder {
        public CardView folderCard;
        public RelativeLayout folderDeleteLayout;
        public RelativeLayout folderDotsLayout;
        public TextView folderNameText;
        public SwipeLayout folderSwiper;
        public CardView workoutCard;
        public RelativeLayout workoutDeleteLayout;
        public RelativeLayout workoutDotsLayout;
        public TextView workoutNameText;
        public TextView workoutTimeText;
        public SwipeLayout workoutSwiper;

        public WorkoutViewHolder(View itemView) {
            super(itemView);
            workoutCard = itemView.findViewById(R.id.workout_card);
            workoutNameText = itemView.findViewById(R.id.workout_name_tv);
            workoutTimeText = itemView.findViewById(R.id.workout_time_tv);
            workoutDotsLayout = itemView.findViewById(R.id.dots_rel);
            folderCard = itemView.findViewById(R.id.folder_card);
            folderNameText = itemView.findViewById(R.id.folder_name_tv);
            folderDotsLayout = itemView.findViewById(R.id.folder_dot_rel);
            workoutSwiper = itemView.findViewById(R.id.workout_swiper);
            folderSwiper = itemView.findViewById(R.id.folder_swiper);
            workoutDeleteLayout = itemView.findViewById(R.id.workout_delete_rel);
            folderDeleteLayout = itemView.findViewById(R.id.folder_delete_rel);
        }
    }

    /**
     * Asks the server to delete the workout at position. DeleteWorkoutCallback updates the lists
     * and the stored count on success.
     */
    public static void deleteWorkout(WorkoutListAdapter adapter, int position) {
        WorkoutUtils.showProgressDialog(adapter.context);
        HashMap<String, String> header = LayoutHelper.mapOf("Token", WorkoutUtils.getSavedString(adapter.context, "userToken"));
        HashMap<String, String> bodyParam = new HashMap<>();
        // Only the row's server id is sent; the position is kept so DeleteWorkoutCallback can
        // remove that row.
        bodyParam.put("workout_server_id", adapter.workouts.get(position).getWorkout_server_id());
        WorkoutUtils.addVolleyRequest(Request.Method.POST, "https://app.fitbackend.example/service/v2/delete_workout.php", adapter.context, bodyParam, header, new DeleteWorkoutCallback(adapter, position));
    }

    /**
     * Sends action "0" with the folder server id of the row at position. The same endpoint with
     * action "1" moves a workout out of a folder.
     */
    public static void requestFolderDelete(WorkoutListAdapter adapter, int position) {
        WorkoutUtils.showProgressDialog(adapter.context);
        HashMap<String, String> header = LayoutHelper.mapOf("Token", WorkoutUtils.getSavedString(adapter.context, "userToken"));
        HashMap<String, String> bodyParam = LayoutHelper.mapOf("action", "0");
        // Folder rows are identified by getFolder_server_id, not the workout server id used for
        // deletes.
        bodyParam.put("folder_server_id", adapter.workouts.get(position).getFolder_server_id());
        WorkoutUtils.addVolleyRequest(Request.Method.POST, "https://app.fitbackend.example/service/v2/add_remove_folder.php", adapter.context, bodyParam, header, new FolderDeleteCallback(adapter, position));
    }

    /**
     * Removes folders whose server id equals folderServerId and subtracts each one's item count
     * from the stored total. A folder holding 3 workouts takes 10 to 7.
     */
    public static void deleteFolder(WorkoutListAdapter adapter, String folderServerId) {
        for (int i = 0; i < WorkoutsFragment.folders.size(); i++) {
            if (WorkoutsFragment.folders.get(i).getFolder_server_id().equals(folderServerId)) {
                int size = WorkoutsFragment.folders.get(i).getFolderItemsArray().size();
                // The stored count is read and written once per matching folder, so each match
                // lowers it by its own size.
                int saveWorkoutCount = WorkoutUtils.getSavedInt(adapter.context, "savedWorkoutCount") - size;
                WorkoutUtils.saveInt(adapter.context, "savedWorkoutCount", saveWorkoutCount);
                WorkoutsFragment.folders.remove(i);
            }
        }
    }

    // Gives the workout, its sets and exercises new ids and uploads it as a copy.
    public void copyWorkout(int position) {
        // The dialog stays up until onSuccess, onHttpError or onNetworkFailure closes it.
        WorkoutUtils.showProgressDialog(context);
        HashMap<String, String> header = LayoutHelper.mapOf("Token", WorkoutUtils.getSavedString(context, "userToken"));
        ArrayList<SavedWorkoutModel> copies = new ArrayList<>();
        // A copy of the row's model, sent without its server id so the server saves a new workout
        copiedWorkout = new Gson().fromJson(new Gson().toJson(workouts.get(position)), SavedWorkoutModel.class);
        copiedWorkout.setWorkout_server_id("");
        // Ids for the copy, its sets and their exercises are all fresh random UUIDs, so none
        // equals an id in the original.
        copiedWorkout.setId(UUID.randomUUID().toString());
        // "Leg Day" is saved as "Leg Day 2"; a copy of that would be "Leg Day 2 2".
        copiedWorkout.setWorkoutName(copiedWorkout.getWorkoutName() + " 2");
        copiedWorkout.setCreatedDate(WorkoutUtils.getCurrentTimestamp());
        // Changing these sets touches only the Gson copy, whose nested lists were built fresh by
        // fromJson.
        ArrayList<AddWorkoutSetsModel> sets = copiedWorkout.getSavedWorkoutArray();
        for (int i = 0; i < sets.size(); i++) {
            sets.get(i).setId(UUID.randomUUID().toString());
            ArrayList<AddWorkoutExerciseModel> exercises = sets.get(i).getExerciseArray();
            for (int j = 0; j < exercises.size(); j++) {
                exercises.get(j).setId(UUID.randomUUID().toString());
            }
        }
        copies.add(copiedWorkout);
        // The server receives a JSON object whose "exercise" member is an array holding the single
        // copied workout.
        JsonElement exerciseJson = new Gson().toJsonTree(copies).getAsJsonArray();
        JsonObject params = new JsonObject();
        params.add("exercise", exerciseJson);
        // Called only for its effect; the return value is dropped and the next line reads the
        // static instance field.
        ApiClient.getInstance();
        Call<AddWorkoutResponseModel> call = ApiClient.instance.apiService.addWorkout(params, header);
        // Request code 1 tags the call, and this adapter is passed in as the ApiResultCallback for
        // its outcome.
        new ApiResponseCallback(this, call, 1);
    }

    @Override
    public void onSuccess(Call call, Response response, int requestCode) {
        // The three static lists are emptied in place, then workouts is pointed at the server's
        // array, so the old list object stays empty.
        WorkoutsFragment.workouts.clear();
        WorkoutsFragment.savedWorkouts.clear();
        WorkoutsFragment.folders.clear();
        // requestCode is not read, and the body is cast to AddWorkoutResponseModel, the type
        // copyWorkout's call returns.
        AddWorkoutResponseModel responseModel = (AddWorkoutResponseModel) response.body();
        // The stored count takes the server's workout_count instead of being adjusted by one.
        WorkoutUtils.saveInt(context, "savedWorkoutCount", responseModel.getWorkout_count());
        ArrayList<SavedWorkoutModel> entries = responseModel.getWorkout_array();
        WorkoutsFragment.workouts = responseModel.getWorkout_array();
        // setUpRecycler receives the full reply before the loop below splits it into folders and
        // saved workouts by isFolder.
        WorkoutsFragment.setUpRecycler(context, entries);
        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i).isFolder()) {
                WorkoutsFragment.folders.add(entries.get(i));
            } else {
                WorkoutsFragment.savedWorkouts.add(entries.get(i));
            }
        }

        WorkoutUtils.dismissProgressDialog();
        WorkoutUtils.showToast(context, "Copied Succesfully");
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WorkoutViewHolder viewHolder = (WorkoutViewHolder) holder;
        // Both swipe rows use LayDown mode; only the visible one gets the mode and a swipe
        // listener, on every bind.
        SwipeLayout.ShowMode mode = SwipeLayout.ShowMode.LayDown;
        isFolder = workouts.get(position).isFolder();
        if (!isFolder) {
            viewHolder.workoutCard.setVisibility(View.VISIBLE);
            viewHolder.folderCard.setVisibility(View.GONE);
            viewHolder.workoutSwiper.setShowMode(mode);
            viewHolder.workoutSwiper.addSwipeListener(new WorkoutSwipeListener(this));
        } else {
            viewHolder.workoutCard.setVisibility(View.GONE);
            viewHolder.folderCard.setVisibility(View.VISIBLE);
            viewHolder.folderSwiper.setShowMode(mode);
            viewHolder.folderSwiper.addSwipeListener(new FolderSwipeListener(this));
        }
        // Texts and click listeners are set on both cards whatever the row type; each listener
        // keeps the position this row was bound at.
        viewHolder.workoutNameText.setText(workouts.get(position).getWorkoutName());
        viewHolder.workoutTimeText.setText(workouts.get(position).getTotalTime());
        viewHolder.workoutSwiper.getSurfaceView().setOnClickListener(new AddWorkoutClickListener(this, position));
        viewHolder.workoutDeleteLayout.setOnClickListener(new WorkoutDeleteClickListener(this, position));
        viewHolder.workoutDotsLayout.setOnClickListener(new WorkoutOptionsClickListener(this, viewHolder, position));
        viewHolder.folderNameText.setText(workouts.get(position).getFolderName());
        viewHolder.folderSwiper.getSurfaceView().setOnClickListener(new FolderClickListener(this, position));
        viewHolder.folderDeleteLayout.setOnClickListener(new FolderDeleteClickListener(this, position));
        viewHolder.folderDotsLayout.setOnClickListener(new WorkoutFolderOptionsListener(this, viewHolder, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutHelper.inflate(parent, R.layout.workout_tab_adapter, parent, false);
        return new WorkoutViewHolder(view);
    }

    public WorkoutListAdapter(Context context, ArrayList<SavedWorkoutModel> workouts) {
        this.workouts = workouts;
        this.context = context;
    }

    /**
     * position is not read; with a folder bound last, every position gets R.id.folder_swiper.
     */
    public int getSwipeLayoutResourceId(int position) {
        if (!isFolder) {
            return R.id.workout_swiper;
        }
        return R.id.folder_swiper;
    }

    @Override
    public int getItemCount() {
        return workouts.size();
    }

    /**
     * Closes every tracked layout other than layout, then leaves layout as the only tracked one;
     * passing an already tracked layout keeps it open and adds it once.
     */
    public void closeAllExcept(SwipeLayout layout) {
        for (SwipeLayout open : openLayouts) {
            if (open != layout) {
                open.close();
            }
        }
        openLayouts.clear();
        openLayouts.add(layout);
    }

    /**
     * WorkoutFolderOptionsListener calls this before asking to delete a folder.
     */
    public void closeAllItems() {
        for (SwipeLayout open : openLayouts) {
            open.close();
        }
        openLayouts.clear();
    }

    @Override
    public void onHttpError(String message, Response response, int code, int statusCode) {
        Log.d("logtag01", "onFailureMessage: " + response);
        WorkoutUtils.dismissProgressDialog();
    }

    @Override
    public void onNetworkFailure(Call call, String message, int code) {
        Log.d("logtag01", "onFailureRequest: " + message);
        WorkoutUtils.dismissProgressDialog();
    }
}
