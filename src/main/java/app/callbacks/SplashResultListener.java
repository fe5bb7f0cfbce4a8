package app.callbacks;

import com.zendeno.audiolifts.Activity.SplashActivity;

import java.util.List;
import java.util.Objects;

/**
 * Callback object that holds the splash activity.
 */
public final class SplashResultListener implements g.a.a.a.i_2 {
    public final SplashActivity activity;

    public SplashResultListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void g(g.a.a.a.g_2 result, List list) {
        // Only checks that the activity is non-null; result and list are ignored.
        Objects.requireNonNull(activity);
    }
}
