/*
 * Sends debug messages to Android's log under the fixed tag LogUtils.
 */
package com.common.android.library_common.util;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "LogUtils";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }
}
