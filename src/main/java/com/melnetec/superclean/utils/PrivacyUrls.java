/*
 * Chooses the privacy-policy and user-agreement page addresses from the manifest's channel
 * meta-data, giving a separate page for one channel value and the general page otherwise.
 */
package com.melnetec.superclean.utils;

import android.text.TextUtils;

import com.common.android.library_common.util.ManifestUtils;
import com.melnetec.superclean.application.App;

public class PrivacyUrls {
    public static String getPrivacyPolicyUrl() {
        String channel = ManifestUtils.getMetaData(App.getInstance(), "UMENG_CHANNEL");
        // The emptiness check runs first, so a missing or empty value falls through to the general
        // address.
        if (!TextUtils.isEmpty(channel) && channel.equals("huawei")) {
            return "https://h5.app.example/h5/protocol/privacy_huawei";
        }
        return "https://h5.app.example/h5/protocol/privacy";
    }
    public static String getUserAgreementUrl() {
        String channel = ManifestUtils.getMetaData(App.getInstance(), "UMENG_CHANNEL");
        if (!TextUtils.isEmpty(channel) && channel.equals("huawei")) {
            return "https://h5.app.example/h5/protocol/user_huawei";
        }
        return "https://h5.app.example/h5/protocol/user";
    }
}
