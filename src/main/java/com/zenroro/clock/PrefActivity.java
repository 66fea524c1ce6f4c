/*
 * Presents the settings list from the prefs XML resource above a banner ad and attaches click
 * actions to six preferences. Two open other screens of this app, and four pass a package name to
 * searchonPlay, which opens that app's store listing. An interstitial is created and loaded in
 * onCreate and shown on back press. The activity finishes at once when no ad is ready, or when the
 * shown ad is closed. The banner is paused, resumed and destroyed along with the activity.
 */
package com.zenroro.clock;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class PrefActivity extends PreferenceActivity implements
		Preference.OnPreferenceClickListener {

	private AdView adView;
	private InterstitialAd mInterstitialAd;
	SharedPreferences sp;

	/**
	 * Builds an unloaded interstitial for the app's ad unit; the caller must call loadIntAd()
	 * before it can show.
	 */
	private InterstitialAd createNewIntAd() {
		InterstitialAd intAd = new InterstitialAd(this);
		intAd.setAdUnitId(getString(R.string.app_AD_intrestialid));
		return intAd;
	}

	/**
	 * Requests an ad into whichever interstitial mInterstitialAd holds at call time, so the field
	 * must be assigned first. It runs once in onCreate and again when a shown ad is closed.
	 */
	private void loadIntAd() {
		AdRequest.Builder adSetup = new AdRequest.Builder();
		adSetup.addTestDevice("9505F9398ECBEAA4030F151C69D5D9A9");
		AdRequest re = adSetup.build();
		mInterstitialAd.loadAd(re);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The preferences must be inflated before the findPreference calls below. The custom
		// layout must contain R.id.ad_view, since a null adView would throw at loadAd.
		addPreferencesFromResource(R.xml.prefs);
		setContentView(R.layout.preference_main);
		adView = findViewById(R.id.ad_view);

		AdRequest.Builder adSetup = new AdRequest.Builder();
		adSetup.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
		adSetup.addTestDevice("9505F9398ECBEAA4030F151C69D5D9A9");
		adSetup.addTestDevice("");
		adSetup.addTestDevice("");

		AdRequest re = adSetup.build();

		adView.loadAd(re);

		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getString(R.string.app_AD_intrestialid));
		mInterstitialAd = createNewIntAd();
		loadIntAd();

		// findPreference returns null for a key missing from prefs.xml, and the listener call
		// would then throw, so every key used here must exist there.
		Preference p = findPreference("marketpref");
		p.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

			@Override
			public boolean onPreferenceClick(Preference arg0) {

				Intent i = new Intent(PrefActivity.this, GalleryActivity.class);

				startActivity(i);

				// Returning false reports the click as not consumed, so the preference's default
				// click handling still runs after the new screen is started.
				return false;
			}
		});

		Preference p1 = findPreference("marketpref1");
		p1.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

			@Override
			public boolean onPreferenceClick(Preference arg0) {

				Intent i = new Intent(PrefActivity.this, ClockActivity.class);
				startActivity(i);

				return false;
			}
		});

		findPreference("app1").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

			@Override
			public boolean onPreferenceClick(Preference arg0) {
				searchonPlay("com.mobiletracker.location");
				return false;
			}
		});
		findPreference("app2").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

			@Override
			public boolean onPreferenceClick(Preference arg0) {
				searchonPlay("com.waterfall.waterfallphotoframes.hd");
				return false;
			}
		});
		findPreference("app3").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

			@Override
			public boolean onPreferenceClick(Preference arg0) {
				searchonPlay("com.address.mobiletracker");
				return false;
			}
		});
		findPreference("app4").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

			@Override
			public boolean onPreferenceClick(Preference arg0) {
				searchonPlay("com.roseflowerclock");
				return false;
			}
		});

	}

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

	@Override
	public boolean onPreferenceClick(Preference preference) {
		return false;
	}

	@Override
	public void onBackPressed() {

		// Each back press replaces any earlier listener. Only onAdClosed acts: it starts another
		// load and then finishes.
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
			}

			@Override
			public void onAdClosed() {

				loadIntAd();
				finish();

			}
		});

		// An ad that is still loading or failed to load counts as not loaded, and the screen
		// closes without one.
		if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
		} else {
			finish();

		}

	}
}
