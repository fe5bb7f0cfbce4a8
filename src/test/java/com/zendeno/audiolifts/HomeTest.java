/*
 * Drives the Home tab and the screens it opens under Robolectric: the featured and category lists,
 * the lock on paid workouts, the upgrade flow and the failure toast. Each test opens the tabs with
 * a token and takes the Home fragment once its adapters exist. It then lays out a RecyclerView by
 * hand to reach a row, clicks a view in that row, and either checks the intent that was started or
 * opens the next activity from that intent. The upgrade test adds a purchase to
 * BillingClient.ownedPurchases and pauses and resumes the tabs so that Home reads the saved
 * subscription_active flag again.
 */
package com.zendeno.audiolifts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.zendeno.audiolifts.Activity.FeatureWorkoutCategoryItemsActivity;
import com.zendeno.audiolifts.Activity.FeatureWorkoutDetailActivity;
import com.zendeno.audiolifts.Activity.HomeTabsActivity;
import com.zendeno.audiolifts.Activity.UpgradeDetailActivity;
import com.zendeno.audiolifts.Activity.ViewExerciseActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import app.home.ui.HomeDataCallback;
import app.home.ui.HomeFragment;
import app.workout.util.WorkoutUtils;

/** J5 Home tab, J6 featured workout, J7 category, J8 exercise, J9 upgrade. */
public class HomeTest extends AppTest {

    /**
     * Takes the first fragment of the tabs as the Home fragment, so the tabs must be showing tab
     * 0. It returns only once categoryAdapter is set, which the tests use as the sign that the
     * home data has arrived.
     */
    private HomeFragment home(HomeTabsActivity tabs) {
        HomeFragment home = (HomeFragment) tabs.getSupportFragmentManager().getFragments().get(0);
        waitFor("the home lists", () -> home.categoryAdapter != null);
        return home;
    }

