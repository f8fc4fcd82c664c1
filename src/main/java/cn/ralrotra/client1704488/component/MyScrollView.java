package cn.ralrotra.client1704488.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** The scroll view of the detail pages; its lists (MyListView) are as tall as their rows. */
public class MyScrollView extends ScrollView
{
	public MyScrollView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
}
