package com.braravik.ye.bean.web;

/**
 * The answer to the page's paper request (protocol 100002).
 */
public class WebResPaper {

    private int protocol;

    public void setProtocol(int protocol) {
        this.protocol = protocol;
    }
}
