/*
 * Stand-in for the easysp library's SharedPreferencesUtils, which no registry serves: the members
 * the app calls, on the app's own SharedPreferences.
 */
package com.heima.easysp;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtils {

    private static final String FILE_NAME = "easysp";

    private final SharedPreferences sp;

    private SharedPreferencesUtils(Context context) {
        sp = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreferencesUtils init(Context context) {
        return new SharedPreferencesUtils(context);
    }

    /**
     * An unset key reads as "".
     */
    public String getString(String key) {
        return sp.getString(key, "");
    }

    public boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    public long getLong(String key) {
        return sp.getLong(key, 0L);
    }

    public SharedPreferencesUtils putString(String key, String value) {
        sp.edit().putString(key, value).apply();
        return this;
    }

    public SharedPreferencesUtils putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
        return this;
    }

    public SharedPreferencesUtils putLong(String key, long value) {
        sp.edit().putLong(key, value).apply();
        return this;
    }

    public SharedPreferencesUtils put(String key, String value) {
        return putString(key, value);
    }

    public SharedPreferencesUtils remove(String key) {
        sp.edit().remove(key).apply();
        return this;
    }
}
