/*
 * Stand-in for the ad SDK's request, which no registry here serves. A request carries nothing, as
 * there is no ad server to send it to.
 */
package com.google.android.gms.ads;

public final class AdRequest {

	/** The error code of every load: no server, so no ad to fill the slot. */
	static final int ERROR_CODE_NO_FILL = 3;

	private AdRequest() {
	}

	public static final class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
