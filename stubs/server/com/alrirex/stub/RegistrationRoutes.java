/*
 * Stub back end: registration (dte_endpoint).
 *  - GET /MobileCustomer/accountVerificationMethods: finds the customer by account number and last
 *    name, or by service address, zip code and last name, and answers with a person token and the
 *    kinds of identification on file for that customer.
 *  - GET /MobileCustomer/exists: refuses an e-mail address that already belongs to a user.
 *  - POST /MobileCustomer/registerAccount: checks the person token and the identification, then
 *    creates the user, who can sign in from then on.
 */
package com.alrirex.stub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class RegistrationRoutes {
  private RegistrationRoutes() {
  }

  static void register(StubServer server) {
    StubState state = server.state;
    server.route("GET", null, "/MobileCustomer/accountVerificationMethods", r -> verify(state, r));
    server.route("GET", null, "/MobileCustomer/exists", r -> {
      String email = r.query.getOrDefault("emailAddress", "");
      if (UserRoutes.findUser(state, email) != null) return emailTaken();
      Map<String, Object> body = new LinkedHashMap<>();
      body.put("emailAddress", email);
      body.put("exists", false);
      return StubServer.Response.ok(body);
    });
    server.route("POST", null, "/MobileCustomer/registerAccount", r -> registerAccount(state, r));
  }

  private static StubServer.Response verify(StubState state, StubServer.Request r) {
    String lastName = r.query.getOrDefault("lastName", "").trim();
    Map<String, Object> account = null;
    if (r.query.containsKey("accountNumber")) {
      account = find(state.list("accounts"), "accountNumber", r.query.get("accountNumber").trim());
    } else {
      String street = r.query.getOrDefault("addressOne", "").trim();
      String zip = r.query.getOrDefault("zipCode", "").trim();
      for (Map<String, Object> a : state.list("accounts")) {
        for (Object s : (List<?>) a.get("sites")) {
          Map<?, ?> site = (Map<?, ?>) s;
          String postal = String.valueOf(site.get("postalCode"));
          if (street.equalsIgnoreCase(String.valueOf(site.get("address"))) && !zip.isEmpty()
              && postal.startsWith(zip.length() > 5 ? zip.substring(0, 5) : zip)) {
            account = a;
          }
        }
      }
    }
    Map<String, Object> customer = account == null ? null : customerOf(state, (String) account.get("accountNumber"));
    if (customer == null || !lastName.equalsIgnoreCase((String) customer.get("lastName"))) {
      return UserRoutes.error(404, "404.100", "We could not find an account matching the information you entered.");
    }
    for (Map<String, Object> u : state.list("users")) {
      if (customer.get("businessPartnerID").equals(u.get("businessPartnerID"))) {
        return UserRoutes.error(409, "409.100", "An online account already exists for this service. Please sign in.");
      }
    }
    String token = UUID.randomUUID().toString();
    state.map("registrations").put(token, customer.get("businessPartnerID"));
    Map<String, Object> body = new LinkedHashMap<>();
    body.put("personToken", token);
    body.put("idType", new ArrayList<>(((Map<?, ?>) customer.get("ids")).keySet()));
    return StubServer.Response.ok(body);
  }

  private static StubServer.Response registerAccount(StubState state, StubServer.Request r) {
    Map<String, Object> body = r.jsonObject();
    Map<?, ?> user = (Map<?, ?>) body.get("user");
    Map<?, ?> association = (Map<?, ?>) body.get("accountAssociation");
    Object partnerId = state.map("registrations").get(association.get("personToken"));
    if (partnerId == null) {
      return UserRoutes.error(400, "400.300", "Your registration has expired. Please start again.");
    }
    Map<String, Object> customer = UserRoutes.customer(state, (String) partnerId);
    Object idValue = ((Map<?, ?>) customer.get("ids")).get(association.get("idType"));
    if (!String.valueOf(user.get("lastName")).equalsIgnoreCase((String) customer.get("lastName"))
        || idValue == null || !idValue.equals(association.get("idValue"))) {
      return UserRoutes.error(400, "400.200", "The identification you entered does not match our records.");
    }
    String email = (String) user.get("email");
    if (UserRoutes.findUser(state, email) != null) return emailTaken();
    Map<String, Object> created = new LinkedHashMap<>();
    created.put("email", email);
    created.put("password", user.get("password"));
    created.put("businessPartnerID", partnerId);
    state.list("users").add(created);
    state.map("registrations").remove(association.get("personToken"));
    return StubServer.Response.ok(Map.of("emailRecipient", email));
  }

  private static Map<String, Object> customerOf(StubState state, String accountNumber) {
    for (Map<String, Object> c : state.list("customers")) {
      if (((List<?>) c.get("accounts")).contains(accountNumber)) return c;
    }
    return null;
  }

  private static Map<String, Object> find(List<Map<String, Object>> list, String key, String value) {
    for (Map<String, Object> m : list) {
      if (value.equals(m.get(key))) return m;
    }
    return null;
  }

  private static StubServer.Response emailTaken() {
    return UserRoutes.error(409, "409.200", "An account with this email address already exists.");
  }
}
