/*
 * Empty adapter for the ad SDK's full-screen video callbacks, letting a subclass override just the
 * few it uses.
 */
package com.melnetec.superclean.activity.listener;

import com.qb.adsdk.AdManager;

/**
 * Full-screen video callbacks, empty: callers override those they need.
 */
public class AdStatusListener implements AdManager.FullVideoListener {

    @Override
    public void onAdLoad(String adId) {
    }

    @Override
    public void onAdShow(String adId) {
    }

    @Override
    public void onAdClick(String adId) {
    }

    @Override
    public void onVideoComplete(String adId) {
    }

    @Override
    public void onSkippedVideo(String adId) {
    }

    @Override
    public void onReward(String adId) {
    }

    /**
     * With the AdManager under stubs, onAdClose comes right after onAdLoad and onAdShow inside the
     * load call, before that call returns.
     */
    @Override
    public void onAdClose(String adId) {
    }

    @Override
    public void onError(String adId, int errorCode, String errorMsg) {
    }
}
