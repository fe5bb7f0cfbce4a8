/*
 * Click handler that needs only the host, reading its context anew on every click.
 */
package app.home.ui;

import android.view.View;

import app.workout.util.WorkoutUtils;

/**
 * Passes the clicked view and host.getContext() to WorkoutUtils.hideKeyboard.
 */
public class ViewActionClickListener implements View.OnClickListener {
    /**
     * Only its context is used, looked up at each click.
     */
    public final ActivityHost host;
    public ViewActionClickListener(ActivityHost host) { this.host = host; }
    @Override
    public void onClick(View v) { WorkoutUtils.hideKeyboard(v, host.getContext()); }
}
