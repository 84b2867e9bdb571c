/*
 * Shows the app's settings screen from an XML preference resource and gives typed helpers to read
 * and write the same shared preferences file. Each helper opens that file by name on every call,
 * so nothing is cached between calls. The helpers are protected, so they can be used from
 * subclasses and from classes in this package.
 */
package com.valridex.droidizoo.controls;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.valridex.droidizoo.R;

public class Preferences extends PreferenceActivity {
	// The file the settings screen saves to: PreferenceManager's default one for this package.
	protected static final String PREFS_NAME = "com.valridex.droidizoo_preferences";
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Must run after super.onCreate; the screen's entries and their keys come from the
        // preferences XML resource.
        addPreferencesFromResource(R.xml.preferences);
    }
	
    /**
     * Every accessor opens the same PREFS_NAME file with MODE_PRIVATE, so it is private to this app;
     * a key never written returns the getter's default instead of failing.
     */
    protected String getStringSetting(String strKey) {        
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        return settings.getString(strKey, "");
    }
    
    protected boolean getBooleanSetting(String strKey) {
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        // Unset keys read as true, so a flag that was never saved counts as enabled.
        return settings.getBoolean(strKey, true);
    }
    
    protected int getIntSetting(String strKey) {
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        // Unset keys read as 0.
        return settings.getInt(strKey, 0);
    }
    
    protected void setStringSetting(String strKey, String strValue) {
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(strKey, strValue);
        // commit() writes synchronously before returning, so a getter called next sees this value.
        editor.commit();
    }
    
    protected void setBooleanSetting(String strKey, boolean bValue) {
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(strKey, bValue);
        editor.commit();
    }
    
    protected void setIntSetting(String strKey, int iValue) {
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(strKey, iValue);
        editor.commit();
    }
}
