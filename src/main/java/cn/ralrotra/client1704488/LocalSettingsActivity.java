package cn.ralrotra.client1704488;

import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.PreferenceActivity;

import unnamed.BackgroundNotifyChangeListener;
import unnamed.EndTimeChangeListener;
import unnamed.IntervalChangeListener;
import unnamed.StartTimeChangeListener;
import unnamed.VibrateChangeListener;

/**
 * The settings kept on the device (in the default preferences): background notification,
 * check interval, the hours notices may come in, and vibration. Each row's summary shows its
 * stored value; its change listener stores a change and starts or stops what depends on it.
 */
public class LocalSettingsActivity extends PreferenceActivity {
	/** Interval names shown to the user, in the order of intervalValues (four of each). */
	public String[] intervalEntries;
	/** Interval values stored under "interval": minutes between checks. */
	public String[] intervalValues;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.local_settings);
		this.intervalEntries = getResources().getStringArray(R.array.interval_entries);
		this.intervalValues = getResources().getStringArray(R.array.interval_values);

		CheckBoxPreference notification = (CheckBoxPreference) findPreference("bgnotification");
		notification.setSummary(notification.isChecked() ? R.string.BackgroundNotifyStartSummary
				: R.string.BackgroundNotifyStopSummary);
		notification.setOnPreferenceChangeListener(new BackgroundNotifyChangeListener(this, notification));

		ListPreference interval = (ListPreference) findPreference("interval");
		interval.setSummary(interval.getEntry());
		interval.setOnPreferenceChangeListener(new IntervalChangeListener(this, interval));

		ListPreference startTime = (ListPreference) findPreference("starttime");
		startTime.setSummary(startTime.getValue() + getString(R.string.PrefEndTimeTip));
		startTime.setOnPreferenceChangeListener(new StartTimeChangeListener(this, startTime));

		ListPreference endTime = (ListPreference) findPreference("endtime");
		endTime.setSummary(endTime.getValue() + getString(R.string.PrefEndTimeTip));
		endTime.setOnPreferenceChangeListener(new EndTimeChangeListener(this, endTime));

		CheckBoxPreference vibrate = (CheckBoxPreference) findPreference("vibrate");
		vibrate.setSummary(vibrate.isChecked() ? R.string.settings_item_vibrate_desc_on
				: R.string.settings_item_vibrate_desc_off);
		vibrate.setOnPreferenceChangeListener(new VibrateChangeListener(this, vibrate));
	}
}
