/*
 * Binds a workout's sets to rows. Each row shows the set's title, its repeat count and a nested
 * RecyclerView of the set's exercises driven by EditSetAdapter. Listener classes handle the repeat
 * plus and minus buttons, adding an exercise, the options menu and taps on the row. Two static
 * helpers are shared with those listeners: one validates exercise times across all sets, the other
 * renumbers sets that were never renamed. exerciseAdapter and layoutManager are replaced on every
 * bind, so they always refer to the last row bound.
 */
package app.workout.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendeno.audiolifts.Model.WorkoutTabModels.AddWorkoutExerciseModel;
import com.zendeno.audiolifts.Model.WorkoutTabModels.AddWorkoutSetsModel;
import com.zendeno.audiolifts.R;

import java.util.ArrayList;

import app.ui.LayoutHelper;

public class WorkoutSetAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<AddWorkoutSetsModel> sets;
    /**
     * Reassigned on each bind, so this holds the nested adapter of whichever row was bound last,
     * not of a particular set.
     */
    public EditSetAdapter exerciseAdapter;
    public LinearLayoutManager layoutManager;

    public WorkoutSetAdapter(Context context, ArrayList<AddWorkoutSetsModel> sets) {
        this.sets = sets;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutHelper.inflate(parent, R.layout.add_workout_adapter, parent, false);
        return new WorkoutSetAdapter.WorkoutSetViewHolder(v);
    }

    // true as soon as any exercise of any set has an unset, zero or incomplete time
    public static boolean hasInvalidExerciseTime(WorkoutSetAdapter adapter, int workoutSetPosition) {
        boolean hasInvalidTime = false;
        for (int i = 0; i < adapter.sets.size(); i++) {
            ArrayList<AddWorkoutExerciseModel> exerciseModels = adapter.sets.get(i).getExerciseArray();
            for (int j = 0; j < exerciseModels.size(); j++) {
                String exerciseTime = exerciseModels.get(j).getExerciseTime();
                // A time fails if it is the "mm:ss" placeholder, "00:00" or shorter than five
                // characters: "1:30" fails and "01:30" passes. A null time would throw here, so
                // every exercise must carry a string.
                if (exerciseTime.equals("mm:ss") || exerciseTime.equals("00:00") || exerciseTime.length() < 5) {
                    hasInvalidTime = true;
                    // Both loops stop at the first invalid time, since one is enough to return
                    // true.
                    break;
                }
            }
            if (hasInvalidTime) {
                break;
            }
        }
        return hasInvalidTime;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final WorkoutSetAdapter.WorkoutSetViewHolder viewHolder = (WorkoutSetAdapter.WorkoutSetViewHolder) holder;
        // A tap anywhere on the row goes to ExerciseTimeClickListener, which receives this adapter
        // and the holder.
        viewHolder.parentLayout.setOnClickListener(new ExerciseTimeClickListener(this, viewHolder));

        // A renamed set shows its name as stored; any other set stores only its number, shown with
        // a "Set " prefix, such as "Set 3".
        if (sets.get(position).isSetRenamed()) {
            viewHolder.setTitleText.setText(sets.get(position).getSetName());
        } else {
            viewHolder.setTitleText.setText("Set " + sets.get(position).getSetName());
        }
        viewHolder.repeatText.setText(sets.get(position).getRepeat());

        ArrayList<AddWorkoutExerciseModel> exerciseModels = sets.get(position).getExerciseArray();

        // A new nested adapter and layout manager are made for each bind, and the set index passed
        // to EditSetAdapter is the holder's current adapter position.
        exerciseAdapter = new EditSetAdapter(context, exerciseModels, viewHolder.getAdapterPosition());
        layoutManager = new LinearLayoutManager(context);
        viewHolder.exerciseRecycler.setLayoutManager(layoutManager);
        // Nested scrolling is turned off so the exercise list does not scroll inside the outer
        // list.
        ViewCompat.setNestedScrollingEnabled(viewHolder.exerciseRecycler, false);

        LayoutHelper.prepareRecyclerView(viewHolder.exerciseRecycler);

        viewHolder.exerciseRecycler.setAdapter(exerciseAdapter);

        // Each listener keeps the bind-time position and uses it to index sets when tapped.
        viewHolder.addButton.setOnClickListener(new RepeatIncrementListener(this, viewHolder, position));
        viewHolder.minusButton.setOnClickListener(new RepeatDecrementListener(this, viewHolder, position));
        viewHolder.addExerciseLayout.setOnClickListener(new AddExerciseClickListener(this, viewHolder, position));
        viewHolder.dotsButton.setOnClickListener(new SetOptionsClickListener(this, viewHolder, position));
    }

    // sets that were never renamed are named after their position
    public static void renumberSetNames(WorkoutSetAdapter adapter) {
        // Names follow list positions: for [renamed "Warmup", unrenamed, unrenamed] the names
        // become "Warmup", "2" and "3", because a renamed set keeps its name but still counts as a
        // position.
        for (int i = 0; i < adapter.sets.size(); i++) {
            if (!adapter.sets.get(i).isSetRenamed()) {
                String setNumber = String.valueOf(i + 1);
                adapter.sets.get(i).setSetName(setNumber);
            }
        }
        // The whole list is refreshed here, so callers need not notify the adapter again.
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return sets.size();
    }

    public class WorkoutSetViewHolder extends RecyclerView.ViewHolder {
        public TextView setTitleText;
        public TextView repeatText;
        public RecyclerView exerciseRecycler;
        public RelativeLayout minusButton;
        public RelativeLayout addButton;
        public RelativeLayout dotsButton;
        public LinearLayout addExerciseLayout;
        public LinearLayout parentLayout;

        public WorkoutSetViewHolder(View itemView) {
            super(itemView);
            setTitleText = itemView.findViewById(R.id.title_tv);
            repeatText = itemView.findViewById(R.id.repeatation_tv);
            exerciseRecycler = itemView.findViewById(R.id.excercise_rv);
            minusButton = itemView.findViewById(R.id.minus_rel);
            addButton = itemView.findViewById(R.id.add_rel);
            dotsButton = itemView.findViewById(R.id.dots_rel);
            addExerciseLayout = itemView.findViewById(R.id.add_exercise_lin);
            parentLayout = itemView.findViewById(R.id.parent_lin);
        }
    }
}
