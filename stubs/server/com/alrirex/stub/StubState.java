/*
 * The stub back end's state, in memory: what stubs/data/stub-seed.json holds (users, accounts,
 * sites, bills, payments, programs, outages, the bootstrap file), changed by the requests served.
 * Each test starts from a fresh seeded copy.
 */
package com.alrirex.stub;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

public final class StubState {
  public final Map<String, Object> data;

  public StubState(Map<String, Object> data) {
    this.data = data;
  }

  public static StubState seeded() {
    return new StubState(seed());
  }

  /** Back to the seed, as at the start of each test. */
  public synchronized void reset() {
    data.clear();
    data.putAll(seed());
  }

  @SuppressWarnings("unchecked")
  private static Map<String, Object> seed() {
    try (InputStream in = StubState.class.getResourceAsStream("/stub-seed.json")) {
      return (Map<String, Object>) Json.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  @SuppressWarnings("unchecked")
  public Map<String, Object> map(String key) {
    return (Map<String, Object>) data.get(key);
  }

  @SuppressWarnings("unchecked")
  public List<Map<String, Object>> list(String key) {
    return (List<Map<String, Object>>) data.get(key);
  }
}
