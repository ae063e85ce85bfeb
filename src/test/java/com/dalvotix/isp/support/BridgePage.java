package com.dalvotix.isp.support;

import static org.robolectric.Shadows.shadowOf;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

/**
 * The page side of the JS bridge in a test: a page script calls a Java handler by name, and reads the
 * answer that came back to its callback (the stand-in BridgeWebView evaluates
 * {@code WebViewJavascriptBridge._handleResponse("<id>","<answer>");}).
 */
public final class BridgePage {
    private static final String RESPONSE = "WebViewJavascriptBridge._handleResponse(";

    private BridgePage() {
    }

    /** The page calls handler {@code name} with {@code data}; its callback waits under {@code callbackId}. Main thread. */
    public static void call(BridgeWebView web, String name, String data, String callbackId) {
        web.handleMessageFromPage(name, data, callbackId);
    }

    /** The answer the page's callback {@code callbackId} got last, or null while none has come. */
    public static String answer(BridgeWebView web, String callbackId) {
        String js = shadowOf(web).getLastEvaluatedJavascript();
        if (js == null || !js.startsWith(RESPONSE)) {
            return null;
        }
        JsonArray args = new JsonParser().parse("[" + js.substring(RESPONSE.length(), js.lastIndexOf(')')) + "]").getAsJsonArray();
        return callbackId.equals(args.get(0).getAsString()) ? args.get(1).getAsString() : null;
    }
}
