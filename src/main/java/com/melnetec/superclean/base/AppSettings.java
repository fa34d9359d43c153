/*
 * Eager singleton holding no state of its own, so each settings query goes straight back to the
 * preferences file and sees the latest stored value.
 */
package com.melnetec.superclean.base;

import com.common.android.library_common.fragment.utils.SpConstants;
import com.melnetec.superclean.utils.SpUtils;

public class AppSettings {
    private static final AppSettings instance = new AppSettings();

    public static AppSettings getInstance() {
        return instance;
    }

    /**
     * The ads switch, read on each call: on unless false is stored.
     */
    public boolean isAdOpen() {
        return SpUtils.getInstance(SpConstants.SP_NAME).getBoolean(SpConstants.KEY_AD_OPEN, true);
    }
}
