/*
 * Checks the two ways requests reach the backend: Volley requests through
 * WorkoutUtils.addVolleyRequest and JsonErrorListener, and Retrofit calls wrapped in
 * ApiResponseCallback. Every callback appends one tagged string to the shared results list. Each
 * check removes the entry it reads, which keeps the list empty so the next wait for a non-empty
 * list sees only the new answer. Answered is a Call that answers synchronously inside enqueue, so
 * HTTP errors and network failures can be produced without a server and checked as soon as the
 * constructor returns.
 */
package com.zendeno.audiolifts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.volley.Request;
import com.android.volley.TimeoutError;
import com.google.gson.JsonObject;

import org.json.JSONObject;
import org.junit.Test;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.json.JsonErrorListener;
import app.network.ApiClient;
import app.network.ApiResponseCallback;
import app.network.ApiResultCallback;
import app.workout.util.WorkoutUtils;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The two ways the app calls its backend, and how each hands on success and failure. */
public class NetworkCallbacksTest extends AppTest {

    /**
     * Shared by the Volley listener and the recorder. Each entry starts with ok, error, success,
     * http or failure, so a check can see which path the answer took.
     */
    private final List<String> results = new ArrayList<>();

    /**
     * Posts to url with a Token header and an empty parameter map. A null response is recorded as
     * "error:" plus the message; otherwise the entry is "ok:" plus the message and the response's
     * code field, so an empty message with code 200 gives "ok:200". The method returns once an
     * entry is present.
     */
    private void volley(String url, String token) {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Token", token);
        WorkoutUtils.addVolleyRequest(Request.Method.POST, url, app, new HashMap<>(), headers,
                (JSONObject response, String message) -> results.add(response == null ? "error:" + message : "ok:" + message + response.optString("code")));
        waitFor("the volley answer", () -> !results.isEmpty());
    }

    @Test
    public void volleyHandsOnTheAnswerOrTheServersMessage() {
        volley("https://api.backend.example/v2/training_sessions.php", "token-alex");
        assertEquals("ok:200", results.remove(0));
        // An unknown token gets a null response, so the recorded text is the message the server
        // sent.
        volley("https://api.backend.example/v2/training_sessions.php", "token-gone");
        assertEquals("error:Couldn't found the user", results.remove(0));
        // No answer from the server at all: the error's own text, never ""
        new JsonErrorListener((response, message) -> results.add(response + ":" + message)).onErrorResponse(new TimeoutError());
        // With no network response at all, the message is the error's toString, here just the
        // class name, and the response passed on is null.
        assertEquals("null:com.android.volley.TimeoutError", results.remove(0));
    }

    /**
     * Records each outcome together with its request code, so the test can check that the code
     * given to ApiResponseCallback comes back unchanged.
     */
    private final ApiResultCallback recorder = new ApiResultCallback() {
        @Override
        public void onSuccess(Call call, Response response, int requestCode) {
            results.add("success:" + requestCode + ":" + response.body().getClass().getSimpleName());
        }

        @Override
        public void onHttpError(String string, Response response, int requestCode, int code) {
            results.add("http:" + code + ":" + string);
        }

        @Override
        public void onNetworkFailure(Call call, String string, int requestCode) {
            results.add("failure:" + string);
        }
    };

    @Test
    public void retrofitHandsOnSuccessAndHttpErrors() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Token", "token-alex");
        // Constructing ApiResponseCallback is what sends the call. The success entry names the
        // body's class, which shows that the body was parsed into AddWorkoutResponseModel.
        new ApiResponseCallback(recorder, ApiClient.getInstance().apiService.addWorkoutFields(headers), 7);
        waitFor("the list", () -> !results.isEmpty());
        assertEquals("success:7:AddWorkoutResponseModel", results.remove(0));

        headers.put("Token", "token-gone");
        new ApiResponseCallback(recorder, ApiClient.getInstance().apiService.getWorkout(new JsonObject(), headers), 1);
        waitFor("the refusal", () -> !results.isEmpty());
        // A 401 is passed on with the Response's toString as its text, so only the start of that
        // text is checked. The full entry is used as the assertion message if the check fails.
        assertTrue(results.get(0), results.remove(0).startsWith("http:401:Response{protocol=http/1.1, code=401"));

        // The Answered call delivers its 500 inside the constructor, so no wait is needed. A 500
        // gets a fixed text instead of the response's own text.
        new ApiResponseCallback(recorder, new Answered(Response.error(500, ResponseBody.create(MediaType.get("application/json"), "{}")), null), 1);
        assertEquals("http:500:Internal Server Error! Try later", results.remove(0));
    }

    @Test
    public void retrofitFailuresSayWhatWentWrong() {
        // A SocketTimeoutException becomes the internet-connection text. Any other failure is
        // passed on as its toString, for example "java.io.IOException: reset".
        new ApiResponseCallback(recorder, new Answered(null, new SocketTimeoutException()), 1);
        assertEquals("failure:Check your internet connection and try again", results.remove(0));
        new ApiResponseCallback(recorder, new Answered(null, new IOException("reset")), 1);
        assertEquals("failure:java.io.IOException: reset", results.remove(0));
    }

    /** A call that is answered at once with a response or a failure. */
    private static final class Answered implements Call<Object> {
        private final Response<Object> response;
        private final Throwable failure;

        Answered(Response<Object> response, Throwable failure) {
            this.response = response;
            this.failure = failure;
        }

        @Override
        public void enqueue(Callback<Object> callback) {
            if (failure != null) {
                callback.onFailure(this, failure);
            } else {
                callback.onResponse(this, response);
            }
        }

        @Override
        public Response<Object> execute() {
            // These calls answer only through enqueue; synchronous execution is refused.
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean isExecuted() {
            return true;
        }

        @Override
        public void cancel() {
        }

        @Override
        public boolean isCanceled() {
            return false;
        }

        @Override
        public Call<Object> clone() {
            // Returns itself instead of a copy, so a clone answers in the same way.
            return this;
        }

        @Override
        public okhttp3.Request request() {
            // Gives callers of request() a fixed, non-null request.
            return new okhttp3.Request.Builder().url("https://app.service.example/").build();
        }

        @Override
        public Timeout timeout() {
            return Timeout.NONE;
        }
    }
}
