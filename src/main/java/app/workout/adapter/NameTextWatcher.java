/*
 * Writes the name field's text into the matching exercise of the adapter's list after every edit,
 * keyed by the holder's current adapter position.
 */
package app.workout.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps an exercise's name as typed in its row's name field.
 */
public class NameTextWatcher implements TextWatcher {

    public final EditSetAdapter adapter;
    public final EditSetAdapter.EditSetViewHolder holder;

    public NameTextWatcher(EditSetAdapter adapter, EditSetAdapter.EditSetViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // NO_POSITION (-1) means the row is being removed or not laid out; skipping it avoids an
        // out-of-range index.
        if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            adapter.exercises.get(holder.getAdapterPosition()).setExerciseText(s.toString());
        }
    }
}
