/*
 * A Volley JSON-object request that sends a header map given by the caller instead of Volley's
 * default empty headers.
 */
package app.json;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class HeadersJsonRequest extends JsonObjectRequest {

    public final HashMap headers;

    public HeadersJsonRequest(int method, String url, JSONObject jsonRequest, Response.Listener listener, Response.ErrorListener errorListener, HashMap headers) {
        super(method, url, jsonRequest, listener, errorListener);
        this.headers = headers;
    }

    /**
     * Returns the caller's raw map itself, so its keys and values must all be strings.
     */
    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }
}
