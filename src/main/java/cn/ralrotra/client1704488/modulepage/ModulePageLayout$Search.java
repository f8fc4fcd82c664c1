package cn.ralrotra.client1704488.modulepage;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Inflates the search box and exposes the query field and the button view.
 */
class ModulePageLayout$Search extends LinearLayout
{
  final ModulePageLayout modulePageLayout;
  TextView button;
  EditText text;

  public ModulePageLayout$Search(ModulePageLayout paramModulePageLayout, Context paramContext)
  {
    super(paramContext);
    this.modulePageLayout = paramModulePageLayout;
    inflate(paramContext, 2130903093, this);
    this.text = ((EditText)findViewById(2131296474));
    this.button = ((TextView)findViewById(2131296473));
  }
}
