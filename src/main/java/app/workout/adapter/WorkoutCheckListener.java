package app.workout.adapter;

import android.widget.CompoundButton;

/**
 * Keeps the static selectedServerIds in step with a row's checkbox. Checking adds the workout's
 * server id once, and unchecking removes it.
 */
public class WorkoutCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final SavedWorkoutAdapter workouts;
    public final int position;

    public WorkoutCheckListener(SavedWorkoutAdapter workouts, int position) {
        this.workouts = workouts;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            boolean present = false;
            // Scans for an existing entry so each id is held at most once.
            for (int i = 0; i < SavedWorkoutAdapter.selectedServerIds.size(); i++) {
                if (workouts.workouts.get(position).getWorkout_server_id().equals(SavedWorkoutAdapter.selectedServerIds.get(i))) {
                    present = true;
                }
            }
            if (!present) {
                SavedWorkoutAdapter.selectedServerIds.add(workouts.workouts.get(position).getWorkout_server_id());
            }

        } else {
            String val = workouts.workouts.get(position).getWorkout_server_id();
            for (int i = 0; i < SavedWorkoutAdapter.selectedServerIds.size(); i++) {
                if (val.equals(SavedWorkoutAdapter.selectedServerIds.get(i))) {
                    SavedWorkoutAdapter.selectedServerIds.remove(i);
                }
            }
        }
    }
}
