/*
 * The stand-in backend's saved-workout endpoints (see Backend). A user's "workouts" is the top-level
 * list: workouts and folders, a folder holding its workouts in folderItemsArray.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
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
        // A workout of the list or of a folder
        endpoints.put("delete_workout.php", request -> {
            JsonObject user = request.user();
            if (take(user, request.need("workout_server_id")) == null) {
                throw new Backend.Failure(404, "Workout not found");
            }
            return list(user, "Workout deleted Successfully");
        });
        // action "0" deletes a folder with its workouts, "1" moves a workout out of it, "2" into it
        endpoints.put("add_remove_folder.php", request -> {
            JsonObject user = request.user();
            String action = request.need("action");
            JsonObject folder = folder(user, request.need("folder_server_id"));
            if (action.equals("0")) {
                Backend.array(user, "workouts").remove(folder);
                return list(user, "Folder deleted Successfully");
            }
            String serverId = request.need("workout_server_id");
            JsonObject workout = action.equals("1") ? take(folder, serverId) : take(user, serverId);
            if (workout == null) {
                throw new Backend.Failure(404, "Workout not found");
            }
            if (action.equals("1")) {
                workout.addProperty("folder_server_id", "");
                workout.addProperty("folderName", "");
                workout.addProperty("workout_image", "");
                workout.add("folderItemsArray", new JsonArray());
                Backend.array(user, "workouts").add(workout);
                return list(user, "Workout Moved Successfully");
            }
            Backend.array(folder, "folderItemsArray").add(inFolder(workout));
            return list(user, "Workout Moved Successfully");
        });
        // A new folder holding the workouts named, taken out of the list
        endpoints.put("create_folder.php", request -> {
            JsonObject user = request.user();
            JsonObject folder = new JsonObject();
            folder.addProperty("folder_server_id", Backend.nextId());
            folder.addProperty("folderName", request.need("folderName"));
            folder.addProperty("isFolder", true);
            folder.addProperty("selected", false);
            folder.addProperty("createdDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            for (String key : new String[]{"workout_server_id", "id", "workoutName", "totalTime", "min", "sec", "order", "deep_link", "workout_image"}) {
                folder.addProperty(key, "");
            }
            JsonArray items = new JsonArray();
            for (JsonElement id : Backend.array(request.body, "workout_server_ids")) {
                JsonObject workout = take(user, id.getAsString());
                if (workout != null) {
                    items.add(inFolder(workout));
                }
            }
            folder.add("folderItemsArray", items);
            folder.add("SavedWorkoutArray", new JsonArray());
            Backend.array(user, "workouts").add(folder);
            return list(user, "Folder created Successfully");
        });
        // The list, or with folder_server_id that folder, in the order of the server ids given
        endpoints.put("workout_arrangement.php", request -> {
            JsonObject user = request.user();
            boolean inFolder = request.body.has("folder_server_id");
            JsonObject owner = inFolder ? folder(user, request.need("folder_server_id")) : user;
            String key = inFolder ? "folderItemsArray" : "workouts";
            List<JsonElement> rest = new ArrayList<>();
            Backend.array(owner, key).forEach(rest::add);
            JsonArray arranged = new JsonArray();
            for (JsonElement id : Backend.array(request.body, "order")) {
                for (int i = 0; i < rest.size(); i++) {
                    if (serverId(rest.get(i).getAsJsonObject()).equals(id.getAsString())) {
                        arranged.add(rest.remove(i));
                        break;
                    }
                }
            }
            rest.forEach(arranged::add);
            for (int i = 0; i < arranged.size(); i++) {
                arranged.get(i).getAsJsonObject().addProperty("order", String.valueOf(i + 1));
            }
            owner.add(key, arranged);
            return list(user, "Workouts arranged Successfully");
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

    /** A folder's or a workout's server id. */
    static String serverId(JsonObject item) {
        return item.has("isFolder") && item.get("isFolder").getAsBoolean() ? Backend.str(item, "folder_server_id") : Backend.str(item, "workout_server_id");
    }

    /** The user's folder with this server id. */
    static JsonObject folder(JsonObject user, String folderServerId) throws Backend.Failure {
        for (JsonElement entry : Backend.array(user, "workouts")) {
            JsonObject item = entry.getAsJsonObject();
            if (item.get("isFolder").getAsBoolean() && Backend.str(item, "folder_server_id").equals(folderServerId)) {
                return item;
            }
        }
        throw new Backend.Failure(404, "Folder not found");
    }

    /** A workout as a folder holds it: without the folder fields. */
    static JsonObject inFolder(JsonObject workout) {
        for (String key : new String[]{"folder_server_id", "folderName", "folderItemsArray", "workout_image"}) {
            workout.remove(key);
        }
        return workout;
    }

    /**
     * Takes the workout with this server id out of the user's list or a folder of it (or, given a
     * folder, out of that folder); null if none.
     */
    static JsonObject take(JsonObject owner, String serverId) {
        JsonArray list = Backend.array(owner, owner.has("isFolder") ? "folderItemsArray" : "workouts");
        for (JsonElement entry : list) {
            JsonObject item = entry.getAsJsonObject();
            if (item.get("isFolder").getAsBoolean()) {
                JsonObject inside = take(item, serverId);
                if (inside != null) {
                    return inside;
                }
            } else if (Backend.str(item, "workout_server_id").equals(serverId)) {
                list.remove(item);
                return item;
            }
        }
        return null;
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
