/*
 * Checks where the splash launch sends each kind of start and what it saves on the way. The starts
 * covered are an empty token, a known seed token, a token the backend no longer knows, and a
 * shared-workout link with and without a login. Each test launches with a token and an optional
 * link, then reads the activity that was started. It then checks values saved through
 * WorkoutUtils, and for the logged-in cases the user's record on the server. Results that arrive
 * asynchronously are polled with waitFor before they are asserted.
 */
package com.zendeno.audiolifts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.google.gson.JsonArray;
import com.zendeno.audiolifts.Activity.HomeTabsActivity;
import com.zendeno.audiolifts.Activity.SignUpActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import app.workout.util.WorkoutUtils;

/** J1 start and J2 shared-workout link, from SplashActivity. */
public class StartTest extends AppTest {

    @Test
    public void newUserGoesToSignUpWithTheStartSettingsSaved() {
        launch("", null);
        Intent intent = started(SignUpActivity.class);
        assertEquals("true", intent.getStringExtra("comingFromSplash"));

        // The wait is only on old_purchase_active becoming non-empty; the other two flags are read
        // once it has.
        waitFor("the purchase flags", () -> !WorkoutUtils.getSavedString(app, "old_purchase_active").isEmpty());
        assertEquals("false", WorkoutUtils.getSavedString(app, "subscription_active"));
        assertEquals("false", WorkoutUtils.getSavedString(app, "purchase_active"));
        assertTrue(!WorkoutUtils.getSavedString(app, "fcm_token").isEmpty());
        // The reminder is due 7 days after today in dd/MM/yyyy, so on the 28th of a 30-day month
        // the expected value is the 5th of the next month.
        Calendar week = Calendar.getInstance();
        week.add(Calendar.DAY_OF_YEAR, 7);
        assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(week.getTime()),
                WorkoutUtils.getSavedString(app, "dateForUpgradeReminder"));
    }

    @Test
    public void userWithTokenGoesToHomeAndPostsTheFcmToken() throws Exception {
        launch("token-alex", null);
        assertEquals("0", started(HomeTabsActivity.class).getStringExtra("open_tab_number"));
        String fcmToken = WorkoutUtils.getSavedString(app, "fcm_token");
        // The token reaches the server asynchronously, so user 1's record is polled until it holds
        // the token the device saved; user throws a checked exception, which is wrapped so the
        // lambda can pass it on.
        waitFor("the token on the server", () -> {
            try {
                return user("1").get("fcm_token").getAsString().equals(fcmToken);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // Read after the wait, once the server record has been updated.
        assertEquals("android", user("1").get("platform").getAsString());
    }

    @Test
    public void unknownTokenIsClearedAndGoesToSignUp() {
        launch("token-gone", null);
        assertEquals("true", started(SignUpActivity.class).getStringExtra("comingFromSplash"));
        // The unknown token is replaced by an empty string, the same value a new user starts with.
        assertEquals("", WorkoutUtils.getSavedString(app, "userToken"));
    }

    @Test
    public void sharedLinkSavesTheWorkoutForTheUser() throws Exception {
        // The link points at workout 101 of user 1 and is opened by the second seed user, whose
        // own list is then checked.
        launch("token-sam", Uri.parse("https://share.example/workout?workout_id=101&user_id=1"));
        assertEquals("0", started(HomeTabsActivity.class).getStringExtra("open_tab_number"));
        assertEquals("Response Saved", ShadowToast.getTextOfLatestToast());
        assertEquals("101", WorkoutUtils.getSavedString(app, "deeplinkID"));

        // The second user's list holds exactly one entry: a copy with the original's name but a
        // server id other than 101.
        JsonArray saved = user("2").getAsJsonArray("workouts");
        assertEquals(1, saved.size());
        assertEquals("Morning Blast", saved.get(0).getAsJsonObject().get("workoutName").getAsString());
        assertTrue(!saved.get(0).getAsJsonObject().get("workout_server_id").getAsString().equals("101"));
        // The copy keeps what the exercises and sets had
        var firstSet = saved.get(0).getAsJsonObject().getAsJsonArray("SavedWorkoutArray").get(0).getAsJsonObject();
        assertTrue(firstSet.get("isSetRenamed").getAsBoolean());
        assertEquals("exercises/jacks.gif", firstSet.getAsJsonArray("exerciseArray").get(0).getAsJsonObject().get("exercisegif").getAsString());
    }

    @Test
    public void sharedLinkWithoutLoginAsksToLogIn() {
        // With no token the link still lands on Home tab 0, and only a toast asks the user to log
        // in.
        launch("", Uri.parse("https://share.example/workout?workout_id=101&user_id=1"));
        assertEquals("0", started(HomeTabsActivity.class).getStringExtra("open_tab_number"));
        assertEquals("Please login and then click on shared workout link", ShadowToast.getTextOfLatestToast());
    }
}
