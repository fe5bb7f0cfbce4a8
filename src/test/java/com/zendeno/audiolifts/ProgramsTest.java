/*
 * Drives the programs flow through the real screens under Robolectric: the Programs tab in the
 * home tabs, a category's program list, the program detail page and the week-and-day schedule, all
 * talking to the test backend. The schedule writes its chosen week, day, workout and sets into
 * static fields of ProgramStartDayAdapter, and starting, restarting or quitting sets the static
 * ProgramFragment.needsRefresh. Both are cleared before every test, and server progress is read
 * back through done(). The helpers row, text and background wait until a RecyclerView has bound
 * the wanted row and then read its views, so assertions never run against a half-filled list.
 */
package com.zendeno.audiolifts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.google.gson.JsonObject;
import com.zendeno.audiolifts.Activity.FeatureWorkoutDetailActivity;
import com.zendeno.audiolifts.Activity.HomeTabsActivity;
import com.zendeno.audiolifts.Activity.ProgramCategoryDetailActivity;
import com.zendeno.audiolifts.Activity.ProgramDetailActivity;
import com.zendeno.audiolifts.Activity.ProgramStartViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import app.home.ui.ProgramFragment;
import app.programs.lists.ProgramStartDayAdapter;
import app.workout.util.WorkoutUtils;

/** J15 Programs tab, J16 program category, J17 program detail, J18 program schedule. */
public class ProgramsTest extends AppTest {

    /**
     * Runs before each test so that the screens' static state does not carry over from an earlier
     * test.
     */
    @Before
    public void resetStatics() {
        // The schedule's start, restart and quit actions set this flag, and two tests assert that
        // it turned true, so it has to start out false.
        ProgramFragment.needsRefresh = false;
        ProgramStartDayAdapter.savedWorkouts = null;
        // The chained assignment sets all four shared schedule fields to null, so each test only
        // sees values that its own taps set.
        ProgramStartDayAdapter.workoutId = ProgramStartDayAdapter.day = ProgramStartDayAdapter.week = ProgramStartDayAdapter.programId = null;
    }

    /**
     * The token-alex user has one current program and two featured ones. The second featured one
     * is paid, so it shows the lock, and tapping it shows the premium dialog instead of opening
     * the detail screen.
     */
    @Test
    public void programsTabListsCurrentFeaturedAndCategoriesAndLocksThePaidOne() {
        ProgramFragment tab = programTab(homeTabs("token-alex", 2));
        assertEquals(View.VISIBLE, tab.binding.currentProgramLin.getVisibility());
        assertEquals(1, tab.binding.currentProgramsRv.getAdapter().getItemCount());
        assertEquals("Beginner Strength", text(row(tab.binding.currentProgramsRv, 0), R.id.workout_title));
        assertEquals(2, tab.binding.featureProgramsRv.getAdapter().getItemCount());
        View free = row(tab.binding.featureProgramsRv, 0);
        View paid = row(tab.binding.featureProgramsRv, 1);
        assertEquals("Power Month", text(paid, R.id.workout_title));
        assertEquals(View.GONE, free.findViewById(R.id.lock_lin).getVisibility());
        assertEquals(View.VISIBLE, paid.findViewById(R.id.lock_lin).getVisibility());
        assertEquals("Strength", text(row(tab.binding.programsCategoriesRv, 0), R.id.program_title_tv));
        assertEquals("Cardio", text(row(tab.binding.programsCategoriesRv, 1), R.id.program_title_tv));

        paid.performClick();
        assertEquals("Premium Version", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        // Nothing opened (the host's permission prompt aside)
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            // Drains every started activity. Only intents without a component may appear, so any
            // explicit launch of a program screen fails the test.
            assertNull(next.getComponent());
        }
    }

