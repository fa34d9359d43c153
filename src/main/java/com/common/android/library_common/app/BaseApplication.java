/*
 * Keeps a static handle to the running application, stored in onCreate, so code without a Context
 * can reach it; it is null before then.
 */
package com.common.android.library_common.app;

import android.app.Application;

public class BaseApplication extends Application {
    private static BaseApplication instance;

    /**
     * @return the running application, set once its onCreate has run
     */
    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
