package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One action the server offers: what to open (type, uiControl, dynaId) and for which content
 * (zid, actionId, url = the source id or address, param = extra query text starting with "&").
 */
public class ActionItem implements Serializable {
	private static final long serialVersionUID = 1L;

	public int type;
	public int uiControl;
	public int dynaId;
	public int zid;
	public int actionId;
	public String url = "";
	public String param = "";
	/** Server of the action; "" = the configured server. */
	public String host = "";
	/** Seconds a reply for this action may be reused; negative = never cached. */
	public int cacheTime;
	public String title = "";
	public boolean keepHistory;
	public boolean isDefault;
	/** 10 = opens inside the app, 11 = opens outside it. */
	public int linkType;

	public ActionItem() {
	}

	public ActionItem(JSONObject json) {
		this.type = json.optInt("type");
		this.uiControl = json.optInt("uiControl");
		this.dynaId = json.optInt("dynaId");
		this.zid = json.optInt("zid");
		this.actionId = json.optInt("actionId");
		this.url = json.optString("url", "");
		this.param = json.optString("param", "");
		this.host = json.optString("host", "");
		this.cacheTime = json.optInt("cacheTime");
		this.title = json.optString("title", "");
		this.keepHistory = json.optBoolean("keepHistory");
		this.isDefault = json.optBoolean("isDefault");
		this.linkType = json.optInt("linkType");
	}

	/** Builds the item an action URL describes (see ActionUrl). */
	public ActionItem(ActionUrl actionUrl) {
		this.type = actionUrl.getInt("Type");
		this.uiControl = actionUrl.getInt("UIControl");
		this.dynaId = actionUrl.getInt("DynaID");
		this.zid = actionUrl.getInt("ZID");
		this.actionId = actionUrl.getInt("ActionID");
		this.url = actionUrl.getString("SourceID");
		this.host = actionUrl.getString("Host");
		this.cacheTime = actionUrl.getInt("CacheTime");
		this.title = actionUrl.getString("Title");
		this.param = actionUrl.otherParams;
	}

	/** Returns the items of a JSON array; null gives an empty list. */
	public static ArrayList<ActionItem> parseList(JSONArray array) {
		ArrayList<ActionItem> list = new ArrayList<ActionItem>();
		if (array != null) {
			for (int i = 0; i < array.length(); i++) {
				JSONObject json = array.optJSONObject(i);
				if (json != null)
					list.add(new ActionItem(json));
			}
		}
		return list;
	}

	public ActionItem copy() {
		ActionItem item = new ActionItem();
		item.type = this.type;
		item.uiControl = this.uiControl;
		item.dynaId = this.dynaId;
		item.zid = this.zid;
		item.actionId = this.actionId;
		item.url = this.url;
		item.param = this.param;
		item.host = this.host;
		item.cacheTime = this.cacheTime;
		item.title = this.title;
		item.keepHistory = this.keepHistory;
		item.isDefault = this.isDefault;
		item.linkType = this.linkType;
		return item;
	}
}
