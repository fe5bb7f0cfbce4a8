/*
 * On tap it records the row's position, then starts the next screen with the workout model and a
 * right-to-left slide.
 */
package app.workout.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zendeno.audiolifts.Activity.AddWorkoutActivity;
import com.zendeno.audiolifts.R;

/**
 * Opens AddWorkoutActivity for a workout inside a folder, tagged with comingFrom "folderDetail".
 */
public class FolderWorkoutClickListener implements View.OnClickListener {
    public final FolderDetailAdapter owner;
    /**
     * Position at bind time, used both for selectedPosition and to pick the model.
     */
    public final int position;

    public FolderWorkoutClickListener(FolderDetailAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // selectedPosition is static, so it is shared by every FolderDetailAdapter and keeps this
        // value after the new screen opens.
        FolderDetailAdapter.selectedPosition = this.position;
        // The adapter's context must be an Activity, since the cast is needed for
        // overridePendingTransition; any other Context throws ClassCastException here.
        Activity activity = (Activity) this.owner.context;
        Intent intent = new Intent(this.owner.context, AddWorkoutActivity.class);
        intent.putExtra("comingFrom", "folderDetail");
        // The whole model goes into the intent, so it must stay Parcelable or Serializable.
        intent.putExtra("mainWorkoutObject", this.owner.workouts.get(this.position));
        this.owner.context.startActivity(intent);
        // Called right after startActivity so the slide replaces the default transition for this
        // launch.
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
