/*
 * Starts the app's launcher activity under Robolectric and drives it through its buttons, its back
 * key and its options menu. The launch step records every media player the app creates, in
 * creation order, before the activity is built and resumed. The press helper clicks a view several
 * times, and shownPicture reads which drawable resource the picture view was loaded from. The
 * tests check the window setup and the ad request, which clip each play press uses and when it is
 * released, the picture bounds from 1 to 44, and the exit question.
 */
package com.cyteria.khokai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.view.Menu;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupMenu;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Each job from the app's start: the activity that the manifest's launcher entry names. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * The list grows by one on each MediaPlayer the app creates, so within a test get(0) is the
	 * first play press. JUnit builds a new instance per test, so it starts empty each time.
	 */
	private final List<ShadowMediaPlayer> players = new ArrayList<>();
	private ActivityController<? extends Activity> controller;
	private Activity activity;

	@Before
	public void launch() throws Exception {
		// The host's media player knows no clip until it is told; every clip lasts 400 ms here.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(400, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
		Application app = RuntimeEnvironment.getApplication();
		Intent start = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Loading the class by name keeps the test tied to the manifest rather than to a class
		// name; asSubclass throws if that class is not an Activity.
		Class<? extends Activity> launcher = Class.forName(start.getComponent().getClassName())
				.asSubclass(Activity.class);
		// setup() takes the activity through create, start, resume and visible; the controller is
		// kept so a test can destroy it later.
		controller = Robolectric.buildActivity(launcher, start).setup();
		activity = controller.get();
	}

	private void press(int id, int times) {
		for (int i = 0; i < times; i++) {
			activity.findViewById(id).performClick();
		}
	}

	private int shownPicture() {
		ImageView picture = activity.findViewById(R.id.imageView1);
		// getCreatedFromResId gives the resource id the drawable was made from, which is compared
		// with R.drawable ids.
		return shadowOf(picture.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void startsFullscreenWithoutTitleOnFirstPictureAndAsksForAnAd() {
		Window window = activity.getWindow();
		assertTrue(window.hasFeature(Window.FEATURE_NO_TITLE));
		assertNull(activity.getActionBar());
		// Only the fullscreen bit is masked out, since other window flags may also be set.
		int flags = window.getAttributes().flags;
		assertEquals(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
		assertEquals(R.drawable.a1, shownPicture());
		AdView banner = activity.findViewById(R.id.adView);
		assertNotNull(banner.getLoadedRequest());
	}

	@Test
	public void playStartsTheClipOfTheCurrentIndexOnEachPress() {
		press(R.id.imageButton1, 2);
		press(R.id.imageButton2, 2);
		press(R.id.imageButton1, 1);
		// Trace: two plays at picture 1 make two khokai players, two nexts move to picture 3, and
		// one more play makes a khokai3 player, so each play press makes exactly one player.
		assertEquals(3, players.size());
		assertEquals(R.raw.khokai, players.get(0).getSourceResId());
		assertEquals(R.raw.khokai, players.get(1).getSourceResId());
		assertEquals(R.raw.khokai3, players.get(2).getSourceResId());
		// Only the last clip plays; each one before it was let go, and so is the last at the end.
		assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
		assertEquals(ShadowMediaPlayer.State.END, players.get(1).getState());
		assertEquals(ShadowMediaPlayer.State.STARTED, players.get(2).getState());
		controller.destroy();
		assertEquals(ShadowMediaPlayer.State.END, players.get(2).getState());
	}

	@Test
	public void nextShowsEachPictureAndStaysAtTheLast() {
		press(R.id.imageButton2, 1);
		assertEquals(R.drawable.a2, shownPicture());
		// From picture 2, 42 presses reach 44; the next press stays there.
		press(R.id.imageButton2, 42);
		assertEquals(R.drawable.a44, shownPicture());
		press(R.id.imageButton2, 1);
		assertEquals(R.drawable.a44, shownPicture());
		// One step back from 44, not from 45.
		press(R.id.imageButton3, 1);
		assertEquals(R.drawable.a43, shownPicture());
		press(R.id.imageButton2, 1);
		press(R.id.imageButton1, 1);
		// Back to 43 and on to 44 again, then a play uses khokai44; get(0) works because this test
		// has not pressed play before.
		assertEquals(R.raw.khokai44, players.get(0).getSourceResId());
	}

	@Test
	public void previousShowsEachPictureAndStaysAtTheFirst() {
		press(R.id.imageButton2, 2);
		press(R.id.imageButton3, 1);
		assertEquals(R.drawable.a2, shownPicture());
		press(R.id.imageButton3, 2);
		assertEquals(R.drawable.a1, shownPicture());
		// One step on from 1, not from 0.
		press(R.id.imageButton2, 1);
		assertEquals(R.drawable.a2, shownPicture());
	}

	@Test
	public void optionsMenuIsCreatedAndAllowedToShow() {
		Menu menu = new PopupMenu(activity, activity.findViewById(R.id.imageView1)).getMenu();
		assertTrue(activity.onCreateOptionsMenu(menu));
		// The activity accepts the menu but adds no items to it.
		assertEquals(0, menu.size());
	}

	@Test
	public void backAsksBeforeExitingAndNoKeepsTheTrack() {
		press(R.id.imageButton2, 1);
		activity.onBackPressed();
		AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(question.isShowing());
		assertEquals("Are you sure you want to exit?", shadowOf(question).getMessage());
		assertFalse(shadowOf(question).isCancelable());

		question.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Runs pending main-thread work so the dialog's dismissal is done before the checks.
		ShadowLooper.idleMainLooper();
		assertFalse(question.isShowing());
		assertFalse(activity.isFinishing());
		press(R.id.imageButton2, 1);
		// The index from before the question (2) is kept, so one next shows picture 3.
		assertEquals(R.drawable.a3, shownPicture());

		activity.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(activity.isFinishing());
	}
}
