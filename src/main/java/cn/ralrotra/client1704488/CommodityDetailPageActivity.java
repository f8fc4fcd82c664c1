/*
 * Builds a product page in three steps. onCreate prepares the load task and the related list
 * before the view starts loading. renderDetail parses the JSON body and posts bindProduct to the
 * handler, so the views are only changed on the UI thread. bindProduct fills each text view
 * through show, makes enclosing layouts follow their text's visibility, and refills the related
 * list for a new grid adapter.
 */
package cn.ralrotra.client1704488;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import cn.ralrotra.client1704488.component.MyScrollView;
import unnamed.ActionItem;
import unnamed.ApiClient;
import unnamed.CommodityAdapter;
import unnamed.CommodityDetailView;
import unnamed.CommodityItem;
import unnamed.DensityUtil;
import unnamed.DetailLoadTask;
import unnamed.DetailPageResult;
import unnamed.DetailRefreshTask;

/**
 * A product's page (extras "ActionItem", "InnerMode" = hosted in ContentActivityGroup): image,
 * title, prices, sales, stock, description, order block and a grid of related products.
 */
public class CommodityDetailPageActivity extends BaseActivity
{
	/**
	 * Decides which menu bar onRelatedItemClick hides: the group's shared bar when true, this
	 * screen's own bar otherwise.
	 */
	public boolean InnerMode;
	public ActionItem actionItem;
	public ProgressDialog progressDialog;
	/** Loads the page (DetailLoadTask). */
	public Runnable loadTask;
	/** The related products the grid shows; the adapter keeps this list. */
	public ArrayList<CommodityItem> relatedItems;
	/**
	 * This class never changes loading or detail itself; they are only read and set through the
	 * static accessors at the end.
	 */
	private boolean loading;
	private DetailPageResult detail;

	public MyScrollView scrollView;
	public ImageView commodityImage;
	public TextView commodityTitleText;
	public TextView priceText;
	public TextView marketPriceText;
	public TextView discountText;
	public TextView salesText;
	public TextView stockText;
	public TextView descText;
	public RelativeLayout buyLayout;
	public TextView buyText;
	public RelativeLayout orderLayout;
	public TextView titlebar_text;
	public TextView showorder;
	public TextView orderText;
	public RelativeLayout orderAmountLayout;
	public TextView now_orderamount;
	public RelativeLayout actionLayout;
	public ImageView zanImage;
	public TextView zanText;
	public ImageView shareImage;
	public TextView shareText;
	public RelativeLayout commentRela;
	public GridView grid;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Both are created before the view below, which starts the load, so the load task and the
		// grid never meet null fields.
		this.loadTask = new DetailLoadTask(this);
		this.relatedItems = new ArrayList<CommodityItem>();
		// Last: the view reads the extras and starts the load.
		this.mainview.addView(new CommodityDetailView(this, this));
	}

	/** Back on this page (a tab of a group, or after a related product): its title and menu again. */
	@Override
	protected void onResume()
	{
		super.onResume();
		// Posted rather than run here, so the refresh runs on the UI thread after onResume
		// returns.
		this.handler.post(new DetailRefreshTask(this));
	}

	/**
	 * Parses the page body, a product (on the loading thread), and posts its binding to the
	 * screen.
	 */
	public void renderDetail(Activity context, String content) throws Exception
	{
		// Malformed JSON throws here and leaves renderDetail, and then nothing is posted.
		final JSONObject product = new JSONObject(content);
		final ArrayList<CommodityItem> related = new ArrayList<CommodityItem>();
		JSONArray array = product.optJSONArray("related");
		// A missing or non-array "related" gives null, so the loop does not run and the grid is
		// left empty.
		for (int i = 0; array != null && i < array.length(); i++)
			related.add(new CommodityItem(array.getJSONObject(i)));
		this.handler.post(new Runnable()
		{
			public void run()
			{
				bindProduct(product, related);
			}
		});
	}

	/** Fills the page's views from the product; a field the product lacks hides its view. */
	void bindProduct(JSONObject product, ArrayList<CommodityItem> related)
	{
		// The image is requested at screen width by half of it: a width of 720 asks for 720 by
		// 360, and integer division makes 721 give 360 as well.
		int size = DensityUtil.getScreenWidth(this);
		this.imageDownload.download(this, ApiClient.getImageUrl(this, product.optString("image"), size, size / 2),
				this.commodityImage, this.graybmp, 0, 0, null, 0);
		// optString returns "" for a missing key, so show hides every field the product lacks.
		show(this.commodityTitleText, product.optString("title"));
		show(this.priceText, product.optString("price"));
		show(this.marketPriceText, product.optString("marketPrice"));
		show(this.discountText, product.optString("discount"));
		show(this.salesText, product.optString("sales"));
		show(this.stockText, product.optString("stock"));
		show(this.descText, product.optString("description"));
		show(this.buyText, product.optString("buy"));
		// The whole buy block appears or hides with its text.
		this.buyLayout.setVisibility(this.buyText.getVisibility());
		JSONObject order = product.optJSONObject("order");
		// A missing "order" hides the block, and its three text views keep whatever they showed
		// before.
		this.orderLayout.setVisibility(order == null ? View.GONE : View.VISIBLE);
		if (order != null)
		{
			show(this.titlebar_text, order.optString("title"));
			show(this.showorder, order.optString("state"));
			show(this.orderText, order.optString("text"));
		}
		show(this.now_orderamount, product.optString("orderAmount"));
		this.orderAmountLayout.setVisibility(this.now_orderamount.getVisibility());
		show(this.zanText, product.optString("zan"));
		show(this.shareText, product.optString("share"));
		// The list is refilled in place rather than replaced, so whatever holds this list sees the
		// new items.
		this.relatedItems.clear();
		this.relatedItems.addAll(related);
		this.grid.setAdapter(new CommodityAdapter(this, this));
	}

	private static void show(TextView view, String text)
	{
		view.setText(text);
		// Only the empty string hides: "0" stays visible.
		view.setVisibility(text.length() == 0 ? View.GONE : View.VISIBLE);
	}

	/** Leaving for a related product closes the open menu bar. */
	public static void onRelatedItemClick(CommodityDetailPageActivity a)
	{
		// groupMenuBar is static and shared by the open group; a standalone page hides its own
		// menuBar instead.
		if (a.InnerMode)
			ContentActivityGroup.groupMenuBar.hide();
		else
			a.menuBar.hide();
	}

	public static Runnable getLoadTask(CommodityDetailPageActivity a) { return a.loadTask; }
	public static Handler getHandler(CommodityDetailPageActivity a) { return a.handler; }
	public static ProgressDialog getProgressDialog(CommodityDetailPageActivity a) { return a.progressDialog; }
	public static ActionItem getRequest(CommodityDetailPageActivity a) { return a.actionItem; }
	public static boolean isContentGroup(CommodityDetailPageActivity a) { return a.InnerMode; }
	public static boolean isLoading(CommodityDetailPageActivity a) { return a.loading; }
	public static void setLoading(CommodityDetailPageActivity a, boolean loading) { a.loading = loading; }
	public static DetailPageResult getDetail(CommodityDetailPageActivity a) { return a.detail; }
	public static void setDetail(CommodityDetailPageActivity a, DetailPageResult detail) { a.detail = detail; }
}
