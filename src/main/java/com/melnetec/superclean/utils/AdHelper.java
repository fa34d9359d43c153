/*
 * Shows ads through the AdManager SDK, each request gated on AppSettings.isAdOpen(), and often
 * finishes the calling Activity once the ad closes or fails. The rotating entry points read a JSON
 * ad config from SpUtils under SpConstants.KEY_AD_CONFIG and take four counts for a slot from it.
 * They also read a per-slot counter stored under "pref_record_current_" plus the slot. From these
 * they pick an interstitial or a full-screen video, map the slot to a concrete ad id and load it.
 * Each listener adds one to that counter when the ad shows, so the next call moves on in the
 * cycle. The native-ad helpers compute a width in dp, load one native express ad per id and render
 * it into the caller's ViewGroup.
 */
package com.melnetec.superclean.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.common.android.library_common.app.BaseApplication;
import com.common.android.library_common.fragment.utils.SpConstants;
import com.common.android.library_common.log.LogUtils;
import com.common.android.library_common.util.DensityUtils;
import com.common.android.library_common.util.SpUtils;
import com.melnetec.superclean.R;
import com.melnetec.superclean.activity.listener.AdEventListener;
import com.melnetec.superclean.activity.listener.AdLoadListener;
import com.melnetec.superclean.activity.listener.AdStatusListener;
import com.melnetec.superclean.base.AppSettings;
import com.melnetec.superclean.bean.ad.BN_AdConfig;
import com.qb.adsdk.AdManager;

import net.lucode.hackware.magicindicator.g.b_2;

import java.util.HashMap;
import java.util.List;

public class AdHelper {

    /**
     * Never finishes the Activity, because it passes doFinishAction = false to showFullScreenAd.
     */
    public static void showInterstitial(Activity activity, String adId) {
        showFullScreenAd(activity, adId, false);
    }

    public static void showBannerAd(Activity activity, String adId) {
        // The flag is logged before the check, so a log line is written even when ads are off.
        logAdStatus(AppSettings.getInstance().isAdOpen(), adId);
        if (AppSettings.getInstance().isAdOpen()) {
            // Width is b_2.a(activity) minus 40dp on each side, so 80dp in all, converted back to
            // dp for the SDK.
            float adViewWidth = DensityUtils.px2dp(activity, b_2.a(activity) - DensityUtils.dp2px(activity, 40) * 2);
            // The listener overrides nothing, so only AdEventListener's own defaults run; the
            // Activity is left open whatever happens.
            AdManager.getInstance().loadInterstitialAd(activity, adId, adViewWidth, new AdEventListener() {
            });
        }
    }

