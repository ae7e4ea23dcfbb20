/* Stand-in for the JsBridge library (com.github.lzyzsd.jsbridge, not served): a handler for messages that
   a page's JavaScript sends to the app through BridgeWebView. */
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {

    /** data: what the page sent; function: answers the page (never null). */
    void handler(String data, CallBackFunction function);
}
