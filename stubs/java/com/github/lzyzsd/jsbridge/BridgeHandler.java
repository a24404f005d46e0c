/*
 * Stand-in for the JsBridge library's BridgeHandler, which no registry serves: handles a message
 * that the page sends, and answers through the function.
 */
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