    /**
     * Reads the slot's rotation config and the stored counter, then hands off to showMappedAd or
     * showMappedFullAd. When ads are off, the config has no usable entry for the slot, or parsing
     * fails, the Activity is finished right away instead.
     */
    public static void showRotatingAd(Activity activity, String adSlot) {
        if (AppSettings.getInstance().isAdOpen()) {
            // All counts default to 0, so a missing config, a missing "params" key or a missing
            // slot all end with total == 0 and the Activity finishing.
            int plaque = 0, full_screen = 0, plaque_show = 0, full_screen_show = 0, current = 0, total;
            try {
                SpUtils sp = new SpUtils(BaseApplication.getInstance(), SpConstants.SP_NAME);
                String jsonString = sp.getString(SpConstants.KEY_AD_CONFIG, "");
                if (!TextUtils.isEmpty(jsonString)) {
                    // The config is parsed twice: first into a generic map, then "params" is
                    // re-serialized and parsed again so the slot entry can become an F2Bean.
                    HashMap<String, Object> map = JsonUtils.fromJson(jsonString, HashMap.class);
                    if (map != null && map.containsKey("params")) {
                        HashMap<String, Object> params = JsonUtils.fromJson(JsonUtils.toJson(map.get("params")), HashMap.class);
                        if (params != null && params.containsKey(adSlot)) {
                            BN_AdConfig.ParamsBean.F2Bean bean = JsonUtils.fromJson(JsonUtils.toJson(params.get(adSlot)), BN_AdConfig.ParamsBean.F2Bean.class);
                            if (bean != null) {
                                // Integer.parseInt throws on a null or non-numeric field; the
                                // catch below then turns that into "nothing to show".
                                plaque = Integer.parseInt(bean.getPlaque());
                                full_screen = Integer.parseInt(bean.getFull_screen());
                                plaque_show = Integer.parseInt(bean.getPlaque_show());
                                full_screen_show = Integer.parseInt(bean.getFull_screen_show());
                                // The counter is read only when a bean was parsed, and it is
                                // shared with showRotatingAdWithSub for the same slot, since both
                                // use the same key.
                                current = sp.getInt("pref_record_current_" + adSlot, 0);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Zeroing both show counts forces total to 0, so a failed parse finishes the
                // Activity instead of rotating with partial values; any plaque/full_screen already
                // parsed no longer matter.
                plaque_show = 0;
                full_screen_show = 0;
            }
            // total is the length of one rotation cycle, made of plaque_show interstitial turns
            // and full_screen_show video turns.
            total = plaque_show + full_screen_show;
            // Given total > 0, at least one show count is positive, so each branch below reaches
            // exactly one ad call and the Activity is never left without an ad path.
            if (total > 0) {
                // 按已展示次数在两类广告间轮换
                int index = current % total;

                // The type with the smaller or equal weight takes the first turns of the cycle.
                // Example: plaque=1, full_screen=2, plaque_show=2, full_screen_show=1, current=4
                // gives total=3 and index=1 < 2, so an interstitial shows; current=5 gives index
                // 2, so a full-screen video shows.
                if (plaque <= full_screen) {
                    // When plaque_show is 0 the cycle holds only full-screen turns, so index need
                    // not be checked.
                    if (plaque_show > 0) {
                        if (index < plaque_show) showMappedAd(activity, current, adSlot);
                        else showMappedFullAd(activity, current, adSlot);
                    } else if (full_screen_show > 0) showMappedFullAd(activity, current, adSlot);
                } else if (full_screen_show > 0) {
                    // Here full-screen turns come first. Example: plaque=3, full_screen=1,
                    // full_screen_show=1, plaque_show=2, current=0 gives index 0 < 1, so a video
                    // shows; current=1 and 2 give interstitials.
                    if (index < full_screen_show) showMappedFullAd(activity, current, adSlot);
                    else showMappedAd(activity, current, adSlot);
                } else if (plaque_show > 0) showMappedAd(activity, current, adSlot);
            } else activity.finish();
        } else activity.finish();
    }

    /**
     * Maps the rotation slot to its interstitial ad id and loads it. The Activity is finished on
     * close or error, and the counter is advanced on show.
     */
    private static void showMappedAd(Activity activity, int current, String adSlot) {
        // Slots not listed below, and a null or empty adSlot, leave mappedId empty, and that value
        // is passed to the SDK as-is.
        String mappedId = "";
        if (!TextUtils.isEmpty(adSlot)) {
            switch (adSlot) {
                case "f4":
                    mappedId = "t402";
                    break;
                case "f12":
                    mappedId = "t303";
                    break;
                case "f13":
                    mappedId = "t901";
                    break;
                case "f14":
                    mappedId = "t903";
                    break;
                case "f15":
                    mappedId = "t1002";
                    break;
                case "f16":
                    mappedId = "t1102";
                    break;
                case "f19":
                    mappedId = "t1302";
                    break;
                case "f26":
                    mappedId = "t1801";
                    break;
                case "f27":
                    mappedId = "t1802";
                    break;
                case "f32":
                    mappedId = "t1901";
                    break;
                case "f33":
                    mappedId = "t1903";
                    break;
                case "f40":
                    mappedId = "t2303";
                    break;
                case "f41":
                    mappedId = "t2305";
                    break;
                case "f17":
                    mappedId = "t2002";
                    break;
                case "f18":
                    mappedId = "t2003";
                    break;
            }
        }

        // Same 40dp-per-side width as showBannerAd.
        float margin = DensityUtils.dp2px(activity, 40);
        float adViewWidth = DensityUtils.px2dp(activity, b_2.a(activity) - margin * 2);
        logAdStatus(AppSettings.getInstance().isAdOpen(), mappedId);
        // Rechecked here because this method loads independently of its caller; if ads are off by
        // now, nothing loads and the Activity stays open.
        if (AppSettings.getInstance().isAdOpen()) {
            AdManager.getInstance().loadInterstitialAd(activity, mappedId, adViewWidth, new AdEventListener() {
                @Override
                public void onAdShow(String adId) {
                    super.onAdShow(adId);
                    // Stores the counter read by the caller plus one, not a fresh read. Two
                    // overlapping shows for one slot would both write the same value.
                    new SpUtils(BaseApplication.getInstance(), SpConstants.SP_NAME).put("pref_record_current_" + adSlot, current + 1);
                }

                @Override
                public void onAdClose(String adId) {
                    super.onAdClose(adId);
                    // Close ends the screen, so the rotating flow always leaves the Activity after
                    // an interstitial.
                    activity.finish();
                }

                @Override
                public void onError(String adId, int errorCode, String errorMsg) {
                    // super.onError is not called here, unlike onAdClose; the Activity is finished
                    // on any load or show error.
                    activity.finish();
                }
            });
        }
    }

    /**
     * Loads one native express ad per map key, using the key as the ad id, and renders each into
     * its own container.
     */
    public static void showNativeAds(Activity activity, HashMap<String, ViewGroup> containerHashMap) {
        if (AppSettings.getInstance().isAdOpen()) {
            float margin = DensityUtils.dp2px(activity, 15);
            // Removes four 15dp margins, 60dp in total, from b_2.a(activity) before converting to
            // dp; every ad in the map gets this same width.
            float adViewWidth = DensityUtils.px2dp(activity, b_2.a(activity) - margin * 4);
            for (String adId : containerHashMap.keySet()) {
                // Each key must map to a non-null container, since it is dereferenced on the next
                // line.
                ViewGroup container = containerHashMap.get(adId);
                // The container is shown before the load finishes, so its space is taken even if
                // no ad arrives. Only onAdClose hides it again.
                container.setVisibility(View.VISIBLE);
                try {
                    // Each listener captures its own loop-local container, so callbacks that
                    // arrive later render into the right view. The try only covers exceptions
                    // thrown while the request starts, not ones raised in the callbacks.
                    AdManager.getInstance().loadNativeExpressAd(activity, adId, adViewWidth, 1, new AdLoadListener() {
                        @Override
                        public void onAdLoaded(List<AdManager.NativeExpressAd> list) {
                            if (list != null && !list.isEmpty()) {
                                // Only the first of the requested single ad is rendered; an empty
                                // or null list leaves the container visible but empty.
                                list.get(0).render(container);
                            }
                        }

                        @Override
                        public void onAdClose(String adId) {
                            super.onAdClose(adId);
                            container.setVisibility(View.GONE);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Plays a full-screen video for startAdId and, only after it closes, shows nextAdId through
     * showBannerAd, which checks isAdOpen again.
     */
    public static void showAdThenNext(Activity activity, String startAdId, String nextAdId) {
        logAdStatus(AppSettings.getInstance().isAdOpen(), startAdId);
        if (AppSettings.getInstance().isAdOpen()) {
            AdManager.getInstance().loadFullVideoAd(activity, startAdId, true, new AdStatusListener() {
                @Override
                public void onAdClose(String adId) {
                    super.onAdClose(adId);
                    showBannerAd(activity, nextAdId);
                }

                @Override
                public void onError(String adId, int errorCode, String errorMsg) {
                    super.onError(adId, errorCode, errorMsg);
                }
            });
        }
    }

    /**
     * doFinishAction decides whether the Activity ends after the video. With it set, the Activity
     * finishes on close, on error and when ads are off, so the caller always moves on.
     */
    public static void showFullScreenAd(Activity activity, String adId, boolean doFinishAction) {
        logAdStatus(AppSettings.getInstance().isAdOpen(), adId);
        if (AppSettings.getInstance().isAdOpen()) {
            AdManager.getInstance().loadFullVideoAd(activity, adId, true, new AdStatusListener() {
                @Override
                public void onAdClose(String adId) {
                    super.onAdClose(adId);
                    // Captures the parameter, so the choice is fixed at load time for this
                    // listener.
                    if (doFinishAction) activity.finish();
                }

                @Override
                public void onError(String adId, int errorCode, String errorMsg) {
                    super.onError(adId, errorCode, errorMsg);
                    if (doFinishAction) activity.finish();
                }
            });
        } else if (doFinishAction) activity.finish();
    }

    /**
     * Single no-argument callback type declared here for callers.
     */
    public interface AdDoneCallback {
        void onAdDone();
    }

    /**
     * 根据专属广告位配置，确定加载哪个广告位
     */
    public static void showRotatingAdWithSub(Activity activity, String adSlot, String subSlot, boolean doFinish) {
        // Same config read and rotation as showRotatingAd, but the ids also depend on subSlot.
        // doFinish is passed on only when an ad is actually loaded; the two early exits below
        // finish the Activity whatever doFinish says.
        if (AppSettings.getInstance().isAdOpen()) {
            int plaque = 0, full_screen = 0, plaque_show = 0, full_screen_show = 0, current = 0, total;
            try {
                SpUtils sp = new SpUtils(BaseApplication.getInstance(), SpConstants.SP_NAME);
                String jsonString = sp.getString(SpConstants.KEY_AD_CONFIG, "");
                if (!TextUtils.isEmpty(jsonString)) {
                    HashMap<String, Object> map = JsonUtils.fromJson(jsonString, HashMap.class);
                    if (map != null && map.containsKey("params")) {
                        HashMap<String, Object> params = JsonUtils.fromJson(JsonUtils.toJson(map.get("params")), HashMap.class);
                        if (params != null && params.containsKey(adSlot)) {
                            // The config entry is looked up by adSlot alone; subSlot only affects
                            // which id is loaded.
                            BN_AdConfig.ParamsBean.F2Bean bean = JsonUtils.fromJson(JsonUtils.toJson(params.get(adSlot)), BN_AdConfig.ParamsBean.F2Bean.class);
                            if (bean != null) {
                                plaque = Integer.parseInt(bean.getPlaque());
                                full_screen = Integer.parseInt(bean.getFull_screen());
                                plaque_show = Integer.parseInt(bean.getPlaque_show());
                                full_screen_show = Integer.parseInt(bean.getFull_screen_show());
                                // Same counter key as showRotatingAd, so calls with different
                                // subSlots for one adSlot share one rotation position.
                                current = sp.getInt("pref_record_current_" + adSlot, 0);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                plaque_show = 0;
                // As in showRotatingAd, a parse error zeroes the show counts so that total becomes
                // 0.
                full_screen_show = 0;
            }
            total = plaque_show + full_screen_show;
            if (total > 0) {
                // 按已展示次数在两类广告间轮换
                int index = current % total;

                // Same ordering rule as showRotatingAd: the type with the smaller or equal weight
                // takes the first plaque_show or full_screen_show turns of the cycle.
                if (plaque <= full_screen) {
                    if (plaque_show > 0) {
                        if (index < plaque_show)
                            showMappedAdWithSub(activity, current, adSlot, subSlot, doFinish);
                        else showMappedFullAdWithSub(activity, current, adSlot, subSlot, doFinish);
                    } else if (full_screen_show > 0)
                        showMappedFullAdWithSub(activity, current, adSlot, subSlot, doFinish);
                } else if (full_screen_show > 0) {
                    if (index < full_screen_show)
                        showMappedFullAdWithSub(activity, current, adSlot, subSlot, doFinish);
                    else showMappedAdWithSub(activity, current, adSlot, subSlot, doFinish);
                } else if (plaque_show > 0)
                    showMappedAdWithSub(activity, current, adSlot, subSlot, doFinish);
            } else activity.finish();
        } else activity.finish();
    }

    /**
     * 根据广告位及子广告位，确定加载的广告位
     */
    private static void showMappedAdWithSub(Activity activity, int current, String adSlot, String subSlot, boolean doFinish) {
        // Each listed slot has two ids: one when subSlot equals the "_1" variant, and the other
        // for any other subSlot.
        String mappedId = "";
        if (!TextUtils.isEmpty(adSlot)) {
            switch (adSlot) {
                case "f14":
                    // subSlot is dereferenced for every listed slot, so it must be non-null
                    // whenever adSlot is one of them.
                    if (subSlot.equals("f14_1"))
                        mappedId = "t302";
                    else
                        mappedId = "t903";
                    break;
                case "f36":
                    if (subSlot.equals("f36_1"))
                        mappedId = "t2101";
                    else
                        mappedId = "t2102";
                    break;
                case "f38":
                    if (subSlot.equals("f38_1"))
                        mappedId = "t2201";
                    else
                        mappedId = "t2202";
                    break;
                case "f28":
                    if (subSlot.equals("f28_1"))
                        mappedId = "t1803";
                    else
                        mappedId = "t1804";
                    break;
                case "f29":
                    if (subSlot.equals("f29_1"))
                        mappedId = "t1805";
                    else
                        mappedId = "t1806";
                    break;
                case "f30":
                    if (subSlot.equals("f30_1"))
                        mappedId = "t1807";
                    else
                        mappedId = "t1808";
                    break;
                case "f31":
                    if (subSlot.equals("f31_1"))
                        mappedId = "t1809";
                    else
                        mappedId = "t1810";
                    break;
                default:
                // default is placed before "f34", so "f34" and any slot not listed fall through to
                // the same empty id.
                case "f34":
                    mappedId = "";
                    break;
            }
        }

        float margin = DensityUtils.dp2px(activity, 40);
        // Same 80dp-total width as the other interstitial paths.
        float adViewWidth = DensityUtils.px2dp(activity, b_2.a(activity) - margin * 2);
        logAdStatus(AppSettings.getInstance().isAdOpen(), mappedId);

        // The listener is built before the isAdOpen check, but it is only used if the load goes
        // ahead.
        AdEventListener adEventListener = new AdEventListener() {
            @Override
            public void onAdShow(String adId) {
                super.onAdShow(adId);
                // Advances the shared per-slot counter from the value read by
                // showRotatingAdWithSub.
                new SpUtils(BaseApplication.getInstance(), SpConstants.SP_NAME).put("pref_record_current_" + adSlot, current + 1);
            }

            @Override
            public void onAdClose(String adId) {
                super.onAdClose(adId);
                // Unlike showMappedAd, closing only ends the Activity when doFinish is true.
                if (doFinish) activity.finish();
            }

            @Override
            public void onError(String adId, int errorCode, String errorMsg) {
                // Errors always finish the Activity, whatever doFinish says.
                activity.finish();
            }
        };

        if (AppSettings.getInstance().isAdOpen()) {
            AdManager.getInstance().loadInterstitialAd(activity, mappedId, adViewWidth, adEventListener);
        }
    }

    /**
     * 根据广告位及子广告位，确定加载的全屏广告位
     */
    private static void showMappedFullAdWithSub(Activity activity, int current, String adSlot, String subSlot, boolean doFinishAction) {
        // Full-screen ids here differ from the interstitial ids for the same slot and subSlot
        // pair.
        String mappedId = "";
        if (!TextUtils.isEmpty(adSlot)) {
            switch (adSlot) {
                case "f14":
                    // subSlot is dereferenced here too, so it must be non-null for the listed
                    // slots.
                    if (subSlot.equals("f14_1"))
                        mappedId = "fv302";
                    else
                        mappedId = "fv904";
                    break;
                case "f36":
                    if (subSlot.equals("f36_1"))
                        mappedId = "fv2101";
                    else
                        mappedId = "fv2102";
                    break;
                case "f38":
                    if (subSlot.equals("f38_1"))
                        mappedId = "fv2201";
                    else
                        mappedId = "fv2202";
                    break;
                case "f28":
                    if (subSlot.equals("f28_1"))
                        mappedId = "fv1803";
                    else
                        mappedId = "fv1804";
                    break;
                case "f29":
                    if (subSlot.equals("f29_1"))
                        mappedId = "fv1805";
                    else
                        mappedId = "fv1806";
                    break;
                case "f30":
                    if (subSlot.equals("f30_1"))
                        mappedId = "fv1807";
                    else
                        mappedId = "fv1808";
                    break;
                case "f31":
                    if (subSlot.equals("f31_1"))
                        mappedId = "fv1809";
                    else
                        mappedId = "fv1810";
                    break;
                default:
                // Same fall-through as in showMappedAdWithSub: "f34" and unlisted slots give an
                // empty id.
                case "f34":
                    mappedId = "";
                    break;
            }
        }

        logAdStatus(AppSettings.getInstance().isAdOpen(), mappedId);
        // FullVideoListener is implemented directly, so every callback must be overridden; the
        // ones left empty ignore click, completion, skip, reward and load events.
        AdManager.FullVideoListener fullVideoListener = new AdManager.FullVideoListener() {
            @Override
            public void onAdShow(String adId) {
                // Advances the per-slot rotation counter once the video shows.
                new SpUtils(BaseApplication.getInstance(), SpConstants.SP_NAME).put("pref_record_current_" + adSlot, current + 1);
            }

            @Override
            public void onAdClose(String adId) {
                // Close ends the Activity only when doFinishAction is true, mirroring
                // showMappedAdWithSub.
                if (doFinishAction) activity.finish();
            }

            @Override
            public void onError(String adId, int errorCode, String errorMsg) {
                // Errors finish the Activity in every case.
                activity.finish();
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

            @Override
            public void onAdLoad(String adId) {
            }
        };
        if (AppSettings.getInstance().isAdOpen()) {
            AdManager.getInstance().loadFullVideoAd(activity, mappedId, true, fullVideoListener);
        }
    }

    /**
     * Full-screen counterpart of showMappedAd for the same slots. It finishes the Activity on both
     * close and error, and it advances the counter on show.
     */
    private static void showMappedFullAd(Activity activity, int current, String adSlot) {
        // Slots not in the switch, or a null or empty adSlot, leave the id empty.
        String mappedId = "";
        if (!TextUtils.isEmpty(adSlot)) {
            switch (adSlot) {
                case "f4":
                    mappedId = "fv402";
                    break;
                case "f12":
                    mappedId = "fv303";
                    break;
                case "f13":
                    mappedId = "fv902";
                    break;
                case "f14":
                    mappedId = "fv904";
                    break;
                case "f15":
                    mappedId = "fv1002";
                    break;
                case "f16":
                    mappedId = "fv1102";
                    break;
                case "f19":
                    mappedId = "fv1302";
                    break;
                case "f26":
                    mappedId = "fv1801";
                    break;
                case "f27":
                    mappedId = "fv1802";
                    break;
                case "f32":
                    mappedId = "fv1901";
                    break;
                case "f33":
                    mappedId = "fv1903";
                    break;
                case "f40":
                    mappedId = "fv2303";
                    break;
                case "f41":
                    mappedId = "fv2305";
                    break;
                case "f17":
                    mappedId = "fv2003";
                    break;
                case "f18":
                    mappedId = "fv2004";
                    break;
            }
        }

        logAdStatus(AppSettings.getInstance().isAdOpen(), mappedId);
        AdManager.FullVideoListener fullVideoListener = new AdManager.FullVideoListener() {
            @Override
            public void onAdShow(String adId) {
                // Same counter write as the interstitial path, so both ad types advance one shared
                // cycle position.
                new SpUtils(BaseApplication.getInstance(), SpConstants.SP_NAME).put("pref_record_current_" + adSlot, current + 1);
            }

            @Override
            public void onAdClose(String adId) {
                // Closing always ends the Activity, as in showMappedAd.
                activity.finish();
            }

            @Override
            public void onError(String adId, int errorCode, String errorMsg) {
                activity.finish();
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

            @Override
            public void onAdLoad(String adId) {
            }
        };
        if (AppSettings.getInstance().isAdOpen()) {
            // The third argument is passed as true here, as in every other loadFullVideoAd call in
            // this class.
            AdManager.getInstance().loadFullVideoAd(activity, mappedId, true, fullVideoListener);
        }
    }

    /**
     * Debug log tagged AD_SDK that pairs the ad switch state with the id about to be requested.
     */
    private static final void logAdStatus(boolean isOpen, String adId) {
        LogUtils.debug("AD_SDK", "adIsOpen = " + isOpen + "  " + adId);
    }

    /**
     * Same flow as showNativeAds, but the margin comes from a dimension resource, and load errors
     * are logged.
     */
    public static void showNativeAdsDefault(Activity activity, HashMap<String, ViewGroup> containerHashMap) {
        if (AppSettings.getInstance().isAdOpen()) {
            // getDimension returns pixels, so margin is four times the sbl_dip_20 dimension in px;
            // the two added terms are equal.
            float margin = activity.getResources().getDimension(R.dimen.sbl_dip_20) * 2 + activity.getResources().getDimension(R.dimen.sbl_dip_20) * 2;
            float adViewWidth = DensityUtils.px2dp(activity, b_2.a(activity) - margin);
            for (String adId : containerHashMap.keySet()) {
                logAdStatus(AppSettings.getInstance().isAdOpen(), adId);
                ViewGroup container = containerHashMap.get(adId);
                // Shown before loading; only onAdClose hides it, while an error leaves it visible
                // and empty.
                container.setVisibility(View.VISIBLE);
                try {
                    AdManager.getInstance().loadNativeExpressAd(activity, adId, adViewWidth, 1, new AdLoadListener() {
                        @Override
                        public void onAdLoaded(List<AdManager.NativeExpressAd> list) {
                            if (list != null && !list.isEmpty()) {
                                list.get(0).render(container);
                            }
                        }

                        @Override
                        public void onAdClose(String adId) {
                            super.onAdClose(adId);
                            container.setVisibility(View.GONE);
                        }

                        @Override
                        public void onError(String adId, int errorCode, String errorMsg) {
                            super.onError(adId, errorCode, errorMsg);
                            // Logs the slot, error code and message under AD_SDK in addition to
                            // the base handling.
                            LogUtils.debug("AD_SDK", "广告位：" + adId + "；错误码:" + errorCode + ";错误信息：" + errorMsg);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * margin15dpUnits is the number of 15dp units removed from b_2.a(activity) in total, not per
     * side. For example, 4 removes 60dp, matching showNativeAds.
     */
    public static void showNativeAdsScaled(Activity activity, HashMap<String, ViewGroup> containerHashMap, int margin15dpUnits) {
        if (AppSettings.getInstance().isAdOpen()) {
            // The margin grows linearly with margin15dpUnits; 0 requests the full b_2.a(activity)
            // value.
            float margin = DensityUtils.dp2px(activity, 15) * margin15dpUnits;
            float adViewWidth = DensityUtils.px2dp(activity, b_2.a(activity) - margin);
            for (String adId : containerHashMap.keySet()) {
                logAdStatus(AppSettings.getInstance().isAdOpen(), adId);
                ViewGroup container = containerHashMap.get(adId);
                // As in the other list helpers, each key must map to a non-null container, which
                // is made visible before the load.
                container.setVisibility(View.VISIBLE);
                try {
                    AdManager.getInstance().loadNativeExpressAd(activity, adId, adViewWidth, 1, new AdLoadListener() {
                        @Override
                        public void onAdLoaded(List<AdManager.NativeExpressAd> list) {
                            if (list != null && !list.isEmpty()) {
                                list.get(0).render(container);
                            }
                        }

                        @Override
                        public void onAdClose(String adId) {
                            super.onAdClose(adId);
                            container.setVisibility(View.GONE);
                        }

                        @Override
                        public void onError(String adId, int errorCode, String errorMsg) {
                            super.onError(adId, errorCode, errorMsg);
                            // Errors are logged only; the container stays visible.
                            LogUtils.debug("AD_SDK", "广告位：" + adId + "；错误码:" + errorCode + ";错误信息：" + errorMsg);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Sizes the ad from the container's own measured width instead of b_2.a(activity), so it fits
     * containers of any width.
     */
    public static void showNativeAd(Activity activity, String adId, ViewGroup container) {
        if (AppSettings.getInstance().isAdOpen()) {
            // Making the container visible first lets it be laid out; a GONE view would report a
            // measured width of 0.
            container.setVisibility(View.VISIBLE);
            // post runs the load after the current layout pass, so getMeasuredWidth below returns
            // the laid-out width instead of 0.
            container.post(new Runnable() {
                @Override
                public void run() {
                    float margin = DensityUtils.dp2px(activity, 10);
                    // Removes 10dp from each side; for example, a container measured at 1080px
                    // with 10dp = 30px gives 1020px, which is then converted to dp.
                    float adViewWidth = DensityUtils.px2dp(activity, container.getMeasuredWidth() - margin * 2);
                    try {
                        AdManager.getInstance().loadNativeExpressAd(activity, adId, adViewWidth, 1, new AdLoadListener() {
                            @Override
                            public void onAdLoaded(List<AdManager.NativeExpressAd> list) {
                                if (list != null && !list.isEmpty()) {
                                    list.get(0).render(container);
                                }
                            }

                            @Override
                            public void onAdClose(String adId) {
                                super.onAdClose(adId);
                                container.setVisibility(View.GONE);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * 广告加载成功时两个容器一起显示，关闭或出错时一起隐藏
     */
    public static void showNativeAdPair(Activity activity, String adId, ViewGroup container, ViewGroup containerMask) {
        // Shows container and containerMask together only once an ad actually loads, and hides
        // both on close or error. Callers should keep both hidden until then.
        if (AppSettings.getInstance().isAdOpen()) {
            float margin = DensityUtils.dp2px(activity, 30);
            // A single 30dp is removed from b_2.a(activity) in total, not per side.
            float adViewWidth = DensityUtils.px2dp(activity, b_2.a(activity) - margin);
            try {
                AdManager.getInstance().loadNativeExpressAd(activity, adId, adViewWidth, 1, new AdLoadListener() {
                    @Override
                    public void onAdLoaded(List<AdManager.NativeExpressAd> list) {
                        if (list != null && !list.isEmpty()) {
                            // Both views are shown only when the list has an ad, so an empty
                            // result leaves them as the caller set them.
                            container.setVisibility(View.VISIBLE);
                            containerMask.setVisibility(View.VISIBLE);
                            list.get(0).render(container);
                        }
                    }

                    @Override
                    public void onAdClose(String adId) {
                        super.onAdClose(adId);
                        container.setVisibility(View.GONE);
                        containerMask.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(String adId, int errorCode, String errorMsg) {
                        super.onError(adId, errorCode, errorMsg);
                        // Hiding both on error keeps the mask from covering an empty ad area.
                        container.setVisibility(View.GONE);
                        containerMask.setVisibility(View.GONE);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
