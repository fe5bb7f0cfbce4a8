/*
 * Applies the server's reply to moving a workout out of its folder. On a "200" code it copies the
 * row's fields into a new SavedWorkoutModel and appends it to WorkoutsFragment.savedWorkouts. It
 * then removes the row from the folder adapter, redraws and sets WorkoutsFragment.needsRefresh;
 * the stored workout count is left unchanged. Failures close the progress dialog, with a retry
 * toast unless the reply can't be parsed.
 */
package app.workout.adapter;

import android.content.Context;

import app.home.ui.WorkoutsFragment;
import app.json.JsonCallback;
import app.workout.util.WorkoutUtils;

import com.zendeno.audiolifts.Model.WorkoutTabModels.SavedWorkoutModel;

import org.json.JSONException;
import org.json.JSONObject;

public class MoveWorkoutCallback implements JsonCallback {
    public final FolderDetailAdapter adapter;
    public final Context context;
    public final int position;

    public MoveWorkoutCallback(FolderDetailAdapter adapter, Context context, int position) {
        this.adapter = adapter;
        this.context = context;
        this.position = position;
    }

    @Override
    public void onJsonResult(JSONObject result, String errorDescription) {
        // Parsing happens only when errorDescription is non-null and empty; null or any text shows
        // the retry toast.
        if (errorDescription != null && errorDescription.isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject(String.valueOf(result));
                // Any other code leaves both lists unchanged and asks the user to retry.
                if (jsonObject.getString("code").equals("200")) {
                    WorkoutUtils.showToast(context, "Workout Moved Successfully");
                    // All twelve fields are read through position, so the copy has to be made
                    // before the remove below shifts the list.
                    SavedWorkoutModel newWorkout = new SavedWorkoutModel();
                    newWorkout.setId(adapter.workouts.get(position).getId());
                    newWorkout.setWorkoutName(adapter.workouts.get(position).getWorkoutName());
                    newWorkout.setCreatedDate(adapter.workouts.get(position).getCreatedDate());
                    newWorkout.setSec(adapter.workouts.get(position).getSec());
                    newWorkout.setMin(adapter.workouts.get(position).getMin());
                    newWorkout.setTotalTime(adapter.workouts.get(position).getTotalTime());
                    newWorkout.setOrder(adapter.workouts.get(position).getOrder());
                    newWorkout.setSavedWorkoutArray(adapter.workouts.get(position).getSavedWorkoutArray());
                    newWorkout.setWorkout_server_id(adapter.workouts.get(position).getWorkout_server_id());
                    newWorkout.setSelected(adapter.workouts.get(position).isSelected());
                    newWorkout.setFolder(adapter.workouts.get(position).isFolder());
                    newWorkout.setDeep_link(adapter.workouts.get(position).getDeep_link());
                    // The copy goes to the end of savedWorkouts whatever its order field holds.
                    WorkoutsFragment.savedWorkouts.add(newWorkout);
                    adapter.workouts.remove(position);
                    WorkoutUtils.dismissProgressDialog();
                    adapter.notifyDataSetChanged();
                    // Only the flag is set here; WorkoutsFragment.workouts itself is not edited.
                    WorkoutsFragment.needsRefresh = true;
                } else {
                    WorkoutUtils.dismissProgressDialog();
                    WorkoutUtils.showToast(context, "Please try again later");
                }
            } catch (JSONException e) {
                WorkoutUtils.dismissProgressDialog();
                e.printStackTrace();
            }
        } else {
            WorkoutUtils.dismissProgressDialog();
            WorkoutUtils.showToast(context, "Please try again later");
        }
    }
}
