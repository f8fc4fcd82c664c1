package cn.ralrotra.client1704488.modulepage;

import java.util.ArrayList;

import unnamed.ModuleStyle;

class CarouselAutoRunnable
  implements Runnable
{
  final ModulePageLayout modulePageLayout;
  final ModulePageLayout.CarouselsAuto carouselsAuto;
  final ArrayList mitems;
  final ModuleStyle moduleStyle;

  CarouselAutoRunnable(ModulePageLayout paramModulePageLayout, ModulePageLayout.CarouselsAuto paramCarouselsAuto, ArrayList paramArrayList, ModuleStyle paramModuleStyle)
  {
    this.modulePageLayout = paramModulePageLayout;
    this.carouselsAuto = paramCarouselsAuto;
    this.mitems = paramArrayList;
    this.moduleStyle = paramModuleStyle;
  }

  // Scrolls back and forth between the first and the last item every three seconds.
  @Override
  public void run()
  {
    // The loop ends once the carousel leaves the page (a reload removes it), the page finishes or
    // the thread is interrupted.
    while (this.carouselsAuto.getParent() != null && !this.modulePageLayout.context.isFinishing())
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
      if (this.carouselsAuto.movingBack)
      {
        this.carouselsAuto.gallery.showPrevious();
        // The position is read after the step, so the direction flips on the same tick that
        // reaches item 0.
        if (this.carouselsAuto.gallery.getSelectedItemPosition() <= 0)
          this.carouselsAuto.movingBack = (!this.carouselsAuto.movingBack);
        continue;
      }
      this.carouselsAuto.gallery.showNext();
      int itemCount = this.mitems.size();
      // When more than one column is shown, the turn point moves back by the column count. For
      // example, 10 items in 3 columns turn at position 6, and 10 items in 1 column turn at 9.
      int columnShift = this.moduleStyle.columns > 1 ? this.moduleStyle.columns : 0;
      int turnPosition = itemCount - 1 - columnShift;
      if (this.carouselsAuto.gallery.getSelectedItemPosition() >= turnPosition)
        this.carouselsAuto.movingBack = (!this.carouselsAuto.movingBack);
    }
  }
}
