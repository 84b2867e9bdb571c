/*
 * Toggles the first row of a freshly set-up settings screen, then checks that getBooleanSetting
 * reads the list-sound preference as false, so the getter sees what the screen saved.
 */
package com.valridex.droidizoo.controls;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {

	@Test
	public void theGettersReadWhatTheSettingsScreenSaved() {
		Preferences settings = Robolectric.buildActivity(Preferences.class).setup().get();
		settings.getListView().performItemClick(null, 0, 0);
		assertFalse(settings.getBooleanSetting("pref_gridsounds"));
	}
}
