/*
 * Robolectric tests that start MainActivity and check what the user sees and hears. The first test
 * checks the action bar, each piano key, the music volume stream and the loaded banner. The second
 * test clicks every key and checks that it plays only its own sound, then checks that closing the
 * screen releases the sound pool. The third test checks that the full-screen ad waits for the main
 * looper to finish loading it.
 */
package com.galnetra.pianoperfectt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.media.AudioManager;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * KEYS and SAMPLES are parallel arrays of 17 entries each: the key at index i must play the
	 * sample at index i, so their order must match.
	 */
	private static final int[] KEYS = {R.id.b1, R.id.b2, R.id.b3, R.id.b4, R.id.b5, R.id.b6,
			R.id.b7, R.id.b8, R.id.b9, R.id.b10, R.id.button1, R.id.button2, R.id.button3,
			R.id.button4, R.id.button5, R.id.button6, R.id.button7};

	private static final int[] SAMPLES = {R.raw.w1, R.raw.w2, R.raw.w3, R.raw.w4, R.raw.w5,
			R.raw.w6, R.raw.w7, R.raw.w8, R.raw.w9, R.raw.w10, R.raw.s1, R.raw.s2, R.raw.s3,
			R.raw.s4, R.raw.s5, R.raw.s6, R.raw.s7};

	@Test
	public void launchShowsActionBarKeysAndBanner() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		assertTrue(activity.getSupportActionBar().isShowing());
		for (int key : KEYS) {
			Button button = (Button) activity.findViewById(key);
			assertTrue(button.isShown());
			assertTrue(button.getText().length() > 0);
		}
		assertEquals(AudioManager.STREAM_MUSIC, activity.getVolumeControlStream());
		TextView banner = (TextView) activity.findViewById(R.id.adView);
		assertTrue(banner.isShown());
		// "Ad" is the text AdView.loadAd sets, so this proves the banner was loaded during setup.
		assertEquals("Ad", banner.getText().toString());
	}

	@Test
	public void eachKeyPlaysItsOwnSample() {
		ActivityController<MainActivity> controller =
				Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity activity = controller.get();
		ShadowSoundPool soundPool = shadowOf(activity.soundPool);
		for (int i = 0; i < KEYS.length; i++) {
			// Clearing before each click makes wasResourcePlayed report only this key's sound; for
			// i = 2, only SAMPLES[2] may be true.
			soundPool.clearPlayed();
			activity.findViewById(KEYS[i]).performClick();
			for (int j = 0; j < SAMPLES.length; j++) {
				assertEquals("key " + (i + 1) + ", sample " + (j + 1), i == j,
						soundPool.wasResourcePlayed(SAMPLES[j]));
			}
		}
		// Closing the screen releases the pool; 0 is PlayerBase's released state.
		controller.destroy();
		assertEquals(0, (int) ReflectionHelpers.getField(activity.soundPool, "mState"));
	}

	@Test
	public void interstitialShowsOnceLoadedAndNotBefore() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
		MainActivity activity = controller.create().get();
		activity.displayInterstitial();
		// InterstitialAd.loadAd only posts its completion to the main looper, so nothing has
		// loaded yet and no dialog may show.
		assertNull(ShadowDialog.getLatestDialog());
		// Running the queued main-thread tasks completes the load; after that, the ad dialog is
		// expected to be showing.
		shadowOf(Looper.getMainLooper()).idle();
		Dialog ad = ShadowDialog.getLatestDialog();
		assertTrue(ad.isShowing());
	}
}
