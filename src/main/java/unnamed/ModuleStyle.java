package unnamed;

import android.graphics.Color;

import org.json.JSONObject;

/**
 * How one module of a dynamic page is drawn, as the server sends it in the module's "style"
 * object. Colours come as "#RRGGBB" strings; a missing colour takes the default given here.
 */
public class ModuleStyle
{
	/** Cells per row (grids, text labels); 0 or less means one cell over the full width. */
	public int columns;
	/** Picks the image aspect ratio (gallery cells) and the text label layout. */
	public int displayType;
	public boolean hideTitle;
	public int textColor;
	public int highlightTextColor;
	/** 1 centre, 2 left, 3 right; anything else keeps the layout's gravity. */
	public int alignment;
	/** 0 none, 1 to 7 one of the colour schema's backgrounds, 8 and 9 striped rows. */
	public int bgStyle;
	/** 0 no divider, 1 the first line colour, anything else the second. */
	public int lineStyle;
	/** Row image size: 1, 2 or 3 for 32, 48 or 64 dp; anything else sends no width. */
	public int imageSize;
	/** Search address with "{zhuiword}" where the typed word goes. */
	public String searchUrl;

	public ModuleStyle(JSONObject json)
	{
		this.columns = json.optInt("columns", 0);
		this.displayType = json.optInt("displayType", 0);
		this.hideTitle = json.optBoolean("hideTitle", false);
		this.textColor = parseColor(json.optString("textColor", ""), Color.rgb(0x33, 0x33, 0x33));
		this.highlightTextColor = parseColor(json.optString("highlightTextColor", ""), Color.WHITE);
		this.alignment = json.optInt("alignment", 0);
		this.bgStyle = json.optInt("bgStyle", 0);
		this.lineStyle = json.optInt("lineStyle", 0);
		this.imageSize = json.optInt("imageSize", 0);
		this.searchUrl = json.optString("searchUrl", "");
	}

	/** An empty value gives the default colour. */
	public static int parseColor(String value, int defaultColor)
	{
		if (value.equals(""))
			return defaultColor;
		return Color.parseColor(value);
	}
}
