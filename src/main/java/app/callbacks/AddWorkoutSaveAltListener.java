/*
 * Dialog click listener that calls the activity's saveWorkout() and then cancels the dialog, so
 * saving begins before the dialog goes away.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.zendeno.audiolifts.Activity.AddWorkoutActivity;

public class AddWorkoutSaveAltListener implements DialogInterface.OnClickListener {
    public final AddWorkoutActivity activity;

    public AddWorkoutSaveAltListener(AddWorkoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.saveWorkout();
        dialog.cancel();
    }
}
