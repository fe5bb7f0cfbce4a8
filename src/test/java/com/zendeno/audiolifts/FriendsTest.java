/*
 * Robolectric tests that drive the friends, friend-request, friend-profile and notification
 * screens by clicking their views, then check both the bound rows and the server state returned by
 * backend("__state"). The signed-in user comes from a stored token, and the post helper changes
 * the server directly behind the app's back to set up races and refusals. Rows arrive
 * asynchronously, so every check first waits on a condition through waitFor or row. Tests share
 * the static FriendsListActivity.friendsUpdated flag, which is reset before each one.
 */
package com.zendeno.audiolifts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.zendeno.audiolifts.Activity.FriendProfileActivity;
import com.zendeno.audiolifts.Activity.FriendsListActivity;
import com.zendeno.audiolifts.Activity.FriendsRequestActivity;
import com.zendeno.audiolifts.Activity.MultipleWorkoutHistoryDetailActivity;
import com.zendeno.audiolifts.Activity.NotificationListActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import app.friends.requests.AcceptResponseCallback;
import app.friends.requests.AddFriendResponseHandler;
import app.friends.requests.CancelFriendResponseHandler;
import app.friends.requests.FriendRequestAdapter;
import app.friends.requests.FriendsListAdapter;
import app.friends.requests.RejectResponseCallback;
import app.friends.requests.SuggestedFriendsAdapter;
import app.workout.util.WorkoutUtils;

/** J22 friends and suggested users, J23 friend requests, J24 friend profile, J25 notifications. */
public class FriendsTest extends AppTest {

    /**
     * The flag is static, so it keeps its value between tests in the same process.
     */
    @Before
    public void resetStatics() {
        // Without this reset, the accept test's check that the flag turns true could pass on a
        // value left by an earlier test.
        FriendsListActivity.friendsUpdated = false;
    }

    @Test
    public void friendsShowTheirGoalsAndASearchedUserIsAskedAndCancelled() throws Exception {
        FriendsListActivity friends = friends();
        RecyclerView list = friends.binding.recycler;
        // Both the adapter type and the count are awaited, because a search swaps in a
        // SuggestedFriendsAdapter and the friends load asynchronously.
        waitFor("the friends", () -> list.getAdapter() instanceof FriendsListAdapter && list.getAdapter().getItemCount() == 3);
        View jordan = row(list, 0);
        assertEquals("Jordan Swift", text(jordan, R.id.userName));
        assertEquals("Goal: 20 minutes a day", text(jordan, R.id.goalDuration));
        assertEquals("This week: 1 of 3 days", text(jordan, R.id.goalinfo));
        // The weekday marks follow the goal week: a day not marked is INVISIBLE rather than GONE,
        // so the other days keep their places in the strip.
        assertEquals(View.VISIBLE, jordan.findViewById(R.id.days_lin).getVisibility());
        assertEquals(View.VISIBLE, jordan.findViewById(R.id.monday).getVisibility());
        assertEquals(View.INVISIBLE, jordan.findViewById(R.id.tuesday).getVisibility());
        assertEquals(View.VISIBLE, jordan.findViewById(R.id.friday).getVisibility());
        // Rows of existing friends hide the add-friend button.
        assertEquals(View.GONE, jordan.findViewById(R.id.addFriend_card).getVisibility());
        View casey = row(list, 1);
        // A user with no goal gets the not-set text in the goal line, and both the day strip and
        // the weekly progress line are GONE.
        assertEquals("Goal: Casey Stone has not set a goal yet.", text(casey, R.id.goalDuration));
        assertEquals(View.GONE, casey.findViewById(R.id.days_lin).getVisibility());
        assertEquals(View.GONE, casey.findViewById(R.id.goalinfo).getVisibility());

        friends.binding.searchInput.setText("sam");
        // Acting as the keyboard's search key triggers the search, which replaces the friends
        // adapter with a SuggestedFriendsAdapter.
        friends.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the search", () -> list.getAdapter() instanceof SuggestedFriendsAdapter);
        assertEquals(1, list.getAdapter().getItemCount());
        View sam = row(list, 0);
        assertEquals("Sam Lifter", text(sam, R.id.userName));
        assertEquals(View.VISIBLE, sam.findViewById(R.id.addFriend_card).getVisibility());
        assertEquals(View.GONE, sam.findViewById(R.id.cancel_card).getVisibility());

        sam.findViewById(R.id.addFriend_card).performClick();
        // The row switches from Add to Cancel only after the server answers, so the test waits on
        // the cancel button becoming visible.
        waitFor("the request", () -> row(list, 0).findViewById(R.id.cancel_card).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.addFriend_card).getVisibility());
        assertEquals("Request sent Successfully", ShadowToast.getTextOfLatestToast());
        // requests(receiver) lists the pending senders, so id "1" under receiver "2" shows the
        // signed-in user's request was stored.
        assertTrue(requests("2").contains(new JsonPrimitive("1")));
        // The receiver's notification list is read at index 0, where the new friend_request entry
        // is expected.
        JsonObject told = backend("__state").getAsJsonObject("notifications").getAsJsonArray("2").get(0).getAsJsonObject();
        assertEquals("friend_request", told.get("type").getAsString());
        assertEquals("Alex Runner sent you a friend request", told.get("message").getAsString());

