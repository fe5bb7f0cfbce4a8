/*
 * The stand-in backend's endpoints for friends, friend requests and notifications (see Backend).
 * "friends" holds each user's friend ids by user id; "friend_requests" the ids of the users who
 * sent a request, by the receiver's id; "notifications" each user's notifications by user id:
 * {created_at "yyyy-MM-dd HH:mm:ss", type, title, message, send_from, send_to}. A user's goal and
 * history are GoalEndpoints'.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class FriendEndpoints {

    private static final String[] DAYS = {"Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun"};

    static void register(Map<String, Backend.Endpoint> endpoints) {
        // The user's friends whose name holds the search
        endpoints.put("list_of_friends.php", request -> {
            JsonObject user = request.user();
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement id : ids("friends", id(user))) {
                JsonObject friend = Backend.userById(id.getAsString());
                if (matches(friend, request)) {
                    found.add(friend);
                }
            }
            return users(user, found, request);
        });
        // The other users, friends aside, whose name holds the search
        endpoints.put("list_of_all_user.php", request -> {
            JsonObject user = request.user();
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement element : Backend.state.getAsJsonArray("users")) {
                JsonObject other = element.getAsJsonObject();
                if (!other.equals(user) && !ids("friends", id(user)).contains(other.get("id")) && matches(other, request)) {
                    found.add(other);
                }
            }
            return users(user, found, request);
        });
        endpoints.put("add_friend.php", request -> {
            JsonObject user = request.user();
            JsonObject receiver = Backend.userById(request.need("receiver_user_id"));
            JsonArray requests = ids("friend_requests", id(receiver));
            if (receiver.equals(user) || requests.contains(user.get("id")) || ids("friends", id(user)).contains(receiver.get("id"))) {
                throw new Backend.Failure(400, "Request already sent");
            }
            requests.add(id(user));
            notify(user, receiver, "friend_request", "Friend request", " sent you a friend request");
            return Backend.ok("200", "Request sent Successfully");
        });
        endpoints.put("cancel_send_friend_request.php", request -> {
            JsonObject user = request.user();
            JsonObject receiver = Backend.userById(request.need("receiver_user_id"));
            take(ids("friend_requests", id(receiver)), id(user));
            return Backend.ok("200", "Request cancelled");
        });
        // The requests sent to the user, oldest first
        endpoints.put("friend_request_list.php", request -> {
            JsonObject user = request.user();
            JsonArray requests = new JsonArray();
            for (JsonElement id : ids("friend_requests", id(user))) {
                JsonObject row = row(Backend.userById(id.getAsString()));
                row.remove("exerciseDays");
                requests.add(row);
            }
            JsonObject answer = Backend.ok(200, "Friend requests");
            answer.add("requests", requests);
            return answer;
        });
        // Both become friends; the sender is told
        endpoints.put("accept_friend_request.php", request -> {
            JsonObject user = request.user();
            JsonObject sender = Backend.userById(request.need("sender_user_id"));
            take(ids("friend_requests", id(user)), id(sender));
            ids("friends", id(user)).add(id(sender));
            ids("friends", id(sender)).add(id(user));
            notify(user, sender, "request_accept", "Request accepted", " accepted your friend request");
            return Backend.ok("200", "Request accepted");
        });
        endpoints.put("reject_friend_request.php", request -> {
            JsonObject user = request.user();
            take(ids("friend_requests", id(user)), id(Backend.userById(request.need("sender_user_id"))));
            return Backend.ok("200", "Request declined");
        });
        // A friend's goal, this week's figures and the history of the asked days (GoalProfileModel)
        endpoints.put("get_friend_user_goal.php", request -> {
            request.user();
            return GoalEndpoints.profile(Backend.userById(request.need("user_id")), request.need("start_date"), request.need("end_date"));
        });
        // The user's notifications, newest first, a page of limit at a time
        endpoints.put("list_notification.php", request -> {
            JsonObject user = request.user();
            List<JsonObject> all = new ArrayList<>();
            // Newest added last: taken in reverse, so that of one second the newest comes first
            for (JsonElement element : ids("notifications", id(user))) {
                all.add(0, element.getAsJsonObject());
            }
            all.sort((a, b) -> Backend.str(b, "created_at").compareTo(Backend.str(a, "created_at")));
            int limit = limit(request, all.size());
            int page = page(request);
            JsonArray list = new JsonArray();
            for (JsonObject notification : page(all, page, limit)) {
                JsonObject row = notification.deepCopy();
                JsonObject sender = Backend.userById(Backend.str(notification, "send_from"));
                row.addProperty("sender_full_name", Backend.str(sender, "name"));
                row.addProperty("sender_profile_image", Backend.str(sender, "image"));
                row.addProperty("receiver_full_name", Backend.str(user, "name"));
                row.addProperty("receiver_profile_image", Backend.str(user, "image"));
                list.add(row);
            }
            int pages = (all.size() + limit - 1) / limit;
            JsonObject answer = Backend.ok(200, "Notifications");
            answer.addProperty("total_pages", pages);
            answer.addProperty("load_more_url", page < pages ? "list_notification.php?page=" + (page + 1) + "&limit=" + limit : "");
            answer.add("user_notification_list", list);
            return answer;
        });
    }

    private static String id(JsonObject user) {
        return Backend.str(user, "id");
    }

    /** The list of this user id under this top-level key. */
    private static JsonArray ids(String key, String userId) {
        if (!Backend.state.has(key)) {
            Backend.state.add(key, new JsonObject());
        }
        return Backend.array(Backend.state.getAsJsonObject(key), userId);
    }

    /** Takes the id out of the list; an id not in it is refused. */
    private static void take(JsonArray list, String id) throws Backend.Failure {
        if (!list.remove(new JsonPrimitive(id))) {
            throw new Backend.Failure(404, "Request not found");
        }
    }

    private static boolean matches(JsonObject user, Backend.Request request) {
        return Backend.str(user, "name").toLowerCase(Locale.ROOT).contains(Backend.str(request.body, "search").trim().toLowerCase(Locale.ROOT));
    }

    private static int page(Backend.Request request) {
        return request.query.containsKey("page") ? Math.max(1, Integer.parseInt(request.query.get("page"))) : 1;
    }

    private static int limit(Backend.Request request, int all) {
        return request.query.containsKey("limit") ? Math.max(1, Integer.parseInt(request.query.get("limit"))) : Math.max(1, all);
    }

    private static <T> List<T> page(List<T> all, int page, int limit) {
        return all.subList(Math.min(all.size(), (page - 1) * limit), Math.min(all.size(), page * limit));
    }

    /** A page of users as AddFriendModel, friendStatus true where the viewer's request waits. */
    private static JsonObject users(JsonObject viewer, List<JsonObject> found, Backend.Request request) {
        JsonArray users = new JsonArray();
        for (JsonObject user : page(found, page(request), limit(request, found.size()))) {
            JsonObject row = row(user);
            row.addProperty("friendStatus", ids("friend_requests", id(user)).contains(viewer.get("id")));
            users.add(row);
        }
        JsonObject answer = Backend.ok(200, "Users");
        answer.add("users", users);
        return answer;
    }

    /** A user with the goal the friend screens show ("" where no goal is set). */
    private static JsonObject row(JsonObject user) {
        JsonObject goals = GoalEndpoints.byUser("goals");
        JsonObject goal = goals.has(id(user)) ? goals.getAsJsonObject(id(user)) : new JsonObject();
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        JsonObject row = new JsonObject();
        row.addProperty("userId", id(user));
        row.addProperty("userName", Backend.str(user, "name"));
        row.addProperty("userImage", Backend.str(user, "image"));
        row.addProperty("goalName", Backend.str(goal, "goal_name"));
        row.addProperty("goalType", Backend.str(goal, "goal_type"));
        row.add("currentWeekGoal", GoalEndpoints.profile(user, today, today).get("currentWeekGoal"));
        JsonObject days = new JsonObject();
        List<String> goalDays = List.of(Backend.str(goal, "days").split(","));
        for (String day : DAYS) {
            days.addProperty(day.toLowerCase(Locale.ROOT), goalDays.contains(day));
        }
        row.add("exerciseDays", days);
        return row;
    }

    /** A notification to the receiver from the user, its text after the user's name. */
    private static void notify(JsonObject user, JsonObject receiver, String type, String title, String text) {
        JsonObject notification = new JsonObject();
        notification.addProperty("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        notification.addProperty("type", type);
        notification.addProperty("title", title);
        notification.addProperty("message", Backend.str(user, "name") + text);
        notification.addProperty("send_from", id(user));
        notification.addProperty("send_to", id(receiver));
        ids("notifications", id(receiver)).add(notification);
    }
}
