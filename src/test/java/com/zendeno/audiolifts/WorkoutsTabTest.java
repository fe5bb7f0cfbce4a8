/*
 * Exercises the Workouts tab of HomeTabsActivity, its row menus and its folder screens, end to end
 * from the splash launch. WorkoutsFragment keeps its adapter, binding and split lists in static
 * fields, so workoutsTab clears them before each launch and the tests read the screen through
 * them. Actions are driven through views, popup menus and alert dialogs. Their effect is checked
 * twice: shown reads the rows the list binds, and onServer reads the user's record on the backend.
 * Screens opened from the tab are built with open, and backToTabs cycles the tabs' lifecycle so
 * the list is fetched again.
 */
package com.zendeno.audiolifts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import static java.util.Arrays.asList;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zendeno.audiolifts.Activity.AddWorkoutActivity;
import com.zendeno.audiolifts.Activity.AddWorkoutToFolderActivity;
import com.zendeno.audiolifts.Activity.ArrangeWorkoutsActivity;
import com.zendeno.audiolifts.Activity.ArrangeWorkoutsInsideFolderActivity;
import com.zendeno.audiolifts.Activity.FolderDetailActivity;
import com.zendeno.audiolifts.Activity.HomeTabsActivity;
import com.zendeno.audiolifts.Activity.LoginActivity;
import com.zendeno.audiolifts.Activity.MoveToFolderActivity;
import com.zendeno.audiolifts.Model.SettingTabModel.SettingOptionsModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import app.home.ui.WorkoutsFragment;
import app.workout.adapter.DeleteWorkoutCallback;
import app.workout.adapter.FolderDeleteCallback;
import app.workout.adapter.FolderDetailAdapter;
import app.workout.adapter.FolderWorkoutDeleteCallback;
import app.workout.adapter.MoveWorkoutCallback;
import app.workout.adapter.ArrangeWorkoutsAdapter;
import app.workout.adapter.WorkoutAdapter;
import app.workout.adapter.WorkoutListAdapter;
import app.workout.util.WorkoutUtils;

/** J10 the Workouts tab, J13 its row options, J14 folders: from SplashActivity through tab 1. */
public class WorkoutsTabTest extends AppTest {

    /**
     * Shared-workout link for workout 101 of user 1, used by the logged-out and second-user cases.
     */
    private static final Uri LINK = Uri.parse("https://share.example/workout?workout_id=101&user_id=1");
    /**
     * Set by the latest workoutsTab; backToTabs drives this controller, so it needs workoutsTab to
     * have run first.
     */
    private ActivityController<HomeTabsActivity> tabs;

    /** Launches the app with this token (and link) and shows the Workouts tab with its list in. */
    private void workoutsTab(String token, Uri link) {
        // These statics outlive a test; nulling the adapter means the wait below only succeeds
        // once this launch has built a new list.
        WorkoutsFragment.adapter = null;
        WorkoutsFragment.needsRefresh = false;
        launch(token, link);
        // The intent the splash started is passed on, so the tabs get the same extras, such as
        // open_tab_number.
        tabs = Robolectric.buildActivity(HomeTabsActivity.class, started(HomeTabsActivity.class)).setup();
        // Page 1 of the pager is the Workouts tab.
        tabs.get().viewPager.setCurrentItem(1);
        // With an empty token the list is not waited for; the logged-out tests look at dialogs
        // instead.
        if (!token.isEmpty()) {
            waitFor("the list", () -> WorkoutsFragment.adapter != null);
        }
    }

    /** Back on the tabs from another screen, as the host resumes them: the list is fetched again. */
    private void backToTabs() {
        // A refetch installs a new adapter, so comparing references tells a fresh list from the
        // old one even when both show the same rows.
        WorkoutListAdapter before = WorkoutsFragment.adapter;
        // pause through restart and resume is the path an activity takes when the user comes back
        // to it from another screen.
        tabs.pause().stop().restart().start().resume();
        waitFor("the list again", () -> WorkoutsFragment.adapter != before);
    }

