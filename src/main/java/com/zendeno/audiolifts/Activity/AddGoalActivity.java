/*
 * Shows the goal form, prefilling it when editing, and on Save sends the name, type and checked
 * weekdays with the saved user token. The mode is read once from comingFromSetGoal in onCreate and
 * reused by saveGoal, so both agree on edit or add. Weekdays travel as checkbox labels joined by
 * commas, both in the goalDays extra and the days parameter.
 */
package com.zendeno.audiolifts.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.zendeno.audiolifts.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.binding.CreateGoalBinding;
import app.callbacks.AddGoalResponseHandler;
import app.callbacks.UpdateGoalResponseHandler;
import app.workout.util.WorkoutUtils;

/**
 * Sets a goal (comingFromSetGoal "true") or edits the one in the extras goalId, goalName and
 * goalDays: its name, its type and the weekdays to work out on.
 */
public class AddGoalActivity extends AppCompatActivity {

    public CreateGoalBinding binding;
    /**
     * Only the exact text "false" selects edit mode; null or any other value, such as "true",
     * means add.
     */
    public String comingFromSetGoal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_add_goal, null);
        // Only the views this screen uses are looked up; null goes in the other two argument
        // places.
        binding = new CreateGoalBinding((LinearLayout) root, root.findViewById(R.id.back_rel), root.findViewById(R.id.goal_name_et),
                null, root.findViewById(R.id.days_lin), root.findViewById(R.id.save_lin), root.findViewById(R.id.goal_type_spinner), null);
        setContentView(root);
        binding.typeSpinner.setItems(getResources().getStringArray(R.array.goal_types));
        comingFromSetGoal = getIntent().getStringExtra("comingFromSetGoal");

        if ("false".equals(comingFromSetGoal)) {
            binding.nameInput.setText(getIntent().getStringExtra("goalName"));
            // In edit mode the goalDays extra must be present or split throws; if it is "Mon,Wed"
            // the list is [Mon, Wed] and exactly the boxes labelled Mon and Wed end up checked.
            List<String> days = Arrays.asList(getIntent().getStringExtra("goalDays").split(","));
            for (int i = 0; i < binding.selectLayout.getChildCount(); i++) {
                // Every child of selectLayout is cast to CheckBox, so the layout must hold
                // checkboxes only.
                CheckBox day = (CheckBox) binding.selectLayout.getChildAt(i);
                day.setChecked(days.contains(day.getText().toString()));
            }
        }

        binding.headerBar.setOnClickListener(view -> {
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        });
        binding.submitLayout.setOnClickListener(view -> saveGoal());
    }

    public void saveGoal() {
        ArrayList<String> days = new ArrayList<>();
        for (int i = 0; i < binding.selectLayout.getChildCount(); i++) {
            CheckBox day = (CheckBox) binding.selectLayout.getChildAt(i);
            if (day.isChecked()) {
                days.add(day.getText().toString());
            }
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("goal_name", binding.nameInput.getText().toString());
        params.put("goal_type", binding.typeSpinner.getText().toString());
        // Checked labels are joined in layout order, e.g. Mon and Fri give "Mon,Fri", the same
        // form the edit path splits.
        params.put("days", String.join(",", days));
        HashMap<String, String> header = new HashMap<>();
        header.put("Token", WorkoutUtils.getSavedString(this, "userToken"));

        // The progress dialog is shown before either request is queued, and each response handler
        // gets this activity.
        WorkoutUtils.showProgressDialog(this);
        if ("false".equals(comingFromSetGoal)) {
            // Only edit requests carry goal_id, taken from the goalId extra.
            params.put("goal_id", getIntent().getStringExtra("goalId"));
            WorkoutUtils.addVolleyRequest(Request.Method.POST, "https://api.fitness.example/v2/edit_user_goal.php", this, params, header,
                    new UpdateGoalResponseHandler(this));
        } else {
            WorkoutUtils.addVolleyRequest(Request.Method.POST, "https://api.fitness.example/v2/add_user_goal.php", this, params, header,
                    new AddGoalResponseHandler(this));
        }
    }
}
