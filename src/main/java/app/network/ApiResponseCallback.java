/*
 * Sends a Retrofit call asynchronously as soon as the object is constructed and routes the outcome
 * to exactly one ApiResultCallback method. Each call is tagged with the caller's request code, so
 * one receiver can tell several requests apart. Statuses 200 to 299 reach onSuccess, other
 * statuses reach onHttpError, and thrown failures reach onNetworkFailure.
 */
package app.network;

import android.util.Log;

import java.net.SocketTimeoutException;
import java.util.concurrent.TimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApiResponseCallback {

    public Call call;
    public int requestCode = 0;
    public ApiResultCallback callback;

    public ApiResponseCallback(ApiResultCallback callback, Call call, int requestCode) {
        this.requestCode = requestCode;
        this.callback = callback;
        this.call = call;
        // The fields are assigned before enqueueing because the anonymous callback reads them
        // through ApiResponseCallback.this when the reply arrives.
        this.call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {

                if (response.isSuccessful()) {
                    ApiResponseCallback.this.callback.onSuccess(call, response, ApiResponseCallback.this.requestCode);
                } else {
                    // A 500 gets fixed user-facing text. Any other code, such as 404, passes the
                    // Response's own toString text along with that code.
                    if (response.code() == 500) {
                        ApiResponseCallback.this.callback.onHttpError("Internal Server Error! Try later", response, ApiResponseCallback.this.requestCode, 500);
                    } else {
                        ApiResponseCallback.this.callback.onHttpError(response.toString(), response, ApiResponseCallback.this.requestCode, response.code());
                    }
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {

                Log.d("info failure main",t.toString());
                // Both timeout types map to a fixed connection message. Every other throwable,
                // whichever branch it takes, passes its toString text.
                if (t instanceof SocketTimeoutException)
                    ApiResponseCallback.this.callback.onNetworkFailure(call,"Check your internet connection and try again", ApiResponseCallback.this.requestCode);
                else if (t instanceof TimeoutException)
                    ApiResponseCallback.this.callback.onNetworkFailure(call,"Check your internet connection and try again", ApiResponseCallback.this.requestCode);
                else if (t instanceof NullPointerException || t instanceof UnknownError || t instanceof NumberFormatException)
                    ApiResponseCallback.this.callback.onNetworkFailure(call, t.toString(), ApiResponseCallback.this.requestCode);
                else
                    ApiResponseCallback.this.callback.onNetworkFailure(call, t.toString(), ApiResponseCallback.this.requestCode);
            }
        });
    }

}
