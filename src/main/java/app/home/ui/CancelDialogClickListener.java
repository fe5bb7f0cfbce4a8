/*
 * Cancels the clicked dialog; cancel, unlike dismiss, first notifies the dialog's cancel listener
 * if one is set.
 */
package app.home.ui;

import android.content.DialogInterface;

public class CancelDialogClickListener implements DialogInterface.OnClickListener {
    public CancelDialogClickListener(ActivityHost host) { }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
