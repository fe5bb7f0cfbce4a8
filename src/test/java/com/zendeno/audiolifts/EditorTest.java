/*
 * Tests the workout editor AddWorkoutActivity as it is opened from the Workouts tab. Helpers open
 * the tab, open the editor with the tab's + button, and turn what its nested RecyclerViews show
 * into plain strings such as "Set 1 x1 | Work 00:30", so one assert compares a whole screen. The
 * editor keeps binding, setsAdapter and hasChanges in static fields, and WorkoutsFragment keeps
 * adapter, binding and needsRefresh, so tests read them without holding the instances, and
 * workoutsTab resets the fragment's statics first. A save is checked twice: in the backend's state
 * through workoutNamed, and in the tab's list after backToTabs resumes the tabs and waits for a
 * new adapter.
 */
package com.zendeno.audiolifts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static java.util.Arrays.asList;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zendeno.audiolifts.Activity.AddWorkoutActivity;
import com.zendeno.audiolifts.Activity.FolderDetailActivity;
import com.zendeno.audiolifts.Activity.HomeTabsActivity;
import com.zendeno.audiolifts.Activity.LoginActivity;
import com.zendeno.audiolifts.Activity.UpgradeDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.DeleteWorkoutResponseHandler;
import app.home.ui.WorkoutsFragment;
import app.workout.adapter.EditSetAdapter;
import app.workout.adapter.FolderDetailAdapter;
import app.workout.adapter.WorkoutListAdapter;
import app.workout.adapter.WorkoutSetAdapter;
import app.workout.util.WorkoutUtils;

/** J11 create a workout, J12 edit or delete a saved one: the editor AddWorkoutActivity. */
public class EditorTest extends AppTest {

    /**
     * Kept as a controller, so backToTabs can drive the tabs' lifecycle back through resume the
     * way the host does.
     */
    private ActivityController<HomeTabsActivity> tabs;
    /**
     * The editor opened most recently; waitClosed polls this instance.
     */
    private AddWorkoutActivity editor;

    /** Launches the app with this token ("" for none, through a shared link) at the Workouts tab. */
    private void workoutsTab(String token) {
        // The fragment's statics outlive earlier tests in the same sandbox, so they are cleared
        // first. The wait below relies on adapter staying null until the list has arrived.
        WorkoutsFragment.adapter = null;
        WorkoutsFragment.needsRefresh = false;
        launch(token, token.isEmpty() ? Uri.parse("https://share.example/workout?workout_id=101&user_id=1") : null);
        // Built as a controller rather than with open(), so its pause-to-resume cycle can be
        // replayed later.
        tabs = Robolectric.buildActivity(HomeTabsActivity.class, started(HomeTabsActivity.class)).setup();
        tabs.get().viewPager.setCurrentItem(1);
        // Only with a token is the list awaited; logged out, the test goes on at once.
        if (!token.isEmpty()) {
            waitFor("the list", () -> WorkoutsFragment.adapter != null);
        }
    }

    /** The editor as the workouts tab's "+" opens it. */
    private void newWorkout(String token) {
        workoutsTab(token);
        openNew();
    }

    /** Opens the editor again from the tab's "+". */
    private void openNew() {
        // binding is static on WorkoutsFragment, so this is the + button of the tab's current
        // view.
        WorkoutsFragment.binding.addImage.performClick();
        editor = open(AddWorkoutActivity.class);
    }

