package cn.ralrotra.client1704488.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import unnamed.ImgTxtButtonFocusChangeListener;
import unnamed.ImgTxtButtonTouchColorListener;

/**
 * A button made of an image and a text; the child tagged "mText" changes colour while the
 * button is focused or pressed.
 */
public class ImgTxtButton extends LinearLayout
{
	public ImgTxtButton(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		setFocusable(true);
		setClickable(true);
		setOnFocusChangeListener(new ImgTxtButtonFocusChangeListener(this));
		setOnTouchListener(new ImgTxtButtonTouchColorListener(this));
	}
}
