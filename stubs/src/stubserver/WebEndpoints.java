package stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The stand-in server's endpoints of the app's web screens (see StubServer), from stubs/data/web.json:
 * content pages (/content/Show), their comments (/content/Comment), the user's image collection
 * (/content/Collect) and the plain web pages of the browser and HTML mode (/web/Page).
 */
class WebEndpoints
{
  static void register(final StubServer server)
  {
    // A content page by SourceID: id, title, HTML body, the actions its links name, its menu.
    server.on("/content/Show", new StubServer.Endpoint()
    {
      public String answer(StubServer.Request r) throws Exception
      {
        JSONObject content = content(server, r.param("SourceID", ""));
        if (content == null)
          return StubServer.fail("No content " + r.param("SourceID", ""));
        JSONObject reply = StubServer.reply(StubServer.status(true, ""));
        reply.put("id", content.getString("id"));
        reply.put("title", content.getString("title"));
        reply.put("html", content.getString("html"));
        reply.put("actionItems", content.optJSONArray("actionItems") == null ? new JSONArray() : content.getJSONArray("actionItems"));
        reply.put("menuList", content.optJSONArray("menuList") == null ? new JSONArray() : content.getJSONArray("menuList"));
        return reply.toString();
      }
    });
    // The comments of a content page, rendered as a page of their own.
    server.on("/content/Comment", new StubServer.Endpoint()
    {
      public String answer(StubServer.Request r) throws Exception
      {
        JSONObject content = content(server, r.param("SourceID", ""));
        if (content == null)
          return StubServer.fail("No content " + r.param("SourceID", ""));
        JSONArray comments = content.optJSONArray("comments") == null ? new JSONArray() : content.getJSONArray("comments");
        StringBuilder html = new StringBuilder("<h3>" + comments.length() + " comments</h3><ul>");
        for (int i = 0; i < comments.length(); i++)
        {
          JSONObject comment = comments.getJSONObject(i);
          html.append("<li><b>").append(escape(comment.getString("user"))).append("</b>: ").append(escape(comment.getString("text"))).append("</li>");
        }
        html.append("</ul>");
        JSONObject reply = StubServer.reply(StubServer.status(true, ""));
        reply.put("id", content.getString("id"));
        reply.put("title", "Comments: " + content.getString("title"));
        reply.put("html", html.toString());
        return reply.toString();
      }
    });
    // Adds an image to the collection of the user the login string names ("" is the guest).
    server.on("/content/Collect", new StubServer.Endpoint()
    {
      public String answer(StubServer.Request r) throws Exception
      {
        String image = r.param("ImageUrl", "");
        if (image.equals(""))
          return StubServer.fail("No image named");
        JSONObject collections = server.data("web").getJSONObject("collections");
        String user = r.param("LoginStr", "");
        if (!collections.has(user))
          collections.put(user, new JSONArray());
        JSONArray images = collections.getJSONArray(user);
        for (int i = 0; i < images.length(); i++)
        {
          if (images.getString(i).equals(image))
            return StubServer.fail("The image is already in the collection");
        }
        images.put(image);
        return StubServer.reply(StubServer.status(true, "Image collected (" + images.length() + " in the collection)")).toString();
      }
    });
    // A plain web page by PageID; the page's text may name the user (User=...).
    server.on("/web/Page", new StubServer.Endpoint()
    {
      public String answer(StubServer.Request r) throws Exception
      {
        JSONObject page = server.data("web").getJSONObject("pages").optJSONObject(r.param("PageID", ""));
        if (page == null)
          return StubServer.fail("No page " + r.param("PageID", ""));
        String user = r.param("User", "");
        return "<html><head><title>" + escape(page.getString("title")) + "</title></head><body>"
            + (user.equals("") ? "" : "<p>Hello, " + escape(user) + "</p>") + page.getString("body") + "</body></html>";
      }
    });
  }

  static JSONObject content(StubServer server, String id) throws Exception
  {
    JSONArray contents = server.data("web").getJSONArray("contents");
    for (int i = 0; i < contents.length(); i++)
    {
      if (contents.getJSONObject(i).getString("id").equals(id))
        return contents.getJSONObject(i);
    }
    return null;
  }

  static String escape(String text)
  {
    return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
  }
}
