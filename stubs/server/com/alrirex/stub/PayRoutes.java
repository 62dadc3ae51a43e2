/*
 * Stub back end: the signed-in payment home, its bill, and paying or scheduling for one account.
 * Stands in for the mobile API (dte_endpoint), the BFF payments API (mobile_apps_bff_payments) and
 * the payment token services (jwt_token_endpoint, paymentus_endpoint). Balances and scheduled
 * payments are the "accounts" records that GET /MobileCustomer/user/v2 serves.
 *  - GET .../account/{acct}/site/{siteId}/billComparison: the seed's "billComparisons" entry.
 *  - GET .../account/{acct}/bill/{billId}: the account's current bill (its summaryOfCharges) as a
 *    PDF; the session comes in the dteSAML header, as the app's download request sends it.
 *  - POST .../payments/accounts/{acct}/singlePayment and .../splitPayment: a saved method (its id)
 *    or a tokenized bank account or card per part. Each payment is recorded with a new
 *    confirmation number and lowers the balance, or becomes a scheduled payment when dated after
 *    today (BulkPayRoutes.recordPayment). A split part the account cannot take fails on its own.
 *  - DELETE .../account/{acct}/payment/{id}?isPending=: cancels a scheduled payment.
 *  - PUT .../account/{acct}/payment/{id}: changes a scheduled payment's amount, method and date,
 *    and answers with a new confirmation number.
 *  - POST /api/payment/mobile/token: a payment JWT for a signed-in session (body {dteSAML}).
 *  - POST /api/v3/profiles/dte: the tokenizer. With a JWT this stub issued, it tokenizes any
 *    well-formed card (Luhn-valid number, unexpired expiry, 3-4 digit code) or bank account
 *    (9-digit routing number, 4-17 digit account number) and remembers the token.
 */
package com.alrirex.stub;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

