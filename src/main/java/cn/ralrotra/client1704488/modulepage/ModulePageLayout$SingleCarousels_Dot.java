package cn.ralrotra.client1704488.modulepage;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.ralrotra.client1704488.component.MyGallery;
import cn.ralrotra.client1704488.component.PointPageView;

class ModulePageLayout$SingleCarousels_Dot extends LinearLayout
{
  final ModulePageLayout modulePageLayout;
  private RelativeLayout arrowlayout;
  /**
   * True means the auto-scroller steps backward, as with the auto carousel. It starts true.
   */
  boolean flag = true;
  MyGallery gallery;
  PointPageView pageView;

  public ModulePageLayout$SingleCarousels_Dot(ModulePageLayout paramModulePageLayout, Context paramContext)
  {
    super(paramContext);
    this.modulePageLayout = paramModulePageLayout;
    inflate(paramContext, 2130903089, this);
    this.gallery = ((MyGallery)findViewById(2131296467));
    this.arrowlayout = ((RelativeLayout)findViewById(2131296468));
    this.pageView = ((PointPageView)findViewById(2131296469));
    // The dot indicator is shown and the arrow layout is hidden.
    this.pageView.setVisibility(0);
    this.arrowlayout.setVisibility(8);
    this.gallery.setSpacing(-1);
  }

  /**
   * Receives the selected gallery position and passes it unchanged as the page index.
   */
  public void movePoint(int paramInt)
  {
    this.pageView.setPageIndex(paramInt);
  }
}
