package app.json;

import org.json.JSONObject;

/**
 * Callback receiving a JSON result.
 */
public interface JsonCallback {
    /**
     * @param jsonObject JSONObject with the result data
     * @param response accompanying string
     */
    void onJsonResult(JSONObject jsonObject, String response);

}
