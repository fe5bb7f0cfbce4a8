package app.workout.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zendeno.audiolifts.Activity.AddWorkoutActivity;
import com.zendeno.audiolifts.Activity.FolderDetailActivity;
import com.zendeno.audiolifts.Model.WorkoutTabModels.AddWorkoutModel;
import com.zendeno.audiolifts.R;

/**
 * Opens AddWorkoutActivity for a workout inside a folder, tagged with comingFrom "folderDetail".
 */
public class AddWorkoutClickListener2 implements View.OnClickListener {
    public final FolderDetailAdapter owner;
    public final int position;

    public AddWorkoutClickListener2(FolderDetailAdapter folderDetailAdapter, int i) {
        this.owner = folderDetailAdapter;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        AddWorkoutModel addWorkoutModel = this.owner.workouts.get(this.position);
        // selectedPosition is static, so it is shared by every FolderDetailAdapter and keeps this
        // value after the new screen opens.
        FolderDetailAdapter.selectedPosition = this.position;
        Activity activity = (FolderDetailActivity) this.owner.context;
        Intent intent = new Intent(this.owner.context, AddWorkoutActivity.class);
        intent.putExtra("comingFrom", "folderDetail");
        // The whole model goes into the intent, so it must stay Parcelable or Serializable.
        intent.putExtra("mainWorkoutObject", this.owner.workouts.get(this.position));
        this.owner.context.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
