/*
 * Yes button of the restart confirmation dialog: it calls the static
 * ProgramStartViewActivity.restartProgram for the held activity and then cancels the dialog.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.zendeno.audiolifts.Activity.ProgramStartViewActivity;

public class ProgramRestartDialogListener implements DialogInterface.OnClickListener{

    public final ProgramStartViewActivity activity;

    public ProgramRestartDialogListener(ProgramStartViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ProgramStartViewActivity.restartProgram(activity);
        dialog.cancel();
    }
}
