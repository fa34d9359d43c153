/*
 * Checks each of CleanIntervalUtils' seven due-checks against its own stored time in the
 * "sugarBean" file: due when never cleaned, not due 10 minutes after a clean and due again 31
 * minutes after, which places the threshold between those two.
 */
package com.melnetec.superclean.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import com.melnetec.superclean.application.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;
import java.util.function.Predicate;

@RunWith(RobolectricTestRunner.class)
public class CleanIntervalUtilsTest {
    private static final long MINUTE = 60_000L;

    /** Each check, by the feature name in its stored key "clean_time_" + feature. */
    private static final Map<String, Predicate<Context>> CHECKS = Map.of(
            "clean", CleanIntervalUtils::isCleanDue,
            "boost", CleanIntervalUtils::isBoostDue,
            "cool", CleanIntervalUtils::isCoolDue,
            "net_speed", CleanIntervalUtils::isNetSpeedCleanDue,
            "red_packet", CleanIntervalUtils::isRedPacketCleanDue,
            "battery", CleanIntervalUtils::isBatteryCleanDue,
            "temperature", CleanIntervalUtils::isTemperatureCleanDue);

    @Test
    public void eachCheckIsDueOnlyMoreThanThirtyMinutesAfterItsOwnStoredTime() {
        App app = App.getInstance();
        SharedPreferences prefs = app.getSharedPreferences("sugarBean", Context.MODE_PRIVATE);
        for (Map.Entry<String, Predicate<Context>> check : CHECKS.entrySet()) {
            String feature = check.getKey();
            // Clearing the whole file before each check means the never-cleaned case sees no key,
            // including keys left by the previous feature's pass.
            prefs.edit().clear().commit();
            assertEquals(feature + " never cleaned", true, check.getValue().test(app));

            // Times are stored relative to now, so the 10 and 31 minute cases stay clear of the
            // threshold even if the check reads the clock a little later.
            prefs.edit().putLong("clean_time_" + feature, System.currentTimeMillis() - 10 * MINUTE).commit();
            assertEquals(feature + " cleaned 10 minutes ago", false, check.getValue().test(app));

            prefs.edit().putLong("clean_time_" + feature, System.currentTimeMillis() - 31 * MINUTE).commit();
            assertEquals(feature + " cleaned 31 minutes ago", true, check.getValue().test(app));
        }
    }
}
