package app.network;

import m.a0;

public interface ApiResultCallback {

    void onSuccess(m.d_2 call, a0 response, int requestCode);

    void onHttpError(String string, a0 response, int requestCode, int code);

    void onNetworkFailure(m.d_2 call, String string, int requestCode);

}
