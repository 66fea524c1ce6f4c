package com.zenroro.clock;

/**
 * Clock-face picker: the background picker's screen over the five faces, storing the tapped
 * one's index as "clockpos".
 */
public class ClockActivity extends GalleryActivity {

	public ClockActivity() {
		imageIDs = new Integer[] { R.drawable.c1, R.drawable.c2, R.drawable.c3, R.drawable.c4,
				R.drawable.c5 };
		key = "clockpos";
	}
}
