/*
 * Turns raw touches into gestures: onTouchEvent hands each event to gestureScanner, which calls
 * back into this class's OnGestureListener methods. gestureScanner is created in
 * SensorControl.initSensorControls, so that must run before a touch reaches onTouchEvent, or the
 * call throws. Flings are sorted into four directions by distance and speed thresholds, and each
 * direction branches on the shared screenMode.
 */
package com.valridex.droidizoo.interfaces;

import android.view.GestureDetector;
import android.view.MotionEvent;

class GestureControl extends AnimationControl implements
		GestureDetector.OnGestureListener {

	protected GestureDetector gestureScanner;
	/**
	 * Distances are in pixels and velocities in pixels per second. A fling must travel more than
	 * 120 along its axis at more than 200 on that axis.
	 */
	private static final int SWIPE_MIN_DISTANCE = 120;
	private static final int SWIPE_THRESHOLD_VELOCITY = 200;
	private static final int SWIPE_MAX_OFF_PATH = 250;

	@Override
	public boolean onTouchEvent(MotionEvent e) {
		return gestureScanner.onTouchEvent(e);
	}

	/**
	 * Returning true reports the down event as handled, and GestureDetector passes that result
	 * back through onTouchEvent.
	 */
	@Override
	public boolean onDown(MotionEvent e) {
		return true;
	}

	/**
	 * Horizontal directions are tested before vertical ones, so a diagonal fling that qualifies
	 * both ways counts as horizontal. Example: down at (100, 300) and up at (300, 320) with
	 * velocityX 800 gives 20 px of vertical drift and 200 px rightward, so it takes the
	 * left-to-right branch. Exceptions are swallowed and true is returned either way.
	 */
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		
		try {
       
			// Rejects any fling with more than 250 px of vertical travel before any direction is
			// tested.
			if (Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH)
				
				return false;

			
			// right to left swipe
			if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE
					&& Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {

			
				
				switch (screenMode) {

				default:

									
					break;				
				}
				
				
			}

			// left to right swipe
			else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE
					&& Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                switch (screenMode) {

				default:					
					break;			
				
				}
				
			} // end left to right swipe

			
			// down to up swipe
			else if (e1.getY() - e2.getY() > SWIPE_MIN_DISTANCE
					&& Math.abs(velocityY) > SWIPE_THRESHOLD_VELOCITY) {
				
				
				switch (screenMode) {

				default:					

					break;				
				}
				
			}

			// up to down swipe
			else if (e2.getY() - e1.getY() > SWIPE_MIN_DISTANCE
					&& Math.abs(velocityY) > SWIPE_THRESHOLD_VELOCITY) {
				
				
				switch (screenMode) {

				default:					

					break;				
				}
				
			}

		} catch (Exception e) {

		}

		return true;
	}

	@Override
	public void onLongPress(MotionEvent e) {

	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		try {
			if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE) {

			}

			else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE) {

			}

			else if (e1.getY() - e2.getY() > SWIPE_MIN_DISTANCE) {

			}

			else if (e2.getY() - e1.getY() > SWIPE_MIN_DISTANCE) {

			}
		} catch (Exception e) {

		}
		return true;
	}

	@Override
	public void onShowPress(MotionEvent e) {

	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		
	
				
				outputDebugMessage("onSingleTapUp");

		
		
					
				switch (screenMode) {
				
				default:		                		             		         
									    
			       break;
                        
				}
			

		return true;
	}

}
