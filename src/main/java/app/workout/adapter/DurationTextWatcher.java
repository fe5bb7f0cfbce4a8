/*
 * Writes the duration field's text into the matching exercise of the adapter's list after every
 * edit, so the model holds what is typed even before anything is saved.
 */
package app.workout.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps an exercise's time as typed in its row's duration field ("mm:ss" once complete).
 */
public class DurationTextWatcher implements TextWatcher {

    public final EditSetAdapter adapter;
    public final EditSetAdapter.EditSetViewHolder holder;

    public DurationTextWatcher(EditSetAdapter adapter, EditSetAdapter.EditSetViewHolder holder) {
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
        // A holder whose row is being removed or not yet laid out reports NO_POSITION (-1); using
        // that as an index would throw.
        if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            adapter.exercises.get(holder.getAdapterPosition()).setExerciseTime(s.toString());
        }
    }
}
