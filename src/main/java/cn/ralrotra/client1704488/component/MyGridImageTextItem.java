package cn.ralrotra.client1704488.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import unnamed.GridItemFocusListener;
import unnamed.GridItemTouchListener;

/** A grid cell of image and text whose background marks it while it is focused or pressed. */
public class MyGridImageTextItem extends LinearLayout
{
	public MyGridImageTextItem(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		setFocusable(true);
		setOnFocusChangeListener(new GridItemFocusListener(this));
		setOnTouchListener(new GridItemTouchListener(this));
	}
}
