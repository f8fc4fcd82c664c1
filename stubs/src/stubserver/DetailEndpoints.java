package stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The stand-in server's endpoints of the app's detail pages (see StubServer): the detail page of
 * a post, person or product (/content/Detail, by SourceID) and the further pages of a post's
 * forwards or comments (/content/DetailList). Data: stubs/data/detail.json, "pages" by source id;
 * lists are cut into pages of "pageSize".
 */
class DetailEndpoints
{
  static void register(final StubServer server)
  {
    server.on("/content/Detail", new StubServer.Endpoint()
    {
      public String answer(StubServer.Request r) throws Exception
      {
        JSONObject data = server.data("detail");
        String id = r.param("SourceID", "");
        JSONObject page = data.getJSONObject("pages").optJSONObject(id);
        if (page == null)
        {
          JSONObject status = StubServer.status(false, "No such content: " + id);
          status.put("actionItems", data.getJSONArray("refusalActions"));
          return StubServer.reply(status).toString();
        }
        // The body goes as text; a post's body takes the first page of each of its lists.
        Object body = page.get("body");
        if (page.getString("kind").equals("weibo") && body instanceof JSONObject)
        {
          body = new JSONObject(body.toString());
          ((JSONObject) body).put("forwards", pageOf(page.getJSONArray("forwards"), 1, data.getInt("pageSize")));
          ((JSONObject) body).put("comments", pageOf(page.getJSONArray("comments"), 1, data.getInt("pageSize")));
        }
        return StubServer.reply(StubServer.status(true, "")).put("title", page.getString("title"))
            .put("menuItems", page.getJSONArray("menuItems")).put("content", body.toString()).toString();
      }
    });
    server.on("/content/DetailList", new StubServer.Endpoint()
    {
      public String answer(StubServer.Request r) throws Exception
      {
        JSONObject data = server.data("detail");
        JSONObject page = data.getJSONObject("pages").optJSONObject(r.param("WeiboID", ""));
        String list = r.param("List", "");
        if (page == null || !page.getString("kind").equals("weibo") || !(list.equals("forward") || list.equals("comment")))
          return StubServer.fail("No such list");
        int pageNo = r.intParam("PageNo", 1);
        return StubServer.reply(StubServer.status(true, "")).put("pageNo", pageNo)
            .put("list", pageOf(page.getJSONArray(list + "s"), pageNo, data.getInt("pageSize"))).toString();
      }
    });
  }

  /** Page pageNo (from 1) of the items: {"items": [...], "next": the next page's number or null}. */
  static JSONObject pageOf(JSONArray all, int pageNo, int pageSize) throws Exception
  {
    JSONArray items = new JSONArray();
    for (int i = (pageNo - 1) * pageSize; i >= 0 && i < all.length() && i < pageNo * pageSize; i++)
      items.put(all.get(i));
    return new JSONObject().put("items", items).put("next", pageNo * pageSize < all.length() ? pageNo + 1 : JSONObject.NULL);
  }
}
