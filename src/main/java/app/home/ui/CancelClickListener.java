/*
 * Dialog button listener whose click just cancels the dialog it came from.
 */
package app.home.ui;

import android.content.DialogInterface;

public class CancelClickListener implements DialogInterface.OnClickListener {
    public CancelClickListener(GoalProfileFragment goalFragment) { }

    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
