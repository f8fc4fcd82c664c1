package cn.ralrotra.client1704488.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/**
 * A gallery that a carousel's timer thread can step. The steps are posted to the UI thread, where
 * they select the neighbouring item; a step past either end does nothing.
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
				if (getSelectedItemPosition() < getCount() - 1)
					setSelection(getSelectedItemPosition() + 1);
			}
		});
	}

	public void showPrevious()
	{
		post(new Runnable()
		{
			public void run()
			{
				if (getSelectedItemPosition() > 0)
					setSelection(getSelectedItemPosition() - 1);
			}
		});
	}
}
