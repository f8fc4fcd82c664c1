/*
 * Feeds the payment list. Each row is inflated from paylistitem and shows the item's label and a
 * logo found by name. Each row also gets a PayItemClickListener that knows its position.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client1704488.PaylistActivity;
import cn.ralrotra.client1704488.R;

import java.util.ArrayList;

public final class PayListAdapter extends BaseAdapter {
	/**
	 * The same list object as activity.payItems, so it must hold PayItem objects for the casts in
	 * getView to succeed.
	 */
	ArrayList items;
	Context context;
	private LayoutInflater inflater;
	final PaylistActivity activity;

	public PayListAdapter(PaylistActivity paramPayListActivity,
			Context paramContext) {
		super();
		this.activity = paramPayListActivity;
		this.items = this.activity.payItems;
		this.context = paramContext;
		this.inflater = ((LayoutInflater) this.context
				.getSystemService("layout_inflater"));
	}

	public final int getCount() {
		return this.items.size();
	}

	public final Object getItem(int paramInt) {
		return this.items.get(paramInt);
	}

	/**
	 * The position doubles as the row id.
	 */
	public final long getItemId(int paramInt) {
		return paramInt;
	}

	public final View getView(int paramInt, View paramView,
			ViewGroup paramViewGroup) {
		View localView = this.inflater.inflate(R.layout.paylistitem, null);
		ImageView localImageView = (ImageView) localView
				.findViewById(R.id.logo);
		TextView localTextView = (TextView) localView.findViewById(R.id.label);
		// Looks up the drawable named "paylogo_" plus logoId, so logoId 3 gives paylogo_3.
		// getIdentifier returns 0 when no such drawable exists.
		localImageView.setImageResource(this.activity.getResources().getIdentifier(
				"paylogo_" + ((PayItem) this.items.get(paramInt)).logoId, "drawable",
				this.activity.getPackageName()));
		localTextView
				.setText(((PayItem) this.items.get(paramInt)).label);
		localView.setOnClickListener(new PayItemClickListener(this, paramInt));
		return localView;
	}
}
