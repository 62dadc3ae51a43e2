/*
 * Stub back end: outage information, outage status, site search, outage and power-line reports,
 * and the outage map page. State lives under the seed's "outage" key; addresses come from the
 * seed's "premises" (whose address type-ahead GuestPayRoutes serves).
 *  - GET /situations.json, /alert.json, /config.json (outage_information_endpoint): the totals, with
 *    every open outage at a premise counted in customersAffected; the storm alert (404 when there
 *    is none); the photo upload settings.
 *  - GET .../sites?phone= (outage_phone_search_endpoint): the premises served under that phone.
 *  - GET .../mobileOutageBff/v3/outage-status?premise= (outage_report_endpoint): the premise's
 *    status (its summary and icon for the saved-location rows), built from its open outage and
 *    reported downed lines.
 *  - POST .../mobileOutageBff/v1/outageSummary: an outage or downed-line report. It is stored, and
 *    a report of lost power opens an outage at the premise, which the totals then count.
 *  - POST .../mobileOutageBff/v3/picture (multipart, part "picture"): stores the photo, returns its
 *    imageId.
 *  - POST .../mobileOutageBff/v3/outageSummary: a power-line problem report, whose attachments must
 *    be stored photos.
 *  - GET / on the map host, GET / and /map on the outage host: the outage map page, listing the
 *    open outages.
 */
package com.alrirex.stub;

