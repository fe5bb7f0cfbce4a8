/*
 * Lists exercises, each row with its name and an animated image loaded through Glide. Tapping a
 * row stores that exercise in the static selectedExercise field and opens the exercise viewer. The
 * chosen exercise is passed through that field, not through the Intent.
 */
package app.workout.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.ui.LayoutHelper;

import com.zendeno.audiolifts.Model.WorkoutTabModels.AddWorkoutExerciseModel;
import com.zendeno.audiolifts.R;

import java.util.ArrayList;

public class ViewExerciseAdapter extends RecyclerView.Adapter {

    public ArrayList<AddWorkoutExerciseModel> exercises;
    /**
     * Static and shared by all instances. ViewExerciseClickListener sets it just before the viewer
     * starts.
     */
    public static AddWorkoutExerciseModel selectedExercise;
    public Context context;


    public ViewExerciseAdapter(Context context, ArrayList<AddWorkoutExerciseModel> exercises) {
        this.exercises = exercises;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutHelper.inflate(parent, R.layout.view_exercise_adapter, parent, false);
        return new ViewExerciseViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return exercises.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ViewExerciseViewHolder exerciseViewHolder = (ViewExerciseViewHolder) holder;
        exerciseViewHolder.nameView.setText(exercises.get(position).getExerciseText());
        // The image address is a fixed server base followed by the exercise's gif path. No error
        // or placeholder image is set here.
        Glide.with(context).load(LayoutHelper.newStringBuilder("https://app.backend.example/api_root/admin/").append(exercises.get(position).getExercisegif()).toString()).into(exerciseViewHolder.gifView);
        // The position is captured at bind time, and each bind replaces the row's previous
        // listener.
        exerciseViewHolder.parentLayout.setOnClickListener(new ViewExerciseClickListener(this, position));
    }

    public class ViewExerciseViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public ImageView gifView;
        public LinearLayout parentLayout;

        public ViewExerciseViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name_tv);
            gifView = itemView.findViewById(R.id.workout_gif);
            parentLayout = itemView.findViewById(R.id.parent_lin);
            ProgressBar progressBar = itemView.findViewById(R.id.progress_bar);
        }
    }
}
