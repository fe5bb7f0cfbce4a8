/* The stand-in backend's endpoints for featured workouts and categories of the Home tab (see Backend). */
package backend;

import com.google.gson.JsonObject;

import java.util.Map;

final class HomeEndpoints {

    static void register(Map<String, Backend.Endpoint> endpoints) {
        // Open to everyone: the feature groups and the categories, each with its workouts
        endpoints.put("list_feature.php", request -> {
            JsonObject answer = Backend.ok("200", "Feature list");
            answer.add("feature_groups", Backend.state.get("feature_groups"));
            answer.add("category", Backend.state.get("category"));
            return answer;
        });
    }
}
