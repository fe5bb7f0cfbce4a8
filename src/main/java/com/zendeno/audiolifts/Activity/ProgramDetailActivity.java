/*
 * Loads one program from the server with a Volley POST of its id and the saved token. This
 * activity, as JsonCallback, receives the answer in onJsonResult. That method closes the progress
 * dialog, fills the title, difficulty, equipment, days and description from the "program" object,
 * and loads the image with a fallback drawable. It also decides whether the schedule button shows.
 * The title it stores is what the schedule button passes on to ProgramStartViewActivity.
 */
package com.zendeno.audiolifts.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.bumptech.glide.Glide;
import com.zendeno.audiolifts.R;

import java.util.HashMap;

import app.json.JsonCallback;
import app.ui.LayoutHelper;
import app.workout.util.WorkoutUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A program's overview (extra program_id). Opened from the lists (comingFromOverview "false") it
 * leads on to the program's schedule; from the schedule's Overview ("true") it only shows.
 */
public class ProgramDetailActivity extends AppCompatActivity implements JsonCallback {

    /**
     * Taken from the extra on create, then posted both to the server and to the schedule screen.
     */
    public String programId;
    /**
     * Set only when the response parses, so a tap on the schedule button before then passes a null
     * title.
     */
    public String programTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_program_detail);
        programId = getIntent().getStringExtra("program_id");
        findViewById(R.id.back_rel).setOnClickListener(view -> onBackPressed());
        findViewById(R.id.schedule_lin).setOnClickListener(view -> {
            Intent intent = new Intent(this, ProgramStartViewActivity.class);
            intent.putExtra("program_id", programId);
            intent.putExtra("program_title", programTitle);
            // Always "false" here, so the schedule opens as not started: it shows Start and asks
            // for the plain program workouts.
            intent.putExtra("current_program", "false");
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        });
        HashMap<String, String> params = new HashMap<>();
        params.put("program_id", programId);
        WorkoutUtils.showProgressDialog(this);
        WorkoutUtils.addVolleyRequest(Request.Method.POST, "https://api.fitness.example/server/v2/get_program.php", this, params,
                LayoutHelper.mapOf("Token", WorkoutUtils.getSavedString(this, "userToken")), this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onJsonResult(JSONObject response, String error) {
        WorkoutUtils.dismissProgressDialog();
        if (error == null || !error.isEmpty()) {
            WorkoutUtils.showToast(this, error);
            return;
        }
        try {
            // Each getString throws when its key is missing, so the catch leaves that field and
            // every later one unset, including the image and the button visibility.
            JSONObject program = response.getJSONObject("program");
            programTitle = program.getString("name");
            ((TextView) findViewById(R.id.program_title_tv)).setText(programTitle);
            ((TextView) findViewById(R.id.difficulty_tv)).setText(getString(R.string.program_difficulty, program.getString("difficulty")));
            ((TextView) findViewById(R.id.equipment_tv)).setText(getString(R.string.program_equipment, program.getString("required_equipment")));
            ((TextView) findViewById(R.id.days_tv)).setText(getString(R.string.program_days, program.getString("number_days_of_plan")));
            ((TextView) findViewById(R.id.description_tv)).setText(program.getString("long_description"));
            Glide.with(this).load("https://api.backend.example/app/admin/" + program.getString("image"))
                    .error(R.drawable.videoimage).into((ImageView) findViewById(R.id.program_img));
            // Set only after a full parse; any comingFromOverview value other than "true",
            // including none, shows the button.
            findViewById(R.id.schedule_lin).setVisibility("true".equals(getIntent().getStringExtra("comingFromOverview")) ? View.GONE : View.VISIBLE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
