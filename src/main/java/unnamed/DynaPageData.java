package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The server's reply for one dynamic page. A page is either HTML (html is not "") or a list of
 * native modules drawn over backgroundColor (0 = none) and backgroundImage ("" = none). A reply
 * whose status is not a success throws with the server's message, which the page shows with Retry.
 */
public class DynaPageData
{
	public String html;
	public int backgroundColor;
	public String backgroundImage;
	public ArrayList<Module> modules = new ArrayList<Module>();

	public DynaPageData(String body) throws Exception
	{
		JSONObject json = new JSONObject(body);
		ApiResult result = new ApiResult(json.optJSONObject("status"));
		if (!result.success)
			throw new Exception(result.message);
		this.html = json.optString("html", "");
		this.backgroundColor = ModuleStyle.parseColor(json.optString("backgroundColor", ""), 0);
		this.backgroundImage = json.optString("backgroundImage", "");
		JSONArray moduleList = json.optJSONArray("modules");
		for (int i = 0; moduleList != null && i < moduleList.length(); i++)
			this.modules.add(new Module(moduleList.getJSONObject(i)));
	}

	/**
	 * One module: type names the module view (CarouselsAuto, Search, WeiboWall, ...), title ("" =
	 * none) is drawn above it, and layoutName names the layout of a Jigsaw module.
	 */
	public static class Module
	{
		public String type;
		public String title;
		public String layoutName;
		public ModuleStyle style;
		public ArrayList<ContentMenuItem> items = new ArrayList<ContentMenuItem>();

		Module(JSONObject json) throws Exception
		{
			this.type = json.optString("type", "");
			this.title = json.optString("title", "");
			this.layoutName = json.optString("layoutName", "");
			JSONObject styleJson = json.optJSONObject("style");
			this.style = new ModuleStyle(styleJson == null ? new JSONObject() : styleJson);
			JSONArray itemList = json.optJSONArray("items");
			for (int i = 0; itemList != null && i < itemList.length(); i++)
				this.items.add(new ContentMenuItem(itemList.getJSONObject(i)));
		}
	}
}
