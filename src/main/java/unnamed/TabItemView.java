/*
 * A single tab in the group's tab bar: it inflates its own layout and exposes the title text and a
 * divider view, which ContentGroupView recolors to mark the selected tab.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client1704488.ContentActivityGroup;

public final class TabItemView extends LinearLayout
{
  public View divider;
  public TextView title;

  public TabItemView(ContentActivityGroup group,Context paramContext)
  {
    super(paramContext);
    inflate(paramContext, 2130903125, this);
    divider = findViewById(2131296546);
    title = ((TextView)findViewById(2131296545));
  }
}
