/*
 * Gallery adapter over an array of image URLs. Each cell inflates its layout once and keeps its
 * ImageView in the view tag for reuse. It then asks the activity's downloader to fill that view
 * with a resized image, showing the activity's gray bitmap until it arrives.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.ralrotra.client1704488.AlbumActivity;

public final class AlbumImageAdapter extends BaseAdapter {
	private Context context;
	private String[] urls;

	/**
	 * Holds only the view of the cell built most recently; each getView overwrites it.
	 */
	private ImageView imageView;
	private LayoutInflater inflater;
	private AlbumActivity activity;

	public AlbumImageAdapter(AlbumActivity activity, Context context, String[] urls) {
		super();
		this.activity = activity;
		this.context = context;
		this.urls = urls;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public final int getCount() {
		return urls.length;
	}

	@Override
	public final Object getItem(int position) {
		return urls[position];
	}

	@Override
	public final long getItemId(int position) {
		// Every position reports id 0, so the adapter offers no stable ids.
		return 0;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		final String url = urls[position];

		// A recycled view without a tag is treated like no view and inflated fresh.
		if (convertView == null || convertView.getTag() == null) {
			convertView = inflater.inflate(2130903042, null);

			imageView = (ImageView) convertView.findViewById(2131296268);
			convertView.setTag(imageView);
		} else {
			imageView = (ImageView) convertView.getTag();
		}

		// An empty URL keeps its cell, with nothing downloaded into it.
		if (!url.equals("")) {
            // 320 dp converted to pixels for this screen, used as both requested width and height.
            int px = DensityUtil.dip2px(context, 320.0F);
	    	final String smallUrl = ApiClient.getImageUrl(context, url, px, px);
			activity.imageDownload.download(context, smallUrl, imageView, activity.graybmp, 0, 0, null, 0);
		}
		return convertView;
	}
}
