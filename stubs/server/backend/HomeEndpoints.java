/* The stand-in backend's endpoints for featured workouts and categories of the Home tab (see Backend). */
package backend;

import java.util.Map;

final class HomeEndpoints {

    static void register(Map<String, Backend.Endpoint> endpoints) {
    }
}
