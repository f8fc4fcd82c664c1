/*
 * Draws the image first and the grey stroke rectangle after it, so the frame stays visible over
 * the picture.
 */
package cn.ralrotra.client1704488.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image with a one-pixel light grey frame drawn over its edge.
 */
public class FrameImageView extends ImageView
{
	private Paint framePaint = new Paint();

	public FrameImageView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		this.framePaint.setStyle(Paint.Style.STROKE);
		this.framePaint.setColor(Color.LTGRAY);
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		// Inset by one pixel at the right and bottom so the stroke stays inside the view: a 100x50
		// view is framed from 0,0 to 99,49.
		canvas.drawRect(0, 0, getWidth() - 1, getHeight() - 1, this.framePaint);
	}
}
