/*
 * Dismisses the dialog given at construction on any click; dismiss, unlike cancel, skips the
 * dialog's cancel listener.
 */
package app.home.ui;

import android.app.Dialog;
import android.view.View;

public class DismissDialogButtonListener implements View.OnClickListener {
    public final Dialog dialog;
    public DismissDialogButtonListener(ActivityHost host, Dialog dialog) { this.dialog = dialog; }
    @Override
    public void onClick(View v) { dialog.dismiss(); }
}
