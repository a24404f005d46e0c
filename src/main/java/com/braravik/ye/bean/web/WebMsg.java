package com.braravik.ye.bean.web;

/**
 * A message from the interactive page; protocol tells what it asks for.
 */
public class WebMsg {

    /**
     * The protocol is matched against the answer protocols, e.g. 100001 user info and 100002
     * paper.
     */
    private int protocol;

    public int getProtocol() {
        return protocol;
    }
}
