/*
 * Stub back end: the bootstrap file (GET /AlriRexApp/bootstrap on dte_endpoint's host), served from
 * the seed's "bootstrap" entry, which tests and the debug settings may change.
 */
package com.alrirex.stub;

final class BootstrapRoutes {
  private BootstrapRoutes() {
  }

  static void register(StubServer server) {
    server.route("GET", null, "/AlriRexApp/bootstrap", r -> StubServer.Response.ok(server.state.map("bootstrap")));
  }
}
