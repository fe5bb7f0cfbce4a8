/*
 * Provides a draggable list of a workout's exercises that the user can reorder, built on the
 * draglistview DragItemAdapter. The constructor gives the same list to the base adapter and to the
 * static exerciseList, and binding reads each row's exercise name and time from that static list
 * by position. Drag handling and stable ids come from the base class, through the holder's handle
 * and getUniqueItemId.
 */
package app.workout.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zendeno.audiolifts.Model.WorkoutTabModels.AddWorkoutExerciseModel;
import com.zendeno.audiolifts.R;
import com.woxthebox.draglistview.DragItemAdapter;

import java.util.ArrayList;

import app.ui.LayoutHelper;

public class WorkoutExerciseAdapter extends DragItemAdapter<AddWorkoutExerciseModel, WorkoutExerciseAdapter.ExerciseViewHolder> {

    /**
     * Static, so creating another WorkoutExerciseAdapter replaces the list that every instance
     * binds from.
     */
    public static ArrayList<AddWorkoutExerciseModel> exerciseList;
    public boolean longPressDrag;

    public WorkoutExerciseAdapter(Context context, ArrayList<AddWorkoutExerciseModel> workoutList, boolean dragOnLongPress) {
        exerciseList = workoutList;
        this.longPressDrag = dragOnLongPress;
        setItemList(workoutList);
        // Stable ids come from getUniqueItemId below.
        setHasStableIds(true);
    }

    @Override
    public ExerciseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutHelper.inflate(parent, R.layout.arrange_workout_adapter, parent, false);
        return new ExerciseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ExerciseViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);
        // Clears any background color that a recycled view carried from its previous use.
        viewHolder.parentLayout.setBackgroundColor(Color.TRANSPARENT);
        viewHolder.nameText.setText(exerciseList.get(position).getExerciseText());
        viewHolder.timeText.setText(exerciseList.get(position).getExerciseTime());
    }

    @Override
    public long getUniqueItemId(int position) {
        // Ids come from each model's hashCode, not its position, so an id follows its exercise
        // when rows are dragged.
        return exerciseList.get(position).hashCode();
    }

    public class ExerciseViewHolder extends DragItemAdapter.ViewHolder {

        public TextView nameText, timeText;
        public LinearLayout parentLayout;

        public ExerciseViewHolder(View itemView) {
            // R.id.parent_lin is the drag handle, and longPressDrag chooses whether dragging
            // starts on a long press. It is read from the outer adapter, so it must be set before
            // holders are created, which the constructor does.
            super(itemView, R.id.parent_lin, longPressDrag);

            nameText = itemView.findViewById(R.id.workout_name_tv);
            timeText = itemView.findViewById(R.id.workout_time_tv);
            RelativeLayout durationLayout = itemView.findViewById(R.id.duration_rv);
            parentLayout = itemView.findViewById(R.id.parent_lin);
        }
    }
}
