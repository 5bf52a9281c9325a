/*
 * Stand-in for the ad SDK's banner, which no registry here serves. There is no ad server: a load
 * ends in onAdFailedToLoad on the listener set at that moment, and nothing touches the network.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	private AdListener adListener;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	/**
	 * Fails every load at once, unlike the SDK, which fetches an ad asynchronously.
	 */
	public void loadAd(AdRequest adRequest) {
		if (adListener != null) {
			adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
		}
	}

	public void pause() {
	}

	public void resume() {
	}

	public void destroy() {
	}
}
