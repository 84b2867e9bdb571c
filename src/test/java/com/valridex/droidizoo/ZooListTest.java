/*
 * Checks the zoo list on flipper page 0. Its 80 cells must carry the animals' names in array
 * order. A cell's picture plays its animal's sound and leaves the list showing. The cell itself,
 * or its arrow, opens the close-up page, whose sound control plays that animal. A dog with two
 * sounds is tapped 40 times to hear both.
 */
package com.valridex.droidizoo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

public class ZooListTest extends DroidiZooTestBase {

	@Test
	public void startsOnTheZooListWithAllAnimals() {
		assertEquals(0, screen());
		GridView gv = app.findViewById(R.id.gvZoo);
		// The count is fixed at 80, so adding or removing an animal means changing this line and
		// the loop below.
		assertEquals(80, gv.getAdapter().getCount());
		for (int i = 0; i < 80; i++) {
			LinearLayout cell = cell(R.id.gvZoo, i);
			assertEquals(DroidiZoo.zoo.animals[i].strAnimalName, ((TextView) cell.getChildAt(1)).getText());
		}
		assertEquals(View.VISIBLE, app.findViewById(R.id.ivbtnsoundgame).getVisibility());
		assertEquals(View.VISIBLE, app.findViewById(R.id.ivbtnpicturegame).getVisibility());
	}

	@Test
	public void aListPictureShowsAndPlaysItsAnimal() {
		int bear = animal("Bear");
		LinearLayout cell = cell(R.id.gvZoo, bear);
		ImageView picture = (ImageView) cell.getChildAt(0);
		assertEquals(R.drawable.img_bear, shadowOf(picture.getDrawable()).getCreatedFromResId());
		picture.performClick();
		// The sound resources are typed as drawables here too, so snd_bear is an R.drawable id.
		assertEquals(List.of(R.drawable.snd_bear), played());
		assertEquals(0, screen());
		// Advancing the main looper a second lets the sound end; the player must then be in END,
		// the released state.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(ShadowMediaPlayer.State.END, lastPlayer.getState());
	}

	@Test
	public void aCellOrItsArrowOpensTheCloseUpThatPlaysItsAnimal() {
		LinearLayout cell = cell(R.id.gvZoo, animal("Cat"));
		cell.performClick();
		assertEquals(3, screen());
		TextView name = app.findViewById(R.id.tvAnimalName);
		ImageView picture = app.findViewById(R.id.ivAnimal);
		assertEquals("Cat", name.getText().toString());
		assertEquals(R.drawable.img_cat, shadowOf(picture.getDrawable()).getCreatedFromResId());
		tagged("AnimalSound").performClick();
		assertEquals(List.of(R.drawable.snd_cat), played());

		// Back returns to the list, so the second animal is opened from there.
		app.onBackPressed();
		cell = cell(R.id.gvZoo, animal("Owl"));
		((ViewGroup) cell.getChildAt(2)).getChildAt(0).performClick();
		assertEquals(3, screen());
		assertEquals("Owl", name.getText().toString());
	}

	@Test
	public void anAnimalWithTwoSoundsPlaysBoth() {
		((View) cell(R.id.gvZoo, animal("Dog"))).performClick();
		Set<Integer> heard = new HashSet<>();
		for (int i = 0; i < 40; i++) {
			tagged("AnimalSound").performClick();
			heard.addAll(played());
		}
		// The heard set must equal exactly the two dog sounds, with nothing else.
		assertEquals(Set.of(R.drawable.snd_dog, R.drawable.snd_dogs), heard);
	}
}
