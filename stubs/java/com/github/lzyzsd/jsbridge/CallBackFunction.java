/*
 * Stand-in for the JsBridge library's CallBackFunction, which no registry serves: takes the answer
 * to a bridge message.
 */
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
