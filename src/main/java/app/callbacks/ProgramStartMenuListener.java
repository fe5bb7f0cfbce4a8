/*
 * Handles the program screen's popup menu by item title. "Restart" and "Quite Program" each build
 * a Yes/No confirmation dialog whose Yes restarts or quits the program through
 * ProgramStartViewActivity's static methods. "Overview" opens the program detail screen directly.
 * Both dialogs share one tail that adds the No button, shows the dialog and restyles its buttons.
 * Every item, matched or not, returns true.
 */
package app.callbacks;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.PopupMenu;

import com.zendeno.audiolifts.Activity.ProgramDetailActivity;
import com.zendeno.audiolifts.Activity.ProgramStartViewActivity;
import com.zendeno.audiolifts.R;

import app.ui.LayoutHelper;

public class ProgramStartMenuListener implements PopupMenu.OnMenuItemClickListener {

    public final ProgramStartViewActivity activity;

    public ProgramStartMenuListener(ProgramStartViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        DialogInterface.OnClickListener onClickListener;
        AlertDialog.Builder builder;
        // Titles are compared as exact text, so the menu's titles must match these strings, "Quite
        // Program" included, character for character.
        if (menuItem.getTitle().equals("Restart")) {
            builder = new AlertDialog.Builder(activity);
            builder.setMessage("Are you sure you want to Restart this program?");
            builder.setCancelable(true);
            builder.setPositiveButton("Yes", new ProgramRestartDialogListener(activity));
            onClickListener = new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            };
        } else if (menuItem.getTitle().equals("Quite Program")) {
            builder = new AlertDialog.Builder(activity);
            builder.setMessage("Are you sure you want to quite this program?");
            builder.setCancelable(true);
            // Yes calls quitProgram without cancelling the dialog, unlike the restart path, where
            // the listener cancels it.
            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialog, int which) {

                    ProgramStartViewActivity.quitProgram(activity);
                }
            });
            onClickListener = new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            };
        } else {
            // Overview and any unknown title return here, before the shared dialog tail, because
            // neither builds a dialog.
            if (menuItem.getTitle().equals("Overview")) {
                Intent intent = new Intent(activity, ProgramDetailActivity.class);
                intent.putExtra("program_id", activity.programId);
                intent.putExtra("comingFromOverview", "true");
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
            return true;
        }
        // Both dialog branches assign builder and onClickListener, which is what lets this shared
        // tail use them.
        builder.setNegativeButton("No", onClickListener);
        AlertDialog dialog = builder.create();
        // The dialog is shown before its buttons are styled, because an AlertDialog creates its
        // buttons only when it is shown.
        dialog.show();
        Button button = LayoutHelper.styleDialogButtons(dialog, DialogInterface.BUTTON_NEGATIVE, Color.TRANSPARENT, Color.BLACK, DialogInterface.BUTTON_POSITIVE);
        // The button returned by styleDialogButtons is given a transparent background and black
        // text here.
        button.setBackgroundColor(Color.TRANSPARENT);
        button.setTextColor(Color.BLACK);
        return true;
    }

}
