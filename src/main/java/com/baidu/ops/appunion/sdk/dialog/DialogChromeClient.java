package com.baidu.ops.appunion.sdk.dialog;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class DialogChromeClient extends WebChromeClient {
    final JsWebDialog dialog;

    DialogChromeClient(JsWebDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
    }

}
