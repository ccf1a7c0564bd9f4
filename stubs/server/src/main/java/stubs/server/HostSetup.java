/*
 * Part of the backend stand-in (see BackendServer): points the app's hosts at this machine without
 * changing the URLs in the code. It collects every host named in an http(s):// URL under a source
 * directory, and each host name given to a host field or variable (the MQTT broker's, see
 * MqttBroker), and writes, into the output directory:
 *   hosts       those hosts (and localhost) -> 127.0.0.1, for -Djdk.net.hosts.file
 *   server.p12  a self-signed key pair for all of them, the stand-in's HTTPS key store
 *   trust.p12   its certificate alone, for -Djavax.net.ssl.trustStore
 * The stores are made with the JDK's keytool; both use the password BackendServer.STORE_PASS.
 * Arguments: sourceDir [outDir]; outDir defaults to backend/ beside the classes.
 */
package stubs.server;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

public final class HostSetup {
    private static final Pattern URL_HOST = Pattern.compile("https?://([A-Za-z0-9-]+(?:\\.[A-Za-z0-9-]+)+)"
            + "|[Hh]ost\\s*=\\s*\"([A-Za-z0-9-]+(?:\\.[A-Za-z0-9-]+)+)\"");

    private HostSetup() {
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 1) {
            System.err.println("usage: HostSetup sourceDir [outDir]");
            System.exit(2);
        }
        Path out = args.length > 1 ? Path.of(args[1]) : BackendServer.defaultDir();
        TreeSet<String> hosts = new TreeSet<>();
        try (Stream<Path> files = Files.walk(Path.of(args[0]))) {
            for (Path f : (Iterable<Path>) files::iterator) {
                String n = f.getFileName().toString();
                if (!Files.isRegularFile(f) || !(n.endsWith(".java") || n.endsWith(".kt"))) continue;
                Matcher m = URL_HOST.matcher(new String(Files.readAllBytes(f), StandardCharsets.UTF_8));
                while (m.find()) {
                    String h = (m.group(1) != null ? m.group(1) : m.group(2)).toLowerCase();
                    if (!h.matches("[0-9.]+")) hosts.add(h);
                }
            }
        }
        Files.createDirectories(out);

        // With jdk.net.hosts.file set, names missing from the file do not resolve at all, so
        // localhost and this machine's own name are listed too.
        StringBuilder file = new StringBuilder("127.0.0.1 localhost\n");
        try {
            String self = InetAddress.getLocalHost().getHostName();
            if (!self.equals("localhost") && !hosts.contains(self)) file.append("127.0.0.1 ").append(self).append('\n');
        } catch (IOException ignored) {
        }
        StringBuilder san = new StringBuilder("SAN=dns:localhost,ip:127.0.0.1");
        for (String h : hosts) {
            file.append("127.0.0.1 ").append(h).append('\n');
            san.append(",dns:").append(h);
        }
        Files.writeString(out.resolve("hosts"), file);

        Path keyStore = out.resolve("server.p12");
        Path cert = out.resolve("server.crt");
        Path trust = out.resolve("trust.p12");
        Files.deleteIfExists(keyStore);
        Files.deleteIfExists(trust);
        String pass = BackendServer.STORE_PASS;
        keytool("-genkeypair", "-alias", "backend", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=backend stand-in", "-ext", san.toString(), "-storetype", "PKCS12",
                "-keystore", keyStore.toString(), "-storepass", pass, "-keypass", pass);
        keytool("-exportcert", "-rfc", "-alias", "backend", "-keystore", keyStore.toString(), "-storepass", pass,
                "-file", cert.toString());
        keytool("-importcert", "-noprompt", "-alias", "backend", "-file", cert.toString(), "-storetype", "PKCS12",
                "-keystore", trust.toString(), "-storepass", pass);
        System.out.println(hosts.size() + " hosts -> 127.0.0.1; wrote " + out.resolve("hosts") + ", " + keyStore + ", " + trust);
    }

    private static void keytool(String... args) throws IOException, InterruptedException {
        List<String> cmd = new ArrayList<>();
        cmd.add(Path.of(System.getProperty("java.home"), "bin", "keytool").toString());
        cmd.addAll(List.of(args));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IOException("keytool " + args[0] + " failed");
    }
}
