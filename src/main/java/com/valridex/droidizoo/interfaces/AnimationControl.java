/*
 * Adds horizontal slide animations and screen switching on the ViewFlipper vf to IO's activity
 * helpers. Each way back to the main screen sets the shared static screenMode to ZOO and shows
 * flipper child 0. One variant also opens the rectangle ad on the way. The back key goes straight
 * to the parent behaviour here, and MenuControl overrides it per screen mode.
 */
package com.valridex.droidizoo.interfaces;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

public class AnimationControl extends IO {
	


	protected ViewFlipper vf;

	@Override
	public void onBackPressed() {

		
		switch (screenMode) {
	     default:		      		      		
          super.onBackPressed();      
		}
		
	}

	


	
	
	
	/**
	 * Starts one full parent width to the right (+1.0 RELATIVE_TO_PARENT) and slides to its
	 * resting place in 500 ms, speeding up as it goes. inFromRight and outToLeft both move right
	 * to left, and inFromLeft and outToRight both move left to right.
	 */
	protected Animation inFromRightAnimation() {
		Animation inFromRight = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, +1.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
		Animation.RELATIVE_TO_PARENT, 0.0f,
		Animation.RELATIVE_TO_PARENT, 0.0f );
		inFromRight.setDuration(500);
		inFromRight.setInterpolator(new AccelerateInterpolator());
		return inFromRight;
				}
				
				protected Animation outToLeftAnimation() {
		Animation outtoLeft = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, -1.0f,
		Animation.RELATIVE_TO_PARENT, 0.0f,
		Animation.RELATIVE_TO_PARENT, 0.0f );
		outtoLeft.setDuration(500);
		outtoLeft.setInterpolator(new AccelerateInterpolator());
		return outtoLeft;
				}

				protected Animation inFromLeftAnimation() {
		Animation inFromLeft = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, -1.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
		Animation.RELATIVE_TO_PARENT, 0.0f,
		Animation.RELATIVE_TO_PARENT, 0.0f );
		inFromLeft.setDuration(500);
		inFromLeft.setInterpolator(new AccelerateInterpolator());
		return inFromLeft;
				}
				
				protected Animation outToRightAnimation() {
		Animation outtoRight = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, +1.0f,
		Animation.RELATIVE_TO_PARENT, 0.0f,
		Animation.RELATIVE_TO_PARENT, 0.0f );
		outtoRight.setDuration(500);
		outtoRight.setInterpolator(new AccelerateInterpolator());
		return outtoRight;
	}
	
	/**
	 * Any exception, such as the NullPointerException raised while vf is still unassigned, is
	 * caught and reported through outputDebugMessage instead of being thrown.
	 */
	protected void displayZooScreen() {
		try {	
screenMode = ScreenMode.ZOO;
vf.setDisplayedChild(0);			



		} catch (Exception e) {

			outputDebugMessage("displayZooScreen Error: " + e);
		}

	}
	
	
	
	
	protected void hideScreen() {
		screenMode = ScreenMode.ZOO;
		vf.setDisplayedChild(0);
	}
	
	/**
	 * Shows the rectangle ad before flipping back. When ads are enabled, that call also hides the
	 * banner.
	 */
	protected void hideScreenwithAd() {
		screenMode = ScreenMode.ZOO;
		showMRECTAds();
		vf.setDisplayedChild(0);
	}
	

	
}
