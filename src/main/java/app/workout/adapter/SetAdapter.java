/*
 * Lists workout sets, each row showing the set's name, its repeat text and a nested list of its
 * exercises. Each bind builds a fresh ExerciseAdapter and layout manager for the row's inner list.
 * The inner list therefore always reflects the exercises of the set most recently bound to that
 * holder.
 */
package app.workout.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.LayoutHelper;

import com.zendeno.audiolifts.Model.WorkoutTabModels.AddWorkoutExerciseModel;
import com.zendeno.audiolifts.Model.WorkoutTabModels.AddWorkoutSetsModel;
import com.zendeno.audiolifts.R;

import java.util.ArrayList;

public class SetAdapter extends RecyclerView.Adapter {

    public ArrayList<AddWorkoutSetsModel> sets;
    public Context context;
    /**
     * Both fields are overwritten on every bind, so they hold the adapter and manager of the most
     * recently bound row only.
     */
    public ExerciseAdapter exerciseAdapter;
    public LinearLayoutManager layoutManager;

    public SetAdapter(Context context, ArrayList<AddWorkoutSetsModel> sets) {
        this.sets = sets;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position keeps holders from moving between positions.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutHelper.inflate(parent, R.layout.start_workout_adapter, parent, false);
        return new SetViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return sets.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        SetViewHolder setViewHolder = (SetViewHolder) holder;
        // Renamed sets show their name as stored. Others get a prefix, so a set named 2 is shown
        // as Set 2.
        if (sets.get(position).isSetRenamed()) {
            setViewHolder.setNameView.setText(sets.get(position).getSetName());
        } else {
            setViewHolder.setNameView.setText(LayoutHelper.newStringBuilder("Set ").append(sets.get(position).getSetName()).toString());
        }
        setViewHolder.repeatView.setText(sets.get(position).getRepeat());
        ArrayList<AddWorkoutExerciseModel> exercises = sets.get(position).getExerciseArray();
        // A new adapter is made on each bind, so the inner list never keeps another set's
        // exercises.
        exerciseAdapter = new ExerciseAdapter(context, exercises);
        layoutManager = new LinearLayoutManager(context);
        // Each holder has its own exerciseRecycler
        setViewHolder.exerciseRecycler.setLayoutManager(layoutManager);
        // Nested scrolling is turned off so the inner list does not scroll on its own inside the
        // outer one.
        ViewCompat.setNestedScrollingEnabled(setViewHolder.exerciseRecycler, false);
        LayoutHelper.prepareRecyclerView(setViewHolder.exerciseRecycler);
        setViewHolder.exerciseRecycler.setAdapter(exerciseAdapter);

    }

    public static class SetViewHolder extends RecyclerView.ViewHolder {
        public TextView setNameView, repeatView;
        /**
         * This row's own list.
         */
        public RecyclerView exerciseRecycler;

        public SetViewHolder(View itemView) {
            super(itemView);
            setNameView = itemView.findViewById(R.id.title_tv);
            repeatView = itemView.findViewById(R.id.repeatation_tv);
            exerciseRecycler = itemView.findViewById(R.id.excercise_rv);
            LinearLayout parentLayout = itemView.findViewById(R.id.parent_lin);
        }
    }
}
