/*
 * Handles a tap on a workout set's "add exercise" row. If any exercise time in the adapter is
 * invalid, it shows a toast and stops. Otherwise it appends a default exercise to the matching set
 * in AddWorkoutActivity's static set list, then refreshes that activity's list, totals and
 * edited-state views. The set is found by id, not by index, so the exercise lands on the right set
 * even when the two lists are ordered differently.
 */
package app.workout.adapter;

import android.view.View;

import com.zendeno.audiolifts.Activity.AddWorkoutActivity;
import com.zendeno.audiolifts.Model.WorkoutTabModels.AddWorkoutExerciseModel;

import java.util.UUID;

import app.workout.util.WorkoutUtils;

public class AddExerciseClickListener implements View.OnClickListener {
    public final WorkoutSetAdapter adapter;
    public final WorkoutSetAdapter.WorkoutSetViewHolder holder;
    public final int position;

    public AddExerciseClickListener(WorkoutSetAdapter adapter, WorkoutSetAdapter.WorkoutSetViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The check runs before any state changes, so a rejected tap leaves hasChanges and every
        // list untouched.
        if (WorkoutSetAdapter.hasInvalidExerciseTime(adapter, holder.getAdapterPosition())) {
            WorkoutUtils.showToast(adapter.context, "Please add valid time of exercise");
            return;
        }

        AddWorkoutActivity.hasChanges = true;
        // position was captured when the row was bound; that set's id is the key used to find the
        // same set in AddWorkoutActivity.workoutSets.
        String setId = adapter.sets.get(position).getId();

        // append a default exercise to the matching set of the activity's list
        for (int i = 0; i < AddWorkoutActivity.workoutSets.size(); i++) {
            if (AddWorkoutActivity.workoutSets.get(i).getId().equals(setId)) {
                // Each new exercise gets a fresh random UUID and starts unselected and unfocused,
                // labelled Work with time 00:30, a value that passes hasInvalidExerciseTime.
                AddWorkoutExerciseModel model = new AddWorkoutExerciseModel();
                model.setId(UUID.randomUUID().toString());
                model.setSelected(false);
                model.setExerciseText("Work");
                model.setExerciseTime("00:30");
                model.setTimeInputFocused(false);
                AddWorkoutActivity.workoutSets.get(i).getExerciseArray().add(model);
            }
        }

        // The refresh and the totals go through the activity's static members, which own the list
        // the exercise was added to.
        AddWorkoutActivity.setsAdapter.notifyDataSetChanged();
        AddWorkoutActivity.recalculateTotals();
        // Showing editedView while hiding uneditedView switches the screen into its edited state.
        AddWorkoutActivity.binding.editedView.setVisibility(View.VISIBLE);
        AddWorkoutActivity.binding.uneditedView.setVisibility(View.GONE);
        WorkoutUtils.hideKeyboard(view, adapter.context);
    }
}
