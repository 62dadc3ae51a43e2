/*
 * Stand-in for the utility's own back-end servers, which cannot be had here: the mobile API
 * (dte_endpoint), the BFF payments API, the outage-information, outage-report and site-search APIs,
 * the payment token services and the outage map page. It serves HTTPS on port 443 of a loopback
 * address, with the certificate and hosts file that stubs/StubSetup.java makes, and routes each
 * request by Host header and path to the route modules beside it. Their state lives in memory in
 * StubState, seeded from stubs/data/stub-seed.json.
 */
package com.alrirex.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StubServer {

  /** A request as the route modules see it. */
  public static final class Request {
    public final String method, host, path;
    public final Map<String, String> query = new LinkedHashMap<>();
    public final Map<String, String> headers = new LinkedHashMap<>();
    public final byte[] body;
    public Matcher match;

    Request(HttpExchange ex) throws IOException {
      method = ex.getRequestMethod();
      String h = ex.getRequestHeaders().getFirst("Host");
      host = h == null ? "" : h.replaceAll(":\\d+$", "");
      path = ex.getRequestURI().getPath();
      String q = ex.getRequestURI().getRawQuery();
      if (q != null) {
        for (String pair : q.split("&")) {
          int i = pair.indexOf('=');
          String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
          query.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
      }
      ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.get(0)));
      try (InputStream in = ex.getRequestBody()) {
        body = in.readAllBytes();
      }
    }

    public String header(String name) {
      return headers.get(name.toLowerCase());
    }

    public String text() {
      return new String(body, StandardCharsets.UTF_8);
    }

    /** The body parsed as JSON: maps, lists, strings, doubles, booleans and nulls. */
    public Object json() {
      return Json.parse(text());
    }

    @SuppressWarnings("unchecked")
    public Map<String, Object> jsonObject() {
      return (Map<String, Object>) json();
    }

    public String group(int i) {
      return match.group(i);
    }
  }

  /** A response: a status, headers and a body. */
  public static final class Response {
    public final int status;
    public final Map<String, String> headers = new LinkedHashMap<>();
    public final byte[] body;

    public Response(int status, String contentType, byte[] body) {
      this.status = status;
      this.body = body;
      if (contentType != null) headers.put("Content-Type", contentType);
    }

    public static Response json(int status, Object value) {
      return new Response(status, "application/json", Json.write(value).getBytes(StandardCharsets.UTF_8));
    }

    public static Response ok(Object value) {
      return json(200, value);
    }

    public static Response empty(int status) {
      return new Response(status, null, new byte[0]);
    }

    public Response header(String name, String value) {
      headers.put(name, value);
      return this;
    }
  }

  public interface Handler {
    Response handle(Request request) throws Exception;
  }

  private static final class Route {
    final String method;
    final String host;
    final Pattern path;
    final Handler handler;

    Route(String method, String host, String path, Handler handler) {
      this.method = method;
      this.host = host;
      this.path = Pattern.compile(path);
      this.handler = handler;
    }
  }

  public final StubState state;
  /** Every request served, as "METHOD host/path?query", for tests to check. */
  public final List<String> requests = Collections.synchronizedList(new ArrayList<>());
  private final List<Route> routes = new ArrayList<>();
  private HttpsServer server;

  public StubServer() {
    this(StubState.seeded());
  }

  public StubServer(StubState state) {
    this.state = state;
    BootstrapRoutes.register(this);
    UserRoutes.register(this);
    RegistrationRoutes.register(this);
    PaymentMethodRoutes.register(this);
    PaymentProgramRoutes.register(this);
    BulkPayRoutes.register(this);
    GuestPayRoutes.register(this);
    PayRoutes.register(this);
    OutageRoutes.register(this);
  }

  /** Serves method + path (a regular expression) on the given host, or on any host when it is null. */
  public void route(String method, String host, String path, Handler handler) {
    routes.add(new Route(method, host, path, handler));
  }

  public synchronized StubServer start() throws Exception {
    if (server != null) return this;
    KeyStore keys = KeyStore.getInstance("PKCS12");
    try (InputStream in = new FileInputStream(System.getProperty("stub.keystore"))) {
      keys.load(in, "changeit".toCharArray());
    }
    KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
    kmf.init(keys, "changeit".toCharArray());
    SSLContext ssl = SSLContext.getInstance("TLS");
    ssl.init(kmf.getKeyManagers(), null, null);
    HttpsServer s = HttpsServer.create(new InetSocketAddress(System.getProperty("stub.address", "127.0.0.1"), 443), 0);
    s.setHttpsConfigurator(new HttpsConfigurator(ssl));
    s.setExecutor(Executors.newCachedThreadPool());
    s.createContext("/", this::serve);
    s.start();
    server = s;
    return this;
  }

  /** Stops answering; start() serves again with the same state. */
  public synchronized void stop() {
    if (server != null) {
      server.stop(0);
      server = null;
    }
  }

  private void serve(HttpExchange ex) throws IOException {
    Response response;
    try {
      Request request = new Request(ex);
      String q = ex.getRequestURI().getRawQuery();
      requests.add(request.method + " " + request.host + request.path + (q == null ? "" : "?" + q));
      response = dispatch(request);
    } catch (Exception e) {
      response = Response.json(500, Map.of("errorMessage", String.valueOf(e)));
    }
    response.headers.forEach((k, v) -> ex.getResponseHeaders().add(k, v));
    ex.sendResponseHeaders(response.status, response.body.length == 0 ? -1 : response.body.length);
    try (OutputStream out = ex.getResponseBody()) {
      out.write(response.body);
    }
  }

  private Response dispatch(Request request) throws Exception {
    for (Route r : routes) {
      if (!r.method.equals(request.method) || (r.host != null && !r.host.equals(request.host))) continue;
      Matcher m = r.path.matcher(request.path);
      if (m.matches()) {
        request.match = m;
        synchronized (state) {
          return r.handler.handle(request);
        }
      }
    }
    return Response.json(404, Map.of("errorMessage", "no route for " + request.method + " " + request.path));
  }
}
