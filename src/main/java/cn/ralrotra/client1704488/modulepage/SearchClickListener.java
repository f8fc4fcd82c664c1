/*
 * Runs a search from the page's search box. The typed text is URL-encoded, substituted into the
 * module's search URL template, and launched as a URL action.
 */
package cn.ralrotra.client1704488.modulepage;

import android.view.View;

import java.net.URLEncoder;

import unnamed.ActionLauncher;
import unnamed.ActionItem;
import unnamed.ActionUrl;
import unnamed.ModuleStyle;

class SearchClickListener
  implements View.OnClickListener
{
  final ModulePageLayout modulePageLayout;
  final ModulePageLayout.Search search;
  final ModuleStyle moduleStyle;

  SearchClickListener(ModulePageLayout paramModulePageLayout, ModulePageLayout.Search paramSearch, ModuleStyle paramModuleStyle)
  {
    this.modulePageLayout = paramModulePageLayout;
    this.search = paramSearch;
    this.moduleStyle = paramModuleStyle;
  }

  @Override
  public void onClick(View paramView)
  {
    try
    {
      // The one-argument encode uses the platform default charset and turns spaces into '+', so "a
      // b" becomes "a+b".
      String keyword = URLEncoder.encode(this.search.text.getText().toString());
      // Every occurrence of the placeholder is replaced; a template without it is launched
      // unchanged.
      String url = this.moduleStyle.searchUrl.replace("{zhuiword}", keyword);
      ActionUrl localActionUrl = new ActionUrl(url);
      ActionItem localActionItem = new ActionItem(localActionUrl);
      ActionLauncher.startActionFromContext(this.modulePageLayout.context, localActionItem);
    }
    catch (Exception localException)
    {
      // Any failure, such as a null searchUrl, is only printed, and the tap then does nothing.
      localException.printStackTrace();
    }
  }
}
