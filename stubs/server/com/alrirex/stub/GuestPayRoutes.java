/*
 * Stub back end: paying as a guest, and the address type-ahead.
 *  - GET /guestPay/account?accountNumber=  or  ?lastName=&premiseId=  (dte_endpoint): the
 *    GuestAccount of the account with that number, or of the account served at that premise when
 *    its customer's last name matches. Each lookup issues a new paymentToken naming the account
 *    ("guestPaymentTokens"). An address lookup shows the account number masked.
 *  - GET .../premises?address=&maxResults= (outage_address_search_endpoint): the seed's "premises"
 *    whose full address contains the typed text.
 *  - GET /api/guest/payment/mobile/token (jwt_token_endpoint): a new guest JWT for the tokenizer,
 *    kept under "paymentJwts".
 *  - POST .../payments/guestPayment (mobile_apps_bff_payments): pays the account that the
 *    paymentToken names with a tokenized bank account or card; the payment is recorded as
 *    BulkPayRoutes.recordPayment does, and the confirmation is returned.
 */
package com.alrirex.stub;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Guest payment is a two-step exchange held together by the "guestPaymentTokens" map in the shared
 * state: lookUp resolves an account by number, or by premise plus a case-insensitive last-name
 * match, then stores a random token against that account number. pay finds its account only
 * through that map, so a lookup must come first; tokens are never removed, so one token can back
 * several payments. The premise type-ahead and the address shown to guests both read the seed's
 * "premises" list, and fall back to the account's mailing address when no premise names the
 * account.
 */
