/*
 * Opens the options menu of a workout row inside a folder and acts on the chosen item, matched by
 * its title text. Share passes the workout's name and deep link to WorkoutUtils.shareWorkout. Move
 * out shows a progress dialog and posts the workout with the current
 * FolderDetailActivity.folderServerId, leaving the list update to MoveWorkoutCallback. Arrange
 * opens ArrangeWorkoutsInsideFolderActivity with a slide animation, and Delete asks for
 * confirmation before calling FolderDetailAdapter.deleteWorkout. The row position is fixed when
 * the listener is built at bind time and is reused by every branch and by the dialog.
 */
package app.workout.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.PopupMenu;

import app.ui.LayoutHelper;
import app.workout.util.WorkoutUtils;

import com.zendeno.audiolifts.Activity.ArrangeWorkoutsInsideFolderActivity;
import com.zendeno.audiolifts.Activity.FolderDetailActivity;
import com.zendeno.audiolifts.R;
import com.android.volley.Request;

import java.util.HashMap;

public class FolderWorkoutOptionsListener implements View.OnClickListener {
    public final FolderDetailAdapter adapter;
    public final FolderDetailAdapter.FolderDetailViewHolder holder;
    public final int position;

    public FolderWorkoutOptionsListener(FolderDetailAdapter adapter, FolderDetailAdapter.FolderDetailViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        PopupMenu menu = new PopupMenu(adapter.context, holder.dotLayout);
        menu.getMenuInflater().inflate(R.menu.folder_detail_workouts_options, menu.getMenu());
        // Each click builds a fresh menu and listener; every branch, including unknown titles,
        // returns true so the click counts as handled.
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getTitle().equals("Share")) {
                    Context context = adapter.context;
                    String workoutName = adapter.workouts.get(position).getWorkoutName();
                    WorkoutUtils.shareWorkout(context, workoutName, adapter.workouts.get(position).getDeep_link());
                    return true;
                }

                if (item.getTitle().equals("Move out")) {
                    Context context = adapter.context;
                    int position = FolderWorkoutOptionsListener.this.position;
                    WorkoutUtils.showProgressDialog(context);
                    // The saved user token goes in a Token header, as in the other requests built
                    // from these adapters.
                    HashMap<String, String> header = LayoutHelper.mapOf("Token", WorkoutUtils.getSavedString(context, "userToken"));
                    // Same endpoint as WorkoutListAdapter.requestFolderDelete, but with action "1"
                    // and the workout's server id added to the folder id.
                    HashMap<String, String> bodyParam = LayoutHelper.mapOf("action", "1");
                    bodyParam.put("folder_server_id", FolderDetailActivity.folderServerId);
                    bodyParam.put("workout_server_id", adapter.workouts.get(position).getWorkout_server_id());
                    // MoveWorkoutCallback gets the same position, so it can copy the row into the
                    // saved list before removing it.
                    WorkoutUtils.addVolleyRequest(Request.Method.POST, "https://app.fitbackend.example/service/v2/add_remove_folder.php", context, bodyParam, header, new MoveWorkoutCallback(adapter, context, position));
                    return true;
                }

                if (item.getTitle().equals("Arrange")) {
                    // The cast needs the adapter's context to be an Activity. Any other host throws
                    // ClassCastException before the new screen opens.
                    Activity activity = (Activity) adapter.context;
                    Intent intent = new Intent(adapter.context, ArrangeWorkoutsInsideFolderActivity.class);
                    adapter.context.startActivity(intent);
                    // Called right after startActivity so the new screen slides in from the right.
                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    return true;
                }

                if (item.getTitle().equals("Delete")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
                    builder.setMessage("Are you sure you want to delete this workout?");
                    builder.setCancelable(true);
                    // Nothing is sent until Yes is pressed; No and a cancelled dialog leave the
                    // row as is.
                    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Context context = adapter.context;
                            int position = FolderWorkoutOptionsListener.this.position;
                            FolderDetailAdapter.deleteWorkout(adapter, context, position);
                            dialog.cancel();
                        }
                    });
                    builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });

                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                    // The helper gets the negative button id with transparent and black colours
                    // and the positive id; the button it returns is then given a transparent
                    // background and black text.
                    Button okBtn = LayoutHelper.styleDialogButtons(alertDialog, DialogInterface.BUTTON_NEGATIVE, Color.TRANSPARENT, Color.BLACK, DialogInterface.BUTTON_POSITIVE);
                    okBtn.setBackgroundColor(Color.TRANSPARENT);
                    okBtn.setTextColor(Color.BLACK);
                }

                // Delete has no return of its own and reaches this line after the dialog is shown.
                return true;
            }
        });
        menu.show();
    }
}
