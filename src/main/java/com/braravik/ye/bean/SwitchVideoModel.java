package com.braravik.ye.bean;

/**
 * One quality of a video: its address. The player shows no quality names.
 */
public class SwitchVideoModel {

    private String url;

    /**
     * The name is dropped; only the url is kept.
     */
    public SwitchVideoModel(String name, String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
