/*
 * Runs the splash screen against a JSON file named by the firebase.database property, which
 * DatabaseReference reads inside a runnable posted to the main looper. The fire setting in prefs
 * marks the first launch. If fire is absent or true, the database is read and its url and size
 * stored; if false, the read is skipped.
 */
package com.calvilia.livevideocallrandomvideochat;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SpashScreenTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("prefs", Context.MODE_PRIVATE);

    @After
    public void tearDown() {
        // The property is read when the posted read runs, so it stays set through the test;
        // clearing it returns later tests to stubs/database.json.
        System.clearProperty("firebase.database");
    }

    private SpashScreen launch(File database) {
        System.setProperty("firebase.database", database.getPath());
        return Robolectric.buildActivity(SpashScreen.class).setup().get();
    }

    private static void idleMillis(long millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static String nextScreen(android.app.Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each call sees the next start,
        // or null when there is none.
        android.content.Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void firstLaunchStoresTheDatabaseSettingsAndOpensTheChooserAfterTwoSeconds() throws Exception {
        File database = folder.newFile("database.json");
        // The url carries spaces at both ends, and the stored url must come out trimmed.
        Files.write(database.toPath(),
                "{\"data\":{\"v_url\":\" http://clips.test/v/ \",\"videosize\":\"7\"}}".getBytes(StandardCharsets.UTF_8));
        SpashScreen splash = launch(database);
        // Idling for zero runs the posted read without moving the clock.
        idleMillis(0);

        assertEquals("http://clips.test/v/", prefs.getString("url", null));
        assertEquals("7", prefs.getString("size", null));
        assertFalse(prefs.getBoolean("fire", true));
        // 1900 ms then 100 ms put the chooser's start at exactly two seconds after the read.
        idleMillis(1900);
        assertNull(nextScreen(splash));
        idleMillis(100);
        assertEquals(Partactivity.class.getName(), nextScreen(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void laterLaunchOpensTheChooserAfterThreeSecondsWithoutReadingTheDatabase() {
        prefs.edit().putBoolean("fire", false).commit();
        // Reading the missing file would show Try Again, so no toast proves the database was not
        // read.
        SpashScreen splash = launch(new File(folder.getRoot(), "missing.json"));

        idleMillis(2900);
        assertNull(nextScreen(splash));
        idleMillis(100);
        assertEquals(Partactivity.class.getName(), nextScreen(splash));
        assertNull(ShadowToast.getLatestToast());
        assertNull(prefs.getString("url", null));
    }

    @Test
    public void unreadableDatabaseShowsTryAgainAndOpensNothing() {
        SpashScreen splash = launch(new File(folder.getRoot(), "missing.json"));

        // Ten seconds is past either delay. The read fails through onCancelled, and fire is not
        // set to false, so getBoolean still gives its default of true.
        idleMillis(10000);
        assertEquals("Try Again", ShadowToast.getTextOfLatestToast());
        assertNull(nextScreen(splash));
        assertTrue(prefs.getBoolean("fire", true));
    }
}
