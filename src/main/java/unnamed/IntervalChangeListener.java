/*
 * Handles a new check-interval choice: it shows the matching label as the summary, stores the
 * value under "interval", and in "http" task mode restarts the polling service.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.ListPreference;
import android.preference.Preference;

import cn.ralrotra.client1704488.CheckNewService;
import cn.ralrotra.client1704488.LocalSettingsActivity;
import cn.ralrotra.client1704488.R;

public final class IntervalChangeListener implements Preference.OnPreferenceChangeListener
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
  public IntervalChangeListener(LocalSettingsActivity current, ListPreference preference)
  {
    activity = current;
    this.preference = preference;
  }
  
  public final boolean onPreferenceChange(Preference preference, Object newValue)
  {
    // Only the first three values are searched; a match at index 1 shows intervalEntries[1], and
    // no match falls back to index 3.
    int selectedIndex = 3;
    for (int i = 0; i < 3; i = i + 1)
    {
      if (activity.intervalValues[i].equals(newValue))
      {
        selectedIndex = i;
        break;
      }
    }
    this.preference.setSummary(activity.intervalEntries[selectedIndex]);
    SharedPreferences.Editor prefEdit = activity.getSharedPreferences("cn.ralrotra.client1704488_preferences", Context.MODE_PRIVATE).edit();
    prefEdit.putString("interval", (String) newValue);
    prefEdit.commit();
    // Stopping then starting replaces any running CheckNewService, and this happens after the new
    // value is already committed.
    if (activity.getString(R.string.TaskType).equals("http"))
    {
      activity.stopService(new Intent(activity, CheckNewService.class));
      activity.startService(new Intent(activity, CheckNewService.class));
    }
    // Returning true lets the list preference keep the value.
    return true;
  }
}
