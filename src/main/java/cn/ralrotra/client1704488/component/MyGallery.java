package cn.ralrotra.client1704488.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.Gallery;

/**
 * A gallery that a carousel's timer thread can step. The steps are posted to the UI thread, where
 * they scroll like the arrow keys do; a step past either end does nothing.
 */
public class MyGallery extends Gallery
{
	public MyGallery(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public void showNext()
	{
		post(new Runnable()
		{
			public void run()
			{
				onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
			}
		});
	}

	public void showPrevious()
	{
		post(new Runnable()
		{
			public void run()
			{
				onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
			}
		});
	}
}
