package cn.ralrotra.client1704488.modulepage;

import android.content.Context;
import android.widget.LinearLayout;

import cn.ralrotra.client1704488.component.MyListView;

/**
 * Uses the same layout and list id as the vertical channel navigation. No adapter is set here.
 */
class ModulePageLayout$ImagetxtSummary extends LinearLayout
{
  final ModulePageLayout modulePageLayout;
  MyListView list;

  public ModulePageLayout$ImagetxtSummary(ModulePageLayout paramModulePageLayout, Context paramContext)
  {
    super(paramContext);
    this.modulePageLayout = paramModulePageLayout;
    inflate(paramContext, 2130903092, this);
    this.list = ((MyListView)findViewById(2131296472));
  }
}
