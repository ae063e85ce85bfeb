// Stand-in for JsBridge's (com.github.lzyzsd.jsbridge) BridgeHandler: a named Java handler the page calls with its data.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
