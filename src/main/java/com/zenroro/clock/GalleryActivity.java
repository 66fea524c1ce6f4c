package com.zenroro.clock;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Background picker: shows the wallpaper's backgrounds in SunWallpaper's order and stores the
 * tapped one's index as "bgpos" in "sampleuser", where the wallpaper reads it.
 */
public class GalleryActivity extends Activity {

	Integer[] imageIDs = { R.drawable.n1, R.drawable.n2, R.drawable.n3, R.drawable.n4,
			R.drawable.n5, R.drawable.n6, R.drawable.n7, R.drawable.n8, R.drawable.n9 };
	String key = "bgpos";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.picker);
		LinearLayout images = findViewById(R.id.images);
		for (int i = 0; i < imageIDs.length; i++) {
			final int pos = i;
			ImageView img = new ImageView(this);
			img.setImageResource(imageIDs[i]);
			img.setPadding(8, 8, 8, 8);
			img.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					getSharedPreferences("sampleuser", MODE_PRIVATE).edit().putInt(key, pos).commit();
					finish();
				}
			});
			images.addView(img);
		}
	}
}
