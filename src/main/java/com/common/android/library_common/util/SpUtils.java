/*
 * Holds one private SharedPreferences file opened in the constructor; reads pass the caller's
 * default through for absent keys.
 */
package com.common.android.library_common.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes one named preferences file.
 */
public class SpUtils {
    private final SharedPreferences prefs;

    public SpUtils(Context context, String name) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    public void put(String key, int value) {
        // apply() changes memory at once and writes to disk in the background, so a read right
        // after already sees the new value.
        prefs.edit().putInt(key, value).apply();
    }
}
