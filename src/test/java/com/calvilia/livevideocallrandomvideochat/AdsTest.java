/*
 * Checks the static ad flags in AllKeyStore as screens use them. Back presses on two different
 * screens flip a single BackAdcounter in turn. Opening two screens flips ActivityAdcounter in
 * turn, the flip that AdShowActivityQue makes.
 */
package com.calvilia.livevideocallrandomvideochat;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.calvilia.livevideocallrandomvideochat.CommonUse.AllKeyStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void backPressesAlternateTheSharedFlagAcrossScreensAndEachScreenFinishes() {
        // Statics outlive each screen, so the flag is set to a known start before the false, true,
        // false sequence is checked.
        AllKeyStore.BackAdcounter = false;
        NextActivity waiting = Robolectric.buildActivity(NextActivity.class).setup().get();
        SuperActivity profile = Robolectric.buildActivity(SuperActivity.class).setup().get();

        waiting.onBackPressed();
        assertTrue(AllKeyStore.BackAdcounter);
        assertTrue(waiting.isFinishing());
        // A different screen flips the flag back, which shows it is shared across screens rather
        // than kept per screen.
        profile.onBackPressed();
        assertFalse(AllKeyStore.BackAdcounter);
        assertTrue(profile.isFinishing());
    }

    @Test
    public void everySecondScreenOpenedTakesAnInterstitialTurnAndSlotsKeepThePlaceholderWithoutAnAd() {
        AllKeyStore.ActivityAdcounter = false;
        Activity chooser = Robolectric.buildActivity(Partactivity.class).setup().get();
        assertTrue(AllKeyStore.ActivityAdcounter);
        Activity chat = Robolectric.buildActivity(ChatActivity.class).setup().get();
        assertFalse(AllKeyStore.ActivityAdcounter);

        // The Banner shown here posts onFailedToReceiveAd to the main looper, so only after idling
        // is the ad frame hidden while the placeholder image stays visible.
        shadowOf(getMainLooper()).idle();
        for (Activity screen : new Activity[] {chooser, chat}) {
            assertEquals(View.GONE, screen.findViewById(R.id.nativead).getVisibility());
            assertEquals(View.VISIBLE, screen.findViewById(R.id.image).getVisibility());
        }
    }
}
