/*
 * Root view of the album screen. It inflates its layout, stores the InnerMode flag and picture
 * list from the launching intent on the activity, then wires up the gallery, counter, adapter and
 * listeners. In inner mode, gallery touches hide the group's shared menu bar. Otherwise the
 * activity's own title bar is shown with a back button, a menu button that shows the menu bar, and
 * touches that hide it.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Gallery;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client1704488.AlbumActivity;
import cn.ralrotra.client1704488.ContentActivityGroup;

public final class AlbumLayout extends RelativeLayout {
	final AlbumActivity activity;

	public AlbumLayout(AlbumActivity activity, Context context) {
		super(context);

		this.activity = activity;

		inflate(context, 2130903041, this);

		AlbumActivity.setInnerMode(activity, activity.getIntent().getBooleanExtra("InnerMode", false));

		// The intent must carry "piclist"; the length reads below need the array.
		AlbumActivity.setPicList(activity, activity.getIntent().getStringArrayExtra("piclist"));

		AlbumActivity.setGallery(activity, (Gallery) (findViewById(2131296267)));
		AlbumActivity.setCounterView(activity, (TextView) (findViewById(2131296266)));

		if (AlbumActivity.isInnerMode(activity)) {
			AlbumActivity.getGallery(activity).setOnTouchListener(new AlbumTouchListener(this, activity));
			ContentActivityGroup.groupMenuBar.setlistAdapter(activity, null);
		} else {
			activity.initView();

			activity.leftLayout.setVisibility(View.VISIBLE);
			activity.titlebar.setVisibility(View.VISIBLE);
			activity.btn_left.setImageDrawable(getResources().getDrawable(2130837558));
			activity.btn_left.setOnClickListener(new AlbumBackListener(this, activity));
			activity.btn_menu.setOnClickListener(new AlbumMenuClickListener(this, activity));
			activity.titlebar.setOnTouchListener(new AlbumTitleTouchListener(this, activity));
			AlbumActivity.getGallery(activity).setOnTouchListener(new AlbumMenuBarTouchListener(this, activity));

			activity.menuBar.setlistAdapter(activity, null);
		}

		// Starts at "1/N" because the gallery opens on the first picture;
		// AlbumItemSelectedListener keeps it current afterwards.
		AlbumActivity.getCounterView(activity).setText("1/" + AlbumActivity.getPicList(activity).length);

		// The activity is passed both as the adapter's owner and as its context.
		AlbumActivity.setImageAdapter(activity, new AlbumImageAdapter(activity, activity, AlbumActivity.getPicList(activity)));
		AlbumActivity.getGallery(activity).setAdapter(AlbumActivity.getImageAdapter(activity));
		AlbumActivity.getGallery(activity).setOnItemSelectedListener(new AlbumItemSelectedListener(this, activity));
	}
}
