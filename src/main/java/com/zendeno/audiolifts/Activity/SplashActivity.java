/*
 * Runs the app's launch screen: it records the Firebase Messaging token, asks for notification
 * permission, stores an upgrade-reminder date and the time zone, then in onStart checks Play
 * Billing purchases and starts a Branch session. The Branch callback decides where to go. Without
 * a saved user token it opens sign-up. With a token it either imports a shared workout or checks
 * training sessions, then opens the home tabs. The deep-link import is two chained Retrofit calls
 * that both report back through this activity's ApiResultCallback methods, and the sentWorkout
 * flag tells them apart.
 */
package com.zendeno.audiolifts.Activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;

import com.android.billingclient.api.Purchase;
import com.android.volley.Request;
import com.zendeno.audiolifts.Model.WorkoutTabModels.RetrofitResponseModel.AddWorkoutResponseModel;
import com.zendeno.audiolifts.Model.WorkoutTabModels.RetrofitResponseModel.DeepLinkWorkoutResponseModel;
import com.zendeno.audiolifts.R;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import app.network.ApiClient;
import app.network.ApiResponseCallback;
import app.network.ApiResultCallback;
import app.callbacks.SplashResultListener;
import app.json.JsonCallback;
import app.workout.util.WorkoutUtils;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also registers as a PurchasesUpdatedListener, but the BillingClient built in onStart is given a
 * SplashResultListener instead, so onPurchasesUpdated here is not the one wired to that client.
 */
public class SplashActivity extends AppCompatActivity implements ApiResultCallback, PurchasesUpdatedListener {

    /**
     * Rebuilt on every onStart, so each start opens a new billing connection.
     */
    public BillingClient billingClient;
    /**
     * Read once in onCreate from saved storage; an empty string means no one is logged in, and
     * every routing branch below compares against "".
     */
    public String userToken;
    /**
     * Static so other code can read the device time zone after the splash has run; it stays null
     * until onCreate reaches its last line.
     */
    public static String timeZoneId;
    /**
     * Both the deep-link fetch and the add-workout call use request code 1, so onSuccess uses this
     * flag to tell the first response (false) from the second (true).
     */
    public boolean sentWorkout = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the splash is started on top of a task that already exists, it closes at once, so a
        // running session is not routed through login or a deep link again; return skips all setup
        // below.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        setContentView(R.layout.activity_splash);

        ImageView splashImageView = findViewById(R.id.splash_img);
        ProgressBar progressBar = findViewById(R.id.spin_kit);

        // Must be set before the FCM callback and the Branch listener run, because both call
        // equals on it.
        userToken = WorkoutUtils.getSavedString(SplashActivity.this, "userToken");

