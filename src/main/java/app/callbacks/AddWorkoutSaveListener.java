package app.callbacks;

import android.content.DialogInterface;

import com.zendeno.audiolifts.Activity.AddWorkoutActivity;

import app.binding.WorkoutDetailBinding;

/**
 * Dialog button that saves the workout through the activity, then closes the dialog.
 */
public class AddWorkoutSaveListener implements DialogInterface.OnClickListener {
    public final AddWorkoutActivity activity;

    public AddWorkoutSaveListener(AddWorkoutActivity context) {
        activity = context;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        WorkoutDetailBinding registry = AddWorkoutActivity.binding;
        // Saving runs before the cancel, so the dialog is still up while saveWorkout executes.
        activity.saveWorkout();
        dialogInterface.cancel();
    }
}
