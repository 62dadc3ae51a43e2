/*
 * Stub back end: paying several of the signed-in user's accounts at once on the BFF payments API
 * (mobile_apps_bff_payments).
 *  - POST .../payments/bulkPayment: one payment method (a saved method's id, or a tokenized bank
 *    account or card) for a list of accounts and amounts. Each account is paid on its own: the
 *    payment is recorded under "payments" with a new confirmation number and lowers the balance
 *    (or is added to the account's scheduled payments when dated after today). A bank account or
 *    card must carry a token that the stub's tokenizer (PayRoutes) issued. An account that is
 *    not the user's, an amount that is not positive, or a method type the account does not allow
 *    gives a failure row for that account instead. The answer holds a success or failure row per
 *    account and the overall status (Success, Incomplete or Failure).
 * recordPayment and the money helpers are shared with GuestPayRoutes.
 */
package com.alrirex.stub;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class BulkPayRoutes {
  private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.US);

  private BulkPayRoutes() {
  }

  static void register(StubServer server) {
    StubState state = server.state;
    server.route("POST", null, ".*/payments/bulkPayment",
        r -> PaymentMethodRoutes.withUser(state, r, user -> pay(state, user, r.jsonObject())));
  }

  @SuppressWarnings("unchecked")
  private static StubServer.Response pay(StubState state, Map<String, Object> user, Map<String, Object> body) {
    Map<String, Object> details = (Map<String, Object>) body.get("paymentMethodDetails");
    Map<String, Object> method = methodDetails(state, user, details);
    if (method == null) return UserRoutes.error(400, "400", "The payment method could not be used.");
    OffsetDateTime date = date(body.get("date"));

    List<Map<String, Object>> userAccounts = UserRoutes.accountsOf(state, user);
    List<Map<String, Object>> rows = new ArrayList<>();
    double paid = 0, fees = 0;
    int failures = 0;
    for (Map<String, Object> entry : (List<Map<String, Object>>) body.get("accounts")) {
      String number = String.valueOf(entry.get("accountNumber"));
      double amount = ((Number) entry.get("amount")).doubleValue();
      Map<String, Object> account = null;
      for (Map<String, Object> a : userAccounts) {
        if (number.equals(a.get("accountNumber"))) account = a;
      }
      Map<String, Object> row = new LinkedHashMap<>();
      row.put("accountNumber", number);
      row.put("address", account == null ? "" : siteAddress(account));
      String refusal = account == null ? "This account could not be found."
          : amount <= 0 ? "The payment amount must be more than $0.00."
          : !allows(account, (String) method.get("paymentType")) ? "This account does not accept this payment method."
          : null;
      if (refusal != null) {
        failures++;
        row.put("result", "Failure");
        row.put("errorMessage", refusal);
      } else {
        Double fee = PayRoutes.fee(account, method);
        String confirmation = recordPayment(state, account, amount, date, method, "bulk");
        paid += amount;
        if (fee != null) fees += fee;
        row.put("result", "Success");
        row.put("confirmationNumber", confirmation);
        row.put("ledger", ledger(amount, fee));
      }
      rows.add(row);
    }

    Map<String, Object> response = new LinkedHashMap<>();
    response.put("accounts", rows);
    response.put("date", DAY.format(date));
    response.put("overallPaymentStatus", failures == 0 ? "Success" : failures == rows.size() ? "Failure" : "Incomplete");
    response.put("paymentMethodDetails", responseDetails(method));
    response.put("overallPaymentLedger", PayRoutes.overallLedger(paid, fees > 0 ? fees : null, rows.size() - failures > 1 && fees > 0));
    return StubServer.Response.ok(response);
  }

  /**
   * The request's method as paymentType plus the fields a confirmation shows; a saved method's id is
   * looked up among the user's saved methods. Null when it cannot be used.
   */
  @SuppressWarnings("unchecked")
  static Map<String, Object> methodDetails(StubState state, Map<String, Object> user, Map<String, Object> details) {
    if (details == null) return null;
    String type = String.valueOf(details.get("paymentType"));
    Map<String, Object> method = new LinkedHashMap<>();
    if ("Saved".equals(type)) {
      Map<String, Object> saved = PaymentMethodRoutes.find(state, user, String.valueOf(details.get("id")));
      if (saved == null) return null;
      boolean bank = "cheque".equals(saved.get("type"));
      method.put("paymentType", bank ? "BankAccount" : "CreditCard");
      method.put("id", saved.get("id"));
      String number = String.valueOf(bank ? saved.get("lastFour") : saved.get("creditCardNumber"));
      method.put("lastFour", number.substring(Math.max(0, number.length() - 4)));
      method.put("cardIssuer", saved.get("kind"));
      return method;
    }
    return tokenizedMethod(state, details);
  }

  /**
   * A tokenized bank account or card from a payment request, or null unless its token is one this
   * stub's tokenizer issued ("paymentusTokens", see PayRoutes).
   */
  static Map<String, Object> tokenizedMethod(StubState state, Map<String, Object> details) {
    if (details == null) return null;
    Map<String, Object> issued = state.map("paymentusTokens");
    String type = String.valueOf(details.get("paymentType"));
    Map<String, Object> method = new LinkedHashMap<>();
    method.put("paymentType", type);
    if ("BankAccount".equals(type)) {
      if (issued == null || !issued.containsKey(String.valueOf(details.get("bankAccountToken")))) return null;
      method.put("lastFour", details.get("bankAccountLastFour"));
    } else if ("CreditCard".equals(type)) {
      if (issued == null || !issued.containsKey(String.valueOf(details.get("creditCardToken")))) return null;
      method.put("lastFour", details.get("cardLastFour"));
      method.put("cardIssuer", details.get("cardIssuer"));
    } else {
      return null;
    }
    return method;
  }

  /** The method as BffPaymentMethodDetailsResponse shows it. */
  static Map<String, Object> responseDetails(Map<String, Object> method) {
    Map<String, Object> details = new LinkedHashMap<>();
    details.put("paymentType", method.get("paymentType"));
    if ("BankAccount".equals(method.get("paymentType"))) {
      details.put("bankAccountLastFour", method.get("lastFour"));
    } else {
      details.put("cardLastFour", method.get("lastFour"));
      details.put("cardIssuer", method.get("cardIssuer"));
    }
    return details;
  }

  /** Whether the account takes a BankAccount or CreditCard payment. */
  static boolean allows(Map<String, Object> account, String paymentType) {
    List<?> types = (List<?>) account.get("allowedPaymentTypes");
    if ("BankAccount".equals(paymentType)) return types.contains("cheque");
    return types.contains("card") || types.contains("credit");
  }

  static Double cardFee(Map<String, Object> account) {
    Map<?, ?> fee = (Map<?, ?>) account.get("merchantFee");
    Object card = fee == null ? null : fee.get("cardFee");
    return card == null ? null : Double.valueOf(String.valueOf(card));
  }

  /**
   * Records one payment under "payments" and returns its new confirmation number. A payment dated
   * today or earlier lowers the account's balance; a later one becomes a scheduled payment.
   */
  @SuppressWarnings("unchecked")
  static String recordPayment(StubState state, Map<String, Object> account, double amount, OffsetDateTime date,
      Map<String, Object> method, String channel) {
    Object last = state.data.get("lastConfirmationNumber");
    long next = (last instanceof Number ? ((Number) last).longValue() : 5000000000L) + 1;
    state.data.put("lastConfirmationNumber", next);
    String confirmation = String.valueOf(next);

    boolean scheduled = date.toLocalDate().isAfter(LocalDate.now(date.getOffset()));
    if (scheduled) {
      Map<String, Object> entry = new LinkedHashMap<>();
      entry.put("activityType", "Scheduled");
      entry.put("date", date.toString());
      entry.put("id", confirmation);
      entry.put("amount", amount);
      entry.put("type", "BankAccount".equals(method.get("paymentType")) ? "cheque" : "card");
      entry.put("kind", method.get("cardIssuer") == null ? "Checking" : method.get("cardIssuer"));
      entry.put("paymentMethodAccountNumber", method.get("lastFour"));
      entry.put("paymentMethod", Map.of("id", String.valueOf(method.getOrDefault("id", ""))));
      entry.put("allowedActions", List.of("edit", "delete"));
      entry.put("isPending", true);
      ((List<Object>) account.get("scheduledPayments")).add(entry);
    } else {
      Map<String, Object> due = (Map<String, Object>) ((Map<String, Object>) account.get("balance")).get("totalAmountDue");
      double balance = ((Number) due.get("amount")).doubleValue();
      due.put("amount", Math.round((balance - amount) * 100) / 100.0);
    }

    List<Object> payments = (List<Object>) state.data.get("payments");
    if (payments == null) {
      payments = new ArrayList<>();
      state.data.put("payments", payments);
    }
    Map<String, Object> payment = new LinkedHashMap<>();
    payment.put("confirmationNumber", confirmation);
    payment.put("channel", channel);
    payment.put("accountNumber", account.get("accountNumber"));
    payment.put("amount", amount);
    payment.put("date", date.withOffsetSameInstant(ZoneOffset.UTC).toString());
    payment.put("paymentType", method.get("paymentType"));
    payment.put("lastFour", method.get("lastFour"));
    payment.put("scheduled", scheduled);
    payments.add(payment);
    return confirmation;
  }

  /** A request's date as the app's DateTypeAdapter writes it (ISO, with an offset or a zone). */
  static OffsetDateTime date(Object value) {
    return ZonedDateTime.parse(String.valueOf(value)).toOffsetDateTime();
  }

  static Map<String, Object> ledger(double amount, Double fee) {
    Map<String, Object> ledger = new LinkedHashMap<>();
    ledger.put("amount", money(amount));
    ledger.put("merchantFee", fee == null ? null : money(fee));
    return ledger;
  }

  static String money(double value) {
    return String.format(Locale.US, "$%,.2f", value);
  }

  private static String siteAddress(Map<String, Object> account) {
    List<?> sites = (List<?>) account.get("sites");
    return sites == null || sites.isEmpty() ? "" : String.valueOf(((Map<?, ?>) sites.get(0)).get("address"));
  }
}
