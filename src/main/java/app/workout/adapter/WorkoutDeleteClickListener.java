/*
 * Asks for confirmation, then on Yes closes all open swipe rows and calls the adapter's static
 * deleteWorkout with the stored position; No only dismisses.
 */
package app.workout.adapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;

import app.ui.CancelDialogListener;
import app.ui.LayoutHelper;

/**
 * The delete behind a swiped workout row: asks as the row menu's Delete does, then deletes it.
 */
public class WorkoutDeleteClickListener implements View.OnClickListener {
    public final WorkoutListAdapter owner;
    /**
     * Fixed when the listener is made, so it is the row's position at bind time.
     */
    public final int position;

    public WorkoutDeleteClickListener(WorkoutListAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The dialog is built on the adapter's context rather than the clicked view's.
        AlertDialog.Builder builder = new AlertDialog.Builder(owner.context);
        builder.setMessage("Are you sure you want to delete this workout?");
        builder.setCancelable(true);
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                owner.closeAllItems();
                WorkoutListAdapter.deleteWorkout(owner, position);
                dialogInterface.cancel();
            }
        });
        builder.setNegativeButton("No", new CancelDialogListener());
        AlertDialog dialog = builder.create();
        dialog.show();
        // Buttons exist only after show(); the helper colours No and returns Yes, which is
        // coloured the same here.
        Button okBtn = LayoutHelper.styleDialogButtons(dialog, DialogInterface.BUTTON_NEGATIVE, Color.TRANSPARENT, Color.BLACK, DialogInterface.BUTTON_POSITIVE);
        okBtn.setBackgroundColor(Color.TRANSPARENT);
        okBtn.setTextColor(Color.BLACK);
    }
}
