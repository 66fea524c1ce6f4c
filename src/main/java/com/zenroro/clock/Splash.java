/*
 * Shows a splash layout while an interstitial loads. After a fixed delay it either shows the ad
 * and opens Selection when the ad is closed, or opens Selection at once if no ad is ready. On both
 * paths the splash finishes after starting Selection, so back does not return to it.
 */
package com.zenroro.clock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Splash extends Activity {

	ImageView img;
	private InterstitialAd mInterstitialAd;
	AdRequest adRequest;
	/**
	 * Delay in milliseconds before the timer fires; 5000 gives the ad five seconds to load.
	 */
	private final int Timing_Splash = 5000; 
	/**
	 * Built with the activity on the main thread, so the delayed runnable runs on the main thread
	 * too.
	 */
	private final Handler handler = new Handler();

	private InterstitialAd createNewIntAd() {
		InterstitialAd intAd = new InterstitialAd(this);
		intAd.setAdUnitId(getString(R.string.app_AD_intrestialid));
		return intAd;
	}
	private void loadIntAd() {
		AdRequest.Builder adSetup = new AdRequest.Builder();
		adSetup.addTestDevice("9505F9398ECBEAA4030F151C69D5D9A9");
		AdRequest re = adSetup.build();
		mInterstitialAd.loadAd(re);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splashscreen);
		
		
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getString(R.string.app_AD_intrestialid));
		mInterstitialAd = createNewIntAd();
		loadIntAd();

		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				// This method will be executed once the timer is over
				// Start your app main activity
				

				mInterstitialAd.setAdListener(new AdListener() {
					@Override
					public void onAdLoaded() {
					}

					@Override
					public void onAdFailedToLoad(int errorCode) {
					}

					@Override
					public void onAdClosed() {

						// A new load is started before moving on, and finish then removes the
						// splash from the back stack.
						loadIntAd();

						Intent i = new Intent(Splash.this, Selection.class);
						startActivity(i);

						finish();

					}
				});

				// The ad gets no extra time: if it has not loaded within the delay, Selection
				// opens immediately.
				if (mInterstitialAd != null
						&& mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
				} else {
					
					Intent i = new Intent(Splash.this, Selection.class);
					startActivity(i);

					finish();

				}

				
			}
		}, Timing_Splash);	

	}

	@Override
	protected void onDestroy() {
		// Back or a rotation ends this splash; its pending delay must not open Selection.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

}
