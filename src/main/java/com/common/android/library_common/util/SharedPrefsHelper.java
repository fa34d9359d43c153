/*
 * Adds nothing to SpUtils; each new instance opens the named file in private mode.
 */
package com.common.android.library_common.util;

import android.content.Context;

/**
 * The same named preferences file as {@link SpUtils}, under the name the clean checks use.
 */
public class SharedPrefsHelper extends SpUtils {

    public SharedPrefsHelper(Context context, String name) {
        super(context, name);
    }
}
