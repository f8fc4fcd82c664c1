/*
 * Builds the commodity detail screen: it inflates its layout, reads the InnerMode flag and
 * ActionItem from the activity's intent, and stores each found child view in a field of the
 * activity. Inner mode only makes a scroll touch hide the group menu bar; otherwise it sets up the
 * activity's own title bar with back, menu and touch handlers. Finally it shows a cancelable
 * spinner dialog and starts the activity's loadTask on a new thread.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client1704488.CommodityDetailPageActivity;
import cn.ralrotra.client1704488.component.MyScrollView;

public final class CommodityDetailView extends RelativeLayout{
	final CommodityDetailPageActivity activity;
	public CommodityDetailView(CommodityDetailPageActivity activity1,Context paramContext)
  {
    super(paramContext);
  activity=activity1;
    // The layout must be inflated into this view before any findViewById below, or each lookup
    // returns null.
    inflate(paramContext, 2130903059, this);
    // InnerMode defaults to false when the extra is absent, which selects the standalone title bar
    // setup below.
    activity.InnerMode  = activity1.getIntent().getBooleanExtra("InnerMode", false);
    activity.actionItem = ((ActionItem)activity1.getIntent().getSerializableExtra("ActionItem"));
    activity.scrollView = ((MyScrollView)findViewById(2131296323));
    activity.commodityImage = ((ImageView)findViewById(2131296328));
    activity.commodityTitleText = ((TextView)findViewById(2131296326));
    activity.priceText = ((TextView)findViewById(2131296334));
    activity.marketPriceText= ((TextView)findViewById(2131296335));
    activity.discountText= ((TextView)findViewById(2131296336));
    activity.salesText= ((TextView)findViewById(2131296337));
    activity.stockText= ((TextView)findViewById(2131296338));
    activity.descText= ((TextView)findViewById(2131296339));
    activity.buyLayout = ((RelativeLayout)findViewById(2131296331));
    activity.buyText = ((TextView)findViewById(2131296332));
    activity. orderLayout= ((RelativeLayout)findViewById(2131296340));
    activity.orderText = ((TextView)findViewById(2131296343));
    activity.titlebar_text = ((TextView)findViewById(2131296341));
    activity. showorder = ((TextView)findViewById(2131296342));
    activity. orderAmountLayout= ((RelativeLayout)findViewById(2131296329));
    activity. now_orderamount = ((TextView)findViewById(2131296330));
    activity. actionLayout= ((RelativeLayout)findViewById(2131296344));
    activity. zanImage = ((ImageView)findViewById(2131296348));
    activity. zanText = ((TextView)findViewById(2131296349));
    activity. shareImage = ((ImageView)findViewById(2131296350));
    activity. shareText = ((TextView)findViewById(2131296351));
    activity. commentRela = ((RelativeLayout)findViewById(2131296352));
    activity. grid = ((GridView)findViewById(2131296356));
    if (activity.InnerMode )
    {
    activity.scrollView.setOnTouchListener(new CommodityTouchListener(this,activity));
    }
    else {
    // leftLayout, titlebar, btn_left and btn_menu are not assigned here, so they must be set by
    // the time initView returns.
    activity.initView();
    activity.leftLayout.setVisibility(View.VISIBLE);
    activity.titlebar.setVisibility(View.VISIBLE);
    activity. btn_left.setImageDrawable(this.getResources().getDrawable(2130837558));
    activity. btn_left.setOnClickListener(new CommodityBackClickListener(this,activity));
    
    activity. btn_menu.setOnClickListener(new CommodityMenuClickListener(this,activity));
    activity. titlebar.setOnTouchListener(new CommodityTitleTouchListener(this,activity));
    activity. scrollView.setOnTouchListener(new CommodityContentTouchListener(this,activity));
    
    }
    // Cancelable both by the back key and by touching outside, so the user can dismiss the spinner
    // before loadTask finishes.
    activity. progressDialog = new ProgressDialog(activity);
    activity. progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
    activity. progressDialog.setMessage(activity.getString(2131165363));
    activity.progressDialog.setCancelable(true);
    activity.progressDialog.setCanceledOnTouchOutside(true);
    
    activity.progressDialog.show();
    // loadTask runs on its own thread, so the constructor returns with the dialog showing.
    new Thread(activity. loadTask).start();
  }
	 

	
}
