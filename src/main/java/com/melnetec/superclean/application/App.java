/*
 * Narrows the shared application instance to App; the cast fails if another application class is
 * running.
 */
package com.melnetec.superclean.application;

import com.common.android.library_common.app.BaseApplication;

public class App extends BaseApplication {

    public static App getInstance() {
        return (App) BaseApplication.getInstance();
    }
}
