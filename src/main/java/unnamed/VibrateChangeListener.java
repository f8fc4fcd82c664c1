/*
 * Sets a vibrate checkbox's summary to the on or off text whenever its value changes. It returns
 * true so that the new value is accepted.
 */
package unnamed;

import android.content.Context;
import android.preference.CheckBoxPreference;
import android.preference.Preference;

import cn.ralrotra.client1704488.LocalSettingsActivity;
import cn.ralrotra.client1704488.R;

//震动
public final class VibrateChangeListener implements Preference.OnPreferenceChangeListener {

    private LocalSettingsActivity activity;
    private CheckBoxPreference preference;

    public VibrateChangeListener(LocalSettingsActivity activity, CheckBoxPreference preference) {
        this.activity = activity;
        this.preference = preference;
    }

    public final boolean onPreferenceChange(Preference paramPreference, Object paramObject) {
        // paramObject is cast to Boolean because a checkbox preference reports its new state as a
        // Boolean.
        preference.setSummary(((Boolean) paramObject).booleanValue() ? activity
            .getString(R.string.settings_item_vibrate_desc_on) : activity
            .getString(R.string.settings_item_vibrate_desc_off));
         // The new value is put under the key vibrate in an editor for the preference file named
         // after the package.
         activity.getSharedPreferences("cn.ralrotra.client1704488_preferences",
             Context.MODE_PRIVATE).edit().putBoolean("vibrate", (Boolean)paramObject);
        return true;
    }

}
