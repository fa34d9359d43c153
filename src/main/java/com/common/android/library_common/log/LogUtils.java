/*
 * Passes a debug message to Android's log under the caller's tag.
 */
package com.common.android.library_common.log;

import android.util.Log;

public class LogUtils {

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }
}
