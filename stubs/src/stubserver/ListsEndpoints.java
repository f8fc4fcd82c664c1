package stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The stand-in server's endpoints of the app's list screens (see StubServer), over the lists of
 * stubs/data/lists.json. A list (SourceID) is read by cursor (/list/List: the rows after the row
 * whose id is Cursor) or by page number (/list/Page: page PageIndex, from 1). The server gives at
 * most the list's own pageSize rows at once. An entry marked "folder" opens the list of its id;
 * an entry with a "place" is on the map, and its place is the map card. An unknown list is
 * refused with the directory's actions.
 */
class ListsEndpoints
{
  static void register(final StubServer server)
  {
    server.on("/list/List", new StubServer.Endpoint()
    {
      public String answer(StubServer.Request r) throws Exception
      {
        JSONObject list = findList(server, r.param("SourceID", ""));
        if (list == null)
          return refuse(server, r.param("SourceID", ""));
        JSONArray entries = list.getJSONArray("entries");
        String cursor = r.param("Cursor", "");
        int start = 0;
        if (cursor.length() > 0)
        {
          start = indexOf(entries, cursor) + 1;
          if (start == 0)
            return StubServer.fail("The list has changed; no row " + cursor + ".");
        }
        int size = Math.min(r.intParam("PageSize", 50), list.optInt("pageSize", 50));
        int end = Math.min(entries.length(), start + size);
        JSONObject reply = StubServer.reply(status(list));
        JSONArray rows = new JSONArray();
        for (int i = start; i < end; i++)
          rows.put(entries.getJSONObject(i));
        reply.put("items", rows);
        reply.put("page", new JSONObject().put("catalog", list.getString("title"))
            .put("cursor", end > start ? entries.getJSONObject(end - 1).getString("id") : cursor)
            .put("more", end < entries.length()));
        return reply.toString();
      }
    });

    server.on("/list/Page", new StubServer.Endpoint()
    {
      public String answer(StubServer.Request r) throws Exception
      {
        JSONObject list = findList(server, r.param("SourceID", ""));
        if (list == null)
          return refuse(server, r.param("SourceID", ""));
        JSONArray entries = list.getJSONArray("entries");
        int size = Math.min(r.intParam("PageSize", 50), list.optInt("pageSize", 50));
        int pageCount = Math.max(1, (entries.length() + size - 1) / size);
        int page = r.intParam("PageIndex", 1);
        if (page < 1 || page > pageCount)
          return StubServer.fail("The list has " + pageCount + " pages; there is no page " + page + ".");
        JSONObject reply = StubServer.reply(status(list));
        JSONArray imageItems = new JSONArray();
        JSONArray items = new JSONArray();
        String lastId = "";
        for (int i = (page - 1) * size; i < Math.min(entries.length(), page * size); i++)
        {
          JSONObject entry = entries.getJSONObject(i);
          (entry.optBoolean("folder") ? items : imageItems).put(entry);
          lastId = entry.getString("id");
        }
        reply.put("title", list.getString("title"));
        reply.put("actions", list.getJSONArray("actions"));
        reply.put("pageCount", pageCount);
        reply.put("info", new JSONObject().put("pageNumber", page).put("lastId", lastId));
        reply.put("imageItems", imageItems);
        reply.put("items", items);
        return reply.toString();
      }
    });
  }

  static JSONObject findList(StubServer server, String id) throws Exception
  {
    JSONArray lists = server.data("lists").getJSONArray("lists");
    for (int i = 0; i < lists.length(); i++)
    {
      if (lists.getJSONObject(i).getString("id").equals(id))
        return lists.getJSONObject(i);
    }
    return null;
  }

  static int indexOf(JSONArray entries, String id) throws Exception
  {
    for (int i = 0; i < entries.length(); i++)
    {
      if (entries.getJSONObject(i).getString("id").equals(id))
        return i;
    }
    return -1;
  }

  /** A success status whose actions are the list's own. */
  static JSONObject status(JSONObject list) throws Exception
  {
    return StubServer.status(true, "").put("actionItems", list.getJSONArray("actions"));
  }

  static String refuse(StubServer server, String id) throws Exception
  {
    JSONObject status = StubServer.status(false, "There is no list " + id + ".");
    status.put("actionItems", server.data("lists").getJSONArray("directory"));
    return StubServer.reply(status).toString();
  }
}
