package com.e.lib_base.utils;

import android.os.SystemClock;

public class CheckDoubleClick {

    private static final long MIN_CLICK_DELAY_TIME = 500;
    /**
     * Starts one delay in the past, so the first click after boot is never dropped.
     */
    private static long lastClickTime = -MIN_CLICK_DELAY_TIME;

    /**
     * True for a click that comes less than half a second after the last one that was let through.
     */
    public static synchronized boolean isFastDoubleClick() {
        long time = SystemClock.elapsedRealtime();
        long sinceLast = time - lastClickTime;
        if (sinceLast < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        // Only clicks let through move the window, so dropped ones never extend it.
        lastClickTime = time;
        return false;
    }
}
