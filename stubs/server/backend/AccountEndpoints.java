/* The stand-in backend's account endpoints (see Backend). */
package backend;

import com.google.gson.JsonObject;

import java.util.Map;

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
    }
}
