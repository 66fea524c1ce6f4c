/*
 * Checks the wallpaper engine against real drawing in native graphics mode. It covers a frame that
 * shows the picked background and face, preference changes reaching an engine that is already
 * running, touch handling, and the redraw schedule of eight frames a second.
 */
package com.zenroro.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SunWallpaperTest {

	@Test
	public void drawsPickedBackgroundFaceAndHands() {
		// The engine exists before either pick, so the picks must reach it through the preferences
		// rather than at creation.
		SunWallpaper.CubeEngine engine = Launch.engine();
		PickerTest.pickThird(GalleryActivity.class, 9);
		PickerTest.pickThird(ClockActivity.class, 5);
		Bitmap frame = Launch.frame(engine, 300, 500);

		// These are the ARGB colours expected at the corners and on the face once the third
		// background and third face are picked.
		int n3 = 0xFF8E24AA, c3 = 0xFFB3E5FC;
		for (int[] corner : new int[][] { { 0, 0 }, { 299, 0 }, { 0, 499 }, { 299, 499 } }) {
			assertEquals(n3, frame.getPixel(corner[0], corner[1]));
		}
		// Eight points around the centre: the three hands cover at most three of them.
		int face = 0;
		// The points lie 60 px from the centre (150, 250) of the 300x500 frame, and (int)
		// truncates: at i = 1, 60·cos(π/4) ≈ 42.4 gives 42, so the point is (192, 292).
		for (int i = 0; i < 8; i++) {
			double a = i * Math.PI / 4;
			face += frame.getPixel(150 + (int) (60 * Math.cos(a)), 250 + (int) (60 * Math.sin(a))) == c3 ? 1 : 0;
		}
		assertTrue(face >= 5);
		List<Integer> hands = Arrays.asList(0xFF1A237E, 0xFF1B5E20, 0xFFD50000);
		// All three hands meet at the centre, so that pixel must have one of the hand colours.
		assertTrue(hands.contains(frame.getPixel(150, 250)));
	}

	@Test
	public void clockposOutOfRangeKeepsThePreviousFace() {
		SunWallpaper.CubeEngine engine = Launch.engine();
		SharedPreferences sp = RuntimeEnvironment.getApplication().getSharedPreferences("sampleuser", 0);
		// Index 4 is the last of the five faces and 5 is past the end, so the face bitmap must
		// stay the same object, while 1 must load a different one.
		sp.edit().putInt("clockpos", 4).commit();
		Bitmap face = engine.mImg_Clock;
		sp.edit().putInt("clockpos", 5).commit();
		assertSame(face, engine.mImg_Clock);
		sp.edit().putInt("clockpos", 1).commit();
		assertNotSame(face, engine.mImg_Clock);
	}

	@Test
	public void settingsOutliveAPick() {
		// This value is set before the engine starts and must still be there after a later picker
		// write.
		RuntimeEnvironment.getApplication().getSharedPreferences(SunWallpaper.SHARED_PREFS_NAME, 0).edit()
				.putString("set_background", "#123456").commit();
		SunWallpaper.CubeEngine engine = Launch.engine();
		assertEquals("#123456", engine.bg);
		PickerTest.pickThird(GalleryActivity.class, 9);
		assertEquals("#123456", engine.bg);
	}

	@Test
	public void onlyADragKeepsTheTouchPosition() {
		SunWallpaper.CubeEngine engine = Launch.engine();
		Canvas c = new Canvas(Launch.frame(engine, 300, 500));
		// Each event is followed by drawTouchPoint before x1 and y1 are read. The ACTION_MOVE
		// position (50, 60) is kept, and the later ACTION_DOWN at (70, 80) must leave it
		// unchanged.
		engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 50, 60, 0));
		engine.drawTouchPoint(c);
		assertEquals(50, engine.x1, 0);
		assertEquals(60, engine.y1, 0);
		engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 70, 80, 0));
		engine.drawTouchPoint(c);
		assertEquals(50, engine.x1, 0);
		assertEquals(60, engine.y1, 0);
	}

	@Test
	public void drawsEightFramesASecondOnlyWhileVisible() {
		SunWallpaper.CubeEngine engine = Launch.engine();
		engine.onVisibilityChanged(true);
		// Becoming visible schedules the next frame 125 ms ahead, and 1000 / 125 gives 8 frames a
		// second. Once hidden nothing is scheduled, which the looper reports as Duration.ZERO.
		assertEquals(Duration.ofMillis(SystemClock.uptimeMillis() + 125),
				shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
		engine.onVisibilityChanged(false);
		assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
	}
}