    /** The row at position of a list, laid out. */
    private static View row(RecyclerView list, int position) {
        // The list is measured at exactly 1080 wide and at most 4000 high, then laid out at that
        // size, so that its rows get view holders. A position that has not been laid out has no
        // holder, and reading itemView then throws a NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Reads the text of a TextView in the row by id. A missing id or a view that is not a TextView
     * throws.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void homeTabListsFeaturedWorkoutsAndCategoriesWithUpgradeBanners() {
        HomeFragment home = home(homeTabs("token-alex", 0));
        assertEquals(3, home.binding.featureWorkoutList.getAdapter().getItemCount());
        assertEquals("Workouts of the Week", home.binding.featureTitle.getText().toString());
        assertEquals("Power Hour", text(row(home.binding.featureWorkoutList, 1), R.id.workout_title));
        assertEquals(2, home.binding.categoryList.getAdapter().getItemCount());
        assertEquals("Strength", text(row(home.binding.categoryList, 1), R.id.workout_title));

        // With no subscription saved, the top banner is visible. The top banner and the bottom
        // banner each start UpgradeDetailActivity.
        assertEquals(View.VISIBLE, home.binding.upgradeLayout.getVisibility());
        home.binding.upgradeLayout.performClick();
        started(UpgradeDetailActivity.class);
        home.binding.upgradeBottomLayout.performClick();
        started(UpgradeDetailActivity.class);
    }

    @Test
    public void featuredWorkoutOpensItsDetailAndAnExerciseItsView() {
        HomeFragment home = home(homeTabs("token-alex", 0));
        View quickStart = row(home.binding.featureWorkoutList, 0);
        // Position 0 is a free workout, so its lock is gone. A click on parent_lin starts the
        // detail with string extras; comingFromCategory is the text "false", not a boolean.
        assertEquals(View.GONE, quickStart.findViewById(R.id.lock_lin).getVisibility());
        quickStart.findViewById(R.id.parent_lin).performClick();
        Intent intent = started(FeatureWorkoutDetailActivity.class);
        assertEquals("false", intent.getStringExtra("comingFromCategory"));
        assertEquals("Quick Start", intent.getStringExtra("workoutName"));
        assertEquals("501", intent.getStringExtra("workout_server_id"));

        // The detail is opened from the intent started above, so it gets the same extras. The
        // first set row shows its number and its repetition count as "2x".
        FeatureWorkoutDetailActivity detail = open(FeatureWorkoutDetailActivity.class, intent);
        RecyclerView sets = detail.findViewById(R.id.sets_rv);
        assertEquals("1", text(row(sets, 0), R.id.title_tv));
        assertEquals("2x", text(row(sets, 0), R.id.repeatation_tv));
        RecyclerView exercises = detail.findViewById(R.id.exercises_rv);
        assertEquals(3, exercises.getAdapter().getItemCount());
        // The third exercise row opens ViewExerciseActivity, which shows that exercise's name and
        // description.
        row(exercises, 2).findViewById(R.id.parent_lin).performClick();
        ViewExerciseActivity exercise = open(ViewExerciseActivity.class);
        assertEquals("Plank", ((TextView) exercise.findViewById(R.id.name_tv)).getText().toString());
        assertEquals("Hold a straight line", ((TextView) exercise.findViewById(R.id.description_tv)).getText().toString());
    }

    @Test
    public void paidWorkoutsAskToUpgradeUntilBought() {
        HomeFragment home = home(homeTabs("token-alex", 0));
        View powerHour = row(home.binding.featureWorkoutList, 1);
        // Position 1 is a paid workout, so its lock shows. With no purchase, a click brings up the
        // Premium Version dialog instead of the detail, and the dialog's positive button leads to
        // the upgrade screen.
        assertEquals(View.VISIBLE, powerHour.findViewById(R.id.lock_lin).getVisibility());
        powerHour.findViewById(R.id.parent_lin).performClick();
        AlertDialog premium = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Premium Version", shadowOf(premium).getTitle().toString());
        premium.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        started(UpgradeDetailActivity.class);
    }

    @Test
    public void categoryListsItsWorkoutsWithTheLockAndEmptyRules() {
        HomeFragment home = home(homeTabs("token-alex", 0));
        // Category rows are clicked on parent_rel, not on parent_lin as featured rows are.
        row(home.binding.categoryList, 0).findViewById(R.id.parent_rel).performClick();
        Intent intent = started(FeatureWorkoutCategoryItemsActivity.class);
        assertEquals("Cardio", intent.getStringExtra("categoryName"));
        FeatureWorkoutCategoryItemsActivity category = open(FeatureWorkoutCategoryItemsActivity.class, intent);
        assertEquals("Cardio", category.binding.title.getText().toString());
        assertEquals(3, category.binding.list.getAdapter().getItemCount());

        // Position 2 has no exercises, so its click ends in a toast.
        row(category.binding.list, 2).performClick();
        assertEquals("Exercises not added yet. Please try again later.", ShadowToast.getTextOfLatestToast());

        // Position 1 is locked like a paid featured workout and answers with the same Premium
        // Version dialog.
        View hiit = row(category.binding.list, 1);
        assertEquals(View.VISIBLE, hiit.findViewById(R.id.lock_lin).getVisibility());
        hiit.performClick();
        assertEquals("Premium Version", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

        // Position 0 starts the detail with comingFromCategory set to "true", and its first
        // exercise row shows the exercise name in name_tv.
        row(category.binding.list, 0).performClick();
        intent = started(FeatureWorkoutDetailActivity.class);
        assertEquals("true", intent.getStringExtra("comingFromCategory"));
        FeatureWorkoutDetailActivity detail = open(FeatureWorkoutDetailActivity.class, intent);
        assertEquals("Run", text(row(detail.findViewById(R.id.exercises_rv), 0), R.id.name_tv));
    }

    @Test
    public void upgradeUnlocksOnlyWithAnAcknowledgedPurchase() {
        launch("token-alex", null);
        // The tabs are built under an ActivityController from the intent the launch started, so
        // that the test can pause and resume them after the purchase.
        ActivityController<HomeTabsActivity> tabs = Robolectric.buildActivity(HomeTabsActivity.class, started(HomeTabsActivity.class)).setup();
        HomeFragment home = home(tabs.get());
        home.binding.upgradeLayout.performClick();
        UpgradeDetailActivity upgrade = open(UpgradeDetailActivity.class);
        View subscribe = upgrade.findViewById(R.id.subscribe_lin);
        // The subscribe button only counts as ready once it has a click listener, which the test
        // takes as the store's products having loaded.
        waitFor("the store's products", subscribe::hasOnClickListeners);

        // Unpaid, the store's flow ends without a purchase
        subscribe.performClick();
        // Idling the main looper runs the purchase flow's callbacks. With no owned purchase, the
        // screen stays open and the flag stays the string "false".
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(upgrade.isFinishing());
        assertEquals("false", WorkoutUtils.getSavedString(app, "subscription_active"));

        // A purchased subscription for the subscription_sku string is added to the owned
        // purchases. A fresh UpgradeDetailActivity is then opened so that it reads the store
        // again; this time the click closes the screen and saves "true".
        Purchase subscription = new Purchase("subs", upgrade.getString(R.string.subscription_sku), Purchase.PurchaseState.PURCHASED);
        BillingClient.ownedPurchases.add(subscription);
        UpgradeDetailActivity again = open(UpgradeDetailActivity.class, new Intent(app, UpgradeDetailActivity.class));
        View subscribeAgain = again.findViewById(R.id.subscribe_lin);
        waitFor("the store's products", subscribeAgain::hasOnClickListeners);
        subscribeAgain.performClick();
        waitFor("the upgrade to close", again::isFinishing);
        assertEquals("true", WorkoutUtils.getSavedString(app, "subscription_active"));

        // Back on the tabs: the banners hide and paid workouts open
        tabs.pause().resume();
        // After the pause and resume, both banners must be gone, which shows that Home read the
        // saved flag again.
        assertEquals(View.GONE, home.binding.upgradeLayout.getVisibility());
        assertEquals(View.GONE, home.binding.upgradeBottomLayout.getVisibility());
        // The adapter is told its data changed so the featured rows bind again. The paid workout's
        // lock is then gone, and a click opens its detail with no dialog.
        home.binding.featureWorkoutList.getAdapter().notifyDataSetChanged();
        View powerHour = row(home.binding.featureWorkoutList, 1);
        assertEquals(View.GONE, powerHour.findViewById(R.id.lock_lin).getVisibility());
        powerHour.performClick();
        assertEquals("Power Hour", started(FeatureWorkoutDetailActivity.class).getStringExtra("workoutName"));
    }

    @Test
    public void homeAnswerThatFailsSaysSo() {
        HomeFragment home = home(homeTabs("token-alex", 0));
        // The callback gets a null result with a message, as for a failed request. The toast shows
        // the fixed connection text, not the message that was passed in.
        new HomeDataCallback(home).onJsonResult(null, "Not found");
        assertEquals("Please check your connection and try again later", ShadowToast.getTextOfLatestToast());
    }
}
