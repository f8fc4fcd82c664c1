package cn.ralrotra.client1704488.component;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

import unnamed.ColorSchema;
import unnamed.ModuleStyle;

/**
 * A text cell with a framed background.
 */
public class FrameTextView extends TextView
{
	public FrameTextView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	/**
	 * mode 1 is a highlighted cell, 2 a normal one. A highlighted cell is filled with the schema's highlight colour; a normal one with the
	 * background of the style's bgStyle (1 to 7), else nothing. The frame is drawn in the line
	 * colour lineStyle picks (none for 0).
	 */
	public void applyStyle(ModuleStyle style, int mode, ColorSchema schema)
	{
		GradientDrawable frame = new GradientDrawable();
		if (mode == 1)
			frame.setColor(schema.highlightColor);
		else if (style.bgStyle >= 1 && style.bgStyle <= 7)
			frame.setColor(schema.backgroundColors[style.bgStyle]);
		else
			frame.setColor(Color.TRANSPARENT);
		if (style.lineStyle != 0)
			frame.setStroke(1, style.lineStyle == 1 ? schema.lineColor1 : schema.lineColor2);
		setBackgroundDrawable(frame);
	}
}
