package cn.ralrotra.client1704488.modulepage;

import android.content.Context;
import android.widget.LinearLayout;

import cn.ralrotra.client1704488.component.FrameTextView;

import unnamed.ModuleStyle;

class ModulePageLayout$TextLabel extends LinearLayout
{
  final ModulePageLayout modulePageLayout;
  FrameTextView text;

  public ModulePageLayout$TextLabel(ModulePageLayout paramModulePageLayout, Context paramContext, ModuleStyle paramModuleStyle, boolean paramBoolean)
  {
    super(paramContext);
    this.modulePageLayout = paramModulePageLayout;
    inflate(paramContext, 2130903094, this);
    this.text = ((FrameTextView)findViewById(2131296475));
    if ((paramModuleStyle.columns > 0) && (paramModuleStyle.displayType > 1))
    {
      // For displayType above 1, the width is shared across columns. For example, a 720 screen
      // with 2 columns gives (700 / 2) - 3 = 347. Type 3 is also kept to one line.
      this.text.getLayoutParams().width = ((paramModulePageLayout.screenWidth - 20) / paramModuleStyle.columns - 3);
      if (paramModuleStyle.displayType == 3)
        this.text.setSingleLine(true);
    }
    this.text.applyStyle(paramModuleStyle, paramBoolean ? 1 : 2, paramModulePageLayout.colorSchema);
    if (paramBoolean)
      this.text.setTextColor(paramModuleStyle.highlightTextColor);
    else
      this.text.setTextColor(paramModuleStyle.textColor);
    // These are set after applyStyle, so the fixed size and padding replace any it applied.
    this.text.setTextSize(15.0F);
    this.text.setPadding(10, 10, 10, 10);
    // Alignment 1 centres the text, 2 aligns left and 3 aligns right. Other values keep the
    // layout's gravity.
    switch (paramModuleStyle.alignment)
    {
    case 1:
      this.text.setGravity(17);
      break;
    case 2:
      this.text.setGravity(19);
      break;
    case 3:
      this.text.setGravity(21);
      break;
    default:
      break;
    }
  }
}