    /**
     * The token-sam user has no current program, so the current section stays hidden while the
     * paid featured row is still locked.
     */
    @Test
    public void lockFollowsThePurchaseFlagsAndTheCurrentSectionHidesWhenEmpty() {
        ProgramFragment tab = programTab(homeTabs("token-sam", 2));
        assertEquals(View.GONE, tab.binding.currentProgramLin.getVisibility());
        View paid = row(tab.binding.featureProgramsRv, 1);
        assertEquals(View.VISIBLE, paid.findViewById(R.id.lock_lin).getVisibility());
        // Bought after the row was shown: the tap checks again and opens it
        WorkoutUtils.saveString(app, "purchase_active", "true");
        paid.performClick();
        assertEquals("12", started(ProgramDetailActivity.class).getStringExtra("program_id"));

        // Bought before: no lock
        BillingClient.ownedPurchases.add(new Purchase("subs", app.getString(R.string.subscription_sku), Purchase.PurchaseState.PURCHASED));
        // Building the tabs again after the owned purchase was added makes the app record
        // subscription_active and draw the paid row without a lock.
        tab = programTab(homeTabs("token-sam", 2));
        assertEquals("true", WorkoutUtils.getSavedString(app, "subscription_active"));
        assertEquals(View.GONE, row(tab.binding.featureProgramsRv, 1).findViewById(R.id.lock_lin).getVisibility());
    }

