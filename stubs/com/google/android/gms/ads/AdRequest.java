package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's request, written from what MainActivity calls; it carries nothing,
 * since no ad network is reached.
 */
public final class AdRequest {

	public static final String DEVICE_ID_EMULATOR = "EMULATOR";

	private AdRequest() {
	}

	public static final class Builder {

		/**
		 * SDK keeps deviceId; this drops it.
		 */
		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
