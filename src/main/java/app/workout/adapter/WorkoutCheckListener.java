/*
 * Keeps SavedWorkoutAdapter.selectedServerIds in step with one row's checkbox. Checking adds the
 * workout's server id if it is not yet listed. Unchecking removes the matching entry.
 */
package app.workout.adapter;

import android.widget.CompoundButton;

public class WorkoutCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final SavedWorkoutAdapter adapter;
    public final int position;

    public WorkoutCheckListener(SavedWorkoutAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            boolean present = false;
            for (int i = 0; i < SavedWorkoutAdapter.selectedServerIds.size(); i++) {
                if (adapter.workouts.get(position).getWorkout_server_id().equals(SavedWorkoutAdapter.selectedServerIds.get(i))) {
                    present = true;
                }
            }
            // The presence check keeps the same id from being added twice by repeated checks.
            if (!present) {
                SavedWorkoutAdapter.selectedServerIds.add(adapter.workouts.get(position).getWorkout_server_id());
            }

        } else {
            // The id is read once and compared with each entry. Removing an entry shifts later
            // entries down by one.
            String serverId = adapter.workouts.get(position).getWorkout_server_id();
            for (int i = 0; i < SavedWorkoutAdapter.selectedServerIds.size(); i++) {
                if (serverId.equals(SavedWorkoutAdapter.selectedServerIds.get(i))) {
                    SavedWorkoutAdapter.selectedServerIds.remove(i);
                }
            }
        }
    }
}
