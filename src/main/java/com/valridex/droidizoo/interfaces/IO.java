/*
 * Base activity that holds the helpers its subclasses share: alert dialogs, preference reading,
 * app exit, banner and rectangle ad display, short sound playback and debug output. State that
 * must outlive screen changes, such as screenMode, prefs and the sound and ad switches, is kept in
 * static fields. The ad views are instance fields bound by enableAds. enableAds has to run before
 * the other ad methods, which use those views whenever bEnableAds is true. Debug text goes through
 * outputDebugMessage, which either logs it or shows a toast built from a rolling ten-line history.
 */
package com.valridex.droidizoo.interfaces;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.valridex.droidizoo.R;

public class IO extends Activity {

	/**
	 * Count of entries held in DebugMessages, capped at 10 by setDebugMessageStack.
	 */
	private int iDebugMessageCount;
	protected boolean bDebug = false;
	protected boolean bDebugScreen = false;
	protected Toast debugtoast;
	protected TextView tvDebug;
	protected static ImageView ivBtnPictureGame, ivBtnSoundGame;

	/**
	 * Static, so all instances read and write one value, and the back, touch and gesture handlers
	 * branch on it.
	 */
	protected static ScreenMode screenMode;

	public enum ScreenMode {
		ABOUT, HELP, ZOO , CLOSEUP , GAME
	}
	
// static variables so they Hold There Value on Screen Changes	
public static SharedPreferences prefs;

protected static final String PREFS_NAME = "DroidiZooFile";
protected static boolean bEnableListSounds = true; 
protected static boolean bEnableAds = true;   


	/**
	 * Both OK and cancel only dismiss the dialog, and nothing is reported back to the caller.
	 */
	protected void displayAlert(String strTitle, String strMessage,
			int iIcon) {
		
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
	


		alert.setTitle(strTitle);
		alert.setMessage(strMessage);
		alert.setIcon(iIcon);
		alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
                   
			}
		});
		alert.setOnCancelListener(new DialogInterface.OnCancelListener() {

			@Override
			public void onCancel(DialogInterface dialog) {
                   

			}
		});
		alert.show();
	}

	
	
	
	
	
	
	    /**
	     * prefs must already hold a SharedPreferences instance, or this throws. A missing
	     * pref_gridsounds key leaves list sounds on.
	     */
	    protected void getPreferences() {
		
	  
        bEnableListSounds = prefs.getBoolean("pref_gridsounds", true);
           
       
	}
	
		
	/**
	 * finish closes the activity, then System.exit(0) ends the whole process, so the static fields
	 * start over on the next launch.
	 */
	protected void exitApp() {
                	finish();
					System.exit(0);
	}





    /**
     * Binds the three ad views and makes the close button exit the app. With bEnableAds false,
     * nothing is bound and the views stay null.
     */
    protected void enableAds() {                                                       
    	if(bEnableAds) {                                                        
    	 ad = findViewById(R.id.ad);                               
    	 admrect = findViewById(R.id.admrect);                                   
        btnCloseAd = findViewById(R.id.btnCloseAd);                                 
     btnCloseAd.setClickable(true);                                        
     btnCloseAd.setOnClickListener(hideMRECTAdsandExit);                                 
        showBannerAds();                                                                      
    	}                                                      
    }                                                              
    
    protected void showBannerAds() {                                                       
    	if(bEnableAds) {                                                        
    		ad.setVisibility(View.VISIBLE);                        
    	ad.loadAd(new AdRequest());                                                                         
    	}                                                      
    }                                                              
    
    protected  void hideBannerAds() {                                                        
    	if(bEnableAds) {                                                        
    		ad.setVisibility(View.INVISIBLE);                                                                 
    	}                                           
    }                                                              
    
                                                
	/**
	 * Swaps the banner for the rectangle ad and its close button. MenuControl reads that button's
	 * visibility as the sign that this ad is up.
	 */
	protected void showMRECTAds() {                       
  if(bEnableAds) {                                                        
    	hideBannerAds();                                                          
  admrect.setVisibility(View.VISIBLE);                                    
   btnCloseAd.setVisibility(View.VISIBLE);                                                                                          
 admrect.loadAd(new AdRequest());           
  }
	}
                                                                   


	/**
	 * Reverses showMRECTAds: it hides the rectangle ad and its button and brings the banner back.
	 */
	protected View.OnClickListener hideMRECTAds = new View.OnClickListener() {
        @Override
        public void onClick(View v) { 

             admrect.setVisibility(View.INVISIBLE);                       
             btnCloseAd.setVisibility(View.INVISIBLE);                      
          	showBannerAds();  
             
        } 
	};                



	/**
	 * enableAds attaches this to the close button, so tapping it ends the app.
	 */
	protected View.OnClickListener hideMRECTAdsandExit = new View.OnClickListener() {
        @Override
        public void onClick(View v) { 

             exitApp();
             onBackPressed();
        } 
	};  


	
	
	
	
	// A player is released once its sound ends, so repeated taps don't use up the media players.
	protected MediaPlayer.OnCompletionListener releasePlayer = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
             mp.release();
        }
	};

