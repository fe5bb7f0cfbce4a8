package g.c.a.g.workouthistory;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zendeno.audiolifts.Activity.MultipleWorkoutHistoryDetailActivity;
import com.zendeno.audiolifts.R;

/**
 * Click handler for one repeat row. It opens the multi-entry history screen only when the adapter
 * shows repeat counts and the row's count is above 1.
 */
public class WorkoutRepeatClickListener implements View.OnClickListener {
    public final int count;
    public final WorkoutRepeatAdapter adapter;
    public final WorkoutRepeatAdapter.WorkoutRepeatViewHolder holder;


    @Override
    public void onClick(View v) {
        if (adapter.showRepeatCount) {
            // The count is 0 whenever repeat counts are hidden, so only rows with 2 or more
            // entries open the detail screen.
            // A row whose place is changing (the list refreshing) has no adapter position yet.
            if (count > 1 && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {

                // The adapter's context is the Activity showing the history (the home tabs or a
                // friend's profile).
                Activity activity = (Activity) adapter.context;
                Intent intent = new Intent(adapter.context, MultipleWorkoutHistoryDetailActivity.class);
                // The row is looked up by the holder's current adapter position at click time, not
                // by the position it was bound at.
                intent.putParcelableArrayListExtra("workoutRepeatationArray", adapter.workouts.get(holder.getAdapterPosition()).getWorkout());

                adapter.context.startActivity(intent);
                // This must directly follow startActivity for Android to apply the slide
                // transition to the new screen.
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        }
    }

    public WorkoutRepeatClickListener(WorkoutRepeatAdapter adapter, int count, WorkoutRepeatAdapter.WorkoutRepeatViewHolder holder) {
        this.adapter = adapter;
        // Stores the entry count from the bind.
        this.count = count;
        this.holder = holder;
    }
}
