// Build step run by exec-maven-plugin (JDK single-file source launcher) before the tests: it makes
// what lets the app reach the stub server by the names it already uses, with no change to the app.
//  - <out>/hosts: every host name in EndpointConstants.kt mapped to the stub's loopback address,
//    for the test JVM's -Djdk.net.hosts.file;
//  - <out>/stub.p12: the stub server's key pair, with those names as the certificate's SANs;
//  - <out>/trust.p12: a trust store holding that certificate, for -Djavax.net.ssl.trustStore.
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;

public class StubSetup {
  public static void main(String[] args) throws Exception {
    Path constants = Paths.get(args[0]), out = Paths.get(args[1]);
    String address = args[2], keytool = Paths.get(System.getProperty("java.home"), "bin", "keytool").toString();
    Set<String> hosts = new TreeSet<>();
    Matcher m = Pattern.compile("https://([A-Za-z0-9.-]+)").matcher(Files.readString(constants));
    while (m.find()) hosts.add(m.group(1));
    Files.createDirectories(out);
    StringBuilder file = new StringBuilder();
    for (String h : hosts) file.append(address).append(' ').append(h).append('\n');
    Path hostsFile = out.resolve("hosts");
    if (Files.exists(hostsFile) && Files.readString(hostsFile).equals(file.toString()) && Files.exists(out.resolve("trust.p12"))) return;
    Files.writeString(hostsFile, file.toString());
    for (String f : List.of("stub.p12", "stub.pem", "trust.p12")) Files.deleteIfExists(out.resolve(f));
    StringBuilder san = new StringBuilder("SAN=");
    for (String h : hosts) san.append(san.length() > 4 ? "," : "").append("dns:").append(h);
    run(keytool, "-genkeypair", "-alias", "stub", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
        "-dname", "CN=stub", "-ext", san.toString(), "-keystore", out.resolve("stub.p12").toString(),
        "-storetype", "PKCS12", "-storepass", "changeit");
    run(keytool, "-exportcert", "-rfc", "-alias", "stub", "-keystore", out.resolve("stub.p12").toString(),
        "-storepass", "changeit", "-file", out.resolve("stub.pem").toString());
    run(keytool, "-importcert", "-noprompt", "-alias", "stub", "-file", out.resolve("stub.pem").toString(),
        "-keystore", out.resolve("trust.p12").toString(), "-storetype", "PKCS12", "-storepass", "changeit");
    System.out.println("[stub] " + hosts.size() + " host names -> " + address + ", certificate in " + out);
  }

  static void run(String... cmd) throws Exception {
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd));
  }
}
