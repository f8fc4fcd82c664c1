package cn.ralrotra.client1704488;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SlidingDrawer;

import com.baidu.mapapi.MapView;

import unnamed.ActionItem;
import unnamed.MapActionClickListener;
import unnamed.MapBackClickListener;
import unnamed.MapLoadTask;

/**
 * The places of a list on a map, each a marker; the menu button slides out the panel that lists
 * them. A marker or a panel row opens the place's card (MapCardActivity).
 */
public class CListMapActivity extends BaseActivity {
	public SlidingDrawer panel;
	public MapView mapView;
	/** Rows of the panel, one per place. */
	public LinearLayout placeList;
	public ActionItem actionItem;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.actionItem = (ActionItem) this.getIntent().getSerializableExtra("ActionItem");
		View layout = View.inflate(this, R.layout.clist_map, null);
		this.mainview.addView(layout);
		this.mapView = (MapView) layout.findViewById(R.id.map_view);
		this.panel = (SlidingDrawer) layout.findViewById(R.id.map_panel);
		this.placeList = (LinearLayout) layout.findViewById(R.id.map_place_list);
		this.leftLayout.setVisibility(View.VISIBLE);
		this.titlebar.setVisibility(View.VISIBLE);
		this.titleText.setText(this.actionItem.title);
		this.btn_left.setImageDrawable(this.getResources().getDrawable(R.drawable.title_back));
		this.btn_left.setOnClickListener(new MapBackClickListener(this));
		this.btn_menu.setOnClickListener(new MapActionClickListener(this));
		new Thread(new MapLoadTask(this)).start();
	}
}
