package app.network;

import android.util.Log;

import java.net.SocketTimeoutException;
import java.util.concurrent.TimeoutException;

import m.a0;
import m.f_2;

public class ApiResponseCallback {

    public m.d_2 call;
    public int requestCode = 0;
    public ApiResultCallback callback;

    public ApiResponseCallback(ApiResultCallback callback, m.d_2 call, int requestCode) {
        this.requestCode = requestCode;
        this.callback = callback;
        this.call = call;
        this.call.u(new f_2() {
            @Override
            public void a(m.d_2 call2, a0 response) {

                if (response.b()) {
                    ApiResponseCallback.this.callback.onSuccess(call2, response, ApiResponseCallback.this.requestCode);
                } else {
                    if (response.a() == 500) {
                        ApiResponseCallback.this.callback.onHttpError("Internal Server Error! Try later", response, ApiResponseCallback.this.requestCode, 500);
                    } else {
                        ApiResponseCallback.this.callback.onHttpError(response.toString(), response, ApiResponseCallback.this.requestCode, response.a());
                    }
                }
            }

            @Override
            public void b(m.d_2 call2, Throwable t) {

                Log.d("info failure main",t.toString());
                if (t instanceof SocketTimeoutException)
                    ApiResponseCallback.this.callback.onNetworkFailure(call2,"Check your internet connection and try again", ApiResponseCallback.this.requestCode);
                else if (t instanceof TimeoutException)
                    ApiResponseCallback.this.callback.onNetworkFailure(call2,"Check your internet connection and try again", ApiResponseCallback.this.requestCode);
                else if (t instanceof NullPointerException || t instanceof UnknownError || t instanceof NumberFormatException)
                    ApiResponseCallback.this.callback.onNetworkFailure(call2, t.toString(), ApiResponseCallback.this.requestCode);
                else
                    ApiResponseCallback.this.callback.onNetworkFailure(call2, t.toString(), ApiResponseCallback.this.requestCode);
            }
        });
    }

}
