package cn.ralrotra.client1704488.modulepage;

import android.content.Context;
import android.widget.LinearLayout;

import cn.ralrotra.client1704488.component.FrameTextView;

/**
 * A plain text cell that shares the label layout. No style, width or alignment is applied here.
 */
class ModulePageLayout$TextLink extends LinearLayout
{
  final ModulePageLayout modulePageLayout;
  FrameTextView text;

  public ModulePageLayout$TextLink(ModulePageLayout paramModulePageLayout, Context paramContext)
  {
    super(paramContext);
    this.modulePageLayout = paramModulePageLayout;
    inflate(paramContext, 2130903094, this);
    this.text = ((FrameTextView)findViewById(2131296475));
  }
}
