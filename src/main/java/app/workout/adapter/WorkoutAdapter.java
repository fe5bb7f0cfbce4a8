/*
 * Provides a draggable list of workouts that the user can reorder, built on the draglistview
 * DragItemAdapter. The constructor gives the same list to the base adapter and to the static
 * workoutList, and binding reads rows from that static list by position. Drag handling and stable
 * ids both come from the base class, through the view holder's handle and getUniqueItemId.
 */
package app.workout.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zendeno.audiolifts.Model.WorkoutTabModels.AddWorkoutModel;
import com.zendeno.audiolifts.R;
import com.woxthebox.draglistview.DragItemAdapter;

import java.util.ArrayList;

import app.ui.LayoutHelper;

public class WorkoutAdapter extends DragItemAdapter<AddWorkoutModel, WorkoutAdapter.WorkoutViewHolder> {

    /**
     * Static, so creating another WorkoutAdapter replaces the list that every instance binds from.
     */
    public static ArrayList<AddWorkoutModel> workoutList;
    public boolean longPressDrag;

    public WorkoutAdapter(Context context, ArrayList<AddWorkoutModel> workoutList, boolean dragOnLongPress) {
        WorkoutAdapter.workoutList = workoutList;
        this.longPressDrag = dragOnLongPress;
        setItemList(workoutList);
        // Stable ids come from getUniqueItemId below.
        setHasStableIds(true);
    }

    @Override
    public WorkoutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutHelper.inflate(parent, R.layout.arrange_workout_adapter, parent, false);
        return new WorkoutViewHolder(view);
    }

    @Override
    public void onBindViewHolder(WorkoutViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);
        // Clears any background color that a recycled view carried from its previous use.
        viewHolder.parentLayout.setBackgroundColor(Color.TRANSPARENT);
        viewHolder.nameText.setText(workoutList.get(position).getWorkoutName());
        viewHolder.timeText.setText(workoutList.get(position).getTotalTime());
    }

    @Override
    public long getUniqueItemId(int position) {
        // Ids come from each model's hashCode, not its position, so an id moves with its item when
        // rows are reordered.
        return workoutList.get(position).hashCode();
    }

    public class WorkoutViewHolder extends DragItemAdapter.ViewHolder {

        public TextView nameText, timeText;
        public LinearLayout parentLayout;

        public WorkoutViewHolder(View itemView) {
            // R.id.parent_lin is the drag handle, and longPressDrag chooses whether dragging
            // starts on a long press. The field is read from the outer adapter, so it must be set
            // before any holder is created, which the constructor does.
            super(itemView, R.id.parent_lin, longPressDrag);

            nameText = itemView.findViewById(R.id.workout_name_tv);
            timeText = itemView.findViewById(R.id.workout_time_tv);
            RelativeLayout durationLayout = itemView.findViewById(R.id.duration_rv);
            parentLayout = itemView.findViewById(R.id.parent_lin);
        }
    }
}
