/*
 * Changes the channel value in the app's manifest meta-data under Robolectric and checks which
 * privacy-policy and user-agreement pages PrivacyUrls returns: one exact channel value gets the
 * generic addresses with a suffix, while anything else, including other casing, an empty value or
 * no key, gets the generic ones.
 */
package com.melnetec.superclean.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;

import com.melnetec.superclean.application.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacyUrlsTest {
    private static final String GENERIC_PRIVACY = "https://h5.app.example/h5/protocol/privacy";
    private static final String GENERIC_USER = "https://h5.app.example/h5/protocol/user";

    private Bundle metaData() {
        App app = App.getInstance();
        // Edits this bundle in place, so later meta-data reads through the package manager see the
        // changed channel without rebuilding the app.
        return shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData;
    }

    private void assertGenericPages() {
        assertEquals(GENERIC_PRIVACY, PrivacyUrls.getPrivacyPolicyUrl());
        assertEquals(GENERIC_USER, PrivacyUrls.getUserAgreementUrl());
    }

    @Test
    public void manifestChannelGetsGenericPages() {
        assertEquals("official", metaData().getString("UMENG_CHANNEL"));
        assertGenericPages();
    }

    @Test
    public void huaweiChannelGetsHuaweiPages() {
        metaData().putString("UMENG_CHANNEL", "huawei");
        assertEquals(GENERIC_PRIVACY + "_huawei", PrivacyUrls.getPrivacyPolicyUrl());
        assertEquals(GENERIC_USER + "_huawei", PrivacyUrls.getUserAgreementUrl());
    }

    @Test
    public void otherCaseEmptyOrMissingChannelGetsGenericPages() {
        // The match is exact: the same word capitalised differently gets the generic pages.
        metaData().putString("UMENG_CHANNEL", "Huawei");
        assertGenericPages();
        metaData().putString("UMENG_CHANNEL", "");
        assertGenericPages();
        metaData().remove("UMENG_CHANNEL");
        assertGenericPages();
    }
}
