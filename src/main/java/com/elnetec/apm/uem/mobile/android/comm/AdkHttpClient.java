/*
 * A small HTTP client over HttpURLConnection. The execGet and execPost methods wrap the URL,
 * headers and body in request objects and pass them to execGetOrPost. That method opens a
 * connection through openConnection, which sets up TLS and may add a cookie, then writes any post
 * body and maps the status to an AdkResponse. Errors come back as responses, never as exceptions:
 * anything thrown becomes code 500 with the exception text. The HTTPS settings are fixed for each
 * instance at construction.
 */
package com.elnetec.apm.uem.mobile.android.comm;

import com.elnetec.apm.uem.mobile.android.Core;
import com.elnetec.apm.uem.mobile.android.Global;
import com.elnetec.apm.uem.mobile.android.util.Utility;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

public class AdkHttpClient {

  private static final String LOGTAG = Global.LOG_PREFIX + AdkHttpClient.class.getSimpleName();
  private KeyStore mKeyStore = null;
  private boolean mUseHttps = false;
  private boolean mUseAnyCert = false;

  /**
   * The key store is used only when useHttps is true and useAnyCert is false.
   */
  public AdkHttpClient(boolean useHttps, KeyStore keyStore, boolean useAnyCert) {
    this.mUseHttps = useHttps;
    this.mKeyStore = keyStore;
    this.mUseAnyCert = useAnyCert;
  }

  public AdkResponse execGet(URL uri, Map<String, List<String>> headers) {
    return execGetOrPost(new AdkGetRequest(this, uri, headers));
  }

  /**
   * The string is parsed into a URL first; a malformed URL returns code 500 with the exception
   * text.
   */
  public AdkResponse execGet(String uri, Map<String, List<String>> headers) {
    AdkResponse response;
    try {
      URL url = new URL(uri);
      return execGetOrPost(new AdkGetRequest(this, url, headers));
    } catch (MalformedURLException e) {
      response = new AdkResponse(this, 500, e.toString(), null);
      Utility.zlogD(LOGTAG, "execGet fails", e);
    }
    return response;
  }

  public AdkResponse execPost(URL uri, Map<String, List<String>> headers, byte[] postBody) {
    return execGetOrPost(new AdkPostRequest(this, uri, headers, postBody));
  }

  public AdkResponse execPost(String uri, Map<String, List<String>> headers, byte[] postBody) {
    AdkResponse response;
    try {
      URL url = new URL(uri);
      return execGetOrPost(new AdkPostRequest(this, url, headers, postBody));
    } catch (MalformedURLException e) {
      response = new AdkResponse(this, 500, e.toString(), null);
      Utility.zlogD(LOGTAG, "execPost fails", e);
    }
    return response;
  }

  /**
   * Each call opens its own connection and disconnects it, so no connection is reused between
   * requests.
   */
  private AdkResponse execGetOrPost(AdkRequest request) {
    HttpURLConnection connection = null;
    AdkResponse response = null;

    try {
      connection = openConnection(request.uri);

      // Add headers to connection.
      if (request.headers != null) {
        // addRequestProperty appends rather than replaces, so a header with several listed values
        // is sent once for each value.
        for (String key : request.headers.keySet()) {
          for (String value : request.headers.get(key)) {
            connection.addRequestProperty(key, value);
          }
        }
      }

      // Conditionally write request body (for post requests only).
      if (request instanceof AdkPostRequest) {
        AdkPostRequest postRequest = (AdkPostRequest) request;
        byte[] postBody = postRequest.postBody;

        connection.setDoOutput(true);
        // Fixed-length streaming needs the declared length to match the bytes written exactly. A
        // null body throws here and ends as a 500 response through the catch below.
        connection.setFixedLengthStreamingMode(postBody.length);
        connection.getOutputStream().write(postBody);

        // Create response for a failed post requests.
        int responseCode = connection.getResponseCode();
        // For posts only 200 counts as success; a 201 or 204, for example, returns its code with
        // no body read.
        if (responseCode != HttpURLConnection.HTTP_OK) {
          response = new AdkResponse(this, responseCode, connection.getResponseMessage(), null);
        }
      }

      // Create response for requests the server rejected.
      if (response == null) {
        // Any request with a code of 400 or more returns here without reading the body; 2xx and
        // 3xx codes go on to the read below.
        int responseCode = connection.getResponseCode();
        if (responseCode >= HttpURLConnection.HTTP_BAD_REQUEST) {
          response = new AdkResponse(this, responseCode, connection.getResponseMessage(), null);
        }
      }

      // Connect, then create response object. Closes connection when done.
      if (response == null) {
        InputStream inputStream = new BufferedInputStream(connection.getInputStream());
        byte[] body = Utility.readStream(inputStream);
        response = new AdkResponse(this, connection.getResponseCode(), connection.getResponseMessage(), body);
      }
    } catch (Exception e) {
      // Every exception, including I/O and TLS failures, becomes code 500 with the exception's
      // toString as the message.
      response = new AdkResponse(this, 500, e.toString(), null);
      Utility.zlogD(LOGTAG, "execGetOrPost fails", e);
    } finally {
      // Disconnecting in finally releases the connection on both success and failure.
      if (connection != null) {
        connection.disconnect();
      }
    }

    return response;
  }

