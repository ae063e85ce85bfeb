// Stand-in for JsBridge's (com.github.lzyzsd.jsbridge) BridgeWebView: a WebView whose page calls Java handlers registered by name and gets their answers back.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * The bridge protocol (this stand-in's own):
 * <ul>
 * <li>Once a page finishes loading, {@link #BRIDGE_JS} defines {@code window.WebViewJavascriptBridge}
 * with {@code callHandler(name, data, callback)} and {@code send(data, callback)} (a call without a
 * name, taken by the default handler), and fires the document event
 * {@code WebViewJavascriptBridgeReady}. Non-string data is sent as JSON text.</li>
 * <li>The page script reaches Java through the JavaScript interface {@link #NATIVE_NAME}:
 * {@code callHandler(name, data, callbackId)}, which hands the call to
 * {@link #handleMessageFromPage(String, String, String)} on the main thread.</li>
 * <li>A handler's answer goes back with {@code evaluateJavascript} as
 * {@code WebViewJavascriptBridge._handleResponse("<callbackId>","<answer>");}, both arguments JSON
 * string literals; a String answer is sent as is, any other object as its Gson JSON. The page's
 * callback is then called with the answer string.</li>
 * </ul>
 */
public class BridgeWebView extends WebView {

    /** Name of the Java object the page script calls: {@code window.WebViewJavascriptBridgeNative}. */
    public static final String NATIVE_NAME = "WebViewJavascriptBridgeNative";

    static final String BRIDGE_JS = "(function(){"
            + "if(window.WebViewJavascriptBridge){return;}"
            + "var callbacks={};var uid=1;"
            + "function callHandler(name,data,callback){"
            + "var id='';"
            + "if(callback){id='cb_'+(uid++)+'_'+new Date().getTime();callbacks[id]=callback;}"
            + "if(data===undefined||data===null){data='';}else if(typeof data!=='string'){data=JSON.stringify(data);}"
            + "window." + NATIVE_NAME + ".callHandler(name||'',data,id);}"
            + "window.WebViewJavascriptBridge={"
            + "callHandler:callHandler,"
            + "send:function(data,callback){callHandler('',data,callback);},"
            + "init:function(){},"
            + "_handleResponse:function(id,data){var cb=callbacks[id];if(cb){delete callbacks[id];cb(data);}}};"
            + "var ev=document.createEvent('Events');ev.initEvent('WebViewJavascriptBridgeReady');"
            + "ev.bridge=window.WebViewJavascriptBridge;document.dispatchEvent(ev);"
            + "})();";

    private final Map<String, BridgeHandler> messageHandlers = new HashMap<>();
    private BridgeHandler defaultHandler = new DefaultHandler();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new NativeBridge(), NATIVE_NAME);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            messageHandlers.put(handlerName, handler);
        }
    }

    public void setDefaultHandler(BridgeHandler handler) {
        this.defaultHandler = handler;
    }

    /**
     * A call from the page: runs the handler registered under {@code handlerName} (the default
     * handler when the name is empty; an unknown name is ignored) with the page's data. When the
     * page passed a callback id, the handler's answer is sent back to that callback.
     */
    public void handleMessageFromPage(String handlerName, String data, final String callbackId) {
        BridgeHandler handler = TextUtils.isEmpty(handlerName) ? defaultHandler : messageHandlers.get(handlerName);
        if (handler == null) {
            return;
        }
        CallBackFunction function = TextUtils.isEmpty(callbackId)
                ? answer -> { }
                : answer -> sendResponse(callbackId, answer);
        handler.handler(data, function);
    }

    private void sendResponse(String callbackId, Object answer) {
        String text = answer instanceof String ? (String) answer : gson.toJson(answer);
        final String script = "WebViewJavascriptBridge._handleResponse("
                + gson.toJson(callbackId) + "," + gson.toJson(text) + ");";
        if (Looper.myLooper() == Looper.getMainLooper()) {
            evaluateJavascript(script, null);
        } else {
            mainHandler.post(() -> evaluateJavascript(script, null));
        }
    }

    void injectBridge() {
        evaluateJavascript(BRIDGE_JS, null);
    }

    /** The object the page script calls; WebView calls it on a background thread. */
    public class NativeBridge {
        @JavascriptInterface
        public void callHandler(final String handlerName, final String data, final String callbackId) {
            mainHandler.post(() -> handleMessageFromPage(handlerName, data, callbackId));
        }
    }
}
