/*
 * Drives MainActivity under Robolectric and checks how consent, the banner, the interstitial and
 * its two buttons fit together. The consent and ad stubs post their results to the main looper, so
 * each test chooses when those callbacks run by idling that looper. It then asserts on the
 * banner's background, the static interstitial field and the intents the activity starts.
 */
package com.bridero.arcadegame.nessemulator.mame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;

import com.seleuco.mame4droid.MAME4droid;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @After
    public void dropStaticAd() {
        // The field is static, so without this reset an ad loaded in one test would still be set
        // in the next, changing what a click on offline does.
        MainActivity.mInterstitialAd = null;
    }

    private static MainActivity start() {
        // The tests that use this rely on the consent and ad-load callbacks having run by the time
        // it returns, since their first click on offline finds an ad to show.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void assertStartsTheGame(Intent intent) {
        assertEquals(MAME4droid.class.getName(), intent.getComponent().getClassName());
        assertEquals("sfiii3n", intent.getStringExtra("roomname"));
        assertTrue(intent.getBooleanExtra("multiplay", false));
    }

    @Test
    public void firstStartGathersConsentThenLoadsAdsAndALaterStartLoadsTheBannerAtOnce() {
        // Only create() runs here, so the posted consent update has not run yet and the banner's
        // background is still null.
        MainActivity first = Robolectric.buildActivity(MainActivity.class).create().get();
        assertNull(first.findViewById(R.id.adView).getBackground());
        // Idling runs the consent callback, after which both the interstitial and the banner get
        // loaded.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(MainActivity.mInterstitialAd);
        assertTrue(first.findViewById(R.id.adView).getBackground() instanceof ColorDrawable);

        // Consent is now kept in SharedPreferences, so this second activity loads its banner
        // during create() with no idling.
        MainActivity later = Robolectric.buildActivity(MainActivity.class).create().get();
        assertTrue(later.findViewById(R.id.adView).getBackground() instanceof ColorDrawable);
    }

    @Test
    public void watchOnlineOpensTheVideo() {
        MainActivity activity = start();
        activity.findViewById(R.id.online).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://youtu.be/L7vHQdcwukY", intent.getDataString());
    }

    @Test
    public void playOfflineShowsTheAdThenStartsTheGameAndWithNoAdStartsItAtOnce() {
        MainActivity activity = start();
        ShadowActivity shadow = shadowOf(activity);

        // With an ad loaded, the click only shows it, and the stub posts the dismissal, so no game
        // starts until the looper is idled.
        activity.findViewById(R.id.offline).performClick();
        assertNull(shadow.getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertStartsTheGame(shadow.getNextStartedActivity());
        assertNull(MainActivity.mInterstitialAd);

        // The ad was dropped on dismissal, so this click has no ad to show and starts the game at
        // once.
        activity.findViewById(R.id.offline).performClick();
        assertStartsTheGame(shadow.getNextStartedActivity());
    }

    @Test
    public void playOfflineWithAnAdThatFailsToShowStartsTheGameAndDropsTheAd() {
        MainActivity activity = start();
        // This moves the clock past the stub's one-hour expiry: with the ad loaded near time zero,
        // 7,200,000 ms elapsed exceeds 3,600,000, so show reports a failure instead of a
        // dismissal.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(2));
        activity.findViewById(R.id.offline).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertStartsTheGame(shadowOf(activity).getNextStartedActivity());
        assertNull(MainActivity.mInterstitialAd);
    }
}
