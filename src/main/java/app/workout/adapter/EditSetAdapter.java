/*
 * Backs the editable list of exercises, one row per model, each with a name field and a masked
 * duration field. Each holder gets its focus, text and editor-action listeners once, at creation.
 * Those listeners find their exercise through the holder's adapter position when they fire, and
 * write edits back into the shared exercises list. The static selectedId holds the id of the
 * exercise whose field last gained focus.
 */
package app.workout.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.LayoutHelper;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import com.zendeno.audiolifts.Model.WorkoutTabModels.AddWorkoutExerciseModel;
import com.zendeno.audiolifts.R;

import java.util.ArrayList;

public class EditSetAdapter extends RecyclerView.Adapter {

    public ArrayList<AddWorkoutExerciseModel> exercises;
    public Context context;
    /**
     * Static, so it is shared by every instance and outlives any one adapter. The name and
     * duration focus listeners set it.
     */
    public static String selectedId = "";

    public EditSetAdapter(Context context, ArrayList<AddWorkoutExerciseModel> exercises, int position) {
        this.exercises = exercises;
        this.context = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutHelper.inflate(parent, R.layout.edit_set_adapter, parent, false);
        EditSetViewHolder viewHolder = new EditSetViewHolder(view);
        // Listeners are attached once per holder rather than on each bind. This works because each
        // listener looks up its row when it fires instead of storing a position.
        viewHolder.nameEdit.setOnFocusChangeListener(new NameFocusListener(this, viewHolder));
        viewHolder.nameEdit.addTextChangedListener(new NameTextWatcher(this, viewHolder));
        viewHolder.durationEdit.setOnFocusChangeListener(new DurationFocusListener(this, viewHolder));
        viewHolder.durationEdit.addTextChangedListener(new DurationTextWatcher(this, viewHolder));
        viewHolder.durationEdit.setOnEditorActionListener(new DurationEditorActionListener(this, viewHolder));
        viewHolder.nameEdit.setOnEditorActionListener(new NameEditorActionListener(this, viewHolder));
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return exercises.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        EditSetViewHolder exerciseViewHolder = (EditSetViewHolder) holder;
        // Calling setText here also runs the text watchers attached in onCreateViewHolder.
        exerciseViewHolder.nameEdit.setText(exercises.get(position).getExerciseText());
        exerciseViewHolder.durationEdit.setText(exercises.get(position).getExerciseTime());
    }

    public static class EditSetViewHolder extends RecyclerView.ViewHolder {

        public EditText nameEdit;
        public MaskedEditText durationEdit;
        public LinearLayout parentLayout;

        public EditSetViewHolder(View itemView) {
            super(itemView);
            nameEdit = itemView.findViewById(R.id.name_et);
            // The duration_tv view must be a MaskedEditText in this layout for the assignment to
            // hold.
            durationEdit = itemView.findViewById(R.id.duration_tv);
            parentLayout = itemView.findViewById(R.id.parent_lin);
            RelativeLayout durationLayout = itemView.findViewById(R.id.duration_rel);
        }
    }
}
