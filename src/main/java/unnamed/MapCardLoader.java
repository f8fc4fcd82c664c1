/*
 * Fills the map card screen from the card held by MapCardActivity. It starts the image download;
 * sets the title, address, description and phone text; makes the phone row dial; and sets the
 * screen title. Because it writes to views, run must happen on the UI thread, after MapCardView
 * has registered the view references.
 */
package unnamed;

import cn.ralrotra.client1704488.MapCardActivity;

public final class MapCardLoader implements Runnable
{
	/**
	 * Package-private so DialClickListener can reach the activity.
	 */
	final MapCardActivity activity;
	/**
	 * Passed with imageHeight to ApiClient.getImageUrl as the requested image size.
	 */
	private int imageWidth;
	private int imageHeight;

	public MapCardLoader(MapCardActivity paramMapCardActivity, int paramInt1, int paramInt2)
	{
		this.activity=paramMapCardActivity;
		this.imageWidth = paramInt1;
		this.imageHeight = paramInt2;
		
	}

	public final void run()
	{
		// Shows the placeholder bitmap until the image download completes. The image width and
		// height are passed through to build the image URL.
		this.activity.imageDownload.download(this.activity, ApiClient.getImageUrl(this.activity,   MapCardActivity.GetMapCard(this.activity).image , this.imageWidth, this.imageHeight), MapCardActivity.getImageView(this.activity), this.activity.graybmp, 0, 0, null, 0);
		MapCardActivity.getLabelView(this.activity).setText(MapCardActivity.GetMapCard(this.activity).title);
		MapCardActivity.getAddressView(this.activity).setText(MapCardActivity.GetMapCard(this.activity).address);
		MapCardActivity.getDescriptionView(this.activity).setText(MapCardActivity.GetMapCard(this.activity).description);
		MapCardActivity.getTelView(this.activity).setText(MapCardActivity.GetMapCard(this.activity).tel);
		MapCardActivity.getTelLayout(this.activity).setOnClickListener(new DialClickListener(this));
		this.activity.menuBar.setlistAdapter(this.activity,null);
		this.activity.titleText.setText(MapCardActivity.GetMapCard(this.activity).title);
	}

}
