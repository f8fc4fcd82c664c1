package unnamed;

import android.content.SharedPreferences;

/** Writes single values to a preferences file; each write is committed at once. */
public final class SharedPreferenceUpdater {
	private SharedPreferences preferences;

	public SharedPreferenceUpdater(SharedPreferences preferences) {
		this.preferences = preferences;
	}

	public void putString(String key, String value) {
		this.preferences.edit().putString(key, value).commit();
	}

	public void putBoolean(String key, boolean value) {
		this.preferences.edit().putBoolean(key, value).commit();
	}
}
