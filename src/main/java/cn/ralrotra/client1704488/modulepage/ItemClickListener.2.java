package cn.ralrotra.client1704488.modulepage;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client1704488.ContentActivityGroup;

import unnamed.ActionItem;
import unnamed.ActionLauncher;
import unnamed.ContentMenuItem;

/**
 * Click handler: no actions means nothing happens; several open ContentActivityGroup with the
 * item; exactly one is launched directly.
 */
class ItemClickListener implements View.OnClickListener {

	final WeiboWallAdapter adapter;
	final ContentMenuItem item;
	
	ItemClickListener(WeiboWallAdapter adapter, ContentMenuItem item){
		this.adapter = adapter;
		this.item = item;
	}
	
	public void onClick(View v) {
		if (item.actions == null||item.actions.size() <= 0) {
			return;
		}
		
		ActionItem action = (ActionItem) item.actions.get(0);
		
		// prefer the action flagged as default
		for (int i = 0; i < item.actions.size(); i++) {
			if (((ActionItem) item.actions.get(i)).isDefault) {
				action = (ActionItem) item.actions.get(i);
				break;
			}
		}	
		
		// The default found above matters only when a single action exists.
		if (item.actions.size() > 1) {
			Intent intent = new Intent(adapter.context,ContentActivityGroup.class);
			intent.putExtra("mitem", item);
			adapter.context.startActivity(intent);
			return;
		}
		
		if(action != null&&item.actions.size()==1) {
			ActionLauncher.startActionFromContext(adapter.context, action);
		}
    }

}
