/*
 * Drives the Profile tab (pager index 3) and what it opens: the goal card, this month's history as
 * a list and as a calendar, month paging, the logged-out view, the header buttons and badge,
 * adding, editing and deleting a goal, and the history of a workout done more than once. Tests use
 * homeTabs when they only need a running activity. They use tabs() when they must pause and resume
 * the activity under its controller so that the fragment loads again on return. The goals saved by
 * add, edit and delete are checked in the state returned by backend("__state").
 * GoalProfileFragment.shouldRefresh is static, so it outlives a test and is cleared before each
 * one.
 */
package com.zendeno.audiolifts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Service;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.LayerDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zendeno.audiolifts.Activity.AddGoalActivity;
import com.zendeno.audiolifts.Activity.FriendsListActivity;
import com.zendeno.audiolifts.Activity.HomeTabsActivity;
import com.zendeno.audiolifts.Activity.LoginActivity;
import com.zendeno.audiolifts.Activity.MultipleWorkoutHistoryDetailActivity;
import com.zendeno.audiolifts.Activity.NotificationListActivity;
import com.zendeno.audiolifts.Activity.SettingActivity;
import com.zendeno.audiolifts.Activity.SignUpActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.home.ui.GoalProfileFragment;
import app.network.ApiClient;
import app.workout.util.WorkoutUtils;
import backend.Backend;

/** J19 Profile tab, J20 goals, J21 repeated-workout history. */
public class ProfileTest extends AppTest {

    @Before
    public void noRefreshPending() {
        // A static flag that one test can leave set. Clearing it stops a goal change in one test
        // from starting a reload in the next.
        GoalProfileFragment.shouldRefresh = false;
    }

