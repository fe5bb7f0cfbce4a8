/*
 * Registers a new account. The form's name, email and password, plus whatever
 * LoginActivity.addDevice adds, go in a Volley POST, and onJsonResult reads the answer. Only an
 * answer with code "200" saves the token and opens home. Otherwise a toast shows the server's
 * message, or the transport error when there is no response. Log in opens LoginActivity marked as
 * coming from sign-up.
 */
package com.zendeno.audiolifts.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.zendeno.audiolifts.R;

import org.json.JSONObject;

import java.util.HashMap;

import app.binding.EditTextFormBinding;
import app.json.JsonCallback;
import app.workout.util.WorkoutUtils;

/**
 * Makes an account: name, email and password. The token answered is saved as userToken and the
 * home tabs open anew. Back from the start's sign-up (comingFromSplash "true") goes on to the
 * tabs without an account.
 */
public class SignUpActivity extends AppCompatActivity implements JsonCallback {

    public EditTextFormBinding binding;
    public String comingFromSplash;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated by hand so the root can be cast to LinearLayout for the binding; the binding
        // gets null for its last two views, which are not looked up here.
        View root = getLayoutInflater().inflate(R.layout.activity_sign_up, null);
        binding = new EditTextFormBinding((LinearLayout) root, root.findViewById(R.id.back_rel), root.findViewById(R.id.name_et),
                root.findViewById(R.id.email_et), root.findViewById(R.id.password_et), root.findViewById(R.id.login_lin),
                root.findViewById(R.id.signup_lin), null, null);
        setContentView(root);
        comingFromSplash = getIntent().getStringExtra("comingFromSplash");

        binding.headerBar.setOnClickListener(view -> onBackPressed());
        binding.loginLayout.setOnClickListener(view -> {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("comingFromSignUp", "true");
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        });
        binding.submitLayout.setOnClickListener(view -> {
            HashMap<String, String> params = new HashMap<>();
            params.put("name", binding.nameInput.getText().toString());
            params.put("email", binding.emailInput.getText().toString());
            params.put("password", binding.passwordInput.getText().toString());
            // Called on the same map before sending, so whatever it adds goes along with the form
            // fields.
            LoginActivity.addDevice(this, params);
            WorkoutUtils.showProgressDialog(this);
            // Sent with an empty header map, since there is no user token yet.
            WorkoutUtils.addVolleyRequest(Request.Method.POST, "https://api.backend.example/v2/signup.php", this, params, new HashMap<>(), this);
        });
    }

    @Override
    public void onJsonResult(JSONObject response, String error) {
        WorkoutUtils.dismissProgressDialog();
        // A missing code fails the check like any code other than "200".
        if (response == null || !response.optString("code").equals("200")) {
            WorkoutUtils.showToast(this, response == null ? error : response.optString("message"));
            return;
        }
        WorkoutUtils.saveString(this, "userToken", response.optString("token"));
        LoginActivity.openHome(this);
    }

    @Override
    public void onBackPressed() {
        // Any value other than "true", including a missing extra, just closes the screen.
        if ("true".equals(comingFromSplash)) {
            Intent intent = new Intent(this, HomeTabsActivity.class);
            // Opens the first tab; finish still runs afterwards, so this screen is not kept behind
            // it.
            intent.putExtra("open_tab_number", "0");
            startActivity(intent);
        }
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
