/*
 * Adds the options menu and back and touch handling, all driven by screenMode. Menu choices set
 * screenMode and either open the Preferences activity or flip vf to the about page (child 1) or
 * the help page (child 2). While one of those pages is up, touches close it on finger lift instead
 * of reaching gesture detection. Back returns any other screen to the zoo page; on the zoo page it
 * first shows the rectangle ad and exits on a later press while the ad's close button is visible.
 * The public View methods open outside pages through ACTION_VIEW intents.
 */
package com.valridex.droidizoo.interfaces;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import com.valridex.droidizoo.R;
import com.valridex.droidizoo.controls.Preferences;

public class MenuControl extends SensorControl {

SharedPreferences preferences;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
				
		
		// To Manage The Application Preferences
		
		  preferences =
		  PreferenceManager.getDefaultSharedPreferences(this);

  
	}
	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		  MenuInflater inflater = getMenuInflater();
		  inflater.inflate(R.menu.menu, menu);
		return true;
	}
	
	/**
	 * Shows the banner again each time the menu is about to open.
	 */
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {		
		super.onPrepareOptionsMenu(menu);
		showBannerAds();
	  return true;
	}

		
		
	/**
	 * Returns false only for items not listed here, after resetting screenMode to ZOO, so the
	 * activity treats them as unhandled.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {		
		   		boolean breturn = false;
		

		switch (item.getItemId()) {
		
		case (R.id.menu_sound_game):
									    		    
		    
		    
		    breturn = true;
		    break;
		
		case (R.id.menu_picture_game):
									    		    	    
		    
		    breturn = true;
		    break;
		
		case (R.id.menu_settings):
			
			screenMode = ScreenMode.ZOO;
			Intent i = new Intent(this , Preferences.class);
			startActivity(i);
		
		breturn = true;
		break;
		
		case (R.id.menu_help):
			
		screenMode = ScreenMode.HELP;				
		displayHelpInfo();
		breturn = true;
		break;
		

		case (R.id.menu_about):
			
		screenMode = ScreenMode.ABOUT;				
		displayAboutInfo();
		breturn = true;
		break;

		default:
		    screenMode = ScreenMode.ZOO;
			
		break;

		}


		return breturn;

	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {		

		return super.onContextItemSelected(item);
	}

	/**
	 * On the about and help pages, touches go to hideInfo and never reach the gesture detector.
	 * Other modes fall through to GestureControl.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent e) {

		boolean breturn;

		switch (screenMode) {

		case ABOUT:

			breturn = hideInfo(e);
			break;

		case HELP:
			breturn = hideInfo(e);
			break;		
	
		default:
					
			breturn = super.onTouchEvent(e);
			break;
		}

		return breturn;
	}

	/**
	 * Trace from the zoo page: the first press finds the close button hidden and shows the
	 * rectangle ad, which makes the button visible, and the second press then exits. This reads
	 * btnCloseAd, which enableAds binds.
	 */
	@Override
	public void onBackPressed() {

		switch (screenMode) {

		case ABOUT:
			hideScreen();
			break;

		case HELP:
			hideScreen();
			break;
		
		case CLOSEUP:
			hideScreen();
			break;
		    
			
	    case GAME:
			hideScreen();
			break;
		         
		
		default:
			
			if(btnCloseAd.getVisibility() == View.VISIBLE) {                                              
                  exitApp();                                         
            }else {                                                             
                 showMRECTAds();                                             
           }                                                                   
			
				
			break;
		}

	}
	
	
	
	/**
	 * The market URI goes to whichever app handles it. If none does, startActivity throws
	 * ActivityNotFoundException, which is caught and logged. donateClickEvent and
	 * facebookClickEvent follow the same pattern with web links.
	 */
	public void linkValriDexApps(View v) {		
		try {						
			
			String strURL = "market://search?q=pub:ExampleSoft";	
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(strURL));
			startActivity(i);					
					
		} catch (Exception e) {                 
		outputDebugMessage("linkValriDexApps Error: " + e);               
		}               

	}
	
	
	public void donateClickEvent(View v) {
		try {
			// You can Change this Link to Your own if you Want!!
				String strURL = "https://www.paypal.com/cgi-bin/webscr?cmd=_s-xclick&hosted_button_id=YOUR_BUTTON_ID";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(strURL));
				startActivity(i);
				
					
					
		} catch (Exception e) {                 
		outputDebugMessage("donateClickEvent Error: " + e);               
		}               

	}
	
	
	public void facebookClickEvent(View v) {
		try {
			// You can Change this Link to Your own if you Want!!
				String strURL = "http://www.facebook.com/ExampleSoft";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(strURL));
				startActivity(i);
				
					
					
		} catch (Exception e) {                 
		outputDebugMessage("facebookClickEvent Error: " + e);               
		}               
	}
	
	
	private void displayAboutInfo() {

		vf.setDisplayedChild(1);
	}

	private void displayHelpInfo() {

		vf.setDisplayedChild(2);
	}
	
	/**
	 * Closes the page only when the finger lifts, so one tap closes it once. Returning false
	 * leaves the event unconsumed.
	 */
	private boolean hideInfo(MotionEvent e) {

		if (e.getAction() == MotionEvent.ACTION_UP) {
			hideScreen();
		}

		return false;
	}

	
}
