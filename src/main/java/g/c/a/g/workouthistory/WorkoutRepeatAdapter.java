/*
 * Lists workout entries within one group, showing each entry's name and total time. When repeat
 * counts are enabled, a row whose entry holds several repeated workouts also shows a count such as
 * "3x". Each bind installs a WorkoutRepeatClickListener on the row with that count, and the
 * listener opens the detail screen only for rows with a count above one.
 */
package g.c.a.g.workouthistory;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendeno.audiolifts.Model.ProfileTabModels.GoalProfileModel;
import com.zendeno.audiolifts.R;

import app.ui.LayoutHelper;

import java.util.ArrayList;

public class WorkoutRepeatAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<GoalProfileModel.WorkoutArray> workouts;
    /**
     * Set only by the constructor here; the click listener reads it directly, so changing it later
     * also changes tap behaviour for rows already bound.
     */
    public boolean showRepeatCount = false;


    public WorkoutRepeatAdapter(Context context, ArrayList<GoalProfileModel.WorkoutArray> workouts, boolean showRepeatCount) {
        this.workouts = workouts;
        this.context = context;
        this.showRepeatCount = showRepeatCount;
    }

    @Override
    public int getItemCount() {
        return workouts.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WorkoutRepeatViewHolder workoutRepeatViewHolder = (WorkoutRepeatViewHolder) holder;
        // Name and time use the position argument, while the repeat lookup below uses the holder's
        // adapter position; both point to the same entry during a normal bind.
        workoutRepeatViewHolder.nameText.setText(workouts.get(position).getWorkoutName());
        workoutRepeatViewHolder.timeText.setText(workouts.get(position).getTotalTime());

        // Stays 0 when counts are hidden, so the listener's count > 1 test can never pass for
        // those rows.
        int count = 0;
        if (showRepeatCount) {
            int repeatCount = workouts.get(workoutRepeatViewHolder.getAdapterPosition()).getWorkout().size();
            // Only two or more entries earn a label, so one entry shows nothing; with three
            // entries the text is "3x" and count becomes 3.
            if (repeatCount > 1) {
                workoutRepeatViewHolder.repeatText.setText(repeatCount + "x");
            } else {
                // Clears the text explicitly because a recycled holder may still show another
                // row's label.
                workoutRepeatViewHolder.repeatText.setText("");
            }
            count = repeatCount;
        }

        // A new listener per bind captures this row's count and holder, replacing the one from any
        // earlier bind of the same holder.
        workoutRepeatViewHolder.parentLayout.setOnClickListener(new WorkoutRepeatClickListener(this, count, workoutRepeatViewHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutHelper.inflate(parent, R.layout.workout_history_adapter, parent, false);
        return new WorkoutRepeatViewHolder(view);
    }


    /**
     * Holds the row's views found once at creation, so binding does no lookups.
     */
    public class WorkoutRepeatViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout parentLayout;
        public TextView nameText;
        public TextView repeatText;
        public TextView timeText;

        public WorkoutRepeatViewHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.workout_name_tv);
            timeText = view.findViewById(R.id.workout_time_tv);
            parentLayout = view.findViewById(R.id.parent_lin);
            // The id keeps its original spelling; renaming it in the layout would require changing
            // it here too.
            repeatText = view.findViewById(R.id.repeatation_tv);

        }
    }
}
