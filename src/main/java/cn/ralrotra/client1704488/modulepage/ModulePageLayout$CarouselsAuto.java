package cn.ralrotra.client1704488.modulepage;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.ralrotra.client1704488.component.MyGallery;

class ModulePageLayout$CarouselsAuto extends LinearLayout
{
  final ModulePageLayout modulePageLayout;
  /**
   * True means the auto-scroller steps backward. Because it starts true, the first tick moves
   * back.
   */
  boolean flag = true;
  MyGallery gallery;
  private RelativeLayout layout;

  public ModulePageLayout$CarouselsAuto(ModulePageLayout paramModulePageLayout, Context paramContext)
  {
    super(paramContext);
    this.modulePageLayout = paramModulePageLayout;
    inflate(paramContext, 2130903089, this);
    this.gallery = ((MyGallery)findViewById(2131296467));
    this.layout = ((RelativeLayout)findViewById(2131296468));
    this.layout.setVisibility(8);
    // A spacing of -1 draws neighbouring items one pixel into each other.
    this.gallery.setSpacing(-1);
  }
}
