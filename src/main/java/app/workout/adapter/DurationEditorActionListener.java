/*
 * Handles the keyboard's Done action on a row's duration field. It hides the keyboard, removes the
 * row's highlight, drops focus and switches the screen from its editing view back to its default
 * view.
 */
package app.workout.adapter;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.zendeno.audiolifts.Activity.AddWorkoutActivity;

import app.workout.util.WorkoutUtils;

public class DurationEditorActionListener implements TextView.OnEditorActionListener {

    public final EditSetAdapter adapter;
    public final EditSetAdapter.EditSetViewHolder holder;

    public DurationEditorActionListener(EditSetAdapter adapter, EditSetAdapter.EditSetViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Masking with IME_MASK_ACTION drops the option flags, so only the action part is compared
        // to Done.
        if ((actionId & EditorInfo.IME_MASK_ACTION) == EditorInfo.IME_ACTION_DONE) {
            WorkoutUtils.hideKeyboard(v, adapter.context);
            holder.parentLayout.setBackgroundResource(0);
            // Clearing focus runs the duration focus listener, whose lose-focus path normalises
            // the typed time and stores it.
            holder.durationEdit.clearFocus();
            AddWorkoutActivity.binding.defaultView.setVisibility(View.VISIBLE);
            AddWorkoutActivity.binding.editingView.setVisibility(View.GONE);
        }
        // Returning false leaves the action unconsumed, so default handling still runs.
        return false;
    }
}
