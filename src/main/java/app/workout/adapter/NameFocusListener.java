/*
 * While a row's name field has focus, this listener highlights the row, marks the screen as
 * editing, records the row's exercise id in EditSetAdapter.selectedId and shows the editing view.
 * On losing focus it only clears the highlight, and unlike the duration field nothing is written
 * back to the model.
 */
package app.workout.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.zendeno.audiolifts.Activity.AddWorkoutActivity;
import com.zendeno.audiolifts.R;

public class NameFocusListener implements View.OnFocusChangeListener {

    public final EditSetAdapter adapter;
    public final EditSetAdapter.EditSetViewHolder holder;

    public NameFocusListener(EditSetAdapter adapter, EditSetAdapter.EditSetViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            AddWorkoutActivity.isEditing = true;
            holder.parentLayout.setBackground(ContextCompat.getDrawable(adapter.context, R.drawable.green_background_border));
            // The position is read when focus changes, so it follows the row the holder currently
            // shows.
            EditSetAdapter.selectedId = adapter.exercises.get(holder.getAdapterPosition()).getId();
            AddWorkoutActivity.binding.defaultView.setVisibility(View.GONE);
            AddWorkoutActivity.binding.editingView.setVisibility(View.VISIBLE);
        } else {
            holder.parentLayout.setBackgroundResource(0);
        }
    }
}
