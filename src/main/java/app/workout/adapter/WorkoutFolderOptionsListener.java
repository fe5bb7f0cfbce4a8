/*
 * Opens the options menu of a folder row in the main workout list and handles its items by title.
 * Arrange opens ArrangeWorkoutsActivity with a slide animation. Delete shows a confirmation dialog
 * whose Yes closes every open swipe row and hands the folder row's bound position to
 * WorkoutListAdapter.requestFolderDelete. Other titles do nothing, and every path returns true.
 */
package app.workout.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.PopupMenu;

import app.ui.LayoutHelper;

import com.zendeno.audiolifts.Activity.ArrangeWorkoutsActivity;
import com.zendeno.audiolifts.R;

public class WorkoutFolderOptionsListener implements View.OnClickListener {
    public final WorkoutListAdapter adapter;
    public final WorkoutListAdapter.WorkoutViewHolder holder;
    public final int position;

    public WorkoutFolderOptionsListener(WorkoutListAdapter adapter, WorkoutListAdapter.WorkoutViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // A new menu is built on each click, anchored to the folder's dots layout.
        PopupMenu menu = new PopupMenu(adapter.context, holder.folderDotsLayout);
        menu.getMenuInflater().inflate(R.menu.workout_tab_folder_options, menu.getMenu());
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getTitle().equals("Arrange")) {
                    // The cast needs the adapter's context to be an Activity; any other host throws
                    // ClassCastException.
                    Activity activity = (Activity) adapter.context;
                    Intent intent = new Intent(adapter.context, ArrangeWorkoutsActivity.class);
                    adapter.context.startActivity(intent);
                    // Must follow startActivity so the slide applies to the screen just started.
                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    return true;
                }

                if (item.getTitle().equals("Delete")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
                    builder.setMessage("Are you sure you want to delete this folder?");
                    builder.setCancelable(true);
                    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            // Swiped rows are closed first, clearing adapter.openLayouts before
                            // the request goes out.
                            adapter.closeAllItems();
                            // position is the one captured when this row was bound; nothing is
                            // sent to the server until Yes is pressed.
                            WorkoutListAdapter.requestFolderDelete(adapter, position);
                            dialog.cancel();
                        }
                    });
                    builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });

                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                    // Styling comes after show because an AlertDialog's buttons are only created
                    // when it is shown; the returned button then gets a transparent background and
                    // black text.
                    Button okBtn = LayoutHelper.styleDialogButtons(alertDialog, DialogInterface.BUTTON_NEGATIVE, Color.TRANSPARENT, Color.BLACK, DialogInterface.BUTTON_POSITIVE);
                    okBtn.setBackgroundColor(Color.TRANSPARENT);
                    okBtn.setTextColor(Color.BLACK);
                    return true;
                }

                return true;
            }
        });
        menu.show();
    }
}