final class GuestPayRoutes {
  private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.US);

  private GuestPayRoutes() {
  }

  static void register(StubServer server) {
    StubState state = server.state;
    server.route("GET", null, "/guestPay/account", r -> lookUp(state, r));
    server.route("GET", null, ".*/premises", r -> premises(state, r));
    server.route("GET", null, "/api/guest/payment/mobile/token", r -> guestJwt(state));
    server.route("POST", null, ".*/payments/guestPayment", r -> pay(state, r.jsonObject()));
  }

  private static StubServer.Response lookUp(StubState state, StubServer.Request r) {
    String number = r.query.get("accountNumber");
    boolean byAddress = number == null;
    if (byAddress) {
      Map<String, Object> premise = premise(state, r.query.get("premiseId"));
      String lastName = r.query.get("lastName");
      number = premise == null ? null : (String) premise.get("accountNumber");
      Map<String, Object> customer = number == null ? null : customerOf(state, number);
      if (customer == null || lastName == null || !lastName.trim().equalsIgnoreCase((String) customer.get("lastName"))) {
        return UserRoutes.error(404, "404.AccountNotFound", "We could not find an account for this name and address.");
      }
    }
    Map<String, Object> account = account(state, number);
    if (account == null) {
      return UserRoutes.error(404, "404.AccountNotFound", "We could not find an account with this account number.");
    }

    String token = UUID.randomUUID().toString();
    tokens(state).put(token, number);

    Map<String, Object> guest = new LinkedHashMap<>();
    guest.put("displayAccountNumber", byAddress ? "XXXXXXXX" + number.substring(number.length() - 4) : number);
    guest.put("paymentToken", token);
    guest.put("balance", balance(account));
    guest.put("address", guestAddress(state, account));
    guest.put("paymentRestrictedMessage", account.get("paymentRestrictedMessage"));
    guest.put("allowedPaymentTypes", account.get("allowedPaymentTypes"));
    guest.put("accountType", account.get("accountType"));
    guest.put("merchantFee", account.get("merchantFee"));
    return StubServer.Response.ok(guest);
  }

  private static StubServer.Response premises(StubState state, StubServer.Request r) {
    String typed = r.query.getOrDefault("address", "").trim().toUpperCase(Locale.US);
    int max = Integer.parseInt(r.query.getOrDefault("maxResults", "10"));
    List<Map<String, Object>> results = new ArrayList<>();
    for (Map<String, Object> p : state.list("premises")) {
      if (results.size() >= max) break;
      if (!typed.isEmpty() && fullAddress(p).toUpperCase(Locale.US).contains(typed)) {
        results.add(Map.of("premiseId", p.get("premiseId"), "serviceAddress", p.get("serviceAddress")));
      }
    }
    return StubServer.Response.ok(Map.of("results", results));
  }

  @SuppressWarnings("unchecked")
  private static StubServer.Response guestJwt(StubState state) {
    Map<String, Object> jwts = state.map("paymentJwts");
    if (jwts == null) {
      jwts = new LinkedHashMap<>();
      state.data.put("paymentJwts", jwts);
    }
    String token = "guest." + UUID.randomUUID();
    long exp = Instant.now().getEpochSecond() + 15 * 60;
    jwts.put(token, Map.of("guest", true, "exp", exp));
    return StubServer.Response.ok(Map.of("token", token, "exp", exp));
  }

  @SuppressWarnings("unchecked")
  private static StubServer.Response pay(StubState state, Map<String, Object> body) {
    String number = (String) tokens(state).get(String.valueOf(body.get("paymentToken")));
    Map<String, Object> account = number == null ? null : account(state, number);
    if (account == null) return UserRoutes.error(400, "400.InvalidPaymentToken", "Please look up your account again.");
    Map<String, Object> method = BulkPayRoutes.tokenizedMethod(state, (Map<String, Object>) body.get("paymentMethodDetails"));
    if (method == null) return UserRoutes.error(400, "400", "The payment method could not be used.");
    if (!BulkPayRoutes.allows(account, (String) method.get("paymentType"))) {
      return UserRoutes.error(400, "400.PaymentTypeNotAllowed", "This account does not accept this payment method.");
    }
    double amount = ((Number) body.get("amount")).doubleValue();
    if (amount <= 0) return UserRoutes.error(400, "400", "The payment amount must be more than $0.00.");
    OffsetDateTime date = BulkPayRoutes.date(body.get("date"));

    Map<String, Object> paymentMethod = PayRoutes.pay(state, account, method, amount, date, "guest");
    Map<String, Object> overall = PayRoutes.overallLedger(amount, PayRoutes.fee(account, method), false);

    Map<String, Object> response = new LinkedHashMap<>();
    response.put("overallPaymentStatus", "Success");
    response.put("date", DAY.format(date));
    Map<String, Object> address = guestAddress(state, account);
    response.put("address", address.get("addressOne") + ", " + address.get("city") + ", " + address.get("state") + " " + address.get("zipCode"));
    response.put("accountNumber", body.get("accountNumber"));
    response.put("paymentMethod", paymentMethod);
    response.put("overallPaymentLedger", overall);
    return StubServer.Response.ok(response);
  }

  private static Map<String, Object> tokens(StubState state) {
    Map<String, Object> tokens = state.map("guestPaymentTokens");
    if (tokens == null) {
      tokens = new LinkedHashMap<>();
      state.data.put("guestPaymentTokens", tokens);
    }
    return tokens;
  }

  private static Map<String, Object> account(StubState state, String number) {
    for (Map<String, Object> a : state.list("accounts")) {
      if (a.get("accountNumber").equals(number)) return a;
    }
    return null;
  }

  private static Map<String, Object> customerOf(StubState state, String accountNumber) {
    for (Map<String, Object> c : state.list("customers")) {
      if (((List<?>) c.get("accounts")).contains(accountNumber)) return c;
    }
    return null;
  }

  private static Map<String, Object> premise(StubState state, String premiseId) {
    for (Map<String, Object> p : state.list("premises")) {
      if (p.get("premiseId").equals(premiseId)) return p;
    }
    return null;
  }

  @SuppressWarnings("unchecked")
  private static double balance(Map<String, Object> account) {
    Map<String, Object> due = (Map<String, Object>) ((Map<String, Object>) account.get("balance")).get("totalAmountDue");
    return ((Number) due.get("amount")).doubleValue();
  }

  /** The service address of the account's premise, else its mailing address. */
  @SuppressWarnings("unchecked")
  private static Map<String, Object> guestAddress(StubState state, Map<String, Object> account) {
    Map<String, Object> address = new LinkedHashMap<>();
    for (Map<String, Object> p : state.list("premises")) {
      if (p.get("accountNumber").equals(account.get("accountNumber"))) {
        Map<String, Object> s = (Map<String, Object>) p.get("serviceAddress");
        address.put("addressOne", s.get("houseNumber") + " " + s.get("streetName"));
        address.put("addressTwo", s.get("secondaryCode") == null ? null : s.get("secondaryCode") + " " + s.get("secondaryNumber"));
        address.put("city", s.get("city"));
        address.put("state", s.get("state"));
        address.put("zipCode", s.get("zipCode"));
        return address;
      }
    }
    Map<String, Object> mailing = (Map<String, Object>) account.get("mailingAddress");
    address.put("addressOne", mailing.get("address"));
    address.put("addressTwo", null);
    address.put("city", "");
    address.put("state", "");
    address.put("zipCode", mailing.get("postalCode"));
    return address;
  }

  /** The address as the app's type-ahead shows it: "123 MAIN ST, DETROIT, MI 48226". */
  @SuppressWarnings("unchecked")
  private static String fullAddress(Map<String, Object> premise) {
    Map<String, Object> s = (Map<String, Object>) premise.get("serviceAddress");
    String two = (s.get("secondaryCode") == null ? "" : s.get("secondaryCode")) + " "
        + (s.get("secondaryNumber") == null ? "" : s.get("secondaryNumber"));
    String lines = s.get("houseNumber") + " " + s.get("streetName") + (two.isBlank() ? "" : " " + two);
    return lines + ", " + s.get("city") + ", " + s.get("state") + " " + s.get("zipCode");
  }
}
