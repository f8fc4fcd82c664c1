/*
 * Each listener keeps one map card; any click on its view starts the card screen, passing that
 * card as an intent extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client1704488.CListMapActivity;
import cn.ralrotra.client1704488.MapCardActivity;

/**
 * A tapped marker or panel row opens the card of its place.
 */
final class PlaceClickListener implements View.OnClickListener {
	private CListMapActivity activity;
	private MapCard card;

	PlaceClickListener(CListMapActivity activity, MapCard card) {
		this.activity = activity;
		this.card = card;
	}

	public final void onClick(View view) {
		Intent intent = new Intent(this.activity, MapCardActivity.class);
		// The card is stored under the key MapCard, so the opened screen must read it back with
		// that same key.
		intent.putExtra("MapCard", this.card);
		this.activity.startActivity(intent);
	}
}
