/*
 * Shows a program's schedule. onCreate reads the program id, title and started flag from the
 * intent, then loadProgram asks the API for the weeks. onSuccess selects a week and fills the week
 * tabs and the day list, and the week adapter reports later taps through onWeekSelected, which
 * rebuilds the day list. isStarted is the shared state: it picks the start button's visibility,
 * which request loadProgram sends, which popup menu showMenu inflates and whether the day adapter
 * treats the program as started. Start, restart and quit all go through postProgram, each with its
 * own response handler.
 */
package com.zendeno.audiolifts.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupMenu;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.google.gson.JsonObject;
import com.zendeno.audiolifts.Model.ProgramTabModels.ProgramStartViewModel;
import com.zendeno.audiolifts.Model.ProgramTabModels.ProgramStartViewWeekModel;
import com.zendeno.audiolifts.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.binding.ProgramStartViewBinding;
import app.callbacks.ProgramFinishResponseHandler;
import app.callbacks.ProgramOverviewMenuListener;
import app.callbacks.ProgramRestartResponseHandler;
import app.callbacks.ProgramStartMenuListener;
import app.callbacks.ProgramStartResponseHandler;
import app.json.JsonCallback;
import app.network.ApiClient;
import app.network.ApiResponseCallback;
import app.network.ApiResultCallback;
import app.programs.lists.ProgramStartDayAdapter;
import app.programs.lists.ProgramStartWeekAdapter;
import app.ui.LayoutHelper;
import app.ui.callbacks.ProgramStartCallback;
import app.workout.util.WorkoutUtils;
import retrofit2.Call;
import retrofit2.Response;

/**
 * The schedule of a program: its weeks as tabs and the chosen week's days. A program not started
 * shows Start; its menu offers Restart, Quite Program and Overview once started, else Overview.
 */
public class ProgramStartViewActivity extends AppCompatActivity implements ProgramStartCallback, ApiResultCallback {

    /**
     * Built once in onCreate from the layout's views, and every method here reaches the screen
     * through it.
     */
    public ProgramStartViewBinding binding;
    public String programId;
    /**
     * "true" when the program is one of the user's current ones (extra current_program), or once
     * Start succeeded; it picks the schedule request and the menu.
     */
    public String isStarted;
    /**
     * One entry per week, appended by onSuccess; the week adapter and onWeekSelected index into
     * this same list.
     */
    public ArrayList<ProgramStartViewWeekModel> itemList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_program_start_view);
        binding = new ProgramStartViewBinding(findViewById(R.id.container), findViewById(R.id.back_rel), findViewById(R.id.menu_rel),
                findViewById(R.id.top_bar), findViewById(R.id.start_lin), findViewById(R.id.title_tv),
                findViewById(R.id.weeks_rv), findViewById(R.id.days_rv));
        programId = getIntent().getStringExtra("program_id");
        isStarted = getIntent().getStringExtra("current_program");
        binding.title.setText(getIntent().getStringExtra("program_title"));
        // A started program has no Start button; any other value, including a missing extra, shows
        // it.
        binding.startButton.setVisibility("true".equals(isStarted) ? View.GONE : View.VISIBLE);
        binding.weekList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.dayList.setLayoutManager(new LinearLayoutManager(this));
        binding.startButton.setOnClickListener(view -> postProgram(this, "start_program.php", new ProgramStartResponseHandler(this)));
        binding.backBar.setOnClickListener(view -> onBackPressed());
        binding.menuBar.setOnClickListener(this::showMenu);
        // Closed by whichever of onSuccess, onHttpError or onNetworkFailure runs.
        WorkoutUtils.showProgressDialog(this);
        loadProgram();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    public void showMenu(View view) {
        PopupMenu popupMenu = new PopupMenu(this, view);
        // Compared by value with "true", so a null flag takes the overview menu.
        if ("true".equals(isStarted)) {
            popupMenu.getMenuInflater().inflate(R.menu.program_start_menu, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(new ProgramStartMenuListener(this));
        } else {
            popupMenu.getMenuInflater().inflate(R.menu.program_overview_menu, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(new ProgramOverviewMenuListener(this));
        }
        popupMenu.show();
    }

    /** Asks for the weeks and days; a started program's come with what the user has done. */
    public void loadProgram() {
        JsonObject params = new JsonObject();
        params.addProperty("program_id", programId);
        HashMap<String, String> headers = LayoutHelper.mapOf("Token", WorkoutUtils.getSavedString(this, "userToken"));
        // Both endpoints take the same id and token and answer the same model type.
        Call<ProgramStartViewModel> call = "true".equals(isStarted)
                ? ApiClient.getInstance().apiService.getCurrentProgramWorkouts(params, headers)
                : ApiClient.getInstance().apiService.getProgramWorkouts(params, headers);
        new ApiResponseCallback(this, call, 1);
    }

    @Override
    public void onSuccess(Call call, Response response, int requestCode) {
        itemList.addAll(((ProgramStartViewModel) response.body()).getWorkout_exercise());
        // The first week not done is shown; with all done, the last
        int selectedPos = 0;
        // Stops at the first week whose status is false, but never past the last index. With weeks
        // marked done, done, not done, not done it stops at 2. With three weeks all done it also
        // stops at 2, the last one.
        while (selectedPos < itemList.size() - 1 && itemList.get(selectedPos).isWeek_status()) {
            selectedPos++;
        }
        // The week adapter gets the selected position to start from, and this activity as its
        // callback for later taps.
        binding.weekList.setAdapter(new ProgramStartWeekAdapter(this, itemList, this, selectedPos));
        // Called directly so the day list matches the selected week without waiting for a tap.
        onWeekSelected(selectedPos);
        WorkoutUtils.dismissProgressDialog();
    }

    @Override
    public void onHttpError(String errorMessage, Response response, int requestCode, int statusCode) {
        WorkoutUtils.dismissProgressDialog();
    }

    @Override
    public void onNetworkFailure(Call call, String message, int requestCode) {
        WorkoutUtils.dismissProgressDialog();
    }

    @Override
    public void onWeekSelected(int position) {
        ProgramStartViewWeekModel week = itemList.get(position);
        // The day adapter receives the week's workouts, its week value, the program id and whether
        // the program is started.
        binding.dayList.setAdapter(new ProgramStartDayAdapter(this, week.getWorkout(), week.getWeek(), programId, "true".equals(isStarted)));
    }

    /**
     * Static and handed the activity, so they can be called with only an activity reference; both
     * send through postProgram.
     */
    public static void restartProgram(ProgramStartViewActivity activity) {
        postProgram(activity, "restart_program.php", new ProgramRestartResponseHandler(activity));
    }

    public static void quitProgram(ProgramStartViewActivity activity) {
        postProgram(activity, "quit_program.php", new ProgramFinishResponseHandler(activity));
    }

    /** Posts the program id to a program endpoint; the handler dismisses the progress dialog. */
    public static void postProgram(ProgramStartViewActivity activity, String endpoint, JsonCallback handler) {
        HashMap<String, String> params = new HashMap<>();
        params.put("program_id", activity.programId);
        WorkoutUtils.showProgressDialog(activity);
        // The endpoint name is appended to the shared server path, and the token is read from
        // saved settings at each call.
        WorkoutUtils.addVolleyRequest(Request.Method.POST, "https://api.fitness.example/server/v2/" + endpoint, activity, params,
                LayoutHelper.mapOf("Token", WorkoutUtils.getSavedString(activity, "userToken")), handler);
    }
}
