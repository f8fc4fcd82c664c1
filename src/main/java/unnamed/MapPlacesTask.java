/*
 * Handles the outcome of MapLoadTask on the activity's handler: it first sets the menu bar's
 * actions from the reply status, then walks the places in the order the server listed them.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import cn.ralrotra.client1704488.CListMapActivity;
import cn.ralrotra.client1704488.R;

import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.MapView;

/**
 * Puts a marker on the map and a row in the panel for each place, and centers the map on the
 * first; a refusal or a failed request is told in an alert.
 */
final class MapPlacesTask implements Runnable {
	private CListMapActivity activity;
	private ListResult result;
	private Exception error;

	MapPlacesTask(CListMapActivity activity, ListResult result, Exception error) {
		this.activity = activity;
		this.result = result;
		this.error = error;
	}

	@Override
	public final void run() {
		// Checked first because result is null whenever an exception was passed.
		if (this.error != null) {
			ApiClient.showAlert(this.activity, this.activity.getString(R.string.prompt_title),
					this.activity.getString(R.string.lists_error, this.error.getMessage()), R.drawable.alert_icon);
			return;
		}
		if (!this.result.apiResult.success) {
			ApiClient.showAlert(this.activity, this.activity.getString(R.string.prompt_title), this.result.apiResult.message, R.drawable.alert_icon);
			return;
		}
		this.activity.menuBar.setlistAdapter(this.activity, this.result.apiResult.actionItems);
		// Only rows that carried a place object are in cards, so there may be fewer markers than
		// list rows.
		for (int i = 0; i < this.result.cards.size(); i++) {
			MapCard card = this.result.cards.get(i);
			// Degrees become truncated microdegrees: a latitude of 31.5 gives 31500000.
			GeoPoint point = new GeoPoint((int) (card.lat * 1E6), (int) (card.lng * 1E6));
			if (i == 0)
				this.activity.mapView.getController().setCenter(point);
			TextView marker = (TextView) View.inflate(this.activity, R.layout.map_marker, null);
			marker.setText(card.title);
			marker.setOnClickListener(new PlaceClickListener(this.activity, card));
			// BOTTOM_CENTER anchors the marker's bottom middle at the point, so the label sits
			// above the place.
			this.activity.mapView.addView(marker, new MapView.LayoutParams(MapView.LayoutParams.WRAP_CONTENT,
					MapView.LayoutParams.WRAP_CONTENT, point, MapView.LayoutParams.BOTTOM_CENTER));
			TextView row = (TextView) View.inflate(this.activity, R.layout.map_place_row, null);
			row.setText(card.title + "\n" + card.address);
			// The marker and the row each get their own listener for the same card, so both react
			// the same way.
			row.setOnClickListener(new PlaceClickListener(this.activity, card));
			this.activity.placeList.addView(row);
		}
	}
}