        // The token fetch is asynchronous; the result is always saved locally, and it is sent to
        // the server only when a user token exists.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
                // On failure nothing is saved or sent, and the rest of the splash flow does not
                // depend on this result.
                if (!task.isSuccessful()) {
                    Log.w("scnz", "Fetching FCM registration token failed", task.getException());
                    return;
                }
                // Get new FCM registration token
                String token = task.getResult();
                WorkoutUtils.saveString(SplashActivity.this, "fcm_token", token);
                // Only a logged-in user can have a token tied to them on the server, so the upload
                // needs the user token in the Token header.
                if (!userToken.equals("")) {
                    String urlToUpdateToken = "https://api.backend.example/v2/update_fcm_token.php";
                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("Token", userToken);
                    HashMap<String, String> params = new HashMap<>();
                    params.put("fcm_token", token);
                    params.put("platform", "android");
                    // The response is ignored; a failed upload has no retry and does not affect
                    // navigation.
                    WorkoutUtils.addVolleyRequest(
                            Request.Method.POST,
                            urlToUpdateToken,
                            SplashActivity.this,
                            params,
                            headers,
                            new JsonCallback() {
                                @Override
                                public void onJsonResult(JSONObject response, String message) {

                                }
                            }
                    );
                }
            }
        });

        // Request code 1 is used for the prompt, but no onRequestPermissionsResult is handled
        // here, so the user's answer does not change the flow.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) ==
                PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1);
        }

        // Written only on the first launch, while the stored value is still empty, so later
        // launches keep the original reminder date.
        if (WorkoutUtils.getSavedString(SplashActivity.this, "dateForUpgradeReminder").equals("")) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            // Seven days after the current day, stored as dd/MM/yyyy; for example, a launch on the
            // 3rd of a month stores the 10th of that month.
            calendar.add(Calendar.DAY_OF_YEAR, 7);
            WorkoutUtils.saveString(SplashActivity.this, "dateForUpgradeReminder", new SimpleDateFormat("dd/MM/yyyy").format(calendar.getTime()));
        }
        // getID returns an IANA-style identifier such as "Europe/Berlin"; String.valueOf only
        // turns it into a plain string.
        timeZoneId = String.valueOf(TimeZone.getDefault().getID());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the newest link, and reInit restarts the Branch session
        // so branchListener sees the new link data.
        setIntent(intent);
        // Re-initialise the session for the new intent
        Branch.sessionBuilder(SplashActivity.this).withCallback(branchListener).reInit();
    }

    /**
     * Billing checks and Branch start here rather than in onCreate, so they run on every start;
     * when onCreate has already finished a non-root splash, this still runs once before the
     * activity is destroyed.
     */
    @Override
    public void onStart() {
        super.onStart();
        SplashResultListener splashResultListener = new SplashResultListener(this);
        // enablePendingPurchases is set on the builder before build, as this Play Billing version
        // requires.
        billingClient = BillingClient.newBuilder(this).setListener(splashResultListener).enablePendingPurchases().build();
        billingClient.startConnection(new BillingClientStateListener() {
            @SuppressLint("SuspiciousIndentation")
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Queries run only after a successful connection; any other setup result leaves
                // the stored purchase flags as they were.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

                    // Checks subscriptions and stores subscription_active as "true" or "false".
                    // The result arrives asynchronously and may land after the splash has already
                    // navigated away.
                    billingClient.queryPurchasesAsync("subs",
                            new PurchasesResponseListener() {
                                @SuppressLint("SuspiciousIndentation")
                                @Override
                                public void onQueryPurchasesResponse(
                                        @NonNull BillingResult purchaseResult,
                                        @NonNull List<Purchase> purchaseList) {
                                    if (!purchaseList.isEmpty()) {

                                        // Walks the purchases in order. A purchase that doesn't
                                        // match writes "false", and the first purchased one
                                        // carrying the subscription SKU writes "true" and stops
                                        // the loop. For example, the list [other, subscription]
                                        // ends "true", and [other] alone ends "false".
                                        for (Purchase purchase : purchaseList) {

                                            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && purchase.getSkus().contains(getResources().getString(R.string.subscription_sku))) {
                                                WorkoutUtils.saveString(SplashActivity.this, "subscription_active", "true");
                                                break;
                                            } else {
                                                WorkoutUtils.saveString(SplashActivity.this, "subscription_active", "false");
                                            }
                                        }
                                    } else {
                                        WorkoutUtils.saveString(SplashActivity.this, "subscription_active", "false");
                                    }
                                }
                            }
                    );
                    // Checks one-time products next and keeps two separate flags, one for the
                    // older in-app SKU and one for the current in-app SKU.
                    billingClient.queryPurchasesAsync("inapp",
                            new PurchasesResponseListener() {
                                @Override
                                public void onQueryPurchasesResponse(
                                        @NonNull BillingResult purchaseResult,
                                        @NonNull List<Purchase> purchaseList) {
                                    if (!purchaseList.isEmpty()) {
                                        for (Purchase purchase : purchaseList) {

                                            // Each match only ever writes "true", checking the old
                                            // SKU first. A purchase carrying both SKUs sets only
                                            // old_purchase_active.
                                            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && purchase.getSkus().contains(getResources().getString(R.string.old_in_app_purchase_sku))) {
                                                WorkoutUtils.saveString(SplashActivity.this, "old_purchase_active", "true");
                                            } else if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && purchase.getSkus().contains(getResources().getString(R.string.in_app_purchase_sku))) {
                                                WorkoutUtils.saveString(SplashActivity.this, "purchase_active", "true");
                                            }
                                        }
                                    } else {
                                        // Both flags are reset to "false" only when there are no
                                        // in-app purchases at all.
                                        WorkoutUtils.saveString(SplashActivity.this, "purchase_active", "false");
                                        WorkoutUtils.saveString(SplashActivity.this, "old_purchase_active", "false");
                                    }
                                }
                            }
                    );
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });

        // Starts the Branch session with the launch URI, or null when there is no intent, and
        // branchListener gets the link data or null.
        Branch.sessionBuilder(SplashActivity.this).withCallback(branchListener)
                .withData(getIntent() != null ? getIntent().getData() : null)
                .init();
    }

    /**
     * The single routing point after launch: every path ends by starting another activity and
     * finishing the splash, either here or in the requests it starts.
     */
    public Branch.BranchReferralInitListener branchListener = new Branch.BranchReferralInitListener() {
        @Override
        public void onInitFinished(JSONObject linkProperties, BranchError error) {
            Log.e("Branch", "Branch linkProperties : " + linkProperties);
            try {
                if (linkProperties != null) {
                    // getBoolean and getString throw JSONException when a key is missing, which
                    // sends control to the catch block. There it takes the same logged-in or
                    // logged-out route as having no link.
                    if (linkProperties.getBoolean("+clicked_branch_link")) {
                        String workoutId = linkProperties.getString("workout_id");
                        String userTd = linkProperties.getString("user_id");
                        // The deep-link workout is saved as deeplinkID and fetched only for a
                        // logged-in user; the shared link's user_id is passed along as the owner.
                        if (!userToken.equals("")) {
                            WorkoutUtils.saveString(SplashActivity.this, "deeplinkID", workoutId);
                            fetchDeepLinkWorkout(SplashActivity.this, workoutId, userTd, userToken);
                        } else {
                            // A logged-out user who opens a shared link is sent to the home tabs
                            // with tab "0" and a toast, not to sign-up.
                            WorkoutUtils.showToast(SplashActivity.this, "Please login and then click on shared workout link");
                            Intent loginIntent = new Intent(SplashActivity.this, HomeTabsActivity.class);
                            loginIntent.putExtra("open_tab_number", "0");
                            startActivity(loginIntent);
                            finish();
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        }
                    } else {
                        // A session without a clicked link follows the normal launch: sign-up when
                        // logged out, otherwise a session check that then opens the home tabs.
                        if (userToken.equals("")) {
                            Intent loginIntent = new Intent(SplashActivity.this, SignUpActivity.class);
                            loginIntent.putExtra("comingFromSplash", "true");
                            startActivity(loginIntent);
                            finish();
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        } else {
                            checkWorkoutSessions();
                        }
                    }
                } else {
                    // Null link data, for example when the session has nothing to report, is
                    // routed like an unclicked link.
                    if (userToken.equals("")) {
                        Intent loginIntent = new Intent(SplashActivity.this, SignUpActivity.class);
                        loginIntent.putExtra("comingFromSplash", "true");
                        startActivity(loginIntent);
                        finish();
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    } else {
                        checkWorkoutSessions();
                    }
                }
            } catch (JSONException e) {
                // Malformed or incomplete link data falls back to the normal launch route, so the
                // user is never left on the splash screen.
                e.printStackTrace();
                if (userToken.equals("")) {
                    Intent loginIntent = new Intent(SplashActivity.this, SignUpActivity.class);
                    loginIntent.putExtra("comingFromSplash", "true");
                    startActivity(loginIntent);
                    finish();
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                } else {
                    checkWorkoutSessions();
                }

            }
        }
    };

    /**
     * Static, so the activity is passed in to act as the ApiResultCallback that receives the
     * result in onSuccess, onNetworkFailure or onHttpError with request code 1.
     */
    public static void fetchDeepLinkWorkout(SplashActivity splashActivity, String workoutID, String userId, String userToken) {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Token", userToken);
        JsonObject formParams = new JsonObject();

        formParams.addProperty("workout_id", workoutID);
        formParams.addProperty("user_id", userId);

        // getInstance is called for its effect before the static instance field is read on the
        // next line.
        ApiClient.getInstance();
        Call<DeepLinkWorkoutResponseModel> workoutCall = ApiClient.instance.apiService.getWorkout(formParams, headers);
        // The callback object is not kept; it handles the enqueued call and reports back to
        // splashActivity.
        new ApiResponseCallback(splashActivity, workoutCall, 1);

    }

    /**
     * Posts an empty form with only the Token header. Whatever comes back, the splash always moves
     * on, to the home tabs on tab "0" or to sign-up.
     */
    public final void checkWorkoutSessions() {
        String sessionUrl = "https://api.backend.example/v2/training_sessions.php";
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Token", userToken);
        HashMap<String, String> params = new HashMap<>();
        WorkoutUtils.addVolleyRequest(
                Request.Method.POST,
                sessionUrl,
                SplashActivity.this,
                params,
                headers,
                new JsonCallback() {
                    @Override
                    public void onJsonResult(JSONObject response, String message) {
                        // Only an empty message goes on to parse the response; a null message or
                        // any text is handled here as a failure, and return stops the parse below
                        // from running.
                        if (message == null || !message.isEmpty()) {
                            Intent intent = null;
                            // This exact server text means the saved token is no longer valid, so
                            // it is cleared and the user is sent to sign-up with comingFromSplash
                            // set.
                            if ("Couldn't found the user".equals(message)) {
                                WorkoutUtils.saveString(SplashActivity.this, "userToken", "");
                                intent = new Intent(SplashActivity.this, SignUpActivity.class);
                                intent.putExtra("comingFromSplash", "true");
                            } else {
                                // Any other error still opens the home tabs, with a connection
                                // warning, so a network problem never keeps the user on the
                                // splash.
                                WorkoutUtils.dismissProgressDialog();
                                WorkoutUtils.showToast(SplashActivity.this, "Please check your connection and try again later");

                                intent = new Intent(SplashActivity.this, HomeTabsActivity.class);
                                intent.putExtra("open_tab_number", "0");
                            }
                            startActivity(intent);
                            finish();
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                            return;
                        }
                        // The parsed object is not used, so the response only needs to be valid
                        // JSON. If it isn't, the catch dismisses the progress dialog and the
                        // splash stays open without navigating.
                        try {
                            JSONObject jsonObject = new JSONObject(String.valueOf(response));
                            Intent intent = new Intent(SplashActivity.this, HomeTabsActivity.class);
                            intent.putExtra("open_tab_number", "0");
                            startActivity(intent);
                            finish();
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        } catch (JSONException e) {
                            WorkoutUtils.dismissProgressDialog();
                            e.printStackTrace();
                        }
                    }
                }
        );
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Handles both chained calls. The first call (sentWorkout false) takes the fetched workout,
     * wraps it in a one-element "exercise" array and posts it to addWorkout. The second call
     * (sentWorkout true) goes on to checkWorkoutSessions.
     */
    @Override
    public void onSuccess(Call call, Response response, int requestCode) {
        if (!sentWorkout) {
            // The cast assumes the first success is the deep-link fetch; a body of any other type
            // would throw here.
            DeepLinkWorkoutResponseModel.WorkoutArray workoutArray = ((DeepLinkWorkoutResponseModel) response.body()).getWorkoutArray();
            ArrayList<DeepLinkWorkoutResponseModel.WorkoutArray> workoutArrays = new ArrayList<>();
            workoutArrays.add(workoutArray);

            // Gson serialises the list, so the server gets the exercise field as an array like
            // [{...}] even for one workout.
            JsonElement json = new Gson().toJsonTree(workoutArrays).getAsJsonArray();

            JsonObject params = new JsonObject();
            params.add("exercise", json);

            HashMap<String, String> headers = new HashMap<>();
            headers.put("Token", userToken);
            // Set before the second call is queued, so its response goes to the else branch and
            // not into another import.
            sentWorkout = true;

            ApiClient.getInstance();
            Call<AddWorkoutResponseModel> addWorkoutResponseModelCall = ApiClient.instance.apiService.addWorkout(
                    params, headers
            );
            new ApiResponseCallback(SplashActivity.this, addWorkoutResponseModelCall, 1);
        } else {
            // Reached on the addWorkout response, which is not inspected; navigation then depends
            // only on the session check.
            checkWorkoutSessions();
        }
        // Shown after both responses, including after the first step, which has only queued the
        // save.
        WorkoutUtils.showToast(SplashActivity.this, "Response Saved");

    }

    /**
     * A network failure on either chained call drops the deep-link import and opens the home tabs
     * on tab "0".
     */
    @Override
    public void onNetworkFailure(Call call, String t, int requestCode) {
        Log.d("devlog222", "onFailureRequest: " + t);
        Intent splashIntent = new Intent(this, HomeTabsActivity.class);
        splashIntent.putExtra("open_tab_number", "0");
        startActivity(splashIntent);
        finish();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * HTTP errors are handled the same way as network failures: the error body and code are only
     * logged, and the user lands on the home tabs.
     */
    @Override
    public void onHttpError(String errorBody, Response response, int requestCode, int errorCode) {
        Log.d("devlog222", "onFailureMessage: " + response);
        Intent splashIntent = new Intent(this, HomeTabsActivity.class);
        splashIntent.putExtra("open_tab_number", "0");
        startActivity(splashIntent);
        finish();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Left empty because purchase updates from this activity's BillingClient go to the
     * SplashResultListener given to its builder.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {

    }

}
