package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/** The views of one menu row, kept in the row's tag so a recycled row is bound again cheaply. */
final class MenuItemHolder
{
	TextView title;
	ImageView icon;

	MenuItemHolder(MenuAdapter adapter)
	{
	}

	MenuItemHolder(ItemListAdapter adapter)
	{
	}
}
