package cn.ralrotra.client1704488.modulepage;

import android.content.Context;
import android.widget.LinearLayout;

import cn.ralrotra.client1704488.component.FrameImageView;

/**
 * Inflates one framed image and shares its layout with the image-link module.
 */
class ModulePageLayout$ImageTitle extends LinearLayout
{
  final ModulePageLayout modulePageLayout;
  FrameImageView image;

  public ModulePageLayout$ImageTitle(ModulePageLayout paramModulePageLayout, Context paramContext)
  {
    super(paramContext);
    this.modulePageLayout = paramModulePageLayout;
    inflate(paramContext, 2130903091, this);
    this.image = ((FrameImageView)findViewById(2131296471));
  }
}
