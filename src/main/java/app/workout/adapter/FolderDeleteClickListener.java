/*
 * Confirms and then deletes the swiped item through one of two adapters; which constructor ran
 * decides the branch, since only that adapter field is set. On Yes the open swipe rows are closed
 * first and the adapter's static delete is called with the stored position; No only dismisses.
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
 * The delete behind a swiped row that a folder holds: on the workouts tab the folder row (the
 * folder goes), in a folder's detail a workout row (the workout goes). Asks first, as the row
 * menus' Delete do.
 */
public class FolderDeleteClickListener implements View.OnClickListener {
    public WorkoutListAdapter listAdapter;
    public FolderDetailAdapter detailAdapter;
    /**
     * Captured when the listener is made, so it is the row's position at bind time, not when Yes
     * is tapped.
     */
    public final int position;

    public FolderDeleteClickListener(WorkoutListAdapter adapter, int position) {
        this.listAdapter = adapter;
        this.position = position;
    }

    public FolderDeleteClickListener(FolderDetailAdapter adapter, int position) {
        this.detailAdapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
        builder.setMessage(listAdapter != null ? "Are you sure you want to delete this folder?" : "Are you sure you want to delete this workout?");
        builder.setCancelable(true);
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (listAdapter != null) {
                    listAdapter.closeAllItems();
                    WorkoutListAdapter.requestFolderDelete(listAdapter, position);
                } else {
                    detailAdapter.closeAllItems();
                    FolderDetailAdapter.deleteWorkout(detailAdapter, detailAdapter.context, position);
                }
                // Closes the dialog once the delete has been requested.
                dialogInterface.cancel();
            }
        });
        builder.setNegativeButton("No", new CancelDialogListener());
        AlertDialog dialog = builder.create();
        dialog.show();
        // Both buttons are coloured after show() because the dialog creates them only then; the
        // helper styles No and returns Yes, which is styled the same way here.
        Button okBtn = LayoutHelper.styleDialogButtons(dialog, DialogInterface.BUTTON_NEGATIVE, Color.TRANSPARENT, Color.BLACK, DialogInterface.BUTTON_POSITIVE);
        okBtn.setBackgroundColor(Color.TRANSPARENT);
        okBtn.setTextColor(Color.BLACK);
    }
}
