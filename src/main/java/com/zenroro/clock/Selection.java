/*
 * Acts as the home screen, with a banner ad, a tappable privacy-policy link and four image buttons
 * that each open a store listing. Two View handlers open PrefActivity and the system
 * live-wallpaper chooser. Store listings go through searchonPlay, which tries the market: scheme
 * and falls back to the web page. The back key raises a dialog that no back press or outside touch
 * can dismiss, and only its Exit button finishes the activity. The banner is paused, resumed and
 * destroyed with the activity.
 */
package com.zenroro.clock;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Selection extends Activity {

	int index = 0;
	ImageView img1, img2, g9, g10, g11, g12;
	TextView text1, defaultclock, settings;
	static Animation anim;
	LinearLayout uppermain;
	LinearLayout l1, l2;
	/**
	 * Captured when the instance is constructed and used as the dialog builder's context in
	 * onKeyDown.
	 */
	final Context context = this;
	
	private AdView adView;
	TextView sampleText;
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.selection);
		adView = findViewById(R.id.ad_view);
		 
		AdRequest.Builder adSetup = new AdRequest.Builder();
		adSetup.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
		adSetup.addTestDevice("9505F9398ECBEAA4030F151C69D5D9A9");
		adSetup.addTestDevice("");
		adSetup.addTestDevice("");

		AdRequest re = adSetup.build();

		adView.loadAd(re);
		
		
		 sampleText=findViewById(R.id.sampleText);  
		 // LinkMovementMethod makes the anchor produced by Html.fromHtml respond to taps; without
		 // it the link is drawn but tapping does nothing.
		 sampleText.setMovementMethod(LinkMovementMethod.getInstance());
		  sampleText.setText(Html.fromHtml("<a href='http://apps-host.example/frame/privacy.html'>Privacy Policy</a>"));
		  sampleText.setLinkTextColor(Color.parseColor("#000000")); 

		

		img1 = findViewById(R.id.imageview1);
		img2 = findViewById(R.id.imageview2);
		defaultclock = findViewById(R.id.grid_text);
		settings = findViewById(R.id.grid_text1);
		text1 = findViewById(R.id.text1);
		l1 = findViewById(R.id.l1);
		l2 = findViewById(R.id.l2);
		g9 = findViewById(R.id.whatsPro);
		g10 = findViewById(R.id.whatsPro1);
		g11 = findViewById(R.id.whatsPro2);
		g12 = findViewById(R.id.whatsPro3);
		// Each of the four image views is bound to one fixed package name, which it passes to
		// searchonPlay.
		g9.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
				searchonPlay("com.nature.naturephotoframes.hd");
				
			}
		});
		g10.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
				searchonPlay("com.peacock.peacockphotoframes.hd");
				
			}
		});
		g11.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
				searchonPlay("com.garden.gardenphotoframes.hd");
				
			}
		});
		g12.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
				searchonPlay("com.mobiletracker.location");
				
			}
		});

		uppermain = findViewById(R.id.yearbg);

	}
	
	/**
	 * Uses the same two-step lookup as PrefActivity: a market: intent first, then an https store
	 * URL for the same package if startActivity throws because nothing handles it.
	 */
	public void searchonPlay(String packagename) {
		try {
			String url = "market://details?id=" + packagename;
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(url));
			startActivity(i);
		} catch (Exception e) {

			String urls = "https://play.google.com/store/apps/details?id="
					+ packagename;
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(urls));
			startActivity(i);
		}

	}

	
	
	
	/**
	 * Has the public void name(View) shape that an android:onClick layout attribute requires; the
	 * view argument is unused.
	 */
	public void clocks(View view) {

		Intent i = new Intent().setClass(Selection.this, PrefActivity.class);
		startActivity(i);

	}

	/**
	 * If no app answers the live-wallpaper chooser action, the thrown exception is only printed,
	 * so the tap has no visible effect.
	 */
	public void bgs(View view) {
		try {
			Intent intent = new Intent();
			intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
			startActivity(intent);

			

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Only the back key is intercepted, and the dialog is built fresh on every press.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// show message here for pressing back

			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setTitle("Love Clock");
			builder.setIcon(R.mipmap.ic_launcher);
			// setCancelable(false) stops back presses and outside touches from closing the dialog,
			// so one of the three buttons must be chosen.
			builder.setMessage("Before you exit! Please rate us")
					.setCancelable(false)
					.setPositiveButton("Exit",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									finish();

								}
							})
					.setNeutralButton("Rate me",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									// getPackageName targets this app's own listing. The dialog
									// then closes, but the activity stays open.
									searchonPlay(getPackageName());
									dialog.cancel();

								}
							})
					.setNegativeButton("Cancel",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									dialog.cancel();

								}
							});
			AlertDialog alert = builder.create();
			alert.show();

		}
		// super.onKeyDown is never called, and false is returned for every key, including back
		// after the dialog is shown.
		return false;

	}
	public void onPause() {
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}

	}
	@Override
	public void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

}
