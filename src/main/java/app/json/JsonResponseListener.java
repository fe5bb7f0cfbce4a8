package app.json;

import g.a.d.p;

import org.json.JSONObject;

// Listener for JSON object responses
public final class JsonResponseListener implements p.b<JSONObject> {
    public final JsonCallback callback;

    public JsonResponseListener(JsonCallback callback) {
        this.callback = callback;
    }

}
