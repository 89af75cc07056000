package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the ads SDK's banner, written from what MainActivity calls: no ad network is
 * reached, and a loaded banner is a plain placeholder.
 */
public class AdView extends TextView {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Fills synchronously; the SDK loads asynchronously.
	 */
	public void loadAd(AdRequest request) {
		setBackgroundColor(Color.rgb(255, 193, 7));
		setTextColor(Color.BLACK);
		setGravity(Gravity.CENTER);
		setText("Ad");
	}
}
