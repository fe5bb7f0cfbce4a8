/*
 * Dialog button that cancels its dialog first and then opens LoginActivity with "comingFromSignUp"
 * set to "falseAddWorkout", a different value from the one AddWorkoutLoginListener passes.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.content.Intent;

import com.zendeno.audiolifts.Activity.AddWorkoutActivity;
import com.zendeno.audiolifts.Activity.LoginActivity;
import com.zendeno.audiolifts.R;

public class LoginDialogListener implements DialogInterface.OnClickListener {

    public final AddWorkoutActivity activity;

    public LoginDialogListener(AddWorkoutActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("comingFromSignUp", "falseAddWorkout");
        activity.startActivity(intent);
        // The slide animation override applies to the launch started just above.
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

}
