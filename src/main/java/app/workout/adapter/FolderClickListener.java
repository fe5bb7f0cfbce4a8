/*
 * Opens the folder detail screen for one entry of the workout list. Before starting it, the entry
 * and its folder item array are stored in static fields of WorkoutListAdapter, and the folder's
 * server id and name are passed as extras. The position is the one given at construction, not read
 * at tap time.
 */
package app.workout.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zendeno.audiolifts.Activity.FolderDetailActivity;
import com.zendeno.audiolifts.R;

public class FolderClickListener implements View.OnClickListener {
    public final WorkoutListAdapter owner;
    public final int position;

    public FolderClickListener(WorkoutListAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // These static fields outlive this listener and are overwritten by each folder tap.
        WorkoutListAdapter.selectedWorkout = this.owner.workouts.get(this.position);
        WorkoutListAdapter.addWorkouts = this.owner.workouts.get(this.position).getFolderItemsArray();
        // The adapter's context must be an Activity; any other context throws
        // ClassCastException.
        Activity activity = (Activity) this.owner.context;
        Intent intent = new Intent(this.owner.context, FolderDetailActivity.class);
        intent.putExtra("folder_server_id", this.owner.workouts.get(this.position).getFolder_server_id());
        intent.putExtra("folderName", this.owner.workouts.get(this.position).getFolderName());
        this.owner.context.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
