package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's listener, written from what MainActivity calls; no ad network is
 * reached.
 */
public abstract class AdListener {

	/** Called on the main thread once an ad has loaded. */
	public void onAdLoaded() {
	}
}
