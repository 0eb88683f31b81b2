/*
 * Shows one picture and plays one audio clip at a time, stepping through 44 numbered tracks with
 * three image buttons. The field trackIndex is the only state the three click listeners share:
 * next and previous move it within 1 to 44 and swap the picture, and play reads it to pick the
 * clip. The play listener and onDestroy both release the MediaPlayer held in play, so at most one
 * clip player is live at a time. The back key asks for confirmation before the activity finishes,
 * and an AdView from Google Mobile Ads is filled when the activity is created.
 */
package com.cyteria.khokai;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainActivity extends Activity {

	private ImageButton playButton;
	private ImageButton nextButton;
	private ImageButton previousButton;
	/**
	 * The view whose drawable is swapped by the next and previous listeners to match trackIndex;
	 * the play listener never touches it.
	 */
	private ImageView pictureView;
	/**
	 * Current track number, kept between 1 and 44 by the clamps in the next and previous
	 * listeners. The same number picks both the raw clip (khokai, khokai2 and so on) and the
	 * drawable (a1 and so on). It starts at 1 on every new instance, because onCreate does not
	 * restore it from savedInstanceState.
	 */
	private int trackIndex = 1;
	/**
	 * The player of the clip that play started last. It is let go before the next clip starts and
	 * when the activity is destroyed.
	 */
	private MediaPlayer play;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView. Calling this after the content
		// is set throws an AndroidRuntimeException.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Passing the same flag as both value and mask turns on fullscreen and leaves every other
		// window flag as it was, so the status bar is hidden.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// All of the findViewById calls below depend on this layout being set first; before it
		// they would find nothing.
		setContentView(R.layout.activity_main);

		// The layout must hold an AdView under this id. The ad is requested again each time the
		// activity is recreated.
		AdView adView = findViewById(R.id.adView);
		adView.loadAd(new AdRequest.Builder().build());

		// Each id must exist in activity_main and must match the field's type. The generic
		// findViewById casts to the field type, so a mismatch fails at runtime with a
		// ClassCastException.
		pictureView = findViewById(R.id.imageView1);
		playButton = findViewById(R.id.imageButton1);
		nextButton = findViewById(R.id.imageButton2);
		previousButton = findViewById(R.id.imageButton3);

		//play audio
		playButton.setOnClickListener(new View.OnClickListener() {
			// Releases any earlier player, then creates a player for the clip matching trackIndex
			// and starts it. Pressing play twice on the same track restarts that clip from the
			// beginning, because a new player is created each time.
			@Override
			public void onClick(View v) {
				//play audio
				// One clip at a time: the one before is stopped and its player let go first.
				if (play != null) {
					// Releasing frees the native player. The field still points at the released
					// object until one of the branches below assigns a new player to it.
					play.release();
				}
				// The values in this if chain are all different, so at most one branch runs. For
				// trackIndex 3, only this chain's third test matches, and khokai3 is loaded. Index
				// 1 maps to the clip with no number in its name.
				if (trackIndex == 1) {
					// MediaPlayer.create returns a player that is already prepared, so start can
					// follow at once without calling prepare.
					play = MediaPlayer.create(getBaseContext(),
							R.raw.khokai);
					play.start();
				}
				if (trackIndex == 2) {
					play = MediaPlayer.create(getBaseContext(),
							R.raw.khokai2);
					play.start();
				}
				if (trackIndex == 3) {
					play = MediaPlayer.create(getBaseContext(),
							R.raw.khokai3);
					play.start();
				}
				if (trackIndex == 4) {
					play = MediaPlayer.create(getBaseContext(),
							R.raw.khokai4);
					play.start();
				}
				if (trackIndex == 5) {
					play = MediaPlayer.create(getBaseContext(),
							R.raw.khokai5);
					play.start();
				}
				if (trackIndex == 6) {
					play = MediaPlayer.create(getBaseContext(),
							R.raw.khokai6);
					play.start();
				}
				if (trackIndex == 7) {
					play = MediaPlayer.create(getBaseContext(),
							R.raw.khokai7);
					play.start();
				}
				if (trackIndex == 8) {
					play = MediaPlayer.create(getBaseContext(),
							R.raw.khokai8);
					play.start();
				}
				if (trackIndex == 9) {
					play = MediaPlayer.create(getBaseContext(),
							R.raw.khokai9);
					play.start();
				}
				if (trackIndex == 10) {
					play = MediaPlayer.create(getBaseContext(),
							R.raw.khokai10);
					play.start();
				}
				if (trackIndex == 11) {
					play = MediaPlayer.create(getBaseContext(),
							R.raw.khokai11);
					play.start();
				}
				if (trackIndex == 12) {
					play = MediaPlayer.create(getBaseContext(),
							R.raw.khokai12);
					play.start();
				}
				if (trackIndex == 13) {
					play = MediaPlayer.create(getBaseContext(),
							R.raw.khokai13);
					play.start();
				}
				if (trackIndex == 14) {
					play = MediaPlayer.create(getBaseContext(),
							R.raw.khokai14);
					play.start();
				}
				if (trackIndex == 15) {
					play = MediaPlayer.create(getBaseContext(),
							R.raw.khokai15);
					play.start();
				}
				if (trackIndex == 16) {
					play = MediaPlayer.create(getBaseContext(),
							R.raw.khokai16);
					play.start();
				}
				if (trackIndex == 17) {
					play = MediaPlayer.create(getBaseContext(),
							R.raw.khokai17);
					play.start();
				}
				if (trackIndex == 18) {
					play = MediaPlayer.create(getBaseContext(),
							R.raw.khokai18);
					play.start();
				}
				if (trackIndex == 19) {
					play = MediaPlayer.create(getBaseContext(),
							R.raw.khokai19);
					play.start();
				}
				if (trackIndex == 20) {
					play = MediaPlayer.create(getBaseContext(),
							R.raw.khokai20);
					play.start();
				}
				if (trackIndex == 21) {
					play = MediaPlayer.create(getBaseContext(),
							R.raw.khokai21);
					play.start();
				}
				if (trackIndex == 22) {
					play = MediaPlayer.create(getBaseContext(),
							R.raw.khokai22);
					play.start();
				}
				if (trackIndex == 23) {
					play = MediaPlayer.create(getBaseContext(),
							R.raw.khokai23);
					play.start();
				}
				if (trackIndex == 24) {
					play = MediaPlayer.create(getBaseContext(),
							R.raw.khokai24);
					play.start();
				}
				if (trackIndex == 25) {
					play = MediaPlayer.create(getBaseContext(),
							R.raw.khokai25);
					play.start();
				}
				if (trackIndex == 26) {
					play = MediaPlayer.create(getBaseContext(),
							R.raw.khokai26);
					play.start();
				}
				if (trackIndex == 27) {
					play = MediaPlayer.create(getBaseContext(),
							R.raw.khokai27);
					play.start();
				}
				if (trackIndex == 28) {
					play = MediaPlayer.create(getBaseContext(),
							R.raw.khokai28);
					play.start();
				}
				if (trackIndex == 29) {
					play = MediaPlayer.create(getBaseContext(),
							R.raw.khokai29);
					play.start();
				}
				if (trackIndex == 30) {
					play = MediaPlayer.create(getBaseContext(),
							R.raw.khokai30);
					play.start();
				}
				if (trackIndex == 31) {
					play = MediaPlayer.create(getBaseContext(),
							R.raw.khokai31);
					play.start();
				}
				if (trackIndex == 32) {
					play = MediaPlayer.create(getBaseContext(),
							R.raw.khokai32);
					play.start();
				}
				if (trackIndex == 33) {
					play = MediaPlayer.create(getBaseContext(),
							R.raw.khokai33);
					play.start();
				}
				if (trackIndex == 34) {
					play = MediaPlayer.create(getBaseContext(),
							R.raw.khokai34);
					play.start();
				}
				if (trackIndex == 35) {
					play = MediaPlayer.create(getBaseContext(),
							R.raw.khokai35);
					play.start();
				}
				if (trackIndex == 36) {
					play = MediaPlayer.create(getBaseContext(),
							R.raw.khokai36);
					play.start();
				}
				if (trackIndex == 37) {
					play = MediaPlayer.create(getBaseContext(),
							R.raw.khokai37);
					play.start();
				}
				if (trackIndex == 38) {
					play = MediaPlayer.create(getBaseContext(),
							R.raw.khokai38);
					play.start();
				}
				if (trackIndex == 39) {
					play = MediaPlayer.create(getBaseContext(),
							R.raw.khokai39);
					play.start();
				}
				if (trackIndex == 40) {
					play = MediaPlayer.create(getBaseContext(),
							R.raw.khokai40);
					play.start();
				}
				if (trackIndex == 41) {
					play = MediaPlayer.create(getBaseContext(),
							R.raw.khokai41);
					play.start();
				}
				if (trackIndex == 42) {
					play = MediaPlayer.create(getBaseContext(),
							R.raw.khokai42);
					play.start();
				}
				if (trackIndex == 43) {
					play = MediaPlayer.create(getBaseContext(),
							R.raw.khokai43);
					play.start();
				}
				if (trackIndex == 44) {
					play = MediaPlayer.create(getBaseContext(),
							R.raw.khokai44);
					// 44 is the last branch. It matches the upper clamp in the next listener, so
					// every value trackIndex can take has a clip.
					play.start();
				}
			}
		});

		//next
		nextButton.setOnClickListener(new View.OnClickListener() {
			// Moves to the following track and shows its picture. It does not stop or swap the
			// clip that is playing, so the old clip keeps going until play is pressed again.
			@Override
			public void onClick(View v) {
				//next
				trackIndex++;
				// A press at the end keeps the index at 44. For example, 44 becomes 45 and is
				// clamped back to 44, and the a44 branch below sets the same picture again.
				if (trackIndex > 44) {
					trackIndex = 44;
				}
				// Index 1 needs no branch here: the smallest value trackIndex can hold is 1, so
				// after the increment it is at least 2.
				if (trackIndex == 2) {
					pictureView.setImageResource(R.drawable.a2);// change image
				}
				if (trackIndex == 3) {
					pictureView.setImageResource(R.drawable.a3);// change image
				}
				if (trackIndex == 4) {
					pictureView.setImageResource(R.drawable.a4);// change image
				}
				if (trackIndex == 5) {
					pictureView.setImageResource(R.drawable.a5);// change image
				}
				if (trackIndex == 6) {
					pictureView.setImageResource(R.drawable.a6);// change image
				}
				if (trackIndex == 7) {
					pictureView.setImageResource(R.drawable.a7);// change image
				}
				if (trackIndex == 8) {
					pictureView.setImageResource(R.drawable.a8);// change image
				}
				if (trackIndex == 9) {
					pictureView.setImageResource(R.drawable.a9);// change image
				}
				if (trackIndex == 10) {
					pictureView.setImageResource(R.drawable.a10);// change image
				}
				if (trackIndex == 11) {
					pictureView.setImageResource(R.drawable.a11);// change image
				}
				if (trackIndex == 12) {
					pictureView.setImageResource(R.drawable.a12);// change image
				}
				if (trackIndex == 13) {
					pictureView.setImageResource(R.drawable.a13);// change image
				}
				if (trackIndex == 14) {
					pictureView.setImageResource(R.drawable.a14);// change image
				}
				if (trackIndex == 15) {
					pictureView.setImageResource(R.drawable.a15);// change image
				}
				if (trackIndex == 16) {
					pictureView.setImageResource(R.drawable.a16);// change image
				}
				if (trackIndex == 17) {
					pictureView.setImageResource(R.drawable.a17);// change image
				}
				if (trackIndex == 18) {
					pictureView.setImageResource(R.drawable.a18);// change image
				}
				if (trackIndex == 19) {
					pictureView.setImageResource(R.drawable.a19);// change image
				}
				if (trackIndex == 20) {
					pictureView.setImageResource(R.drawable.a20);// change image
				}
				if (trackIndex == 21) {
					pictureView.setImageResource(R.drawable.a21);// change image
				}
				if (trackIndex == 22) {
					pictureView.setImageResource(R.drawable.a22);// change image
				}
				if (trackIndex == 23) {
					pictureView.setImageResource(R.drawable.a23);// change image
				}
				if (trackIndex == 24) {
					pictureView.setImageResource(R.drawable.a24);// change image
				}
				if (trackIndex == 25) {
					pictureView.setImageResource(R.drawable.a25);// change image
				}
				if (trackIndex == 26) {
					pictureView.setImageResource(R.drawable.a26);// change image
				}
				if (trackIndex == 27) {
					pictureView.setImageResource(R.drawable.a27);// change image
				}
				if (trackIndex == 28) {
					pictureView.setImageResource(R.drawable.a28);// change image
				}
				if (trackIndex == 29) {
					pictureView.setImageResource(R.drawable.a29);// change image
				}
				if (trackIndex == 30) {
					pictureView.setImageResource(R.drawable.a30);// change image
				}
				if (trackIndex == 31) {
					pictureView.setImageResource(R.drawable.a31);// change image
				}
				if (trackIndex == 32) {
					pictureView.setImageResource(R.drawable.a32);// change image
				}
				if (trackIndex == 33) {
					pictureView.setImageResource(R.drawable.a33);// change image
				}
				if (trackIndex == 34) {
					pictureView.setImageResource(R.drawable.a34);// change image
				}
				if (trackIndex == 35) {
					pictureView.setImageResource(R.drawable.a35);// change image
				}
				if (trackIndex == 36) {
					pictureView.setImageResource(R.drawable.a36);// change image
				}
				if (trackIndex == 37) {
					pictureView.setImageResource(R.drawable.a37);// change image
				}
				if (trackIndex == 38) {
					pictureView.setImageResource(R.drawable.a38);// change image
				}
				if (trackIndex == 39) {
					pictureView.setImageResource(R.drawable.a39);// change image
				}
				if (trackIndex == 40) {
					pictureView.setImageResource(R.drawable.a40);// change image
				}
				if (trackIndex == 41) {
					pictureView.setImageResource(R.drawable.a41);// change image
				}
				if (trackIndex == 42) {
					pictureView.setImageResource(R.drawable.a42);// change image
				}
				if (trackIndex == 43) {
					pictureView.setImageResource(R.drawable.a43);// change image
				}
				if (trackIndex == 44) {
					pictureView.setImageResource(R.drawable.a44);// change image
				}
			}
		});

		//previous
		previousButton.setOnClickListener(new View.OnClickListener() {
			// Moves to the track before and shows its picture. Like next, it leaves any playing
			// clip alone.
			@Override
			public void onClick(View v) {
				//previous
				trackIndex--;
				// A press at the start keeps the index at 1. For example, 1 becomes 0, is clamped
				// to 1, and the a1 branch sets the first picture again.
				if (trackIndex < 1) {
					trackIndex = 1;
				}
				// Unlike the next listener, this chain needs a branch for 1, since the decrement
				// or the clamp can land there.
				if (trackIndex == 1) {
					pictureView.setImageResource(R.drawable.a1);// change image
				}
				if (trackIndex == 2) {
					pictureView.setImageResource(R.drawable.a2);// change image
				}
				if (trackIndex == 3) {
					pictureView.setImageResource(R.drawable.a3);// change image
				}
				if (trackIndex == 4) {
					pictureView.setImageResource(R.drawable.a4);// change image
				}
				if (trackIndex == 5) {
					pictureView.setImageResource(R.drawable.a5);// change image
				}
				if (trackIndex == 6) {
					pictureView.setImageResource(R.drawable.a6);// change image
				}
				if (trackIndex == 7) {
					pictureView.setImageResource(R.drawable.a7);// change image
				}
				if (trackIndex == 8) {
					pictureView.setImageResource(R.drawable.a8);// change image
				}
				if (trackIndex == 9) {
					pictureView.setImageResource(R.drawable.a9);// change image
				}
				if (trackIndex == 10) {
					pictureView.setImageResource(R.drawable.a10);// change image
				}
				if (trackIndex == 11) {
					pictureView.setImageResource(R.drawable.a11);// change image
				}
				if (trackIndex == 12) {
					pictureView.setImageResource(R.drawable.a12);// change image
				}
				if (trackIndex == 13) {
					pictureView.setImageResource(R.drawable.a13);// change image
				}
				if (trackIndex == 14) {
					pictureView.setImageResource(R.drawable.a14);// change image
				}
				if (trackIndex == 15) {
					pictureView.setImageResource(R.drawable.a15);// change image
				}
				if (trackIndex == 16) {
					pictureView.setImageResource(R.drawable.a16);// change image
				}
				if (trackIndex == 17) {
					pictureView.setImageResource(R.drawable.a17);// change image
				}
				if (trackIndex == 18) {
					pictureView.setImageResource(R.drawable.a18);// change image
				}
				if (trackIndex == 19) {
					pictureView.setImageResource(R.drawable.a19);// change image
				}
				if (trackIndex == 20) {
					pictureView.setImageResource(R.drawable.a20);// change image
				}
				if (trackIndex == 21) {
					pictureView.setImageResource(R.drawable.a21);// change image
				}
				if (trackIndex == 22) {
					pictureView.setImageResource(R.drawable.a22);// change image
				}
				if (trackIndex == 23) {
					pictureView.setImageResource(R.drawable.a23);// change image
				}
				if (trackIndex == 24) {
					pictureView.setImageResource(R.drawable.a24);// change image
				}
				if (trackIndex == 25) {
					pictureView.setImageResource(R.drawable.a25);// change image
				}
				if (trackIndex == 26) {
					pictureView.setImageResource(R.drawable.a26);// change image
				}
				if (trackIndex == 27) {
					pictureView.setImageResource(R.drawable.a27);// change image
				}
				if (trackIndex == 28) {
					pictureView.setImageResource(R.drawable.a28);// change image
				}
				if (trackIndex == 29) {
					pictureView.setImageResource(R.drawable.a29);// change image
				}
				if (trackIndex == 30) {
					pictureView.setImageResource(R.drawable.a30);// change image
				}
				if (trackIndex == 31) {
					pictureView.setImageResource(R.drawable.a31);// change image
				}
				if (trackIndex == 32) {
					pictureView.setImageResource(R.drawable.a32);// change image
				}
				if (trackIndex == 33) {
					pictureView.setImageResource(R.drawable.a33);// change image
				}
				if (trackIndex == 34) {
					pictureView.setImageResource(R.drawable.a34);// change image
				}
				if (trackIndex == 35) {
					pictureView.setImageResource(R.drawable.a35);// change image
				}
				if (trackIndex == 36) {
					pictureView.setImageResource(R.drawable.a36);// change image
				}
				if (trackIndex == 37) {
					pictureView.setImageResource(R.drawable.a37);// change image
				}
				if (trackIndex == 38) {
					pictureView.setImageResource(R.drawable.a38);// change image
				}
				if (trackIndex == 39) {
					pictureView.setImageResource(R.drawable.a39);// change image
				}
				if (trackIndex == 40) {
					pictureView.setImageResource(R.drawable.a40);// change image
				}
				if (trackIndex == 41) {
					pictureView.setImageResource(R.drawable.a41);// change image
				}
				if (trackIndex == 42) {
					pictureView.setImageResource(R.drawable.a42);// change image
				}
				if (trackIndex == 43) {
					pictureView.setImageResource(R.drawable.a43);// change image
				}
				if (trackIndex == 44) {
					pictureView.setImageResource(R.drawable.a44);// change image
				}
			}
		});
	}

	@Override
	protected void onDestroy() {
		// play is null only if the play button was never pressed. Otherwise the last player is
		// released here so its native resources are not held after the activity is gone. Releasing
		// an already released player has no further effect.
		if (play != null) {
			play.release();
		}
		// The superclass call comes last, after the player has been let go.
		super.onDestroy();
	}

	@Override
		public boolean onCreateOptionsMenu(Menu menu) {
		// Fills the options menu from the main menu resource. Nothing in this class handles item
		// selection.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true makes the menu display.
		return true;
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed is never called, so the back key alone does not finish the activity.
		// It only opens this dialog.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// Because setCancelable is false, the back key and touches outside the dialog do not close
		// it. Only the two buttons do.
		builder.setMessage("Are you sure you want to exit?")
				.setCancelable(false)
				.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {
						// finish leads to onDestroy, which releases any clip player.
						MainActivity.this.finish();
					}
				}).setNegativeButton("No", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {
						// Action for 'NO' Button
						dialog.cancel();
					}
				});
		// create builds the dialog from the builder's settings, and show puts it on screen. Each
		// back press builds a new dialog.
		builder.create().show();
	}

}