    @Test
    public void categoryOpensItsProgramsWithWeeksDifficultyMinutesAndWorkouts() {
        ProgramFragment tab = programTab(homeTabs("token-alex", 2));
        // Category 0 is the first one in the list, and its id goes to the category screen as the
        // category_id extra.
        row(tab.binding.programsCategoriesRv, 0).performClick();
        ProgramCategoryDetailActivity category = open(ProgramCategoryDetailActivity.class);
        assertEquals("1", category.getIntent().getStringExtra("category_id"));
        assertEquals("Strength", text(category.getWindow().getDecorView(), R.id.title_tv));
        View free = row(category.programList, 0);
        assertEquals("Beginner Strength", text(free, R.id.workout_title));
        // Each program row shows its week count followed by the word weeks, its difficulty, its
        // minutes and its workout count, all taken from the category's program data.
        assertEquals("2 weeks", text(free, R.id.weeks_tv));
        assertEquals("Beginner", text(free, R.id.difficulty_tv));
        assertEquals("20 mins", text(free, R.id.period_tv));
        assertEquals("4 workouts", text(free, R.id.workouts_tv));
        assertEquals(View.GONE, free.findViewById(R.id.lock_lin).getVisibility());
        View paid = row(category.programList, 1);
        assertEquals("1 weeks", text(paid, R.id.weeks_tv));
        assertEquals("2 workouts", text(paid, R.id.workouts_tv));
        assertEquals(View.VISIBLE, paid.findViewById(R.id.lock_lin).getVisibility());

        // A paid program inside a category is gated the same way as on the tab, while the free one
        // opens its detail screen.
        paid.performClick();
        assertEquals("Premium Version", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        free.performClick();
        Intent detail = started(ProgramDetailActivity.class);
        assertEquals("11", detail.getStringExtra("program_id"));
        // Opened from a list, the detail screen is told it does not come from the schedule, so it
        // keeps its link to the schedule.
        assertEquals("false", detail.getStringExtra("comingFromOverview"));
    }

    @Test
    public void programOpensItsOverviewWhichLeadsToTheScheduleUnlessOpenedFromIt() {
        ProgramFragment tab = programTab(homeTabs("token-sam", 2));
        row(tab.binding.featureProgramsRv, 0).performClick();
        // The free featured program (id 11) opens the detail page, which loads the program
        // asynchronously.
        ProgramDetailActivity detail = open(ProgramDetailActivity.class);
        assertEquals("false", detail.getIntent().getStringExtra("comingFromOverview"));
        View page = detail.getWindow().getDecorView();
        // The page fills its fields only after the program arrives, so the test waits for the
        // title before it reads the other fields.
        waitFor("the program", () -> text(page, R.id.program_title_tv).equals("Beginner Strength"));
        assertEquals("Difficulty: Beginner", text(page, R.id.difficulty_tv));
        assertEquals("Equipment: None", text(page, R.id.equipment_tv));
        assertEquals("8 days", text(page, R.id.days_tv));
        page.findViewById(R.id.schedule_lin).performClick();
        Intent schedule = started(ProgramStartViewActivity.class);
        assertEquals("11", schedule.getStringExtra("program_id"));
        assertEquals("Beginner Strength", schedule.getStringExtra("program_title"));
        // The token-sam user has not started program 11, so the schedule is opened as a program
        // that is not current.
        assertEquals("false", schedule.getStringExtra("current_program"));

        // Not started, the schedule's menu has only Overview
        ProgramStartViewActivity notStarted = Robolectric.buildActivity(ProgramStartViewActivity.class, schedule).setup().get();
        // While the program is not started, the schedule's menu offers only the Overview entry.
        notStarted.binding.menuBar.performClick();
        assertEquals(1, ShadowPopupMenu.getLatestPopupMenu().getMenu().size());
        choose("Overview");
        ProgramDetailActivity overview = open(ProgramDetailActivity.class);
        assertEquals("11", overview.getIntent().getStringExtra("program_id"));
        // Coming from the schedule, the extra is true, and the detail page then hides its schedule
        // link so that the two screens cannot stack on each other endlessly.
        assertEquals("true", overview.getIntent().getStringExtra("comingFromOverview"));
        View overviewPage = overview.getWindow().getDecorView();
        waitFor("the program", () -> text(overviewPage, R.id.program_title_tv).equals("Beginner Strength"));
        assertEquals(View.GONE, overviewPage.findViewById(R.id.schedule_lin).getVisibility());
    }

    @Test
    public void scheduleShowsTheWeeksAndTheDaysAndOpensADaysWorkout() {
        // Opens the token-alex user's current program 11, whose first week opens with day 1
        // already done.
        ProgramStartViewActivity schedule = currentSchedule();
        assertEquals("Beginner Strength", schedule.binding.title.getText().toString());
        // A program that is already current has no start button.
        assertEquals(View.GONE, schedule.binding.startButton.getVisibility());
        assertEquals("Week 1", text(row(schedule.binding.weekList, 0), R.id.weeks_tv));
        assertEquals("Week 2", text(row(schedule.binding.weekList, 1), R.id.weeks_tv));
        View done = row(schedule.binding.dayList, 0);
        assertEquals("Day 1", text(done, R.id.day_tv));
        assertEquals("Legs and Core", text(done, R.id.name_tv));
        assertEquals(View.VISIBLE, done.findViewById(R.id.congratulation_lin).getVisibility());
        View rest = row(schedule.binding.dayList, 1);
        assertEquals(View.GONE, rest.findViewById(R.id.congratulation_lin).getVisibility());
        rest.performClick();
        // Rest days are not opened; tapping one only shows a toast.
        assertEquals("you cannot open Rest", ShadowToast.getTextOfLatestToast());
        View next = row(schedule.binding.dayList, 2);
        // The duration column shows the workout's total time as minutes and seconds.
        assertEquals("01:30", text(next, R.id.duration_tv));
        assertEquals(View.GONE, next.findViewById(R.id.congratulation_lin).getVisibility());

        // Opening a day's workout passes its name, time and ids to the workout detail screen. It
        // also stores the day, the week, the program and the workout's sets in the adapter's
        // static fields, which the detail screen then uses as its own sets.
        next.performClick();
        Intent workout = started(FeatureWorkoutDetailActivity.class);
        assertEquals("truee", workout.getStringExtra("comingFromCategory"));
        assertEquals("Upper Body", workout.getStringExtra("workoutName"));
        assertEquals("01:30", workout.getStringExtra("workoutTotalTime"));
        assertEquals("p502", workout.getStringExtra("workout_id"));
        assertEquals("502", workout.getStringExtra("workout_server_id"));
        // The workout id carries a p prefix, while the server id passed above is the bare number.
        assertEquals("p502", ProgramStartDayAdapter.workoutId);
        assertEquals("3", ProgramStartDayAdapter.day);
        assertEquals("1", ProgramStartDayAdapter.week);
        assertEquals("11", ProgramStartDayAdapter.programId);
        assertEquals("Push", ProgramStartDayAdapter.savedWorkouts.get(0).getSetName());
        FeatureWorkoutDetailActivity detail = open(FeatureWorkoutDetailActivity.class, workout);
        assertEquals(ProgramStartDayAdapter.savedWorkouts, detail.sets);
    }

    /**
     * With days 2 (rest) and 3 (a workout) of week 1 marked complete for the token-alex user, week
     * 1 is fully done. The schedule therefore opens at week 2, the first week not done.
     */
    @Test
    public void scheduleOpensAtTheFirstWeekNotDoneAndMarksTheRestDaysAroundTheOpenDay() throws Exception {
        post("complete_program_workout.php", "{\"program_id\":\"11\",\"workout_id\":\"rest\",\"week\":\"1\",\"day\":\"2\"}");
        post("complete_program_workout.php", "{\"program_id\":\"11\",\"workout_id\":\"p502\",\"week\":\"1\",\"day\":\"3\"}");
        ProgramStartViewActivity schedule = currentSchedule();
        // A green week label marks the selected week, and a light one marks the others.
        int green = ContextCompat.getColor(app, R.color.green);
        int light = ContextCompat.getColor(app, R.color.light);
        assertEquals(light, ((TextView) row(schedule.binding.weekList, 0).findViewById(R.id.weeks_tv)).getCurrentTextColor());
        assertEquals(green, ((TextView) row(schedule.binding.weekList, 1).findViewById(R.id.weeks_tv)).getCurrentTextColor());
        assertEquals("2", ProgramStartDayAdapter.week);
        // Week 2 is Rest, Legs and Core (open), Rest, Upper Body, Rest
        assertEquals(ContextCompat.getColor(app, R.color.secondary), background(row(schedule.binding.dayList, 1)));
        assertEquals(ContextCompat.getColor(app, R.color.white), background(row(schedule.binding.dayList, 0)));
        // Showing the open day makes the app mark the rest days next to it (week 2, days 1 and 3)
        // as done on the server. Progress entries are written as week-day, and the open day itself
        // and the later rest day 2-5 stay undone.
        waitFor("the rest days around the open day", () -> done("1", "11").contains("2-1") && done("1", "11").contains("2-3"));
        assertFalse(done("1", "11").contains("2-2"));
        assertFalse(done("1", "11").contains("2-5"));

        // Choosing week 1 by hand moves the green highlight and the shared week value to it.
        row(schedule.binding.weekList, 0).performClick();
        waitFor("week 1 chosen", () -> ((TextView) row(schedule.binding.weekList, 0).findViewById(R.id.weeks_tv)).getCurrentTextColor() == green);
        assertEquals(light, ((TextView) row(schedule.binding.weekList, 1).findViewById(R.id.weeks_tv)).getCurrentTextColor());
        assertEquals("1", ProgramStartDayAdapter.week);
        // All of week 1 is done: no open day, and every workout day shows the congratulation
        assertEquals("Legs and Core", text(row(schedule.binding.dayList, 0), R.id.name_tv));
        assertEquals(View.VISIBLE, row(schedule.binding.dayList, 0).findViewById(R.id.congratulation_lin).getVisibility());
        assertEquals(View.GONE, row(schedule.binding.dayList, 1).findViewById(R.id.congratulation_lin).getVisibility());
        assertEquals(View.VISIBLE, row(schedule.binding.dayList, 2).findViewById(R.id.congratulation_lin).getVisibility());
        // With no open day in a finished week, no row gets the secondary background.
        assertEquals(ContextCompat.getColor(app, R.color.white), background(row(schedule.binding.dayList, 2)));
    }

    @Test
    public void startMarksTheProgramStartedAndTheTabShowsItOnReturn() {
        // The tabs are built under a controller here, unlike with homeTabs, so that the test can
        // later pause and resume them as if the user came back.
        launch("token-sam", null);
        ActivityController<HomeTabsActivity> tabs = Robolectric.buildActivity(HomeTabsActivity.class, started(HomeTabsActivity.class)).setup();
        // Index 2 of the view pager is the Programs tab.
        tabs.get().viewPager.setCurrentItem(2);
        ProgramFragment tab = programTab(tabs.get());
        row(tab.binding.featureProgramsRv, 0).performClick();
        ProgramDetailActivity detail = open(ProgramDetailActivity.class);
        View page = detail.getWindow().getDecorView();
        waitFor("the program", () -> page.findViewById(R.id.schedule_lin).getVisibility() == View.VISIBLE);
        page.findViewById(R.id.schedule_lin).performClick();
        ProgramStartViewActivity schedule = open(ProgramStartViewActivity.class);
        // Waiting for the first day row makes sure the schedule has loaded before the start button
        // is checked.
        row(schedule.binding.dayList, 0);
        assertEquals(View.VISIBLE, schedule.binding.startButton.getVisibility());

        // Refused (the token is gone): nothing changes
        WorkoutUtils.saveString(app, "userToken", "token-gone");
        // The stored token no longer matches a user, so the start request is refused. The progress
        // dialog closes, nothing on screen changes and the server keeps no progress for user 2.
        schedule.binding.startButton.performClick();
        waitFor("the refusal", () -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("false", schedule.isStarted);
        assertEquals(View.VISIBLE, schedule.binding.startButton.getVisibility());
        assertNull(done("2", "11"));

        WorkoutUtils.saveString(app, "userToken", "token-sam");
        schedule.binding.startButton.performClick();
        // Restoring the token makes the same tap succeed, and the screen then records that the
        // program started.
        waitFor("the start", () -> "true".equals(schedule.isStarted));
        assertEquals("Program started successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, schedule.binding.startButton.getVisibility());
        // Reloaded as started: day 1 is the open day, and the Rest day after it is done
        waitFor("the started schedule", () -> ((ProgramStartDayAdapter) schedule.binding.dayList.getAdapter()).isProgramStarted);
        assertEquals(2, schedule.itemList.size());
        waitFor("the rest day after the open day", () -> done("2", "11").contains("1-2"));
        assertEquals(ContextCompat.getColor(app, R.color.secondary), background(row(schedule.binding.dayList, 0)));
        schedule.binding.menuBar.performClick();
        // A started program's menu has three entries instead of only Overview.
        assertEquals(3, ShadowPopupMenu.getLatestPopupMenu().getMenu().size());

        // Back in the tab, the flag reloads the lists once, without doubling them
        assertTrue(ProgramFragment.needsRefresh);
        tabs.pause().resume();
        assertFalse(ProgramFragment.needsRefresh);
        waitFor("the current program", () -> tab.binding.currentProgramLin.getVisibility() == View.VISIBLE);
        assertEquals("Beginner Strength", text(row(tab.binding.currentProgramsRv, 0), R.id.workout_title));
        // The sizes show that the reload replaced the lists instead of adding the new rows to the
        // old ones.
        assertEquals(1, tab.currentPrograms.size());
        assertEquals(2, tab.featuredPrograms.size());
        assertEquals(2, tab.categories.size());
    }

    @Test
    public void restartAndQuitAskFirstThenResetOrEndTheProgram() {
        ProgramStartViewActivity schedule = currentSchedule();
        // Before restarting, the test waits until the server holds both the completed day and the
        // rest day marked before the open day.
        waitFor("the rest day before the open day", () -> done("1", "11").size() == 2);
        schedule.binding.menuBar.performClick();
        choose("Restart");
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to Restart this program?", shadowOf(ask).getMessage());
        // Declining leaves the screen open. The main looper must run for the dialog's dismissal to
        // take effect.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ask.isShowing());
        assertFalse(schedule.isFinishing());
        schedule.binding.menuBar.performClick();
        choose("Restart");
        // Confirming a restart clears the progress to an empty list, so the program stays started,
        // then closes the schedule and raises the tab's refresh flag.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the restart", schedule::isFinishing);
        assertEquals("Program restarted succesfully", ShadowToast.getTextOfLatestToast());
        assertEquals(0, done("1", "11").size());
        assertTrue(ProgramFragment.needsRefresh);

        // The flag is lowered again so that the assertion after the quit proves that quitting
        // raised it too.
        ProgramFragment.needsRefresh = false;
        // The schedule is built again from the same intent, giving a fresh screen for the quit
        // step.
        schedule = Robolectric.buildActivity(ProgramStartViewActivity.class, schedule.getIntent()).setup().get();
        row(schedule.binding.dayList, 0);
        schedule.binding.menuBar.performClick();
        choose("Quite Program");
        ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to quite this program?", shadowOf(ask).getMessage());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The lambda needs an effectively final variable, and schedule was reassigned above.
        ProgramStartViewActivity quitting = schedule;
        waitFor("the quit", quitting::isFinishing);
        assertEquals("Program finished successfully", ShadowToast.getTextOfLatestToast());
        // Quitting removes the program's progress entry on the server, so done() returns null, the
        // same as a program never started.
        assertNull(done("1", "11"));
        assertTrue(ProgramFragment.needsRefresh);
    }

    /** The programs tab of these home tabs, once its lists came. */
    private static ProgramFragment programTab(HomeTabsActivity home) {
        // Takes the first ProgramFragment among the fragments that the home tabs created.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ProgramFragment) {
                ProgramFragment tab = (ProgramFragment) fragment;
                // The first category row appearing is used as the sign that the tab's lists have
                // loaded.
                row(tab.binding.programsCategoriesRv, 0);
                return tab;
            }
        }
        // Reaching this point means the home tabs never created the programs fragment.
        throw new AssertionError("no programs tab");
    }

    /** Alex's current program, opened from the tab. */
    private ProgramStartViewActivity currentSchedule() {
        // The token-alex user's single current program is the first row of the current list.
        ProgramFragment tab = programTab(homeTabs("token-alex", 2));
        row(tab.binding.currentProgramsRv, 0).performClick();
        ProgramStartViewActivity schedule = open(ProgramStartViewActivity.class);
        assertEquals("11", schedule.programId);
        assertEquals("true", schedule.getIntent().getStringExtra("current_program"));
        // Returns only after the day list has bound its first row, so callers can read days right
        // away.
        row(schedule.binding.dayList, 0);
        return schedule;
    }

    /** The row at position once the list shows it. */
    private static View row(RecyclerView list, int position) {
        // RecyclerView creates view holders only when it lays out, which happens after the adapter
        // receives data, so a position can be missing for a while.
        waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        // The view with this id must be a TextView; anything else throws ClassCastException.
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static int background(View row) {
        // The row's background must be a plain ColorDrawable; the schedule rows are colored that
        // way.
        return ((ColorDrawable) row.getBackground()).getColor();
    }

    /** Clicks the item of the latest popup menu with this title. */
    private static void choose(String title) {
        // Works on the popup most recently shown.
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        Menu menu = popup.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getTitle().toString().equals(title)) {
                // Calls the popup's item listener with the matching item, just as a tap on that
                // item would.
                shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(menu.getItem(i));
                return;
            }
        }
        // When no item carries the title, the test fails with the title it looked for.
        fail("no menu item " + title);
    }

