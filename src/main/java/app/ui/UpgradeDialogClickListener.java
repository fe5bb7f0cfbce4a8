/*
 * Dialog button that starts UpgradeDetailActivity from any Context and then cancels the dialog;
 * unlike AddWorkoutUpgradeListener, it sets no slide animation.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.zendeno.audiolifts.Activity.UpgradeDetailActivity;

public final class UpgradeDialogClickListener implements DialogInterface.OnClickListener {
    public final Context context;

    public UpgradeDialogClickListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(final DialogInterface dialog, int which) {
        final Intent intent = new Intent(this.context, UpgradeDetailActivity.class);
        this.context.startActivity(intent);
        dialog.cancel();
    }
}
