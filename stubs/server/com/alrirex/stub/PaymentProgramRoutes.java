/*
 * Stub back end: the payment programs of the signed-in user's accounts (dte_endpoint). Each
 * account of the seed's "accounts" holds its "programs" (APP = AutoPay, EBL = eBill, status
 * "eligible" or "enrolled") and its "automaticPaymentMethod"; the profile (UserRoutes) shows both.
 *  - POST   /MobileCustomer/account/{acct}/program/autoPay  {"paymentMethodId": id} enrolls with one
 *    of the user's saved payment methods; PUT the same path changes that method; DELETE unenrolls;
 *  - POST   /MobileCustomer/account/{acct}/program/eBill    enrolls in paperless billing; DELETE
 *    unenrolls.
 * Each answers {paymentRequiredBeforeEffectiveDate, effectiveDate}. AutoPay takes effect after
 * EFFECTIVE_AFTER_DAYS days; a balance due before then must still be paid by hand.
 */
package com.alrirex.stub;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PaymentProgramRoutes {
  private static final String PATH = "/MobileCustomer/account/([^/]+)/program/";
  private static final int EFFECTIVE_AFTER_DAYS = 2;
  private static final ZoneOffset EST = ZoneOffset.ofHours(-5);

  private PaymentProgramRoutes() {
  }

  static void register(StubServer server) {
    StubState state = server.state;
    server.route("POST", null, PATH + "autoPay", r -> withAccount(state, r, (user, account) -> autoPay(state, user, account, r, false)));
    server.route("PUT", null, PATH + "autoPay", r -> withAccount(state, r, (user, account) -> autoPay(state, user, account, r, true)));
    server.route("DELETE", null, PATH + "autoPay", r -> withAccount(state, r, (user, account) -> {
      if (!setStatus(account, "APP", "enrolled", "eligible")) return notEnrolled("AutoPay");
      Map<String, Object> none = new LinkedHashMap<>();
      for (String k : List.of("type", "kind", "id", "accountNumber")) none.put(k, null);
      account.put("automaticPaymentMethod", none);
      return answer(false, today());
    }));
    server.route("POST", null, PATH + "eBill", r -> withAccount(state, r, (user, account) -> {
      if (!setStatus(account, "EBL", "eligible", "enrolled")) return notEligible("eBill");
      return answer(false, today());
    }));
    server.route("DELETE", null, PATH + "eBill", r -> withAccount(state, r, (user, account) -> {
      if (!setStatus(account, "EBL", "enrolled", "eligible")) return notEnrolled("eBill");
      return answer(false, today());
    }));
  }

  interface AccountHandler {
    StubServer.Response handle(Map<String, Object> user, Map<String, Object> account) throws Exception;
  }

  /** Runs the handler for the path's account when it is one of the signed-in user's. */
  private static StubServer.Response withAccount(StubState state, StubServer.Request r, AccountHandler handler) throws Exception {
    return PaymentMethodRoutes.withUser(state, r, user -> {
      for (Map<String, Object> account : UserRoutes.accountsOf(state, user)) {
        if (r.group(1).equals(account.get("accountNumber"))) return handler.handle(user, account);
      }
      return UserRoutes.error(404, "404", "This account was not found.");
    });
  }

  private static StubServer.Response autoPay(StubState state, Map<String, Object> user, Map<String, Object> account,
      StubServer.Request r, boolean change) {
    Object id = r.jsonObject().get("paymentMethodId");
    Map<String, Object> method = id == null ? null : PaymentMethodRoutes.find(state, user, String.valueOf(id));
    if (method == null) return UserRoutes.error(400, "400", "Choose one of your saved payment methods.");
    String type = (String) method.get("type");
    if (!allowedTypes(account).contains(type)) {
      return UserRoutes.error(400, "400", "This account cannot be paid with this kind of payment method.");
    }
    if (change) {
      if (!"enrolled".equals(status(account, "APP"))) return notEnrolled("AutoPay");
    } else if (!setStatus(account, "APP", "eligible", "enrolled")) {
      return notEligible("AutoPay");
    }
    Map<String, Object> auto = new LinkedHashMap<>();
    auto.put("type", type);
    auto.put("kind", method.get("kind"));
    auto.put("id", method.get("id"));
    auto.put("accountNumber", "card".equals(type) ? method.get("creditCardNumber") : "******" + method.get("lastFour"));
    account.put("automaticPaymentMethod", auto);

    OffsetDateTime effective = today().plusDays(EFFECTIVE_AFTER_DAYS);
    return answer(balanceDueBefore(account, effective), effective);
  }

  @SuppressWarnings("unchecked")
  private static List<String> allowedTypes(Map<String, Object> account) {
    return (List<String>) account.get("allowedPaymentTypes");
  }

  @SuppressWarnings("unchecked")
  private static boolean balanceDueBefore(Map<String, Object> account, OffsetDateTime effective) {
    Map<String, Object> balance = (Map<String, Object>) account.get("balance");
    double due = ((Number) ((Map<String, Object>) balance.get("totalAmountDue")).get("amount")).doubleValue();
    Object dueDate = balance.get("dueDate");
    return due > 0 && dueDate != null && OffsetDateTime.parse((String) dueDate).isBefore(effective);
  }

  @SuppressWarnings("unchecked")
  private static Map<String, Object> program(Map<String, Object> account, String name) {
    for (Map<String, Object> p : (List<Map<String, Object>>) account.get("programs")) {
      if (name.equals(p.get("name"))) return p;
    }
    return null;
  }

  private static String status(Map<String, Object> account, String name) {
    Map<String, Object> p = program(account, name);
    return p == null ? null : (String) p.get("status");
  }

  /** Moves the program from one status to the other; false when it is not in the first. */
  private static boolean setStatus(Map<String, Object> account, String name, String from, String to) {
    Map<String, Object> p = program(account, name);
    if (p == null || !from.equals(p.get("status"))) return false;
    p.put("status", to);
    return true;
  }

  private static OffsetDateTime today() {
    return OffsetDateTime.now(EST).truncatedTo(ChronoUnit.DAYS);
  }

  private static StubServer.Response answer(boolean paymentRequired, OffsetDateTime effective) {
    Map<String, Object> body = new LinkedHashMap<>();
    body.put("paymentRequiredBeforeEffectiveDate", paymentRequired);
    body.put("effectiveDate", effective.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
    return StubServer.Response.ok(body);
  }

  private static StubServer.Response notEligible(String program) {
    return UserRoutes.error(400, "400", "This account cannot be enrolled in " + program + ".");
  }

  private static StubServer.Response notEnrolled(String program) {
    return UserRoutes.error(400, "400", "This account is not enrolled in " + program + ".");
  }
}
