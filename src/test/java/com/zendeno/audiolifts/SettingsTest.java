/*
 * Drives the settings screens under Robolectric: the profile settings reached from the Profile
 * tab, and the advanced settings with their voice and notification-time screens reached from the
 * Workouts tab. Profile changes are checked against the backend's user record, and option changes
 * against the model that WorkoutUtils stores under SettingOptions. advancedSettings keeps its
 * controller in a field, so that backToSettings can pause and resume that same screen after a
 * child screen closes and the screen shows the stored values again. Static fields of the tab
 * fragments are reset before use so that waits and flags see only the current test's activity.
 */
package com.zendeno.audiolifts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zendeno.audiolifts.Activity.AdvanceSettingActivity;
import com.zendeno.audiolifts.Activity.HomeTabsActivity;
import com.zendeno.audiolifts.Activity.SelectNotificationTimeActivity;
import com.zendeno.audiolifts.Activity.SelectTextToSpeechActivity;
import com.zendeno.audiolifts.Activity.SettingActivity;
import com.zendeno.audiolifts.Model.SettingTabModel.SettingOptionsModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import app.home.ui.GoalProfileFragment;
import app.home.ui.WorkoutsFragment;
import app.workout.util.WorkoutUtils;
import cn.carbswang.android.numberpickerview.library.NumberPickerView;

/**
 * J26 settings, from SplashActivity through the Profile tab; J27 advanced settings, J28 voice, J29
 * notification time, through the Workouts tab.
 */
public class SettingsTest extends AppTest {

    /**
     * Set only by advancedSettings; backToSettings must not run before it.
     */
    private ActivityController<AdvanceSettingActivity> settings;

    /** The Workouts tab's settings row opens the advanced settings. */
    private AdvanceSettingActivity advancedSettings() {
        // The static adapter may still hold an earlier test's list, so it is cleared before the
        // wait below.
        WorkoutsFragment.adapter = null;
        homeTabs("token-alex", 1);
        waitFor("the workouts list", () -> WorkoutsFragment.adapter != null);
        // The settings bar lives on the fragment's static binding, which is set once the list has
        // loaded.
        WorkoutsFragment.binding.settingBar.performClick();
        // Builds the advanced settings screen from the intent that the tap started, so it runs
        // with the extras the app passed.
        settings = Robolectric.buildActivity(AdvanceSettingActivity.class, started(AdvanceSettingActivity.class)).setup();
        return settings.get();
    }

    /** Back on the advanced settings from the screen it opened. */
    private void backToSettings() {
        // Resuming makes the screen show the stored options again, for example a voice or a time
        // chosen on the screen it opened.
        settings.pause().resume();
    }

    private SettingOptionsModel stored() {
        // Reads the whole options model back from storage, not from the screen.
        return WorkoutUtils.loadSettingModel(app, "SettingOptions");
    }

    /** Picks minutes and seconds in the duration dialog and confirms. */
    private static void pickDuration(Dialog dialog, int minutes, int seconds) {
        ((NumberPickerView) dialog.findViewById(R.id.minute_picker)).setValue(minutes);
        ((NumberPickerView) dialog.findViewById(R.id.second_picker)).setValue(seconds);
        // Confirming checks the picked time first; a zero duration is refused and leaves the
        // dialog open.
        dialog.findViewById(R.id.confirm_tv).performClick();
    }

