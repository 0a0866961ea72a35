package com.baidu.ops.appunion.sdk.dialog;

import com.baidu.ops.appunion.sdk.http.HttpCallback;

class DownloadCallback extends HttpCallback {
    final JsWebDialog dialog;

    DownloadCallback(JsWebDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
    }
    @Override
    public void onSuccess(String body) {
        super.onSuccess(body);
    }
    @Override
    public void onFailure(Throwable install, String body) {
        super.onFailure(install, body);
    }
}
