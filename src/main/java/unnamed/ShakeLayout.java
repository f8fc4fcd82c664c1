/*
 * Builds the shake screen. It inflates the layout and stores its panels, images, texts and
 * animations on the activity, then sizes the panel from the activity's show type. It creates a
 * sound helper with one loaded sound and registers a ShakeListener whose callbacks go to a
 * ShakeFeedbackController. Finally it starts the shake image's frame animation and wires the title
 * bar. Tabs are shown only for show type 11; every other type shows the default shadow instead.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client1704488.CShakeActivity;

import java.util.HashMap;

public final class ShakeLayout extends RelativeLayout {
  final CShakeActivity activity;
  
  public ShakeLayout(CShakeActivity activity, Context context) {
    super(context);
    this.activity = activity;
    inflate(context, 2130903123, this);
    this.activity.initView();
    
    //设置摇一摇页面控件
    CShakeActivity.setMainLayout(this.activity, (RelativeLayout)findViewById(2131296516));
    CShakeActivity.setResultLayout(this.activity, (RelativeLayout)findViewById(2131296521));
    CShakeActivity.setShakeImage(this.activity, (ImageView)findViewById(2131296517));
    CShakeActivity.setTabLayout(this.activity, (RelativeLayout)findViewById(2131296518));
    CShakeActivity.setTabShadowLayout(this.activity, (RelativeLayout)findViewById(2131296329));
    CShakeActivity.setFirstTabLayout(this.activity, (RelativeLayout)findViewById(2131296525));
    CShakeActivity.setSecondTabLayout(this.activity, (RelativeLayout)findViewById(2131296532));
    CShakeActivity.setLoadingLayout(this.activity, (RelativeLayout)findViewById(2131296522));
    CShakeActivity.setFirstTabImage(this.activity, (ImageView)findViewById(2131296542));
    CShakeActivity.setSecondTabImage(this.activity, (ImageView)findViewById(2131296544));
    CShakeActivity.setThirdTabImage(this.activity, (ImageView)findViewById(2131296543));
    CShakeActivity.setLoadingImage(this.activity, (ImageView)findViewById(2131296520));
    // The shake image's background must be an AnimationDrawable, or this cast throws
    // ClassCastException; the animation is started near the end of the constructor.
    CShakeActivity.setShakeAnimation(this.activity, (AnimationDrawable)CShakeActivity.getShakeImage(this.activity).getBackground());
    CShakeActivity.setResultImage(this.activity, (ImageView)findViewById(2131296539));
    CShakeActivity.setResultTitleText(this.activity, (TextView)findViewById(2131296540));
    CShakeActivity.setResultContentText(this.activity, (TextView)findViewById(2131296541));
    CShakeActivity.setResultAnimation(this.activity, AnimationUtils.loadAnimation(this.activity, 2130968595));
    
    CShakeActivity.setFirstItemImage(this.activity, (ImageView)findViewById(2131296527));
    CShakeActivity.setFirstItemTitleText(this.activity, (TextView)findViewById(2131296528));
    CShakeActivity.setFirstItemIconImage(this.activity, (ImageView)findViewById(2131296530));
    CShakeActivity.setFirstItemContentText(this.activity, (TextView)findViewById(2131296529));
    CShakeActivity.setFirstItemExtraText(this.activity, (TextView)findViewById(2131296531));
    CShakeActivity.setSecondItemImage(this.activity, (ImageView)findViewById(2131296534));
    CShakeActivity.setSecondItemTitleText(this.activity, (TextView)findViewById(2131296535));
    CShakeActivity.setSecondItemContentText(this.activity, (TextView)findViewById(2131296536));
    CShakeActivity.setSecondItemIconImage(this.activity, (ImageView)findViewById(2131296537));
    CShakeActivity.setCloseImage(this.activity, (ImageView)findViewById(2131296524));
    
    // Show type 11 is the only one with tabs; any other value, even one the switch below ignores,
    // gets the default shadow.
    if (CShakeActivity.getShowType(this.activity) == 11) {
      CShakeActivity.getTabLayout(this.activity).setVisibility(View.VISIBLE);
      CShakeActivity.getTabShadowLayout(this.activity).setVisibility(View.VISIBLE);
      CShakeActivity.getDefaultShadow(this.activity).setVisibility(View.GONE);
    } else {
    	CShakeActivity.getTabLayout(this.activity).setVisibility(View.GONE);
    	CShakeActivity.getTabShadowLayout(this.activity).setVisibility(View.GONE);
    	CShakeActivity.getDefaultShadow(this.activity).setVisibility(View.VISIBLE);
    }
    // Panel heights are given in dp and converted to pixels by DensityUtil.dip2px.
    switch (CShakeActivity.getShowType(this.activity)) {
    case 12:
      CShakeActivity.setPanelHeight(this.activity, DensityUtil.dip2px(context, 96.0F));
      break;
    case 11:
      CShakeActivity.setPanelHeight(this.activity, DensityUtil.dip2px(context, 230.0F));
      break;  
    // Case 19 is last, so its missing break changes nothing; any show type other than 11, 12 or 19
    // leaves the panel height unset here.
    case 19:
      CShakeActivity.setPanelHeight(this.activity, DensityUtil.dip2px(context, 215.0F));
    }
    //加载声音相关
    CShakeActivity.setSoundHelper(this.activity, new SoundHelper());
    // The helper is filled in field by field: the activity, a SoundPool with up to 4 streams on
    // the music stream, an empty sound map, and the audio manager.
    SoundHelper soundHelper = CShakeActivity.getSoundHelper(this.activity);
    soundHelper.activity = activity;
    soundHelper.soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
    soundHelper.soundMap = new HashMap();
    // "audio" is the value of Context.AUDIO_SERVICE.
    soundHelper.audioManager = ((AudioManager)soundHelper.activity.getSystemService("audio"));
    soundHelper = CShakeActivity.getSoundHelper(this.activity);
    // The sound ID from SoundPool.load is stored under key 1; loading finishes asynchronously, so
    // the sound may not play at once.
    soundHelper.soundMap.put(1, soundHelper.soundPool.load(soundHelper.activity, 2131099649, 1));
    
    //初始化shakelistener
    CShakeActivity.setShakeListener(this.activity, new ShakeListener(this.activity));
    // Shake events from the listener go to ShakeFeedbackController, which is built with the
    // activity.
    CShakeActivity.getShakeListener(this.activity).setOnShakeListener(new ShakeFeedbackController(this.activity));
    
    CShakeActivity.getShakeAnimation(this.activity).start();
    
    this.activity.leftLayout.setVisibility(View.VISIBLE);
    this.activity.titlebar.setVisibility(View.VISIBLE);
    this.activity.btn_left.setImageDrawable(getResources().getDrawable(2130837558));
    this.activity.btn_left.setOnClickListener(new ShakeBackListener(this, this.activity));
    this.activity.btn_menu.setOnClickListener(new ShakeMenuListener(this, this.activity));
    this.activity.titlebar.setOnTouchListener(new ShakeTitleTouchListener(this, this.activity));
    // Touching the layout or the title bar hides the menu bar, while the menu button toggles it.
    setOnTouchListener(new ShakeTouchListener(this, this.activity));
    // The menu bar on this screen gets a null list for its entries.
    this.activity.menuBar.setlistAdapter(this.activity, null);
  }
}
