/*
 * Backend stand-in (README fragment)
 * ==================================
 * This is a stand-in for the app's backend, not the real one: a small working server that keeps
 * its state in memory, starting from stubs/server/seed.json (users, dealers, brands/series/models,
 * provinces/cities, used and new cars, purchase requests, offers, bids, banners, coupons, points
 * goods, messages, news ...). Writes change that state and later reads show them; lists honour the
 * paging (start/size, pageNo/pageSize, page/rows) and the filters the request carries. It answers:
 *   Api.APP_DOMAIN www.dealerapp.example/csb/... (base layer Retrofit, the five mvp.model.api.service
 *   interfaces), the points host of http2.RetrofitHelper (http, port 80), the events host and the
 *   open-app host of PointEventService, the collector host of UserModel.saveAppVisitInfo, the
 *   download hosts (PATCH_DOMAIN, download.example: files listed in the seed's "downloads", else 404)
 *   and the Aliyun OSS endpoint of the served OSS SDK (uploads signed with the credentials that
 *   getOSSAccessInfo hands out; the picture hosts show the stored objects).
 * Routing: one table in Backend.routes(), keyed by the last path segment; every answer is the
 * envelope the app reads: {"code":0,"msg":..,"flag":true,"data":..}; a refused request has code 1
 * and flag false; a spent or unknown token gets HTTP 401 with envelope code 401.
 *
 * Pointing the app at it is a JVM setting, not an edit of the app's URLs (https on 443, http on 80):
 *   -Djdk.net.hosts.file=stubs/server/hosts        (every host name -> 127.0.0.1)
 *   -Djavax.net.ssl.trustStore=target/stub-tls/truststore.p12 -Djavax.net.ssl.trustStorePassword=changeit
 * The key store target/stub-tls/server.p12 and that trust store are made by the JDK's keytool with
 * every name of the hosts file as SAN; when they are missing or made for other names, the server
 * makes them itself on start, before it or any client opens a TLS connection (the tests start it
 * from a surefire run listener, before the app's HTTP clients read the trust store).
 *
 * Start: a test or the start command calls StubServer.start() (once per JVM, idempotent, also from
 * Robolectric sandbox class loaders); by hand, as root for ports 443/80:
 *   java -cp <gson jar>:<compiled stubs/server/java> stubserver.StubServer
 * Properties: stubserver.root (project folder, default user.dir), stubserver.seed, stubserver.hosts,
 * stubserver.tls.dir, stubserver.httpsPort, stubserver.httpPort.
 *
 * Log in: seeded phones 13800000001 and 13800000002 have the password abc123; any phone can log in
 * by SMS code (an unknown phone becomes a new user). The code the server "sends" is random and is
 * written to its log as "[stub-server] SMS code for <phone>: <code>"; a test reads it with
 * StubServer.smsCode(phone). A new login spends the user's earlier token; StubServer.spendTokens(phone)
 * does the same for a test. WeChat pay is billing: its stand-in answers unpaid (trade state 1); only
 * a test's own StubServer.markOrderPaid(orderNo) marks an order paid (trade state 2).
 * StubServer.reset() reloads the seed; StubServer.events() lists the usage events received.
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
    //
    // One server per JVM: when this class is loaded by another class loader than the system one
    // (Robolectric loads test classes in sandbox loaders), every static call goes to the system
    // loader's copy, so the ports are bound once and all tests see the same state.

    /** Starts the server once per JVM; later calls do nothing. */
    public static void start() {
        if (home() != StubServer.class) {
            callHome("start");
            return;
        }
        synchronized (StubServer.class) {
            if (running == null) {
                try {
                    StubServer s = new StubServer(Paths.get(System.getProperty("stubserver.root", System.getProperty("user.dir"))));
                    s.open();
                    running = s;
                } catch (Exception e) {
                    throw new IllegalStateException("stub server failed to start: " + e, e);
                }
            }
        }
    }

    public static void stop() {
        if (home() != StubServer.class) {
            callHome("stop");
            return;
        }
        synchronized (StubServer.class) {
            if (running != null) {
                running.https.stop(0);
                running.http.stop(0);
                running.pool.shutdownNow();
                running = null;
                log("stopped");
            }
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
        return home() != StubServer.class ? (String) callHome("smsCode", phone) : backend().smsCode(phone);
    }

    /** Billing is a test's call only: marks a WeChat-pay order paid. False if no such order. */
    public static boolean markOrderPaid(String orderNo) {
        return home() != StubServer.class ? (Boolean) callHome("markOrderPaid", orderNo) : backend().markOrderPaid(orderNo);
    }

    /** Spends every token of the user with this phone, as a login elsewhere would. */
    public static void spendTokens(String phone) {
        if (home() != StubServer.class) {
            callHome("spendTokens", phone);
        } else {
            backend().spendTokens(phone);
        }
    }

    /** Throws away all state and loads the seed again. */
    public static void reset() {
        if (home() != StubServer.class) {
            callHome("reset");
        } else {
            backend().reset();
        }
    }

    /** Events received so far (open-app calls and buried points), each as JSON text. */
    @SuppressWarnings("unchecked")
    public static List<String> events() {
        return home() != StubServer.class ? (List<String>) callHome("events") : backend().eventsJson();
    }

    /** Rows of one state table (e.g. "cars", "newCars", "users", "withdrawals"), each as JSON text. */
    @SuppressWarnings("unchecked")
    public static List<String> rows(String table) {
        return home() != StubServer.class ? (List<String>) callHome("rows", table) : backend().rowsJson(table);
    }

    /** Keys (bucket/path) of the pictures stored through the OSS endpoint, for tests. */
    @SuppressWarnings("unchecked")
    public static List<String> objects() {
        return home() != StubServer.class ? (List<String>) callHome("objects") : backend().objectKeys();
    }

    /** Replaces one of the seed's "settings" entries (e.g. "version") with this JSON, as an operator would. */
    public static void putSetting(String key, String json) {
        if (home() != StubServer.class) {
            callHome("putSetting", key, json);
        } else {
            backend().putSetting(key, json);
        }
    }

    private static Backend backend() {
        start();
        return running.backend;
    }

    /** This class as the system class loader has it (itself when that loader cannot see it). */
    private static Class<?> home() {
        try {
            return Class.forName(StubServer.class.getName(), false, ClassLoader.getSystemClassLoader());
        } catch (ClassNotFoundException e) {
            return StubServer.class;
        }
    }

    private static Object callHome(String method, Object... args) {
        for (java.lang.reflect.Method m : home().getMethods()) {
            if (m.getName().equals(method) && m.getParameterCount() == args.length) {
                try {
                    return m.invoke(null, args);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("stub server: " + method + " failed", e);
                }
            }
        }
        throw new IllegalStateException("stub server: no " + method);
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

    private static synchronized void ensureCertificate(Path dir, List<String> hosts) throws Exception {
        Path keyStore = dir.resolve("server.p12");
        Path trustStore = dir.resolve("truststore.p12");
        Path names = dir.resolve("server.names");
        String wanted = String.join(",", hosts);
        if (!Files.exists(keyStore) || !Files.exists(trustStore) || !Files.exists(names)
                || !new String(Files.readAllBytes(names), StandardCharsets.UTF_8).trim().equals(wanted)) {
            makeCertificate(dir, hosts);
            Files.write(names, wanted.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static SSLContext tlsContext(Path dir, List<String> hosts) throws Exception {
        Path keyStore = dir.resolve("server.p12");
        // The names the certificate was made for sit next to it (server.names); a changed hosts
        // file makes a new one.
        ensureCertificate(dir, hosts);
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
            Backend.Reply reply = backend.call(ex.getRequestMethod(), host == null ? "" : host.replaceAll(":\\d+$", ""), path,
                    ex.getRequestHeaders(), ex.getRequestURI().getRawQuery(), raw);
            ex.getResponseHeaders().putAll(reply.headers);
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
