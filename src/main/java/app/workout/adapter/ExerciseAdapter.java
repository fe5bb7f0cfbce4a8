/*
 * Shows a read-only list of exercises, each row giving the exercise text and its time. A row gets
 * a green bordered background when its model is marked selected, and no background otherwise. No
 * listeners are attached, so rows only reflect the models they are bound to.
 */
package app.workout.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.LayoutHelper;

import com.zendeno.audiolifts.Model.WorkoutTabModels.AddWorkoutExerciseModel;
import com.zendeno.audiolifts.R;

import java.util.ArrayList;

public class ExerciseAdapter extends RecyclerView.Adapter {

    public ArrayList<AddWorkoutExerciseModel> exercises;
    public Context context;

    public ExerciseAdapter(Context context, ArrayList<AddWorkoutExerciseModel> exercises) {
        this.exercises = exercises;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutHelper.inflate(parent, R.layout.start_workout_excercise_adapter, parent, false);
        return new ExerciseViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return exercises.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ExerciseViewHolder exerciseViewHolder = (ExerciseViewHolder) holder;
        exerciseViewHolder.nameView.setText(exercises.get(position).getExerciseText());
        exerciseViewHolder.durationView.setText(exercises.get(position).getExerciseTime());
        boolean isSelected = exercises.get(position).isSelected();
        LinearLayout parentLayout = exerciseViewHolder.parentLayout;
        // Both branches are needed because holders are recycled. Without the clearing branch, a
        // row would keep the border left by an earlier selected exercise.
        if (isSelected) {
            parentLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.green_background_border));
        } else {
            // A resource id of 0 removes the background.
            parentLayout.setBackgroundResource(0);
        }
    }

    public static class ExerciseViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView, durationView;
        public LinearLayout parentLayout;

        public ExerciseViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name_tv);
            durationView = itemView.findViewById(R.id.duration_tv);
            parentLayout = itemView.findViewById(R.id.parent_lin);
            RelativeLayout durationLayout = itemView.findViewById(R.id.duration_rel);
        }
    }
}
