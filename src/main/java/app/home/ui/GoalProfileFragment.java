/*
 * Shows the user's profile screen. It switches between a login prompt and the profile, shows a
 * goal summary, and shows one month of workout history both as a list and as calendar events.
 * onCreateView binds the layout's views and picks the login or profile state. It then sets the
 * month range, which also starts the first goal load, and wires the click handlers. Every load
 * goes through loadGoalProfile, which posts the current startDate and endDate with the saved
 * token. onSuccess then fills the name, image, goal fields, list and calendar. Calendar page
 * swipes shift monthOffset and reload. onResume reloads once whenever the static shouldRefresh
 * flag is set.
 */
package app.home.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applandeo.materialcalendarview.CalendarUtils;
import com.applandeo.materialcalendarview.CalendarView;
import com.applandeo.materialcalendarview.EventDay;
import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.zendeno.audiolifts.Activity.AddGoalActivity;
import com.zendeno.audiolifts.Activity.FriendsListActivity;
import com.zendeno.audiolifts.Activity.LoginActivity;
import com.zendeno.audiolifts.Activity.NotificationListActivity;
import com.zendeno.audiolifts.Activity.SettingActivity;
import com.zendeno.audiolifts.Activity.SignUpActivity;
import com.zendeno.audiolifts.Model.ProfileTabModels.GoalProfileModel;
import com.zendeno.audiolifts.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.binding.FragmentProfileBinding;
import app.ui.LayoutHelper;
import app.network.ApiClient;
import app.network.ApiResponseCallback;
import app.network.ApiResultCallback;
import g.c.a.g.workouthistory.WorkoutDateAdapter;
import app.workout.util.WorkoutUtils;
import app.workout.util.listener.PageChangeListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Server replies arrive through the ApiResultCallback methods below. The only request this class
 * sends uses request code 1, and onSuccess does not check the code.
 */
public class GoalProfileFragment extends Fragment implements ApiResultCallback {

    /**
     * The inflated layout root, kept so onCreateView can return it.
     */
    public View rootView;
    /**
     * Null until onCreateView has bound every view. setUserVisibleHint checks it for that reason,
     * while the other view-updating methods assume it is already set.
     */
    public FragmentProfileBinding binding;

    /**
     * The last successful reply. The Edit menu item reads the goal's id, name and days from it.
     */
    public GoalProfileModel goalProfile;
    /**
     * Rows shown in the history list and as calendar events. Each reply either replaces it with
     * the first history entry's workouts or leaves it cleared.
     */
    public ArrayList<GoalProfileModel.Workout> workouts;

    public WorkoutDateAdapter workoutAdapter;

