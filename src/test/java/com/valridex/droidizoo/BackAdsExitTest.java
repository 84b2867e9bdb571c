/*
 * Checks three behaviours of a launched DroidiZoo. Back from any screen other than the list
 * returns to the list. Back on the list swaps the banner for the rectangle ad. A second Back, or
 * the ad's close button, ends the process with status 0. Exit is observed through a security
 * manager that records the System.exit status and throws instead, so the test JVM keeps running.
 * That manager is installed only inside the exit test.
 */
package com.valridex.droidizoo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import java.security.Permission;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenu;

public class BackAdsExitTest extends DroidiZooTestBase {

	@Test
	public void backOnAnyOtherScreenReturnsToTheList() {
		// Each entry opens one screen other than the list: about, help, the close-up through zoo
		// cell 5, and the two game buttons.
		Runnable[] screens = { () -> shadowOf(app).clickMenuItem(R.id.menu_about),
				() -> shadowOf(app).clickMenuItem(R.id.menu_help),
				() -> ((View) cell(R.id.gvZoo, 5)).performClick(),
				() -> app.findViewById(R.id.ivbtnsoundgame).performClick(),
				() -> app.findViewById(R.id.ivbtnpicturegame).performClick() };
		for (Runnable open : screens) {
			open.run();
			assertTrue(screen() > 0);
			app.onBackPressed();
			assertEquals(0, screen());
			// Back from another screen must not count as Back on the list, so the rectangle ad
			// stays hidden.
			assertEquals(View.INVISIBLE, app.findViewById(R.id.admrect).getVisibility());
		}
	}

	@Test
	public void theBannerShowsAndBackOnTheListShowsTheMrectAd() {
		View banner = app.findViewById(R.id.ad);
		View mrect = app.findViewById(R.id.admrect);
		View close = app.findViewById(R.id.btnCloseAd);
		assertEquals(View.VISIBLE, banner.getVisibility());
		// AdView.loadAd sets a grey background, so a non-null background shows that an ad load was
		// requested.
		assertNotNull(banner.getBackground());
		assertEquals(View.INVISIBLE, mrect.getVisibility());
		assertEquals(View.INVISIBLE, close.getVisibility());

		// The first Back on the list does not leave; it hides the banner and shows the rectangle
		// ad with its close button.
		app.onBackPressed();
		assertEquals(View.INVISIBLE, banner.getVisibility());
		assertEquals(View.VISIBLE, mrect.getVisibility());
		assertNotNull(mrect.getBackground());
		assertEquals(View.VISIBLE, close.getVisibility());

		// The background is cleared so the next check can tell whether preparing the menu requests
		// the banner ad again.
		banner.setBackground(null);
		assertTrue(app.onPrepareOptionsMenu(new RoboMenu(app)));
		assertEquals(View.VISIBLE, banner.getVisibility());
		assertNotNull(banner.getBackground());
	}

	@Test
	public void aSecondBackOrTheCloseButtonEndsTheApp() {
		NoExit noExit = new NoExit();
		System.setSecurityManager(noExit);
		try {
			app.onBackPressed();
			// No status means the first Back did not reach System.exit.
			assertNull(noExit.status);
			exits(() -> app.onBackPressed(), noExit);
			assertTrue(app.isFinishing());

			// A fresh activity, after one Back, tests the close button on its own path to exit.
			DroidiZoo second = Robolectric.setupActivity(DroidiZoo.class);
			second.onBackPressed();
			exits(() -> second.findViewById(R.id.btnCloseAd).performClick(), noExit);
			assertTrue(second.isFinishing());
		} finally {
			// Runs even when an assertion fails, so later tests exit normally.
			System.setSecurityManager(null);
		}
	}

	/**
	 * The status is cleared first so an earlier exit can't satisfy the check. fail throws
	 * AssertionError, which the catch does not swallow, so an action that returns normally fails
	 * the test.
	 */
	private static void exits(Runnable action, NoExit noExit) {
		noExit.status = null;
		try {
			action.run();
			fail("no exit");
		} catch (SecurityException expected) {
			assertEquals(Integer.valueOf(0), noExit.status);
		}
	}

	/** Turns System.exit into a SecurityException, so that the test run goes on. */
	private static class NoExit extends SecurityManager {
		Integer status;

		/**
		 * Every other permission is allowed so that only exit is refused.
		 */
		@Override
		public void checkPermission(Permission perm) {
		}

		@Override
		public void checkExit(int status) {
			this.status = status;
			throw new SecurityException("exit " + status);
		}
	}
}
