/*
 * Exercises the options menu and the screens it reaches. These are the five items and the settings
 * activity, whose first checkbox turns list sounds off and on. They also include the help page,
 * closed by a tap, and the about page, whose three buttons each start a VIEW intent. After each
 * settings change, comeBack() takes the activity through pause, stop, restart and resume. Taps are
 * raw touch events dispatched at the screen's left edge, so they land on no button.
 */
package com.valridex.droidizoo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.preference.CheckBoxPreference;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valridex.droidizoo.controls.Preferences;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;

public class MenuTest extends DroidiZooTestBase {

	@Test
	public void theMenuOpensEachJob() {
		Menu menu = new RoboMenu(app);
		assertTrue(app.onCreateOptionsMenu(menu));
		// The menu must hold exactly five items, and each must have a non-empty title.
		assertEquals(5, menu.size());
		for (int item : new int[] { R.id.menu_sound_game, R.id.menu_picture_game, R.id.menu_settings, R.id.menu_help,
				R.id.menu_about })
			assertTrue(menu.findItem(item).getTitle().length() > 0);
		// The menu opens the games on flipper pages 4 and 5, the same pages the list buttons open.
		shadowOf(app).clickMenuItem(R.id.menu_sound_game);
		assertEquals(4, screen());
		shadowOf(app).clickMenuItem(R.id.menu_picture_game);
		assertEquals(5, screen());
	}

	@Test
	public void settingsTurnTheListSoundsOffAndOn() {
		shadowOf(app).clickMenuItem(R.id.menu_settings);
		// Settings starts another activity instead of flipping a page. Its intent is replayed into
		// a Preferences activity that the test builds.
		Intent intent = shadowOf(app).getNextStartedActivity();
		assertEquals(Preferences.class.getName(), intent.getComponent().getClassName());
		ActivityController<Preferences> settings = Robolectric.buildActivity(Preferences.class, intent).setup();
		CheckBoxPreference sounds = (CheckBoxPreference) settings.get().findPreference("pref_gridsounds");
		assertTrue(sounds.isChecked());

		// Clicking list row 0 toggles the first preference; the test relies on that row being the
		// list-sound checkbox.
		settings.get().getListView().performItemClick(null, 0, 0);
		comeBack();
		picture(0).performClick();
		// With sounds off, tapping a list picture must start no player.
		assertEquals(List.of(), played());

		settings.get().getListView().performItemClick(null, 0, 0);
		comeBack();
		picture(0).performClick();
		// With sounds back on, the same tap plays the first animal's first sound field.
		assertEquals(List.of(DroidiZoo.zoo.animals[0].iSoundRes), played());
	}

	private void comeBack() {
		// Takes the activity through the lifecycle calls it gets when the user returns from
		// another activity.
		controller.pause().stop().restart().resume();
	}

	private ImageView picture(int position) {
		// Child 0 is the picture, which plays the sound; tapping the cell itself opens the
		// close-up instead.
		return (ImageView) ((LinearLayout) cell(R.id.gvZoo, position)).getChildAt(0);
	}

	@Test
	public void helpClosesOnATap() {
		shadowOf(app).clickMenuItem(R.id.menu_help);
		assertEquals(2, screen());
		touch(MotionEvent.ACTION_DOWN);
		// A press alone leaves help open; only the release closes it.
		assertEquals(2, screen());
		touch(MotionEvent.ACTION_UP);
		assertEquals(0, screen());
	}

	@Test
	public void aboutShowsTheAppAndOpensItsLinks() {
		shadowOf(app).clickMenuItem(R.id.menu_about);
		assertEquals(1, screen());
		// The about texts are reached through the donate button's parent, whose first three
		// children are the name, the version and the author.
		ViewGroup about = (ViewGroup) app.findViewById(R.id.btnDonate).getParent();
		assertEquals(app.getString(R.string.sAppName), ((TextView) about.getChildAt(0)).getText());
		assertEquals(app.getString(R.string.sAppVersion), ((TextView) about.getChildAt(1)).getText());
		assertEquals(app.getString(R.string.sAppAuthor), ((TextView) about.getChildAt(2)).getText());

		String[] links = { "market://search?q=pub:ExampleSoft",
				"https://www.paypal.com/cgi-bin/webscr?cmd=_s-xclick&hosted_button_id=YOUR_BUTTON_ID",
				"http://www.facebook.com/ExampleSoft" };
		int[] buttons = { R.id.btnValriDex, R.id.btnDonate, R.id.btnFacebook };
		for (int i = 0; i < buttons.length; i++) {
			// Buttons and links are paired by index. Each button must start an ACTION_VIEW intent
			// with its own link, and the about page must stay shown.
			app.findViewById(buttons[i]).performClick();
			Intent opened = shadowOf(app).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, opened.getAction());
			assertEquals(links[i], opened.getDataString());
		}
		assertEquals(1, screen());

		touch(MotionEvent.ACTION_DOWN);
		touch(MotionEvent.ACTION_UP);
		assertEquals(0, screen());
	}

	/** A finger on the screen's left edge, halfway down: on no button. */
	private void touch(int action) {
		long now = SystemClock.uptimeMillis();
		int height = app.getWindow().getDecorView().getHeight();
		// The arguments are down time, event time, action, x, y and meta state; x is 2 pixels from
		// the left edge.
		app.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 2, height / 2, 0));
	}
}
