/*
 * Drives AdHelper against the AdManager under stubs, which logs each request and answers at once,
 * so each test reads the log back to see which ad ids were asked for and at what width. Helpers
 * write ad config JSON and the ads switch straight into the preferences file and read the per-slot
 * rotation counter. The tests pin the rotation order, the no-ad paths that still finish the
 * activity, banner and native widths, and which containers show and hide.
 */
package com.melnetec.superclean.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.common.android.library_common.fragment.utils.SpConstants;
import com.melnetec.superclean.application.App;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdHelperTest {
    /**
     * Four placeholders for one slot's plaque priority, full-screen priority and their show
     * counts; storeSlot fills them with ints, which %s turns into numeric strings.
     */
    private static final String ROTATION = "{\"plaque\":\"%s\",\"full_screen\":\"%s\",\"plaque_show\":\"%s\",\"full_screen_show\":\"%s\"}";

    /**
     * Removing the switch restores the default of ads on, so a test that turned ads off does not
     * leak into the next one.
     */
    @After
    public void switchAdsBackOn() {
        SpUtils.getInstance(SpConstants.SP_NAME).remove(SpConstants.KEY_AD_OPEN, true);
    }

    private static Activity screen() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The ad SDK stand-in's requests, as it logs them: kind, ad id and, where given, width. */
    private static List<String> requests() {
        List<String> requests = new ArrayList<>();
        // ShadowLog keeps every entry since the test began, so tests that rotate more than once
        // clear it between phases.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdManager")) {
            requests.add(item.msg);
        }
        return requests;
    }

    private static float screenWidthDp() {
        DisplayMetrics metrics = App.getInstance().getResources().getDisplayMetrics();
        return metrics.widthPixels / metrics.density;
    }

    private static void storeConfig(String json) {
        App.getInstance().getSharedPreferences(SpConstants.SP_NAME, Context.MODE_PRIVATE).edit()
                .putString(SpConstants.KEY_AD_CONFIG, json).commit();
    }

    private static void storeSlot(String slot, int plaque, int fullScreen, int plaqueShow, int fullScreenShow) {
        // storeSlot("f4", 1, 2, 2, 1) writes
        // {"params":{"f4":{"plaque":"1","full_screen":"2","plaque_show":"2","full_screen_show":"1"}}},
        // replacing any earlier config, so only one slot is ever stored.
        storeConfig("{\"params\":{\"" + slot + "\":" + String.format(ROTATION, plaque, fullScreen, plaqueShow, fullScreenShow) + "}}");
    }

    /**
     * The rotation counter AdHelper keeps per slot, 0 until it first advances.
     */
    private static int counter(String slot) {
        return App.getInstance().getSharedPreferences(SpConstants.SP_NAME, Context.MODE_PRIVATE)
                .getInt("pref_record_current_" + slot, 0);
    }

    private static void switchAdsOff() {
        SpUtils.getInstance(SpConstants.SP_NAME).putBoolean(SpConstants.KEY_AD_OPEN, false, true);
    }

    /** The loaded ad kinds and ids of each call, in order, for one slot with a fresh screen each. */
    private static List<String> rotate(int calls, String slot, String subSlot) {
        for (int i = 0; i < calls; i++) {
            Activity activity = screen();
            if (subSlot == null) AdHelper.showRotatingAd(activity, slot);
            else AdHelper.showRotatingAdWithSub(activity, slot, subSlot, true);
            assertTrue(activity.isFinishing());
        }
        List<String> ids = new ArrayList<>();
        for (String request : requests()) {
            // The second space-separated word is the ad id: "full_video fv402" gives fv402, and an
            // empty id logs two spaces in a row, so "interstitial  width 300.0" gives "".
            ids.add(request.split(" ")[1]);
        }
        return ids;
    }

    @Test
    public void fullScreenAdFinishesAfterCloseOnlyWhenAsked() {
        Activity finishing = screen();
        AdHelper.showFullScreenAd(finishing, "fv301", true);
        Activity staying = screen();
        // showInterstitial goes through the full-video loader, hence the second full_video entry,
        // and never finishes the activity.
        AdHelper.showInterstitial(staying, "fv302");

        assertEquals(List.of("full_video fv301", "full_video fv302"), requests());
        assertTrue(finishing.isFinishing());
        assertFalse(staying.isFinishing());
    }

    @Test
    public void adsSwitchedOffLoadNothing() {
        // With the switch off no request is logged, yet activities asked to finish still do, and
        // the native container keeps its GONE state.
        switchAdsOff();
        Activity finishing = screen();
        AdHelper.showFullScreenAd(finishing, "fv301", true);
        Activity staying = screen();
        AdHelper.showBannerAd(staying, "t301");
        AdHelper.showAdThenNext(staying, "fv301", "t301");
        storeSlot("f4", 1, 2, 2, 1);
        Activity rotating = screen();
        AdHelper.showRotatingAd(rotating, "f4");
        FrameLayout container = new FrameLayout(staying);
        container.setVisibility(View.GONE);
        AdHelper.showNativeAdPair(staying, "l301", container, container);

        assertEquals(List.of(), requests());
        assertTrue(finishing.isFinishing());
        assertFalse(staying.isFinishing());
        assertTrue(rotating.isFinishing());
        assertEquals(View.GONE, container.getVisibility());
    }

    @Test
    public void bannerLoadsAtScreenWidthLess80dp() {
        Activity activity = screen();
        AdHelper.showBannerAd(activity, "t301");

        assertEquals(List.of("interstitial t301 width " + (screenWidthDp() - 80)), requests());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void adThenNextLoadsTheNextAdAfterClose() {
        AdHelper.showAdThenNext(screen(), "fv301", "t301");

        assertEquals(List.of("full_video fv301", "interstitial t301 width " + (screenWidthDp() - 80)), requests());
    }

    @Test
    public void rotatingAdFollowsTheStoredConfigAndAdvancesTheCounter() {
        storeSlot("f4", 1, 2, 2, 1);

        // Plaque has the lower priority value (1 against 2), so it leads each cycle of 2 + 1 = 3:
        // counts 0 and 1 load plaque (t402), 2 loads full screen (fv402) and 3 starts the next
        // cycle with plaque.
        assertEquals(List.of("t402", "t402", "fv402", "t402"), rotate(4, "f4", null));
        assertEquals(4, counter("f4"));
    }

    @Test
    public void rotationPutsTheLowerPriorityKindFirstAndSkipsAKindNeverShown() {
        storeSlot("f12", 2, 1, 1, 1);
        // Priorities 2 and 1 put the full-screen kind first; in the later configs a show count of
        // 0 leaves only the other kind in the cycle.
        assertEquals(List.of("fv303", "t303"), rotate(2, "f12", null));
        ShadowLog.clear();
        storeSlot("f12", 1, 2, 0, 1);
        assertEquals(List.of("fv303"), rotate(1, "f12", null));
        ShadowLog.clear();
        storeSlot("f12", 2, 1, 1, 0);
        assertEquals(List.of("t303"), rotate(1, "f12", null));
    }

    @Test
    public void rotationPathsThatShowNoAdFinishTheActivity() {
        // No config, no params, no f4 entry, zero counts, a non-numeric priority and invalid JSON
        // all request nothing, finish the activity and leave the counter at 0.
        assertEquals(List.of(), rotate(1, "f4", null));
        storeConfig("{\"other\":1}");
        assertEquals(List.of(), rotate(1, "f4", null));
        storeSlot("f12", 1, 2, 2, 1);
        assertEquals(List.of(), rotate(1, "f4", null));
        storeSlot("f4", 0, 0, 0, 0);
        assertEquals(List.of(), rotate(1, "f4", null));
        storeConfig("{\"params\":{\"f4\":{\"plaque\":\"one\"}}}");
        assertEquals(List.of(), rotate(1, "f4", null));
        storeConfig("not json");
        assertEquals(List.of(), rotate(1, "f4", null));
        assertEquals(0, counter("f4"));
    }

    @Test
    public void rotationOfAnUnmappedSlotRequestsNoIdAndFinishes() {
        storeSlot("f99", 1, 2, 1, 1);

        // f99 gets no ad id, so each call logs an interstitial with an empty id that the stubs
        // AdManager answers with onError; the counter stays at 0, which is why both calls pick
        // plaque.
        assertEquals(List.of("", ""), rotate(2, "f99", null));
        assertEquals(0, counter("f99"));
    }

    @Test
    public void rotatingAdWithSubMapsBySubSlotAndFinishesOnCloseOnlyWhenAsked() {
        storeSlot("f28", 1, 2, 2, 1);
        assertEquals(List.of("t1803", "t1803", "fv1803"), rotate(3, "f28", "f28_1"));
        assertEquals(3, counter("f28"));
        ShadowLog.clear();
        // The counter is keyed by slot f28, not the sub-slot, so this run starts at 3, which
        // begins a new cycle: plaque, plaque, full screen again, now with f28_2's ids.
        assertEquals(List.of("t1804", "t1804", "fv1804"), rotate(3, "f28", "f28_2"));

        Activity staying = screen();
        AdHelper.showRotatingAdWithSub(staying, "f28", "f28_1", false);
        assertFalse(staying.isFinishing());
        Activity unmapped = screen();
        // f34 has no entry in the stored config, so the no-ad path finishes the activity even
        // though finishing on close was not asked.
        AdHelper.showRotatingAdWithSub(unmapped, "f34", "f34_1", false);
        assertTrue(unmapped.isFinishing());
    }

    private static void assertShowsAdThenHidesOnTap(ViewGroup container, ViewGroup... alsoShown) {
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(1, container.getChildCount());
        container.getChildAt(0).performClick();
        assertEquals(View.GONE, container.getVisibility());
        for (ViewGroup other : alsoShown) {
            assertEquals(View.GONE, other.getVisibility());
        }
    }

    @Test
    public void nativeAdsRenderIntoTheirContainersAndHideOnClose() {
        Activity activity = screen();
        HashMap<String, ViewGroup> containers = new HashMap<>();
        containers.put("l301", new FrameLayout(activity));
        containers.put("l303", new FrameLayout(activity));
        AdHelper.showNativeAds(activity, containers);
        HashMap<String, ViewGroup> defaults = new HashMap<>();
        defaults.put("l401", new FrameLayout(activity));
        AdHelper.showNativeAdsDefault(activity, defaults);
        HashMap<String, ViewGroup> scaled = new HashMap<>();
        scaled.put("l402", new FrameLayout(activity));
        AdHelper.showNativeAdsScaled(activity, scaled, 2);

        float width = screenWidthDp();
        // containsAll because HashMap iteration order is not fixed; showNativeAds loads at width
        // less 60, the default variant at less 80 and the scaled one with 2 at less 30.
        assertTrue(requests().containsAll(List.of("native l301 width " + (width - 60), "native l303 width " + (width - 60),
                "native l401 width " + (width - 80), "native l402 width " + (width - 30))));
        for (ViewGroup container : List.of(containers.get("l301"), containers.get("l303"), defaults.get("l401"), scaled.get("l402"))) {
            assertShowsAdThenHidesOnTap(container);
        }
    }

    @Test
    public void singleNativeAdLoadsOnceLaidOutAndPairShowsBothContainers() {
        Activity activity = screen();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        AdHelper.showNativeAd(activity, "l1001", container);
        // The single-ad request waits until the container is laid out, so the main looper is idled
        // before reading the log; its width is the measured width in dp less 20.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("native l1001 width " + (container.getMeasuredWidth() / activity.getResources().getDisplayMetrics().density - 20)), requests());
        assertShowsAdThenHidesOnTap(container);

        FrameLayout pair = new FrameLayout(activity);
        FrameLayout mask = new FrameLayout(activity);
        pair.setVisibility(View.GONE);
        mask.setVisibility(View.GONE);
        AdHelper.showNativeAdPair(activity, "l1002", pair, mask);
        // After the call the mask is visible and the ad fills pair; a tap then hides both.
        assertEquals(View.VISIBLE, mask.getVisibility());
        assertShowsAdThenHidesOnTap(pair, mask);

        // An empty id is answered with onError and pair stays GONE.
        AdHelper.showNativeAdPair(activity, "", pair, mask);
        assertEquals(View.GONE, pair.getVisibility());
    }
}
