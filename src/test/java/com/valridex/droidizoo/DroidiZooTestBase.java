/*
 * Gives the app's tests a freshly set-up main activity in app, with its controller kept for later
 * lifecycle steps. Media player hooks are registered before the activity is built, so each player
 * it creates is recorded. Subclasses read started sounds through played(), the flipper page
 * through screen(), and views through tagged, cell and animal.
 */
package com.valridex.droidizoo;

import android.view.View;
import android.widget.GridView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Starts DroidiZoo as Robolectric launches it from the manifest, and records the sounds it starts. */
@RunWith(RobolectricTestRunner.class)
public abstract class DroidiZooTestBase {

	/**
	 * Every player shadow created since the last played() call, in creation order.
	 */
	private final List<ShadowMediaPlayer> players = new ArrayList<>();
	protected ActivityController<DroidiZoo> controller;
	protected DroidiZoo app;
	/**
	 * Kept apart from the list so a test can still check the newest player's state after played()
	 * has cleared it.
	 */
	protected ShadowMediaPlayer lastPlayer;

	@Before
	public void launch() {
		// Any data source gets empty media info, so a player can be set up on any sound without
		// registering each one.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(lastPlayer = shadow));
		controller = Robolectric.buildActivity(DroidiZoo.class).setup();
		app = controller.get();
	}

	/** The sound resources started since the last call. */
	protected List<Integer> played() {
		List<Integer> sounds = new ArrayList<>();
		for (ShadowMediaPlayer player : players) {
			// Only players still in STARTED count; the others are dropped from the result but
			// still cleared.
			if (player.getState() == ShadowMediaPlayer.State.STARTED)
				sounds.add(player.getSourceResId());
		}
		players.clear();
		return sounds;
	}

	/** The flipper child on show: 0 zoo, 1 about, 2 help, 3 close-up, 4 sound game, 5 picture game. */
	protected int screen() {
		return ((ViewFlipper) app.findViewById(R.id.vfmainscreen)).getDisplayedChild();
	}

	protected <T extends View> T tagged(String tag) {
		// Searches every page of the main flipper and returns the first view with this tag.
		return app.findViewById(R.id.vfmainscreen).findViewWithTag(tag);
	}

	@SuppressWarnings("unchecked")
	protected <T extends View> T cell(int gridId, int position) {
		GridView gv = app.findViewById(gridId);
		// A fresh view is built from the adapter instead of reading a laid-out child, so any
		// position works. The cast is unchecked, so a wrong T fails only where the result is used.
		return (T) gv.getAdapter().getView(position, null, gv);
	}

	protected static int animal(String name) {
		for (int i = 0; i < DroidiZoo.zoo.animals.length; i++) {
			if (DroidiZoo.zoo.animals[i].strAnimalName.equals(name))
				return i;
		}
		// An unknown name fails the test, with the name as the message.
		throw new AssertionError(name);
	}
}
