/*
 * Reacts to a shake on CShakeActivity unless the activity is locked. If the result panel is hidden
 * it is shown. Otherwise the result view for the current show type plays the hide animation and
 * the panel is hidden. Both paths then hide the hint and play the sound stored under key 1 at the
 * music stream's relative volume.
 */
package unnamed;

import android.media.AudioManager;
import android.view.View;

import cn.ralrotra.client1704488.CShakeActivity;

public class ShakeFeedbackController
{
  public final CShakeActivity activity;

  public ShakeFeedbackController(CShakeActivity activity)
  {
	  this.activity = activity;
  }

  public void onShake() 
  {
  if (!CShakeActivity.isLocked(this.activity))
  {
    if (CShakeActivity.getResultPanel(this.activity).getVisibility() == View.GONE)
    {
    	this.activity.showResultPanel();
    }
    else
    {
      // Only show types 18, 19, 12 and 11 have a view to animate; any other type hides the panel
      // with no animation.
      switch (CShakeActivity.getShowType(this.activity))
      {
      case 18:
	      CShakeActivity.getResultView18(this.activity).startAnimation(CShakeActivity.getHideAnimation(this.activity));
	      break;
      case 19:
	      CShakeActivity.getResultView19(this.activity).startAnimation(CShakeActivity.getHideAnimation(this.activity));
	      break;
      case 12:
	      CShakeActivity.getResultView12(this.activity).startAnimation(CShakeActivity.getHideAnimation(this.activity));
	      break;
      case 11:
      	CShakeActivity.getResultView11(this.activity).startAnimation(CShakeActivity.getHideAnimation(this.activity));
      }
      this.activity.hideResultPanel();
    }
  CShakeActivity.getHintView(this.activity).setVisibility(View.INVISIBLE);
  // Play the shake sound at the current music stream volume
  SoundHelper soundHelper = CShakeActivity.getSoundHelper(this.activity);
  float streamVolume = soundHelper.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
  int maxVolume = soundHelper.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
  // streamVolume is a float, so this divides in floating point; example: level 6 of a maximum of
  // 15 gives 0.4 for both channels.
  float volume = streamVolume / maxVolume;
  // The arguments after the two volumes are priority 1, no loop and normal rate, and key 1 must
  // already be present in soundMap.
  soundHelper.soundPool.play(((Integer)soundHelper.soundMap.get(Integer.valueOf(1))).intValue(), volume, volume, 1, 0, 1.0F);
  }
  }
}
