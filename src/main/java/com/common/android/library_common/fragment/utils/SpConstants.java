/*
 * Names the app's preferences file and its ad keys; CleanTimeUtils opens the same file by the
 * literal "sugarBean".
 */
package com.common.android.library_common.fragment.utils;

public class SpConstants {
    /** The app's preferences file. */
    public static final String SP_NAME = "sugarBean";
    /** The ad config JSON, as the config download stores it. */
    public static final String KEY_AD_CONFIG = "ad_config";
    /** The ads switch, stored with the ad config; on when absent. */
    public static final String KEY_AD_OPEN = "ad_open";
}
