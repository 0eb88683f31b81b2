// Stand-in for the ad SDK's AdView: no registry here serves that SDK, and an ad service is not
// rebuilt. It fetches nothing and shows as a plain grey strip; it keeps the request it was given.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	private AdRequest loadedRequest;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundColor(Color.LTGRAY);
	}

	public void loadAd(AdRequest request) {
		loadedRequest = request;
	}

	/** The request of the last loadAd call, or null before any. */
	public AdRequest getLoadedRequest() {
		return loadedRequest;
	}
}
