/*
 * Keeps one map card from the intent and the views that show it. onCreate reads the card and adds
 * a MapCardView to the base screen's main view, and loadCard runs a MapCardLoader on the UI
 * thread. The view fields start null and are filled only through the static setters, and the
 * static getters hand the card and views to code outside the class.
 */
package cn.ralrotra.client1704488;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.DensityUtil;
import unnamed.MapCard;
import unnamed.MapCardLoader;
import unnamed.MapCardView;

/**
 * The card of one place of the map: its picture, name, address, description and phone number
 * (a tap on the phone row opens the dialer). The card comes as the extra "MapCard".
 */
public class MapCardActivity extends BaseActivity {
	private MapCard card;
	private ImageView imageView;
	private TextView labelView;
	private TextView telView;
	private TextView addressView;
	private TextView descriptionView;
	private RelativeLayout telLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getSerializableExtra returns null when no MapCard extra was sent, and GetMapCard then
		// returns null too.
		this.card = (MapCard) this.getIntent().getSerializableExtra("MapCard");
		MapCardView view = new MapCardView(this, this);
		this.mainview.addView(view);
	}

	/** Fills the card's views on the UI thread, with the picture 160 x 120 dp. */
	public static void loadCard(MapCardActivity activity) {
		// The dp sizes become pixels before the loader is made; runOnUiThread runs it at once when
		// called on the UI thread and otherwise posts it there.
		activity.runOnUiThread(new MapCardLoader(activity, DensityUtil.dip2px(activity, 160), DensityUtil.dip2px(activity, 120)));
	}

	public static MapCard GetMapCard(MapCardActivity activity) {
		return activity.card;
	}

	public static ImageView getImageView(MapCardActivity activity) {
		return activity.imageView;
	}

	/**
	 * Each setter only stores the reference; it adds nothing to the layout.
	 */
	public static void setImageView(MapCardActivity activity, ImageView view) {
		activity.imageView = view;
	}

	public static TextView getLabelView(MapCardActivity activity) {
		return activity.labelView;
	}

	public static void setLabelView(MapCardActivity activity, TextView view) {
		activity.labelView = view;
	}

	public static TextView getTelView(MapCardActivity activity) {
		return activity.telView;
	}

	public static void setTelView(MapCardActivity activity, TextView view) {
		activity.telView = view;
	}

	public static TextView getAddressView(MapCardActivity activity) {
		return activity.addressView;
	}

	public static void setAddressView(MapCardActivity activity, TextView view) {
		activity.addressView = view;
	}

	public static TextView getDescriptionView(MapCardActivity activity) {
		return activity.descriptionView;
	}

	public static void setDescriptionView(MapCardActivity activity, TextView view) {
		activity.descriptionView = view;
	}

	public static RelativeLayout getTelLayout(MapCardActivity activity) {
		return activity.telLayout;
	}

	public static void setTelLayout(MapCardActivity activity, RelativeLayout layout) {
		activity.telLayout = layout;
	}
}
