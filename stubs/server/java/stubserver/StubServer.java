/*
 * Backend stand-in (README fragment)
 * ==================================
 * This is a stand-in for the app's backend, not the real one: a small working server that keeps
 * its state in memory, starting from stubs/server/seed.json. It answers the app's hosts
 * (Api.APP_DOMAIN www.dealerapp.example, DCC_DOMAIN, PATCH_DOMAIN, H5_DOMAIN, the points host of
 * http2.RetrofitHelper, the events host of PointEventService, the collector host of
 * UserModel.saveAppVisitInfo and the download hosts) on 127.0.0.1: https on port 443, http on 80.
 *
 * Pointing the app at it is a JVM setting, not an edit of the app's URLs:
 *   -Djdk.net.hosts.file=stubs/server/hosts              (every host name above -> 127.0.0.1)
 *   -Djavax.net.ssl.trustStore=target/stub-tls/truststore.p12
 *   -Djavax.net.ssl.trustStorePassword=changeit -Djavax.net.ssl.trustStoreType=PKCS12
 * The key store (target/stub-tls/server.p12) and trust store are made at build time by keytool;
 * when they are missing the server makes them itself on start (JDK keytool), before it or any
 * client opens a TLS connection.
 *
 * Start: in a test or the start command, StubServer.start() (idempotent, same JVM); by hand,
 *   java -cp <gson jar>:<classes> stubserver.StubServer      (as root for ports 443/80)
 * Properties: stubserver.root (project folder, default user.dir), stubserver.seed,
 * stubserver.hosts, stubserver.tls.dir, stubserver.httpsPort, stubserver.httpPort.
 *
 * Log in: seeded phones and passwords are in seed.json. The SMS code the server "sends" is random
 * and written to its log as "[stub-server] SMS code for <phone>: <code>"; a test reads it with
 * StubServer.smsCode(phone). A spent or unknown token gets HTTP 401 with envelope code 401.
 * WeChat pay is billing: its stand-in answers unpaid; only StubServer.markOrderPaid(orderNo),
 * called by a test, marks an order paid.
 */
package stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

public final class StubServer {

    public static final String STORE_PASSWORD = "changeit";
    private static StubServer running;

    final Backend backend;
    private final Path root;
    private HttpsServer https;
    private HttpServer http;
    private ExecutorService pool;

    private StubServer(Path root) throws IOException {
        this.root = root;
        this.backend = new Backend(file("stubserver.seed", "stubs/server/seed.json"));
    }

    // ---------------------------------------------------------------- entry points

    /** Starts the server once per JVM; later calls return the running one. */
    public static synchronized StubServer start() {
        if (running != null) {
            return running;
        }
        try {
            StubServer s = new StubServer(Paths.get(System.getProperty("stubserver.root", System.getProperty("user.dir"))));
            s.open();
            running = s;
            return s;
        } catch (Exception e) {
            throw new IllegalStateException("stub server failed to start: " + e, e);
        }
    }

    public static synchronized void stop() {
        if (running != null) {
            running.https.stop(0);
            running.http.stop(0);
            running.pool.shutdownNow();
            running = null;
        }
    }

