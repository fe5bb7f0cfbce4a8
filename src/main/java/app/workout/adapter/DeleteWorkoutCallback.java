/*
 * Handles the server's reply to deleting a workout from the main list, built by
 * WorkoutListAdapter.deleteWorkout with the row's position. On a "200" code it drops every saved
 * workout with the row's server id, removes the row from the adapter and from
 * WorkoutsFragment.workouts, lowers the stored count and redraws. Any other outcome closes the
 * progress dialog and, except when the reply fails to parse, shows a retry toast.
 */
package app.workout.adapter;

import app.home.ui.WorkoutsFragment;
import app.json.JsonCallback;
import app.workout.util.WorkoutUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class DeleteWorkoutCallback implements JsonCallback {
    public final WorkoutListAdapter adapter;
    public final int position;

    public DeleteWorkoutCallback(WorkoutListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onJsonResult(JSONObject result, String errorMessage) {
        if (errorMessage != null && errorMessage.isEmpty()) {
            try {
                // A null result turns into the text "null" here, which fails to parse, so the
                // catch block closes the dialog without a toast.
                JSONObject jsonObject = new JSONObject(String.valueOf(result));
                // A reply without a "code" key makes getString throw and also ends in the catch
                // block.
                if (jsonObject.getString("code").equals("200")) {
                    WorkoutUtils.showToast(adapter.context, "Workout deleted Successfully");
                    // The server id is read before the removal below, while position still points
                    // at the deleted row.
                    String serverId = adapter.workouts.get(position).getWorkout_server_id();
                    for (int i = 0; i < WorkoutsFragment.savedWorkouts.size(); i++) {
                        if (WorkoutsFragment.savedWorkouts.get(i).getWorkout_server_id().equals(serverId)) {
                            // Stepping i back makes the next pass recheck the slot the following
                            // element shifted into, so matches at 2 and 3 are both removed.
                            WorkoutsFragment.savedWorkouts.remove(i--);
                        }
                    }
                    // During a search the row is also in the full list, which the cleared search
                    // shows again: it goes from there too (the same list when no search runs)
                    WorkoutsFragment.workouts.remove(adapter.workouts.remove(position));
                    // Read, minus one, written back: a stored 5 becomes 4.
                    int count = WorkoutUtils.getSavedInt(adapter.context, "savedWorkoutCount") - 1;
                    WorkoutUtils.saveInt(adapter.context, "savedWorkoutCount", count);
                    WorkoutUtils.dismissProgressDialog();
                    adapter.notifyDataSetChanged();
                } else {
                    WorkoutUtils.dismissProgressDialog();
                    WorkoutUtils.showToast(adapter.context, "Please try again later");
                }
            } catch (JSONException e) {
                WorkoutUtils.dismissProgressDialog();
                e.printStackTrace();
            }
        } else {
            WorkoutUtils.dismissProgressDialog();
            WorkoutUtils.showToast(adapter.context, "Please try again later");
        }
    }
}
