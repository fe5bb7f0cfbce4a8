package app.callbacks;

import android.content.DialogInterface;

import com.zendeno.audiolifts.Activity.AddWorkoutActivity;

import app.binding.WorkoutDetailBinding;

/**
 * Same behaviour as AddWorkoutSaveListener: saveWorkout first, then the dialog is cancelled.
 */
public class AddWorkoutSaveAltListener implements DialogInterface.OnClickListener {
    public final AddWorkoutActivity activity;

    public  AddWorkoutSaveAltListener(AddWorkoutActivity context) {
        activity = context;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        WorkoutDetailBinding registry = AddWorkoutActivity.binding;
        // Saving runs before the cancel, while the dialog is still showing.
        activity.saveWorkout();
        dialogInterface.cancel();
    }
}
