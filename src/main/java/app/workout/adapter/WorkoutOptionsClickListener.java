/*
 * Opens the options menu for one workout row and carries out the chosen item. Copy is done by the
 * adapter if a purchase, subscription or older purchase flag is saved as "true", or if fewer than
 * two workouts are saved; otherwise a premium dialog appears. Move to folder and Arrange start
 * other screens, Delete asks for confirmation first, and Share passes on the workout name and deep
 * link. The row position is the one captured when the listener was made.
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

import com.zendeno.audiolifts.Activity.ArrangeWorkoutsActivity;
import com.zendeno.audiolifts.Activity.MoveToFolderActivity;
import com.zendeno.audiolifts.R;

import app.ui.LayoutHelper;
import app.workout.util.WorkoutUtils;

public class WorkoutOptionsClickListener implements View.OnClickListener {
    public final WorkoutListAdapter owner;
    public final WorkoutListAdapter.WorkoutViewHolder holder;
    public final int position;

    public WorkoutOptionsClickListener(WorkoutListAdapter owner, WorkoutListAdapter.WorkoutViewHolder holder, int position) {
        this.owner = owner;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The menu is anchored to the row's dots layout, so it opens next to that control.
        PopupMenu popupMenu = new PopupMenu(this.owner.context, this.holder.workoutDotsLayout);
        popupMenu.getMenuInflater().inflate(R.menu.workout_tab_workout_option, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                Activity activity;
                Intent intent;
                // Items are matched by their displayed title, so the menu's titles must read
                // exactly Copy, Move to folder, Delete, Arrange and Share; any other title does
                // nothing.
                if (menuItem.getTitle().equals("Copy")) {
                    String savedString = WorkoutUtils.getSavedString(WorkoutOptionsClickListener.this.owner.context, "purchase_active");
                    String savedString2 = WorkoutUtils.getSavedString(WorkoutOptionsClickListener.this.owner.context, "subscription_active");
                    String savedString3 = WorkoutUtils.getSavedString(WorkoutOptionsClickListener.this.owner.context, "old_purchase_active");
                    // For example, with no flag set to "true", a saved count of 1 allows the copy,
                    // while a count of 2 opens the premium dialog.
                    if (savedString.equals("true") || savedString2.equals("true") || savedString3.equals("true") || WorkoutUtils.getSavedInt(WorkoutOptionsClickListener.this.owner.context, "savedWorkoutCount") < 2) {
                        owner.copyWorkout(position);
                    } else {
                        WorkoutUtils.showPremiumDialog(WorkoutOptionsClickListener.this.owner.context);
                    }
                } else if (menuItem.getTitle().equals("Move to folder")) {
                    // The cast requires the adapter's context to be an Activity; any other context
                    // throws ClassCastException.
                    activity = (Activity) owner.context;
                    intent = new Intent(owner.context, MoveToFolderActivity.class);
                    // The target screen receives only the workout's server id.
                    intent.putExtra("workout_server_id", owner.workouts.get(position).getWorkout_server_id());
                    owner.context.startActivity(intent);
                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                } else if (menuItem.getTitle().equals("Delete")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(owner.context);
                    builder.setMessage("Are you sure you want to delete this workout?");
                    builder.setCancelable(true);
                    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Runs only on Yes. closeAllItems is called ahead of deleteWorkout,
                            // and the dialog is cancelled after both.
                            owner.closeAllItems();
                            WorkoutListAdapter.deleteWorkout(owner, position);
                            dialogInterface.cancel();
                        }
                    });
                    builder.setNegativeButton("No", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.cancel();
                        }
                    });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                    // Called after show. The button it returns is then given a transparent
                    // background and black text.
                    Button okBtn = LayoutHelper.styleDialogButtons(alertDialog, DialogInterface.BUTTON_NEGATIVE, Color.TRANSPARENT, Color.BLACK, DialogInterface.BUTTON_POSITIVE);
                    okBtn.setBackgroundColor(Color.TRANSPARENT);
                    okBtn.setTextColor(Color.BLACK);
                } else if (menuItem.getTitle().equals("Arrange")) {
                    // Arrange passes no extras and, like Move to folder, needs an Activity context
                    // for the cast.
                    activity = (Activity) owner.context;
                    intent = new Intent(owner.context, ArrangeWorkoutsActivity.class);
                    owner.context.startActivity(intent);
                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                } else if (menuItem.getTitle().equals("Share")) {
                    // Sharing sends the workout's name and deep link as stored in the model.
                    WorkoutUtils.shareWorkout(owner.context, owner.workouts.get(position).getWorkoutName(), owner.workouts.get(position).getDeep_link());
                }
                // Returning true for every item marks the click as handled, including unmatched
                // titles.
                return true;
            }
        });
        popupMenu.show();
    }
}
