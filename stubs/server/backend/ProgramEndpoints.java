/*
 * The stand-in backend's endpoints for programs (see Backend). A program has weeks of days, each day
 * naming one of "program_workouts". A user's progress ("program_progress", keyed by user id) holds
 * per started program the days done, as "week-day"; a program with progress is a current one.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;

final class ProgramEndpoints {

    /** The keys of a program the lists show (FeatureProgramModel). */
    private static final String[] SUMMARY = {"id", "name", "image", "description", "short_description", "long_description",
            "difficulty", "required_equipment", "number_days_of_plan", "availability_status", "status", "order"};

    static void register(Map<String, Backend.Endpoint> endpoints) {
        // The programs tab: the user's current programs, the featured ones and the categories
        endpoints.put("list_program_for_app.php", request -> {
            JsonObject progress = progress(request.user());
            JsonArray current = new JsonArray();
            for (String id : progress.keySet()) {
                current.add(summary(program(id)));
            }
            JsonArray featured = new JsonArray();
            for (JsonElement program : Backend.state.getAsJsonArray("programs")) {
                if (program.getAsJsonObject().get("featured").getAsBoolean()) {
                    featured.add(summary(program.getAsJsonObject()));
                }
            }
            JsonObject answer = Backend.ok(200, "Program list");
            answer.add("current_program_list", current);
            answer.add("featured_program_list", featured);
            answer.add("program_category_list", Backend.state.getAsJsonArray("program_categories"));
            return answer;
        });
        endpoints.put("list_program_by_category.php", request -> {
            request.user();
            String category = request.need("category_id");
            JsonArray list = new JsonArray();
            for (JsonElement entry : Backend.state.getAsJsonArray("programs")) {
                JsonObject program = entry.getAsJsonObject();
                if (Backend.str(program, "category_id").equals(category)) {
                    JsonObject row = summary(program);
                    row.addProperty("avg_workouts", Backend.str(program, "avg_workouts"));
                    row.addProperty("number_of_weeks", program.getAsJsonArray("weeks").size());
                    int workouts = 0;
                    for (JsonElement week : program.getAsJsonArray("weeks")) {
                        for (JsonElement day : week.getAsJsonObject().getAsJsonArray("days")) {
                            workouts += workout(Backend.str(day.getAsJsonObject(), "workout")).get("workoutName").getAsString().equals("Rest") ? 0 : 1;
                        }
                    }
                    row.addProperty("number_of_workouts", workouts);
                    list.add(row);
                }
            }
            JsonObject answer = Backend.ok(200, "Program list");
            answer.add("program_list", list);
            return answer;
        });
        endpoints.put("get_program.php", request -> {
            request.user();
            JsonObject answer = Backend.ok(200, "Program");
            answer.add("program", summary(program(request.need("program_id"))));
            return answer;
        });
        // The schedule: weeks, their days and workouts, with what the user has done
        endpoints.put("workout_of_program.php", ProgramEndpoints::schedule);
        endpoints.put("workout_of_current_program.php", ProgramEndpoints::schedule);
        // Marks a day done; sent again for the same day, it changes nothing
        endpoints.put("complete_program_workout.php", request -> {
            JsonArray done = started(request);
            JsonPrimitive day = new JsonPrimitive(request.need("week") + "-" + request.need("day"));
            if (!done.contains(day)) {
                done.add(day);
            }
            return Backend.ok(200, "Workout completed");
        });
        // Start keeps what a program already started has done; restart clears it; quit ends it
        endpoints.put("start_program.php", request -> {
            JsonObject progress = progress(request.user());
            String id = Backend.str(program(request.need("program_id")), "id");
            if (!progress.has(id)) {
                progress.add(id, new JsonArray());
            }
            return Backend.ok(200, "Program started");
        });
        endpoints.put("restart_program.php", request -> {
            JsonArray done = started(request);
            while (done.size() > 0) {
                done.remove(0);
            }
            return Backend.ok(200, "Program restarted");
        });
        endpoints.put("quit_program.php", request -> {
            started(request);
            progress(request.user()).remove(request.need("program_id"));
            return Backend.ok(200, "Program finished");
        });
    }

    private static JsonObject schedule(Backend.Request request) throws Backend.Failure {
        JsonObject progress = progress(request.user());
        JsonObject program = program(request.need("program_id"));
        JsonArray done = progress.has(Backend.str(program, "id")) ? progress.getAsJsonArray(Backend.str(program, "id")) : new JsonArray();
        JsonArray weeks = new JsonArray();
        for (JsonElement entry : program.getAsJsonArray("weeks")) {
            JsonObject week = entry.getAsJsonObject();
            JsonArray days = new JsonArray();
            boolean weekDone = true;
            for (JsonElement dayEntry : week.getAsJsonArray("days")) {
                JsonObject day = dayEntry.getAsJsonObject();
                boolean dayDone = done.contains(new JsonPrimitive(week.get("week").getAsInt() + "-" + day.get("day").getAsInt()));
                weekDone &= dayDone;
                JsonObject row = new JsonObject();
                row.add("day", day.get("day"));
                row.addProperty("workout_status", dayDone);
                row.add("workout", workout(Backend.str(day, "workout")));
                days.add(row);
            }
            JsonObject row = new JsonObject();
            row.add("week", week.get("week"));
            row.addProperty("week_status", weekDone);
            row.add("workout", days);
            weeks.add(row);
        }
        JsonObject answer = Backend.ok(200, "Program workouts");
        answer.addProperty("program_status", progress.has(Backend.str(program, "id")));
        answer.add("workout_exercise", weeks);
        return answer;
    }

    /** The user's progress: program id → the days done. */
    private static JsonObject progress(JsonObject user) {
        JsonObject all = Backend.state.getAsJsonObject("program_progress");
        String id = Backend.str(user, "id");
        if (!all.has(id)) {
            all.add(id, new JsonObject());
        }
        return all.getAsJsonObject(id);
    }

    /** The days done of the request's program, which the user must have started. */
    private static JsonArray started(Backend.Request request) throws Backend.Failure {
        JsonObject progress = progress(request.user());
        String id = request.need("program_id");
        if (!progress.has(id)) {
            throw new Backend.Failure(400, "Program not started");
        }
        return progress.getAsJsonArray(id);
    }

    private static JsonObject program(String id) throws Backend.Failure {
        for (JsonElement program : Backend.state.getAsJsonArray("programs")) {
            if (Backend.str(program.getAsJsonObject(), "id").equals(id)) {
                return program.getAsJsonObject();
            }
        }
        throw new Backend.Failure(404, "Program not found");
    }

    private static JsonObject workout(String serverId) {
        for (JsonElement workout : Backend.state.getAsJsonArray("program_workouts")) {
            if (Backend.str(workout.getAsJsonObject(), "workout_server_id").equals(serverId)) {
                return workout.getAsJsonObject();
            }
        }
        throw new IllegalStateException("no program workout " + serverId);
    }

    private static JsonObject summary(JsonObject program) {
        JsonObject summary = new JsonObject();
        for (String key : SUMMARY) {
            summary.addProperty(key, Backend.str(program, key));
        }
        return summary;
    }
}
