package app.json;

import g.a.d.p;

import org.json.JSONException;
import org.json.JSONObject;

// Error listener for JSON requests
public final class JsonErrorListener implements p.a {
    public final JsonCallback callback;

    public JsonErrorListener(JsonCallback callback) {
        this.callback = callback;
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
