/*
 * Drives the sign-up and log-in screens against the backend that AppTest runs. Each test then
 * checks what the app saved (the userToken and fcm_token preferences) and what the backend holds,
 * read through its __state call. The backend is reset to its seed before every test, so the seed
 * accounts, their passwords and tokens, and the number of users are known in advance. Network
 * replies arrive asynchronously, so waitFor and waitForToast poll the main looper. profileName
 * proves that a login took effect by opening the tabs and reading the name shown on the Profile
 * tab.
 */
package com.zendeno.audiolifts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zendeno.audiolifts.Activity.HomeTabsActivity;
import com.zendeno.audiolifts.Activity.LoginActivity;
import com.zendeno.audiolifts.Activity.SignUpActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.home.ui.GoalProfileFragment;
import app.workout.util.WorkoutUtils;

/** J3 sign up and J4 log in. */
public class AccountTest extends AppTest {

    /**
     * Scans every user in the backend's current state for this email. It returns null rather than
     * failing when none matches, unlike AppTest.user.
     */
    private static JsonObject userWithEmail(String email) throws Exception {
        for (JsonElement user : backend("__state").getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("email").getAsString().equals(email)) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    /** The Profile tab of these newly opened tabs, once it shows the user's name. */
    private String profileName(Intent tabs) {
        // Builds the tabs from the Intent the app started, so extras such as open_tab_number reach
        // the screen.
        HomeTabsActivity home = open(HomeTabsActivity.class, tabs);
        // Index 3 is the Profile tab. Idling the looper lets the pager create its fragment before
        // the fragment list is searched.
        home.viewPager.setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        // get() throws if no GoalProfileFragment is attached, which fails the test at this point.
        GoalProfileFragment profile = (GoalProfileFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof GoalProfileFragment).findFirst().get();
        // goalProfile is set once the profile reply arrives, so the name is read only after the
        // screen has filled it in.
        waitFor("the profile", () -> profile.goalProfile != null);
        return profile.binding.username.getText().toString();
    }

    private void waitForToast(String text) {
        // Only the latest toast counts, so once a newer toast with other text has appeared, an
        // older matching one no longer satisfies the wait.
        waitFor("the toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Robin signs up with this email from the start's sign-up. */
    private SignUpActivity signUpAtTheStart(String email) {
        // Logged out and without a link, the start goes to the sign-up screen, which the open()
        // call below waits for.
        launch("", null);
        SignUpActivity signUp = open(SignUpActivity.class);
        signUp.binding.nameInput.setText("Robin Walker");
        signUp.binding.emailInput.setText(email);
        signUp.binding.passwordInput.setText("robinpass1");
        signUp.binding.submitLayout.performClick();
        return signUp;
    }

    @Test
    public void newUserSignsUpAtTheStartAndLandsOnTheTabsLoggedIn() throws Exception {
        SignUpActivity signUp = signUpAtTheStart("robin@mail.example");
        Intent tabs = started(HomeTabsActivity.class);
        // Sign-up opens the tabs at tab "0" and finishes the sign-up screen behind them.
        assertEquals("0", tabs.getStringExtra("open_tab_number"));
        assertTrue(signUp.isFinishing());

        JsonObject robin = userWithEmail("robin@mail.example");
        assertEquals("Robin Walker", robin.get("name").getAsString());
        // The token the backend issued for the new account is the same one the app saved.
        assertEquals(robin.get("token").getAsString(), WorkoutUtils.getSavedString(app, "userToken"));
        // The app's saved push token reached the backend along with the sign-up.
        assertEquals(WorkoutUtils.getSavedString(app, "fcm_token"), robin.get("fcm_token").getAsString());
        assertEquals("Robin Walker", profileName(tabs));
    }

    @Test
    public void signUpRefusesATakenEmailAndBackGoesOnOnlyFromTheStart() throws Exception {
        // Counted before the attempt, so the assert below shows that the refused sign-up added no
        // user.
        int users = backend("__state").getAsJsonArray("users").size();
        SignUpActivity signUp = signUpAtTheStart("alex@mail.example");
        waitForToast("This email is already registered");
        assertEquals(users, backend("__state").getAsJsonArray("users").size());
        // An empty saved token means the app is still logged out.
        assertEquals("", WorkoutUtils.getSavedString(app, "userToken"));
        assertFalse(signUp.isFinishing());

        // Back from the start's sign-up goes on to the tabs, from the Profile tab's it only closes
        signUp.binding.headerBar.performClick();
        // Without the Profile tab's flag, back opens the tabs at tab "0".
        assertEquals("0", started(HomeTabsActivity.class).getStringExtra("open_tab_number"));
        SignUpActivity fromProfile = Robolectric.buildActivity(SignUpActivity.class,
                new Intent(app, SignUpActivity.class).putExtra("comingFromSplash", "false")).setup().get();
        // Cleared first, so the null below shows that this back press itself started nothing.
        shadowOf(app).clearNextStartedActivities();
        fromProfile.binding.headerBar.performClick();
        assertTrue(fromProfile.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void seedUserLogsInFromTheProfileTab() {
        // Logged out, homeTabs reaches the tabs through a shared link. loginRel is the Profile
        // tab's log-in entry.
        GoalProfileFragment profile = (GoalProfileFragment) homeTabs("", 3).getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof GoalProfileFragment).findFirst().get();
        profile.binding.loginRel.performClick();
        LoginActivity login = open(LoginActivity.class);
        login.binding.emailInput.setText("alex@mail.example");
        login.binding.passwordInput.setText("alexpass1");
        login.binding.loginSection.performClick();
        Intent tabs = started(HomeTabsActivity.class);
        // Seed accounts have fixed tokens, so the saved token shows which account logged in.
        assertEquals("token-alex", WorkoutUtils.getSavedString(app, "userToken"));
        assertEquals("Alex Runner", profileName(tabs));
    }

    @Test
    public void wrongPasswordIsRefusedAtTheWorkoutsTabsFirstRunPrompt() {
        // Opening the Workouts tab (index 1) logged out shows a first-run dialog. It is picked
        // from all shown dialogs as the one that has a login_lin view.
        homeTabs("", 1);
        Dialog prompt = ShadowDialog.getShownDialogs().stream().filter(dialog -> dialog.findViewById(R.id.login_lin) != null).findFirst().get();
        prompt.findViewById(R.id.login_lin).performClick();
        LoginActivity login = open(LoginActivity.class);
        login.binding.emailInput.setText("sam@mail.example");
        login.binding.passwordInput.setText("wrongpass");
        login.binding.loginSection.performClick();
        waitForToast("Invalid email or password");
        // A refused login keeps the screen open and saves no token, so a second try on the same
        // screen can still succeed.
        assertFalse(login.isFinishing());
        assertEquals("", WorkoutUtils.getSavedString(app, "userToken"));

        login.binding.passwordInput.setText("sampass1");
        login.binding.loginSection.performClick();
        started(HomeTabsActivity.class);
        assertEquals("token-sam", WorkoutUtils.getSavedString(app, "userToken"));
    }

    @Test
    public void loginFromSignUpGoesBackToItAndALoginWhileAddingAWorkoutReturnsThere() {
        launch("", null);
        open(SignUpActivity.class).binding.loginLayout.performClick();
        Intent intent = started(LoginActivity.class);
        // comingFromSignUp is a string flag: "true" here, and "falseAddWorkout" when the workout
        // editor's prompt opens the login.
        assertEquals("true", intent.getStringExtra("comingFromSignUp"));
        LoginActivity login = open(LoginActivity.class, intent);
        // Its sign-up link goes back to the sign-up screen beneath
        shadowOf(app).clearNextStartedActivities();
        // Finishing without starting anything returns the user to the sign-up screen that is still
        // underneath.
        login.binding.signupSection.performClick();
        assertTrue(login.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());

        // As the workout editor's login dialog opens it
        LoginActivity whileAdding = Robolectric.buildActivity(LoginActivity.class,
                new Intent(app, LoginActivity.class).putExtra("comingFromSignUp", "falseAddWorkout")).setup().get();
        whileAdding.binding.emailInput.setText("sam@mail.example");
        whileAdding.binding.passwordInput.setText("sampass1");
        whileAdding.binding.loginSection.performClick();
        // Polled because the login reply arrives asynchronously and the screen finishes only after
        // it.
        waitFor("the login", whileAdding::isFinishing);
        assertEquals("token-sam", WorkoutUtils.getSavedString(app, "userToken"));
        // Unlike the other logins, this one starts no tabs screen, so the user goes back to the
        // editor.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
