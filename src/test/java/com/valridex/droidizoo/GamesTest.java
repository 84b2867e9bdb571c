/*
 * Drives the sound and picture games. Each round's choice grid is scanned to find its single right
 * cell by comparing what each cell shows with the clue. A right tap and a wrong tap are then
 * checked for their mark and status line. Each Next control must hide the status and give the grid
 * a new adapter. A last test deals 200 rounds in each game and checks that the choices are
 * distinct and include the clue's animal. A sound choice's image id is its animal index plus one;
 * a picture choice's id is the index itself.
 */
package com.valridex.droidizoo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valridex.droidizoo.controls.Animal;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Predicate;

import org.junit.Test;

public class GamesTest extends DroidiZooTestBase {

	@Test
	public void soundGameMarksRightAndWrongChoicesAndDealsANewRound() {
		app.findViewById(R.id.ivbtnsoundgame).performClick();
		assertEquals(4, screen());
		// Tapping the clue starts the round's sound, and the first started sound is taken as the
		// answer.
		tagged("AnimalSoundClue").performClick();
		int sound = played().get(0);
		RelativeLayout[] cells = rightAndWrong(R.id.gvSoundChoices, cell -> {
			// Image id 1 maps to animals[0].
			Animal shown = DroidiZoo.zoo.animals[cell.getChildAt(0).getId() - 1];
			assertEquals(shown.strAnimalName, ((TextView) cell.getChildAt(1)).getText());
			// A cell is right if either of its animal's two sound fields matches, since an animal
			// may have two sounds.
			return shown.iSoundRes == sound || shown.iSoundRes2 == sound;
		});
		playRound(cells[0], cells[1], R.id.tvSoundGameStatus);

		// Both the text link and the tagged Next control are tried, each on a round that has just
		// been answered.
		nextDealsANewRound(R.id.gvSoundChoices, R.id.tvSoundGameStatus, app.findViewById(R.id.tvNextSound),
				tagged("NextAnimalSound"));
	}

	@Test
	public void pictureGameMarksRightAndWrongChoicesAndDealsANewRound() {
		app.findViewById(R.id.ivbtnpicturegame).performClick();
		assertEquals(5, screen());
		String name = ((TextView) tagged("AnimalNameClue")).getText().toString();
		RelativeLayout[] cells = rightAndWrong(R.id.gvPictureChoices, cell -> {
			ImageView picture = (ImageView) cell.getChildAt(0);
			// Unlike the sound grid, the id here is the animal index with no offset.
			Animal shown = DroidiZoo.zoo.animals[picture.getId()];
			assertEquals(shown.iImageRes, shadowOf(picture.getDrawable()).getCreatedFromResId());
			return shown.strAnimalName.equals(name);
		});
		playRound(cells[0], cells[1], R.id.tvPictureGameStatus);

		nextDealsANewRound(R.id.gvPictureChoices, R.id.tvPictureGameStatus, app.findViewById(R.id.tvNextPicture),
				tagged("NextAnimalPicture"));
	}

	/** The round's one right cell, then a wrong one. */
	private RelativeLayout[] rightAndWrong(int gridId, Predicate<RelativeLayout> isRight) {
		// cells[0] holds the right cell and cells[1] the last wrong cell seen. A second right cell
		// fails at once, and a round with no right cell fails after the scan.
		RelativeLayout[] cells = new RelativeLayout[2];
		for (int i = 0; i < DroidiZoo.MAXGAMESELECTIONS; i++) {
			RelativeLayout cell = cell(gridId, i);
			if (isRight.test(cell)) {
				assertNull(cells[0]);
				cells[0] = cell;
			} else {
				cells[1] = cell;
			}
		}
		assertNotNull(cells[0]);
		return cells;
	}

	private void playRound(RelativeLayout right, RelativeLayout wrong, int statusId) {
		TextView status = app.findViewById(statusId);
		// The status stays hidden until the round's first answer.
		assertEquals(View.INVISIBLE, status.getVisibility());
		right.performClick();
		assertMarked(right, R.drawable.img_check);
		assertEquals(View.VISIBLE, status.getVisibility());
		assertEquals("Correct!  Try another.", status.getText().toString());
		assertEquals(Color.GREEN, status.getCurrentTextColor());
		// A wrong tap after a right one must overwrite both the status text and its colour, so the
		// status reflects the latest answer.
		wrong.performClick();
		assertMarked(wrong, R.drawable.img_crossout);
		assertEquals("Incorrect, try again.", status.getText().toString());
		assertEquals(Color.RED, status.getCurrentTextColor());
	}

	/** Each Next, after an answer, hides the status and deals a new round. */
	private void nextDealsANewRound(int gridId, int statusId, View... nexts) {
		GridView gv = app.findViewById(gridId);
		for (View next : nexts) {
			((View) cell(gridId, 0)).performClick();
			assertEquals(View.VISIBLE, app.findViewById(statusId).getVisibility());
			// Keeping the adapter lets a new round be proven by a new adapter instance rather than
			// by changed cell contents.
			Object round = gv.getAdapter();
			next.performClick();
			assertEquals(View.INVISIBLE, app.findViewById(statusId).getVisibility());
			assertNotSame(round, gv.getAdapter());
		}
	}

	private static void assertMarked(RelativeLayout cell, int mark) {
		// The mark is taken from the cell's last child and matched by the resource it was drawn
		// from.
		ImageView last = (ImageView) cell.getChildAt(cell.getChildCount() - 1);
		assertEquals(mark, shadowOf(last.getDrawable()).getCreatedFromResId());
	}

	/** Within a round the wrong answers are distinct and never the round's animal, in both games. */
	@Test
	public void eachRoundShowsTheAnimalOnceAndThreeOthers() {
		app.findViewById(R.id.ivbtnsoundgame).performClick();
		// Many rounds are dealt so that a repeated animal or a missing clue animal would be likely
		// to show.
		for (int round = 0; round < 200; round++) {
			Set<Integer> shown = new HashSet<>();
			for (int i = 0; i < DroidiZoo.MAXGAMESELECTIONS; i++)
				shown.add(((RelativeLayout) cell(R.id.gvSoundChoices, i)).getChildAt(0).getId() - 1);
			// A set as large as the grid means that no animal appears twice.
			assertEquals(DroidiZoo.MAXGAMESELECTIONS, shown.size());
			assertTrue(shown.contains(tagged("AnimalSoundClue").getId()));
			tagged("NextAnimalSound").performClick();
		}
		app.findViewById(R.id.ivbtnpicturegame).performClick();
		for (int round = 0; round < 200; round++) {
			Set<Integer> shown = new HashSet<>();
			for (int i = 0; i < DroidiZoo.MAXGAMESELECTIONS; i++)
				shown.add(((RelativeLayout) cell(R.id.gvPictureChoices, i)).getChildAt(0).getId());
			assertEquals(DroidiZoo.MAXGAMESELECTIONS, shown.size());
			assertTrue(shown.contains(tagged("AnimalNameClue").getId()));
			tagged("NextAnimalPicture").performClick();
		}
	}
}
