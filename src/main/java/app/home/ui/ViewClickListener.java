/*
 * Click handler that passes the tapped view and the context of the WorkoutsFragment it was built
 * with to WorkoutUtils.hideKeyboard.
 */
package app.home.ui;

import android.view.View;

import app.workout.util.WorkoutUtils;

public class ViewClickListener implements View.OnClickListener {
    public final WorkoutsFragment fragment;

    public ViewClickListener(WorkoutsFragment workoutsFragment) {
        fragment = workoutsFragment;
    }

    public void onClick(View v) {
        WorkoutUtils.hideKeyboard(v, fragment.getContext());
    }
}
