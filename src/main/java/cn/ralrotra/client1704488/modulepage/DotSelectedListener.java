/*
 * Passes each gallery selection on to the dot carousel so its position marker follows the selected
 * item. Losing the selection leaves the marker as it was.
 */
package cn.ralrotra.client1704488.modulepage;

import android.view.View;
import android.widget.AdapterView;

class DotSelectedListener
  implements AdapterView.OnItemSelectedListener
{
  final ModulePageLayout modulePageLayout;
  final ModulePageLayout.SingleCarousels_Dot dot;

  DotSelectedListener(ModulePageLayout paramModulePageLayout, ModulePageLayout.SingleCarousels_Dot paramSingleCarousels_Dot)
  {
    this.modulePageLayout = paramModulePageLayout;
    this.dot = paramSingleCarousels_Dot;
  }

  @Override
  public void onItemSelected(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    // paramInt is the zero-based adapter position of the newly selected item.
    this.dot.movePoint(paramInt);
  }

  @Override
  public void onNothingSelected(AdapterView<?> paramAdapterView)
  {
  }
}
