/*
 * Dialog click listener that triggers saveWorkout() on the add-workout activity, then cancels the
 * dialog; it behaves the same as AddWorkoutSaveAltListener.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.zendeno.audiolifts.Activity.AddWorkoutActivity;

public class AddWorkoutSaveListener implements DialogInterface.OnClickListener {
    public final AddWorkoutActivity activity;

    public AddWorkoutSaveListener(AddWorkoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.saveWorkout();
        dialog.cancel();
    }
}
