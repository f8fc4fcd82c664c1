/*
 * Handles a new start-time choice: the summary shows the chosen value followed by the
 * PrefEndTimeTip string, and the value is saved under "starttime".
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.ListPreference;
import android.preference.Preference;

import cn.ralrotra.client1704488.LocalSettingsActivity;
import cn.ralrotra.client1704488.R;

public final class StartTimeChangeListener implements Preference.OnPreferenceChangeListener
{
  /**
   * 外部调用的主类
   */
  private LocalSettingsActivity activity;
  
  /**
   * 属性当前对话框
   */
  private ListPreference preference;
  
  /**
   * 传入外部的主类和属性对象
   */
  public StartTimeChangeListener(LocalSettingsActivity current, ListPreference preference)
  {
    activity = current;
    this.preference = preference;
  }
  
  public final boolean onPreferenceChange(Preference preference, Object newValue)
  {
    String summary = (String)newValue;
    // A value "8" becomes the summary "8" with the tip text appended directly after it.
    this.preference.setSummary(summary + activity.getString(R.string.PrefEndTimeTip));
    SharedPreferences.Editor prefEdit = activity.getSharedPreferences("cn.ralrotra.client1704488_preferences", Context.MODE_PRIVATE).edit();
    prefEdit.putString("starttime", (String) newValue);
    prefEdit.commit();
    // Returning true lets the list preference store the value as well.
    return true;
  }
}
