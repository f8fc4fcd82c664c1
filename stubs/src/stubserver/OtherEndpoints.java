package stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The stand-in server's endpoints (see StubServer) of the app's channels (ZID) and
 * each login's subscriptions, the new-content check, the shake and the payment order. Data:
 * stubs/data/other.json.
 */
class OtherEndpoints
{
  static void register(final StubServer server)
  {
    // One page of channels (all with GetAll=1, else only the subscribed ones), each with the
    // login's subscribed flag; pageInfo.pageCount from the data's page size.
    server.on("/content/ZIDList", new StubServer.Endpoint()
    {
      public String answer(StubServer.Request r) throws Exception
      {
        JSONObject data = server.data("other");
        JSONArray subscribed = subscriptions(data, r);
        boolean all = "1".equals(r.param("GetAll"));
        JSONArray chosen = new JSONArray();
        JSONArray channels = data.getJSONArray("channels");
        for (int i = 0; i < channels.length(); i++)
          if (all || indexOf(subscribed, channels.getJSONObject(i).getInt("zid")) >= 0)
            chosen.put(channels.getJSONObject(i));
        int pageSize = data.getInt("pageSize");
        int page = r.intParam("PageIndex", 1);
        if (page < 1)
          return StubServer.fail("no page " + page);
        JSONArray items = new JSONArray();
        for (int i = (page - 1) * pageSize; i < chosen.length() && i < page * pageSize; i++)
          items.put(channel(chosen.getJSONObject(i), subscribed));
        int pageCount = Math.max(1, (chosen.length() + pageSize - 1) / pageSize);
        JSONObject reply = StubServer.reply(StubServer.status(true, ""));
        reply.put("items", items);
        reply.put("pageInfo", new JSONObject().put("pageIndex", page).put("pageCount", pageCount));
        reply.put("menuItems", data.getJSONArray("menuItems"));
        return reply.toString();
      }
    });
    server.on("/content/ZIDAdd", subscribe(server, true));
    server.on("/content/ZIDDEL", subscribe(server, false));
    // One channel with its actions and the login's subscribed flag.
    server.on("/content/ZIDInfo", new StubServer.Endpoint()
    {
      public String answer(StubServer.Request r) throws Exception
      {
        JSONObject data = server.data("other");
        JSONObject channel = find(data, r.intParam("ZID", 0));
        if (channel == null)
          return StubServer.fail("No such channel");
        JSONObject reply = StubServer.reply(StubServer.status(true, ""));
        reply.put("zidInfo", channel(channel, subscriptions(data, r)));
        return reply.toString();
      }
    });
    // The content newer than LastID: how many, the newest id, and the newest item's text and target.
    server.on("/content/NewCheck", new StubServer.Endpoint()
    {
      public String answer(StubServer.Request r) throws Exception
      {
        long lastId;
        try
        {
          lastId = Long.parseLong(r.param("LastID", "0"));
        }
        catch (NumberFormatException e)
        {
          return StubServer.fail("LastID is not a number");
        }
        JSONArray contents = server.data("other").getJSONArray("contents");
        JSONObject newest = null;
        int newCount = 0;
        for (int i = 0; i < contents.length(); i++)
        {
          JSONObject content = contents.getJSONObject(i);
          if (content.getLong("id") > lastId)
          {
            newCount++;
            if (newest == null || content.getLong("id") > newest.getLong("id"))
              newest = content;
          }
        }
        JSONObject reply = StubServer.reply(StubServer.status(true, ""));
        reply.put("newCount", newCount);
        reply.put("lastId", String.valueOf(newest == null ? lastId : newest.getLong("id")));
        reply.put("content", newest == null ? "" : newest.getString("content"));
        reply.put("zhuiType", newest == null ? 0 : newest.getInt("zhuiType"));
        reply.put("zhuiId", newest == null ? 0 : newest.getInt("zhuiId"));
        return reply.toString();
      }
    });
    // What a shake finds: the next results in turn, two for show type (UIControl) 11, else one.
    server.on("/content/Shake", new StubServer.Endpoint()
    {
      public String answer(StubServer.Request r) throws Exception
      {
        JSONObject data = server.data("other");
        JSONArray results = data.getJSONArray("shakeResults");
        int count = r.intParam("UIControl", 0) == 11 ? 2 : 1;
        JSONArray items = new JSONArray();
        for (int i = 0; i < count; i++)
        {
          JSONObject found = new JSONObject(results.getJSONObject(data.getInt("shakeCount") % results.length()).toString());
          found.put("image", image(found.getString("image"), 64));
          found.put("icon", image(found.getString("icon"), 16));
          items.put(found);
          data.put("shakeCount", data.getInt("shakeCount") + 1);
        }
        JSONObject reply = StubServer.reply(StubServer.status(true, ""));
        reply.put("items", items);
        return reply.toString();
      }
    });
    // A new order for the action and pay type, with the key that payment results are checked with.
    server.on("/pay/PayGet", new StubServer.Endpoint()
    {
      public String answer(StubServer.Request r) throws Exception
      {
        JSONObject data = server.data("other");
        int payType = r.intParam("PayType", 0);
        if (indexOf(data.getJSONArray("payTypes"), payType) < 0)
          return StubServer.fail("Pay type " + payType + " is not offered");
        int orderNo = data.getInt("nextOrderNo");
        data.put("nextOrderNo", orderNo + 1);
        JSONObject reply = StubServer.reply(StubServer.status(true, ""));
        reply.put("orderInfo", "out_trade_no=\"" + orderNo + "\"&subject=\"Action " + r.param("ActionID", "0")
            + "\"&zid=\"" + r.param("ZID", "0") + "\"&pay_type=\"" + payType + "\"&total_fee=\"" + data.getString("price") + "\"");
        reply.put("verifyKey", data.getString("verifyKey"));
        return reply.toString();
      }
    });
  }