  /**
   * Returns an HTTP connection, configuring required security configs.
   */
  private HttpURLConnection openConnection(URL uri) throws IOException, KeyManagementException, KeyStoreException,
          NoSuchAlgorithmException {
    HttpURLConnection connection;

    if (mUseHttps) {
      // if use https...
      HttpsURLConnection httpsConnection = (HttpsURLConnection) uri.openConnection();

      // A new TLS context is built for every connection.
      SSLContext sslContext = SSLContext.getInstance("TLS");
      // In any-cert mode LocalX509TrustManager gets null instead of mKeyStore.
      if (mUseAnyCert) {
        sslContext.init(null, new TrustManager[] { new LocalX509TrustManager(null) }, null);
      }
      else {
        sslContext.init(null, new TrustManager[] { new LocalX509TrustManager(mKeyStore) }, null);
      }
      httpsConnection.setSSLSocketFactory(sslContext.getSocketFactory());

      connection = httpsConnection;
    }
    else {
      connection = (HttpURLConnection) uri.openConnection();
    }

    // The cookie is sent only when a cookie string is set and Core.isPremium() returns true.
    // Headers added later with addRequestProperty can add further Cookie values.
    if (HttpConstants.CookieString != null && Core.isPremium()) {
      connection.setRequestProperty("Cookie", HttpConstants.CookieString);
    }

    return connection;
  }

  /**
   * Holds the target URL and headers for execGetOrPost; the constructor takes a raw Map.
   */
  static class AdkRequest {
    final AdkHttpClient client;
    public URL uri;
    public Map<String, List<String>> headers;

    public AdkRequest(AdkHttpClient client, URL url, Map headers) {
      this.client = client;
      this.uri = url;
      this.headers = headers;
    }
  }

  static class AdkGetRequest extends AdkRequest {
    final AdkHttpClient client;

    public AdkGetRequest(AdkHttpClient client, URL url, Map<String, List<String>> headers) {
      super(client, url, headers);
      this.client = client;
    }
  }

  static class AdkPostRequest extends AdkRequest {
    final AdkHttpClient client;
    byte[] postBody;

    public AdkPostRequest(AdkHttpClient client, URL url, Map<String, List<String>> headers, byte[] postBody) {
      super(client, url, headers);
      this.client = client;
      this.postBody = postBody;
    }
  }

  /**
   * Holds the result of one request; the body is null for every error or rejected status.
   */
  public static class AdkResponse {
    final AdkHttpClient client;

    private int code;
    private String message;
    private byte[] body;

    public AdkResponse(AdkHttpClient client, int code, String message, byte[] body) {
      this.client = client;
      this.code = code;
      this.message = message;
      this.body = body;
    }

    public int getCode() {
      return code;
    }

    public String getMessage() {
      return message;
    }

    public byte[] getBody() {
      return body;
    }

    @Override
    public String toString() {
      // The body bytes are decoded with the platform default charset.
      StringBuffer sb = new StringBuffer();
      sb.append("Response Code: " + code + "; ");
      sb.append("Message: " + message);
      if (body != null) {
        sb.append("; Body: " + new String(body));
      }
      return sb.toString();
    }
  }
}
