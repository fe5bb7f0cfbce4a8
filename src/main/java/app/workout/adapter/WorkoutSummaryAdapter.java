/*
 * Shows each set of a workout as a title, a repeat count and a nested list of its exercises. Every
 * bind builds a new ExerciseItemsAdapter and LinearLayoutManager for that row's inner
 * RecyclerView, so the inner list always matches the set bound to the row.
 */
package app.workout.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendeno.audiolifts.Model.WorkoutTabModels.AddWorkoutSetsModel;
import com.zendeno.audiolifts.R;

import java.util.ArrayList;

import app.ui.LayoutHelper;

public class WorkoutSummaryAdapter extends RecyclerView.Adapter<WorkoutSummaryAdapter.SummaryViewHolder> {

  public ArrayList<AddWorkoutSetsModel> summaries;
  /**
   * Holds only the manager from the most recent bind; each row's RecyclerView keeps its own.
   */
  public LinearLayoutManager layoutManager;
  public Context context;
  /**
   * Holds only the adapter from the most recent bind; earlier rows keep theirs.
   */
  public ExerciseItemsAdapter exerciseAdapter;

  public WorkoutSummaryAdapter(Context context, ArrayList<AddWorkoutSetsModel> summaries) {
    this.summaries = summaries;
    this.context = context;
  }

  @Override
  public SummaryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutHelper.inflate(parent, R.layout.workout_summary_adapter, parent, false);
    return new SummaryViewHolder(view);
  }

  @Override
  public void onBindViewHolder(SummaryViewHolder holder, int position) {
    holder.titleText.setText(summaries.get(position).getSetName());
    // A repeat of 3 is shown as "3x".
    holder.repeatText.setText(summaries.get(position).getRepeat() + "x");
    // A new adapter on each bind means a recycled row never shows the exercises of the set it held
    // before.
    exerciseAdapter = new ExerciseItemsAdapter(context, summaries.get(position).getExerciseArray());
    layoutManager = new LinearLayoutManager(context);
    holder.itemsRecycler.setLayoutManager(layoutManager);
    // Turn off nested scrolling for the inner list
    ViewCompat.setNestedScrollingEnabled(holder.itemsRecycler, false);
    LayoutHelper.prepareRecyclerView(holder.itemsRecycler);
    holder.itemsRecycler.setAdapter(exerciseAdapter);
  }

  @Override
  public int getItemCount() {
    return summaries.size();
  }

  public class SummaryViewHolder extends RecyclerView.ViewHolder {

    public TextView titleText, repeatText;
    public RecyclerView itemsRecycler;

    public SummaryViewHolder(View itemView) {
      super(itemView);

      titleText = itemView.findViewById(R.id.title_tv);
      repeatText = itemView.findViewById(R.id.repeatation_tv);
      itemsRecycler = itemView.findViewById(R.id.items_rv);
    }
  }
}
