// Stand-in for JsBridge's (com.github.lzyzsd.jsbridge) DefaultHandler: takes the messages the page sends without a handler name and sends no answer.
package com.github.lzyzsd.jsbridge;

public class DefaultHandler implements BridgeHandler {

    @Override
    public void handler(String data, CallBackFunction function) {
    }
}
