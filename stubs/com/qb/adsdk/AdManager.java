/*
 * Every load answers inside the call, before it returns, so code under test sees load, show and
 * close in one synchronous step; log lines carry widths as Java float text, such as 280.0.
 */
package com.qb.adsdk;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad SDK, which is not rebuilt here: no network and no real ads. Each request is
 * written to the Android log (tag "AdManager") with its ad id and width, then answered at once:
 * an empty ad id gets onError; an interstitial shows, then closes; a full video loads, shows,
 * then closes; a native request gets the asked number of ads, each of which renders as one view
 * that closes the ad when tapped.
 */
public class AdManager {
    private static final String TAG = "AdManager";
    private static final int ERROR_NO_AD = -1;
    private static final AdManager instance = new AdManager();

    public static AdManager getInstance() {
        return instance;
    }

    public interface InterstitialAdListener {
        void onAdShow(String adId);

        void onAdClose(String adId);

        void onError(String adId, int errorCode, String errorMsg);
    }

    public interface FullVideoListener {
        void onAdLoad(String adId);

        void onAdShow(String adId);

        void onAdClick(String adId);

        void onVideoComplete(String adId);

        void onSkippedVideo(String adId);

        void onReward(String adId);

        void onAdClose(String adId);

        void onError(String adId, int errorCode, String errorMsg);
    }

    public interface NativeExpressAdListener {
        void onAdLoaded(List<NativeExpressAd> list);

        void onAdClose(String adId);

        void onError(String adId, int errorCode, String errorMsg);
    }

    public static class NativeExpressAd {
        private final String adId;
        private final NativeExpressAdListener listener;

        NativeExpressAd(String adId, NativeExpressAdListener listener) {
            this.adId = adId;
            this.listener = listener;
        }

        public void render(ViewGroup container) {
            TextView view = new TextView(container.getContext());
            view.setText("Ad " + adId);
            view.setOnClickListener(v -> listener.onAdClose(adId));
            container.addView(view);
        }
    }

    public void loadInterstitialAd(Activity activity, String adId, float widthDp, InterstitialAdListener listener) {
        Log.d(TAG, "interstitial " + adId + " width " + widthDp);
        if (TextUtils.isEmpty(adId)) {
            listener.onError(adId, ERROR_NO_AD, "no ad id");
            return;
        }
        listener.onAdShow(adId);
        listener.onAdClose(adId);
    }

    public void loadFullVideoAd(Activity activity, String adId, boolean muted, FullVideoListener listener) {
        Log.d(TAG, "full_video " + adId);
        if (TextUtils.isEmpty(adId)) {
            listener.onError(adId, ERROR_NO_AD, "no ad id");
            return;
        }
        listener.onAdLoad(adId);
        listener.onAdShow(adId);
        listener.onAdClose(adId);
    }

    public void loadNativeExpressAd(Activity activity, String adId, float widthDp, int count, NativeExpressAdListener listener) {
        Log.d(TAG, "native " + adId + " width " + widthDp);
        if (TextUtils.isEmpty(adId)) {
            listener.onError(adId, ERROR_NO_AD, "no ad id");
            return;
        }
        List<NativeExpressAd> ads = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            ads.add(new NativeExpressAd(adId, listener));
        }
        listener.onAdLoaded(ads);
    }
}
