/*
 * Holds the shared extra key used when passing data between screens.
 */
package com.braravik.ye.base;

public class ActKey {
    //各个界面传值的EXTRA_KEY
    public static final String EXTRA_DATA = "extra_data";
}
