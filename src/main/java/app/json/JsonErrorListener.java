/*
 * Turns a Volley failure into one JsonCallback call with a null response and a readable message.
 * It is the counterpart of JsonResponseListener, which reports success with an empty error.
 */
package app.json;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

// Error listener for JSON requests
public final class JsonErrorListener implements Response.ErrorListener {
    public final JsonCallback callback;

    public JsonErrorListener(JsonCallback callback) {
        this.callback = callback;
    }

    // Hands on the server's "message" from the error body, else the error's own text
    @Override
    public void onErrorResponse(VolleyError error) {
        String message = null;
        if (error.networkResponse != null && error.networkResponse.data != null) {
            // The bytes are decoded with the platform default charset, and a body that is not a
            // JSON object or has no "message" key gives null.
            message = extractJsonString(new String(error.networkResponse.data), "message");
        }
        // An empty server message also falls back to the error's text, so the callback never
        // receives the empty error that JsonCallback uses to mean success.
        if (message == null || message.isEmpty()) {
            message = error.toString();
        }
        callback.onJsonResult(null, message);
    }

    // Reads a string value from a JSON text, or null if it cannot be parsed
    public final String extractJsonString(String jsonString, String key) {
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            return jsonObject.getString(key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}
