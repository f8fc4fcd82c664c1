package cn.ralrotra.client1704488.component;

import android.content.Context;
import android.widget.ImageView;

/**
 * The picture of a grid cell; a square one is as high as it is wide, whatever its picture.
 */
public class MyGridImageView extends ImageView {
	private boolean square;

	public MyGridImageView(Context context, boolean square) {
		super(context);
		this.square = square;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (this.square)
			setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
	}
}
