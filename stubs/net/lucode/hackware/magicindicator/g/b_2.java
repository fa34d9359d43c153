/*
 * Width comes from the context's current display metrics on each call.
 */
package net.lucode.hackware.magicindicator.g;

import android.content.Context;

/**
 * Stand-in for the MagicIndicator library's helper, which no registry here serves: a(Context) is
 * the screen's width in pixels.
 */
public class b_2 {

    public static int a(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
