package app.home.ui;

import android.content.Intent;
import android.view.View;

import com.zendeno.audiolifts.Activity.HomeTabsActivity;
import com.zendeno.audiolifts.Activity.LoginActivity;
import com.zendeno.audiolifts.R;

public class OpenLoginClickListener implements View.OnClickListener {
    public final ActivityHost host;
    public OpenLoginClickListener(ActivityHost host) { this.host = host; }
    @Override
    public void onClick(View v) {
        // This cast requires host.getContext() to yield a HomeTabsActivity, which applies the slide
        // transition after the start.
        HomeTabsActivity activity = (HomeTabsActivity) host.getContext();
        Intent intent = new Intent(host.getContext(), LoginActivity.class);
        // Sent as the string "false", not a boolean.
        intent.putExtra("comingFromSignUp", "false");
        host.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