    /**
     * Reread from saved storage before each use, so a login that happened after this fragment was
     * created is picked up. An empty value counts as logged out.
     */
    public String userToken;
    /**
     * Static, so the flag is shared by every instance. onResume clears it before reloading, so each
     * time it is set produces exactly one reload.
     */
    public static boolean shouldRefresh;
    public LinearLayoutManager layoutManager;
    /**
     * Months between the month the calendar shows and the current month: 0 is this month and -1 is
     * last month.
     */
    public int monthOffset = 0;
    /**
     * Both are "yyyy-MM-dd" strings, written only by updateCalendarRange and sent by every goal
     * load.
     */
    public String startDate, endDate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.fragment_profile, container, false);

        // Bind every view of the layout, failing on the first one that is missing
        FragmentProfileBinding profileBinding = null;
        // Holds the ID looked up most recently, so after a break it names the view that was not
        // found.
        int missingId;
        // Each failed lookup breaks out of this labeled block before the binding is built, which
        // leaves profileBinding null.
        bindViews:
        {
            missingId = R.id.add_goal_lin;
            CardView addGoalLin = root.findViewById(missingId);
            if (addGoalLin == null) break bindViews;
            missingId = R.id.badge_count_card;
            CardView badgeCountCard = root.findViewById(missingId);
            if (badgeCountCard == null) break bindViews;
            missingId = R.id.badge_count_tv;
            TextView badgeCountTv = root.findViewById(missingId);
            if (badgeCountTv == null) break bindViews;
            missingId = R.id.calendar_lin;
            LinearLayout calendarLin = root.findViewById(missingId);
            if (calendarLin == null) break bindViews;
            missingId = R.id.calendar_rel;
            RelativeLayout calendarRel = root.findViewById(missingId);
            if (calendarRel == null) break bindViews;
            missingId = R.id.calendar_tv;
            TextView calendarTv = root.findViewById(missingId);
            if (calendarTv == null) break bindViews;
            missingId = R.id.calendarView;
            CalendarView calendarView = root.findViewById(missingId);
            if (calendarView == null) break bindViews;
            missingId = R.id.currentWeek;
            TextView currentWeek = root.findViewById(missingId);
            if (currentWeek == null) break bindViews;
            missingId = R.id.friends_rel;
            RelativeLayout friendsRel = root.findViewById(missingId);
            if (friendsRel == null) break bindViews;
            missingId = R.id.goal_info_lin;
            LinearLayout goalInfoLin = root.findViewById(missingId);
            if (goalInfoLin == null) break bindViews;
            missingId = R.id.goalTitle;
            TextView goalTitle = root.findViewById(missingId);
            if (goalTitle == null) break bindViews;
            missingId = R.id.green_dots_rel;
            RelativeLayout greenDotsRel = root.findViewById(missingId);
            if (greenDotsRel == null) break bindViews;
            missingId = R.id.login_lin;
            LinearLayout loginLin = root.findViewById(missingId);
            if (loginLin == null) break bindViews;
            missingId = R.id.login_rel;
            LinearLayout loginRel = root.findViewById(missingId);
            if (loginRel == null) break bindViews;
            missingId = R.id.mainView_lin;
            LinearLayout mainViewLin = root.findViewById(missingId);
            if (mainViewLin == null) break bindViews;
            missingId = R.id.notification_rel;
            RelativeLayout notificationRel = root.findViewById(missingId);
            if (notificationRel == null) break bindViews;
            missingId = R.id.profile_img;
            CircleImageView profileImg = root.findViewById(missingId);
            if (profileImg == null) break bindViews;
            missingId = R.id.profile_rel;
            RelativeLayout profileRel = root.findViewById(missingId);
            if (profileRel == null) break bindViews;
            missingId = R.id.signup_rel;
            LinearLayout signupRel = root.findViewById(missingId);
            if (signupRel == null) break bindViews;
            missingId = R.id.title_tv;
            TextView titleTv = root.findViewById(missingId);
            if (titleTv == null) break bindViews;
            missingId = R.id.todayTime;
            TextView todayTime = root.findViewById(missingId);
            if (todayTime == null) break bindViews;
            missingId = R.id.username;
            TextView username = root.findViewById(missingId);
            if (username == null) break bindViews;
            missingId = R.id.weekTime;
            TextView weekTime = root.findViewById(missingId);
            if (weekTime == null) break bindViews;
            missingId = R.id.workout_history_rel;
            RelativeLayout workoutHistoryRel = root.findViewById(missingId);
            if (workoutHistoryRel == null) break bindViews;
            missingId = R.id.workout_history_tv;
            TextView workoutHistoryTv = root.findViewById(missingId);
            if (workoutHistoryTv == null) break bindViews;
            missingId = R.id.workouthistory_rel;
            RelativeLayout workouthistoryRel = root.findViewById(missingId);
            if (workouthistoryRel == null) break bindViews;
            missingId = R.id.workouts_rv;
            RecyclerView workoutsRv = root.findViewById(missingId);
            if (workoutsRv == null) break bindViews;

            // The layout's root view is cast to FrameLayout, so the root of fragment_profile must
            // be a FrameLayout.
            profileBinding = new FragmentProfileBinding((FrameLayout) root, addGoalLin, badgeCountCard, badgeCountTv,
                    calendarLin, calendarRel, calendarTv, calendarView, currentWeek,
                    friendsRel, goalInfoLin, goalTitle, greenDotsRel,
                    loginLin, loginRel, mainViewLin, notificationRel,
                    profileImg, profileRel, signupRel, titleTv, todayTime,
                    username, weekTime, workoutHistoryRel, workoutHistoryTv,
                    workouthistoryRel, workoutsRv);
        }
        // profileBinding is still null here only when one of the lookups above broke out of the
        // block.
        if (profileBinding == null) {
            // getResourceName turns the numeric ID into its resource name, so the message says
            // which view the layout lacks.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }

        binding = profileBinding;
        rootView = root;

        workouts = new ArrayList<>();
        userToken = WorkoutUtils.getSavedString(getContext(), "userToken");

        // Without a network connection, or with an empty token, the login prompt takes the place
        // of the profile content.
        if (!WorkoutUtils.isNetworkAvailable() || userToken.equals("")) {
            updateLoginState("show");
        } else {
            updateLoginState("hide");
        }

        // Update calendar range
        updateCalendarRange(monthOffset);

        // The range call just above has already started the first goal load. The badge reads the
        // saved "noti_count".
        updateNotificationBadge();

        // A forward swipe adds one to the offset, then recomputes the range and reloads. For
        // example, starting at 0, two forward swipes and one back swipe leave the offset at 1,
        // which is next month.
        binding.calendarView.setOnForwardPageChangeListener(new PageChangeListener() {
            @Override
            public void onPageChange() {
                monthOffset++;
                updateCalendarRange(monthOffset);
            }
        });
        // A backward swipe lowers the offset and reloads the same way, so months before the
        // current one use negative offsets.
        binding.calendarView.setOnPreviousPageChangeListener(new PageChangeListener() {
            @Override
            public void onPageChange() {
                monthOffset--;
                updateCalendarRange(monthOffset);
            }
        });
        binding.friendsRel.setOnClickListener(view -> {
            // The slide transition is set right after startActivity so that it applies to this
            // launch.
            Activity a = (Activity) getContext();
            Intent i = new Intent(getContext(), FriendsListActivity.class);
            startActivity(i);
            a.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        });
        binding.profileRel.setOnClickListener(view -> {
            Activity a = (Activity) getContext();
            Intent i = new Intent(getContext(), SettingActivity.class);
            startActivity(i);
            a.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        });
        binding.notificationRel.setOnClickListener(view -> {
            // The count is zeroed before the notification list opens, so the badge is hidden when
            // onResume runs on return.
            WorkoutUtils.saveInt(getContext(), "noti_count", 0);
            Activity a = (Activity) getContext();
            Intent i = new Intent(getContext(), NotificationListActivity.class);
            startActivity(i);
            a.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        });

        binding.loginRel.setOnClickListener(view -> {
            Activity a = (Activity) getContext();
            Intent i = new Intent(getContext(), LoginActivity.class);
            // The extra is the string "false", not a boolean, and the same string style is used
            // for every extra this screen sends.
            i.putExtra("comingFromSignUp", "false");
            startActivity(i);
            a.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

        });

        binding.signupRel.setOnClickListener(view -> {
            Activity a = (Activity) getContext();
            Intent i = new Intent(getContext(), SignUpActivity.class);
            i.putExtra("comingFromSplash", "false");
            startActivity(i);
            a.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        });

        // Selecting the history tab reloads the current range. It marks this tab green with white
        // text, clears the calendar tab's background and dims its text, then shows the list and
        // hides the calendar.
        binding.workoutHistoryRel.setOnClickListener(view -> {
            loadGoalProfile();

            binding.workoutHistoryRel.setBackgroundColor(ContextCompat
                    .getColor(getContext(), R.color.green));
            binding.calendarRel.setBackgroundResource(0);

            binding.workoutHistoryTv.setTextColor(ContextCompat
                    .getColor(getContext(), R.color.white));
            binding.calendarTv.setTextColor(ContextCompat
                    .getColor(getContext(), R.color.light));

            binding.workouthistoryRel.setVisibility(View.VISIBLE);
            binding.calendarLin.setVisibility(View.GONE);

        });

        // This is the mirror of the history tab. It also reloads the same range and differs only
        // in which tab is highlighted and which panel is visible.
        binding.calendarRel.setOnClickListener(view -> {
            loadGoalProfile();

            binding.calendarRel.setBackgroundColor(ContextCompat
                    .getColor(getContext(), R.color.green));
            binding.workoutHistoryRel.setBackgroundResource(0);

            binding.workoutHistoryTv.setTextColor(ContextCompat
                    .getColor(getContext(), R.color.light));
            binding.calendarTv.setTextColor(ContextCompat
                    .getColor(getContext(), R.color.white));

            binding.workouthistoryRel.setVisibility(View.GONE);
            binding.calendarLin.setVisibility(View.VISIBLE);
        });

        binding.addGoalLin.setOnClickListener(view -> {
            Activity a = (Activity) getContext();
            Intent i = new Intent(getContext(), AddGoalActivity.class);
            // "true" opens the goal screen to create a new goal. The Edit menu item sends "false"
            // together with the existing goal's fields.
            i.putExtra("comingFromSetGoal", "true");
            startActivity(i);
            a.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        });

        binding.greenDotsRel.setOnClickListener(view -> {
            PopupMenu popup = new PopupMenu(getContext(), view);
            MenuInflater menuInflater = popup.getMenuInflater();
            menuInflater.inflate(R.menu.goal_action, popup.getMenu());
            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // Items are matched by their title text, so the titles in the goal_action menu
                    // must be exactly "Edit" and "Delete".
                    if (item.getTitle().equals("Edit")) {
                        Activity a = (Activity) getContext();
                        Intent i = new Intent(getContext(), AddGoalActivity.class);
                        i.putExtra("comingFromSetGoal", "false");
                        // The goal's id, name and days come from the most recent successful reply.
                        i.putExtra("goalId", goalProfile.getGoalId());
                        i.putExtra("goalName", goalProfile.getGoalName());
                        i.putExtra("goalDays", goalProfile.getDays());
                        startActivity(i);
                        a.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    } else if (item.getTitle().equals("Delete")) {

                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                        builder.setMessage("Are you sure you want to delete your goal?");
                        builder.setCancelable(true);
                        builder.setPositiveButton(
                                "Confirm",
                                new GoalDeleteListener(GoalProfileFragment.this));
                        builder.setNegativeButton("No",
                                new CancelClickListener(GoalProfileFragment.this));
                        final AlertDialog alert = builder.create();
                        // The dialog's buttons exist only after show(), so they are styled after
                        // it.
                        alert.show();
                        // The positive button that comes back gets the same transparent background
                        // and black text as the negative one.
                        Button positiveButton = LayoutHelper.styleDialogButtons(alert, DialogInterface.BUTTON_NEGATIVE, Color.TRANSPARENT, Color.BLACK,
                                DialogInterface.BUTTON_POSITIVE);
                        positiveButton.setBackgroundColor(Color.TRANSPARENT);
                        positiveButton.setTextColor(Color.BLACK);
                    }
                    // Returning true reports every item click as handled, whichever item it was.
                    return true;
                }
            });

            popup.show();

        });

        return rootView;
    }


    @Override
    public void onResume() {
        super.onResume();
        // The badge is refreshed on every resume, so a count changed while another screen was open
        // shows up here.
        updateNotificationBadge();

        if (shouldRefresh) {
            // The flag is cleared before loading, so each time it is set causes only one reload.
            shouldRefresh = false;
            // This progress dialog is closed by onSuccess, onHttpError or onNetworkFailure,
            // whichever one the reply reaches.
            WorkoutUtils.showProgressDialog(getContext());

            loadGoalProfile();
        }
    }

    public final void loadGoalProfile() {

        userToken = WorkoutUtils.getSavedString(getContext(), "userToken");
        HashMap<String, String> headerMap = new HashMap<>();
        // The token travels as the "Token" request header, while the date range travels in the
        // JSON body.
        headerMap.put("Token", userToken);

        JsonObject formParams = new JsonObject();
        formParams.addProperty("start_date", startDate);
        formParams.addProperty("end_date", endDate);

        // getInstance is called and checked for null before the static instance field is read for
        // the service.
        Objects.requireNonNull(ApiClient.getInstance());
        Call<GoalProfileModel> call = ApiClient.instance.apiService.getUserGoal(formParams, headerMap);
        // The callback object is not kept. It is created with this fragment as the receiver and
        // request code 1, and the reply comes back to onSuccess, onHttpError or onNetworkFailure.
        new ApiResponseCallback(this, call, 1);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onSuccess(Call call, Response response, int requestCode) {
        // A reply that comes after the fragment left its screen has nothing to show on
        if (getContext() == null) {
            return;
        }
        // The response body is cast to GoalProfileModel, which is the type the getUserGoal call
        // declares.
        goalProfile = (GoalProfileModel) response.body();
        // Cleared first so that an empty history for the new month shows no rows left over from
        // the previous reply.
        workouts.clear();

        binding.username.setText(goalProfile.getUserName());

        String userImage = goalProfile.getUserImage();
        // An empty image name saves an empty "profile_image" and leaves the image view as it is.
        if (!userImage.equals("")) {

            WorkoutUtils.saveString(getContext(), "profile_image", userImage);

            // The image name from the reply is appended to a fixed server base path to form the
            // image address.
            String profilePic = "https://api.backend.example/app/v2/" + userImage;

            // Choose the request manager that loads the image for this fragment
            Glide.with(this).load(profilePic).error(R.drawable.user_placeholder).into(binding.profileImg);

        } else {
            WorkoutUtils.saveString(getContext(), "profile_image", "");
        }

        // An empty goal name means no goal is set, so the add-goal card is shown instead of the
        // goal details.
        if (!goalProfile.getGoalName().equals("")) {

            toggleGoalVisibility("show");

            binding.goalTitle.setText(goalProfile.getGoalName());
            binding.todayTime.setText(goalProfile.getTodayGoal());
            binding.weekTime.setText(goalProfile.getWeekGoal());
            binding.currentWeek.setText(goalProfile.getCurrentWeekGoal());

        } else {
            toggleGoalVisibility("hide");
        }

        // Closed as soon as the text fields are filled, before the list and calendar are rebuilt.
        WorkoutUtils.dismissProgressDialog();

        if (!goalProfile.getWorkoutHistory().isEmpty()) {
            // Only the first history entry is used. For example, if the history holds entries A
            // and B, the list and calendar show only A's workouts.
            workouts = goalProfile.getWorkoutHistory().get(0).getWorkout();
        }

        // A new adapter and layout manager are attached on every reply, so the list always matches
        // the current workouts.
        workoutAdapter = new WorkoutDateAdapter(getContext(), workouts);
        layoutManager = new LinearLayoutManager(getContext());
        binding.workoutsRv.setLayoutManager(layoutManager);
        // Nested scrolling is turned off so the list moves with its scrolling parent instead of
        // scrolling on its own.
        ViewCompat.setNestedScrollingEnabled(binding.workoutsRv, false);
        LayoutHelper.prepareRecyclerView(binding.workoutsRv);
        binding.workoutsRv.setAdapter(workoutAdapter);

        //Creating an list of CalendarEvents
        ArrayList<EventDay> calendarEvents = new ArrayList<>();

        if (!workouts.isEmpty()) {
            for (int i = 0; i < workouts.size(); i++) {
                // Each workout date is expected as "yyyy-MM-dd", the same format this class uses
                // for startDate and endDate.
                String dateInString = workouts.get(i).getDate();

                Date date = null;
                SimpleDateFormat dateFormat;
                dateFormat = new SimpleDateFormat("yyyy-MM-dd");

                try {
                    date = dateFormat.parse(dateInString);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // The parsed date has no time part, so the Calendar lands at the start of that day
                // in the default time zone.
                Calendar newCal = Calendar.getInstance();
                newCal.setTime(date);
                // The day's total time is drawn as white text at size 7 with the default typeface,
                // then wrapped in a one-layer LayerDrawable for the event.
                Drawable[] drawable = {CalendarUtils.getDrawableText(requireContext(), workouts.get(i).getTotalTime(), Typeface.DEFAULT, android.R.color.white, 7)};
                LayerDrawable layerDrawable = new LayerDrawable(drawable);

                EventDay verifiedCalendarEvent = new EventDay(newCal, layerDrawable);

                //Adding a new calendar event to list
                calendarEvents.add(verifiedCalendarEvent);
            }
        }


        // The calendar's events are replaced on every reply, and an empty list clears every
        // marker.
        binding.calendarView.setEvents(calendarEvents);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The pager can call this before onCreateView has run, and again each time the page is
        // shown or hidden.
        super.setUserVisibleHint(isVisibleToUser);
        // The pager may ask before the view exists
        if (binding == null) {
            return;
        }
        // Becoming visible refreshes only the badge and the login state, using the same network
        // and token rule as onCreateView. No goal load starts here.
        if (isVisibleToUser) {
            updateNotificationBadge();
            userToken = WorkoutUtils.getSavedString(getContext(), "userToken");

            if (!WorkoutUtils.isNetworkAvailable() || userToken.equals("")) {
                updateLoginState("show");
            } else {
                updateLoginState("hide");
            }
        }
    }

    @Override
    public void onHttpError(String error, Response response, int requestCode, int statusCode) {
        // An HTTP error only closes the progress dialog, and the screen keeps whatever the last
        // successful reply showed.
        WorkoutUtils.dismissProgressDialog();
    }

    @Override
    public void onNetworkFailure(Call call, String error, int requestCode) {
        // A network failure is handled the same way, with no retry and no message.
        WorkoutUtils.dismissProgressDialog();

    }

    public final void updateNotificationBadge() {
        // A nonzero count shows the badge with its number, so 3 shows "3". A zero count hides the
        // badge and empties its text.
        int notiCount = WorkoutUtils.getSavedInt(getContext(), "noti_count");
        if (notiCount != 0) {
            binding.badgeCountCard.setVisibility(View.VISIBLE);
            binding.badgeCountTv.setText(String.valueOf(notiCount));
        } else {
            binding.badgeCountCard.setVisibility(View.GONE);
            binding.badgeCountTv.setText("");
        }
    }

    /**
     * Only the exact string "show" shows the goal details. Any other value shows the add-goal card
     * instead.
     */
    public void toggleGoalVisibility(String show) {
        if (show.equals("show")) {
            binding.addGoalLin.setVisibility(View.GONE);
            binding.goalInfoLin.setVisibility(View.VISIBLE);
        } else {
            binding.addGoalLin.setVisibility(View.VISIBLE);
            binding.goalInfoLin.setVisibility(View.GONE);
        }
    }

    /**
     * "show" means show the login prompt: the title becomes "Login" and the profile content and
     * its three header buttons are hidden. Any other value restores the profile.
     */
    public void updateLoginState(String logIn) {
        if (logIn.equals("show")) {
            binding.titleTv.setText("Login");
            binding.mainViewLin.setVisibility(View.GONE);

            binding.profileRel.setVisibility(View.GONE);
            binding.notificationRel.setVisibility(View.GONE);
            binding.friendsRel.setVisibility(View.GONE);
            binding.loginLin.setVisibility(View.VISIBLE);
        } else {
            binding.titleTv.setText("Profile");
            binding.mainViewLin.setVisibility(View.VISIBLE);

            binding.profileRel.setVisibility(View.VISIBLE);
            binding.notificationRel.setVisibility(View.VISIBLE);
            binding.friendsRel.setVisibility(View.VISIBLE);
            binding.loginLin.setVisibility(View.GONE);
        }
    }

    /**
     * Sets startDate and endDate to the first and last day of the month that lies monthOffset
     * months from the current one, then reloads. For example, monthOffset = 1 in a 30-day month
     * followed by a 31-day month gives day 1 and day 31 of that next month.
     */
    public void updateCalendarRange(int monthOffset) {
        Calendar calendar = Calendar.getInstance();
        // Adding months keeps the day where it can and clamps it otherwise; for example, day 31
        // plus one month into a 30-day month gives day 30. The day is overwritten in the next step
        // anyway.
        calendar.add(Calendar.MONTH, monthOffset);

        // Min  Date
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
        // getActualMinimum gives 1 for every month of a Gregorian calendar.
        Date first = calendar.getTime();

        // Max Date
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        // getActualMaximum follows the month's real length, so a leap-year February gives 29 and a
        // 30-day month gives 30.
        Date last = calendar.getTime();


        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        startDate = format.format(first);
        endDate = format.format(last);

        // Every range change reloads, including the first call from onCreateView and each calendar
        // swipe.
        loadGoalProfile();
    }
}
