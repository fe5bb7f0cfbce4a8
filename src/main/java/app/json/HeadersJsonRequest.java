package app.json;

import g.a.d.p;
import g.a.d.v.f_2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class HeadersJsonRequest extends f_2 {

    public final HashMap headers;

    public HeadersJsonRequest(int method, String url, JSONObject jsonRequest, p.b listener, p.a errorListener, HashMap headers) {
        super(method, url, jsonRequest, listener, errorListener);
        this.headers = headers;
    }

    @Override
    public Map<String, String> i() {
        return headers;
    }
}