/**
 * Each call makes a new player, so quick repeated taps overlap instead of restarting one sound,
 * and releasePlayer frees each player when it finishes.
 */
protected void playSound(int iSoundResID) {                                
	               	try {                       	
	               	                
	// MediaPlayer.create returns null on failure; using it then throws and ends in the catch.
	MediaPlayer mp = MediaPlayer.create(this, iSoundResID);              
	mp.setOnCompletionListener(releasePlayer);
	mp.start();	                
	              	           	
	               	} catch (Exception e) {                                 
	               	outputDebugMessage("playClickSound Error: " + e);               	}               	
	}                              

/**
 * Does nothing unless bDebug is set. bDebugScreen then chooses between a toast showing the recent
 * message history and a plain log line.
 */
protected void outputDebugMessage(String strMessage) {
	if (bDebug) {
		if (bDebugScreen) {

		    
		    LayoutInflater inflater = getLayoutInflater();
			View layout = inflater.inflate(R.layout.debugscreen,
					findViewById(R.id.tvDebug));

			ImageView image = layout.findViewById(R.id.image);
			image.setImageResource(android.R.drawable.ic_dialog_alert);
         
			// One toast is reused, and the previous one is cancelled so the new text replaces it
			// instead of waiting behind it.
			if (debugtoast == null) {
				debugtoast = new Toast(getApplicationContext());
			} else {
				debugtoast.cancel();
			}

			TextView text = layout.findViewById(R.id.text);

			text.setText(setDebugMessageStack(strMessage));

			debugtoast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);

			debugtoast.setDuration(Toast.LENGTH_SHORT);
			debugtoast.setView(layout);
			debugtoast.show();

		} else {
			Log.i("DroidLight", strMessage);
		}
	}
}

private String[] DebugMessages = new String[10];

/**
 * Returns the stored messages oldest first, one per line, followed by the new one. Example: on the
 * third call the count is 3 and slot 9 is still empty, so nothing shifts; slots 0 and 1 are
 * printed and the new text lands in slot 2.
 */
private String setDebugMessageStack(String strText) {
	String strOutputText = "";

	iDebugMessageCount++;

	// Capping at 10 keeps every index in range: the loop reads up to index 9 (loop+1) and the new
	// text goes into index 9. Once all 10 are filled, each line moves down and the oldest drops.
	if (iDebugMessageCount > 10) {
		iDebugMessageCount = 10;
	}
	
	int loop;
	for (loop = 0; loop < iDebugMessageCount - 1; loop++) {
		if (DebugMessages[9] != null) {
			DebugMessages[loop] = DebugMessages[loop + 1];
		}

		strOutputText = strOutputText + DebugMessages[loop] + "\n";
	}

	DebugMessages[loop] = strText;

	strOutputText = strOutputText + strText;
	return strOutputText;
}

/**
 * Any orientation other than landscape or portrait yields "*UNKNOWN!*".
 */
protected String getOrientation() {
	int orientation = getResources().getConfiguration().orientation;
	String strout = "*UNKNOWN!*";

	switch (orientation) {
	case Configuration.ORIENTATION_LANDSCAPE:
		strout = "LANDSCAPE";
		break;
	case Configuration.ORIENTATION_PORTRAIT:
		strout = "PORTRAIT";
		break;
	}

	return strout;

}

/**
 * Assigned in enableAds, and null until it runs with ads enabled.
 */
protected AdView ad;                                
protected AdView admrect;
protected Button btnCloseAd;  


}
