package cn.ralrotra.client1704488.modulepage;

import android.content.Context;
import android.widget.LinearLayout;

import cn.ralrotra.client1704488.component.MyGallery;

/**
 * Uses the same layout as the auto carousel, but keeps no scroll direction state. Items sit with
 * zero spacing.
 */
class ModulePageLayout$CarouselsManual extends LinearLayout
{
  final ModulePageLayout modulePageLayout;
  private MyGallery gallery;

  public ModulePageLayout$CarouselsManual(ModulePageLayout paramModulePageLayout, Context paramContext)
  {
    super(paramContext);
    this.modulePageLayout = paramModulePageLayout;
    inflate(paramContext, 2130903089, this);
    this.gallery = ((MyGallery)findViewById(2131296467));
    this.gallery.setSpacing(0);
  }
}
