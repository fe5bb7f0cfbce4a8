/*
 * Shows saved workouts and folders as draggable rows for rearranging, on the drag-list library's
 * DragItemAdapter. The list given to the constructor is passed to setItemList and also kept in the
 * static workoutList that binding reads. Each row shows a workout's name and total time, or a
 * folder's name with the duration hidden.
 */
package app.workout.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zendeno.audiolifts.Model.WorkoutTabModels.SavedWorkoutModel;
import com.zendeno.audiolifts.R;
import com.woxthebox.draglistview.DragItemAdapter;

import java.util.ArrayList;

import app.ui.LayoutHelper;

public class ArrangeWorkoutsAdapter extends DragItemAdapter<SavedWorkoutModel, ArrangeWorkoutsAdapter.SavedWorkoutViewHolder> {

    /**
     * Static, so every instance shares it and each new adapter replaces the list the others bind
     * from.
     */
    public static ArrayList<SavedWorkoutModel> workoutList;
    public boolean longPressDrag;

    public ArrangeWorkoutsAdapter(Context context, ArrayList<SavedWorkoutModel> workoutList, boolean dragOnLongPress) {
        ArrangeWorkoutsAdapter.workoutList = workoutList;
        this.longPressDrag = dragOnLongPress;
        setItemList(workoutList);
        // Stable ids come from getUniqueItemId below.
        setHasStableIds(true);
    }

    @Override
    public SavedWorkoutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutHelper.inflate(parent, R.layout.arrange_workout_adapter, parent, false);
        return new SavedWorkoutViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SavedWorkoutViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);

        if (!workoutList.get(position).isFolder()) {
            viewHolder.durationLayout.setVisibility(View.VISIBLE);
            viewHolder.nameText.setText(workoutList.get(position).getWorkoutName());
            viewHolder.timeText.setText(workoutList.get(position).getTotalTime());
        } else {
            // Folders have no duration, only a name
            viewHolder.durationLayout.setVisibility(View.GONE);
            viewHolder.nameText.setText(workoutList.get(position).getFolderName());
        }
    }


    @Override
    public long getUniqueItemId(int position) {
        // Ids are only as distinct as the models' hashCode values.
        return workoutList.get(position).hashCode();
    }

    public class SavedWorkoutViewHolder extends DragItemAdapter.ViewHolder {

        public TextView nameText, timeText;
        public RelativeLayout durationLayout;

        public SavedWorkoutViewHolder(View view) {
            // R.id.parent_lin is the drag handle, and longPressDrag decides whether a drag starts
            // on long press or on touch.
            super(view, R.id.parent_lin, longPressDrag);

            nameText = view.findViewById(R.id.workout_name_tv);
            timeText = view.findViewById(R.id.workout_time_tv);
            durationLayout = view.findViewById(R.id.duration_rv);
            LinearLayout parentLayout = view.findViewById(R.id.parent_lin);
        }
    }
}
