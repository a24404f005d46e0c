package com.braravik.ye.bean;

/**
 * The module data of an interaction step: src names the interactive page's module.
 */
public class ModuleJson {

    /**
     * There is no setter, so the value comes only from parsing. It is null when absent.
     */
    private String src;

    public String getSrc() {
        return src;
    }
}
