/*
 * Runs a zoo browsing screen and two guessing games on one view flipper: child 3 is the close-up
 * of one animal, child 4 is the sound game and child 5 is the picture game. Each animal is an
 * index into the static zoo array, and that index travels as a view's id, so click listeners
 * recover the animal with getId. A game round picks a random animal and a random cell, and the
 * game adapter puts that animal in that cell and fills the other cells with other animals. The
 * correct and incorrect listeners mark the clicked cell, and the next listeners start a new round.
 */
package com.valridex.droidizoo;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valridex.droidizoo.controls.Zoo;
import com.valridex.droidizoo.interfaces.IO.ScreenMode;
import com.valridex.droidizoo.interfaces.MenuControl;

import java.util.Random;

/**
 * DroidiZoo shows a list of animals with their names and sounds, plus a
 * picture game and a sound game.
 * 
 */
public class DroidiZoo extends MenuControl {

	/**
	 * Static and rebuilt by each onCreate; the adapters and the sound player index its animals
	 * array.
	 */
	public static Zoo zoo;
	/**
	 * Number of cells in each game grid, and the range from which the correct cell is drawn.
	 */
	public static int MAXGAMESELECTIONS = 4;
	/**
	 * Animal index that is the answer of the current round; both game adapters read it while
	 * building cells.
	 */
	private int iAnimalShowcased;
	/**
	 * Grid cell, 0 to MAXGAMESELECTIONS - 1, that holds the correct answer this round.
	 */
	private int iShowcasePosition;
	private Random generator = new Random();

	private OnClickListener animalClickEvent = new OnClickListener() {

		@Override
		public void onClick(View v) {
			// The view's id holds the animal index, set by whoever attached this listener.
			playAnimalSound(getBaseContext(), v.getId());
		}
	};

	private OnClickListener playPictureGameClickEvent = new OnClickListener() {

		@Override
		public void onClick(View v) {
			displayPictureGameScreen();
		}
	};

	private OnClickListener playSoundGameClickEvent = new OnClickListener() {

		@Override
		public void onClick(View v) {
			displaySoundGameScreen();
		}
	};

	private OnClickListener nextAnimalPictureClickEvent = new OnClickListener() {

		@Override
		public void onClick(View v) {
			// A new round is built first, then the status from the finished round is hidden.
			displayPictureGameScreen();
			TextView tv = findViewById(R.id.tvPictureGameStatus);
			tv.setVisibility(View.INVISIBLE);
		}
	};

	private OnClickListener nextAnimalSoundClickEvent = new OnClickListener() {

		@Override
		public void onClick(View v) {
			displaySoundGameScreen();
			TextView tv = findViewById(R.id.tvSoundGameStatus);
			tv.setVisibility(View.INVISIBLE);
		}
	};

