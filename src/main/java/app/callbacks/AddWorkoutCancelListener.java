/*
 * Dialog button listener that only cancels the dialog it belongs to; the activity passed to the
 * constructor is not kept.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.zendeno.audiolifts.Activity.AddWorkoutActivity;

public class AddWorkoutCancelListener implements DialogInterface.OnClickListener {
    public AddWorkoutCancelListener(AddWorkoutActivity activity) {
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }

}
