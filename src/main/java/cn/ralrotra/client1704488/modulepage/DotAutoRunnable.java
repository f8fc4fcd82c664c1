package cn.ralrotra.client1704488.modulepage;

import java.util.ArrayList;

class DotAutoRunnable
  implements Runnable
{
  final ModulePageLayout modulePageLayout;
  final ModulePageLayout.SingleCarousels_Dot dot;
  final ArrayList mitems;

  DotAutoRunnable(ModulePageLayout paramModulePageLayout, ModulePageLayout.SingleCarousels_Dot paramSingleCarousels_Dot, ArrayList paramArrayList)
  {
    this.modulePageLayout = paramModulePageLayout;
    this.dot = paramSingleCarousels_Dot;
    this.mitems = paramArrayList;
  }

  // Scrolls back and forth between the first and the last item every three seconds.
  @Override
  public void run()
  {
    // The loop ends once the carousel leaves the page, the page finishes or the thread is
    // interrupted.
    while (this.dot.getParent() != null && !this.modulePageLayout.context.isFinishing())
    {
      try
      {
        Thread.sleep(3000L);
      }
      catch (InterruptedException localInterruptedException)
      {
        localInterruptedException.printStackTrace();
        return;
      }
      // The position is read before moving, so the direction turns on the tick that starts at an
      // end.
      int position = this.dot.gallery.getSelectedItemPosition();
      if (this.dot.movingBack)
      {
        this.dot.gallery.showPrevious();
        if (position <= 0)
          this.dot.movingBack = (!this.dot.movingBack);
        continue;
      }
      this.dot.gallery.showNext();
      // The turn point is the last item, size - 1, with no column adjustment.
      if (position >= -1 + this.mitems.size())
        this.dot.movingBack = (!this.dot.movingBack);
    }
  }
}
