/*
 * Decides whether each cleanup kind may run again by requiring more than a fixed gap between now
 * and that kind's last recorded run. Clean, boost, cool and battery times come from
 * CleanTimeUtils, while net speed, red packet and temperature times are read directly from the
 * "sugarBean" preferences, so whatever records those runs must write the same keys there.
 */
package com.melnetec.superclean.utils;

import android.content.Context;

import com.common.android.library_common.util.LogUtils;
import com.common.android.library_common.util.SharedPrefsHelper;

public class CleanIntervalUtils {

    /**
     * 30 min × 60 s × 1000 ms = 1,800,000 ms.
     */
    public static final long CLEAN_INTERVAL_MILLIS = 1800000L; // 30分钟，单位为毫秒

    /**
     * The comparison is strict, so a gap of exactly 1,800,000 ms still returns false.
     */
    public static boolean isCleanDue(Context mContext) {
        long lastCleanTime = CleanTimeUtils.getLastCleanTime(mContext);
        // If the device clock is moved back before the recorded time, the difference is negative
        // and this stays false until the clock passes that time plus the interval.
        long diffTimeMillis = System.currentTimeMillis() - lastCleanTime;
        LogUtils.log("diffTimeMillis > INTERVAL  ---- " + (diffTimeMillis > CLEAN_INTERVAL_MILLIS));
        return diffTimeMillis > CLEAN_INTERVAL_MILLIS;
    }

    public static boolean isBoostDue(Context mContext) {
        long lastCleanTime = CleanTimeUtils.getLastBoostTime(mContext);
        long diffTimeMillis = System.currentTimeMillis() - lastCleanTime;
        LogUtils.log("diffTimeMillis > INTERVAL  ---- " + (diffTimeMillis > CLEAN_INTERVAL_MILLIS));
        return diffTimeMillis > CLEAN_INTERVAL_MILLIS;
    }

    public static boolean isCoolDue(Context mContext) {
        long lastCleanTime =  CleanTimeUtils.getLastCoolTime(mContext);
        return (System.currentTimeMillis() - lastCleanTime) > CLEAN_INTERVAL_MILLIS;
    }
    public static boolean isNetSpeedCleanDue(Context mContext) {
        // An absent key reads as 0L, so the gap equals the whole epoch time and the first check
        // returns true.
        long lastCleanTime = new SharedPrefsHelper(mContext, "sugarBean").getLong("clean_time_net_speed", 0L);
        return (System.currentTimeMillis() - lastCleanTime) > CLEAN_INTERVAL_MILLIS;
    }

    public static boolean isRedPacketCleanDue(Context mContext) {
        long lastCleanTime = new SharedPrefsHelper(mContext, "sugarBean").getLong("clean_time_red_packet", 0L);
        return (System.currentTimeMillis() - lastCleanTime) > CLEAN_INTERVAL_MILLIS;
    }

    public static boolean isBatteryCleanDue(Context mContext) {
        long lastCleanTime = CleanTimeUtils.getLastBatteryCleanTime(mContext);
        return (System.currentTimeMillis() - lastCleanTime) > CLEAN_INTERVAL_MILLIS;
    }

    //清理温度
    public static boolean isTemperatureCleanDue(Context mContext) {
        long lastCleanTime = new SharedPrefsHelper(mContext, "sugarBean").getLong("clean_time_temperature", 0L);
        return (System.currentTimeMillis() - lastCleanTime) > CLEAN_INTERVAL_MILLIS;
    }
}
