/*
 * Click listener that opens an action: it passes the stored item and item list to
 * ActionActivity.openAction, with the owner's activity and the clicked view's context.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1704488.ActionActivity;

import java.util.ArrayList;

final class ActionItemClickListener implements View.OnClickListener {
  
  private ActionOwner owner;
  private ActionItem item;
  private ArrayList items;

  ActionItemClickListener(ActionOwner owner, ActionItem item,
      ArrayList items) {
    this.owner = owner;
    this.item = item;
    this.items = items;
  }

  public final void onClick(View view) {
    ActionActivity.openAction(owner.activity, (view.getContext()), item, items);
  }

}
