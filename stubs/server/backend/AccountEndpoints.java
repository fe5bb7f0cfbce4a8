/* The stand-in backend's account endpoints (see Backend). */
package backend;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class AccountEndpoints {

    static void register(Map<String, Backend.Endpoint> endpoints) {
        // The start checks the token: any 2xx answer lets the user in
        endpoints.put("training_sessions.php", request -> {
            JsonObject user = request.user();
            JsonObject answer = Backend.ok("200", "Training sessions");
            answer.addProperty("workout_count", WorkoutEndpoints.count(user));
            return answer;
        });
        endpoints.put("update_fcm_token.php", request -> {
            JsonObject user = request.user();
            user.addProperty("fcm_token", request.need("fcm_token"));
            user.addProperty("platform", Backend.str(request.body, "platform"));
            return Backend.ok("200", "Token updated");
        });
        // The profile edit (multipart): the name, a new email (empty keeps it) and an optional
        // photo; answers the saved name and picture path
        endpoints.put("edit_user.php", request -> {
            JsonObject user = request.user();
            String email = Backend.str(request.body, "email").trim();
            for (var other : Backend.state.getAsJsonArray("users")) {
                if (!email.isEmpty() && other != user && email.equals(Backend.str(other.getAsJsonObject(), "email"))) {
                    throw new Backend.Failure(409, "Email already exists");
                }
            }
            user.addProperty("name", request.need("name"));
            if (!email.isEmpty()) {
                user.addProperty("email", email);
            }
            if (request.body.has("image")) {
                user.addProperty("image", "users/" + Backend.str(user, "id") + "-" + Backend.nextId() + ".png");
            }
            JsonObject answer = Backend.ok("200", "Profile updated successfully");
            answer.addProperty("name", Backend.str(user, "name"));
            answer.addProperty("image", Backend.str(user, "image"));
            return answer;
        });
    }

    private static final Pattern PART_NAME = Pattern.compile("name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?");

    /** A multipart/form-data body as an object: each text part's value, a file part's file name. */
    static JsonObject multipart(String contentType, String text) {
        JsonObject parts = new JsonObject();
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + "boundary=".length());
        for (String part : text.split(Pattern.quote(boundary))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            Matcher name = PART_NAME.matcher(part);
            if (headersEnd < 0 || !name.find() || name.start() > headersEnd) {
                continue;
            }
            String value = part.substring(headersEnd + 4, Math.max(headersEnd + 4, part.length() - 2));
            parts.addProperty(name.group(1), name.group(3) != null ? name.group(3) : value);
        }
        return parts;
    }
}
