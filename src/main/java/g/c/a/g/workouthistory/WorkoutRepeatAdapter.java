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

/**
 * Lists workouts, one row each. When showRepeatCount is set, a row with several entries shows an
 * "Nx" badge and can be clicked.
 */
public class WorkoutRepeatAdapter extends RecyclerView.Adapter {

    // create a Context object
    public Context context;

    // create a arraylist of WorkoutArray class object with variable name workouts
    public ArrayList<GoalProfileModel.WorkoutArray> workouts;

    // create a boolean variable with name showRepeatCount  and its initial value is false
    public boolean showRepeatCount = false;


    /**
     * Keeps the given list reference as is. Later changes to that list show up here once the
     * adapter is notified.
     */
    public WorkoutRepeatAdapter(Context context, ArrayList<GoalProfileModel.WorkoutArray> workouts_, boolean showRepeatCount) {

        // update the value of workouts with workouts_
        workouts = workouts_;

        // update the value of context with context
        this.context = context;

        // update the value of showRepeatCount with showRepeatCount
        this.showRepeatCount = showRepeatCount;
    }

    /**
     * The list must be non-null before the RecyclerView asks for items.
     */
    @Override
    public int getItemCount() {

        // return the size of workouts
        return workouts.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // cast the holder argument to WorkoutRepeatViewHolder
        WorkoutRepeatViewHolder workoutRepeatViewHolder = (WorkoutRepeatViewHolder) holder;

        // update the text of nameText with name of workout at position
        workoutRepeatViewHolder.nameText.setText(workouts.get(position).getWorkoutName());

        // update the text of timeText with time of workout at position
        workoutRepeatViewHolder.timeText.setText(workouts.get(position).getTotalTime());


        // create a int variable with name count and its value is 0
        int count = 0;
        // Without repeat counts, count stays 0 and the click listener never opens anything.
        if (showRepeatCount) {

            // get the size of workout of workout at workoutRepeatViewHolder.getAdapterPosition() position from workouts
            int repeatCount = workouts.get(workoutRepeatViewHolder.getAdapterPosition()).getWorkout().size();

            // check if repeatCount is greater then 1
            if (repeatCount > 1) {

                // show repeatCount followed by "x" in repeatText
                workoutRepeatViewHolder.repeatText.setText(repeatCount + "x");
            } else {
                workoutRepeatViewHolder.repeatText.setText("");
            }

            //  update the value of count with repeatCount
            count = repeatCount;
        }

        // set the click listener on the parentLayout
        workoutRepeatViewHolder.parentLayout.setOnClickListener(new WorkoutRepeatClickListener(this, count, workoutRepeatViewHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutHelper.inflate(parent, R.layout.workout_history_adapter, parent, false);
        // All four views must exist in workout_history_adapter, since the holder uses them without
        // null checks.
        return new WorkoutRepeatViewHolder(view);
    }


    /**
     * Holds the four row views; they are looked up once per inflated row.
     */
    public class WorkoutRepeatViewHolder extends RecyclerView.ViewHolder {

        // create a -    LinearLayout type variable with name parentLayout
        public LinearLayout parentLayout;

        // create a -    TextView type variable with name nameText
        public TextView nameText;

        // create a -    TextView type variable with name repeatText
        public TextView repeatText;

        // create a -    TextView type variable with name timeText
        public TextView timeText;

        public WorkoutRepeatViewHolder(View view) {

            // call the constructor of RecyclerView.ViewHolder class with argument view
            super(view);

            // identify WorkoutRepeatViewHolder's UI element nameText
            nameText = (TextView) view.findViewById(R.id.workout_name_tv);

            // identify WorkoutRepeatViewHolder's UI element timeText
            timeText = (TextView) view.findViewById(R.id.workout_time_tv);

            // identify WorkoutRepeatViewHolder's UI element parentLayout
            parentLayout = (LinearLayout) view.findViewById(R.id.parent_lin);

            // identify WorkoutRepeatViewHolder's UI element repeatText
            repeatText = (TextView) view.findViewById(R.id.repeatation_tv);

        }
    }
}
