/*
 * Stub back end: the signed-in user's saved payment methods (dte_endpoint), kept per user under the
 * seed's "savedPaymentMethods" (business partner id -> list, in the response shape: "type" is
 * "cheque" or "card").
 *  - GET    /MobileCustomer/user/savedPaymentMethods          the list;
 *  - POST   /MobileCustomer/user/savedPaymentMethods          adds a bank account or card that the
 *    payment tokenizer (PayRoutes) has tokenized: the body holds its token and the last four
 *    digits, never the full number;
 *  - PUT    /MobileCustomer/user/savedPaymentMethods/{id}     changes nickname, name (and a card's
 *    expiry);
 *  - DELETE /MobileCustomer/user/savedPaymentMethods/{id}?type=card|cheque removes it.
 * Each answers with the user's whole list as it then stands.
 */
package com.alrirex.stub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PaymentMethodRoutes {
  private static final String PATH = "/MobileCustomer/user/savedPaymentMethods";

  private PaymentMethodRoutes() {
  }

  static void register(StubServer server) {
    StubState state = server.state;
    server.route("GET", null, PATH, r -> withUser(state, r, user -> StubServer.Response.ok(methodsOf(state, user))));
    server.route("POST", null, PATH, r -> withUser(state, r, user -> add(state, user, r.jsonObject())));
    server.route("PUT", null, PATH + "/([^/]+)", r -> withUser(state, r, user -> update(state, user, r.group(1), r.jsonObject())));
    server.route("DELETE", null, PATH + "/([^/]+)", r -> withUser(state, r, user -> delete(state, user, r.group(1), r.query.get("type"))));
  }

  interface UserHandler {
    StubServer.Response handle(Map<String, Object> user) throws Exception;
  }

  static StubServer.Response withUser(StubState state, StubServer.Request r, UserHandler handler) throws Exception {
    Map<String, Object> user = UserRoutes.currentUser(state, r);
    if (user == null) return UserRoutes.error(401, "401", "Your session has expired. Please sign in again.");
    return handler.handle(user);
  }

  /** The user's saved methods, the live list that the routes change. */
  @SuppressWarnings("unchecked")
  static List<Map<String, Object>> methodsOf(StubState state, Map<String, Object> user) {
    Map<String, Object> all = state.map("savedPaymentMethods");
    if (all == null) {
      all = new LinkedHashMap<>();
      state.data.put("savedPaymentMethods", all);
    }
    return (List<Map<String, Object>>) all.computeIfAbsent((String) user.get("businessPartnerID"), k -> new ArrayList<>());
  }

  static Map<String, Object> find(StubState state, Map<String, Object> user, String id) {
    for (Map<String, Object> m : methodsOf(state, user)) {
      if (id.equals(m.get("id"))) return m;
    }
    return null;
  }

  private static StubServer.Response add(StubState state, Map<String, Object> user, Map<String, Object> body) {
    String type = text(body, "type");
    String lastFour = text(body, "lastFour");
    if (!lastFour.matches("\\d{4}")) return UserRoutes.error(400, "400", "The account or card number is not valid.");
    Map<String, Object> method = new LinkedHashMap<>();
    method.put("type", type);
    method.put("nameOnPaymentAccount", text(body, "nameOnPaymentAccount"));
    method.put("nickName", text(body, "nickName"));
    method.put("allowedActions", List.of("edit", "delete"));
    method.put("paymentMethodRestrictions", List.of());
    if (!tokenized(state, text(body, "cheque".equals(type) ? "bankToken" : "creditCardToken"), lastFour)) {
      return UserRoutes.error(400, "400", "The payment method could not be verified.");
    }
    if ("cheque".equals(type)) {
      if (!text(body, "routingNumber").matches("\\d{9}")) {
        return UserRoutes.error(400, "400", "The bank account could not be verified.");
      }
      method.put("kind", text(body, "kind"));
      method.put("routingNumber", text(body, "routingNumber"));
      method.put("lastFour", lastFour);
    } else if ("card".equals(type)) {
      method.put("kind", text(body, "kind"));
      method.put("creditCardNumber", "************" + lastFour);
      method.put("expirationMonth", text(body, "expirationMonth"));
      method.put("expirationYear", text(body, "expirationYear"));
    } else {
      return UserRoutes.error(400, "400", "Unknown payment method type.");
    }
    List<Map<String, Object>> methods = methodsOf(state, user);
    for (Map<String, Object> m : methods) {
      if (type.equals(m.get("type")) && sameNumber(m, method)) {
        return UserRoutes.error(409, "409", "This payment method is already saved.");
      }
    }
    method.put("id", nextId(state));
    methods.add(method);
    return StubServer.Response.ok(methods);
  }

  private static StubServer.Response update(StubState state, Map<String, Object> user, String id, Map<String, Object> body) {
    Map<String, Object> method = find(state, user, id);
    if (method == null) return UserRoutes.error(404, "404", "This payment method was not found.");
    if (body.get("type") != null && !body.get("type").equals(method.get("type"))) {
      return UserRoutes.error(400, "400", "The payment method type does not match.");
    }
    method.put("nickName", text(body, "nickName"));
    method.put("nameOnPaymentAccount", text(body, "nameOnPaymentAccount"));
    if ("card".equals(method.get("type"))) {
      method.put("expirationMonth", text(body, "expirationMonth"));
      method.put("expirationYear", text(body, "expirationYear"));
    }
    return StubServer.Response.ok(methodsOf(state, user));
  }

  private static StubServer.Response delete(StubState state, Map<String, Object> user, String id, String type) {
    Map<String, Object> method = find(state, user, id);
    if (method == null || !method.get("type").equals(type)) {
      return UserRoutes.error(404, "404", "This payment method was not found.");
    }
    methodsOf(state, user).remove(method);
    return StubServer.Response.ok(methodsOf(state, user));
  }

  /** Whether the payment tokenizer (PayRoutes) issued this token for a number ending in lastFour. */
  @SuppressWarnings("unchecked")
  private static boolean tokenized(StubState state, String token, String lastFour) {
    Map<String, Object> tokens = state.map("paymentusTokens");
    Object issued = tokens == null ? null : tokens.get(token);
    return issued != null && lastFour.equals(((Map<String, Object>) issued).get("lastFour"));
  }

  private static boolean sameNumber(Map<String, Object> a, Map<String, Object> b) {
    if ("cheque".equals(a.get("type"))) {
      return a.get("lastFour").equals(b.get("lastFour")) && a.get("routingNumber").equals(b.get("routingNumber"));
    }
    return a.get("creditCardNumber").equals(b.get("creditCardNumber"))
        && a.get("expirationMonth").equals(b.get("expirationMonth"))
        && a.get("expirationYear").equals(b.get("expirationYear"));
  }

  private static String nextId(StubState state) {
    Object last = state.data.get("lastPaymentMethodId");
    int next = (last instanceof Number ? ((Number) last).intValue() : 0) + 1;
    state.data.put("lastPaymentMethodId", next);
    return "PM" + (1000 + next);
  }

  private static String text(Map<String, Object> body, String key) {
    Object v = body.get(key);
    return v == null ? "" : String.valueOf(v);
  }
}
