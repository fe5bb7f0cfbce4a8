/*
 * Closes the dialog passed in at construction whenever the view is clicked, without going through
 * the dialog's cancel path.
 */
package app.home.ui;

import android.app.Dialog;
import android.view.View;

public class DismissDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public DismissDialogClickListener(ActivityHost host, Dialog dialog) { this.dialog = dialog; }
    @Override
    public void onClick(View v) { dialog.dismiss(); }
}
