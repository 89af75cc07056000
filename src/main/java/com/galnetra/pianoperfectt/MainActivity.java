/*
 * Turns a screen of seventeen buttons into a playable keyboard, with one short audio sample per
 * button, and shows banner and interstitial ads. In onCreate the layout is inflated, both ads are
 * requested, each button is looked up, and each sample is loaded into one shared SoundPool. Each
 * button then gets a listener that plays its own sample. The pool lives as long as the activity,
 * is used by every listener, and is released in onDestroy. The interstitial is shown only after
 * its load callback fires and the ad reports itself ready.
 */
package com.galnetra.pianoperfectt;

import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends ActionBarActivity {

	/**
	 * One button per key; the number in each name pairs it with the keySoundId field of the same
	 * number, and onCreate wires each pair together.
	 */
	private Button keyButton1;
	private Button keyButton2;
	private Button keyButton3;
	private Button keyButton4;
	private Button keyButton5;
	private Button keyButton6;
	private Button keyButton7;
	private Button keyButton8;
	private Button keyButton9;
	private Button keyButton10;
	private Button keyButton11;
	private Button keyButton12;
	private Button keyButton13;
	private Button keyButton14;
	private Button keyButton15;
	private Button keyButton16;
	private Button keyButton17;
	
	/**
	 * Shared between onCreate, which creates and loads it, and displayInterstitial, which shows
	 * it.
	 */
	private InterstitialAd interstitialAd;
	
	/**
	 * Holds every key sample; the listeners play from it and onDestroy releases it.
	 */
	SoundPool soundPool;
	
	/**
	 * Each ID stays -1 until onCreate stores the ID returned by SoundPool.load for its sample.
	 */
	int keySoundId1 = -1;
	int keySoundId2 = -1;
	int keySoundId3 = -1;
	int keySoundId4 = -1;
	int keySoundId5 = -1;
	int keySoundId6 = -1;
	int keySoundId7 = -1;
	int keySoundId8 = -1;
	int keySoundId9 = -1;
	int keySoundId10 = -1;
	int keySoundId11 = -1;
	int keySoundId12 = -1;
	int keySoundId13 = -1;
	int keySoundId14 = -1;
	int keySoundId15 = -1;
	int keySoundId16 = -1;
	int keySoundId17 = -1;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		// The cast expects the view with this id in activity_main to be an AdView banner.
		AdView adView = (AdView)this.findViewById(R.id.adView);
		
		interstitialAd = new InterstitialAd (this);
		
		interstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
		
		// Registering the emulator as a test device makes ad requests from it return test ads.
		AdRequest adRequest = new AdRequest.Builder()
	    	.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
	    	.addTestDevice("YOUR_TEST_DEVICE_ID")
	    	.build();
		
		// One request object is used for both the interstitial and the banner.
		interstitialAd.loadAd(adRequest);
		adView.loadAd(adRequest);
		
		// Show the interstitial as soon as it has loaded
	    interstitialAd.setAdListener(new AdListener() {
		    @Override
		    public void onAdLoaded() {
		        if (interstitialAd != null) {
		            displayInterstitial();
		        }
		    }
		});
	    
		// Keys 1 to 10 map to the views b1 to b10, and keys 11 to 17 map to button1 to button7.
		keyButton1 = (Button)findViewById(R.id.b1);
		keyButton2 = (Button)findViewById(R.id.b2);
		keyButton3 = (Button)findViewById(R.id.b3);
		keyButton4 = (Button)findViewById(R.id.b4);
		keyButton5 = (Button)findViewById(R.id.b5);
		keyButton6 = (Button)findViewById(R.id.b6);
		keyButton7 = (Button)findViewById(R.id.b7);
		keyButton8 = (Button)findViewById(R.id.b8);
		keyButton9 = (Button)findViewById(R.id.b9);
		keyButton10 = (Button)findViewById(R.id.b10);
		keyButton11 = (Button)findViewById(R.id.button1);
		keyButton12 = (Button)findViewById(R.id.button2);
		keyButton13 = (Button)findViewById(R.id.button3);
		keyButton14 = (Button)findViewById(R.id.button4);
		keyButton15 = (Button)findViewById(R.id.button5);
		keyButton16 = (Button)findViewById(R.id.button6);
		keyButton17 = (Button)findViewById(R.id.button7);
		
		// The hardware volume keys then change the music stream, the same stream the pool plays
		// on.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		
		// At most two samples sound at once; a third press while two are playing makes the pool
		// end one of them to free a stream.
		soundPool = new SoundPool (2, AudioManager.STREAM_MUSIC, 0);
		
		// Loading is asynchronous at priority 1; raw samples w1 to w10 go to keys 1 to 10, and s1
		// to s7 go to keys 11 to 17.
		keySoundId1 = soundPool.load(this, R.raw.w1, 1);
		keySoundId2 = soundPool.load(this, R.raw.w2, 1);
		keySoundId3 = soundPool.load(this, R.raw.w3, 1);
		keySoundId4 = soundPool.load(this, R.raw.w4, 1);
		keySoundId5 = soundPool.load(this, R.raw.w5, 1);
		keySoundId6 = soundPool.load(this, R.raw.w6, 1);
		keySoundId7 = soundPool.load(this, R.raw.w7, 1);
		keySoundId8 = soundPool.load(this, R.raw.w8, 1);
		keySoundId9 = soundPool.load(this, R.raw.w9, 1);
		keySoundId10 = soundPool.load(this, R.raw.w10, 1);
		keySoundId11 = soundPool.load(this, R.raw.s1, 1);
		keySoundId12 = soundPool.load(this, R.raw.s2, 1);
		keySoundId13 = soundPool.load(this, R.raw.s3, 1);
		keySoundId14 = soundPool.load(this, R.raw.s4, 1);
		keySoundId15 = soundPool.load(this, R.raw.s5, 1);
		keySoundId16 = soundPool.load(this, R.raw.s6, 1);
		keySoundId17 = soundPool.load(this, R.raw.s7, 1);
		
		keyButton1.setOnClickListener(new OnClickListener () {

			@Override
			public void onClick(View v) {
				// Full left and right volume, stream priority 0, loop 0 so the sample plays once,
				// and rate 1 for the recorded pitch; every other listener uses the same arguments.
				soundPool.play(keySoundId1, 1, 1, 0, 0, 1);
			}
		});
		
		keyButton2.setOnClickListener(new OnClickListener () {

			@Override
			public void onClick(View v) {
				soundPool.play(keySoundId2, 1, 1, 0, 0, 1);	
			}
		});
		
		keyButton3.setOnClickListener(new OnClickListener () {

			@Override
			public void onClick(View v) {
				soundPool.play(keySoundId3, 1, 1, 0, 0, 1);	
			}
		});
		
		keyButton4.setOnClickListener(new OnClickListener () {

			@Override
			public void onClick(View v) {
				soundPool.play(keySoundId4, 1, 1, 0, 0, 1);	
			}
		});
		
		keyButton5.setOnClickListener(new OnClickListener () {

			@Override
			public void onClick(View v) {
				soundPool.play(keySoundId5, 1, 1, 0, 0, 1);
			}
		});
		
		keyButton6.setOnClickListener(new OnClickListener () {

			@Override
			public void onClick(View v) {
				soundPool.play(keySoundId6, 1, 1, 0, 0, 1);	
			}
		});
		
		keyButton7.setOnClickListener(new OnClickListener () {

			@Override
			public void onClick(View v) {
				soundPool.play(keySoundId7, 1, 1, 0, 0, 1);	
			}
		});
		
		keyButton8.setOnClickListener(new OnClickListener () {

			@Override
			public void onClick(View v) {
				soundPool.play(keySoundId8, 1, 1, 0, 0, 1);	
			}
		});
		
		keyButton9.setOnClickListener(new OnClickListener () {

			@Override
			public void onClick(View v) {
				soundPool.play(keySoundId9, 1, 1, 0, 0, 1);
			}
		});
		
		keyButton10.setOnClickListener(new OnClickListener () {

			@Override
			public void onClick(View v) {
				soundPool.play(keySoundId10, 1, 1, 0, 0, 1);	
			}
		});
		
		keyButton11.setOnClickListener(new OnClickListener () {

			@Override
			public void onClick(View v) {
				soundPool.play(keySoundId11, 1, 1, 0, 0, 1);
			}
		});
		
		keyButton12.setOnClickListener(new OnClickListener () {

			@Override
			public void onClick(View v) {
				soundPool.play(keySoundId12, 1, 1, 0, 0, 1);	
			}
		});
		
		keyButton13.setOnClickListener(new OnClickListener () {

			@Override
			public void onClick(View v) {
				soundPool.play(keySoundId13, 1, 1, 0, 0, 1);	
			}
		});
		
		keyButton14.setOnClickListener(new OnClickListener () {

			@Override
			public void onClick(View v) {
				soundPool.play(keySoundId14, 1, 1, 0, 0, 1);	
			}
		});
		
		keyButton15.setOnClickListener(new OnClickListener () {

			@Override
			public void onClick(View v) {
				soundPool.play(keySoundId15, 1, 1, 0, 0, 1);
			}
		});
		
		keyButton16.setOnClickListener(new OnClickListener () {

			@Override
			public void onClick(View v) {
				soundPool.play(keySoundId16, 1, 1, 0, 0, 1);	
			}
		});
		
		keyButton17.setOnClickListener(new OnClickListener () {

			@Override
			public void onClick(View v) {
				soundPool.play(keySoundId17, 1, 1, 0, 0, 1);	
			}
		});
	}
	
	@Override
	protected void onDestroy() {
		// Free the decoded samples; a recreated activity loads them into a new pool.
		soundPool.release();
		super.onDestroy();
	}
	
	/**
	 * Called from the load callback; the isLoaded check means show() runs only when an ad is
	 * ready, so a call at any other time does nothing.
	 */
	public void displayInterstitial() {
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}
}
