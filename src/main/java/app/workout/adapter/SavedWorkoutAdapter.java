/*
 * Lists saved workouts, each row with its name, total time, a checkbox and a share control.
 * Selection is kept as server ids in the static selectedServerIds list. Binding reads that list to
 * set each checkbox, and WorkoutCheckListener updates it when a box changes. Sharing goes through
 * WorkoutShareClickListener.
 */
package app.workout.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.LayoutHelper;

import com.zendeno.audiolifts.Model.WorkoutTabModels.SavedWorkoutModel;
import com.zendeno.audiolifts.R;

import java.util.ArrayList;

public class SavedWorkoutAdapter extends RecyclerView.Adapter {

    public ArrayList<SavedWorkoutModel> workouts;
    public Context context;
    /**
     * Static, so the selection survives recreating the adapter and is shared by every instance.
     */
    public static ArrayList<String> selectedServerIds = new ArrayList<>();
    /**
     * Starts with one 0 entry for each workout given to the constructor.
     */
    public ArrayList<String> checkedIds = new ArrayList<>();

    public SavedWorkoutAdapter(Context context, ArrayList<SavedWorkoutModel> workouts) {
        this.workouts = workouts;
        this.context = context;
        for (int i = 0; i < workouts.size(); i++) {
            checkedIds.add("0");
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only reused for the same position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes when it moves.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutHelper.inflate(parent, R.layout.add_workouts_in_folder_adapter, parent, false);
        return new SavedWorkoutViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return workouts.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        SavedWorkoutViewHolder savedWorkoutViewHolder = (SavedWorkoutViewHolder) holder;
        savedWorkoutViewHolder.nameView.setText(workouts.get(position).getWorkoutName());
        savedWorkoutViewHolder.timeView.setText(workouts.get(position).getTotalTime());
        boolean present = false;

        // A linear scan sets present to true if any entry matches this workout's server id.
        for (int i = 0; i < selectedServerIds.size(); i++) {
            if (workouts.get(position).getWorkout_server_id().equals(selectedServerIds.get(i))) {
                present = true;
            }
        }

        if (present) {
            savedWorkoutViewHolder.checkBox.setChecked(true);
        } else {
            savedWorkoutViewHolder.checkBox.setChecked(false);
        }
        // The listener is attached after setChecked. So the state restored above goes through
        // whatever listener the holder kept from an earlier bind, not this new one.
        savedWorkoutViewHolder.checkBox.setOnCheckedChangeListener(new WorkoutCheckListener(this, position));
        savedWorkoutViewHolder.shareLayout.setOnClickListener(new WorkoutShareClickListener(this, position));
    }

    public class SavedWorkoutViewHolder extends RecyclerView.ViewHolder {

        public TextView timeView, nameView;
        public LinearLayout shareLayout;

        public CheckBox checkBox;

        public SavedWorkoutViewHolder(View itemView) {
            super(itemView);
            shareLayout = itemView.findViewById(R.id.share_lin);
            timeView = itemView.findViewById(R.id.workout_time_tv);
            nameView = itemView.findViewById(R.id.workout_name_tv);
            checkBox = itemView.findViewById(R.id.workout_checkbox);
        }
    }
}
