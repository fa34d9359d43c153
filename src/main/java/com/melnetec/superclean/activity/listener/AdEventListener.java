/*
 * Gives the ad SDK's interstitial listener empty bodies so a subclass overrides only the callbacks
 * it needs; errors are dropped unless onError is overridden.
 */
package com.melnetec.superclean.activity.listener;

import com.qb.adsdk.AdManager;

/**
 * Interstitial callbacks, empty: callers override those they need.
 */
public class AdEventListener implements AdManager.InterstitialAdListener {

    @Override
    public void onAdShow(String adId) {
    }

    @Override
    public void onAdClose(String adId) {
    }

    @Override
    public void onError(String adId, int errorCode, String errorMsg) {
    }
}