	private OnClickListener correctAnimalPictureClickEvent = new OnClickListener() {

		@Override
		public void onClick(View v) {
			// Game cells are RelativeLayouts, so the cast holds for any cell built by the game
			// adapters.
			RelativeLayout rl = (RelativeLayout) v;
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
					120, 120);
			lp.addRule(RelativeLayout.CENTER_IN_PARENT);

			ImageView iv = new ImageView(v.getContext());
			iv.setLayoutParams(lp);
			iv.setScaleType(ScaleType.CENTER_INSIDE);
			iv.setImageResource(R.drawable.img_check);
			// Each click adds one more overlay to the cell.
			rl.addView(iv);

			TextView tv = findViewById(R.id.tvPictureGameStatus);
			tv.setTextColor(Color.GREEN);
			tv.setVisibility(View.VISIBLE);
			tv.setText("Correct!  Try another.");
		}
	};

	private OnClickListener correctAnimalSoundClickEvent = new OnClickListener() {

		@Override
		public void onClick(View v) {
			// Same marking as the picture game, but the status line is the sound game's.
			RelativeLayout rl = (RelativeLayout) v;
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
					120, 120);
			lp.addRule(RelativeLayout.CENTER_IN_PARENT);

			ImageView iv = new ImageView(v.getContext());
			iv.setLayoutParams(lp);
			iv.setScaleType(ScaleType.CENTER_INSIDE);
			iv.setImageResource(R.drawable.img_check);
			rl.addView(iv);

			TextView tv = findViewById(R.id.tvSoundGameStatus);
			tv.setTextColor(Color.GREEN);
			tv.setVisibility(View.VISIBLE);
			tv.setText("Correct!  Try another.");
		}
	};

	private OnClickListener incorrectAnimalPictureClickEvent = new OnClickListener() {

		@Override
		public void onClick(View v) {
			// Puts a 120 by 120 cross centred over the clicked cell and shows the red retry
			// message; the round stays open.
			RelativeLayout rl = (RelativeLayout) v;
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
					120, 120);
			lp.addRule(RelativeLayout.CENTER_IN_PARENT);

			ImageView iv = new ImageView(v.getContext());
			iv.setLayoutParams(lp);
			iv.setScaleType(ScaleType.CENTER_INSIDE);
			iv.setImageResource(R.drawable.img_crossout);
			rl.addView(iv);

			TextView tv = findViewById(R.id.tvPictureGameStatus);
			tv.setTextColor(Color.RED);
			tv.setVisibility(View.VISIBLE);
			tv.setText("Incorrect, try again.");
		}
	};

	private OnClickListener incorrectAnimalSoundClickEvent = new OnClickListener() {

		@Override
		public void onClick(View v) {
			RelativeLayout rl = (RelativeLayout) v;
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
					120, 120);
			lp.addRule(RelativeLayout.CENTER_IN_PARENT);

			ImageView iv = new ImageView(v.getContext());
			iv.setLayoutParams(lp);
			iv.setScaleType(ScaleType.CENTER_INSIDE);
			iv.setImageResource(R.drawable.img_crossout);
			rl.addView(iv);

			TextView tv = findViewById(R.id.tvSoundGameStatus);
			tv.setTextColor(Color.RED);
			tv.setVisibility(View.VISIBLE);
			tv.setText("Incorrect, try again.");
		}
	};

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Any exception from setup is caught here, so the activity still opens; it is logged
		// through outputDebugMessage after onLowMemory.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mainscreen);

		try {
			initGlobals();
			initControls();
			enableAds();
		} catch (Exception e) {
			super.onLowMemory();
			outputDebugMessage("onCreate Error: " + e);
		}
	}

	/**
	 * Preferences are reread and the zoo grid rebuilt on every start, so a changed list-sound
	 * setting applies to newly built rows.
	 */
	@Override
	public void onStart() {
		getPreferences();
		initScreen();
		super.onStart();
	}

	/**
	 * Both game items fall through to the superclass, which also sees every item id this switch
	 * does not match.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		/* Handle item selection */
		switch (item.getItemId()) {

		// Games Menu
		case R.id.menu_sound_game:
			displaySoundGameScreen();
			break;
		case R.id.menu_picture_game:
			displayPictureGameScreen();
			break;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Display's the appropriate animal information
	 * 
	 * @param position
	 *            index of the animal in the zoo
	 */
	public void displayAnimalCloseUp(int position) {
		// The close-up reuses one play button, so its id is replaced with this position before the
		// sound listener is attached.
		screenMode = ScreenMode.CLOSEUP;
		vf.setDisplayedChild(3);

		TextView tv = vf.findViewById(R.id.tvAnimalName);
		tv.setTextSize(TypedValue.COMPLEX_UNIT_PT, 8);
		tv.setTypeface(Typeface.DEFAULT_BOLD);
		tv.setTextColor(Color.WHITE);
		tv.setText(zoo.animals[position].strAnimalName);

		ImageView iv = vf.findViewById(R.id.ivAnimal);
		iv.setImageResource(zoo.animals[position].iImageRes);

		ImageView ivPlay = vf.findViewWithTag("AnimalSound");
		ivPlay.setId(position);
		ivPlay.setOnClickListener(animalClickEvent);
	}

	/** Set's up the animal picture game screen */
	private void displayPictureGameScreen() {
		// Each call starts a fresh round: new answer, new answer cell and a new adapter whose
		// used-animal record starts empty.
		screenMode = ScreenMode.GAME;
		vf.setDisplayedChild(5);

		// With 4 selections, iShowcasePosition is 0 to 3, and the adapter gives that cell the
		// animal drawn here.
		iAnimalShowcased = generator.nextInt(Zoo.iNumAnimals);
		iShowcasePosition = generator.nextInt(MAXGAMESELECTIONS);

		TextView tvPlay = vf.findViewWithTag("AnimalNameClue");
		// The clue's id is set to the answer index, matching how other views carry their animal.
		tvPlay.setId(iAnimalShowcased);
		tvPlay.setText(zoo.animals[iAnimalShowcased].strAnimalName);

		TextView tvNext = findViewById(R.id.tvNextPicture);
		tvNext.setOnClickListener(nextAnimalPictureClickEvent);

		ImageView ivNext = vf.findViewWithTag("NextAnimalPicture");
		ivNext.setOnClickListener(nextAnimalPictureClickEvent);

		GridView gv = vf.findViewById(R.id.gvPictureChoices);
		// Setting a new adapter makes the grid call getView again, so the cells are drawn from the
		// values set above.
		gv.setAdapter(new PictureGameAdapter(this));
	}

	/** Set's up the animal sound game screen */
	private void displaySoundGameScreen() {
		// Same round setup as the picture game, but the clue is a play button for the answer's
		// sound, and the cells show pictures with names.
		screenMode = ScreenMode.GAME;
		vf.setDisplayedChild(4);

		iAnimalShowcased = generator.nextInt(Zoo.iNumAnimals);
		iShowcasePosition = generator.nextInt(MAXGAMESELECTIONS);

		ImageView ivPlay = vf.findViewWithTag("AnimalSoundClue");
		ivPlay.setId(iAnimalShowcased);
		ivPlay.setOnClickListener(animalClickEvent);

		TextView tvNext = findViewById(R.id.tvNextSound);
		tvNext.setOnClickListener(nextAnimalSoundClickEvent);

		ImageView ivNext = vf.findViewWithTag("NextAnimalSound");
		ivNext.setOnClickListener(nextAnimalSoundClickEvent);

		GridView gv = vf.findViewById(R.id.gvSoundChoices);
		gv.setAdapter(new SoundGameAdapter(this));
	}

	/** Initialize Globals during initial load */
	private void initGlobals() {

		// Create System Objects
		prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());

		// Initialize Global Vars
		screenMode = ScreenMode.ZOO;

		// Replaces the static zoo, so any earlier instance's data is dropped.
		zoo = new Zoo();

		// Get Preferences
		getPreferences();
	}

	/** Initialize the onscreen controls. */
	private void initControls() {

		// The flipper's animations are set here once; every setDisplayedChild call afterward uses
		// them.
		initSensorControls();
		vf = findViewById(R.id.vfmainscreen);
		vf.setInAnimation(inFromRightAnimation());
		vf.setOutAnimation(outToRightAnimation());

		ivBtnSoundGame = findViewById(R.id.ivbtnsoundgame);
		ivBtnSoundGame.setOnClickListener(playSoundGameClickEvent);

		ivBtnPictureGame = findViewById(R.id.ivbtnpicturegame);
		ivBtnPictureGame.setOnClickListener(playPictureGameClickEvent);
	}

	/** Initialize the screen. */
	private void initScreen() {

		if (bDebugScreen)
			outputDebugMessage("Debug On");

		addGridView();
	}

	/** Add data to the GridView */
	private void addGridView() {
		// A new ImageAdapter is built on each call, so rows are recreated with the current
		// bEnableListSounds value.
		GridView gv = findViewById(R.id.gvZoo);
		gv.setAdapter(new ImageAdapter(this));
	}

	/**
	 * Picks between the two sounds of an animal: when iSoundRes2 is nonzero nextInt(2) gives 0 or
	 * 1, 0 playing iSoundRes and 1 playing iSoundRes2; with no second sound the value stays 0.
	 * MediaPlayer.create returns null if it cannot prepare, and the call then throws inside the
	 * try, so the error is only logged.
	 */
	public void playAnimalSound(Context c, int iAnimal) {
		try {
			int iSoundtoPlay = 0;
			if (zoo.animals[iAnimal].iSoundRes2 != 0)
				iSoundtoPlay = generator.nextInt(2);

			MediaPlayer mp;
			switch (iSoundtoPlay) {
			default:
				mp = MediaPlayer.create(c, zoo.animals[iAnimal].iSoundRes);
				break;
			case 1:
				mp = MediaPlayer.create(c, zoo.animals[iAnimal].iSoundRes2);
				break;
			}
			mp.setOnCompletionListener(releasePlayer);
			mp.start();
		} catch (Exception e) {
			outputDebugMessage("playAnimalSound Error: " + e);
		}
	}

	/**
	 * Builds one zoo row per animal, with Zoo.iNumAnimals rows; the row and its arrow open the
	 * close-up, and the picture plays the sound only when list sounds are on.
	 */
	public class ImageAdapter extends BaseAdapter {
		private OnClickListener animalCloseUpEvent = new OnClickListener() {

			@Override
			public void onClick(View v) {
				displayAnimalCloseUp(v.getId());
			}
		};

		private Context mContext;

		public ImageAdapter(Context c) {
			mContext = c;
		}

		public int getCount() {
			return Zoo.iNumAnimals;
		}

		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		/** Setup the GridView Cells */
		public View getView(int position, View convertView, ViewGroup parent) {
			// A new row is built on every call; convertView is not reused.
			System.gc();

			LinearLayout ll = new LinearLayout(mContext);
			// store the position in the view
			ll.setId(position);
			// set the view layout fill
			ll.setLayoutParams(new GridView.LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
			ll.setGravity(Gravity.CENTER_VERTICAL);

			ll.addView(returnImage(position));
			ll.addView(returnTitle(position));
			ll.addView(returnPlay(position));
			ll.setClickable(true);
			ll.setOnClickListener(animalCloseUpEvent);
			return ll;
		}

		/**
		 * Create the image view.
		 */
		private ImageView returnImage(int position) {
			// The id is the animal index, which animalClickEvent passes to playAnimalSound.
			ImageView iv = new ImageView(mContext);
			iv.setId(position);
			iv.setLayoutParams(new GridView.LayoutParams(150, 150));
			iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
			iv.setPadding(5, 5, 5, 5);
			if (bEnableListSounds) {
				iv.setClickable(true);
				iv.setOnClickListener(animalClickEvent);
			}

			iv.setImageResource(zoo.animals[position].iImageRes);
			return iv;
		}

		/**
		 * Create the title view.
		 */
		private TextView returnTitle(int position) {
			// Names in the list are 8pt bold white, matching the close-up title.
			TextView tv = new TextView(mContext);
			tv.setLayoutParams(new GridView.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
			tv.setTextSize(TypedValue.COMPLEX_UNIT_PT, 8);
			tv.setTypeface(Typeface.DEFAULT_BOLD);
			tv.setPadding(8, 0, 0, 0);
			tv.setGravity(Gravity.CENTER_VERTICAL);
			tv.setTextColor(Color.WHITE);

			tv.setText(zoo.animals[position].strAnimalName);
			return tv;
		}

		/**
		 * Create the play view.
		 */
		private LinearLayout returnPlay(int position) {
			// Wraps the arrow in a full-width layout with right gravity so it sits at the row's
			// end.
			LinearLayout ll = new LinearLayout(mContext);
			ll.setLayoutParams(new GridView.LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
			ll.setGravity(Gravity.RIGHT);

			ImageView iv = new ImageView(mContext);
			// store the position in the view
			iv.setId(position);
			iv.setClickable(true);
			iv.setOnClickListener(animalCloseUpEvent);
			iv.setImageResource(android.R.drawable.ic_media_ff);

			ll.addView(iv);
			return ll;
		}

		class ViewHolder {
			ImageView img;
			TextView title;
		}
	}

	/**
	 * Fills the sound game grid: MAXGAMESELECTIONS cells, each a picture with its name below,
	 * exactly one of them the answer.
	 */
	public class SoundGameAdapter extends BaseAdapter {
		private Context mContext;
		/**
		 * Record of wrong answers already placed this round, stored as "|n|" entries.
		 */
		private String strImagesUsed = "";

		public SoundGameAdapter(Context c) {
			mContext = c;
		}

		public int getCount() {
			return MAXGAMESELECTIONS;
		}

		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		/** Setup the GridView Cells */
		public View getView(int position, View convertView, ViewGroup parent) {
			// Because the cell is chosen only by comparing position with iShowcasePosition, the
			// answer appears in exactly that cell for each pass over the positions.
			RelativeLayout rl = new RelativeLayout(mContext);
			rl.setLayoutParams(new GridView.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

			int iImage = 0;

			if (position != iShowcasePosition) {
				// pick a wrong answer not yet shown and not the correct one
				iImage = generator.nextInt(Zoo.iNumAnimals);
				// The bars make the match exact: with "|3||12|" recorded, looking for 2 searches
				// "|2|", which is absent, so 2 may still be picked. The loop ends only while an
				// unused animal other than the answer remains, so the zoo must hold at least
				// MAXGAMESELECTIONS animals.
				while (strImagesUsed.contains("|" + iImage + "|")
						|| iImage == iAnimalShowcased) {
					iImage = generator.nextInt(Zoo.iNumAnimals);
				}

				addImageUsed(iImage);
				ImageView iv = returnImage(iImage);
				rl.addView(iv);
				rl.addView(returnTitle(iImage));

				rl.setClickable(true);
				rl.setOnClickListener(incorrectAnimalSoundClickEvent);
			} else {
				ImageView iv = returnImage(iAnimalShowcased);
				rl.addView(iv);
				rl.addView(returnTitle(iAnimalShowcased));

				rl.setClickable(true);
				rl.setOnClickListener(correctAnimalSoundClickEvent);
			}

			return rl;
		}

		/**
		 * Create the image view.
		 */
		private ImageView returnImage(int position) {
			ImageView iv = new ImageView(mContext);
			// Id is the animal index plus one because RelativeLayout treats an anchor of 0 as no
			// anchor, so animal 0 would lose its title placement.
			iv.setId(position + 1);
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
					160, 160);
			lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
			iv.setLayoutParams(lp);
			iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
			iv.setPadding(5, 5, 5, 5);

			iv.setImageResource(zoo.animals[position].iImageRes);
			return iv;
		}

		/**
		 * Create the title view.
		 */
		private TextView returnTitle(int position) {
			TextView tv = new TextView(mContext);
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			// Anchors below the image built by returnImage for the same animal, using the same
			// plus-one id.
			lp.addRule(RelativeLayout.BELOW, position + 1);
			lp.addRule(RelativeLayout.CENTER_HORIZONTAL, position + 1);
			tv.setLayoutParams(lp);
			// Game titles are 6pt, smaller than the 8pt list titles.
			tv.setTextSize(TypedValue.COMPLEX_UNIT_PT, 6);
			tv.setTypeface(Typeface.DEFAULT_BOLD);
			tv.setPadding(8, 0, 0, 0);
			tv.setGravity(Gravity.CENTER_VERTICAL);
			tv.setTextColor(Color.WHITE);

			tv.setText(zoo.animals[position].strAnimalName);
			return tv;
		}

		private void addImageUsed(int iImage) {
			// For example, recording 5 after 3 gives "|3||5|".
			strImagesUsed += "|" + iImage + "|";
		}

		class ViewHolder {
			ImageView img;
			TextView title;
		}
	}

	/**
	 * Fills the picture game grid the same way as the sound game, but each cell holds only a
	 * picture; the name clue is on the clue view.
	 */
	public class PictureGameAdapter extends BaseAdapter {
		private Context mContext;
		private String strImagesUsed = "";

		public PictureGameAdapter(Context c) {
			mContext = c;
		}

		public int getCount() {
			return MAXGAMESELECTIONS;
		}

		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		/** Setup the GridView Cells */
		public View getView(int position, View convertView, ViewGroup parent) {
			RelativeLayout rl = new RelativeLayout(mContext);
			rl.setLayoutParams(new GridView.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

			int iImage = 0;

			// Answer cell and wrong cells are chosen exactly as in the sound game adapter, with
			// this adapter's own used-animal record.
			if (position != iShowcasePosition) {
				// pick a wrong answer not yet shown and not the correct one
				iImage = generator.nextInt(Zoo.iNumAnimals);
				while (strImagesUsed.contains("|" + iImage + "|")
						|| iImage == iAnimalShowcased) {
					iImage = generator.nextInt(Zoo.iNumAnimals);
				}

				addImageUsed(iImage);
				ImageView iv = returnImage(iImage);
				rl.addView(iv);

				rl.setClickable(true);
				rl.setOnClickListener(incorrectAnimalPictureClickEvent);
			} else {
				ImageView iv = returnImage(iAnimalShowcased);
				rl.addView(iv);

				rl.setClickable(true);
				rl.setOnClickListener(correctAnimalPictureClickEvent);
			}

			return rl;
		}

		/**
		 * Create the image view.
		 */
		private ImageView returnImage(int position) {
			ImageView iv = new ImageView(mContext);
			// No view anchors to this id, so the plain index is used with no plus one.
			iv.setId(position);
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
					160, 160);
			lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
			iv.setLayoutParams(lp);
			iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
			iv.setPadding(5, 5, 5, 5);
			iv.setImageResource(zoo.animals[position].iImageRes);
			return iv;
		}

		private void addImageUsed(int iImage) {
			strImagesUsed += "|" + iImage + "|";
		}

		class ViewHolder {
			ImageView img;
			TextView title;
		}
	}
}
