/*
 * The stand-in backend's saved-workout endpoints (see Backend). A user's "workouts" is the top-level
 * list: workouts and folders, a folder holding its workouts in folderItemsArray.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

final class WorkoutEndpoints {

    static void register(Map<String, Backend.Endpoint> endpoints) {
        // With a body: saves each workout of "exercise" as a new one; either way answers the list
        endpoints.put("add_workout.php", request -> {
            JsonObject user = request.user();
            if (request.body.has("exercise")) {
                for (JsonElement workout : request.body.getAsJsonArray("exercise")) {
                    Backend.array(user, "workouts").add(saved(user, workout.getAsJsonObject().deepCopy()));
                }
                return list(user, "Workout added Successfully");
            }
            return list(user, "Workout list");
        });
        // A workout of any user, for a shared link
        endpoints.put("get_workout.php", request -> {
            request.user();
            JsonObject owner = Backend.userById(request.need("user_id"));
            JsonObject workout = find(owner, request.need("workout_id"));
            if (workout == null) {
                throw new Backend.Failure(404, "Workout not found");
            }
            JsonObject shared = workout.deepCopy();
            shared.remove("workout_image");
            shared.remove("folderName");
            JsonObject sharedBy = new JsonObject();
            sharedBy.addProperty("id", Backend.str(owner, "id"));
            sharedBy.addProperty("Name", Backend.str(owner, "name"));
            shared.add("shared_by", sharedBy);
            JsonObject answer = Backend.ok(200, "Workout found");
            answer.add("workout_array", shared);
            return answer;
        });
        // Each workout of "exercise" changes the saved one of its workout_server_id (also in a
        // folder): its name, sets and times; it keeps its place, id and link
        endpoints.put("edit_workout.php", request -> {
            JsonObject user = request.user();
            if (!request.body.has("exercise")) {
                throw new Backend.Failure(400, "Please enter exercise");
            }
            for (JsonElement sent : request.body.getAsJsonArray("exercise")) {
                JsonObject edited = sent.getAsJsonObject();
                JsonObject workout = find(user, Backend.str(edited, "workout_server_id"));
                if (workout == null) {
                    throw new Backend.Failure(404, "Workout not found");
                }
                for (String key : new String[]{"workoutName", "totalTime", "min", "sec", "SavedWorkoutArray"}) {
                    if (edited.has(key)) {
                        workout.add(key, edited.get(key));
                    }
                }
            }
            return list(user, "Workout updated Successfully");
        });
    }

    /** A workout as stored: a new server id, its link, the user's folder none. */
    static JsonObject saved(JsonObject user, JsonObject workout) {
        String id = Backend.nextId();
        workout.addProperty("workout_server_id", id);
        workout.addProperty("deep_link", "https://share.example/workout?workout_id=" + id + "&user_id=" + Backend.str(user, "id"));
        workout.addProperty("folder_server_id", "");
        workout.addProperty("isFolder", false);
        workout.remove("shared_by");
        if (Backend.str(workout, "createdDate").isEmpty()) {
            workout.addProperty("createdDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        }
        for (String key : new String[]{"id", "workoutName", "totalTime", "min", "sec", "order", "workout_image", "folderName"}) {
            if (!workout.has(key) || workout.get(key).isJsonNull()) {
                workout.addProperty(key, "");
            }
        }
        return workout;
    }

    /** The user's list as AddWorkoutResponseModel. */
    static JsonObject list(JsonObject user, String message) {
        JsonObject answer = Backend.ok(200, message);
        answer.addProperty("workout_count", count(user));
        answer.add("workout_array", Backend.array(user, "workouts"));
        return answer;
    }

    /** Workouts, those in folders included. */
    static int count(JsonObject user) {
        int count = 0;
        for (JsonElement entry : Backend.array(user, "workouts")) {
            JsonObject item = entry.getAsJsonObject();
            count += item.get("isFolder").getAsBoolean() ? Backend.array(item, "folderItemsArray").size() : 1;
        }
        return count;
    }

    /** The user's workout with this server id, also inside folders; null if none. */
    static JsonObject find(JsonObject user, String serverId) {
        for (JsonElement entry : Backend.array(user, "workouts")) {
            JsonObject item = entry.getAsJsonObject();
            JsonArray inside = item.get("isFolder").getAsBoolean() ? Backend.array(item, "folderItemsArray") : new JsonArray();
            if (!item.get("isFolder").getAsBoolean() && Backend.str(item, "workout_server_id").equals(serverId)) {
                return item;
            }
            for (JsonElement child : inside) {
                if (Backend.str(child.getAsJsonObject(), "workout_server_id").equals(serverId)) {
                    return child.getAsJsonObject();
                }
            }
        }
        return null;
    }
}