    /** The days a user has done of a program on the server; null when not started. */
    private static List<String> done(String user, String program) {
        try {
            // The backend's state keeps program_progress by user id and then by program id, as an
            // array of week-day strings.
            JsonObject progress = backend("__state").getAsJsonObject("program_progress").getAsJsonObject(user);
            // A missing user or program entry means not started and gives null. A started program
            // with nothing done gives an empty list.
            if (progress == null || !progress.has(program)) {
                return null;
            }
            List<String> days = new ArrayList<>();
            progress.getAsJsonArray(program).forEach(day -> days.add(day.getAsString()));
            return days;
        } catch (Exception e) {
            // Any failure to read the state becomes an AssertionError, which lets the method run
            // inside waitFor lambdas without a throws clause.
            throw new AssertionError(e);
        }
    }

    /** Posts to the backend as Alex. */
    private static void post(String endpoint, String body) throws Exception {
        HttpsURLConnection connection = (HttpsURLConnection) new URL("https://api.fitness.example/server/v2/" + endpoint).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        // The Token header makes the request count as the token-alex user's.
        connection.setRequestProperty("Token", "token-alex");
        connection.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        // Reading the response code sends the request, and a refused call fails the test right
        // away instead of leaving the state unchanged without notice.
        assertEquals(200, connection.getResponseCode());
    }
}
