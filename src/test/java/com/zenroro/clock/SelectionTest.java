/*
 * Tests the home screen, which setUp creates fresh for each test. It checks the privacy link's
 * text, span and colour, the controls that open settings, the live-wallpaper chooser and store
 * pages, and the back-key dialog with its three buttons. Started intents are read from the
 * activity's shadow, which hands each one out once, so each call to getNextStartedActivity sees
 * only what came after the previous one.
 */
package com.zenroro.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.KeyEvent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SelectionTest {
	Selection home;
	ShadowActivity shadow;

	@Before
	public void setUp() {
		home = Robolectric.setupActivity(Selection.class);
		shadow = shadowOf(home);
	}

	@Test
	public void privacyLinkIsTappableAndBlack() {
		TextView link = home.findViewById(R.id.sampleText);
		assertEquals("Privacy Policy", link.getText().toString());
		URLSpan[] spans = ((Spanned) link.getText()).getSpans(0, link.length(), URLSpan.class);
		// Only the first span and the end of its address are checked.
		assertTrue(spans[0].getURL().endsWith("/privacy.html"));
		assertTrue(link.getMovementMethod() instanceof LinkMovementMethod);
		assertEquals(Color.BLACK, link.getLinkTextColors().getDefaultColor());
	}

	@Test
	public void settingsAndWallpaperControlsOpenTheirScreens() {
		home.findViewById(R.id.grid_text1).performClick();
		assertEquals(PrefActivity.class.getName(),
				shadow.getNextStartedActivity().getComponent().getClassName());

		home.findViewById(R.id.grid_text).performClick();
		assertEquals(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER,
				shadow.getNextStartedActivity().getAction());

		// Without a chooser on the device, starting it throws, and bgs only logs that.
		shadowOf(home.getApplication()).checkActivities(true);
		// A null result means no intent was recorded and the exception did not escape
		// performClick.
		home.findViewById(R.id.grid_text).performClick();
		assertNull(shadow.getNextStartedActivity());
	}

	@Test
	public void promoImageOpensStorePageWithHttpsFallback() {
		home.findViewById(R.id.whatsPro).performClick();
		assertEquals(Uri.parse("market://details?id=com.nature.naturephotoframes.hd"),
				shadow.getNextStartedActivity().getData());

		// No store app handles market://, only a browser handles https.
		shadowOf(home.getApplication()).checkActivities(true);
		Intent web = new Intent(Intent.ACTION_VIEW,
				Uri.parse("https://play.google.com/store/apps/details?id=com.peacock.peacockphotoframes.hd"));
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new android.content.pm.ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		shadowOf(home.getPackageManager()).addResolveInfoForIntent(web, browser);
		home.findViewById(R.id.whatsPro1).performClick();
		assertEquals(web.getData(), shadow.getNextStartedActivity().getData());
	}

	/**
	 * The key-down must return false, and getLatestDialog returns the dialog most recently shown
	 * in this test.
	 */
	private AlertDialog backDialog() {
		assertFalse(home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		return (AlertDialog) ShadowAlertDialog.getLatestDialog();
	}

	/**
	 * Idling the main looper lets work posted by the click, such as dismissing the dialog, run
	 * before the caller asserts.
	 */
	private static void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void backKeyAsksBeforeExit() {
		AlertDialog dialog = backDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Love Clock", shadowOf(dialog).getTitle().toString());
		assertEquals("Before you exit! Please rate us", shadowOf(dialog).getMessage().toString());
		assertFalse(shadowOf(dialog).isCancelable());
		assertFalse(home.isFinishing());

		// The negative button only closes the dialog and the screen stays.
		press(dialog, DialogInterface.BUTTON_NEGATIVE);
		assertFalse(dialog.isShowing());
		assertFalse(home.isFinishing());

		dialog = backDialog();
		// The neutral button opens this app's own store page and also closes the dialog, so a new
		// back press is needed to raise a fresh dialog.
		press(dialog, DialogInterface.BUTTON_NEUTRAL);
		assertEquals(Uri.parse("market://details?id=com.zenroro.clock"),
				shadow.getNextStartedActivity().getData());
		assertFalse(dialog.isShowing());
		assertFalse(home.isFinishing());

		// Only the positive button finishes the screen.
		press(backDialog(), DialogInterface.BUTTON_POSITIVE);
		assertTrue(home.isFinishing());
	}
}
