/*
 * List adapter for the option menu. Each MenuEntry becomes a row showing its title and an icon
 * resource named icon_menu plus the row's position. The entry's type picks the click listener that
 * performs the menu action. Row views keep a MenuItemHolder in their tag, so the label and icon
 * are looked up only once per inflated view. Every row also gets a MenuItemTouchListener that
 * knows its position.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client1704488.OptionListActivity;
import cn.ralrotra.client1704488.R;

import java.util.ArrayList;

public final class MenuAdapter extends BaseAdapter {
    final OptionListActivity host;
    ArrayList items = new ArrayList();
    private LayoutInflater inflater;

    public MenuAdapter(OptionListActivity activity, Context paramContext, ArrayList paramArrayList) {
        host = activity;

        items = paramArrayList;
        inflater = ((LayoutInflater) paramContext.getSystemService("layout_inflater"));

    }

    public final int getCount() {
        return items.size();
    }

    public final Object getItem(int paramInt) {
        return this.items.get(paramInt);
    }

    /**
     * The entry type doubles as the row id, so two entries with the same type share an id.
     */
    public final long getItemId(int paramInt) {
        return ((MenuEntry) this.items.get(paramInt)).type;
    }

    public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
        MenuEntry localMenuEntry = (MenuEntry) items.get(paramInt);
        // A null entry returns the recycled view unchanged, which is null when no view was offered
        // for reuse.
        if (localMenuEntry == null) {
            return paramView;
        }
        MenuItemHolder localMenuItemHolder;
        // A view without a tag was not built here, so a fresh row and holder are inflated.
        if ((paramView == null) || (paramView.getTag() == null)) {
            localMenuItemHolder = new MenuItemHolder(this);
            paramView = inflater.inflate(R.layout.list_item_menu, null);
            localMenuItemHolder.title = (TextView) paramView.findViewById(R.id.label_menu_item);
            localMenuItemHolder.icon = (ImageView) paramView.findViewById(R.id.icon_menu_item);
            paramView.setTag(localMenuItemHolder);
        } else {
            localMenuItemHolder = (MenuItemHolder) paramView.getTag();
        }
        localMenuItemHolder.title.setText(localMenuEntry.title);
        // Icons follow position, not type: row 2 looks up icon_menu2.
        localMenuItemHolder.icon.setImageResource(DensityUtil.getDrawableId(host,
                 "icon_menu" + paramInt));
        // Types 1 to 6 open feedback, settings, update, about, account management and logout. Any
        // other type gets no new click listener here.
        switch (localMenuEntry.type) {
        case 1:
            paramView.setOnClickListener(new FeedbackClickListener(this));
            break;
        case 2:
            paramView.setOnClickListener(new SettingsClickListener(this));
            break;
        case 3:
            paramView.setOnClickListener(new UpdateClickListener(this));
            break;
        case 4:
            paramView.setOnClickListener(new AboutClickListener(this));
            break;
        case 5:
            paramView.setOnClickListener(new ManageAccountEntryListener(this));
            break;
        case 6:
            paramView.setOnClickListener(new LogoutEntryListener(this));
            break;
        }
        paramView.setOnTouchListener(new MenuItemTouchListener(this, paramInt));

        this.host.listView.setBackgroundResource(R.drawable.menu_background_style);

        return paramView;
    }
}
