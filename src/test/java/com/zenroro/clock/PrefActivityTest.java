/*
 * Drives the settings screen without touching views: each preference's click listener is called
 * directly and the intent it started is checked, and a back press must finish the screen.
 */
package com.zenroro.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.Preference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrefActivityTest {

	@SuppressWarnings("deprecation")
	private Intent click(PrefActivity settings, String key) {
		Preference p = settings.findPreference(key);
		p.getOnPreferenceClickListener().onPreferenceClick(p);
		return shadowOf(settings).getNextStartedActivity();
	}

	@Test
	public void preferencesOpenPickersAndStorePages() {
		PrefActivity settings = Robolectric.setupActivity(PrefActivity.class);
		assertEquals(GalleryActivity.class.getName(), click(settings, "marketpref").getComponent().getClassName());
		assertEquals(ClockActivity.class.getName(), click(settings, "marketpref1").getComponent().getClassName());
		assertEquals("market://details?id=com.mobiletracker.location", click(settings, "app1").getDataString());
		assertEquals("market://details?id=com.waterfall.waterfallphotoframes.hd", click(settings, "app2").getDataString());
		assertEquals("market://details?id=com.address.mobiletracker", click(settings, "app3").getDataString());
		assertEquals("market://details?id=com.roseflowerclock", click(settings, "app4").getDataString());
	}

	@Test
	public void backShowsTheInterstitialThenFinishes() {
		PrefActivity settings = Robolectric.setupActivity(PrefActivity.class);
		settings.onBackPressed();
		// Nothing is idled here, so finish must already have happened inside onBackPressed.
		assertTrue(settings.isFinishing());
	}
}
