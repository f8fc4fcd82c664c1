/*
 * Holds the state of a picture viewer, and builds its layout into the frame's mainview when the
 * screen is created. The picture list, gallery, counter and adapter are read and written only
 * through the static accessors below, so the layout and its helpers can share them with the
 * activity.
 */
package cn.ralrotra.client1704488;

import android.os.Bundle;
import android.widget.Gallery;
import android.widget.TextView;

import unnamed.AlbumImageAdapter;
import unnamed.AlbumLayout;

/**
 * Shows the pictures whose addresses come as the extra "piclist", one at a time, with an "i/n"
 * counter.
 */
public class AlbumActivity extends BaseActivity {
	/** Hosted inside ContentActivityGroup. */
	private boolean innerMode;
	private String[] picList;
	private Gallery gallery;
	private TextView counterView;
	private AlbumImageAdapter imageAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// onCreate does not assign the list, gallery, counter, adapter or mode itself. Each stays
		// null or false until a setter runs, so a getter called before then returns that default.
		AlbumLayout layout = new AlbumLayout(this, this);
		this.mainview.addView(layout);
	}

	public static boolean isInnerMode(AlbumActivity activity) {
		return activity.innerMode;
	}

	public static void setInnerMode(AlbumActivity activity, boolean innerMode) {
		activity.innerMode = innerMode;
	}

	public static String[] getPicList(AlbumActivity activity) {
		return activity.picList;
	}

	public static void setPicList(AlbumActivity activity, String[] picList) {
		activity.picList = picList;
	}

	public static Gallery getGallery(AlbumActivity activity) {
		return activity.gallery;
	}

	public static void setGallery(AlbumActivity activity, Gallery gallery) {
		activity.gallery = gallery;
	}

	public static TextView getCounterView(AlbumActivity activity) {
		return activity.counterView;
	}

	public static void setCounterView(AlbumActivity activity, TextView counterView) {
		activity.counterView = counterView;
	}

	public static AlbumImageAdapter getImageAdapter(AlbumActivity activity) {
		return activity.imageAdapter;
	}

	public static void setImageAdapter(AlbumActivity activity, AlbumImageAdapter imageAdapter) {
		activity.imageAdapter = imageAdapter;
	}
}
