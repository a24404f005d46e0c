package com.braravik.ye.bean.web;

import com.google.gson.JsonElement;

/**
 * The answer to the page's paper request (protocol 100002).
 */
public class WebResPaper {

    private int protocol;
    /**
     * A JsonElement passes the paper to the page as it is, without a bean.
     */
    private JsonElement data;

    public void setProtocol(int protocol) {
        this.protocol = protocol;
    }

    public void setData(JsonElement data) {
        this.data = data;
    }
}
