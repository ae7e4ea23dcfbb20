/* Stand-in for the JsBridge library (com.github.lzyzsd.jsbridge, not served): the WebViewClient the app
   sets on a BridgeWebView, so that links open inside that view. The bridge itself needs nothing from it. */
package com.github.lzyzsd.jsbridge;

import android.webkit.WebViewClient;

public class BridgeWebViewClient extends WebViewClient {

    public BridgeWebViewClient(BridgeWebView webView) {
    }
}
