/* Stand-in for the JsBridge library (com.github.lzyzsd.jsbridge, not served): the answer channel from a
   BridgeHandler back to the page that sent the message. */
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {

    void onCallBack(String data);
}
