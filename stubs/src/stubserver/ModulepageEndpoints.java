package stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The stand-in server's endpoints of the app's dynamic pages (see StubServer): the dynamic
 * pages of stubs/data/modulepage.json. A page's items are cut to PageSize per module, and a
 * Keyword (from a search module's action) keeps only the items whose title holds it.
 */
class ModulepageEndpoints
{
  static void register(final StubServer server)
  {
    server.on("/content/DynaPage", new StubServer.Endpoint()
    {
      public String answer(StubServer.Request r) throws Exception
      {
        int id = r.intParam("DynaID", 0);
        JSONArray pages = server.data("modulepage").getJSONArray("pages");
        for (int i = 0; i < pages.length(); i++)
        {
          JSONObject page = pages.getJSONObject(i);
          if (page.getInt("id") == id)
            return answerPage(page, r.intParam("PageSize", 20), r.param("Keyword", "")).toString();
        }
        return StubServer.fail("There is no page " + id + ".");
      }
    });
  }

  static JSONObject answerPage(JSONObject page, int pageSize, String keyword) throws Exception
  {
    JSONObject reply = StubServer.reply(StubServer.status(true, ""));
    reply.put("html", page.optString("html", ""));
    reply.put("backgroundColor", page.optString("backgroundColor", ""));
    reply.put("backgroundImage", page.optString("backgroundImage", ""));
    JSONArray modules = new JSONArray();
    JSONArray pageModules = page.optJSONArray("modules");
    for (int m = 0; pageModules != null && m < pageModules.length(); m++)
    {
      JSONObject module = new JSONObject(pageModules.getJSONObject(m).toString());
      JSONArray items = module.optJSONArray("items");
      JSONArray shown = new JSONArray();
      for (int i = 0; items != null && i < items.length() && shown.length() < pageSize; i++)
      {
        JSONObject item = items.getJSONObject(i);
        if (item.optString("title", "").toLowerCase().contains(keyword.toLowerCase()))
          shown.put(item);
      }
      module.put("items", shown);
      modules.put(module);
    }
    reply.put("modules", modules);
    return reply;
  }
}
