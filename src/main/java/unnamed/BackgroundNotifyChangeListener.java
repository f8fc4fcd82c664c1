/*
 * Reacts to the background-notification checkbox: turning it on starts, and turning it off stops,
 * the polling service or the push service chosen by the TaskType string resource, then it updates
 * the summary and stores the flag.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;
import android.preference.Preference;

import cn.ralrotra.client1704488.CheckNewService;
import cn.ralrotra.client1704488.LocalSettingsActivity;
import cn.ralrotra.client1704488.R;
import cn.ralrotra.push.TuisongService;

/**
 * 后台通知改变事件定义
 */
public final class BackgroundNotifyChangeListener implements Preference.OnPreferenceChangeListener
{
  /**
   * 外部调用的主类
   */
  private LocalSettingsActivity activity;
  
  /**
   * 属性当前对话框
   */
  private CheckBoxPreference preference;
  
  /**
   * 传入外部的主类和属性对象
   */
  public BackgroundNotifyChangeListener(LocalSettingsActivity current, CheckBoxPreference preference)
  {
    activity = current;
    this.preference = preference;
  }
  
  public final boolean onPreferenceChange(Preference preference, Object newValue)
  {
    // The file name has the form of Android's default preferences file, the package name plus
    // "_preferences", and commit writes synchronously.
    SharedPreferences.Editor prefEdit = activity.getSharedPreferences("cn.ralrotra.client1704488_preferences", Context.MODE_PRIVATE).edit();
    // A CheckBoxPreference delivers a Boolean here, and the cast fails for any other type.
    if (((Boolean)newValue).booleanValue())
    {
      // TaskType "http" selects CheckNewService and "socket" selects TuisongService; any other
      // value touches no service, yet the summary and flag still change.
      if (activity.getString(R.string.TaskType).equals("http"))
    	activity.startService(new Intent(activity, CheckNewService.class));
      if (activity.getString(R.string.TaskType).equals("socket"))
    	activity.startService(new Intent(activity, TuisongService.class));
      this.preference.setSummary(activity.getString(R.string.BackgroundNotifyStartSummary));
      prefEdit.putBoolean("bgnotification", true);
      prefEdit.commit();
    }
    else
    {
      if (activity.getString(R.string.TaskType).equals("http"))
    	activity.stopService(new Intent(activity, CheckNewService.class));
      if (activity.getString(R.string.TaskType).equals("socket"))
    	activity.stopService(new Intent(activity, TuisongService.class));
      this.preference.setSummary(activity.getString(R.string.BackgroundNotifyStopSummary));
      prefEdit.putBoolean("bgnotification", false);
      prefEdit.commit();
    }
    // Returning true lets the checkbox keep its new state.
    return true;
  }
}
