/*
 * Handles a new end-time choice: the preference summary shows the chosen value followed by a tip
 * string, and the value is saved under "endtime".
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.ListPreference;
import android.preference.Preference;

import cn.ralrotra.client1704488.LocalSettingsActivity;
import cn.ralrotra.client1704488.R;

public final class EndTimeChangeListener implements Preference.OnPreferenceChangeListener
{
  /**
   * 外部调用的主类
   */
  private LocalSettingsActivity parent;
  
  /**
   * 属性当前对话框
   */
  private ListPreference preference;
  
  /**
   * 传入外部的主类和属性对象
   */
  public EndTimeChangeListener(LocalSettingsActivity current, ListPreference preference)
  {
    parent = current;
    this.preference = preference;
  }
  
  public final boolean onPreferenceChange(Preference preference, Object newValue)
  {
    String summary = (String)newValue;
    // For a chosen value "22", the summary becomes "22" directly followed by the PrefEndTimeTip
    // text, with no separator added.
    this.preference.setSummary(summary + parent.getString(R.string.PrefEndTimeTip));
    SharedPreferences.Editor prefEdit = parent.getSharedPreferences("cn.ralrotra.client1704488_preferences", Context.MODE_PRIVATE).edit();
    prefEdit.putString("endtime", (String) newValue);
    prefEdit.commit();
    // Returning true accepts the value, so the list preference also stores it.
    return true;
  }
}
