/*
 * Starts a sound directly through the activity's playSound and checks that it is recorded as
 * started. After the main looper advances one second, that player must be in END, the state a
 * MediaPlayer enters once released.
 */
package com.valridex.droidizoo.interfaces;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.valridex.droidizoo.DroidiZooTestBase;
import com.valridex.droidizoo.R;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

public class IOTest extends DroidiZooTestBase {

	@Test
	public void aPlayedSoundReleasesItsPlayerWhenItEnds() {
		app.playSound(R.drawable.snd_cat);
		assertEquals(List.of(R.drawable.snd_cat), played());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(ShadowMediaPlayer.State.END, lastPlayer.getState());
	}
}