    private static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        // Idling first lets pending layout and binding run; a row that is still not laid out gives
        // a null holder, and the test fails naming that position.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            fail("no row " + position);
        }
        return holder;
    }

    private static WorkoutListAdapter.WorkoutViewHolder row(int position) {
        // Both workout and folder rows of the tab's list are bound to WorkoutViewHolder.
        return (WorkoutListAdapter.WorkoutViewHolder) holder(WorkoutsFragment.binding.recycler, position);
    }

    /** What the tab's list shows: each row's workout or folder name. */
    private static List<String> shown() {
        List<String> names = new ArrayList<>();
        // The count is taken from the adapter when called, so a search filter narrows what is
        // read.
        for (int i = 0; i < WorkoutsFragment.binding.recycler.getAdapter().getItemCount(); i++) {
            WorkoutListAdapter.WorkoutViewHolder row = row(i);
            // A row whose workout card is visible is a workout; any other row is a folder, and its
            // folder name is read instead.
            names.add((row.workoutCard.getVisibility() == View.VISIBLE ? row.workoutNameText : row.folderNameText).getText().toString());
        }
        return names;
    }

    private static List<String> shownIn(RecyclerView list, int nameId) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // nameId picks the name view in each row, since these lists use different row layouts.
            names.add(((TextView) holder(list, i).itemView.findViewById(nameId)).getText().toString());
        }
        return names;
    }

    private static List<String> menuTitles() {
        // Reads the most recently shown popup, so it must follow the click that opened the menu.
        Menu menu = ShadowPopupMenu.getLatestPopupMenu().getMenu();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            titles.add(menu.getItem(i).getTitle().toString());
        }
        return titles;
    }

    private static void pick(String title) {
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Finds the item by its title and calls the popup's listener directly, as a tap would; the
        // title has to be in the menu.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(menuTitles().indexOf(title)));
    }

    private static void confirm(String question) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Checking the message first makes sure the dialog being confirmed is the one expected,
        // not an older one still recorded.
        assertEquals(question, shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    private static void waitForToast(String text) {
        // Polls until the latest toast matches exactly; an earlier toast with the same text would
        // pass at once, which is why toasts are reset before a repeated action.
        waitFor(text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The user's list on the server: workout names, a folder as "name[its workouts]". */
    private static List<String> onServer(String userId) throws Exception {
        List<String> names = new ArrayList<>();
        // Names follow the order of the server's array, so a new arrangement shows up here.
        for (JsonElement entry : user(userId).getAsJsonArray("workouts")) {
            JsonObject item = entry.getAsJsonObject();
            if (item.get("isFolder").getAsBoolean()) {
                List<String> inside = new ArrayList<>();
                item.getAsJsonArray("folderItemsArray").forEach(child -> inside.add(child.getAsJsonObject().get("workoutName").getAsString()));
                // A folder prints as its name followed by its workouts' list, e.g. Leg Days[Leg
                // Burner, Calf Raises], and an empty one as Leg Days[].
                names.add(item.get("folderName").getAsString() + inside);
            } else {
                names.add(item.get("workoutName").getAsString());
            }
        }
        return names;
    }

    /** A change made on the server meanwhile, as from another device. */
    private static void post(String endpoint, String token, String body) throws Exception {
        // Calls the backend directly with the user's Token header, without going through the app,
        // so the app's list is out of date until it fetches again.
        HttpsURLConnection connection = (HttpsURLConnection) new URL("https://app.fitbackend.example/service/v2/" + endpoint).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Token", token);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // getResponseCode sends the request; any status other than 200 fails the test.
        assertEquals(200, connection.getResponseCode());
    }

    private String sharedText() {
        // Sharing starts a chooser wrapping the send intent; the chooser is taken off the
        // started-activity queue and the inner intent's text is returned.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    // J10

    @Test
    public void tabListsWorkoutsAndFoldersSearchesAndRefreshes() throws Exception {
        workoutsTab("token-alex", null);
        assertEquals(asList("Morning Blast", "Leg Days"), shown());
        // Row 0 shows its workout's length as mm:ss.
        assertEquals("03:00", row(0).workoutTimeText.getText().toString());
        // Split into workouts and folders; the count takes in the folder's workouts
        assertEquals(1, WorkoutsFragment.savedWorkouts.size());
        assertEquals("Leg Days", WorkoutsFragment.folders.get(0).getFolderName());
        // 3 is the one loose workout plus the folder's two.
        assertEquals(3, WorkoutUtils.getSavedInt(app, "savedWorkoutCount"));

        // Matching ignores case: the lower-case blast finds Morning Blast, and an empty search
        // brings back every row.
        WorkoutsFragment.binding.searchInput.setText("blast");
        assertEquals(asList("Morning Blast"), shown());
        WorkoutsFragment.binding.searchInput.setText("");
        assertEquals(asList("Morning Blast", "Leg Days"), shown());

        // Pulled down: the list as the server has it now, and the spinner stops
        post("delete_workout.php", "token-alex", "{\"workout_server_id\":\"101\"}");
        // The server-side delete removes workout 101, Morning Blast, which the tab still shows
        // until it refreshes.
        WorkoutListAdapter before = WorkoutsFragment.adapter;
        pullToRefresh();
        waitFor("the list again", () -> WorkoutsFragment.adapter != before);
        assertEquals(asList("Leg Days"), shown());
        // The refresh shows only the folder, and the spinner has been turned off.
        assertFalse(WorkoutsFragment.binding.swipeRefresh.isRefreshing());
    }

    /**
     * Fakes a drag: a down at y 10, moves every 50 px from 60 to 1200, then an up at 1200; the
     * pull is long enough that the layout starts refreshing.
     */
    private void pullToRefresh() throws Exception {
        View refresh = WorkoutsFragment.binding.swipeRefresh;
        long t = android.os.SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 60; y <= 1200; y += 50) {
            refresh.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + y, android.view.MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        refresh.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 1300, android.view.MotionEvent.ACTION_UP, 100, 1200, 0));
        assertTrue(WorkoutsFragment.binding.swipeRefresh.isRefreshing());
        // The spinner's animation hands the pull on when it ends, in a frame Robolectric never draws
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        // mListener is private to SwipeRefreshLayout, so it is read by reflection and called as
        // the finished animation would call it.
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
    }

    @Test
    public void withNoneSavedTheEmptyStateShows() {
        // The second seed user has no saved workouts, so the empty layout replaces the list and a
        // toast says so.
        workoutsTab("token-sam", null);
        assertEquals(View.VISIBLE, WorkoutsFragment.binding.emptyLayout.getVisibility());
        assertEquals(View.GONE, WorkoutsFragment.binding.recycler.getVisibility());
        assertEquals("You haven't save any workout yet!", ShadowToast.getTextOfLatestToast());
        // The get-started link opens AddWorkoutActivity with comingFrom set to addWorkout.
        WorkoutsFragment.binding.getStartedLayout.performClick();
        assertEquals("addWorkout", started(AddWorkoutActivity.class).getStringExtra("comingFrom"));
    }

    /**
     * Picks the shown dialog that has the login button, so other dialogs do not match; returns
     * null when there is none.
     */
    private static Dialog loginPrompt() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.findViewById(R.id.login_lin) != null) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void loggedOutTheLoginPromptShowsOnFirstOpenOnly() {
        // Logged out with the link, the first open shows the prompt and saves appOpenFirstTime as
        // false.
        workoutsTab("", LINK);
        Dialog prompt = loginPrompt();
        assertTrue(prompt.isShowing());
        assertEquals("false", WorkoutUtils.getSavedString(app, "appOpenFirstTime"));
        prompt.findViewById(R.id.login_lin).performClick();
        assertEquals("false", started(LoginActivity.class).getStringExtra("comingFromSignUp"));

        // Clearing the recorded dialogs lets the second launch be judged on its own; with the flag
        // now false, no prompt appears.
        ShadowDialog.reset();
        workoutsTab("", LINK);
        assertEquals(null, loginPrompt());
    }

    /**
     * Today plus the given days in the app's dd/MM/yyyy form; inDays(0) is today.
     */
    private static String inDays(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, days);
        return new SimpleDateFormat("dd/MM/yyyy").format(day.getTime());
    }

    @Test
    public void defaultSettingsAndTheUpgradeFooterAndWeeklyReminder() {
        // A reminder due today makes the launch show the upgrade alert and move the date 7 days
        // ahead.
        WorkoutUtils.saveString(app, "dateForUpgradeReminder", inDays(0));
        workoutsTab("token-alex", null);
        assertEquals(View.VISIBLE, WorkoutsFragment.binding.upgradeLayout.getVisibility());
        assertEquals("Have you upgrade app to unlock more feature?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(inDays(7), WorkoutUtils.getSavedString(app, "dateForUpgradeReminder"));
        // With no settings stored before, the launch saves these defaults.
        SettingOptionsModel settings = WorkoutUtils.loadSettingModel(app, "SettingOptions");
        assertEquals("true", settings.getSwitchOne());
        assertEquals("00:10", settings.getSwitchOneDuration());
        assertEquals("set", settings.getSwitchFiveNotificationSchedule());
        assertEquals("Jane", settings.getSwitchSeven());
        assertEquals("Text-to-Speech", settings.getSwitchEight());
        assertEquals("true", settings.getSwitchTen());

        // Paid: no footer; settings already stored are kept
        settings.setSwitchSeven("Tom");
        WorkoutUtils.saveModel(app, "SettingOptions", settings);
        // Owning the current in-app product counts as paid; ownedPurchases is a static list, so
        // the purchase holds for the launch that follows.
        BillingClient.ownedPurchases.add(new Purchase("inapp", app.getString(R.string.in_app_purchase_sku), Purchase.PurchaseState.PURCHASED));
        // A second launch in the same test; workoutsTab clears the fragment's statics again first.
        workoutsTab("token-alex", null);
        assertEquals(View.GONE, WorkoutsFragment.binding.upgradeLayout.getVisibility());
        assertEquals("Tom", WorkoutUtils.loadSettingModel(app, "SettingOptions").getSwitchSeven());
    }

    @Test
    public void searchMatchesFolderOrWorkoutNamesAndADeleteDuringOneStays() throws Exception {
        workoutsTab("token-alex", null);
        // The upper-case LEG matches the folder name Leg Days.
        WorkoutsFragment.binding.searchInput.setText("LEG");
        assertEquals(asList("Leg Days"), shown());
        // Workouts inside a folder are not searched
        WorkoutsFragment.binding.searchInput.setText("burner");
        assertEquals(asList(), shown());

        WorkoutsFragment.binding.searchInput.setText("blast");
        // A delete from the filtered list: the row leaves it, stays gone once the filter is
        // cleared, and the count drops from 3 to 2.
        row(0).workoutDeleteLayout.performClick();
        confirm("Are you sure you want to delete this workout?");
        waitForToast("Workout deleted Successfully");
        assertEquals(asList(), shown());
        WorkoutsFragment.binding.searchInput.setText("");
        assertEquals(asList("Leg Days"), shown());
        assertEquals(asList("Leg Days[Leg Burner, Calf Raises]"), onServer("1"));
        assertEquals(2, WorkoutUtils.getSavedInt(app, "savedWorkoutCount"));
    }

    // J13

    @Test
    public void rowOptionsCopyShareArrangeDeleteAndMoveToFolder() throws Exception {
        // The old one-off purchase counts for Copy
        BillingClient.ownedPurchases.add(new Purchase("inapp", app.getString(R.string.old_in_app_purchase_sku), Purchase.PurchaseState.PURCHASED));
        workoutsTab("token-alex", null);
        row(0).workoutDotsLayout.performClick();
        // A workout row's menu holds these five items in this order; pick finds them by title.
        assertEquals(asList("Copy", "Move to folder", "Delete", "Arrange", "Share"), menuTitles());
        pick("Copy");
        waitForToast("Copied Succesfully");
        // The copy gets the suffix 2, goes to the end both on screen and on the server, and gets a
        // new server id; the count rises from 3 to 4.
        assertEquals(asList("Morning Blast", "Leg Days", "Morning Blast 2"), shown());
        assertEquals(asList("Morning Blast", "Leg Days[Leg Burner, Calf Raises]", "Morning Blast 2"), onServer("1"));
        JsonObject copy = user("1").getAsJsonArray("workouts").get(2).getAsJsonObject();
        assertNotEquals("101", copy.get("workout_server_id").getAsString());
        assertEquals(4, WorkoutUtils.getSavedInt(app, "savedWorkoutCount"));

        row(2).workoutDotsLayout.performClick();
        pick("Share");
        String text = sharedText();
        // The shared text carries the copy's name and the deep_link the server stored for it.
        assertTrue(text.contains("Morning Blast 2") && text.contains(copy.get("deep_link").getAsString()));

        row(2).workoutDotsLayout.performClick();
        pick("Arrange");
        ArrangeWorkoutsActivity arrange = open(ArrangeWorkoutsActivity.class);
        // A long-press drag of the last row to the top
        ((ArrangeWorkoutsAdapter) arrange.binding.workoutList.getAdapter()).changeItemPosition(2, 0);
        arrange.binding.saveBar.performClick();
        // The screen finishes once the order is saved, so isFinishing marks the end of the save.
        waitFor("the order saved", arrange::isFinishing);
        assertEquals(asList("Morning Blast 2", "Morning Blast", "Leg Days[Leg Burner, Calf Raises]"), onServer("1"));
        // Coming back fetches the list again, so the tab now shows the server's new order.
        backToTabs();
        assertEquals(asList("Morning Blast 2", "Morning Blast", "Leg Days"), shown());

        // The delete callback is bound to row 0; after it is turned down, the list must be the
        // same as before.
        assertRetryAskedOnAnotherCode(tabs.get(), new DeleteWorkoutCallback(WorkoutsFragment.adapter, 0));
        assertEquals(asList("Morning Blast 2", "Morning Blast", "Leg Days"), shown());
        row(0).workoutDotsLayout.performClick();
        pick("Delete");
        confirm("Are you sure you want to delete this workout?");
        waitForToast("Workout deleted Successfully");
        // The delete removes the copy at the top, and the count falls back to 3.
        assertEquals(asList("Morning Blast", "Leg Days"), shown());
        assertEquals(3, WorkoutUtils.getSavedInt(app, "savedWorkoutCount"));

        row(0).workoutDotsLayout.performClick();
        pick("Move to folder");
        MoveToFolderActivity move = open(MoveToFolderActivity.class);
        // Row 0 is Morning Blast again, and its server id 101 is passed on to the move screen.
        assertEquals("101", move.getIntent().getStringExtra("workout_server_id"));
        assertEquals(asList("Leg Days"), shownIn(move.binding.searchList, R.id.folder_name_tv));
        CheckBox folder = holder(move.binding.searchList, 0).itemView.findViewById(R.id.folder_checkbox);
        // Done with nothing checked only shows a toast, and the screen stays open until a folder
        // is checked.
        move.binding.doneBar.performClick();
        assertEquals("Please select a folder", ShadowToast.getTextOfLatestToast());
        folder.performClick();
        move.binding.doneBar.performClick();
        waitFor("the move", move::isFinishing);
        // The moved workout joins the end of the folder, leaving only the folder at the top level.
        assertEquals(asList("Leg Days[Leg Burner, Calf Raises, Morning Blast]"), onServer("1"));
        backToTabs();
        assertEquals(asList("Leg Days"), shown());
    }

    @Test
    public void unpaidCopyNeedsFewerThanTwoSavedAndAFailedOneChangesNothing() throws Exception {
        // Sam, unpaid, saves Alex's shared workout: his one saved workout
        workoutsTab("token-sam", LINK);
        // Saving the shared workout gives the second user a count of 1.
        assertEquals(1, WorkoutUtils.getSavedInt(app, "savedWorkoutCount"));
        // Refused by the server (the session ended meanwhile): the row stays as it was
        WorkoutUtils.saveString(app, "userToken", "token-gone");
        row(0).workoutDotsLayout.performClick();
        pick("Copy");
        waitFor("the refusal", () -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Morning Blast", WorkoutsFragment.adapter.workouts.get(0).getWorkoutName());

        // With the real token back, the copy goes through and 1 saved becomes 2.
        WorkoutUtils.saveString(app, "userToken", "token-sam");
        row(0).workoutDotsLayout.performClick();
        pick("Copy");
        waitForToast("Copied Succesfully");
        assertEquals(asList("Morning Blast", "Morning Blast 2"), shown());
        assertEquals(2, WorkoutUtils.getSavedInt(app, "savedWorkoutCount"));

        row(0).workoutDotsLayout.performClick();
        pick("Copy");
        // With 2 saved and no purchase, a third copy is refused with the Premium Version alert,
        // and the server still holds two.
        assertEquals("Premium Version", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertEquals(asList("Morning Blast", "Morning Blast 2"), onServer("2"));
    }

    // J14

    @Test
    public void newFolderTakesTheChosenWorkoutsAndOpensWithThem() throws Exception {
        workoutsTab("token-alex", null);
        WorkoutsFragment.binding.addFolder.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Create with an empty name only shows a toast and keeps the dialog open; with a name it
        // closes and opens the screen for choosing workouts.
        dialog.findViewById(R.id.create_tv).performClick();
        assertEquals("Add folder name to create folder", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.folde_name_et)).setText("Core");
        dialog.findViewById(R.id.create_tv).performClick();
        assertFalse(dialog.isShowing());

        AddWorkoutToFolderActivity add = open(AddWorkoutToFolderActivity.class);
        assertEquals("true", add.getIntent().getStringExtra("comingFromAddFolder"));
        assertEquals("Core", add.binding.titleText.getText().toString());
        // Only the loose workout is offered; the workouts already inside Leg Days are not listed.
        assertEquals(asList("Morning Blast"), shownIn(add.binding.workoutList, R.id.workout_name_tv));
        ((CheckBox) holder(add.binding.workoutList, 0).itemView.findViewById(R.id.workout_checkbox)).performClick();
        // The folder is saved with the checked workout: it goes after Leg Days and takes Morning
        // Blast out of the top level.
        add.binding.iconLayout.performClick();
        waitFor("the folder", add::isFinishing);
        assertEquals(asList("Leg Days[Leg Burner, Calf Raises]", "Core[Morning Blast]"), onServer("1"));
        backToTabs();
        assertEquals(asList("Leg Days", "Core"), shown());

        // Folder rows sit in a swipe layout, so the tap goes to its surface view, which opens the
        // detail screen.
        row(1).folderSwiper.getSurfaceView().performClick();
        FolderDetailActivity detail = open(FolderDetailActivity.class);
        assertEquals("Core", ((TextView) detail.findViewById(R.id.folder_name_tv)).getText().toString());
        assertEquals(asList("Morning Blast"), shownIn(detail.findViewById(R.id.folder_workouts_rv), R.id.workout_name_tv));

        // Deleting the folder takes its workouts along; turned down, it stays
        detail.finish();
        assertRetryAskedOnAnotherCode(tabs.get(), new FolderDeleteCallback(WorkoutsFragment.adapter, 1));
        assertEquals(asList("Leg Days", "Core"), shown());
        row(1).folderDotsLayout.performClick();
        assertEquals(asList("Arrange", "Delete"), menuTitles());
        pick("Delete");
        confirm("Are you sure you want to delete this folder?");
        waitForToast("Folder deleted Successfully");
        assertEquals(asList("Leg Days"), shown());
        assertEquals(asList("Leg Days[Leg Burner, Calf Raises]"), onServer("1"));
        // Deleting Core removes Morning Blast with it, so the count falls from 3 to 2.
        assertEquals(2, WorkoutUtils.getSavedInt(app, "savedWorkoutCount"));
    }

    @Test
    public void inAFolderWorkoutsArrangeShareMoveOutAndDelete() throws Exception {
        // A direct server call puts workout 101 into folder 201 before the launch, so the folder
        // lists three workouts and the top level shows only the folder.
        post("add_remove_folder.php", "token-alex", "{\"action\":\"2\",\"folder_server_id\":\"201\",\"workout_server_id\":\"101\"}");
        workoutsTab("token-alex", null);
        row(0).folderSwiper.getSurfaceView().performClick();
        FolderDetailActivity detail = open(FolderDetailActivity.class);
        // The detail screen keeps the open folder's server id in a static field.
        assertEquals("201", FolderDetailActivity.folderServerId);
        RecyclerView list = detail.findViewById(R.id.folder_workouts_rv);
        assertEquals(asList("Leg Burner", "Calf Raises", "Morning Blast"), shownIn(list, R.id.workout_name_tv));

        ((FolderDetailAdapter.FolderDetailViewHolder) holder(list, 0)).dotLayout.performClick();
        assertEquals(asList("Share", "Move out", "Arrange", "Delete"), menuTitles());
        pick("Arrange");
        ArrangeWorkoutsInsideFolderActivity arrange = open(ArrangeWorkoutsInsideFolderActivity.class);
        ((WorkoutAdapter) arrange.binding.completedWorkoutsList.getAdapter()).changeItemPosition(1, 0);
        arrange.binding.saveBar.performClick();
        waitFor("the order saved", arrange::isFinishing);
        assertEquals(asList("Leg Days[Calf Raises, Leg Burner, Morning Blast]"), onServer("1"));
        assertEquals(asList("Calf Raises", "Leg Burner", "Morning Blast"), shownIn(list, R.id.workout_name_tv));

        ((FolderDetailAdapter.FolderDetailViewHolder) holder(list, 0)).dotLayout.performClick();
        pick("Share");
        // Row 0 is now Calf Raises, and the shared link carries its workout id 103 and the owner's
        // user id 1.
        assertTrue(sharedText().contains("https://share.example/workout?workout_id=103&user_id=1"));

        // Turned down, a move or delete leaves the row
        FolderDetailAdapter adapter = (FolderDetailAdapter) list.getAdapter();
        assertRetryAskedOnAnotherCode(detail, new MoveWorkoutCallback(adapter, detail, 0));
        assertRetryAskedOnAnotherCode(detail, new FolderWorkoutDeleteCallback(adapter, detail, 0));
        assertEquals(asList("Calf Raises", "Leg Burner", "Morning Blast"), shownIn(list, R.id.workout_name_tv));
        ((FolderDetailAdapter.FolderDetailViewHolder) holder(list, 0)).dotLayout.performClick();
        // Move out takes Calf Raises from the folder to the top level.
        pick("Move out");
        waitForToast("Workout Moved Successfully");
        assertEquals(asList("Leg Burner", "Morning Blast"), shownIn(list, R.id.workout_name_tv));

        ((FolderDetailAdapter.FolderDetailViewHolder) holder(list, 0)).dotLayout.performClick();
        pick("Delete");
        confirm("Are you sure you want to delete this workout?");
        waitForToast("Workout deleted Successfully");
        // Resetting toasts stops the next wait from matching the previous delete's toast.
        ShadowToast.reset();
        // The swipe's delete
        ((FolderDetailAdapter.FolderDetailViewHolder) holder(list, 0)).deleteLayout.performClick();
        confirm("Are you sure you want to delete this workout?");
        waitForToast("Workout deleted Successfully");
        assertEquals(asList(), shownIn(list, R.id.workout_name_tv));
        // The emptied folder stays, and Calf Raises, moved out earlier, is the only loose workout.
        assertEquals(asList("Leg Days[]", "Calf Raises"), onServer("1"));

        backToTabs();
        assertEquals(asList("Leg Days", "Calf Raises"), shown());
        // Only Calf Raises counts now, since the folder is empty.
        assertEquals(1, WorkoutUtils.getSavedInt(app, "savedWorkoutCount"));
    }
}
