/*
 * Adds a SensorEventListener to the activity chain, with both sensor callbacks left empty.
 * initSensorControls creates the GestureDetector that GestureControl.onTouchEvent needs, with this
 * activity as its listener.
 */
package com.valridex.droidizoo.interfaces;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.view.GestureDetector;



public class SensorControl extends GestureControl implements SensorEventListener {

	
	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
		
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
	
	}

	
	protected void initSensorControls() {

		// Gesture detection
		  
		 
         
        gestureScanner = new GestureDetector(this);
        

}

	
	
	
	
	
	
}
