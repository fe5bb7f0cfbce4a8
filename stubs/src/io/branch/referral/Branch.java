/*
 * Stand-in for Branch's link-attribution SDK (io.branch.sdk.android, whose service can't be
 * reached here). A session reads the link's data from the Uri query (workout_id, user_id) and
 * calls back on the main thread with "+clicked_branch_link" true and those values, or false when
 * the Uri carries none.
 */
package io.branch.referral;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class Branch {

    public interface BranchReferralInitListener {
        void onInitFinished(JSONObject referringParams, BranchError error);
    }

    public static InitSessionBuilder sessionBuilder(Activity activity) {
        return new InitSessionBuilder(activity);
    }

    public static class InitSessionBuilder {
        private final Activity activity;
        private BranchReferralInitListener callback;
        private Uri data;

        InitSessionBuilder(Activity activity) {
            this.activity = activity;
        }

        public InitSessionBuilder withCallback(BranchReferralInitListener callback) {
            this.callback = callback;
            return this;
        }

        public InitSessionBuilder withData(Uri data) {
            this.data = data;
            return this;
        }

        public void init() {
            Uri uri = data != null ? data : activity.getIntent() != null ? activity.getIntent().getData() : null;
            JSONObject params = new JSONObject();
            try {
                String workoutId = uri != null && uri.isHierarchical() ? uri.getQueryParameter("workout_id") : null;
                String userId = uri != null && uri.isHierarchical() ? uri.getQueryParameter("user_id") : null;
                params.put("+clicked_branch_link", workoutId != null && userId != null);
                if (workoutId != null && userId != null) {
                    params.put("workout_id", workoutId);
                    params.put("user_id", userId);
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            if (callback != null) {
                // The error is always null, whereas Branch passes a BranchError when the session
                // cannot start.
                new Handler(Looper.getMainLooper()).post(() -> callback.onInitFinished(params, null));
            }
        }

        public void reInit() {
            init();
        }
    }
}
