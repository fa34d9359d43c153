/*
 * Empty adapter for native express ad callbacks; loaded ads reach code only through an overridden
 * onAdLoaded, which must call render on each to show it.
 */
package com.melnetec.superclean.activity.listener;

import com.qb.adsdk.AdManager;

import java.util.List;

/**
 * Native express ad callbacks, empty: callers override those they need.
 */
public class AdLoadListener implements AdManager.NativeExpressAdListener {

    @Override
    public void onAdLoaded(List<AdManager.NativeExpressAd> list) {
    }

    @Override
    public void onAdClose(String adId) {
    }

    @Override
    public void onError(String adId, int errorCode, String errorMsg) {
    }
}
