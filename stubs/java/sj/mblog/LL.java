/*
 * Stand-in for the mblog library's LL logger, which no registry serves: the calls the app makes,
 * on android.util.Log.
 */
package sj.mblog;

import android.util.Log;

public class LL {

    private static final String TAG = "LL";

    public static void e(Object msg) {
        if (msg instanceof Throwable) {
            Log.e(TAG, "", (Throwable) msg);
        } else {
            Log.e(TAG, String.valueOf(msg));
        }
    }

    public static void d(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void i(String tag, Object msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
