/* The stand-in backend's endpoints for programs (see Backend). */
package backend;

import java.util.Map;

final class ProgramEndpoints {

    static void register(Map<String, Backend.Endpoint> endpoints) {
    }
}
