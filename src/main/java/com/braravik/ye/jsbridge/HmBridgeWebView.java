package com.braravik.ye.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A WebView that talks with the page's WebViewJavascriptBridge.js. The page signals queued
 * messages by loading a "yy://" URL; the app then fetches the queue, which the page hands back as
 * "yy://return/_fetchQueue/" followed by a JSON array of messages. Each message goes to the handler
 * it names (else the default handler), and the handler's answer goes back to the page.
 */
public class HmBridgeWebView extends WebView {

    private static final String RETURN_PREFIX = "yy://return/";
    private static final String FETCH_QUEUE = "_fetchQueue";
    private static final String JS_FETCH_QUEUE = "javascript:WebViewJavascriptBridge._fetchQueue();";
    private static final String JS_HANDLE_MESSAGE = "javascript:WebViewJavascriptBridge._handleMessageFromNative(%s);";

    /**
     * Callbacks are keyed by function name and removed on their first answer, so each runs once.
     */
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private final Map<String, BridgeHandler> messageHandlers = new HashMap<>();
    private BridgeHandler defaultHandler;
    // Messages wait here until the page has loaded the bridge script.
    private List<Message> startupMessage = new ArrayList<>();

    public HmBridgeWebView(Context context) {
        super(context);
    }

    public HmBridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        messageHandlers.put(handlerName, handler);
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    /**
     * Until this list is set to null, handler answers pile up in it instead of going to the page.
     */
    public List<Message> getStartupMessage() {
        return startupMessage;
    }

    /**
     * Passing null makes later answers go out at once. Messages already queued are not sent by
     * this call.
     */
    public void setStartupMessage(List<Message> startupMessage) {
        this.startupMessage = startupMessage;
    }

    /**
     * Hands one message to the page's bridge.
     */
    public void dispatchMessage(Message m) {
        // quote turns the JSON into one JavaScript string literal, escaping quotes and
        // backslashes, so it arrives as one argument.
        String messageJson = org.json.JSONObject.quote(m.toJson());
        loadUrl(String.format(JS_HANDLE_MESSAGE, messageJson));
    }

    /**
     * Asks the page for its queued messages; its answer comes through handlerReturnData.
     */
    public void flushMessageQueue() {
        // Only one fetch callback is held. A second flush before the answer replaces the first,
        // and the later answer then finds no callback.
        responseCallbacks.put(FETCH_QUEUE, this::handleMessages);
        loadUrl(JS_FETCH_QUEUE);
    }

    /**
     * Takes the page's answer from a decoded "yy://return/{function}/{data}" URL.
     */
    public void handlerReturnData(String url) {
        // Any other URL is ignored.
        if (!url.startsWith(RETURN_PREFIX)) {
            return;
        }
        String rest = url.substring(RETURN_PREFIX.length());
        int slash = rest.indexOf('/');
        String functionName = slash < 0 ? rest : rest.substring(0, slash);
        String data = slash < 0 ? "" : rest.substring(slash + 1);
        // Removing the callback means a repeated answer for the same name does nothing.
        CallBackFunction function = responseCallbacks.remove(functionName);
        if (function != null) {
            function.onCallBack(data);
        }
    }

    private void handleMessages(String data) {
        for (Message m : Message.toArrayList(data)) {
            final String callbackId = m.getCallbackId();
            CallBackFunction responseFunction = responseData -> {
                // A message without a callback id expects no answer, so nothing is sent back.
                if (callbackId == null) {
                    return;
                }
                Message response = new Message();
                response.setResponseId(callbackId);
                response.setResponseData(responseData);
                queueMessage(response);
            };
            // The default handler takes only unnamed messages. A name with no registered handler
            // gets null, and the message is dropped.
            BridgeHandler handler = m.getHandlerName() != null
                    ? messageHandlers.get(m.getHandlerName()) : defaultHandler;
            if (handler != null) {
                handler.handler(m.getData(), responseFunction);
            }
        }
    }

    private void queueMessage(Message m) {
        if (startupMessage != null) {
            // Queued, not sent, while the startup list exists.
            startupMessage.add(m);
        } else {
            dispatchMessage(m);
        }
    }
}
