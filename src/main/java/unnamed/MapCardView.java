/*
 * Builds the map card screen. It inflates the mapcard layout into itself and sets up the
 * activity's shared title bar and listeners. It then hands the child views to MapCardActivity
 * through its static setters and finally asks the activity to load the card.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client1704488.MapCardActivity;
import cn.ralrotra.client1704488.R;

public final class MapCardView extends LinearLayout {
	/**
	 * Package-private so the listeners built here can reach the activity as owner.activity.
	 */
	final MapCardActivity activity;

	public MapCardView(MapCardActivity parentActivity, Context paramContext) {
		super(paramContext);
		this.activity = parentActivity;
		inflate(paramContext, R.layout.mapcard, this);
		// Runs before the title bar fields leftLayout, titlebar, btn_left and btn_menu are used
		// below.
		activity.initView();
		this.activity.leftLayout.setVisibility(View.VISIBLE);
		this.activity.titlebar.setVisibility(View.VISIBLE);
		this.activity.btn_left.setImageDrawable(getResources().getDrawable(
				R.drawable.go_back));
		this.activity.btn_left.setOnClickListener(new CloseClickListener(this,
				this.activity));
		this.activity.btn_menu.setOnClickListener(new MapCardMenuClickListener(this,
				this.activity));
		this.activity.titlebar.setOnTouchListener(new MenuBarTouchListener(
				this, this.activity));
		setOnTouchListener(new MapCardTouchListener(this, this.activity));
		MapCardActivity.setImageView(this.activity,(ImageView) findViewById(R.id.img));
		MapCardActivity.setLabelView(this.activity,(TextView) findViewById(R.id.label));
		MapCardActivity.setTelView(this.activity,(TextView) findViewById(R.id.tel));
		MapCardActivity.setAddressView(this.activity,(TextView) findViewById(R.id.address));
		MapCardActivity.setDescriptionView(this.activity,(TextView) findViewById(R.id.description));
		MapCardActivity.setTelLayout(this.activity,(RelativeLayout) findViewById(R.id.mapcard_tel));
		// Comes last, after every child view has been handed to the activity.
		MapCardActivity.loadCard(this.activity);

	}
}
