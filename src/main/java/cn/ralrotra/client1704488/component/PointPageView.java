/*
 * Changing the count or the index redraws the view. onDraw sizes and spaces the dots from the
 * view's height and centres the row across its width.
 */
package cn.ralrotra.client1704488.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots, one per page, centred; the dot of the current page is white, the others grey.
 */
public class PointPageView extends View
{
	public int pageCount;
	public int pageIndex;
	private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public PointPageView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public void setPageCount(int count)
	{
		this.pageCount = count;
		invalidate();
	}

	public void setPageIndex(int index)
	{
		this.pageIndex = index;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		// Radius is a quarter of the height and centres are two diameters apart: height 20, width
		// 100 and 3 pages give radius 5, step 20 and dots centred at 30, 50 and 70.
		float radius = getHeight() / 4f;
		float step = radius * 4;
		float left = (getWidth() - step * (this.pageCount - 1)) / 2;
		for (int i = 0; i < this.pageCount; i++)
		{
			// An index outside 0 to pageCount-1 leaves every dot grey.
			this.paint.setColor(i == this.pageIndex ? Color.WHITE : Color.GRAY);
			canvas.drawCircle(left + step * i, getHeight() / 2f, radius, this.paint);
		}
	}
}
