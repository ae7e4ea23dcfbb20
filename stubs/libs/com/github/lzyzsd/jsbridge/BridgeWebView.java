/* Stand-in for the JsBridge library (com.github.lzyzsd.jsbridge, not served): a WebView with a JavaScript
   interface named "WebViewJavascriptBridge". A page sends a message to the app with
       WebViewJavascriptBridge.send(data, callbackId)
   which runs the default handler on the main thread; when the handler answers (CallBackFunction.onCallBack),
   the page's function window.onBridgeResponse(callbackId, answer) is called, if the page defines it. */
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

public class BridgeWebView extends WebView {

    public static final String INTERFACE_NAME = "WebViewJavascriptBridge";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private BridgeHandler defaultHandler = new DefaultHandler();

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new JsInterface(), INTERFACE_NAME);
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    /** The object the page sees as WebViewJavascriptBridge. JavaScript calls it on a background thread. */
    public class JsInterface {

        @JavascriptInterface
        public void send(final String data, final String callbackId) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    defaultHandler.handler(data, new CallBackFunction() {
                        @Override
                        public void onCallBack(final String answer) {
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    evaluateJavascript("window.onBridgeResponse && window.onBridgeResponse("
                                            + JSONObject.quote(callbackId) + ", " + JSONObject.quote(answer) + ");", null);
                                }
                            });
                        }
                    });
                }
            });
        }
    }
}
