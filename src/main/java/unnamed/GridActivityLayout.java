/*
 * Builds the grid screen's root view and ties it to its activity: it inflates the grid layout,
 * writes shared state into activity fields (mode, grid view, action to load, column width,
 * progress dialog) and attaches listeners that depend on the mode. In inner mode a grid touch only
 * hides the shared group menu. In standalone mode the title bar is shown with back and menu
 * buttons, and touches hide the activity's own menu. It ends by showing a spinner and starting the
 * activity's load task on a new thread, so every field that task reads must be set before that
 * point.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.GridView;
import android.widget.RelativeLayout;

import cn.ralrotra.client1704488.CListGridActivity;
import cn.ralrotra.client1704488.CheckAlarmReceiver;
import cn.ralrotra.client1704488.R;

public final class GridActivityLayout extends RelativeLayout
{
	final CListGridActivity activity;

    public GridActivityLayout(CListGridActivity activity, Context context)
    {
        super(context);
        this.activity = activity;
        inflate(context, R.layout.grid, this);
 
		activity.innerMode = activity.getIntent().getBooleanExtra("InnerMode", false);
		// Resets the global new-item count to zero each time this screen is built.
		CheckAlarmReceiver.totalNewCount = 0;
		
		activity.gridView = (GridView)findViewById(R.id.grid);
		
		if(activity.innerMode)//内部模式
		{
	        activity.gridView.setOnTouchListener(new InnerGridTouchListener(this, activity));
		}else//独立模式
		{
			// Runs before the lines below use leftLayout, titlebar and the two buttons.
			activity.initView();
			
			activity.leftLayout.setVisibility(VISIBLE);
			activity.titlebar.setVisibility(VISIBLE);

			activity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.back));
			activity.btn_left.setOnClickListener(new GridBackClickListener(this, activity));				
			activity.btn_menu.setOnClickListener(new GridMenuClickListener(this, activity));	
			
			activity.titlebar.setOnTouchListener(new GridTitleTouchListener(this, activity));
			activity.gridView.setOnTouchListener(new GridMenuTouchListener(this, activity));
		}

		activity.actionItem = ((ActionItem)activity.getIntent().getSerializableExtra("ActionItem"));
		
		// A third of the screen width in dp, less 10 dp, converted to pixels; a 360 dp screen
		// gives 110 dp per column. Both cell adapters size their square cells from this value.
		activity.columnWidth = DensityUtil.dip2px(context,DensityUtil.getScreenWidthDp(activity)/3-10);
        activity.gridView.setColumnWidth(activity.columnWidth);
        
        activity.gridView.setOnItemSelectedListener(new GridItemSelectListener(this, activity));		
        activity.gridView.setOnScrollListener(new GridScrollLoader(this, activity));	//加载更多
		
		activity.progressDialog=new ProgressDialog(context);
		activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		activity.progressDialog.setMessage(activity.getString(R.string.loading));
		activity.progressDialog.setCancelable(true);
		activity.progressDialog.setCanceledOnTouchOutside(true);
		activity.progressDialog.show();
		
		(new Thread(CListGridActivity.getLoadTask(activity))).start();
    }
}
