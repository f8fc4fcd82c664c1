package cn.ralrotra.client1704488.modulepage;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import unnamed.DensityUtil;

class ModulePageLayout$Jigsaw extends LinearLayout
{
  final ModulePageLayout modulePageLayout;
  View view;

  public ModulePageLayout$Jigsaw(ModulePageLayout paramModulePageLayout, Context paramContext, String paramString)
  {
    super(paramContext);
    this.modulePageLayout = paramModulePageLayout;
    // The layout is looked up by name at runtime.
    this.view = View.inflate(paramContext, DensityUtil.getLayoutId(paramContext, paramString), this);
    // The view spans the full screen width and is 5/8 as tall, so a 720 width gives 450.
    int i = 5 * paramModulePageLayout.screenWidth / 8;
    LinearLayout.LayoutParams localLayoutParams = new LinearLayout.LayoutParams(paramModulePageLayout.screenWidth, i);
    this.view.setLayoutParams(localLayoutParams);
  }
}