    /** Back on the tabs, as the host resumes them: the list is fetched again. */
    private List<String> backToTabs() {
        // The old adapter is kept, so the wait can tell when a fresh list has been set.
        WorkoutListAdapter before = WorkoutsFragment.adapter;
        // Pause, stop, restart, start and resume, as when the user comes back from the editor; the
        // tab fetches its list again on the way.
        tabs.pause().stop().restart().start().resume();
        waitFor("the list again", () -> WorkoutsFragment.adapter != before);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < WorkoutsFragment.adapter.getItemCount(); i++) {
            WorkoutListAdapter.WorkoutViewHolder row = (WorkoutListAdapter.WorkoutViewHolder) holder(WorkoutsFragment.binding.recycler, i);
            // A row shows either a workout card or a folder: workouts read as "name time", folders
            // by name alone.
            rows.add(row.workoutCard.getVisibility() == View.VISIBLE
                    ? row.workoutNameText.getText() + " " + row.workoutTimeText.getText() : row.folderNameText.getText().toString());
        }
        return rows;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        idle();
        // Measures the list 1080 px wide and at most 8000 px tall, then lays it out so that rows
        // get bound; a row beyond that height has no holder and comes back null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position);
    }

    private static WorkoutSetAdapter.WorkoutSetViewHolder set(int position) {
        // setsRecycler lives on the editor's static binding, so the latest editor's sets are read.
        return (WorkoutSetAdapter.WorkoutSetViewHolder) holder(AddWorkoutActivity.binding.setsRecycler, position);
    }

    private static EditSetAdapter.EditSetViewHolder exercise(int set, int position) {
        // Each set row holds its own nested RecyclerView of exercises.
        RecyclerView exercises = set(set).exerciseRecycler;
        return (EditSetAdapter.EditSetViewHolder) holder(exercises, position);
    }

    /** What the sets show: each one's title, repeat and exercises as "name time". */
    private static List<String> sets() {
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < AddWorkoutActivity.setsAdapter.getItemCount(); i++) {
            WorkoutSetAdapter.WorkoutSetViewHolder set = set(i);
            // Title, then " x" and the repeat count, for example "Set 1 x2".
            StringBuilder text = new StringBuilder(set.setTitleText.getText() + " x" + set.repeatText.getText());
            for (int j = 0; j < set.exerciseRecycler.getAdapter().getItemCount(); j++) {
                EditSetAdapter.EditSetViewHolder exercise = exercise(i, j);
                // Each exercise adds " | name time", giving for example "Set 1 x2 | Work 00:30 |
                // Rest 00:15".
                text.append(" | ").append(exercise.nameEdit.getText()).append(" ").append(exercise.durationEdit.getText());
            }
            shown.add(text.toString());
        }
        return shown;
    }

    private static String total() {
        return AddWorkoutActivity.binding.totalTimeText.getText().toString();
    }

    /** Types into a field of a row, then taps Done (the field loses its focus). */
    private static void type(EditText field, String text) {
        // Focusing a field switches the editor to its editing view. Clicking that view acts as
        // Done and has to bring back the default view, which is when the field's text gets checked
        // or padded.
        field.requestFocus();
        assertEquals(View.VISIBLE, AddWorkoutActivity.binding.editingView.getVisibility());
        field.setText(text);
        AddWorkoutActivity.binding.editingView.performClick();
        idle();
        assertEquals(View.VISIBLE, AddWorkoutActivity.binding.defaultView.getVisibility());
    }

    private static void option(int set, String title) {
        set(set).dotsButton.performClick();
        // Opens the set's menu, then calls its listener with the item whose title matches, as a
        // tap on that item would.
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        for (int i = 0; i < popup.getMenu().size(); i++) {
            MenuItem item = popup.getMenu().getItem(i);
            if (item.getTitle().equals(title)) {
                shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item);
                idle();
                return;
            }
        }
        // A title the menu doesn't offer fails the test instead of doing nothing.
        throw new AssertionError("no option " + title);
    }

    private static void rename(int set, String name) {
        option(set, "Rename");
        // Rename opens a dialog with the set_name_et field and a save_tv button; the latest dialog
        // is that one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.set_name_et)).setText(name);
        dialog.findViewById(R.id.save_tv).performClick();
        idle();
    }

    private static JsonObject workoutNamed(String userId, String name) throws Exception {
        // Only the user's top-level workouts array is searched, so a workout inside a folder is
        // never found. Returns null when no workout has the name.
        for (JsonElement workout : user(userId).getAsJsonArray("workouts")) {
            if (workout.getAsJsonObject().get("workoutName").getAsString().equals(name)) {
                return workout.getAsJsonObject();
            }
        }
        return null;
    }

    private void waitClosed() {
        // The editor finishes only after the reply to a save or delete, so this polls.
        waitFor("the editor to close", () -> editor.isFinishing());
    }

    @Test
    public void newWorkoutIsBuiltAndSaved() throws Exception {
        newWorkout("token-sam");
        // A new workout starts with one set holding one 30 s Work exercise, so the total is 00:30.
        assertEquals(asList("Set 1 x1 | Work 00:30"), sets());
        assertEquals("00:30", total());

        AddWorkoutActivity.binding.titleInput.setText("Evening Run");
        set(0).addExerciseLayout.performClick();
        // The added exercise sits at index 1, and its name is typed like any other field.
        type(exercise(0, 1).nameEdit, "Rest");
        // The digits "0015" are typed and take the mm:ss mask as 00:15.
        type(exercise(0, 1).durationEdit, "0015");
        set(0).addButton.performClick();
        // The + on the set raised its repeat from 1 to 2.
        assertEquals(asList("Set 1 x2 | Work 00:30 | Rest 00:15"), sets());
        // (00:30 + 00:15) x 2 repeats = 90 s = 01:30.
        assertEquals("01:30", total());

        AddWorkoutActivity.binding.saveCard.performClick();
        waitClosed();
        // The account behind token-sam is user "2" in the seed.
        JsonObject saved = workoutNamed("2", "Evening Run");
        assertEquals("01:30", saved.get("totalTime").getAsString());
        // Sets are stored under SavedWorkoutArray, each with its repeat as a string and its
        // exercises under exerciseArray.
        JsonArray savedSets = saved.getAsJsonArray("SavedWorkoutArray");
        assertEquals(1, savedSets.size());
        assertEquals("2", savedSets.get(0).getAsJsonObject().get("repeat").getAsString());
        assertEquals("Rest", savedSets.get(0).getAsJsonObject().getAsJsonArray("exerciseArray").get(1).getAsJsonObject().get("exerciseText").getAsString());
        // savedWorkoutCount is 1 after this account's first save.
        assertEquals(1, WorkoutUtils.getSavedInt(app, "savedWorkoutCount"));
        // The tab's list, fetched again, shows the new workout with its total.
        assertEquals(asList("Evening Run 01:30"), backToTabs());
    }

    @Test
    public void timesAreCheckedAndPaddedAndTheTotalFollowsSetsAndRepeats() {
        newWorkout("token-sam");
        EditSetAdapter.EditSetViewHolder work = exercise(0, 0);
        // Zero is refused and set back to 00:30
        type(work.durationEdit, "0000");
        assertEquals("You cannot set 00:00 time", ShadowToast.getTextOfLatestToast());
        assertEquals("00:30", work.durationEdit.getText().toString());
        // Typed digits take the mask; a short time is padded to mm:ss
        type(work.durationEdit, "1");
        // Digits fill the mask from the left: "1" becomes 10:00, "02" becomes 02:00 and "013"
        // becomes 01:30.
        assertEquals("10:00", work.durationEdit.getText().toString());
        type(work.durationEdit, "02");
        assertEquals("02:00", work.durationEdit.getText().toString());
        type(work.durationEdit, "013");
        assertEquals("01:30", work.durationEdit.getText().toString());
        // One exercise with repeat 1, so the total is that exercise's 01:30.
        assertEquals("01:30", total());

        // An unfinished time blocks adding, repeats and copies
        work.durationEdit.requestFocus();
        // The field keeps its focus, so "12" stays unfinished as "12:" instead of being padded.
        work.durationEdit.setText("12");
        // Each button has to refuse with the same toast; the reset before each click makes every
        // toast checked its own.
        for (View button : new View[]{set(0).addExerciseLayout, set(0).addButton, set(0).minusButton}) {
            ShadowToast.reset();
            button.performClick();
            assertEquals("Please add valid time of exercise", ShadowToast.getTextOfLatestToast());
        }
        option(0, "Copy");
        assertEquals("Please add valid time of exercise", ShadowToast.getTextOfLatestToast());
        // Nothing was added, repeated or copied, and the field still shows "12:".
        assertEquals(asList("Set 1 x1 | Work 12:"), sets());
        AddWorkoutActivity.binding.editingView.performClick();
        // Done pads "12:" to 12:00.
        assertEquals("12:00", work.durationEdit.getText().toString());

        // Repeat never goes below 1; total = sum over sets of repeat x exercise times
        set(0).minusButton.performClick();
        // Minus at repeat 1 leaves it at 1.
        assertEquals("1", set(0).repeatText.getText().toString());
        set(0).addButton.performClick();
        set(0).addButton.performClick();
        // Two clicks take repeat from 1 to 3: 12:00 x 3 = 36:00.
        assertEquals("36:00", total());
        set(0).addExerciseLayout.performClick();
        // The new exercise starts at 00:30: (12:00 + 00:30) x 3 = 37:30.
        assertEquals("37:30", total());
        option(0, "Copy");
        // A copy brings its repeat along, so the total doubles: 37:30 x 2 = 75:00.
        assertEquals("75:00", total());
    }

    @Test
    public void setOptionsCopyDeleteMoveAndRenameKeepTheSetsNumbered() {
        newWorkout("token-sam");
        // The only set can't go, and can't move
        option(0, "Delete");
        // Deleting the only set is refused with a toast.
        assertEquals("Workout cannot be empty", ShadowToast.getTextOfLatestToast());
        option(0, "Move Up");
        // Moving the only set either way is refused, with a toast for each end.
        assertEquals("your workout already on top position", ShadowToast.getTextOfLatestToast());
        option(0, "Move Down");
        assertEquals("your workout already on last position", ShadowToast.getTextOfLatestToast());
        // The refused options leave hasChanges false; the copies below set it to true.
        assertFalse(AddWorkoutActivity.hasChanges);

        type(exercise(0, 0).nameEdit, "Jog");
        option(0, "Copy");
        option(1, "Copy");
        // Each copy goes to the end and is numbered by its position.
        assertEquals(asList("Set 1 x1 | Jog 00:30", "Set 2 x1 | Jog 00:30", "Set 3 x1 | Jog 00:30"), sets());
        assertTrue(AddWorkoutActivity.hasChanges);

        // A blank name is refused; a renamed set keeps its name, copies of it get " 2"
        ShadowToast.reset();
        // Two spaces count as blank, so the name is trimmed before the check.
        rename(1, "  ");
        assertEquals("Workout set name cannot be empty", ShadowToast.getTextOfLatestToast());
        // The dialog stays open after the refusal, and canel_tv closes it.
        ShadowDialog.getLatestDialog().findViewById(R.id.canel_tv).performClick();
        rename(1, "Sprints");
        type(exercise(1, 0).nameEdit, "Sprint");
        option(1, "Copy");
        // The copy of the renamed set goes to the end as "Sprints 2", while the set it was copied
        // from keeps its name.
        assertEquals(asList("Set 1 x1 | Jog 00:30", "Sprints x1 | Sprint 00:30", "Set 3 x1 | Jog 00:30", "Sprints 2 x1 | Sprint 00:30"), sets());

        // Moving and deleting renumber the sets that were not renamed
        option(0, "Move Down");
        // Set 1 moved down and is now numbered Set 2; the renamed set, now on top, keeps its name.
        assertEquals(asList("Sprints x1 | Sprint 00:30", "Set 2 x1 | Jog 00:30", "Set 3 x1 | Jog 00:30", "Sprints 2 x1 | Sprint 00:30"), sets());
        option(3, "Move Up");
        // Move Up takes index 3 to 2, then index 1 is deleted.
        option(1, "Delete");
        // The remaining unnamed set takes its number from its new position, Set 3.
        assertEquals(asList("Sprints x1 | Sprint 00:30", "Sprints 2 x1 | Sprint 00:30", "Set 3 x1 | Jog 00:30"), sets());
    }

    @Test
    public void savingNeedsALoginAndBeyondTwoWorkoutsAnUpgrade() throws Exception {
        // Logged out: the login prompt, whose login comes back to the editor
        newWorkout("");
        // Logged out, save shows a dialog whose positive button reads Login.
        AddWorkoutActivity.binding.saveCard.performClick();
        AlertDialog login = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Login", login.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        login.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The login it starts carries "falseAddWorkout", and the editor stays open underneath it.
        assertEquals("falseAddWorkout", started(LoginActivity.class).getStringExtra("comingFromSignUp"));
        assertFalse(editor.isFinishing());

        // Unpaid with two saved workouts or more (Alex has three): the upgrade prompt, nothing saved
        newWorkout("token-alex");
        AddWorkoutActivity.binding.titleInput.setText("Third");
        // User "1" already has three saved workouts and no subscription, so save asks for an
        // upgrade instead.
        AddWorkoutActivity.binding.saveCard.performClick();
        AlertDialog upgrade = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's positive button opens UpgradeDetailActivity.
        upgrade.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        started(UpgradeDetailActivity.class);
        // Nothing was stored under the new name.
        assertNull(workoutNamed("1", "Third"));

        // Paid: saved
        WorkoutUtils.saveString(app, "subscription_active", "true");
        // The same editor saves once subscription_active reads "true".
        AddWorkoutActivity.binding.saveCard.performClick();
        waitClosed();
        assertEquals("00:30", workoutNamed("1", "Third").get("totalTime").getAsString());
        // Cleared, because the saved flag would otherwise carry into later tests.
        WorkoutUtils.saveString(app, "subscription_active", "");
    }

    @Test
    public void leavingWithChangesAsksToSaveThem() throws Exception {
        newWorkout("token-sam");
        editor.onBackPressed();
        // With no changes, back closes the editor at once without asking.
        assertTrue(editor.isFinishing());

        openNew();
        AddWorkoutActivity.binding.titleInput.setText("Kept");
        set(0).addButton.performClick();
        // Once the title and repeat have changed, back asks first.
        editor.onBackPressed();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The negative button keeps the editor open.
        assertFalse(editor.isFinishing());
        AddWorkoutActivity.binding.backBar.performClick();
        // The header's back bar asks again, and the positive button saves before the editor
        // closes.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitClosed();
        // One 00:30 set repeated twice: 00:30 x 2 = 01:00.
        assertEquals("01:00", workoutNamed("2", "Kept").get("totalTime").getAsString());
    }

    @Test
    public void savedWorkoutOpensFilledInAndIsUpdatedOrDeleted() throws Exception {
        workoutsTab("token-alex");
        ((WorkoutListAdapter.WorkoutViewHolder) holder(WorkoutsFragment.binding.recycler, 0)).workoutSwiper.getSurfaceView().performClick();
        // Tapping the row's surface view opens the editor, filled in from the saved workout.
        editor = open(AddWorkoutActivity.class);
        assertEquals("Morning Blast", AddWorkoutActivity.binding.titleInput.getText().toString());
        assertEquals(asList("Warm up x2 | Jumping jacks 00:45 | Rest 00:15", "Set 2 x1 | Squats 01:00"), sets());
        // (00:45 + 00:15) x 2 + 01:00 x 1 = 180 s = 03:00.
        assertEquals("03:00", total());
        AddWorkoutActivity.binding.titleInput.setText("Morning Blast Plus");
        set(1).addButton.performClick();
        // The second set's repeat went from 1 to 2, adding 01:00 for a total of 04:00.
        AddWorkoutActivity.binding.saveCard.performClick();
        waitClosed();
        JsonObject saved = workoutNamed("1", "Morning Blast Plus");
        // The update keeps the workout's server id, so the existing workout is changed instead of
        // a second one being added.
        assertEquals("101", saved.get("workout_server_id").getAsString());
        assertEquals("04:00", saved.get("totalTime").getAsString());
        assertEquals("2", saved.getAsJsonArray("SavedWorkoutArray").get(1).getAsJsonObject().get("repeat").getAsString());
        // Back on the tabs, the renamed workout comes first, followed by the folder row.
        assertEquals(asList("Morning Blast Plus 04:00", "Leg Days"), backToTabs());

        ((WorkoutListAdapter.WorkoutViewHolder) holder(WorkoutsFragment.binding.recycler, 0)).workoutSwiper.getSurfaceView().performClick();
        editor = open(AddWorkoutActivity.class);
        // Turned down, the workout stays open
        assertRetryAskedOnAnotherCode(editor, new DeleteWorkoutResponseHandler(editor));
        assertFalse(editor.isFinishing());
        // A delete that goes through closes the editor, shows a toast and removes the workout from
        // the backend.
        AddWorkoutActivity.binding.deleteBar.performClick();
        waitClosed();
        assertEquals("Workout deleted Successfully", ShadowToast.getTextOfLatestToast());
        assertNull(workoutNamed("1", "Morning Blast Plus"));
        // Only the folder row is left.
        assertEquals(asList("Leg Days"), backToTabs());

        // From a folder: saved or deleted, the folder's list follows
        ((WorkoutListAdapter.WorkoutViewHolder) holder(WorkoutsFragment.binding.recycler, 0)).folderSwiper.getSurfaceView().performClick();
        // The folder row's surface view opens the folder screen with its own list of workouts.
        FolderDetailActivity folder = open(FolderDetailActivity.class);
        RecyclerView folderList = folder.findViewById(R.id.folder_workouts_rv);
        ((FolderDetailAdapter.FolderDetailViewHolder) holder(folderList, 0)).swipeLayout.getSurfaceView().performClick();
        editor = open(AddWorkoutActivity.class);
        // The folder's first workout is one 01:00 exercise repeated twice.
        assertEquals(asList("Set 1 x2 | Lunges 01:00"), sets());
        set(0).minusButton.performClick();
        // Minus brought the repeat down to 1 before this save.
        AddWorkoutActivity.binding.saveCard.performClick();
        waitClosed();
        // The folder's row shows the new 01:00 without the folder screen being reopened.
        assertEquals("01:00", ((TextView) holder(folderList, 0).itemView.findViewById(R.id.workout_time_tv)).getText().toString());
        ((FolderDetailAdapter.FolderDetailViewHolder) holder(folderList, 0)).swipeLayout.getSurfaceView().performClick();
        editor = open(AddWorkoutActivity.class);
        AddWorkoutActivity.binding.deleteBar.performClick();
        waitClosed();
        // After the delete, the folder's list has one row left.
        assertEquals(1, folderList.getAdapter().getItemCount());
        assertEquals("Calf Raises", ((TextView) holder(folderList, 0).itemView.findViewById(R.id.workout_name_tv)).getText().toString());
        // With the standalone workout deleted earlier, the folder is now the user's first
        // top-level entry, and its workouts are stored under folderItemsArray.
        JsonArray inFolder = user("1").getAsJsonArray("workouts").get(0).getAsJsonObject().getAsJsonArray("folderItemsArray");
        assertEquals(1, inFolder.size());
        assertEquals("Calf Raises", inFolder.get(0).getAsJsonObject().get("workoutName").getAsString());
    }
}
