/*
 * Builds the image-and-text screen's root view. It inflates the grid list layout, stores the mode,
 * grid view, action to load and an item width in activity fields, then attaches listeners by mode.
 * Inner mode only hides the group menu on grid touches; standalone mode shows the title bar with
 * back and menu buttons and hides the activity's menu on touches. A scroll listener that loads
 * further pages is set in both modes, and then a spinner is shown and the load task starts on a
 * new thread.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.widget.GridView;
import android.widget.RelativeLayout;

import cn.ralrotra.client1704488.CListGridImgTxtActivity;
import cn.ralrotra.client1704488.CheckAlarmReceiver;
import cn.ralrotra.client1704488.R;

public final class ImgTxtLayout extends RelativeLayout
{
	final CListGridImgTxtActivity activity;

    public ImgTxtLayout(CListGridImgTxtActivity activity, Context context)
    {
        super(context);
        this.activity = activity;
        inflate(context, R.layout.gridlist, this);
        
		activity.innerMode = activity.getIntent().getBooleanExtra("InnerMode", false);
		CheckAlarmReceiver.totalNewCount = 0;
		
    	activity.gridView = (GridView)findViewById(R.id.imgtxt_grid);

    	//需要加载的action
		activity.actionItem = ((ActionItem)activity.getIntent().getSerializableExtra("ActionItem"));
		
		DisplayMetrics dm=new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		int w=dm.widthPixels;
		// A zero width from the display falls back to 280 pixels, so itemWidth becomes 140 rather
		// than 0.
		if (w==0){
			w=280;
		}
		// Half the screen width in pixels; a 1080-pixel screen gives 540.
		activity.itemWidth=w/2;
		
		if(activity.innerMode) 		//内部请求
		{
			activity.gridView.setOnTouchListener(new HideTouchListener(this, activity));
		}
		else 				//独立加载
		{
			// Runs before the lines below use leftLayout, titlebar and the two buttons.
			activity.initView();
			
			activity.leftLayout.setVisibility(VISIBLE);
			activity.titlebar.setVisibility(VISIBLE);

			activity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.back));
			activity.btn_left.setOnClickListener(new FinishClickListener(this, activity));	
			activity.btn_menu.setOnClickListener(new MenuClickListener(this, activity));					
			
			activity.titlebar.setOnTouchListener(new TitleTouchListener(this, activity));
			activity.gridView.setOnTouchListener(new GridTouchListener(this, activity));
		}
		
		activity.gridView.setOnScrollListener(new LoadMoreScrollListener(this, activity));		
		
		activity.progressDialog = new ProgressDialog(context);
		activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		activity.progressDialog.setMessage(activity.getString(R.string.loading));
		activity.progressDialog.setCancelable(true);
		activity.progressDialog.setCanceledOnTouchOutside(true);
		activity.progressDialog.show();
		
		(new Thread(CListGridImgTxtActivity.getLoadTask(activity))).start();
    }
}
