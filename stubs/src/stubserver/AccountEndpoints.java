package stubserver;

import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The stand-in server's endpoints of the app's account screens (see StubServer): log in, register,
 * change password and user name, and the update check. Data: stubs/data/account.json; users
 * registered and changed here, and the login strings issued ("logins": login string -> user
 * name), are kept in memory while the server runs.
 */
class AccountEndpoints
{
  static void register(final StubServer server)
  {
    // Log in with u (name) and p (password, in the body): a new login string for a known user and
    // password.
    server.on("/passport/UserLogin", new StubServer.Endpoint()
    {
      public String answer(StubServer.Request r) throws Exception
      {
        JSONObject data = server.data("account");
        JSONObject user = find(data, r.param("u", ""));
        if (user == null || !user.getString("password").equals(secret(r, "p")))
          return StubServer.fail("Wrong user name or password");
        return loggedIn(data, user, "Welcome, " + user.getString("name")).toString();
      }
    });
    // Register UserName with PassWord (UserPhone and UserEmail optional); a taken name is refused.
    server.on("/passport/UserReg", new StubServer.Endpoint()
    {
      public String answer(StubServer.Request r) throws Exception
      {
        JSONObject data = server.data("account");
        String name = r.param("UserName", "").trim();
        String password = secret(r, "PassWord");
        if (name.length() == 0 || password.length() == 0)
          return StubServer.fail("User name and password are required");
        if (find(data, name) != null)
          return StubServer.fail("The user name " + name + " is taken");
        JSONObject user = new JSONObject().put("name", name).put("password", password)
            .put("phone", r.param("UserPhone", "")).put("email", r.param("UserEmail", ""));
        data.getJSONArray("users").put(user);
        return loggedIn(data, user, "Registered " + name).toString();
      }
    });
    // Change the logged-in user's password: OldPassWord must be the current one.
    server.on("/passport/UserPswEdit", new StubServer.Endpoint()
    {
      public String answer(StubServer.Request r) throws Exception
      {
        JSONObject data = server.data("account");
        JSONObject user = loggedInUser(data, r);
        if (user == null)
          return StubServer.fail("Please log in first");
        if (!user.getString("password").equals(secret(r, "OldPassWord")))
          return StubServer.fail("The current password is wrong");
        String password = secret(r, "NewPassWord");
        if (password.length() == 0)
          return StubServer.fail("The new password is empty");
        user.put("password", password);
        return StubServer.reply(StubServer.status(true, "Password changed")).toString();
      }
    });
    // Rename the logged-in user: PassWord must be the current password and NewUserName free.
    // The old login string ends; a new one is issued.
    server.on("/passport/UserNameEdit", new StubServer.Endpoint()
    {
      public String answer(StubServer.Request r) throws Exception
      {
        JSONObject data = server.data("account");
        JSONObject user = loggedInUser(data, r);
        if (user == null)
          return StubServer.fail("Please log in first");
        if (!user.getString("password").equals(secret(r, "PassWord")))
          return StubServer.fail("The password is wrong");
        String name = r.param("NewUserName", "").trim();
        if (name.length() == 0)
          return StubServer.fail("The new user name is empty");
        if (find(data, name) != null)
          return StubServer.fail("The user name " + name + " is taken");
        data.getJSONObject("logins").remove(r.param("LoginStr"));
        user.put("name", name);
        return loggedIn(data, user, "User name changed to " + name).toString();
      }
    });
    // The newest version in the data, with its size and download link; none means up to date.
    server.on("/utility/Update", new StubServer.Endpoint()
    {
      public String answer(StubServer.Request r) throws Exception
      {
        JSONObject latest = server.data("account").optJSONObject("latest");
        if (latest == null)
          return StubServer.fail("You have the newest version");
        JSONObject reply = StubServer.reply(StubServer.status(true, ""));
        reply.put("version", latest.getString("version"));
        reply.put("size", latest.getString("size"));
        reply.put("downloadUrl", StubServer.SELF + latest.getString("path"));
        return reply.toString();
      }
    });
  }

  /** A password the app sends: read from the request's body only, never from its address. */
  static String secret(StubServer.Request r, String name)
  {
    String value = r.fields.get(name);
    return value == null ? "" : value;
  }

  /** The user of that name, or null. */
  static JSONObject find(JSONObject data, String name) throws Exception
  {
    JSONArray users = data.getJSONArray("users");
    for (int i = 0; i < users.length(); i++)
      if (users.getJSONObject(i).getString("name").equals(name))
        return users.getJSONObject(i);
    return null;
  }

  /** The user whose login string the request carries (LoginStr), or null. */
  static JSONObject loggedInUser(JSONObject data, StubServer.Request r) throws Exception
  {
    String name = data.getJSONObject("logins").optString(r.param("LoginStr", ""), null);
    return name == null ? null : find(data, name);
  }

  /** Issues a new login string for the user and answers success with it. */
  private static JSONObject loggedIn(JSONObject data, JSONObject user, String message) throws Exception
  {
    String loginString = UUID.randomUUID().toString().replace("-", "");
    data.getJSONObject("logins").put(loginString, user.getString("name"));
    return StubServer.reply(StubServer.status(true, message)).put("loginString", loginString);
  }
}