        row(list, 0).findViewById(R.id.cancel_card).performClick();
        waitFor("the cancel", () -> row(list, 0).findViewById(R.id.addFriend_card).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.cancel_card).getVisibility());
        assertEquals("Request cancelled Successfully", ShadowToast.getTextOfLatestToast());
        // Cancelling removes the sender from the receiver's pending list on the server.
        assertFalse(requests("2").contains(new JsonPrimitive("1")));
    }

    @Test
    public void requestsAreAcceptedOrDeclinedOnTheServer() throws Exception {
        // The first notification is a friend request, so clicking it starts
        // FriendsRequestActivity, which open then brings up.
        NotificationListActivity notifications = fromProfile(R.id.notification_rel, NotificationListActivity.class);
        row(notifications.binding.notificationList, 0).findViewById(R.id.parent_lin).performClick();
        RecyclerView list = open(FriendsRequestActivity.class).binding.list;
        waitFor("the requests", () -> list.getAdapter() != null);
        // The signed-in user starts with two pending incoming requests.
        assertEquals(2, list.getAdapter().getItemCount());
        View riley = row(list, 0);
        assertEquals("Riley Quinn", text(riley, R.id.userName));
        assertEquals("Goal: 45 minutes a day", text(riley, R.id.goalType));
        assertEquals("This week: 0 of 3 days", text(riley, R.id.goal_current_week));
        assertEquals(View.VISIBLE, riley.findViewById(R.id.goal_current_week).getVisibility());
        View sam = row(list, 1);
        assertEquals("Goal: Sam Lifter has not set a goal yet.", text(sam, R.id.goalType));
        // With no goal, the current-week line is hidden, not just emptied.
        assertEquals(View.GONE, sam.findViewById(R.id.goal_current_week).getVisibility());

        riley.findViewById(R.id.accept_lin).performClick();
        // Accepting removes the row, taking the count from 2 to 1.
        waitFor("the accept", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("Request accepted Successfully", ShadowToast.getTextOfLatestToast());
        // Accepting sets the static flag, marking the friends list as needing a reload.
        assertTrue(FriendsListActivity.friendsUpdated);
        JsonObject state = backend("__state");
        // The friendship is stored in both directions, so both users' friend lists are checked.
        assertTrue(state.getAsJsonObject("friends").getAsJsonArray("1").contains(new JsonPrimitive("5")));
        assertTrue(state.getAsJsonObject("friends").getAsJsonArray("5").contains(new JsonPrimitive("1")));
        JsonObject told = state.getAsJsonObject("notifications").getAsJsonArray("5").get(0).getAsJsonObject();
        assertEquals("request_accept", told.get("type").getAsString());
        assertEquals("1", told.get("send_from").getAsString());

        // After the accept, the second request has moved up to position 0.
        row(list, 0).findViewById(R.id.decline_lin).performClick();
        waitFor("the decline", () -> list.getAdapter().getItemCount() == 0);
        assertEquals("Request decline Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(0, requests("1").size());
        // Declining leaves no pending requests and adds no friendship.
        assertFalse(backend("__state").getAsJsonObject("friends").getAsJsonArray("1").contains(new JsonPrimitive("2")));
    }

    @Test
    public void friendOpensWithTheirGoalAndHistory() {
        RecyclerView list = friends().binding.recycler;
        row(list, 0).performClick();
        Intent intent = started(FriendProfileActivity.class);
        // The first friend row passes its user id "3" in the user_id extra.
        assertEquals("3", intent.getStringExtra("user_id"));
        FriendProfileActivity jordan = open(FriendProfileActivity.class, intent);
        waitFor("the profile", () -> jordan.binding.userName.getText().toString().equals("Jordan Swift"));
        assertEquals(View.VISIBLE, jordan.binding.goalInfoLayout.getVisibility());
        assertEquals(View.GONE, jordan.binding.noGoalBar.getVisibility());
        assertEquals("Run three times a week", jordan.binding.goalTitle.getText().toString());
        assertEquals("35:00", jordan.binding.todayTime.getText().toString());
        assertEquals("1 of 3 days", jordan.binding.calendarWeek.getText().toString());
        // Each workout-list row holds a nested RecyclerView of that day's workouts.
        RecyclerView today = row(jordan.binding.workoutList, 0).findViewById(R.id.workout_history_rv);
        assertEquals("Hill Sprints", text(row(today, 0), R.id.workout_name_tv));
        assertEquals("2x", text(row(today, 0), R.id.repeatation_tv));
        row(today, 0).performClick();
        // A workout shown as "2x" opens the detail screen with both repetitions in the parcelable
        // list.
        assertEquals(2, started(MultipleWorkoutHistoryDetailActivity.class).getParcelableArrayListExtra("workoutRepeatationArray").size());
        // The header toggles the calendar on and the history list off.
        jordan.binding.calendarHeader.performClick();
        assertEquals(View.VISIBLE, jordan.binding.calendarLayout.getVisibility());
        assertEquals(View.GONE, jordan.binding.historyLayout.getVisibility());
        assertMarksShow(jordan.binding.calendarView);

        // A friend with no goal: the notice instead of the goal card
        row(list, 1).performClick();
        FriendProfileActivity casey = open(FriendProfileActivity.class);
        waitFor("the profile", () -> casey.binding.userName.getText().toString().equals("Casey Stone"));
        assertEquals(View.VISIBLE, casey.binding.noGoalBar.getVisibility());
        assertEquals(View.GONE, casey.binding.goalInfoLayout.getVisibility());
    }

    @Test
    public void notificationsListNewestFirstAndOpenByType() {
        // A stored badge count of 2 is set up so the test can see it cleared to 0 when the list
        // opens.
        WorkoutUtils.saveInt(app, "noti_count", 2);
        NotificationListActivity notifications = fromProfile(R.id.notification_rel, NotificationListActivity.class);
        assertEquals(0, WorkoutUtils.getSavedInt(app, "noti_count"));
        RecyclerView list = notifications.binding.notificationList;
        waitFor("the notifications", () -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
        View request = row(list, 0);
        assertEquals("Friend request", text(request, R.id.notification_title));
        assertEquals("Riley Quinn sent you a friend request", text(request, R.id.notification_body));
        // Notification times are shown with weekday, month, day and year.
        assertEquals("Tue, Nov 12 , 2024", text(request, R.id.time_tv));
        View accepted = row(list, 1);
        assertEquals("Jordan Swift accepted your friend request", text(accepted, R.id.notification_body));

        // An accept notification opens the profile of the user who accepted, here id "3".
        accepted.findViewById(R.id.parent_lin).performClick();
        assertEquals("3", started(FriendProfileActivity.class).getStringExtra("user_id"));
        request.findViewById(R.id.parent_lin).performClick();
        // A request notification opens the request list with the comingFromNotification extra set
        // to the string "false".
        assertEquals("false", started(FriendsRequestActivity.class).getStringExtra("comingFromNotification"));
    }

    @Test
    public void rowsShowTheirOwnGoalDaysAndRequestWhenRebound() throws Exception {
        FriendsListActivity friends = friends();
        RecyclerView list = friends.binding.recycler;
        waitFor("the friends", () -> list.getAdapter() instanceof FriendsListAdapter && list.getAdapter().getItemCount() == 3);
        // Each friend comes into another one's row
        assertPlaceholderComesIntoAPhotosRow(list, ((FriendsListAdapter) list.getAdapter()).friends, 0);
        // After the rotation, row 1 holds the friend who was at index 2.
        View morgan = row(list, 1);
        assertEquals("Morgan Lee", text(morgan, R.id.userName));
        assertEquals(View.VISIBLE, morgan.findViewById(R.id.days_lin).getVisibility());
        assertEquals(View.VISIBLE, morgan.findViewById(R.id.goalinfo).getVisibility());
        assertEquals(View.VISIBLE, morgan.findViewById(R.id.sunday).getVisibility());
        View jordan = row(list, 2);
        assertEquals(View.INVISIBLE, jordan.findViewById(R.id.sunday).getVisibility());
        assertEquals(View.VISIBLE, jordan.findViewById(R.id.monday).getVisibility());

        // A user already asked is listed with Cancel
        post("token-alex", "add_friend.php", "{\"receiver_user_id\":\"2\"}");
        friends.binding.searchInput.setText("sam");
        friends.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the search", () -> list.getAdapter() instanceof SuggestedFriendsAdapter);
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.cancel_card).getVisibility());
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.addFriend_card).getVisibility());

        // Sam's requests, Alex's and Casey's
        post("token-casey", "add_friend.php", "{\"receiver_user_id\":\"2\"}");
        // Switching the stored token makes the request screen built next load the incoming
        // requests of user "2".
        WorkoutUtils.saveString(app, "userToken", "token-sam");
        RecyclerView requests = Robolectric.buildActivity(FriendsRequestActivity.class).setup().get().binding.list;
        waitFor("the requests", () -> requests.getAdapter() != null);
        // With two requests, the one without a photo starts at index 1 and rotates into row 0; the
        // goal-holding requester then moves into row 1, which had shown no goal.
        assertPlaceholderComesIntoAPhotosRow(requests, ((FriendRequestAdapter) requests.getAdapter()).requests, 0);
        // Alex, with a goal, in the row of Casey, who has none
        assertEquals(View.VISIBLE, row(requests, 1).findViewById(R.id.goal_current_week).getVisibility());
    }

    /**
     * Moves each user up a row (the first to the end), so that Casey, who has no photo, comes into
     * the row at position, which showed a photo: the placeholder replaces it.
     */
    private static void assertPlaceholderComesIntoAPhotosRow(RecyclerView list, List<?> users, int position) {
        // Photos are collected from every row except index (position + 1) % size, the one expected
        // to have none; for example, with 3 users and position 0, rows 0 and 2 are read.
        List<Drawable> photos = new ArrayList<>();
        for (int i = 0; i < users.size(); i++) {
            ImageView photo = row(list, i).findViewById(R.id.userImage);
            if (i != (position + 1) % users.size()) {
                // Each collected photo is awaited first, so a drawable that is still loading is
                // not mistaken for a placeholder afterwards.
                waitFor("the photos", () -> photo.getDrawable() != null);
                photos.add(photo.getDrawable());
            }
        }
        // The adapter's own list is rotated in place, for example [A, B, C] to [B, C, A], so the
        // adapter sees the new order once notified.
        Collections.rotate(users, -1);
        list.getAdapter().notifyDataSetChanged();
        waitFor("the placeholder", () -> {
            Drawable shown = ((ImageView) row(list, position).findViewById(R.id.userImage)).getDrawable();
            // The drawable must be non-null and differ from every collected photo; a stale photo
            // left from the recycled row fails this check.
            return shown != null && !photos.contains(shown);
        });
        assertEquals("Casey Stone", text(row(list, position), R.id.userName));
    }

    @Test
    public void refusedRequestsLeaveTheRowsAsTheyWere() throws Exception {
        FriendsListActivity friends = friends();
        RecyclerView list = friends.binding.recycler;
        friends.binding.searchInput.setText("sam");
        friends.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the search", () -> list.getAdapter() instanceof SuggestedFriendsAdapter);
        // Asked meanwhile elsewhere: the server refuses a second request
        post("token-alex", "add_friend.php", "{\"receiver_user_id\":\"2\"}");
        row(list, 0).findViewById(R.id.addFriend_card).performClick();
        waitFor("the refusal", () -> "Please try again later".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.addFriend_card).getVisibility());
        // After the refusal, the item's friend status stays false and the row keeps its Add
        // button.
        assertFalse(((SuggestedFriendsAdapter) list.getAdapter()).friends.get(0).isFriendStatus());
        // The progress dialog is also dismissed on the refusal path.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Turned down with another code, sending or cancelling leaves the row too
        SuggestedFriendsAdapter.SuggestedFriendViewHolder sam = (SuggestedFriendsAdapter.SuggestedFriendViewHolder) list.findViewHolderForAdapterPosition(0);
        assertRetryAskedOnAnotherCode(friends, new AddFriendResponseHandler((SuggestedFriendsAdapter) list.getAdapter(), sam, 0));
        assertRetryAskedOnAnotherCode(friends, new CancelFriendResponseHandler((SuggestedFriendsAdapter) list.getAdapter(), sam, 0));
        // After both handlers, the row is still bound with Add.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.addFriend_card).getVisibility());

        // A request withdrawn meanwhile can be neither accepted nor declined
        FriendsRequestActivity requests = Robolectric.buildActivity(FriendsRequestActivity.class).setup().get();
        waitFor("the requests", () -> requests.binding.list.getAdapter() != null);
        assertRetryAskedOnAnotherCode(requests, new AcceptResponseCallback((FriendRequestAdapter) requests.binding.list.getAdapter(), 0));
        assertRetryAskedOnAnotherCode(requests, new RejectResponseCallback((FriendRequestAdapter) requests.binding.list.getAdapter(), 0));
        // Neither callback removes a row, so both requests remain.
        assertEquals(2, requests.binding.list.getAdapter().getItemCount());
        // User "5" withdraws the request on the server, so the row still shown in the app no
        // longer matches the server state.
        post("token-riley", "cancel_send_friend_request.php", "{\"receiver_user_id\":\"1\"}");
        // The toast is reset so that waiting for the refusal text cannot be satisfied by the
        // previous refusal.
        ShadowToast.reset();
        row(requests.binding.list, 0).findViewById(R.id.accept_lin).performClick();
        waitFor("the refusal", () -> "Please try again later".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, requests.binding.list.getAdapter().getItemCount());
        ShadowToast.reset();
        row(requests.binding.list, 0).findViewById(R.id.decline_lin).performClick();
        waitFor("the refusal", () -> "Please try again later".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, requests.binding.list.getAdapter().getItemCount());
        // The refused accept created no friendship.
        assertFalse(backend("__state").getAsJsonObject("friends").getAsJsonArray("1").contains(new JsonPrimitive("5")));
    }

    private FriendsListActivity friends() {
        // The friends list is reached from the Profile tab, the way a user gets there.
        return fromProfile(R.id.friends_rel, FriendsListActivity.class);
    }

    /** Alex's Profile tab with the header item of this id clicked: the Activity it opens. */
    private <T extends Activity> T fromProfile(int id, Class<T> opened) {
        // homeTabs signs in with Alex's token; the clicked header item starts an Activity, which
        // open returns.
        homeTabs("token-alex", 3).findViewById(id).performClick();
        return open(opened);
    }

    private static void post(String token, String endpoint, String body) throws Exception {
        // Calls the same API as the app, with the Token header choosing the acting user.
        HttpsURLConnection connection = (HttpsURLConnection) new URL("https://api.backend.example/app/v2/" + endpoint).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Token", token);
        // The body must be written before asking for the response code, because reading the code
        // sends the request.
        connection.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        // Any setup call that is not answered with 200 fails the test at this point, before the UI
        // steps run.
        assertEquals(200, connection.getResponseCode());
    }

    private static JsonArray requests(String userId) throws Exception {
        JsonObject all = backend("__state").getAsJsonObject("friend_requests");
        // A user with no key under friend_requests gets an empty array, so size() is 0 instead of
        // failing on null.
        return all.has(userId) ? all.getAsJsonArray(userId) : new JsonArray();
    }

    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null until the row is bound and laid out, so
        // the helper waits for it first.
        waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        // The view with this id must be a TextView; otherwise the cast throws.
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
