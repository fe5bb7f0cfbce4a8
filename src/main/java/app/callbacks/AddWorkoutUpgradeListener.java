/*
 * Dialog button that opens UpgradeDetailActivity from the add-workout screen with a right-to-left
 * slide, then cancels the dialog.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.content.Intent;

import com.zendeno.audiolifts.Activity.AddWorkoutActivity;
import com.zendeno.audiolifts.Activity.UpgradeDetailActivity;
import com.zendeno.audiolifts.R;

public class AddWorkoutUpgradeListener implements DialogInterface.OnClickListener {
    public final AddWorkoutActivity activity;

    public AddWorkoutUpgradeListener(AddWorkoutActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(activity, UpgradeDetailActivity.class);
        activity.startActivity(intent);
        // Called right after startActivity so the custom slide replaces the default transition for
        // this launch.
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        dialog.cancel();
    }

}
