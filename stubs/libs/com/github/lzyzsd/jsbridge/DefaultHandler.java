/* Stand-in for the JsBridge library (com.github.lzyzsd.jsbridge, not served): the handler that gets every
   page message; the app subclasses it. This one answers nothing. */
package com.github.lzyzsd.jsbridge;

public class DefaultHandler implements BridgeHandler {

    @Override
    public void handler(String data, CallBackFunction function) {
    }
}
