/*
 * Shared base of the app's Robolectric tests. Before each test it makes sure the HTTPS backend
 * runs in this JVM, resets it to its seed and creates the manifest's content providers. After each
 * test it empties BillingClient's owned purchases and closes any progress dialog, so that neither
 * carries into the next test. The helpers form one flow: launch starts SplashActivity with a saved
 * token, started waits for and pops the next Activity the app started, open builds that Activity
 * from its Intent, and waitFor polls the main looper so that replies from network threads can
 * land. backend and user read the backend's state for assertions.
 */
package com.zendeno.audiolifts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.android.billingclient.api.BillingClient;
import com.applandeo.materialcalendarview.CalendarView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zendeno.audiolifts.Activity.HomeTabsActivity;
import com.zendeno.audiolifts.Activity.SplashActivity;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import javax.net.ssl.HttpsURLConnection;

import app.json.JsonCallback;
import app.workout.util.WorkoutUtils;
import backend.Backend;

/**
 * Runs the app as its host does, against the stand-in backend (started once per test JVM, back to
 * its seed before each test).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected Application app;

    @Before
    public void startBackend() throws Exception {
        // Statics are per sandbox, so a system property tells whether it already runs
        if (System.getProperty("backend.running") == null) {
            // Started with the keystore path taken from a system property, so that the app's HTTPS
            // calls and backend() below can reach it.
            Backend.start(System.getProperty("stub.keystore"), "changeit".toCharArray());
            // Only whether the property is set is checked, never its value.
            System.setProperty("backend.running", "in-process");
        }
        // Each test starts from the seed data, whatever earlier tests changed.
        backend("__reset");
        app = RuntimeEnvironment.getApplication();
        // As Android does at app start, the content providers of the manifest are created
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            // Each provider class is loaded by name and registered under its manifest authority;
            // asSubclass throws if a class is not a ContentProvider.
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        }
    }

    @After
    public void clearPurchases() {
        // Owned purchases are held in a static list, so they are emptied after every test;
        // otherwise a purchase made in one test would still be owned in the next.
        BillingClient.ownedPurchases.clear();
        // Closes any spinner a test left open, so that later dialog checks see only their own
        // dialogs.
        WorkoutUtils.dismissProgressDialog();
    }

    /** Calls the backend directly: "__reset", or "__state" for what it holds. */
    protected static JsonObject backend(String name) throws Exception {
        // Calls one of the backend's own endpoints by name. The whole body is read as UTF-8 and
        // has to be a JSON object, or getAsJsonObject throws.
        HttpsURLConnection connection = (HttpsURLConnection) new URL("https://api.backend.example/" + name).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** A user of the backend's state, by id. */
    protected static JsonObject user(String id) throws Exception {
        // Fetches the full state on every call, so the result reflects the backend at that moment.
        for (var user : backend("__state").getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("id").getAsString().equals(id)) {
                return user.getAsJsonObject();
            }
        }
        // A missing id fails the test here, with the id in the message, rather than returning
        // null.
        throw new AssertionError("no user " + id);
    }

    /** Runs the main looper until done holds, for at most 20 s. */
    protected static void waitFor(String what, BooleanSupplier done) {
        // Deadline 20 s from now, written in nanoseconds as 20_000_000_000 and compared against
        // the monotonic nanoTime clock.
        long end = System.nanoTime() + 20_000_000_000L;
        // The condition is checked before any idling, so one that is already true returns at once.
        while (!done.getAsBoolean()) {
            if (System.nanoTime() > end) {
                fail("timed out waiting for " + what);
            }
            // Runs the work posted to the main thread, then sleeps 20 ms so that background
            // threads can post their replies before the next check.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of ending the wait early.
                throw new AssertionError(e);
            }
        }
    }

    /** Launches the app with this saved token ("" for none) and, if given, a link. */
    protected SplashActivity launch(String token, Uri link) {
        // Saved before the start, so SplashActivity reads it; "" leaves the app logged out.
        WorkoutUtils.saveString(app, "userToken", token);
        // A null link leaves the Intent without data, so the app starts as if it had been opened
        // from the launcher.
        Intent intent = new Intent(Intent.ACTION_MAIN).setClass(app, SplashActivity.class).setData(link);
        // setup() runs the lifecycle through resume before the Activity is returned.
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    /** Waits for the next Activity the app starts and checks which it is. */
    protected Intent started(Class<? extends Activity> expected) {
        waitFor("a started activity", () -> {
            Intent next = shadowOf(app).peekNextStartedActivity();
            // The system's permission prompt is the host's part: passed over
            if (next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                // Popped so that the wait moves on to whatever the app starts next.
                shadowOf(app).getNextStartedActivity();
                return false;
            }
            return next != null;
        });
        // Pops the Intent peeked above, so the next call sees the one after it.
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Compares class names. An Intent without a component is turned into its own string, which
        // never matches, so the assert fails and prints it.
        assertEquals(expected.getName(), String.valueOf(intent.getComponent() == null ? intent : intent.getComponent().getClassName()));
        return intent;
    }

    /**
     * Launches the app logged in with this token and opens the home tabs at tab. Logged out ("")
     * the start goes to the tabs only from a shared link, so it is launched with one.
     */
    protected HomeTabsActivity homeTabs(String token, int tab) {
        // With a token no link is passed, since the start goes on to the tabs by itself.
        launch(token, token.isEmpty() ? Uri.parse("https://share.example/workout?workout_id=101&user_id=1") : null);
        HomeTabsActivity home = open(HomeTabsActivity.class);
        home.viewPager.setCurrentItem(tab);
        // Idles after switching the pager, so the tab's fragment is created before the Activity is
        // returned.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** The white time marks drawn under a calendar's days show: its pages have another colour. */
    protected void assertMarksShow(CalendarView calendar) {
        // Pages with no colour of their own show the calendar's white
        Drawable page = calendar.findViewById(R.id.calendarViewPager).getBackground();
        // Passes only when the pager's background is a plain colour other than white; a background
        // of any other drawable kind fails as well.
        assertTrue("white marks on white pages", page instanceof ColorDrawable
                && ((ColorDrawable) page).getColor() != ContextCompat.getColor(app, android.R.color.white));
    }

    /**
     * A reply that came through with another code than "200" (the server turned the request down):
     * the spinner shown on screen closes and the user is asked to retry.
     */
    protected static void assertRetryAskedOnAnotherCode(Context screen, JsonCallback callback) throws JSONException {
        // A spinner is shown first, so the test can see the callback close it.
        WorkoutUtils.showProgressDialog(screen);
        // Reset so that the toast checked below can only come from this callback.
        ShadowToast.reset();
        // The callback gets a reply with code "404" directly, with no network involved; its second
        // argument is "".
        callback.onJsonResult(new JSONObject("{\"code\":\"404\",\"message\":\"Not found\"}"), "");
        // Only the latest dialog is checked, so the spinner shown above must be the last dialog
        // opened.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Please try again later", ShadowToast.getTextOfLatestToast());
    }

    /** Opens the Activity the app started, as its host would. */
    protected <T extends Activity> T open(Class<T> expected) {
        // Waits for and pops the started Intent, then builds the Activity from it; it fails if the
        // app started some other Activity first.
        return open(expected, started(expected));
    }

    /** Opens this Intent the app started (as returned by started()). */
    protected <T extends Activity> T open(Class<T> expected, Intent intent) {
        // Built from the given Intent, so any extras the app put in it reach the Activity.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }
}