    public static void main(String[] args) throws Exception {
        start();
        log("running; stop with Ctrl-C");
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- test accessors

    /** The last SMS code sent to this phone (null if none is pending). */
    public static String smsCode(String phone) {
        return start().backend.smsCode(phone);
    }

    /** Billing is a test's call only: marks a WeChat-pay order paid. False if no such order. */
    public static boolean markOrderPaid(String orderNo) {
        return start().backend.markOrderPaid(orderNo);
    }

    /** Spends every token of the user with this phone, as a login elsewhere would. */
    public static void spendTokens(String phone) {
        start().backend.spendTokens(phone);
    }

    /** Throws away all state and loads the seed again. */
    public static void reset() {
        start().backend.reset();
    }

    public static Backend backend() {
        return start().backend;
    }

    static void log(String s) {
        System.out.println("[stub-server] " + s);
    }

    // ---------------------------------------------------------------- sockets and TLS

    private Path file(String property, String def) {
        String p = System.getProperty(property);
        return p != null ? Paths.get(p) : root.resolve(def);
    }

    private void open() throws Exception {
        List<String> hosts = readHosts(file("stubserver.hosts", "stubs/server/hosts"));
        SSLContext tls = tlsContext(file("stubserver.tls.dir", "target/stub-tls"), hosts);
        InetAddress lo = InetAddress.getByName("127.0.0.1");
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        https = HttpsServer.create(new InetSocketAddress(lo, Integer.getInteger("stubserver.httpsPort", 443)), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls));
        https.createContext("/", this::handle);
        https.setExecutor(pool);
        http = HttpServer.create(new InetSocketAddress(lo, Integer.getInteger("stubserver.httpPort", 80)), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        https.start();
        http.start();
        log("listening on https " + https.getAddress() + " and http " + http.getAddress() + " for " + hosts);
    }

    static List<String> readHosts(Path hostsFile) throws IOException {
        Set<String> names = new LinkedHashSet<>();
        for (String line : Files.readAllLines(hostsFile, StandardCharsets.UTF_8)) {
            String l = line.replaceAll("#.*", "").trim();
            if (l.isEmpty()) {
                continue;
            }
            String[] parts = l.split("\\s+");
            for (int i = 1; i < parts.length; i++) {
                if (!parts[i].equals("localhost")) {
                    names.add(parts[i]);
                }
            }
        }
        return new ArrayList<>(names);
    }

    private static SSLContext tlsContext(Path dir, List<String> hosts) throws Exception {
        Path keyStore = dir.resolve("server.p12");
        Path trustStore = dir.resolve("truststore.p12");
        if (!Files.exists(keyStore) || !Files.exists(trustStore)) {
            makeCertificate(dir, hosts);
        }
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keyStore)) {
            ks.load(in, STORE_PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, STORE_PASSWORD.toCharArray());
        SSLContext ctx = SSLContext.getInstance("TLS");
        // An empty (not null) trust manager list keeps the JVM's default trust store unread here.
        ctx.init(kmf.getKeyManagers(), new TrustManager[0], null);
        return ctx;
    }

    /** Same commands as the build's keytool step: key pair with every host as SAN, then trust store. */
    private static void makeCertificate(Path dir, List<String> hosts) throws Exception {
        Files.createDirectories(dir);
        Files.deleteIfExists(dir.resolve("server.p12"));
        Files.deleteIfExists(dir.resolve("truststore.p12"));
        StringBuilder san = new StringBuilder("SAN=");
        for (String h : hosts) {
            san.append("dns:").append(h).append(',');
        }
        san.append("dns:localhost,ip:127.0.0.1");
        String keytool = Paths.get(System.getProperty("java.home"), "bin", "keytool").toString();
        String server = dir.resolve("server.p12").toString();
        String cert = dir.resolve("server.crt").toString();
        run(keytool, "-genkeypair", "-alias", "stub", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=" + hosts.get(0), "-ext", san.toString(), "-storetype", "PKCS12",
                "-keystore", server, "-storepass", STORE_PASSWORD, "-keypass", STORE_PASSWORD);
        run(keytool, "-exportcert", "-rfc", "-alias", "stub", "-keystore", server, "-storepass", STORE_PASSWORD,
                "-file", cert);
        run(keytool, "-importcert", "-noprompt", "-alias", "stub", "-file", cert, "-storetype", "PKCS12",
                "-keystore", dir.resolve("truststore.p12").toString(), "-storepass", STORE_PASSWORD);
        log("made certificate in " + dir);
    }

    private static void run(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            throw new IOException("keytool failed: " + out);
        }
    }

    // ---------------------------------------------------------------- requests

    private void handle(HttpExchange ex) throws IOException {
        try {
            String host = ex.getRequestHeaders().getFirst("Host");
            String path = ex.getRequestURI().getPath();
            byte[] raw = ex.getRequestBody().readAllBytes();
            Backend.Reply reply = backend.call(host == null ? "" : host.replaceAll(":\\d+$", ""), path,
                    ex.getRequestHeaders(), ex.getRequestURI().getRawQuery(), new String(raw, StandardCharsets.UTF_8));
            send(ex, reply.status, reply.contentType, reply.body);
        } catch (Throwable t) {
            log("error on " + ex.getRequestURI() + ": " + t);
            t.printStackTrace();
            JsonObject e = Backend.envelope(500, "服务器内部错误", null);
            send(ex, 500, "application/json;charset=utf-8", e.toString().getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        Headers h = ex.getResponseHeaders();
        h.set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
