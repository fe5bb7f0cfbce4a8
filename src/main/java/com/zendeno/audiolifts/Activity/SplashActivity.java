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

import com.android.billingclient.api.Purchase;
import com.android.volley.Request;
import com.zendeno.audiolifts.Model.WorkoutTabModels.RetrofitResponseModel.AddWorkoutResponseModel;
import com.zendeno.audiolifts.Model.WorkoutTabModels.RetrofitResponseModel.DeepLinkWorkoutResponseModel;
import com.zendeno.audiolifts.R;
import com.google.firebase.messaging.FirebaseMessaging;

import d.b.c.h_2;

import g.a.a.a.c_2;
import g.a.a.a.g_2;
import g.a.a.a.i_2;
import g.h.b.d.k.j_2;
import g.h.d.a0.p;
import g.h.d.a0.p0;
import g.h.e.k_2;
import g.h.e.q;

import app.network.ApiClient;
import app.network.ApiResponseCallback;
import app.network.ApiResultCallback;
import app.callbacks.SplashResultListener;
import app.json.JsonCallback;
import app.workout.util.WorkoutUtils;

import i.a.a.e_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import m.a0;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends h_2 implements ApiResultCallback, i_2 {

    public c_2 billingClient;
    public String userToken;
    public static String timeZoneId;
    public boolean sentWorkout = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!isTaskRoot()) {
            finish();
            return;
        }
        setContentView(R.layout.activity_splash);

        ImageView splashImageView = findViewById(R.id.splash_img);
        ProgressBar progressBar = findViewById(R.id.spin_kit);

        userToken = WorkoutUtils.getSavedString(SplashActivity.this, "userToken");

        p0 store = FirebaseMessaging.o;
        FirebaseMessaging firebaseMessaging;
        synchronized (FirebaseMessaging.class) {
            firebaseMessaging = FirebaseMessaging.getInstance(g.h.d.h_2.c());
        }
        // The token task comes from the optional provider, else it is fetched on the executor
        g.h.d.w.a.a tokenProvider = firebaseMessaging.b;
        g.h.b.d.k.i_2<String> tokenTask;
        if (tokenProvider != null) {
            tokenTask = tokenProvider.a();
        } else {
            j_2<String> taskSource = new j_2<>();
            firebaseMessaging.h.execute(new p(firebaseMessaging, taskSource));
            tokenTask = taskSource.a;
        }
        tokenTask.b(new g.h.b.d.k.d_2<String>() {
            @Override
            public void a(@NonNull g.h.b.d.k.i_2<String> task) {
                if (!task.m()) {
                    Log.w("scnz", "Fetching FCM registration token failed", task.h());
                    return;
                }
                // Get new FCM registration token
                String token = task.i();
                WorkoutUtils.saveString(SplashActivity.this, "fcm_token", token);
                if (!userToken.equals("")) {
                    String urlToUpdateToken = "https://api.backend.example/v2/update_fcm_token.php";
                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("Token", userToken);
                    HashMap<String, String> params = new HashMap<>();
                    params.put("fcm_token", token);
                    params.put("platform", "android");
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

        if (d.i.c.a.a(this, Manifest.permission.POST_NOTIFICATIONS) ==
                PackageManager.PERMISSION_DENIED) {
            d.i.b.b.d(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1);
        }

        if (WorkoutUtils.getSavedString(SplashActivity.this, "dateForUpgradeReminder").equals("")) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            calendar.add(Calendar.DAY_OF_YEAR, 7);
            WorkoutUtils.saveString(SplashActivity.this, "dateForUpgradeReminder", new SimpleDateFormat("dd/MM/yyyy").format(calendar.getTime()));
        }
        timeZoneId = String.valueOf(TimeZone.getDefault().getID());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        e_2.f_2 sessionBuilder = e_2.r(SplashActivity.this);
        sessionBuilder.a_4 = branchListener;
        // Re-initialise the session for the new intent
        sessionBuilder.d_4 = true;
        sessionBuilder.a();
    }

    @Override
    public void onStart() {
        super.onStart();
        SplashResultListener splashResultListener = new SplashResultListener(this);
        billingClient = new g.a.a.a.d_2(null, true, this, splashResultListener);
        billingClient.d(new g.a.a.a.e_2() {
            @SuppressLint("SuspiciousIndentation")
            @Override
            public void a(g_2 billingResult) {
                if (billingResult.a == 0) {

                    billingClient.b("subs",
                            new g.a.a.a.h_2() {
                                @SuppressLint("SuspiciousIndentation")
                                @Override
                                public void a(
                                        @NonNull g_2 purchaseResult,
                                        @NonNull List<Purchase> purchaseList) {
                                    if (!purchaseList.isEmpty()) {

                                        for (Purchase purchase : purchaseList) {

                                            if (purchase.a() == 1 && purchase.b().contains(getResources().getString(R.string.subscription_sku))) {
                                                WorkoutUtils.saveString(SplashActivity.this, "subscription_active", "true");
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
                    billingClient.b("inapp",
                            new g.a.a.a.h_2() {
                                @Override
                                public void a(
                                        @NonNull g_2 purchaseResult,
                                        @NonNull List<Purchase> purchaseList) {
                                    if (!purchaseList.isEmpty()) {
                                        for (Purchase purchase : purchaseList) {

                                            if (purchase.a() == 1 && purchase.b().contains(getResources().getString(R.string.old_in_app_purchase_sku))) {
                                                WorkoutUtils.saveString(SplashActivity.this, "old_purchase_active", "true");
                                            } else if (purchase.a() == 1 && purchase.b().contains(getResources().getString(R.string.in_app_purchase_sku))) {
                                                WorkoutUtils.saveString(SplashActivity.this, "purchase_active", "true");
                                            }
                                        }
                                    } else {
                                        WorkoutUtils.saveString(SplashActivity.this, "purchase_active", "false");
                                        WorkoutUtils.saveString(SplashActivity.this, "old_purchase_active", "false");
                                    }
                                }
                            }
                    );
                }
            }

            @Override
            public void b() {
            }
        });

        e_2.f_2 sessionBuilder = e_2.r(SplashActivity.this);
        sessionBuilder.a_4 = branchListener;
        sessionBuilder.c = getIntent() != null ? getIntent().getData() : null;
        sessionBuilder.a();
    }

    public e_2.c_2 branchListener = new e_2.c_2() {
        @Override
        public void a(JSONObject linkProperties, i.a.a.h_2 error) {
            Log.e("Branch", "Branch linkProperties : " + linkProperties);
            try {
                if (linkProperties != null) {
                    if (linkProperties.getBoolean("+clicked_branch_link")) {
                        String workoutId = linkProperties.getString("workout_id");
                        String userTd = linkProperties.getString("user_id");
                        if (!userToken.equals("")) {
                            WorkoutUtils.saveString(SplashActivity.this, "deeplinkID", workoutId);
                            fetchDeepLinkWorkout(SplashActivity.this, workoutId, userTd, userToken);
                        } else {
                            WorkoutUtils.showToast(SplashActivity.this, "Please login and then click on shared workout link");
                            Intent loginIntent = new Intent(SplashActivity.this, HomeTabsActivity.class);
                            loginIntent.putExtra("open_tab_number", "0");
                            startActivity(loginIntent);
                            finish();
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        }
                    } else {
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

    public static void fetchDeepLinkWorkout(SplashActivity splashActivity, String workoutID, String userId, String userToken) {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Token", userToken);
        q formParams = new q();

        formParams.n("workout_id", workoutID);
        formParams.n("user_id", userId);

        ApiClient.getInstance();
        m.d_2<DeepLinkWorkoutResponseModel> workoutCall = ApiClient.instance.apiService.deepLinkWorkout(formParams, headers);
        new ApiResponseCallback(splashActivity, workoutCall, 1);

    }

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
                        if (message == null || !message.isEmpty()) {
                            Intent intent = null;
                            if ("Couldn't found the user".equals(message)) {
                                WorkoutUtils.saveString(SplashActivity.this, "userToken", "");
                                intent = new Intent(SplashActivity.this, SignUpActivity.class);
                                intent.putExtra("comingFromSplash", "true");
                            } else {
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
        // Every activity result ends in a NullPointerException
        throw null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onSuccess(m.d_2 call, a0 response, int requestCode) {
        if (!sentWorkout) {
            DeepLinkWorkoutResponseModel.WorkoutArray workoutArray = ((DeepLinkWorkoutResponseModel) response.b).getWorkoutArray();
            ArrayList<DeepLinkWorkoutResponseModel.WorkoutArray> workoutArrays = new ArrayList<>();
            workoutArrays.add(workoutArray);

            k_2 json = new g.h.e.i_2().g(workoutArrays).e();

            q params = new q();
            params.a.put("exercise", json);

            HashMap<String, String> headers = new HashMap<>();
            headers.put("Token", userToken);
            sentWorkout = true;

            ApiClient.getInstance();
            m.d_2<AddWorkoutResponseModel> addWorkoutResponseModelCall = ApiClient.instance.apiService.addWorkout(
                    params, headers
            );
            new ApiResponseCallback(SplashActivity.this, addWorkoutResponseModelCall, 1);
        } else {
            checkWorkoutSessions();
        }
        WorkoutUtils.showToast(SplashActivity.this, "Response Saved");

    }

    @Override
    public void onNetworkFailure(m.d_2 call, String t, int requestCode) {
        Log.d("devlog222", "onFailureRequest: " + t);
        Intent splashIntent = new Intent(this, HomeTabsActivity.class);
        splashIntent.putExtra("open_tab_number", "0");
        startActivity(splashIntent);
        finish();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void onHttpError(String errorBody, a0 response, int requestCode, int errorCode) {
        Log.d("devlog222", "onFailureMessage: " + response);
        Intent splashIntent = new Intent(this, HomeTabsActivity.class);
        splashIntent.putExtra("open_tab_number", "0");
        startActivity(splashIntent);
        finish();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void g(g_2 billingResult, List<Purchase> list) {

    }

}
