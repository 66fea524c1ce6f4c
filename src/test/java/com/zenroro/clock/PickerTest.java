/*
 * Checks both pickers end to end: each is launched, its row of images is counted, the third image
 * is tapped, and the stored index is read back from the "sampleuser" preferences.
 */
package com.zenroro.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PickerTest {

	/**
	 * Fails unless the picker built exactly count images and the tap at index 2 finished the
	 * screen. It returns the screen so callers can read its preferences, and SunWallpaperTest
	 * reuses it to set both indices.
	 */
	static Activity pickThird(Class<? extends Activity> picker, int count) {
		Activity screen = Robolectric.setupActivity(picker);
		ViewGroup images = screen.findViewById(R.id.images);
		assertEquals(count, images.getChildCount());
		images.getChildAt(2).performClick();
		assertTrue(screen.isFinishing());
		return screen;
	}

	@Test
	public void backgroundPickerStoresBgpos() {
		SharedPreferences sp = pickThird(GalleryActivity.class, 9).getSharedPreferences("sampleuser", 0);
		// The -1 default makes a missing write fail instead of reading as index 0.
		assertEquals(2, sp.getInt("bgpos", -1));
	}

	@Test
	public void clockPickerStoresClockpos() {
		SharedPreferences sp = pickThird(ClockActivity.class, 5).getSharedPreferences("sampleuser", 0);
		assertEquals(2, sp.getInt("clockpos", -1));
	}
}
