package stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The stand-in server's endpoints of the app's core helpers (see StubServer): actions by group id
 * (the "actionitems:N" links), Jump links that name actions, and direct (type 4) actions.
 * Data: stubs/data/core.json ("actions" by key, "groups" listing action keys, "direct" by ActionID).
 */
class CoreEndpoints
{
  static void register(final StubServer server)
  {
    // The actions of group ID: the action chooser's content.
    server.on("/action/Items", new StubServer.Endpoint()
    {
      public String answer(StubServer.Request r) throws Exception
      {
        return group(server.data("core"), r.param("ID", ""));
      }
    });
    // A Jump link: Group=N names a group, ActionKey=N one action.
    server.on("/Jump", new StubServer.Endpoint()
    {
      public String answer(StubServer.Request r) throws Exception
      {
        JSONObject core = server.data("core");
        if (r.param("Group") != null)
          return group(core, r.param("Group"));
        JSONObject action = core.getJSONObject("actions").optJSONObject(r.param("ActionKey", ""));
        if (action == null)
          return StubServer.fail("This link leads nowhere");
        JSONObject status = StubServer.status(true, "");
        status.put("actionItems", new JSONArray().put(action));
        return StubServer.reply(status).toString();
      }
    });
    // A direct action: a vote counts per SourceID; a sign-up needs Name and takes each name once.
    server.on("/action/Do", new StubServer.Endpoint()
    {
      public String answer(StubServer.Request r) throws Exception
      {
        JSONObject core = server.data("core");
        JSONObject direct = core.getJSONObject("direct").optJSONObject(r.param("ActionID", ""));
        if (direct == null)
          return StubServer.fail("Unknown action " + r.param("ActionID"));
        String source = r.param("SourceID", "");
        JSONObject status;
        if (direct.getString("kind").equals("vote"))
        {
          JSONObject votes = core.getJSONObject("votes");
          votes.put(source, votes.optInt(source) + 1);
          status = StubServer.status(true, "Votes for " + source + ": " + votes.getInt(source));
        }
        else
        {
          String name = r.param("Name", "").trim();
          JSONArray signups = core.getJSONArray("signups");
          for (int i = 0; i < signups.length(); i++)
            if (signups.getString(i).equalsIgnoreCase(name))
              return StubServer.fail(name + " has already signed up");
          if (name.length() == 0)
            return StubServer.fail("A name is required");
          signups.put(name);
          status = StubServer.status(true, name + " signed up (" + signups.length() + " in all)");
        }
        status.put("actionItems", items(core, direct.optJSONArray("next")));
        return StubServer.reply(status).toString();
      }
    });
  }

  private static String group(JSONObject core, String id) throws Exception
  {
    JSONObject group = core.getJSONObject("groups").optJSONObject(id);
    if (group == null)
      return StubServer.fail("No action group " + id);
    JSONObject status = StubServer.status(true, "");
    status.put("title", group.optString("title"));
    status.put("actionItems", items(core, group.getJSONArray("actions")));
    return StubServer.reply(status).toString();
  }

  private static JSONArray items(JSONObject core, JSONArray keys) throws Exception
  {
    JSONArray items = new JSONArray();
    for (int i = 0; keys != null && i < keys.length(); i++)
      items.put(core.getJSONObject("actions").getJSONObject(keys.getString(i)));
    return items;
  }
}
