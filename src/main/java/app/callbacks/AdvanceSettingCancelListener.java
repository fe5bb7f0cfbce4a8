/*
 * Dialog button for the advanced settings screen that only cancels its dialog; the constructor
 * ignores the activity argument.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.zendeno.audiolifts.Activity.AdvanceSettingActivity;

public class AdvanceSettingCancelListener implements DialogInterface.OnClickListener {

    public AdvanceSettingCancelListener(AdvanceSettingActivity activity) {
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