    /** The Profile tab of a logged-in user, its profile loaded. */
    private static GoalProfileFragment profileTab(HomeTabsActivity tabs) {
        // The get() throws if the tabs have no Profile fragment.
        GoalProfileFragment profile = (GoalProfileFragment) tabs.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof GoalProfileFragment).findFirst().get();
        // The tab loads the profile asynchronously; a non-null goalProfile means it has arrived.
        waitFor("the profile", () -> profile.goalProfile != null);
        return profile;
    }

    /** The Settings screen opened from the Profile tab's profile row, with the name in. */
    private SettingActivity settingsFrom(GoalProfileFragment profile) {
        profile.binding.profileRel.performClick();
        SettingActivity screen = open(SettingActivity.class);
        // The name field is filled only after the profile loads, so an empty field means the
        // screen is not ready.
        waitFor("the name", () -> screen.binding.nameInput.getText().length() > 0);
        return screen;
    }

    private static void save(SettingActivity screen, String toast) {
        // Clearing earlier toasts keeps an old toast with the same text from satisfying the wait.
        ShadowToast.reset();
        screen.binding.saveBar.performClick();
        waitFor(toast, () -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void settingsShowTheProfileAndSaveANewNameAndPhotoThatTheProfileTabShows() throws Exception {
        // The flag starts false so the test knows any refresh comes from this save.
        GoalProfileFragment.shouldRefresh = false;
        // As homeTabs("token-alex", 3), under a controller, so the tabs can be returned to
        launch("token-alex", null);
        // Built under a controller so that the tabs can be paused and resumed after the settings
        // screen closes.
        ActivityController<HomeTabsActivity> tabs = Robolectric.buildActivity(HomeTabsActivity.class, started(HomeTabsActivity.class)).setup();
        // Index 3 of the view pager is the Profile tab.
        tabs.get().viewPager.setCurrentItem(3);
        GoalProfileFragment profile = profileTab(tabs.get());
        SettingActivity screen = settingsFrom(profile);
        assertEquals("Alex Runner", screen.binding.nameInput.getText().toString());
        screen.binding.termsLayout.performClick();
        // The terms and privacy rows each start a view intent for their fixed web page.
        assertEquals(Uri.parse("https://www.fitness-app.example/terms-conditions/"), shadowOf(app).getNextStartedActivity().getData());
        screen.binding.privacyLayout.performClick();
        assertEquals(Uri.parse("https://www.fitness-app.example/privacy-policy/"), shadowOf(app).getNextStartedActivity().getData());

        // A photo picked from the gallery
        screen.binding.avatarIcon.performClick();
        // Tapping the avatar asks for content through a result intent.
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        Uri photo = Uri.parse("content://media/external/images/media/7");
        // The picked content URI gets bytes from a bundled drawable, so the screen can read an
        // image when it saves.
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(photo, () -> app.getResources().openRawResource(R.drawable.user_placeholder));
        // Returning the pick as a successful result makes the screen keep the URI for the next
        // save.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));
        assertEquals(photo, screen.photoUri);

        screen.binding.nameInput.setText("Alex Stone");
        save(screen, "Profile updated successfully");
        JsonObject user = user("1");
        assertEquals("Alex Stone", user.get("name").getAsString());
        // The saved image path is the user's id, a dash, a number and .png.
        assertTrue(user.get("image").getAsString().matches("users/1-\\d+\\.png"));
        assertEquals("alex@mail.example", user.get("email").getAsString());

        // Back on the Profile tab, it loads the profile again
        screen.finish();
        // Resuming the tabs makes the Profile tab load the profile again and show the new name and
        // picture path.
        tabs.pause().resume();
        waitFor("the new name on the Profile tab", () -> profile.binding.username.getText().toString().equals("Alex Stone"));
        // and the new picture (the path the tab keeps of the one it shows)
        assertEquals(user.get("image").getAsString(), WorkoutUtils.getSavedString(app, "profile_image"));
    }

    @Test
    public void settingsKeepThePhotoWithoutANewOneAndRefuseATakenEmail() throws Exception {
        GoalProfileFragment.shouldRefresh = false;
        SettingActivity screen = settingsFrom(profileTab(homeTabs("token-alex", 3)));
        // The email already belongs to another account, so the server refuses the save. The stored
        // record keeps the old email, and the refresh flag stays down.
        screen.binding.emailInput.setText("sam@mail.example");
        save(screen, "Please try again later");
        assertEquals("alex@mail.example", user("1").get("email").getAsString());
        assertFalse(GoalProfileFragment.shouldRefresh);

        screen.binding.nameInput.setText("Alex R.");
        screen.binding.emailInput.setText("alex.r@mail.example");
        save(screen, "Profile updated successfully");
        JsonObject user = user("1");
        assertEquals("Alex R.", user.get("name").getAsString());
        assertEquals("alex.r@mail.example", user.get("email").getAsString());
        // Without a newly picked photo, the save keeps the user's existing image path.
        assertEquals("users/alex.png", user.get("image").getAsString());
        // Only a successful save raises the Profile tab's refresh flag.
        assertTrue(GoalProfileFragment.shouldRefresh);
    }

    @Test
    public void advancedSettingsShowTheStoredOptionsAndSaveAPickedDuration() {
        AdvanceSettingActivity screen = advancedSettings();
        // These values come from the options stored for the token-alex user before the test.
        assertTrue(screen.binding.switchOne.isChecked());
        assertFalse(screen.binding.switchTwo.isChecked());
        assertTrue(screen.binding.switchTen.isChecked());
        assertEquals("00:10", screen.binding.durationText.getText().toString());
        assertEquals("set", screen.binding.notificationTime.getText().toString());
        assertEquals("Jane", screen.binding.voiceText.getText().toString());
        assertEquals("Text-to-Speech", screen.binding.voiceTypeText.getText().toString());

        screen.binding.durationText.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The pickers start at the duration shown
        assertEquals(10, ((NumberPickerView) dialog.findViewById(R.id.second_picker)).getValue());
        // 0 minutes and 0 seconds are refused with a toast, and the dialog stays open for another
        // pick.
        pickDuration(dialog, 0, 0);
        assertEquals("Please select valid time.", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // A valid pick closes the dialog, updates the text and stores the same mm:ss string.
        pickDuration(dialog, 1, 5);
        assertFalse(dialog.isShowing());
        assertEquals("01:05", screen.binding.durationText.getText().toString());
        assertEquals("01:05", stored().getSwitchOneDuration());
    }

    @Test
    public void durationTextIsZeroPaddedAndTheSwitchesKeepTheOtherStoredValues() {
        AdvanceSettingActivity screen = advancedSettings();
        // Each pick is stored as two-digit minutes and seconds, so 12 and 7 becomes 12:07 and 0
        // and 9 becomes 00:09.
        int[][] picks = {{5, 30}, {12, 7}, {12, 34}, {0, 9}};
        String[] texts = {"05:30", "12:07", "12:34", "00:09"};
        for (int i = 0; i < picks.length; i++) {
            screen.binding.durationText.performClick();
            pickDuration(ShadowDialog.getLatestDialog(), picks[i][0], picks[i][1]);
            assertEquals(texts[i], stored().getSwitchOneDuration());
        }
        // The dialog's cancel leaves the duration as it was
        screen.binding.durationText.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((NumberPickerView) dialog.findViewById(R.id.minute_picker)).setValue(3);
        // Cancel discards the picker's changes, so the 3 minutes set here are never stored.
        dialog.findViewById(R.id.cancel_tv).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("00:09", stored().getSwitchOneDuration());

        // Each toggle saves the whole model, and the assertions show that the duration, voice,
        // voice type and schedule fields keep their values.
        screen.binding.switchOne.performClick();
        screen.binding.switchTwo.performClick();
        SettingOptionsModel model = stored();
        assertEquals("false", model.getSwitchOne());
        assertEquals("true", model.getSwitchTwo());
        assertEquals("true", model.getSwitchTen());
        assertEquals("00:09", model.getSwitchOneDuration());
        assertEquals("Jane", model.getSwitchSeven());
        assertEquals("Text-to-Speech", model.getSwitchEight());
        assertEquals("set", model.getSwitchFiveNotificationSchedule());

        // Shown again from what is stored
        AdvanceSettingActivity again = Robolectric.buildActivity(AdvanceSettingActivity.class).setup().get();
        assertFalse(again.binding.switchOne.isChecked());
        assertTrue(again.binding.switchTwo.isChecked());
        assertEquals("00:09", again.binding.durationText.getText().toString());
    }

    @Test
    public void voiceSelectionListsTheFourVoicesAndStoresTheChosenOne() {
        AdvanceSettingActivity screen = advancedSettings();
        screen.binding.voiceRow.performClick();
        SelectTextToSpeechActivity voices = open(SelectTextToSpeechActivity.class);
        // Each of the four voice rows shows its voice's label.
        int[] rows = {R.id.in_female_tv, R.id.in_male_tv, R.id.gb_female_tv, R.id.gb_male_tv};
        String[] shown = {"Asha", "Ravi", "Jane", "Tom"};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(shown[i], ((TextView) voices.findViewById(rows[i])).getText().toString());
        }
        TextToSpeech[] engines = {voices.inFemaleTts, voices.inMaleTts, voices.gbFemaleTts, voices.gbMaleTts};
        String[] names = {"hi-in-x-hic-network", "en-in-x-ene-network", "en-gb-x-gba-local", "en-gb-x-rjs-local"};
        for (int i = 0; i < engines.length; i++) {
            // An engine that fails to start keeps no voice
            shadowOf(engines[i]).getOnInitListener().onInit(TextToSpeech.ERROR);
            assertNull(shadowOf(engines[i]).getCurrentVoice());
            shadowOf(engines[i]).getOnInitListener().onInit(TextToSpeech.SUCCESS);
            assertEquals(names[i], shadowOf(engines[i]).getCurrentVoice().getName());
        }

        // Cancelled, nothing is stored
        voices.binding.inFemaleLayout.performClick();
        // Tapping a row speaks the voice's label as a sample and asks whether to use that voice.
        assertEquals("Asha", shadowOf(voices.inFemaleTts).getLastSpokenText());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Use Asha as your voice?", shadowOf(dialog).getMessage().toString());
        // Declining closes the dialog after the looper runs and stores nothing.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals("Jane", stored().getSwitchSeven());

        voices.binding.gbMaleLayout.performClick();
        assertEquals("Tom", shadowOf(voices.gbMaleTts).getLastSpokenText());
        // Confirming stores the voice and closes the voice screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(voices.isFinishing());
        assertEquals("Tom", stored().getSwitchSeven());
        backToSettings();
        assertEquals("Tom", screen.binding.voiceText.getText().toString());
    }

    @Test
    public void notificationTimeIsPickedShownAsHoursAndMinutesAndStored() {
        AdvanceSettingActivity screen = advancedSettings();
        // Turning the switch on stores true at once and then asks whether to set the time.
        screen.binding.switchFive.performClick();
        assertEquals("true", stored().getSwitchFive());
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Set the time of your workout notification?", shadowOf(ask).getMessage().toString());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        SelectNotificationTimeActivity time = open(SelectNotificationTimeActivity.class);
        // With no time stored yet, the screen shows the word set.
        assertEquals("set", time.binding.timeText.getText().toString());

        time.binding.fieldLayout.performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // 7 hours and 5 minutes are shown zero-padded as 07:05, and the screen's calendar gets
        // hour 7 with seconds at 0.
        picker.updateTime(7, 5);
        picker.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();
        assertEquals("07:05", time.binding.timeText.getText().toString());
        assertEquals(7, time.calendar.get(java.util.Calendar.HOUR_OF_DAY));
        assertEquals(0, time.calendar.get(java.util.Calendar.SECOND));
        // Submitting stores the shown time as the notification schedule and closes the screen.
        time.binding.submitLayout.performClick();
        assertTrue(time.isFinishing());
        assertEquals("07:05", stored().getSwitchFiveNotificationSchedule());
        backToSettings();
        assertEquals("07:05", screen.binding.notificationTime.getText().toString());

        // The time row opens it too, at the stored time; turned off, no question is asked
        screen.binding.notificationTime.performClick();
        // The time row opens the same screen, which starts at the stored time.
        assertEquals("07:05", open(SelectNotificationTimeActivity.class).binding.timeText.getText().toString());
        // Recording the latest dialog lets the test prove that turning the switch off opens no new
        // one.
        AlertDialog latest = ShadowAlertDialog.getLatestAlertDialog();
        screen.binding.switchFive.performClick();
        assertEquals("false", stored().getSwitchFive());
        assertEquals(latest, ShadowAlertDialog.getLatestAlertDialog());
    }
}
