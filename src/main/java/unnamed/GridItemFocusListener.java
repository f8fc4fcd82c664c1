/*
 * Swaps a view's background between two colour resources as it gains and loses focus. The focused
 * colour is the one GridItemTouchListener uses on press.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1704488.component.MyGridImageTextItem;

public final class GridItemFocusListener
implements View.OnFocusChangeListener
{
	public GridItemFocusListener(MyGridImageTextItem paramMyGridImageTextItem)
	{
	}

	public final void onFocusChange(View paramView, boolean paramBoolean)
	{
		if (paramBoolean)
			paramView.setBackgroundColor(paramView.getResources().getColor(2131230754));
		else
			paramView.setBackgroundColor(paramView.getResources().getColor(2131230752));
	}
}
