/*
 * Reads the last clean times through SharedPrefsHelper, one feature key per getter; nothing here
 * writes them.
 */
package com.melnetec.superclean.utils;

import android.content.Context;

import com.common.android.library_common.util.SharedPrefsHelper;

/**
 * Each feature's last clean time in ms, kept in "sugarBean" as "clean_time_" + feature; 0 when
 * never cleaned.
 */
public class CleanTimeUtils {

    public static long getLastCleanTime(Context mContext) {
        return getTime(mContext, "clean");
    }

    public static long getLastBoostTime(Context mContext) {
        return getTime(mContext, "boost");
    }

    public static long getLastCoolTime(Context mContext) {
        return getTime(mContext, "cool");
    }

    public static long getLastBatteryCleanTime(Context mContext) {
        return getTime(mContext, "battery");
    }

    private static long getTime(Context mContext, String feature) {
        // With feature "boost" the key is clean_time_boost; a value stored there as another type
        // makes getLong throw ClassCastException.
        return new SharedPrefsHelper(mContext, "sugarBean").getLong("clean_time_" + feature, 0L);
    }
}
