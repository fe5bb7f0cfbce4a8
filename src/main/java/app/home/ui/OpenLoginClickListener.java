/*
 * Opens LoginActivity from the host with a right-to-left slide when the view is clicked.
 */
package app.home.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zendeno.audiolifts.Activity.LoginActivity;
import com.zendeno.audiolifts.R;

public class OpenLoginClickListener implements View.OnClickListener {
    public final ActivityHost host;
    public OpenLoginClickListener(ActivityHost host) { this.host = host; }
    @Override
    public void onClick(View v) {
        // The activity applies the slide transition after the start.
        Activity activity = (Activity) host.getContext();
        Intent intent = new Intent(host.getContext(), LoginActivity.class);
        // The flag travels as the string "false", so the login screen must compare strings to tell
        // this arrival apart from a sign-up one.
        intent.putExtra("comingFromSignUp", "false");
        host.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
