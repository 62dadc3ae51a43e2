/*
 * Shared helpers for the communication actions: they post a zip body to an endpoint through
 * AdkHttpClient and return the HTTP status, and they pack a request's outcome into an Android
 * Message that handleMessage later unpacks for Core.parseResults. createMessage writes the bundle
 * keys RESPONSE_ID, RESPONSE_SUCCESS and RESPONSE, and handleMessage reads those same keys, so the
 * two must stay in step. Every failed outcome also sets the shared HttpConstants.bGCommIoErr flag.
 */
package com.elnetec.apm.uem.mobile.android.comm;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.elnetec.apm.uem.mobile.android.Core;
import com.elnetec.apm.uem.mobile.android.Global;
import com.elnetec.apm.uem.mobile.android.util.Utility;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public abstract class AbsCommHandlerActions implements ICommHandlerActions
{
  private static final String LOGTAG = AbsCommHandlerActions.class.getSimpleName();

  /**
   * A uri that starts with '%' counts as already encoded and is kept as is; any other uri is
   * URL-encoded. The __tsNow__ placeholder is replaced only after encoding, which works because
   * URLEncoder leaves letters and underscores unchanged. For example, "a__tsNow__" becomes "a"
   * followed by the current epoch milliseconds.
   */
  protected String encode(String uri) {
    String encoded;

    if (uri != null && uri.length() > 0 && uri.substring(0, 1).equals("%")) {
      encoded = uri;
    } else {
      encoded = URLEncoder.encode(uri);
    }
    
    encoded = encoded.replace("__tsNow__", String.valueOf(System.currentTimeMillis()));

    return encoded;
  }

  /**
   * This is a HTTP(S) POST request to send crash data to UEM controller
   */
  protected int execPostFileRequest(String endpoint, String uri, byte[] byteArray) {
    // Stays 500 when anything in the try block throws, so callers get a server-error code instead
    // of an exception.
    int status_code = 500;
    // The endpoint is joined to the encoded uri with no separator, so it must already end with
    // whatever the path needs.
    final String url_str = endpoint + encode(uri);

    if (Global.DEBUG) {
      Utility.zlogD(LOGTAG, String.format("cPOST to %s sending byte array", url_str));
    }

    // Each header maps to a list because AdkHttpClient adds every listed value as its own request
    // property.
    Map<String, List<String>> headers = new Hashtable<String, List<String>>();
     // post crash zip file
    List<String> header_vals = new ArrayList<String>();
    header_vals.add("application/zip");
    headers.put("Content-Type", header_vals);

    // zip byte array to the server thru rest url
    AdkHttpClient.AdkResponse response = null;
    try {
      if (Global.DEBUG) {
        Utility.zlogD(LOGTAG, "Byte array length: " +  byteArray.length);
      }
      AdkHttpClient httpClient = new AdkHttpClient(HttpConstants.bGHttps, HttpConstants.mKeyStore, HttpConstants.bGHttpsAnyCert);
      response = httpClient.execPost(url_str, headers, byteArray);
      if (Global.DEBUG) {
        Utility.zlogD(LOGTAG, "cPOST result: " + response.toString());
      }
      
      // This may itself be 500 when AdkHttpClient caught an exception inside the request.
      status_code = response.getCode();
    }
    catch (Exception e) {
      Utility.zlogE(LOGTAG, "Failed to cPOST byte array", e);
    }

    return status_code;
  }
  
  /**
   * Reads the given file and posts its content
   */
  protected int execPostFileRequest(String endpoint, String uri, String file)
  {
    int status_code;

    // A file that can't be read also yields 500, the same convention the byte-array overload uses.
    try {
      byte[] byte_array = Utility.readFile(new File(file));
      status_code = execPostFileRequest(endpoint, uri, byte_array);
    }
    catch (Exception e) {
      status_code = 500;

      Utility.zlogE(LOGTAG, "Failed to POST crash data", e);
    }

    return status_code;
  }

  /**
   * Process a callback message
   */
  protected static void handleMessage(Message msg) {
    // Messages without a RESPONSE key are ignored; createMessage always sets one, so any message
    // built there gets through.
    if (msg.getData().containsKey("RESPONSE")) {
      boolean success = msg.getData().getBoolean("RESPONSE_SUCCESS");
      Core.parseResults(msg.getData().getString("RESPONSE"),
              msg.getData().getLong("RESPONSE_ID"), success);
    }
  }

  public static void processMessage(Handler handler, Message msg) {
    handleMessage(msg);
  } 
  
  /**
   * Create a callback message
   */
  public static Message createMessage(Handler handler, long id, int respCode, String respMsg, String respBody,
          Throwable e)
  {
    if (Global.DEBUG) {
      Utility.zlogD(LOGTAG, String.format("Response code: %s msg: %s body: %s", respCode, respMsg, respBody));
    }
    Bundle bundle = new Bundle();
    Message msg;
    // obtainMessage ties the message to that handler; without a handler the message is a plain one
    // with no target.
    if (handler != null) {
      msg = handler.obtainMessage();
    }
    else {
      msg = new Message();
    }
    bundle.putLong("RESPONSE_ID", id);
    // A code of 0 or less means no HTTP response was received. For example, 404 gives success
    // false but keeps the body, while 0 with an exception gives "Error - " followed by the
    // exception message.
    if (respCode > 0) {
      if (respCode >= 200 && respCode <= 299) {
        bundle.putBoolean("RESPONSE_SUCCESS", true);
      }
      else {
        HttpConstants.bGCommIoErr = true;
        bundle.putBoolean("RESPONSE_SUCCESS", false);
      }
      bundle.putString("RESPONSE", respBody);
    }
    else {
      HttpConstants.bGCommIoErr = true;
      bundle.putBoolean("RESPONSE_SUCCESS", false);
      if (e != null) {
        bundle.putString("RESPONSE", "Error - " + e.getMessage());
      }
      else {

        bundle.putString("RESPONSE", "Error - " + respMsg);
      }
    }
    msg.setData(bundle);

    return msg;
  }
}
