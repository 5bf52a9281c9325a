/*
 * Stand-in for the ad SDK's full-screen ad, which no registry here serves. There is no ad server:
 * a load ends in onAdFailedToLoad on the listener set at that moment, so no ad is ever loaded or
 * shown, and nothing touches the network.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	private AdListener adListener;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest adRequest) {
		if (adListener != null) {
			adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
		}
	}

	/**
	 * Always false, unlike the SDK, which returns true after a load.
	 */
	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}
}
