// Stand-in for the ad SDK's AdRequest: no registry here serves that SDK, and an ad service is not
// rebuilt. It carries nothing; it only lets the app ask for an ad.
package com.google.android.gms.ads;

public final class AdRequest {

	private AdRequest() {
	}

	public static final class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