final class PayRoutes {
  private static final String ACCOUNT = "/MobileCustomer/account/([^/]+)";
  private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.US);

  private PayRoutes() {
  }

  static void register(StubServer server) {
    StubState state = server.state;
    server.route("GET", null, ACCOUNT + "/site/([^/]+)/billComparison",
        r -> withAccount(state, r, account -> billComparison(state, account, r.group(2))));
    server.route("GET", null, ACCOUNT + "/bill/([^/]+)", r -> withAccount(state, r, account -> bill(account, r.group(2))));
    server.route("DELETE", null, ACCOUNT + "/payment/([^/]+)", r -> withAccount(state, r, account -> cancel(state, account, r.group(2))));
    server.route("PUT", null, ACCOUNT + "/payment/([^/]+)",
        r -> withAccount(state, r, account -> edit(state, r, account, r.group(2), r.jsonObject())));
    server.route("POST", null, ".*/payments/accounts/([^/]+)/singlePayment",
        r -> withAccount(state, r, account -> single(state, r, account, r.jsonObject())));
    server.route("POST", null, ".*/payments/accounts/([^/]+)/splitPayment",
        r -> withAccount(state, r, account -> split(state, r, account, r.jsonObject())));
    server.route("POST", null, "/api/payment/mobile/token", r -> jwt(state, r.jsonObject()));
    server.route("POST", null, "/api/v3/profiles/dte", r -> tokenize(state, r));
  }

  interface AccountHandler {
    StubServer.Response handle(Map<String, Object> account) throws Exception;
  }

  /** Runs the handler with the signed-in user's account named by the path's first group. */
  private static StubServer.Response withAccount(StubState state, StubServer.Request r, AccountHandler handler) throws Exception {
    return PaymentMethodRoutes.withUser(state, r, user -> {
      for (Map<String, Object> account : UserRoutes.accountsOf(state, user)) {
        if (r.group(1).equals(account.get("accountNumber"))) return handler.handle(account);
      }
      return UserRoutes.error(404, "404", "This account could not be found.");
    });
  }

  private static StubServer.Response billComparison(StubState state, Map<String, Object> account, String siteId) {
    List<Map<String, Object>> comparisons = state.list("billComparisons");
    for (Map<String, Object> c : comparisons == null ? List.<Map<String, Object>>of() : comparisons) {
      if (account.get("accountNumber").equals(c.get("accountNumber")) && siteId.equals(String.valueOf(((Number) c.get("siteID")).longValue()))) {
        return StubServer.Response.ok(c);
      }
    }
    return UserRoutes.error(404, "404", "No bill comparison is available for this site.");
  }

  /** The current bill as a one-page PDF, when billId names the account's current bill. */
  @SuppressWarnings("unchecked")
  private static StubServer.Response bill(Map<String, Object> account, String billId) {
    Map<String, Object> summary = (Map<String, Object>) account.get("summaryOfCharges");
    if (summary == null || !billId.equals(summary.get("billId"))) {
      return UserRoutes.error(404, "404", "This bill could not be found.");
    }
    List<String> lines = new ArrayList<>();
    lines.add("Bill " + billId + " for account " + account.get("accountNumber"));
    lines.add("Billing period " + summary.get("startDate") + " to " + summary.get("endDate"));
    lines.add("Bill total " + BulkPayRoutes.money(((Number) summary.get("billTotal")).doubleValue()));
    lines.add("Due " + summary.get("billDueDate"));
    return new StubServer.Response(200, "application/pdf", pdf(lines))
        .header("Content-Disposition", "attachment; filename=\"bill-" + billId + ".pdf\"");
  }

  @SuppressWarnings("unchecked")
  private static StubServer.Response single(StubState state, StubServer.Request r, Map<String, Object> account, Map<String, Object> body) {
    Map<String, Object> user = UserRoutes.currentUser(state, r);
    Map<String, Object> method = method(state, user, (Map<String, Object>) body.get("paymentMethodDetails"));
    if (method == null) return UserRoutes.error(400, "400", "The payment method could not be used.");
    if (!BulkPayRoutes.allows(account, (String) method.get("paymentType"))) {
      return UserRoutes.error(400, "400.PaymentTypeNotAllowed", "This account does not accept this payment method.");
    }
    double amount = ((Number) body.get("amount")).doubleValue();
    if (amount <= 0) return UserRoutes.error(400, "400", "The payment amount must be more than $0.00.");
    OffsetDateTime date = BulkPayRoutes.date(body.get("date"));

    Map<String, Object> part = pay(state, account, method, amount, date, "single");
    Map<String, Object> response = confirmation(account, date);
    response.put("overallPaymentStatus", "Success");
    response.put("paymentMethod", part);
    response.put("overallPaymentLedger", overallLedger(amount, fee(account, method), false));
    return StubServer.Response.ok(response);
  }

  @SuppressWarnings("unchecked")
  private static StubServer.Response split(StubState state, StubServer.Request r, Map<String, Object> account, Map<String, Object> body) {
    Map<String, Object> user = UserRoutes.currentUser(state, r);
    OffsetDateTime date = BulkPayRoutes.date(body.get("date"));
    List<Map<String, Object>> parts = new ArrayList<>();
    double paid = 0, fees = 0;
    int failures = 0, feeCount = 0;
    for (Map<String, Object> entry : (List<Map<String, Object>>) body.get("payments")) {
      Map<String, Object> details = (Map<String, Object>) entry.get("paymentMethodDetails");
      Map<String, Object> method = method(state, user, details);
      double amount = ((Number) entry.get("amount")).doubleValue();
      String refusal = method == null ? "The payment method could not be used."
          : amount <= 0 ? "The payment amount must be more than $0.00."
          : !BulkPayRoutes.allows(account, (String) method.get("paymentType")) ? "This account does not accept this payment method."
          : null;
      if (refusal != null) {
        failures++;
        Map<String, Object> failure = new LinkedHashMap<>();
        failure.put("result", "Failure");
        failure.put("paymentMethodDetails", BulkPayRoutes.responseDetails(method != null ? method : Map.of("paymentType",
            String.valueOf(details == null ? "BankAccount" : details.getOrDefault("paymentType", "BankAccount")))));
        failure.put("errorMessage", refusal);
        parts.add(failure);
      } else {
        Double fee = fee(account, method);
        parts.add(pay(state, account, method, amount, date, "split"));
        paid += amount;
        if (fee != null) {
          fees += fee;
          feeCount++;
        }
      }
    }
    Map<String, Object> response = confirmation(account, date);
    response.put("overallPaymentStatus", failures == 0 ? "Success" : failures == parts.size() ? "Failure" : "Incomplete");
    response.put("paymentMethods", parts);
    response.put("overallPaymentLedger", overallLedger(paid, fees > 0 ? fees : null, feeCount > 1));
    return StubServer.Response.ok(response);
  }

  @SuppressWarnings("unchecked")
  private static StubServer.Response cancel(StubState state, Map<String, Object> account, String id) {
    Iterator<Object> it = ((List<Object>) account.get("scheduledPayments")).iterator();
    while (it.hasNext()) {
      Map<String, Object> entry = (Map<String, Object>) it.next();
      if (id.equals(entry.get("id"))) {
        if (!((List<?>) entry.get("allowedActions")).contains("delete")) {
          return UserRoutes.error(400, "400", "This payment can no longer be cancelled.");
        }
        it.remove();
        cancelled(state).add(Map.of("accountNumber", account.get("accountNumber"), "id", id));
        return StubServer.Response.ok(Map.of("id", id, "status", "Cancelled"));
      }
    }
    return UserRoutes.error(404, "404", "This scheduled payment could not be found.");
  }

  /** Changes the scheduled payment; the body's paymentMethod is the app's flat PaymentMethodRequest. */
  @SuppressWarnings("unchecked")
  private static StubServer.Response edit(StubState state, StubServer.Request r, Map<String, Object> account, String id,
      Map<String, Object> body) {
    Map<String, Object> entry = null;
    for (Object o : (List<Object>) account.get("scheduledPayments")) {
      if (id.equals(((Map<String, Object>) o).get("id"))) entry = (Map<String, Object>) o;
    }
    if (entry == null) return UserRoutes.error(404, "404", "This scheduled payment could not be found.");
    if (!((List<?>) entry.get("allowedActions")).contains("edit")) {
      return UserRoutes.error(400, "400", "This payment can no longer be changed.");
    }
    double amount = ((Number) body.get("amount")).doubleValue();
    if (amount <= 0) return UserRoutes.error(400, "400", "The payment amount must be more than $0.00.");
    OffsetDateTime date = BulkPayRoutes.date(body.get("date"));
    if (date.toLocalDate().isBefore(OffsetDateTime.now(date.getOffset()).toLocalDate())) {
      return UserRoutes.error(400, "400", "The payment date cannot be in the past.");
    }
    Map<String, Object> method = editedMethod(state, UserRoutes.currentUser(state, r), (Map<String, Object>) body.get("paymentMethod"));
    if (method == null) return UserRoutes.error(400, "400", "The payment method could not be used.");
    if (!BulkPayRoutes.allows(account, (String) method.get("paymentType"))) {
      return UserRoutes.error(400, "400.PaymentTypeNotAllowed", "This account does not accept this payment method.");
    }

    String confirmation = nextConfirmation(state);
    entry.put("amount", amount);
    entry.put("date", date.toString());
    entry.put("type", "BankAccount".equals(method.get("paymentType")) ? "cheque" : "card");
    entry.put("kind", method.get("cardIssuer") == null ? "Checking" : method.get("cardIssuer"));
    entry.put("paymentMethodAccountNumber", method.get("lastFour"));
    entry.put("paymentMethod", Map.of("id", String.valueOf(method.getOrDefault("id", ""))));
    entry.put("confirmationNumber", confirmation);

    Double fee = fee(account, method);
    Map<String, Object> response = new LinkedHashMap<>();
    response.put("confirmationNumber", confirmation);
    response.put("date", date.toString());
    response.put("amount", amount);
    response.put("merchantFee", fee == null ? 0.0 : fee);
    response.put("confirmationToken", UUID.randomUUID().toString());
    return StubServer.Response.ok(response);
  }

  private static StubServer.Response jwt(StubState state, Map<String, Object> body) {
    Object token = body.get("dteSAML");
    if (token == null || state.map("sessions").get(String.valueOf(token)) == null) {
      return UserRoutes.error(401, "401", "Your session has expired. Please sign in again.");
    }
    // The issued value is "auth." followed by a random UUID. It is not a JWT in the standard
    // three-part form of base64url header, payload and signature, so nothing in it can be decoded
    // or verified. It works here only because it is stored in paymentJwts with an expiry 15
    // minutes (900 seconds) from now.
    String jwt = "auth." + UUID.randomUUID();
    long exp = Instant.now().getEpochSecond() + 15 * 60;
    jwts(state).put(jwt, Map.of("guest", false, "exp", exp));
    return StubServer.Response.ok(Map.of("token", jwt, "exp", exp));
  }

  @SuppressWarnings("unchecked")
  private static StubServer.Response tokenize(StubState state, StubServer.Request r) {
    // The tokenizer accepts a payment session only by looking up the exact Authorization header
    // value among the tokens this stub issued and checking their stored expiry. No signature or
    // claims are read, as a standard JWT check would do.
    Map<String, Object> issued = (Map<String, Object>) jwts(state).get(String.valueOf(r.header("Authorization")));
    if (issued == null || ((Number) issued.get("exp")).longValue() < Instant.now().getEpochSecond()) {
      return tokenizerError(401, "jwt.invalid", "The payment session has expired.");
    }
    Map<String, Object> profile = (Map<String, Object>) r.jsonObject().get("profile");
    Map<String, Object> method = profile == null ? null : (Map<String, Object>) profile.get("payment-method");
    Map<String, Object> customer = profile == null ? null : (Map<String, Object>) profile.get("customer");
    if (method == null) return tokenizerError(400, "paymentMethodType.empty", "A payment method is required.");
    if (customer == null || blank(customer.get("first-name"))) return tokenizerError(400, "firstName.empty", "A first name is required.");
    if (blank(customer.get("last-name"))) return tokenizerError(400, "lastName.empty", "A last name is required.");

    String number = String.valueOf(method.get("account-number"));
    String type = String.valueOf(method.get("type"));
    Map<String, Object> result = new LinkedHashMap<>();
    if (method.containsKey("bank-id")) {
      String routing = method.get("bank-id") + String.valueOf(method.get("bank-transit-number"));
      if (!routing.matches("\\d{9}") || !number.matches("\\d{4,17}") || !(type.equals("CHQ") || type.equals("SAV"))) {
        return tokenizerError(400, "xmlProfile.notSupported", "The bank account could not be verified.");
      }
      result.put("routing-number", routing);
    } else {
      Map<String, Object> expiry = (Map<String, Object>) method.get("credit-card-expiry-date");
      if (!number.matches("\\d{13,19}") || !luhn(number)) {
        return tokenizerError(400, "pmCreditCardNumber.invalid", "The card number is not valid.");
      }
      if (expiry == null || !String.valueOf(expiry.get("month")).matches("0?[1-9]|1[0-2]") || !String.valueOf(expiry.get("year")).matches("\\d{4}")) {
        return tokenizerError(400, "pmExpiryDate.invalid", "The expiry date is not valid.");
      }
      YearMonth expires = YearMonth.of(Integer.parseInt(String.valueOf(expiry.get("year"))), Integer.parseInt(String.valueOf(expiry.get("month"))));
      if (expires.isBefore(YearMonth.now())) return tokenizerError(400, "pmExpiryDate.past", "The card has expired.");
      if (!String.valueOf(method.get("cvv")).matches("\\d{3,4}")) {
        return tokenizerError(400, "pmCreditCardVerification.invalid", "The security code is not valid.");
      }
      result.put("credit-card-expiry-date", expiry);
    }

    String token = "tok-" + UUID.randomUUID();
    Map<String, Object> tokens = state.map("paymentusTokens");
    if (tokens == null) {
      tokens = new LinkedHashMap<>();
      state.data.put("paymentusTokens", tokens);
    }
    tokens.put(token, Map.of("type", type, "lastFour", number.substring(number.length() - 4)));
    result.put("status", "ACCEPTED");
    result.put("token", token);
    result.put("type", type);
    result.put("account-number", "*".repeat(number.length() - 4) + number.substring(number.length() - 4));
    result.put("card-holder-name", method.get("card-holder-name"));
    Map<String, Object> response = new LinkedHashMap<>();
    response.put("profile-response", result);
    return StubServer.Response.ok(response);
  }

  /** A saved method or a tokenized one that this stub's tokenizer issued; null when unusable. */
  private static Map<String, Object> method(StubState state, Map<String, Object> user, Map<String, Object> details) {
    Map<String, Object> method = BulkPayRoutes.methodDetails(state, user, details);
    if (method == null || method.containsKey("id")) return method;
    Object token = "BankAccount".equals(method.get("paymentType")) ? details.get("bankAccountToken") : details.get("creditCardToken");
    Map<String, Object> tokens = state.map("paymentusTokens");
    return tokens != null && tokens.containsKey(String.valueOf(token)) ? method : null;
  }

  /** The method of an edit: a saved one by id, or a tokenized "cheque" or "card". */
  private static Map<String, Object> editedMethod(StubState state, Map<String, Object> user, Map<String, Object> json) {
    if (json == null) return null;
    if (json.get("id") != null) {
      return method(state, user, Map.of("paymentType", "Saved", "id", json.get("id")));
    }
    Map<String, Object> details = new LinkedHashMap<>();
    if ("cheque".equals(json.get("type"))) {
      details.put("paymentType", "BankAccount");
      details.put("bankAccountToken", json.get("bankToken"));
      details.put("bankAccountLastFour", json.get("lastFour"));
    } else {
      details.put("paymentType", "CreditCard");
      details.put("creditCardToken", json.get("creditCardToken"));
      details.put("cardLastFour", json.get("lastFour"));
      details.put("cardIssuer", json.get("kind"));
    }
    return method(state, user, details);
  }

  /** Records one payment and returns its BffPaymentSuccess. */
  static Map<String, Object> pay(StubState state, Map<String, Object> account, Map<String, Object> method, double amount,
      OffsetDateTime date, String channel) {
    Map<String, Object> part = new LinkedHashMap<>();
    part.put("result", "Success");
    part.put("paymentMethodDetails", BulkPayRoutes.responseDetails(method));
    part.put("ledger", BulkPayRoutes.ledger(amount, fee(account, method)));
    part.put("confirmationNumber", BulkPayRoutes.recordPayment(state, account, amount, date, method, channel));
    return part;
  }

  static Double fee(Map<String, Object> account, Map<String, Object> method) {
    return "CreditCard".equals(method.get("paymentType")) ? BulkPayRoutes.cardFee(account) : null;
  }

  @SuppressWarnings("unchecked")
  private static Map<String, Object> confirmation(Map<String, Object> account, OffsetDateTime date) {
    Map<String, Object> response = new LinkedHashMap<>();
    response.put("accountNumber", account.get("accountNumber"));
    response.put("date", DAY.format(date));
    List<Map<String, Object>> sites = (List<Map<String, Object>>) account.get("sites");
    response.put("address", sites.isEmpty() ? "" : sites.get(0).get("address") + ", " + sites.get(0).get("postalCode"));
    return response;
  }

  static Map<String, Object> overallLedger(double amount, Double fees, boolean multipleFees) {
    Map<String, Object> ledger = new LinkedHashMap<>();
    ledger.put("amount", BulkPayRoutes.money(amount));
    ledger.put("merchantFee", fees == null ? null : BulkPayRoutes.money(fees));
    ledger.put("includesMultipleMerchantFees", multipleFees);
    ledger.put("total", BulkPayRoutes.money(amount + (fees == null ? 0 : fees)));
    return ledger;
  }

  private static String nextConfirmation(StubState state) {
    Object last = state.data.get("lastConfirmationNumber");
    long next = (last instanceof Number ? ((Number) last).longValue() : 5000000000L) + 1;
    state.data.put("lastConfirmationNumber", next);
    return String.valueOf(next);
  }

  @SuppressWarnings("unchecked")
  private static List<Object> cancelled(StubState state) {
    List<Object> list = (List<Object>) state.data.get("cancelledPayments");
    if (list == null) {
      list = new ArrayList<>();
      state.data.put("cancelledPayments", list);
    }
    return list;
  }

  private static Map<String, Object> jwts(StubState state) {
    Map<String, Object> jwts = state.map("paymentJwts");
    if (jwts == null) {
      jwts = new LinkedHashMap<>();
      state.data.put("paymentJwts", jwts);
    }
    return jwts;
  }

  private static StubServer.Response tokenizerError(int status, String key, String value) {
    return StubServer.Response.json(status, Map.of("profile-response", Map.of("errors", List.of(Map.of("key", key, "value", value)))));
  }

  private static boolean luhn(String number) {
    int sum = 0;
    for (int i = 0; i < number.length(); i++) {
      int d = number.charAt(number.length() - 1 - i) - '0';
      if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
      sum += d;
    }
    return sum % 10 == 0;
  }

  private static boolean blank(Object value) {
    return value == null || String.valueOf(value).isBlank();
  }

  /** A one-page PDF showing the given lines. */
  private static byte[] pdf(List<String> lines) {
    StringBuilder text = new StringBuilder("BT /F1 12 Tf 72 720 Td 16 TL\n");
    for (String line : lines) {
      text.append('(').append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
    }
    text.append("ET");
    String[] objects = {
        "<< /Type /Catalog /Pages 2 0 R >>",
        "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
        "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
        "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
        "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
    };
    StringBuilder out = new StringBuilder("%PDF-1.4\n");
    List<Integer> offsets = new ArrayList<>();
    for (int i = 0; i < objects.length; i++) {
      offsets.add(out.length());
      out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
    }
    int xref = out.length();
    out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
    for (int offset : offsets) out.append(String.format("%010d 00000 n \n", offset));
    out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
    return out.toString().getBytes(StandardCharsets.ISO_8859_1);
  }
}
