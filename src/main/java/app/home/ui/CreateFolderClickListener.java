/*
 * Handles the create-folder button of a dialog. A non-empty folder name closes the dialog and
 * opens AddWorkoutToFolderActivity with a right-to-left slide, passing the name along. An empty
 * name leaves the dialog open and shows a toast instead.
 */
package app.home.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.zendeno.audiolifts.Activity.AddWorkoutToFolderActivity;
import com.zendeno.audiolifts.R;

import app.workout.util.WorkoutUtils;

public class CreateFolderClickListener implements View.OnClickListener {
    public final ActivityHost host; public final EditText folderNameInput; public final Dialog dialog;
    public CreateFolderClickListener(ActivityHost host, EditText folderNameInput, Dialog dialog) { this.host = host; this.folderNameInput = folderNameInput; this.dialog = dialog; }
    @Override public void onClick(View v) {
        // Only an exactly empty string is rejected; a name of spaces, such as "  ", passes and is
        // sent on.
        if(!folderNameInput.getText().toString().equals("")) {
            dialog.dismiss();
            // The host context must be an Activity, or this cast throws ClassCastException.
            Activity activity = (Activity) host.getContext();
            Intent intent = new Intent(host.getContext(), AddWorkoutToFolderActivity.class);
            intent.putExtra("folderName", folderNameInput.getText().toString());
            // Sent as the string "true", not a boolean, so the receiver must read it as a string.
            intent.putExtra("comingFromAddFolder", "true");
            host.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } else {
            WorkoutUtils.showToast(host.getContext(),"Add folder name to create folder");
        }
    }
}
