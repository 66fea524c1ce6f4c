package com.zenroro.clock;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app in its host, Robolectric: `mvn -q test -Dtest=Launch`. Launches Splash, lets its
 * 5 s pass, opens the screen it started and prints what that shows, then binds SunWallpaper and
 * draws one frame at the current time into target/wallpaper.png. Not a test: it asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

	@Test
	public void start() throws Exception {
		Activity splash = Robolectric.setupActivity(Splash.class);
		ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
		Activity home = Robolectric.buildActivity(Selection.class,
				shadowOf(splash).getNextStartedActivity()).setup().get();
		System.out.println(home.getClass().getSimpleName() + " shows:");
		print(home.findViewById(android.R.id.content));

		try (FileOutputStream out = new FileOutputStream("target/wallpaper.png")) {
			frame(engine(), 360, 640).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Wallpaper frame written to target/wallpaper.png");
	}

	static void print(View view) {
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("  " + ((TextView) view).getText());
		} else if (view.getId() > 0 && !(view instanceof ViewGroup)) {
			System.out.println("  [" + view.getResources().getResourceEntryName(view.getId()) + "]");
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}

	/** The engine the system would get from binding the wallpaper service. */
	static SunWallpaper.CubeEngine engine() {
		return (SunWallpaper.CubeEngine) Robolectric.setupService(SunWallpaper.class).onCreateEngine();
	}

	/**
	 * Robolectric's surface gives no canvas, so the frame is drawn the way drawFrame draws it, on
	 * a Canvas over a Bitmap of the surface's size.
	 */
	static Bitmap frame(SunWallpaper.CubeEngine engine, int width, int height) {
		engine.onSurfaceChanged(engine.getSurfaceHolder(), PixelFormat.RGBA_8888, width, height);
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(bitmap);
		engine.drawCube(c);
		engine.drawTouchPoint(c);
		return bitmap;
	}
}
