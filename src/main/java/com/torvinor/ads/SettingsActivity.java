package com.torvinor.ads;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * The reminder setting ("bgen"), read by SettingsPrefs.
 */
public class SettingsActivity extends PreferenceActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The settings are kept in the default shared preferences.
		addPreferencesFromResource(R.xml.settings);
	}
}
