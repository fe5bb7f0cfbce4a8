/*
 * The stand-in backend's endpoints for goals and workout history (see Backend). "goals" holds each
 * user's goal by user id: {goal_id, goal_name, goal_type, days}, days the chosen weekdays as
 * "Mon,Wed,Fri". "history" holds each user's finished workouts by user id: {workoutName, totalTime
 * "mm:ss"} on a "date" (yyyy-MM-dd) or "days_ago" days before today, so the seed always has
 * workouts this month.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

final class GoalEndpoints {

    static void register(Map<String, Backend.Endpoint> endpoints) {
        // The user's goal, this week's figures and the history of the asked days
        endpoints.put("get_user_goal.php", request -> {
            JsonObject user = request.user();
            return profile(user, request.need("start_date"), request.need("end_date"));
        });
        endpoints.put("add_user_goal.php", request -> {
            JsonObject user = request.user();
            JsonObject goal = new JsonObject();
            goal.addProperty("goal_id", Backend.nextId());
            fill(goal, request);
            byUser("goals").add(Backend.str(user, "id"), goal);
            return Backend.ok("200", "Goal added Successfully");
        });
        endpoints.put("edit_user_goal.php", request -> {
            fill(goal(request.user(), request.need("goal_id")), request);
            return Backend.ok("200", "Goal updated Successfully");
        });
        endpoints.put("delete_user_goal.php", request -> {
            JsonObject user = request.user();
            goal(user, request.need("goal_id"));
            byUser("goals").remove(Backend.str(user, "id"));
            return Backend.ok("200", "Goal deleted successfully");
        });
    }

    /** The answer of get_user_goal.php (GoalProfileModel) for this user and days. */
    static JsonObject profile(JsonObject user, String startDate, String endDate) {
        String id = Backend.str(user, "id");
        JsonObject goal = byUser("goals").has(id) ? byUser("goals").getAsJsonObject(id) : new JsonObject();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar day = Calendar.getInstance();
        String today = format.format(day.getTime());
        // This week runs from Monday
        day.add(Calendar.DAY_OF_YEAR, -((day.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        String monday = format.format(day.getTime());

        // Each day's workouts, newest day first, each workout with every time it was done
        TreeMap<String, Map<String, JsonArray>> days = new TreeMap<>((a, b) -> b.compareTo(a));
        for (JsonElement element : Backend.array(byUser("history"), id)) {
            JsonObject done = element.getAsJsonObject();
            String date = Backend.str(done, "date");
            if (date.isEmpty()) {
                Calendar then = Calendar.getInstance();
                then.add(Calendar.DAY_OF_YEAR, -done.get("days_ago").getAsInt());
                date = format.format(then.getTime());
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("workoutName", Backend.str(done, "workoutName"));
            entry.addProperty("totalTime", Backend.str(done, "totalTime"));
            entry.add("workout", new JsonArray());
            days.computeIfAbsent(date, key -> new LinkedHashMap<>())
                    .computeIfAbsent(Backend.str(done, "workoutName"), key -> new JsonArray()).add(entry);
        }
        JsonArray inRange = new JsonArray();
        int todaySeconds = 0;
        int weekSeconds = 0;
        int weekDays = 0;
        for (Map.Entry<String, Map<String, JsonArray>> date : days.entrySet()) {
            JsonArray workouts = new JsonArray();
            int daySeconds = 0;
            for (JsonArray times : date.getValue().values()) {
                int seconds = 0;
                for (JsonElement time : times) {
                    seconds += seconds(Backend.str(time.getAsJsonObject(), "totalTime"));
                }
                JsonObject workout = new JsonObject();
                workout.addProperty("workoutName", Backend.str(times.get(0).getAsJsonObject(), "workoutName"));
                workout.addProperty("totalTime", time(seconds));
                workout.add("workout", times);
                workouts.add(workout);
                daySeconds += seconds;
            }
            if (date.getKey().equals(today)) {
                todaySeconds = daySeconds;
            }
            if (date.getKey().compareTo(monday) >= 0 && date.getKey().compareTo(today) <= 0) {
                weekSeconds += daySeconds;
                weekDays++;
            }
            if (date.getKey().compareTo(startDate) >= 0 && date.getKey().compareTo(endDate) <= 0) {
                JsonObject workoutDay = new JsonObject();
                workoutDay.addProperty("date", date.getKey());
                workoutDay.addProperty("totalTime", time(daySeconds));
                workoutDay.add("workoutArray", workouts);
                inRange.add(workoutDay);
            }
        }

        JsonObject answer = Backend.ok("200", "User goal");
        answer.addProperty("userName", Backend.str(user, "name"));
        answer.addProperty("userImage", Backend.str(user, "image"));
        answer.addProperty("goalId", Backend.str(goal, "goal_id"));
        answer.addProperty("goalName", Backend.str(goal, "goal_name"));
        answer.addProperty("days", Backend.str(goal, "days"));
        answer.addProperty("todayGoal", time(todaySeconds));
        answer.addProperty("weekGoal", time(weekSeconds));
        String goalDays = Backend.str(goal, "days");
        answer.addProperty("currentWeekGoal", weekDays + " of " + (goalDays.isEmpty() ? 0 : goalDays.split(",").length) + " days");
        JsonObject history = new JsonObject();
        history.add("workout", inRange);
        JsonArray workoutHistory = new JsonArray();
        workoutHistory.add(history);
        answer.add("workoutHistory", workoutHistory);
        return answer;
    }

    /** The per-user object of this top-level key. */
    static JsonObject byUser(String key) {
        if (!Backend.state.has(key)) {
            Backend.state.add(key, new JsonObject());
        }
        return Backend.state.getAsJsonObject(key);
    }

    /** The user's goal of this id; another id is refused. */
    private static JsonObject goal(JsonObject user, String goalId) throws Backend.Failure {
        JsonObject goal = byUser("goals").getAsJsonObject(Backend.str(user, "id"));
        if (goal == null || !Backend.str(goal, "goal_id").equals(goalId)) {
            throw new Backend.Failure(404, "Goal not found");
        }
        return goal;
    }

    private static void fill(JsonObject goal, Backend.Request request) throws Backend.Failure {
        goal.addProperty("goal_name", request.need("goal_name"));
        goal.addProperty("goal_type", request.need("goal_type"));
        goal.addProperty("days", request.need("days"));
    }

    private static int seconds(String time) {
        String[] parts = time.split(":");
        return parts.length == 2 ? Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]) : 0;
    }

    private static String time(int seconds) {
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }
}