import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class OutageRoutes {
  static final String INFO_HOST = "outage.alrirex.com";
  static final String API_HOST = "api.customer.sites.alrirex.com";
  static final String MAP_HOST = "d1ff4iuzxu9t4h.cloudfront.net";

  private OutageRoutes() {
  }

  static void register(StubServer server) {
    StubState state = server.state;
    server.route("GET", INFO_HOST, "/situations\\.json", r -> StubServer.Response.ok(situations(state)));
    server.route("GET", INFO_HOST, "/alert\\.json", r -> alert(state));
    server.route("GET", INFO_HOST, "/config\\.json", r -> StubServer.Response.ok(outage(state).get("config")));
    server.route("GET", INFO_HOST, "/map", r -> mapPage(state));
    server.route("GET", INFO_HOST, "/", r -> mapPage(state));
    server.route("GET", MAP_HOST, "/", r -> mapPage(state));
    server.route("GET", API_HOST, ".*/sites", r -> sitesByPhone(state, r.query.get("phone")));
    server.route("GET", API_HOST, ".*/mobileOutageBff/v3/outage-status", r -> status(state, r.query.get("premise")));
    server.route("POST", API_HOST, ".*/mobileOutageBff/v1/outageSummary", r -> outageReport(state, r.jsonObject()));
    server.route("POST", API_HOST, ".*/mobileOutageBff/v3/picture", r -> picture(state, r));
    server.route("POST", API_HOST, ".*/mobileOutageBff/v3/outageSummary", r -> powerLineReport(state, r.jsonObject()));
  }

  @SuppressWarnings("unchecked")
  static Map<String, Object> outage(StubState state) {
    return state.map("outage");
  }

  @SuppressWarnings("unchecked")
  static Map<String, Object> site(StubState state, String premiseId) {
    Map<String, Object> sites = (Map<String, Object>) outage(state).get("sites");
    return premiseId == null ? null : (Map<String, Object>) sites.get(premiseId);
  }

  @SuppressWarnings("unchecked")
  static List<Map<String, Object>> list(StubState state, String key) {
    return (List<Map<String, Object>>) outage(state).computeIfAbsent(key, k -> new ArrayList<>());
  }

  private static Map<String, Object> premise(StubState state, String premiseId) {
    for (Map<String, Object> p : state.list("premises")) {
      if (String.valueOf(p.get("premiseId")).equals(premiseId)) return p;
    }
    return null;
  }

  @SuppressWarnings("unchecked")
  private static Map<String, Object> openOutage(StubState state, String premiseId) {
    Map<String, Object> site = site(state, premiseId);
    return site == null ? null : (Map<String, Object>) site.get("outage");
  }

  private static String now() {
    return OffsetDateTime.now(ZoneOffset.ofHours(-4)).withNano(0).toString();
  }

  private static long number(Object value) {
    return value == null ? 0 : ((Number) value).longValue();
  }

  /** The totals: the seed's count for the rest of the service area plus every open outage here. */
  @SuppressWarnings("unchecked")
  static Map<String, Object> situations(StubState state) {
    Map<String, Object> outage = outage(state);
    long total = number(outage.get("totalCustomers"));
    long affected = number(outage.get("customersAffected"));
    for (Object site : ((Map<String, Object>) outage.get("sites")).values()) {
      Map<String, Object> open = (Map<String, Object>) ((Map<String, Object>) site).get("outage");
      if (open != null) affected += number(open.get("customers"));
    }
    Map<String, Object> s = new LinkedHashMap<>();
    s.put("lastUpdated", now());
    s.put("totalCustomers", String.valueOf(total));
    s.put("customersAffected", String.valueOf(affected));
    s.put("customersWithPower", String.valueOf(total - affected));
    s.put("percentageWithPower", Math.round((total - affected) * 1000.0 / total) / 10.0);
    return s;
  }

  private static StubServer.Response alert(StubState state) {
    Object alert = outage(state).get("alert");
    if (alert == null) return UserRoutes.error(404, "404", "There is no alert.");
    return StubServer.Response.ok(alert);
  }

  @SuppressWarnings("unchecked")
  private static StubServer.Response sitesByPhone(StubState state, String phone) {
    String digits = phone == null ? "" : phone.replaceAll("\\D", "");
    List<Map<String, Object>> results = new ArrayList<>();
    for (Map<String, Object> p : state.list("premises")) {
      String id = String.valueOf(p.get("premiseId"));
      Map<String, Object> site = site(state, id);
      if (site == null || digits.isEmpty() || !((List<Object>) site.get("phones")).contains(digits)) continue;
      Map<String, Object> address = (Map<String, Object>) p.get("serviceAddress");
      Map<String, Object> r = new LinkedHashMap<>();
      r.put("site_id", id);
      r.put("address", address.get("houseNumber") + " " + address.get("streetName"));
      r.put("postal_Code", address.get("zipCode"));
      r.put("location", Map.of("latitude", site.get("latitude"), "longitude", site.get("longitude")));
      results.add(r);
    }
    return StubServer.Response.ok(Map.of("results", results));
  }

  @SuppressWarnings("unchecked")
  private static StubServer.Response status(StubState state, String premiseId) {
    Map<String, Object> site = site(state, premiseId);
    if (site == null || premise(state, premiseId) == null) {
      return UserRoutes.error(404, "404.PremiseNotFound", "We could not find this address.");
    }
    Map<String, Object> open = (Map<String, Object>) site.get("outage");
    boolean downWire = Boolean.TRUE.equals(site.get("downWire"));
    Map<String, Object> s = new LinkedHashMap<>();
    Map<String, Object> status = new LinkedHashMap<>();
    if (open != null) {
      s.put("mode", "OUTAGE");
      s.put("id", open.get("id"));
      s.put("outage", true);
      s.put("startDate", open.get("startDate"));
      status.put("code", "OFF");
      status.put("icon", "PowerOff");
      status.put("message", "Your power is out");
      status.put("details", "We know about the outage at this address and crews are working on it.");
      status.put("channelData", Map.of("alert", Map.of("message", "*Power outage* at this address.")));
      s.put("estimate", Map.of("code", "ESTIMATE", "message", open.get("estimate"), "details", "Estimates can change as crews assess the damage."));
      s.put("cause", Map.of("code", "CAUSE", "message", open.get("cause")));
      if (open.get("engineering") != null) s.put("engineering", Map.of("icon", "ENGINEERING", "details", open.get("engineering")));
    } else {
      s.put("mode", "NONE");
      s.put("outage", false);
      status.put("code", "ON");
      status.put("icon", "PowerOn");
      status.put("message", "Your power is on");
      status.put("details", "We don't see an outage at this address.");
    }
    status.put("summary", status.get("message"));
    s.put("downWire", downWire);
    s.put("status", status);
    s.put("eligibility", Map.of("code", site.get("eligibility")));
    return StubServer.Response.ok(s);
  }

  /** A report number, as the confirmation screens show it. */
  private static String nextReportNumber(StubState state) {
    long next = number(outage(state).get("lastReport")) + 1;
    outage(state).put("lastReport", next);
    return "R" + next;
  }

  private static Map<String, Object> confirmation(String number, String message, String details, Map<String, Object> open) {
    Map<String, Object> r = new LinkedHashMap<>();
    r.put("mode", open == null ? "NONE" : "OUTAGE");
    r.put("id", number);
    r.put("startDate", now());
    r.put("downWire", null);
    r.put("outage", open != null);
    r.put("status", null);
    r.put("estimate", open == null ? null : Map.of("code", "ESTIMATE", "message", open.get("estimate")));
    r.put("cause", null);
    r.put("code", "200");
    r.put("confirmation", number);
    r.put("confirmationDetails", Map.of("code", "200", "message", message, "details", details));
    r.put("empathy", null);
    return r;
  }

  @SuppressWarnings("unchecked")
  private static StubServer.Response outageReport(StubState state, Map<String, Object> body) {
    String premiseId = String.valueOf(body.get("premise"));
    Map<String, Object> site = site(state, premiseId);
    if (site == null) return UserRoutes.error(400, "400.PremiseNotFound", "We could not find this address.");
    Map<String, Object> problem = (Map<String, Object>) body.get("problem");
    Map<String, Object> symptoms = problem == null ? Map.of() : (Map<String, Object>) problem.get("symptoms");
    boolean downWire = symptoms.get("wireDownPoleToPole") != null && !Boolean.FALSE.equals(symptoms.get("wireDownPoleToPole"))
        || symptoms.get("wireDownPoleToBuilding") != null && !Boolean.FALSE.equals(symptoms.get("wireDownPoleToBuilding"));
    boolean powerOut = Boolean.TRUE.equals(symptoms.get("powerOut")) || Boolean.TRUE.equals(symptoms.get("partialPowerOut"));

    String number = nextReportNumber(state);
    Map<String, Object> report = new LinkedHashMap<>(body);
    report.put("number", number);
    report.put("type", downWire ? "downedLine" : "outage");
    list(state, "reports").add(report);

    if (downWire) site.put("downWire", true);
    if (powerOut && site.get("outage") == null) {
      Map<String, Object> open = new LinkedHashMap<>();
      open.put("id", "OUT-" + number);
      open.put("customers", 1);
      open.put("startDate", now());
      open.put("cause", "Under investigation");
      open.put("estimate", "We are working on an estimate for restoring your power.");
      site.put("outage", open);
    }
    String message = downWire ? "Thank you for reporting a downed power line" : "Thank you for reporting your outage";
    String details = "Your report number is " + number + ".";
    return StubServer.Response.ok(confirmation(number, message, details, openOutage(state, premiseId)));
  }

  private static StubServer.Response picture(StubState state, StubServer.Request r) {
    String type = r.header("Content-Type");
    int b = type == null ? -1 : type.indexOf("boundary=");
    if (b < 0) return UserRoutes.error(400, "400", "A multipart body is required.");
    String body = new String(r.body, StandardCharsets.ISO_8859_1);
    String boundary = "--" + type.substring(b + 9).replace("\"", "");
    for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
      int split = part.indexOf("\r\n\r\n");
      if (split < 0 || !part.substring(0, split).contains("name=\"picture\"")) continue;
      String headers = part.substring(0, split);
      int length = part.length() - split - 4 - (part.endsWith("\r\n") ? 2 : 0);
      java.util.regex.Matcher name = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
      String imageId = "IMG" + (list(state, "pictures").size() + 1);
      Map<String, Object> picture = new LinkedHashMap<>();
      picture.put("imageId", imageId);
      picture.put("fileName", name.find() ? name.group(1) : "");
      picture.put("bytes", length);
      list(state, "pictures").add(picture);
      return StubServer.Response.ok(Map.of("imageId", imageId));
    }
    return UserRoutes.error(400, "400", "The picture part is missing.");
  }

  @SuppressWarnings("unchecked")
  private static StubServer.Response powerLineReport(StubState state, Map<String, Object> body) {
    Map<String, Object> location = (Map<String, Object>) body.get("location");
    String premiseId = location == null ? null : String.valueOf(location.get("premiseId"));
    Map<String, Object> site = site(state, premiseId);
    if (site == null) return UserRoutes.error(400, "400.PremiseNotFound", "We could not find this address.");
    Map<String, Object> problem = (Map<String, Object>) body.get("problem");
    List<Object> attachments = problem == null || problem.get("attachments") == null ? List.of() : (List<Object>) problem.get("attachments");
    for (Object id : attachments) {
      boolean stored = list(state, "pictures").stream().anyMatch(p -> p.get("imageId").equals(id));
      if (!stored) return UserRoutes.error(400, "400.UnknownAttachment", "A photo could not be found. Please upload it again.");
    }
    String number = nextReportNumber(state);
    Map<String, Object> report = new LinkedHashMap<>(body);
    report.put("number", number);
    report.put("type", "powerLineProblem");
    list(state, "reports").add(report);
    return StubServer.Response.ok(confirmation(number, "Thank you for reporting a power line problem",
        "Your report number is " + number + ".", openOutage(state, premiseId)));
  }

  /** The outage map page: the totals and each open outage, from the same state as the app's calls. */
  @SuppressWarnings("unchecked")
  private static StubServer.Response mapPage(StubState state) {
    Map<String, Object> totals = situations(state);
    StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><title>Outage Map</title></head><body>");
    html.append("<h1>Outage Map</h1><p id=\"totals\">").append(totals.get("customersAffected"))
        .append(" customers affected, ").append(totals.get("percentageWithPower")).append("% with power</p><ul>");
    for (Map<String, Object> p : state.list("premises")) {
      String id = String.valueOf(p.get("premiseId"));
      Map<String, Object> open = openOutage(state, id);
      if (open == null) continue;
      Map<String, Object> address = (Map<String, Object>) p.get("serviceAddress");
      html.append("<li>").append(address.get("houseNumber")).append(' ').append(address.get("streetName"))
          .append(": ").append(open.get("cause")).append("</li>");
    }
    html.append("</ul></body></html>");
    return new StubServer.Response(200, "text/html; charset=utf-8", html.toString().getBytes(StandardCharsets.UTF_8));
  }
}
