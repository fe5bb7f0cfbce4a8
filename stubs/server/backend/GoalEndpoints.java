/* The stand-in backend's endpoints for goals and workout history (see Backend). */
package backend;

import java.util.Map;

final class GoalEndpoints {

    static void register(Map<String, Backend.Endpoint> endpoints) {
    }
}
