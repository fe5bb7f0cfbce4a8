/*
 * Lists the exercises of one set as rows of name and duration and serves as the inner list of each
 * WorkoutSummaryAdapter row. Rows bind directly from the list passed in, so changes to that list
 * appear only after the adapter is notified.
 */
package app.workout.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendeno.audiolifts.Model.WorkoutTabModels.AddWorkoutExerciseModel;
import com.zendeno.audiolifts.R;

import java.util.ArrayList;

import app.ui.LayoutHelper;

public class ExerciseItemsAdapter extends RecyclerView.Adapter<ExerciseItemsAdapter.ExerciseItemViewHolder> {

  public ArrayList<AddWorkoutExerciseModel> exerciseList;

  /**
   * The context is accepted but not stored, because binding needs only the exercise list.
   */
  public ExerciseItemsAdapter(Context context, ArrayList<AddWorkoutExerciseModel> exerciseList) {
    this.exerciseList = exerciseList;
  }

  @Override
  public ExerciseItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutHelper.inflate(parent, R.layout.workout_summary_items_adapter, parent, false);
    return new ExerciseItemViewHolder(view);
  }

  @Override
  public void onBindViewHolder(ExerciseItemViewHolder holder, int position) {
    holder.nameText.setText(exerciseList.get(position).getExerciseText());
    holder.durationText.setText(exerciseList.get(position).getExerciseTime());
  }

  @Override
  public int getItemCount() {
    // The row count follows the list size, so an empty list shows no rows.
    return exerciseList.size();
  }

  public class ExerciseItemViewHolder extends RecyclerView.ViewHolder {

    public TextView nameText, durationText;

    public ExerciseItemViewHolder(View itemView) {
      super(itemView);

      nameText = itemView.findViewById(R.id.name_tv);
      durationText = itemView.findViewById(R.id.duration_tv);
    }
  }
}