    private GoalProfileFragment profile(HomeTabsActivity tabs) {
        // Finds the fragment by type rather than by position, since the pager also holds the other
        // tabs' fragments. get() throws if no Profile fragment was created.
        return (GoalProfileFragment) tabs.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof GoalProfileFragment).findFirst().get();
    }

    /** The Profile tab of a logged-in user, once its goal and history came in. */
    private GoalProfileFragment loaded(HomeTabsActivity tabs) {
        GoalProfileFragment profile = profile(tabs);
        // goalProfile stays null until the goal answer has been handled, so a non-null value marks
        // the tab as loaded.
        waitFor("the profile", () -> profile.goalProfile != null);
        return profile;
    }

    /** The tabs under their controller (so the test can return to them), at the Profile tab. */
    private ActivityController<HomeTabsActivity> tabs(String token) {
        launch(token, null);
        ActivityController<HomeTabsActivity> tabs = Robolectric.buildActivity(HomeTabsActivity.class, started(HomeTabsActivity.class)).setup();
        // Index 3 is the Profile tab. Idling the main looper lets the pager create and show that
        // tab before the test uses it.
        tabs.get().viewPager.setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        return tabs;
    }

    private static void showTab(HomeTabsActivity tabs, int tab) {
        // Tests switch to another tab and back with this helper so that the Profile tab is shown
        // again.
        tabs.viewPager.setCurrentItem(tab);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row at position of a list, laid out. */
    private static View row(RecyclerView list, int position) {
        // The same layout step as in the Home tests: measured at 1080 wide and at most 4000 high
        // so that rows get holders. A position that has not been laid out throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The most days with a badge on one month page of the calendar. */
    private static int badgedDays(View view) {
        // Walks the view tree depth first. On a calendarGridView it counts the cells whose dayIcon
        // drawable is a LayerDrawable. Any other group returns the largest count among its
        // children, so month pages with 0, 4 and 0 badges give 4, not a sum across pages.
        if (view.getId() == R.id.calendarGridView) {
            int badged = 0;
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ImageView icon = ((ViewGroup) view).getChildAt(i).findViewById(R.id.dayIcon);
                badged += icon.getDrawable() instanceof LayerDrawable ? 1 : 0;
            }
            return badged;
        }
        int most = 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                most = Math.max(most, badgedDays(((ViewGroup) view).getChildAt(i)));
            }
        }
        return most;
    }

    private static void chooseFromGoalMenu(GoalProfileFragment profile, int item) {
        // The dots button opens a PopupMenu, and the shadow's listener is called with the menu
        // item directly. In these tests, item 0 edits the goal and item 1 deletes it.
        profile.binding.greenDotsRel.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(item));
    }

    private static boolean logged(String event) {
        // Scans loggedEvents for an event whose ITEM_NAME parameter equals the given name. The
        // second value of each pair is the event's parameter Bundle.
        return FirebaseAnalytics.getInstance(null).loggedEvents.stream()
                .anyMatch(logged -> event.equals(logged.second.getString(FirebaseAnalytics.Param.ITEM_NAME)));
    }

    @Test
    public void profileShowsTheGoalAndThisMonthsHistoryAsListAndCalendar() {
        GoalProfileFragment profile = loaded(homeTabs("token-alex", 3));
        assertEquals("Profile", profile.binding.titleTv.getText().toString());
        assertEquals("Alex Runner", profile.binding.username.getText().toString());
        // The profile image path from the answer is saved under profile_image.
        assertEquals("users/alex.png", WorkoutUtils.getSavedString(app, "profile_image"));
        // The picture served replaces the placeholder
        int placeholderWidth = ContextCompat.getDrawable(app, R.drawable.user_placeholder).getIntrinsicWidth();
        // Both the placeholder and the served picture are drawables, so the avatar counts as
        // loaded only when the drawable's width differs from the placeholder's width.
        waitFor("the avatar", () -> profile.binding.profileImg.getDrawable() != null
                && profile.binding.profileImg.getDrawable().getIntrinsicWidth() != placeholderWidth);
        // When a goal exists, the add-goal row is hidden and the card shows the goal's name and
        // today's time.
        assertEquals(View.GONE, profile.binding.addGoalLin.getVisibility());
        assertEquals("Three workouts a week", profile.binding.goalTitle.getText().toString());
        assertEquals("10:30", profile.binding.todayTime.getText().toString());

        // Newest day first; a workout done twice today shows how often
        View today = row(profile.binding.workoutsRv, 0);
        // The day heading uses the pattern "EEE, MMM dd , yyyy", with a space before the comma,
        // and today's row must match it exactly.
        assertEquals(new SimpleDateFormat("EEE, MMM dd , yyyy").format(new Date()), text(today, R.id.date_tv));
        RecyclerView todays = today.findViewById(R.id.workout_history_rv);
        assertEquals("Morning Blast", text(row(todays, 0), R.id.workout_name_tv));
        assertEquals("2x", text(row(todays, 0), R.id.repeatation_tv));
        assertEquals("06:00", text(row(todays, 0), R.id.workout_time_tv));
        // A workout done only once shows an empty repetition text, not "1x".
        assertEquals("", text(row(todays, 1), R.id.repeatation_tv));

        profile.binding.calendarRel.performClick();
        assertEquals(View.VISIBLE, profile.binding.calendarLin.getVisibility());
        assertEquals(View.GONE, profile.binding.workouthistoryRel.getVisibility());
        // Expects one badge for each entry in workouts on the busiest month page, so each entry
        // must fall on a different day.
        waitFor("a badge on each day with workouts", () -> badgedDays(profile.binding.calendarView) == profile.workouts.size());
    }

    @Test
    public void monthPagesAndSubTabsLoadTheirMonth() {
        GoalProfileFragment profile = loaded(homeTabs("token-alex", 3));
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        String today = day.format(new Date());
        // Builds last month's first and last days as yyyy-MM-dd. Run on 31 March, add(MONTH, -1)
        // gives the last day of February; setting the day to 1 then gives the first, and
        // getActualMaximum gives 28 or 29.
        Calendar lastMonth = Calendar.getInstance();
        lastMonth.add(Calendar.MONTH, -1);
        lastMonth.set(Calendar.DAY_OF_MONTH, 1);
        String first = day.format(lastMonth.getTime());
        lastMonth.set(Calendar.DAY_OF_MONTH, lastMonth.getActualMaximum(Calendar.DAY_OF_MONTH));
        String last = day.format(lastMonth.getTime());

        // Clearing the name sets up a marker: it is filled in again only when the profile reloads,
        // which a click on the calendar sub-tab causes.
        profile.binding.username.setText("");
        profile.binding.calendarRel.performClick();
        waitFor("the reload", () -> profile.binding.username.getText().toString().equals("Alex Runner"));
        // previousButton moves the calendar back one month and sets startDate and endDate to that
        // month's bounds. After that, the history holds only days in that range; the yyyy-MM-dd
        // strings compare correctly as text.
        profile.binding.calendarView.findViewById(R.id.previousButton).performClick();
        assertEquals(first, profile.startDate);
        assertEquals(last, profile.endDate);
        waitFor("last month's history", () -> profile.workouts.stream().allMatch(w -> w.getDate().compareTo(first) >= 0 && w.getDate().compareTo(last) <= 0));

        // A sub-tab reloads the month shown
        profile.binding.username.setText("");
        profile.binding.workoutHistoryRel.performClick();
        assertEquals(View.VISIBLE, profile.binding.workouthistoryRel.getVisibility());
        assertEquals(View.GONE, profile.binding.calendarLin.getVisibility());
        // The selected sub-tab's label turns white and the other label turns light.
        assertEquals(ContextCompat.getColor(app, R.color.white), profile.binding.workoutHistoryTv.getCurrentTextColor());
        assertEquals(ContextCompat.getColor(app, R.color.light), profile.binding.calendarTv.getCurrentTextColor());
        waitFor("the reload", () -> profile.binding.username.getText().toString().equals("Alex Runner"));

        profile.binding.calendarView.findViewById(R.id.forwardButton).performClick();
        // forwardButton goes back to this month. The first eight characters of yyyy-MM-dd are the
        // year, the month and a dash, so adding "01" gives the first day of the month.
        assertEquals(today.substring(0, 8) + "01", profile.startDate);
        // The history is newest first, so its first workout is today's.
        waitFor("this month's history", () -> !profile.workouts.isEmpty() && profile.workouts.get(0).getDate().equals(today));
    }

    @Test
    public void loggedOutTheTabOffersLoginAndSignUpUntilATokenIsSaved() {
        // An empty token means the user is logged out. The tab then shows the login view and hides
        // both the main view and the friends button.
        HomeTabsActivity tabs = homeTabs("", 3);
        GoalProfileFragment profile = profile(tabs);
        assertEquals("Login", profile.binding.titleTv.getText().toString());
        assertEquals(View.VISIBLE, profile.binding.loginLin.getVisibility());
        assertEquals(View.GONE, profile.binding.mainViewLin.getVisibility());
        assertEquals(View.GONE, profile.binding.friendsRel.getVisibility());
        profile.binding.loginRel.performClick();
        // Both buttons pass their flag as the string "false".
        assertEquals("false", started(LoginActivity.class).getStringExtra("comingFromSignUp"));
        profile.binding.signupRel.performClick();
        assertEquals("false", started(SignUpActivity.class).getStringExtra("comingFromSplash"));

        // A token saved meanwhile counts once the tab shows again, and for its next load
        WorkoutUtils.saveString(app, "userToken", "token-alex");
        // Leaving the tab and coming back makes it read the saved token. The title becomes
        // Profile, and the next click on a sub-tab loads the user.
        showTab(tabs, 0);
        showTab(tabs, 3);
        assertEquals("Profile", profile.binding.titleTv.getText().toString());
        profile.binding.workoutHistoryRel.performClick();
        waitFor("the profile", () -> profile.binding.username.getText().toString().equals("Alex Runner"));
    }

    /** A finger's tap on the middle of view, given to the bar that holds it as the screen would. */
    private static void tap(View view) {
        // The centre is taken from the view's bounds in its parent's coordinates, and the events
        // go to the parent. The parent's hit test therefore decides which child gets the tap, so
        // if another child such as the badge covers the button's centre, the expected activity
        // does not start.
        float x = (view.getLeft() + view.getRight()) / 2f;
        float y = (view.getTop() + view.getBottom()) / 2f;
        long now = SystemClock.uptimeMillis();
        ViewGroup bar = (ViewGroup) view.getParent();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        // The down and up events share one timestamp. Idling the main looper runs the click, which
        // View posts after ACTION_UP instead of calling it at once.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void headerButtonsKeepTheirPlacesWhileTheBadgeShows() {
        // A saved noti_count of 3 shows the badge with that number.
        WorkoutUtils.saveInt(app, "noti_count", 3);
        GoalProfileFragment profile = profile(homeTabs("token-alex", 3));
        assertEquals(View.VISIBLE, profile.binding.badgeCountCard.getVisibility());
        assertEquals("3", profile.binding.badgeCountTv.getText().toString());

        tap(profile.binding.friendsRel);
        started(FriendsListActivity.class);
        tap(profile.binding.profileRel);
        started(SettingActivity.class);
        tap(profile.binding.notificationRel);
        started(NotificationListActivity.class);
    }

    @Test
    public void eachPushMessageCountsOnTheBadgeUntilTheNotificationsOpen() throws Exception {
        // As the push service does: the app's receiver found by its intent, started once a message
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        // The service class is looked up through the package manager, so the test starts whichever
        // service the manifest registers for the messaging action. Each start counts once, so two
        // starts give a badge of 2.
        String receiver = app.getPackageManager().resolveService(push, 0).serviceInfo.name;
        for (int message = 1; message <= 2; message++) {
            Robolectric.buildService(Class.forName(receiver).asSubclass(Service.class), push).create().startCommand(0, message);
        }
        HomeTabsActivity tabs = homeTabs("token-alex", 3);
        GoalProfileFragment profile = profile(tabs);
        assertEquals(View.VISIBLE, profile.binding.badgeCountCard.getVisibility());
        assertEquals("2", profile.binding.badgeCountTv.getText().toString());

        profile.binding.notificationRel.performClick();
        started(NotificationListActivity.class);
        // Opening the notifications resets noti_count to 0 at once. The badge only hides after the
        // tab is shown again.
        assertEquals(0, WorkoutUtils.getSavedInt(app, "noti_count"));
        showTab(tabs, 0);
        showTab(tabs, 3);
        assertEquals(View.GONE, profile.binding.badgeCountCard.getVisibility());
    }

    @Test
    public void calendarPagesShowTheWhiteTimeMarks() {
        GoalProfileFragment profile = loaded(homeTabs("token-alex", 3));
        assertMarksShow(profile.binding.calendarView);
    }

    @Test
    public void addedGoalShowsOnTheCardOnReturn() throws Exception {
        // This user has no goal, so the card offers to add one.
        ActivityController<HomeTabsActivity> tabs = tabs("token-sam");
        GoalProfileFragment profile = loaded(tabs.get());
        assertEquals(View.VISIBLE, profile.binding.addGoalLin.getVisibility());
        assertEquals(View.GONE, profile.binding.goalInfoLin.getVisibility());

        profile.binding.addGoalLin.performClick();
        Intent intent = started(AddGoalActivity.class);
        assertEquals("true", intent.getStringExtra("comingFromSetGoal"));
        AddGoalActivity add = open(AddGoalActivity.class, intent);
        add.binding.nameInput.setText("Lift twice a week");
        // Spinner index 2 is saved as "45 minutes a day". Day boxes 1 and 3 of the seven are saved
        // as "Tue,Thu", so box 0 is Monday.
        add.binding.typeSpinner.setSelectedIndex(2);
        ((CheckBox) add.binding.selectLayout.getChildAt(1)).setChecked(true);
        ((CheckBox) add.binding.selectLayout.getChildAt(3)).setChecked(true);
        add.binding.submitLayout.performClick();
        waitFor("the goal saved", add::isFinishing);
        assertEquals("Goal added Successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(logged("user_add_goal"));
        // The new goal is stored under key "2" in the backend's goals.
        JsonObject goal = backend("__state").getAsJsonObject("goals").getAsJsonObject("2");
        assertEquals("Lift twice a week", goal.get("goal_name").getAsString());
        assertEquals("45 minutes a day", goal.get("goal_type").getAsString());
        assertEquals("Tue,Thu", goal.get("days").getAsString());

        tabs.pause().resume();
        // Resuming the tabs must leave shouldRefresh false. The card then shows the new goal with
        // 0 of its 2 days done.
        assertFalse(GoalProfileFragment.shouldRefresh);
        waitFor("the goal card", () -> profile.binding.goalInfoLin.getVisibility() == View.VISIBLE);
        assertEquals("Lift twice a week", profile.binding.goalTitle.getText().toString());
        assertEquals("0 of 2 days", profile.binding.currentWeek.getText().toString());
    }

    @Test
    public void editedGoalIsFilledFromTheExtrasAndSavedValuesShow() throws Exception {
        ActivityController<HomeTabsActivity> tabs = tabs("token-alex");
        GoalProfileFragment profile = loaded(tabs.get());
        // Menu item 0 opens the form to edit the goal. The intent carries the goal id and
        // comingFromSetGoal as "false", and the form fills in the name and days.
        chooseFromGoalMenu(profile, 0);
        Intent intent = started(AddGoalActivity.class);
        assertEquals("false", intent.getStringExtra("comingFromSetGoal"));
        assertEquals("601", intent.getStringExtra("goalId"));
        AddGoalActivity edit = open(AddGoalActivity.class, intent);
        assertEquals("Three workouts a week", edit.binding.nameInput.getText().toString());
        boolean[] checked = new boolean[7];
        for (int i = 0; i < 7; i++) {
            checked[i] = ((CheckBox) edit.binding.selectLayout.getChildAt(i)).isChecked();
        }
        // The saved days Mon,Wed,Fri check boxes 0, 2 and 4.
        assertEquals("[true, false, true, false, true, false, false]", java.util.Arrays.toString(checked));

        edit.binding.nameInput.setText("Four workouts a week");
        ((CheckBox) edit.binding.selectLayout.getChildAt(5)).setChecked(true);
        // Checking box 5 as well saves the days as Mon,Wed,Fri,Sat under goal key "1", while the
        // extras carried id 601. The card then counts out of 4 days.
        edit.binding.submitLayout.performClick();
        waitFor("the goal saved", edit::isFinishing);
        assertEquals("Goal updated Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("Mon,Wed,Fri,Sat", backend("__state").getAsJsonObject("goals").getAsJsonObject("1").get("days").getAsString());

        tabs.pause().resume();
        waitFor("the saved goal", () -> profile.binding.goalTitle.getText().toString().equals("Four workouts a week"));
        assertTrue(profile.binding.currentWeek.getText().toString().endsWith(" of 4 days"));
    }

    @Test
    public void goalIsDeletedOnlyAfterTheConfirm() throws Exception {
        GoalProfileFragment profile = loaded(homeTabs("token-alex", 3));
        chooseFromGoalMenu(profile, 1);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to delete your goal?", shadowOf(dialog).getMessage().toString());
        // The negative button only closes the confirmation dialog; the goal stays in the backend.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(backend("__state").getAsJsonObject("goals").has("1"));

        chooseFromGoalMenu(profile, 1);
        // Only the positive button deletes. The card gives way to the add-goal row, and the delete
        // is logged.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the goal deleted", () -> "Goal deleted successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, profile.binding.addGoalLin.getVisibility());
        assertEquals(View.GONE, profile.binding.goalInfoLin.getVisibility());
        assertFalse(backend("__state").getAsJsonObject("goals").has("1"));
        assertTrue(logged("user_delete_goal"));
    }

    @Test
    public void refusedGoalChangesAskToTryAgain() {
        GoalProfileFragment profile = loaded(homeTabs("token-alex", 3));
        // A goal with no day to work out on is refused; the form stays
        chooseFromGoalMenu(profile, 0);
        AddGoalActivity edit = open(AddGoalActivity.class);
        // With all seven days unchecked, the backend refuses the change. The refusal toast shows
        // and the form stays open for another try.
        for (int i = 0; i < 7; i++) {
            ((CheckBox) edit.binding.selectLayout.getChildAt(i)).setChecked(false);
        }
        edit.binding.submitLayout.performClick();
        waitFor("the refusal", () -> "Please try again later".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(edit.isFinishing());

        // Deleting the goal a second time finds none
        chooseFromGoalMenu(profile, 1);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the goal deleted", () -> "Goal deleted successfully".equals(ShadowToast.getTextOfLatestToast()));
        // A second delete of the same goal is refused with the same try-again toast.
        chooseFromGoalMenu(profile, 1);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the refusal", () -> "Please try again later".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aProfileThatComesInAfterTheTabsClosedIsLeftUnshown() {
        launch("token-alex", null);
        Intent intent = started(HomeTabsActivity.class);
        GoalProfileFragment profile;
        // The backend answers once the user has left the tabs
        synchronized (Backend.class) {
            // While this block holds the lock on Backend.class, any backend answer that
            // synchronizes on that class waits, so it arrives only after the tabs are destroyed.
            ActivityController<HomeTabsActivity> tabs = Robolectric.buildActivity(HomeTabsActivity.class, intent).setup();
            tabs.get().viewPager.setCurrentItem(3);
            shadowOf(Looper.getMainLooper()).idle();
            profile = profile(tabs.get());
            tabs.pause().stop().destroy();
        }
        // Waits until OkHttp's dispatcher has no running calls, then idles the main looper so any
        // late callback runs. goalProfile staying null shows that the destroyed fragment did not
        // take the answer.
        waitFor("the answers", () -> ApiClient.client.dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(profile.goalProfile);
    }

    @Test
    public void repeatedWorkoutOpensEachTimeItWasDone() {
        GoalProfileFragment profile = loaded(homeTabs("token-alex", 3));
        // Row 0 of today's nested list is the workout done twice, and row 1 the workout done once.
        RecyclerView todays = row(profile.binding.workoutsRv, 0).findViewById(R.id.workout_history_rv);
        // Done once: nothing to open
        shadowOf(app).clearNextStartedActivities();
        row(todays, 1).performClick();
        assertNull(shadowOf(app).getNextStartedActivity());
        // Tapped while the list refreshes: nothing opens yet
        View repeated = row(todays, 0);
        // The row view is taken before notifyDataSetChanged, so it is clicked while its holder is
        // stale, and the click must not open anything.
        todays.getAdapter().notifyDataSetChanged();
        repeated.performClick();
        assertNull(shadowOf(app).getNextStartedActivity());

        // A freshly laid-out row opens the detail listing both times. Each time is a single entry,
        // so its repetition text is empty.
        row(todays, 0).performClick();
        MultipleWorkoutHistoryDetailActivity detail = open(MultipleWorkoutHistoryDetailActivity.class);
        RecyclerView times = detail.binding.workoutList;
        assertEquals(2, times.getAdapter().getItemCount());
        assertEquals("Morning Blast", text(row(times, 1), R.id.workout_name_tv));
        assertEquals("03:00", text(row(times, 1), R.id.workout_time_tv));
        assertEquals("", text(row(times, 1), R.id.repeatation_tv));
    }
}
