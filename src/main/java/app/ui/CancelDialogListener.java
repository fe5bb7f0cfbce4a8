/*
 * Reusable dialog button listener that only cancels the dialog it is attached to.
 */
package app.ui;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(final DialogInterface dialog, final int which) {

        dialog.cancel();
    }
}
