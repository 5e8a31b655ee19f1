/*
 * Prints rather than asserts: it names each screen opened and the url and size settings stored,
 * for someone reading the test output.
 */
package com.calvilia.livevideocallrandomvideochat;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The app's start in Robolectric (README): the manifest's launcher activity on a first launch,
 * reading the database that stubs/ ships, then the screen that it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    private static Activity open(Intent intent) throws ClassNotFoundException {
        // The intent must name its component. asSubclass throws ClassCastException if that class
        // is not an Activity, and a null intent, when nothing was started, throws
        // NullPointerException.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        System.out.println("Opened " + activity.getLocalClassName());
        return activity;
    }

    @Test
    public void start() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Activity splash = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // Three seconds covers the database read posted to the main looper and the delay before
        // the splash starts its next screen, which SpashScreenTest puts at two seconds on a first
        // launch.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        SharedPreferences prefs = app.getSharedPreferences("prefs", Context.MODE_PRIVATE);
        System.out.println("Stored url=" + prefs.getString("url", null) + " size=" + prefs.getString("size", null));
        open(shadowOf(splash).getNextStartedActivity());
    }
}
