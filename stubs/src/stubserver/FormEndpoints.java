package stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The stand-in server's endpoints of the form screen (see StubServer): the form of an action
 * (/action/Show), the choices of a dependent spinner (/action/Catalog) and the sent form
 * (/action/Submit, which stores an entry, or searches the entries when it carries "Keyword").
 * Data: stubs/data/form.json; entries sent are kept in memory while the server runs. Each entry
 * is shown as a row whose action is a vote on it (the direct action voteActionId, CoreEndpoints).
 */
class FormEndpoints
{
  static void register(final StubServer server)
  {
    // The form of ActionID with the entries sent to it so far as rows.
    server.on("/action/Show", new StubServer.Endpoint()
    {
      public String answer(StubServer.Request r) throws Exception
      {
        JSONObject data = server.data("form");
        String actionId = r.param("ActionID", "");
        JSONObject form = data.getJSONObject("forms").optJSONObject(actionId);
        if (form == null)
          return StubServer.fail("There is no form for action " + actionId);
        JSONObject reply = StubServer.reply(StubServer.status(true, ""));
        for (String key : new String[] { "title", "submitText", "confirmText", "search", "fields" })
          reply.put(key, form.opt(key));
        reply.put("items", rows(data, entries(data, actionId), r.param("ZID", "0")));
        return reply.toString();
      }
    });
    // The choices of catalog CataLogID for the value CataValue picked in the field it depends on.
    server.on("/action/Catalog", new StubServer.Endpoint()
    {
      public String answer(StubServer.Request r) throws Exception
      {
        JSONObject catalog = server.data("form").getJSONObject("catalogs").optJSONObject(r.param("CataLogID", ""));
        if (catalog == null)
          return StubServer.fail("Unknown catalog " + r.param("CataLogID"));
        JSONArray items = catalog.optJSONArray(r.param("CataValue", ""));
        if (items == null)
          return StubServer.fail("No choices for " + r.param("CataValue"));
        return StubServer.reply(StubServer.status(true, "")).put("items", items).toString();
      }
    });
    // A sent form: with Keyword, the entries whose subject holds it; else the fields are checked
    // (required ones non-empty, choices among the options) and stored as a new entry.
    server.on("/action/Submit", new StubServer.Endpoint()
    {
      public String answer(StubServer.Request r) throws Exception
      {
        JSONObject data = server.data("form");
        String actionId = r.param("ActionID", "");
        JSONObject form = data.getJSONObject("forms").optJSONObject(actionId);
        if (form == null)
          return StubServer.fail("There is no form for action " + actionId);
        JSONArray entries = entries(data, actionId);
        String zid = r.param("ZID", "0");
        String keyword = r.fields.get("Keyword");
        if (keyword != null)
        {
          JSONArray found = new JSONArray();
          for (int i = 0; i < entries.length(); i++)
            if (entries.getJSONObject(i).getString("Subject").toLowerCase().contains(keyword.toLowerCase()))
              found.put(entries.getJSONObject(i));
          JSONObject status = StubServer.status(true, found.length() + " found for \"" + keyword + "\"");
          return StubServer.reply(status.put("actionItems", rows(data, found, zid))).toString();
        }
        JSONArray required = form.getJSONArray("required");
        for (int i = 0; i < required.length(); i++)
          if (r.fields.get(required.getString(i)) == null || r.fields.get(required.getString(i)).trim().length() == 0)
            return StubServer.fail(required.getString(i) + " is required");
        JSONObject entry = new JSONObject().put("id", "fb-" + (entries.length() + 1));
        JSONArray fields = form.getJSONArray("fields");
        for (int i = 0; i < fields.length(); i++)
        {
          JSONObject field = fields.getJSONObject(i);
          String name = field.getString("name");
          if (field.getString("type").equals("attach"))
            continue;
          String value = r.fields.get(name) == null ? "" : r.fields.get(name);
          if (field.getString("type").equals("select") && value.length() > 0 && !isChoice(data, field, value, r))
            return StubServer.fail(value + " is not a choice of " + name);
          entry.put(name, value);
        }
        String file = r.fields.get("file") == null ? "" : r.fields.get("file");
        entry.put("file", file);
        entries.put(entry);
        JSONObject status = StubServer.status(true, "Thank you: " + entry.getString("id") + " received"
            + (file.length() > 0 ? " with " + file : ""));
        status.put("title", form.getString("title"));
        return StubServer.reply(status.put("actionItems", rows(data, entries, zid))).toString();
      }
    });
  }

  private static JSONArray entries(JSONObject data, String actionId) throws Exception
  {
    JSONObject all = data.getJSONObject("entries");
    if (all.optJSONArray(actionId) == null)
      all.put(actionId, new JSONArray());
    return all.getJSONArray(actionId);
  }

  /** A value of a select field is one of its options, or of its catalog's choices for any value. */
  private static boolean isChoice(JSONObject data, JSONObject field, String value, StubServer.Request r) throws Exception
  {
    JSONArray options = field.optJSONArray("options");
    for (int i = 0; options != null && i < options.length(); i++)
      if (options.getJSONObject(i).getString("value").equals(value))
        return true;
    JSONObject catalog = data.getJSONObject("catalogs").optJSONObject(field.optString("catalogId"));
    if (catalog == null)
      return false;
    for (java.util.Iterator keys = catalog.keys(); keys.hasNext();)
    {
      JSONArray choices = catalog.getJSONArray((String) keys.next());
      for (int i = 0; i < choices.length(); i++)
        if (choices.getJSONObject(i).getString("value").equals(value))
          return true;
    }
    return false;
  }

  /** The entries as rows: each a vote (a direct action) on the entry. */
  private static JSONArray rows(JSONObject data, JSONArray entries, String zid) throws Exception
  {
    JSONArray rows = new JSONArray();
    for (int i = 0; i < entries.length(); i++)
    {
      JSONObject entry = entries.getJSONObject(i);
      rows.put(new JSONObject().put("type", 4).put("zid", Integer.parseInt(zid)).put("actionId", data.getInt("voteActionId"))
          .put("url", entry.getString("id")).put("title", entry.getString("Subject") + (entry.getString("file").length() > 0
              ? " (" + entry.getString("file") + ")" : "")));
    }
    return rows;
  }
}
