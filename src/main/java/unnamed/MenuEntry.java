/*
 * Holds a menu row's title and the type that MenuAdapter uses both as the row id and to choose the
 * row's action.
 */
package unnamed;

import cn.ralrotra.client1704488.OptionListActivity;

public final class MenuEntry {
    String title = "";
    int type = 0;

    public MenuEntry(OptionListActivity paramOptionListActivity, String paramString, int paramInt) {
        this.title = paramString;
        this.type = paramInt;
    }
}
