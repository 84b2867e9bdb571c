// Stand-in for the ad service's AdView: no ad network is reached; the view shows as a plain box.
package com.google.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Fills the box in grey where a served ad would show. */
	public void loadAd(AdRequest request) {
		setBackgroundColor(Color.GRAY);
	}
}
