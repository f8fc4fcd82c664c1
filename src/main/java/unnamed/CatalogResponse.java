package unnamed;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Reply of /action/Catalog: the choices of a dependent spinner for the value picked in another.
 */
public final class CatalogResponse {
	public ApiResult status;
	public ArrayList<CatalogItem> items;

	public CatalogResponse(String reply) throws Exception {
		JSONObject json = new JSONObject(reply);
		this.status = new ApiResult(json.optJSONObject("status"));
		this.items = CatalogItem.parseList(json.optJSONArray("items"));
	}
}
