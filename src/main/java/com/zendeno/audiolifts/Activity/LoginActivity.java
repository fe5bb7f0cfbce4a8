/*
 * Handles logging in. A tap on the login section sends email, password and device details as a
 * Volley POST. onJsonResult then either shows the server's message or saves the token and leaves.
 * The comingFromSignUp extra decides where a successful login goes and whether the sign-up link
 * opens a new sign-up screen. addDevice and openHome are static and take the activity as a
 * parameter, so they need no LoginActivity instance.
 */
package com.zendeno.audiolifts.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.zendeno.audiolifts.R;

import org.json.JSONObject;

import java.util.HashMap;

import app.binding.LoginBinding;
import app.json.JsonCallback;
import app.workout.util.WorkoutUtils;

/**
 * Logs in with email and password and saves the token answered as userToken. Opened from adding
 * a workout (comingFromSignUp "falseAddWorkout") it goes back there; else the home tabs open anew.
 */
public class LoginActivity extends AppCompatActivity implements JsonCallback {

    public LoginBinding binding;
    public String comingFromSignUp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated by hand, so its views can be found on the root and bound before
        // setContentView.
        View root = getLayoutInflater().inflate(R.layout.activity_login, null);
        binding = new LoginBinding((LinearLayout) root, root.findViewById(R.id.back_rel), root.findViewById(R.id.email_et),
                root.findViewById(R.id.email_tv), root.findViewById(R.id.input_lin), null, null, root.findViewById(R.id.login_lin),
                root.findViewById(R.id.password_et), null, root.findViewById(R.id.password_tv), root.findViewById(R.id.signup_rel),
                root.findViewById(R.id.signup_lin), root.findViewById(R.id.signup_tv));
        setContentView(root);
        comingFromSignUp = getIntent().getStringExtra("comingFromSignUp");

        binding.backBar.setOnClickListener(view -> {
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        });
        binding.signupSection.setOnClickListener(view -> {
            // Opened from the sign-up screen, that screen is still beneath
            if (!"true".equals(comingFromSignUp)) {
                Intent intent = new Intent(this, SignUpActivity.class);
                intent.putExtra("comingFromSplash", "false");
                startActivity(intent);
            }
            // This screen closes in both cases.
            finish();
        });
        binding.loginSection.setOnClickListener(view -> {
            HashMap<String, String> params = new HashMap<>();
            params.put("email", binding.emailInput.getText().toString());
            params.put("password", binding.passwordInput.getText().toString());
            // The device fields go into the same parameter map as the credentials, so they are
            // sent with the same request.
            addDevice(this, params);
            WorkoutUtils.showProgressDialog(this);
            WorkoutUtils.addVolleyRequest(Request.Method.POST, "https://api.backend.example/v2/login.php", this, params, new HashMap<>(), this);
        });
    }

    @Override
    public void onJsonResult(JSONObject response, String error) {
        WorkoutUtils.dismissProgressDialog();
        // A null response means the request itself failed, and the error text is shown. Otherwise
        // any code other than "200", compared as a string, shows the server's message. A missing
        // code reads as an empty string and so counts as a failure.
        if (response == null || !response.optString("code").equals("200")) {
            WorkoutUtils.showToast(this, response == null ? error : response.optString("message"));
            return;
        }
        WorkoutUtils.saveString(this, "userToken", response.optString("token"));
        // Only "falseAddWorkout" returns to the calling screen. "true", "false" or no extra all
        // open the home tabs.
        if ("falseAddWorkout".equals(comingFromSignUp)) {
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        } else {
            openHome(this);
        }
    }

    /** The device's push token, platform and time zone, sent along with a log-in or sign-up. */
    public static void addDevice(Activity activity, HashMap<String, String> params) {
        params.put("fcm_token", WorkoutUtils.getSavedString(activity, "fcm_token"));
        params.put("platform", "android");
        params.put("time_zone", SplashActivity.timeZoneId);
    }

    /** Opens the home tabs anew, so every tab reads the saved token. */
    public static void openHome(Activity activity) {
        Intent intent = new Intent(activity, HomeTabsActivity.class);
        intent.putExtra("open_tab_number", "0");
        // NEW_TASK with CLEAR_TASK empties the task first, so back from home cannot return to this
        // or any earlier screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
