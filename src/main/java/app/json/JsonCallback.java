package app.json;

import org.json.JSONObject;

/**
 * Callback receiving a JSON result.
 */
public interface JsonCallback {
    /**
     * @param response the reply, or null when the request failed
     * @param error empty on success, else the error message
     */
    void onJsonResult(JSONObject response, String error);

}
