/*
 * Stub back end: signing in and the signed-in user's profile.
 *  - POST .../IdentityService (user_auth_endpoint): checks the Basic credentials against the seed's
 *    and registered "users" and the reCAPTCHA token in the body. On success it opens a session and
 *    returns its token in the dteSAML response header, as the app's AuthTokenInterceptor reads it.
 *    Failed attempts are counted per e-mail: the codes 401.100, 401.200 (sixth), 401.300 (seventh)
 *    and 403.300 (locked) are the ones the app's error dialogs tell apart.
 *  - GET /MobileCustomer/user/v2 (dte_endpoint): the DteUser of the session named by the dteSAML
 *    request header, built from "users", "customers" and "accounts".
 * Other route modules find the signed-in user and its accounts through currentUser and accountsOf.
 */
package com.alrirex.stub;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class UserRoutes {
  static final String TOKEN_HEADER = "dteSAML";
  private static final int LOCK_AFTER = 8;

  private UserRoutes() {
  }

  static void register(StubServer server) {
    server.route("POST", null, ".*/IdentityService", r -> signIn(server.state, r));
    server.route("GET", null, "/MobileCustomer/user/v2", r -> {
      Map<String, Object> user = currentUser(server.state, r);
      if (user == null) return error(401, "401", "Your session has expired. Please sign in again.");
      return StubServer.Response.ok(profile(server.state, user));
    });
  }

  private static StubServer.Response signIn(StubState state, StubServer.Request r) {
    String auth = r.header("Authorization");
    if (auth == null || !auth.startsWith("Basic ")) return error(400, "400", "Missing credentials.");
    String pair = new String(Base64.getDecoder().decode(auth.substring(6).trim()), StandardCharsets.UTF_8);
    int colon = pair.indexOf(':');
    if (colon < 0) return error(400, "400", "Missing credentials.");
    String email = pair.substring(0, colon), password = pair.substring(colon + 1);
    Object captcha = r.jsonObject().get("reCaptchaResponse");
    if (!(captcha instanceof String) || ((String) captcha).isBlank()) {
      return error(400, "400.100", "The bot check failed. Please try again.");
    }

    Map<String, Object> failures = state.map("failedSignIns");
    if (failures == null) {
      failures = new LinkedHashMap<>();
      state.data.put("failedSignIns", failures);
    }
    String key = email.toLowerCase();
    int failed = ((Number) failures.getOrDefault(key, 0)).intValue();
    Map<String, Object> user = findUser(state, email);
    if (failed < LOCK_AFTER && user != null && password.equals(user.get("password"))) {
      failures.remove(key);
      String token = UUID.randomUUID().toString();
      state.map("sessions").put(token, user.get("email"));
      return StubServer.Response.ok(Map.of("authenticated", true)).header(TOKEN_HEADER, token);
    }
    failed++;
    failures.put(key, failed);
    if (failed >= LOCK_AFTER) return error(403, "403.300", "This account is locked.");
    if (failed == 7) return error(401, "401.300", "One attempt is left before the account is locked.");
    if (failed == 6) return error(401, "401.200", "Two attempts are left before the account is locked.");
    return error(401, "401.100", "The email address or password you entered is incorrect.");
  }

  /** The user whose session the request's dteSAML header names, or null. */
  public static Map<String, Object> currentUser(StubState state, StubServer.Request r) {
    String token = r.header(TOKEN_HEADER);
    Object email = token == null ? null : state.map("sessions").get(token);
    return email == null ? null : findUser(state, (String) email);
  }

  /** The account records of a user, in the order of their customer's list. */
  public static List<Map<String, Object>> accountsOf(StubState state, Map<String, Object> user) {
    List<Map<String, Object>> accounts = new ArrayList<>();
    Map<String, Object> customer = customer(state, (String) user.get("businessPartnerID"));
    for (Object number : (List<?>) customer.get("accounts")) {
      for (Map<String, Object> a : state.list("accounts")) {
        if (number.equals(a.get("accountNumber"))) accounts.add(a);
      }
    }
    return accounts;
  }

  static Map<String, Object> findUser(StubState state, String email) {
    for (Map<String, Object> u : state.list("users")) {
      if (((String) u.get("email")).equalsIgnoreCase(email)) return u;
    }
    return null;
  }

  static Map<String, Object> customer(StubState state, String businessPartnerId) {
    for (Map<String, Object> c : state.list("customers")) {
      if (businessPartnerId.equals(c.get("businessPartnerID"))) return c;
    }
    return null;
  }

  private static Map<String, Object> profile(StubState state, Map<String, Object> user) {
    Map<String, Object> customer = customer(state, (String) user.get("businessPartnerID"));
    Map<String, Object> customerEntry = new LinkedHashMap<>();
    customerEntry.put("name", customer.get("name"));
    customerEntry.put("accounts", accountsOf(state, user));
    customerEntry.put("messages", customer.get("messages"));
    Map<String, Object> profile = new LinkedHashMap<>();
    profile.put("name", customer.get("name"));
    profile.put("contact", Map.of("email", user.get("email"), "phone", customer.get("phone")));
    profile.put("customers", List.of(customerEntry));
    profile.put("businessPartnerID", customer.get("businessPartnerID"));
    return profile;
  }

  static StubServer.Response error(int status, String code, String message) {
    Map<String, Object> body = new LinkedHashMap<>();
    body.put("code", code);
    body.put("message", message);
    return StubServer.Response.json(status, body);
  }
}
