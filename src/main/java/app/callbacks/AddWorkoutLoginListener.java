/*
 * Dialog button that opens LoginActivity from the add-workout screen, passing "comingFromSignUp"
 * as the text "false", and cancels the dialog only after the new screen has been started.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.content.Intent;

import com.zendeno.audiolifts.Activity.AddWorkoutActivity;
import com.zendeno.audiolifts.Activity.LoginActivity;
import com.zendeno.audiolifts.R;

public class AddWorkoutLoginListener implements DialogInterface.OnClickListener {
    public final AddWorkoutActivity activity;

    public AddWorkoutLoginListener(AddWorkoutActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("comingFromSignUp", "false");
        activity.startActivity(intent);
        // The animation override follows startActivity so it applies to this launch instead of the
        // default transition.
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        dialog.cancel();
    }

}
