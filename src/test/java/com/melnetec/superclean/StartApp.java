/*
 * Smoke test that Robolectric boots the manifest's application and can create an activity,
 * printing the app class, package and activity name.
 */
package com.melnetec.superclean;

import android.app.Activity;

import com.melnetec.superclean.application.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in Robolectric, its host here: the host creates App from the manifest, and a
 * plain Activity stands where a screen would. Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        // A null instance here, meaning App.onCreate never ran, fails the test with
        // NullPointerException.
        System.out.println("App started: " + App.getInstance().getClass().getName()
                + " (" + App.getInstance().getPackageName() + "), screen " + screen.getLocalClassName());
    }
}
