package cn.ralrotra.client1704488.modulepage;

import android.content.Context;
import android.widget.LinearLayout;

import cn.ralrotra.client1704488.component.MyGridView;

/**
 * Inflates a grid for horizontal channel navigation. No adapter is set here.
 */
class ModulePageLayout$Channelnavigate_H extends LinearLayout
{
  final ModulePageLayout modulePageLayout;
  MyGridView grid;

  public ModulePageLayout$Channelnavigate_H(ModulePageLayout paramModulePageLayout, Context paramContext)
  {
    super(paramContext);
    this.modulePageLayout = paramModulePageLayout;
    inflate(paramContext, 2130903090, this);
    this.grid = ((MyGridView)findViewById(2131296470));
  }
}
