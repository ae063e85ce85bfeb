// Stand-in for JsBridge's (com.github.lzyzsd.jsbridge) CallBackFunction: sends a handler's answer back to the page (a String as is, anything else as JSON).
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(Object data);
}
