/*
 * Receiver for ApiResponseCallback; each request ends in exactly one of these methods, tagged with
 * its request code.
 */
package app.network;

import retrofit2.Call;
import retrofit2.Response;

public interface ApiResultCallback {

    void onSuccess(Call call, Response response, int requestCode);

    void onHttpError(String message, Response response, int requestCode, int code);

    void onNetworkFailure(Call call, String message, int requestCode);

}
