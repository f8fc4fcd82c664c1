/*
 * Stand-in for the content platform's server, which can't be had here. Plain JDK
 * (com.sun.net.httpserver) on 127.0.0.1; every endpoint the app calls is registered by the
 * *Endpoints classes beside this file and answers from the data files in stubs/data and
 * the request. Started in process by the tests, or by hand: see the README.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class StubServer implements HttpHandler
{
  /** The port that the app's server_url setting names. */
  public static final int DEFAULT_PORT = 18088;
  /** The server's own address, for the absolute links some replies carry. */
  public static final String SELF = "http://127.0.0.1:" + DEFAULT_PORT;

  /** One endpoint: answers a request with the reply's text (JSON for the app's reply classes). */
  public interface Endpoint
  {
    String answer(Request r) throws Exception;
  }

  /** A request: its path without the page extension, its query and form fields. */
  public static class Request
  {
    public String path;
    public Map<String, String> params = new HashMap<String, String>();
    public Map<String, String> fields = new HashMap<String, String>();
    public byte[] body = new byte[0];

    public String param(String name)
    {
      String value = this.params.get(name);
      return value != null ? value : this.fields.get(name);
    }

    public String param(String name, String defaultValue)
    {
      String value = param(name);
      return value == null || value.length() == 0 ? defaultValue : value;
    }

    public int intParam(String name, int defaultValue)
    {
      try
      {
        return Integer.parseInt(param(name, "" + defaultValue).trim());
      }
      catch (NumberFormatException e)
      {
        return defaultValue;
      }
    }
  }

  private static StubServer running;
  private final Map<String, Endpoint> endpoints = new HashMap<String, Endpoint>();
  private final Map<String, JSONObject> data = new HashMap<String, JSONObject>();
  private HttpServer http;

  /** Starts the server once in this process on the default port; later calls return it. */
  public static synchronized StubServer ensureStarted() throws IOException
  {
    if (running == null)
    {
      StubServer server = new StubServer();
      server.http = HttpServer.create(new InetSocketAddress(java.net.URI.create(SELF).getHost(), DEFAULT_PORT), 0);
      server.http.createContext("/", server);
      server.http.start();
      running = server;
    }
    return running;
  }

  public static void main(String[] args) throws IOException
  {
    ensureStarted();
    System.out.println("stand-in server on " + SELF);
  }

  private StubServer()
  {
    CoreEndpoints.register(this);
    ModulepageEndpoints.register(this);
    ListsEndpoints.register(this);
    WebEndpoints.register(this);
    DetailEndpoints.register(this);
    AccountEndpoints.register(this);
    OtherEndpoints.register(this);
    FormEndpoints.register(this);
  }

  /** Registers an endpoint under its path without extension, e.g. "/passport/UserLogin". */
  public void on(String path, Endpoint endpoint)
  {
    this.endpoints.put(path.toLowerCase(), endpoint);
  }

  /** The data file stubs/data/<name>.json, read once and kept (changes persist while it runs). */
  public synchronized JSONObject data(String name)
  {
    JSONObject json = this.data.get(name);
    if (json == null)
    {
      try
      {
        File file = new File(System.getProperty("stubs.data", "stubs/data"), name + ".json");
        json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
      }
      catch (Exception e)
      {
        throw new IllegalStateException("no data " + name + ": " + e);
      }
      this.data.put(name, json);
    }
    return json;
  }

  public static JSONObject status(boolean success, String message)
  {
    try
    {
      return new JSONObject().put("success", success).put("message", message);
    }
    catch (Exception e)
    {
      throw new IllegalStateException(e);
    }
  }

  /** The reply of a request that fails with the message (the app's failure path). */
  public static String fail(String message)
  {
    return reply(status(false, message)).toString();
  }

  public static JSONObject reply(JSONObject status)
  {
    try
    {
      return new JSONObject().put("status", status);
    }
    catch (Exception e)
    {
      throw new IllegalStateException(e);
    }
  }

  public void handle(HttpExchange exchange) throws IOException
  {
    Request request = new Request();
    String path = exchange.getRequestURI().getPath();
    int dot = path.lastIndexOf('.');
    request.path = dot > path.lastIndexOf('/') ? path.substring(0, dot) : path;
    parse(exchange.getRequestURI().getRawQuery(), request.params);
    request.body = readAll(exchange.getRequestBody());
    String type = exchange.getRequestHeaders().getFirst("Content-Type");
    if (type != null && type.startsWith("application/x-www-form-urlencoded"))
      parse(new String(request.body, StandardCharsets.UTF_8), request.fields);
    else if (type != null && type.startsWith("multipart/form-data"))
      parseMultipart(type, request);
    byte[] out;
    String contentType = "application/json; charset=utf-8";
    if (request.path.equalsIgnoreCase("/image") || path.matches("(?i).*\\.(png|jpe?g|gif)$"))
    {
      out = Png.solid(request.intParam("w", 8), request.intParam("h", 8), request.param("url", path));
      contentType = "image/png";
    }
    else
    {
      Endpoint endpoint = this.endpoints.get(request.path.toLowerCase());
      String text;
      synchronized (this)
      {
        try
        {
          text = endpoint == null ? fail("unknown request " + request.path)
              : endpoint.answer(request);
        }
        catch (Exception e)
        {
          text = fail("server error: " + e.getMessage());
        }
      }
      if (text.startsWith("<"))
        contentType = "text/html; charset=utf-8";
      out = text.getBytes(StandardCharsets.UTF_8);
    }
    exchange.getResponseHeaders().set("Content-Type", contentType);
    exchange.sendResponseHeaders(HttpURLConnection.HTTP_OK, out.length);
    OutputStream os = exchange.getResponseBody();
    os.write(out);
    os.close();
  }

  private static void parse(String query, Map<String, String> into) throws IOException
  {
    if (query == null)
      return;
    for (String pair : query.split("&"))
    {
      if (pair.length() == 0)
        continue;
      int eq = pair.indexOf('=');
      String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
      String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
      into.put(key, value);
    }
  }

  /** Reads the text parts of a multipart body into fields; a file part's name maps to its file name. */
  private static void parseMultipart(String type, Request request)
  {
    String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
    String body = new String(request.body, StandardCharsets.ISO_8859_1);
    for (String part : body.split(java.util.regex.Pattern.quote(boundary)))
    {
      int headerEnd = part.indexOf("\r\n\r\n");
      int nameAt = part.indexOf("name=\"");
      if (headerEnd < 0 || nameAt < 0 || nameAt > headerEnd)
        continue;
      String name = part.substring(nameAt + 6, part.indexOf('"', nameAt + 6));
      int fileAt = part.indexOf("filename=\"");
      String value = fileAt >= 0 && fileAt < headerEnd ? part.substring(fileAt + 10, part.indexOf('"', fileAt + 10))
          : part.substring(headerEnd + 4, Math.max(headerEnd + 4, part.length() - 2));
      request.fields.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
    }
  }

  private static byte[] readAll(InputStream in) throws IOException
  {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buffer = new byte[8192];
    for (int n; (n = in.read(buffer)) > 0;)
      out.write(buffer, 0, n);
    return out.toByteArray();
  }
}
