/*
 * Shows a friend's profile and one month of their workout history. onCreate wires the views
 * through CalendarBinding and asks for the current month, and each calendar page turn shifts
 * monthOffset and asks again. onSuccess handles every such answer: it fills the name, picture,
 * goal card, history list and calendar marks, then closes the progress dialog. Both sub-tabs show
 * data from the same answer, and showHistory only swaps which one is visible.
 */
package com.zendeno.audiolifts.Activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.applandeo.materialcalendarview.CalendarUtils;
import com.applandeo.materialcalendarview.EventDay;
import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.zendeno.audiolifts.Model.ProfileTabModels.GoalProfileModel;
import com.zendeno.audiolifts.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import app.binding.CalendarBinding;
import app.network.ApiClient;
import app.network.ApiResponseCallback;
import app.network.ApiResultCallback;
import app.ui.LayoutHelper;
import app.workout.util.WorkoutUtils;
import g.c.a.g.workouthistory.WorkoutDateAdapter;
import retrofit2.Call;
import retrofit2.Response;

/**
 * A friend's profile (extra user_id): their goal and, a month at a time, their workout history as
 * a list or on the calendar.
 */
public class FriendProfileActivity extends AppCompatActivity implements ApiResultCallback {

    public CalendarBinding binding;
    public String userId;
    /** Months from the current one; the calendar's page turns move it. */
    public int monthOffset = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friend_profile);
        binding = new CalendarBinding(findViewById(R.id.parent_lin), findViewById(R.id.back_rel), findViewById(R.id.calendar_lin),
                findViewById(R.id.calendar_rel), findViewById(R.id.calendar_tv), findViewById(R.id.calendarView),
                findViewById(R.id.currentWeek), findViewById(R.id.no_goal_rel), findViewById(R.id.goal_info_lin),
                findViewById(R.id.username), findViewById(R.id.mainView_lin), findViewById(R.id.profile_img), findViewById(R.id.title_tv),
                findViewById(R.id.goalTitle), findViewById(R.id.todayTime), findViewById(R.id.weekTime),
                findViewById(R.id.workout_history_rel), findViewById(R.id.workout_history_tv), findViewById(R.id.workouthistory_rel),
                findViewById(R.id.workouts_rv));
        userId = getIntent().getStringExtra("user_id");
        binding.backBar.setOnClickListener(view -> onBackPressed());
        binding.workoutList.setLayoutManager(new LinearLayoutManager(this));
        binding.historyTab.setOnClickListener(view -> showHistory(true));
        binding.calendarHeader.setOnClickListener(view -> showHistory(false));
        // Prefix increments change monthOffset before the call, so loadMonth receives the new
        // page's offset. Two forward turns from the start ask for offset 2.
        binding.calendarView.setOnForwardPageChangeListener(() -> loadMonth(++monthOffset));
        binding.calendarView.setOnPreviousPageChangeListener(() -> loadMonth(--monthOffset));
        // The dialog is shown only here, but onSuccess and both error callbacks dismiss it after
        // every load, page turns included.
        WorkoutUtils.showProgressDialog(this);
        loadMonth(monthOffset);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /** Shows the history list (true) or the calendar, and marks its sub-tab. */
    public void showHistory(boolean history) {
        binding.historyTab.setBackgroundColor(history ? ContextCompat.getColor(this, R.color.green) : Color.TRANSPARENT);
        binding.calendarHeader.setBackgroundColor(history ? Color.TRANSPARENT : ContextCompat.getColor(this, R.color.green));
        binding.historyTabText.setTextColor(ContextCompat.getColor(this, history ? R.color.white : R.color.light));
        binding.calendarTitle.setTextColor(ContextCompat.getColor(this, history ? R.color.light : R.color.white));
        binding.historyLayout.setVisibility(history ? View.VISIBLE : View.GONE);
        binding.calendarLayout.setVisibility(history ? View.GONE : View.VISIBLE);
    }

    /** Asks for the friend's goal and the history of the month that lies offset months away. */
    public void loadMonth(int offset) {
        // The range is built from today's date. add moves by whole months first, and then the day
        // is set to the month's first and last day, each formatted right after it is set. With
        // offset -1 in March, start is the 1st of February and end the 28th or 29th, because
        // getActualMaximum reads the month already moved to.
        Calendar month = Calendar.getInstance();
        month.add(Calendar.MONTH, offset);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        JsonObject params = new JsonObject();
        params.addProperty("user_id", userId);
        month.set(Calendar.DAY_OF_MONTH, month.getActualMinimum(Calendar.DAY_OF_MONTH));
        params.addProperty("start_date", format.format(month.getTime()));
        month.set(Calendar.DAY_OF_MONTH, month.getActualMaximum(Calendar.DAY_OF_MONTH));
        params.addProperty("end_date", format.format(month.getTime()));
        Call<GoalProfileModel> call = ApiClient.getInstance().apiService.getFriendUserGoal(params,
                LayoutHelper.mapOf("Token", WorkoutUtils.getSavedString(this, "userToken")));
        // The request goes to ApiResponseCallback with this activity as listener and request code
        // 1. onSuccess never inspects the code, since this screen makes no other request.
        new ApiResponseCallback(this, call, 1);
    }

    @Override
    public void onSuccess(Call call, Response response, int requestCode) {
        // The body is cast without a null check, and its image and goal strings are compared with
        // equals. The answer is therefore expected to carry them all, even as empty strings.
        GoalProfileModel goalProfile = (GoalProfileModel) response.body();
        binding.userName.setText(goalProfile.getUserName());
        // The picture is requested only when an image path is given. A failed load shows the
        // placeholder instead.
        if (!goalProfile.getUserImage().equals("")) {
            Glide.with(this).load("https://api.backend.example/app/v2/" + goalProfile.getUserImage())
                    .error(R.drawable.user_placeholder).into(binding.profileImage);
        }
        // An empty goal name means no goal is set: a notice stands in for the goal card
        boolean hasGoal = !goalProfile.getGoalName().equals("");
        binding.noGoalBar.setVisibility(hasGoal ? View.GONE : View.VISIBLE);
        binding.goalInfoLayout.setVisibility(hasGoal ? View.VISIBLE : View.GONE);
        binding.goalTitle.setText(goalProfile.getGoalName());
        binding.todayTime.setText(goalProfile.getTodayGoal());
        binding.weekTime.setText(goalProfile.getWeekGoal());
        binding.calendarWeek.setText(goalProfile.getCurrentWeekGoal());

        // Only the first entry of the workout history is read. An empty history yields an empty
        // list, which leaves both the list and the calendar without entries for this month.
        ArrayList<GoalProfileModel.Workout> workouts = goalProfile.getWorkoutHistory().isEmpty()
                ? new ArrayList<>() : goalProfile.getWorkoutHistory().get(0).getWorkout();
        binding.workoutList.setAdapter(new WorkoutDateAdapter(this, workouts));
        // Each day with workouts is marked on the calendar with its total time
        ArrayList<EventDay> events = new ArrayList<>();
        for (GoalProfileModel.Workout workout : workouts) {
            Calendar day = Calendar.getInstance();
            try {
                day.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(workout.getDate()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Each badge is a one-layer LayerDrawable holding the day's total time drawn as white
            // text.
            Drawable[] badge = {CalendarUtils.getDrawableText(this, workout.getTotalTime(), Typeface.DEFAULT, android.R.color.white, 7)};
            events.add(new EventDay(day, new LayerDrawable(badge)));
        }
        // The marks set here are those of the loaded month only.
        binding.calendarView.setEvents(events);
        WorkoutUtils.dismissProgressDialog();
    }

    /**
     * Errors only close the dialog, so the earlier month's list and marks stay on screen.
     */
    @Override
    public void onHttpError(String errorMessage, Response response, int requestCode, int statusCode) {
        WorkoutUtils.dismissProgressDialog();
    }

    @Override
    public void onNetworkFailure(Call call, String message, int requestCode) {
        WorkoutUtils.dismissProgressDialog();
    }
}
