/*
 * Drives a RecyclerView with one row per dated workout entry. Each row shows its date and holds a
 * nested RecyclerView whose rows come from WorkoutRepeatAdapter, built with repeat counts shown.
 * Binding a row reformats the stored date text and builds a fresh inner adapter and layout manager
 * for that row's workouts.
 */
package g.c.a.g.workouthistory;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendeno.audiolifts.Model.ProfileTabModels.GoalProfileModel;
import com.zendeno.audiolifts.R;

import androidx.core.view.ViewCompat;

import app.workout.util.WorkoutUtils;

import app.ui.LayoutHelper;

import java.util.ArrayList;

public class WorkoutDateAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * The list is used as handed in, so changes to it show only after the owner notifies the
     * adapter; a null list makes getItemCount throw.
     */
    public ArrayList<GoalProfileModel.Workout> workouts;
    /**
     * Overwritten on every bind, so after scrolling it holds only the adapter of the most recently
     * bound row.
     */
    public WorkoutRepeatAdapter workoutAdapter;
    public LinearLayoutManager layoutManager;

    @Override
    public int getItemCount() {
        return workouts.size();
    }

    public WorkoutDateAdapter(Context context, ArrayList<GoalProfileModel.Workout> workouts) {
        this.workouts = workouts;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutHelper.inflate(parent, R.layout.workout_history_date_adapter, parent, false);
        return new WorkoutDateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WorkoutDateViewHolder workoutDateViewHolder = (WorkoutDateViewHolder) holder;

        // Uses the holder's current adapter position rather than the position argument to pick the
        // entry.
        String stringDate =workouts.get(workoutDateViewHolder.getAdapterPosition()).getDate();

        // Turns text stored as yyyy-MM-dd into a weekday abbreviation, a month abbreviation, day,
        // a spaced comma and the four-digit year.
        workoutDateViewHolder.dateText.setText(WorkoutUtils.reformatDate("yyyy-MM-dd","EEE, MMM dd , yyyy",stringDate));

        // The true flag makes the inner adapter show repeat counts and lets its rows open the
        // multi-entry detail screen.
        workoutAdapter = new WorkoutRepeatAdapter(context, workouts.get(workoutDateViewHolder.getAdapterPosition()).getWorkoutArray(), true);
        // A new LinearLayoutManager per bind, because a layout manager can be attached to only one
        // RecyclerView at a time.
        layoutManager = new LinearLayoutManager(context);
        workoutDateViewHolder.workoutRecycler.setLayoutManager(layoutManager);
        // Turns off nested scrolling so the inner list does not scroll on its own inside the outer
        // list.
        ViewCompat.setNestedScrollingEnabled(workoutDateViewHolder.workoutRecycler, false);
        LayoutHelper.prepareRecyclerView(workoutDateViewHolder.workoutRecycler);
        workoutDateViewHolder.workoutRecycler.setAdapter(workoutAdapter);
    }

    public class WorkoutDateViewHolder extends RecyclerView.ViewHolder {
        public TextView dateText;
        public RecyclerView workoutRecycler;

        public WorkoutDateViewHolder(View view) {
            super(view);
            // Both lookups return null if the row layout lacks these ids, and the first bind would
            // then throw.
            dateText = view.findViewById(R.id.date_tv);
            workoutRecycler = view.findViewById(R.id.workout_history_rv);
        }
    }
}
