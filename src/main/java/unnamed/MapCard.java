package unnamed;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * A place of a list: where it is on the map and what its card shows.
 */
public final class MapCard implements Serializable {
	private static final long serialVersionUID = 1L;

	public String title;
	public String image;
	public String address;
	public String description;
	public String tel;
	public double lat;
	public double lng;

	public MapCard(JSONObject json) {
		this.title = json.optString("title", "");
		this.image = json.optString("image", "");
		this.address = json.optString("address", "");
		this.description = json.optString("description", "");
		this.tel = json.optString("tel", "");
		this.lat = json.optDouble("lat", 0);
		this.lng = json.optDouble("lng", 0);
	}
}
