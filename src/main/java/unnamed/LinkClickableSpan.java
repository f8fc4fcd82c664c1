/*
 * A clickable text span for WeiboDetailPageActivity that, when tapped, launches its stored
 * ActionItem through ActionLauncher.startAction.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import cn.ralrotra.client1704488.WeiboDetailPageActivity;

public final class LinkClickableSpan extends ClickableSpan
{
  private WeiboDetailPageActivity activity;
  private ActionItem item;

  public LinkClickableSpan(WeiboDetailPageActivity paramWeiboDetailPageActivity, ActionItem paramActionItem)
  {
    this.activity = paramWeiboDetailPageActivity;
    this.item = paramActionItem;
  }

  public final void onClick(View paramView)
  {
    ActionLauncher.startAction(this.activity, this.item);
  }

  public final void updateDrawState(TextPaint paramTextPaint)
  {
    super.updateDrawState(paramTextPaint);
    // These two settings override the underline and link colour the superclass call just applied,
    // drawing the link un-underlined in a fixed opaque colour.
    paramTextPaint.setUnderlineText(false);
    paramTextPaint.setARGB(255, 61, 174, 254);
  }
}
