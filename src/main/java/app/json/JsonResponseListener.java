/*
 * Forwards a Volley JSON success to a JsonCallback with an empty error string, which receivers use
 * to tell it apart from JsonErrorListener's failures.
 */
package app.json;

import com.android.volley.Response;

import org.json.JSONObject;

// Listener for JSON object responses
public final class JsonResponseListener implements Response.Listener<JSONObject> {
    public final JsonCallback callback;

    public JsonResponseListener(JsonCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        callback.onJsonResult(response, "");
    }

}
