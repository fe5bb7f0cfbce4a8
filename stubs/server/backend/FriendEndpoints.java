/* The stand-in backend's endpoints for friends, friend requests and notifications (see Backend). */
package backend;

import java.util.Map;

final class FriendEndpoints {

    static void register(Map<String, Backend.Endpoint> endpoints) {
    }
}