  /** Subscribes the login to the channel ZID (add), or unsubscribes it. */
  static StubServer.Endpoint subscribe(final StubServer server, final boolean add)
  {
    return new StubServer.Endpoint()
    {
      public String answer(StubServer.Request r) throws Exception
      {
        JSONObject data = server.data("other");
        JSONObject channel = find(data, r.intParam("ZID", 0));
        if (channel == null)
          return StubServer.fail("No such channel");
        JSONArray subscribed = subscriptions(data, r);
        int at = indexOf(subscribed, channel.getInt("zid"));
        String title = channel.getString("title");
        if (add == at >= 0)
          return StubServer.fail((add ? "Already subscribed to " : "Not subscribed to ") + title);
        if (add)
          subscribed.put(channel.getInt("zid"));
        else
          subscribed.remove(at);
        return StubServer.reply(StubServer.status(true, (add ? "Subscribed to " : "Unsubscribed from ") + title)).toString();
      }
    };
  }

  /** The login's subscribed channel ids (made empty on first use), kept in the data. */
  static JSONArray subscriptions(JSONObject data, StubServer.Request r) throws Exception
  {
    JSONObject all = data.getJSONObject("subscriptions");
    String login = r.param("LoginStr", "");
    if (!all.has(login))
      all.put(login, new JSONArray());
    return all.getJSONArray(login);
  }

  static JSONObject find(JSONObject data, int zid) throws Exception
  {
    JSONArray channels = data.getJSONArray("channels");
    for (int i = 0; i < channels.length(); i++)
      if (channels.getJSONObject(i).getInt("zid") == zid)
        return channels.getJSONObject(i);
    return null;
  }

  /** Where id is in ids, or -1. */
  static int indexOf(JSONArray ids, int id) throws Exception
  {
    for (int i = 0; i < ids.length(); i++)
      if (ids.getInt(i) == id)
        return i;
    return -1;
  }

  /** A channel as the app reads it; its icon address keeps the "{0}" size slot the app fills. */
  static JSONObject channel(JSONObject channel, JSONArray subscribed) throws Exception
  {
    return new JSONObject().put("zid", channel.getInt("zid")).put("title", channel.getString("title"))
        .put("imageUrl", StubServer.SELF + "/image?url=" + channel.getString("icon") + "&size={0}&w=32&h=32")
        .put("subscribed", indexOf(subscribed, channel.getInt("zid")) >= 0)
        .put("actionItems", channel.getJSONArray("actionItems"));
  }

  static String image(String name, int size)
  {
    return StubServer.SELF + "/image?url=" + name + "&w=" + size + "&h=" + size;
  }
}
