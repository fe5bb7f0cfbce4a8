/* The stand-in backend's account endpoints (see Backend). */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class AccountEndpoints {

    static void register(Map<String, Backend.Endpoint> endpoints) {
        // The start checks the token: any 2xx answer lets the user in
        endpoints.put("training_sessions.php", request -> {
            request.user();
            return Backend.ok("200", "Training sessions");
        });
        endpoints.put("update_fcm_token.php", request -> {
            JsonObject user = request.user();
            user.addProperty("fcm_token", request.need("fcm_token"));
            user.addProperty("platform", Backend.str(request.body, "platform"));
            return Backend.ok("200", "Token updated");
        });
        // A new account; the token answered logs it in
        endpoints.put("signup.php", request -> {
            String name = request.need("name");
            String email = request.need("email");
            String password = request.need("password");
            if (byEmail(email) != null) {
                throw new Backend.Failure(409, "This email is already registered");
            }
            JsonObject user = new JsonObject();
            user.addProperty("id", Backend.nextId());
            user.addProperty("name", name);
            user.addProperty("email", email);
            user.addProperty("password", password);
            user.addProperty("token", "token-" + UUID.randomUUID());
            user.addProperty("image", "");
            user.add("workouts", new JsonArray());
            device(user, request);
            Backend.state.getAsJsonArray("users").add(user);
            return loggedIn(user, "Signed up Successfully");
        });
        endpoints.put("login.php", request -> {
            JsonObject user = byEmail(request.need("email"));
            if (user == null || !Backend.str(user, "password").equals(request.need("password"))) {
                throw new Backend.Failure(401, "Invalid email or password");
            }
            device(user, request);
            return loggedIn(user, "Logged in Successfully");
        });
        // The profile edit (multipart): the name, a new email (empty keeps it) and an optional
        // photo; answers the saved name and picture path
        endpoints.put("edit_user.php", request -> {
            JsonObject user = request.user();
            String email = Backend.str(request.body, "email").trim();
            JsonObject owner = email.isEmpty() ? null : byEmail(email);
            if (owner != null && owner != user) {
                throw new Backend.Failure(409, "This email is already registered");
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

    static JsonObject byEmail(String email) {
        for (JsonElement user : Backend.state.getAsJsonArray("users")) {
            if (Backend.str(user.getAsJsonObject(), "email").equalsIgnoreCase(email.trim())) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    /** What the app sends of the device it runs on. */
    private static void device(JsonObject user, Backend.Request request) {
        for (String key : new String[]{"fcm_token", "platform", "time_zone"}) {
            user.addProperty(key, Backend.str(request.body, key));
        }
    }

    private static JsonObject loggedIn(JsonObject user, String message) {
        JsonObject answer = Backend.ok("200", message);
        answer.addProperty("token", Backend.str(user, "token"));
        return answer;
    }
}
