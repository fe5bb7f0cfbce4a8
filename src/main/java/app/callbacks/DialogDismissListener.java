/*
 * View click listener that dismisses the dialog it was built with; the activity argument is
 * accepted but not stored.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import com.zendeno.audiolifts.Activity.AdvanceSettingActivity;

public class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissListener(AdvanceSettingActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

}
