/*
 * Stand-in of the education app's backend servers (the REST hosts the app calls over HTTPS), for
 * runs and tests on this machine. It names no endpoint and holds no data of its own: runs and
 * tests seed it through HTTP, and it keeps what the app sends.
 *
 * Records are kept per request path (host ignored), each under a key: the query parameters of the
 * request that kept it (pageNum/pageSize excepted; a value "*" stands for any value).
 * A request matches a record when it carries every key parameter, in its query, form body,
 * multipart fields or top-level JSON fields. The best match has the most equal values, then the
 * most "*" values; a record with an empty key matches every request.
 * - PUT keeps its body (JSON, form fields, or raw bytes as a file) under path and key. Seed with PUT.
 *   The app's own PUT (it carries the app's Authorization header, a seed none) is kept as the app's
 *   request: a GET shows it, a POST is not answered with it.
 * - POST is answered with the best match among the records that PUT or an upload kept; when there
 *   is none, it keeps its body like PUT, but as the app's request (a GET shows it, a POST is not
 *   answered with it), and answers {code:200,msg}. A JSON object POSTed where a JSON object was
 *   seeded creates a record: the body with the seeded fields (the ids the backend gives it), kept
 *   as the app's request and answered as data.
 * - Multipart files are kept as path/fileName and served there; the upload is answered with the
 *   first file's url (also as ossOriUrl), md5, fileName and size, unless a record answers the POST.
 * - GET answers the best match: a file as its bytes; a JSON object holding a numeric "code" as it
 *   is (a seeded envelope: an error, or top-level fields); an array as {code:200,msg,rows,total}
 *   when pageNum or pageSize is given; anything else as {code:200,msg,data}. With no match it
 *   answers {code:500,msg}, which the app shows as an error.
 * - DELETE removes the records at the path that it matches (all of them when it has no parameters).
 */
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class BackendServer {
    /** Password of the key store and trust store that HostSetup makes. */
    public static final String STORE_PASS = "changeit";
    public static final int DEFAULT_HTTPS_PORT = 443;
    public static final int DEFAULT_HTTP_PORT = 8080;

    private static final String OK_MSG = "操作成功";
    private static final Set<String> PAGING = Set.of("pageNum", "pageSize");
    private static final Object NONE = new Object();

    private final Map<String, List<Record>> records = new HashMap<>();
    private final List<HttpServer> servers = new ArrayList<>();
    private ExecutorService executor;
    private volatile boolean log;

    private static final class Record {
        final Map<String, String> key;
        final Object value;
        final byte[] bytes;
        final String type;
        final boolean answersPost;

        Record(Map<String, String> key, Object value, byte[] bytes, String type, boolean answersPost) {
            this.key = key;
            this.value = value;
            this.bytes = bytes;
            this.type = type;
            this.answersPost = answersPost;
        }
    }

    private static final class Part {
        final Map<String, String> headers = new HashMap<>();
        byte[] body;

        String disposition(String name) {
            String d = headers.getOrDefault("content-disposition", "");
            for (String p : d.split(";")) {
                p = p.trim();
                if (p.startsWith(name + "=")) {
                    String v = p.substring(name.length() + 1);
                    return v.startsWith("\"") && v.endsWith("\"") && v.length() > 1 ? v.substring(1, v.length() - 1) : v;
                }
            }
            return null;
        }
    }

    private BackendServer() {
    }

    /**
     * Starts the stand-in on 127.0.0.1. A port of 0 takes any free port, -1 leaves that listener
     * off; HTTPS needs the PKCS12 key store that HostSetup makes.
     */
    public static BackendServer start(int httpsPort, int httpPort, Path keyStore, char[] storePass)
            throws IOException, GeneralSecurityException {
        BackendServer b = new BackendServer();
        b.executor = Executors.newCachedThreadPool();
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        try {
            if (httpsPort >= 0) {
                KeyStore ks = KeyStore.getInstance("PKCS12");
                try (InputStream in = Files.newInputStream(keyStore)) {
                    ks.load(in, storePass);
                }
                KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                kmf.init(ks, storePass);
                SSLContext ssl = SSLContext.getInstance("TLS");
                ssl.init(kmf.getKeyManagers(), null, null);
                HttpsServer s = HttpsServer.create(new InetSocketAddress(loopback, httpsPort), 0);
                s.setHttpsConfigurator(new HttpsConfigurator(ssl));
                b.listen(s, "https");
            }
            if (httpPort >= 0) {
                b.listen(HttpServer.create(new InetSocketAddress(loopback, httpPort), 0), "http");
            }
        } catch (IOException | GeneralSecurityException | RuntimeException e) {
            b.stop();
            throw e;
        }
        return b;
    }

    private void listen(HttpServer s, String scheme) {
        s.createContext("/", ex -> {
            try {
                handle(ex, scheme);
            } catch (RuntimeException e) {
                e.printStackTrace();
                send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } finally {
                ex.close();
            }
        });
        s.setExecutor(executor);
        s.start();
        servers.add(s);
    }

    /** The port HTTPS listens on, or -1. */
    public int httpsPort() {
        for (HttpServer s : servers) if (s instanceof HttpsServer) return s.getAddress().getPort();
        return -1;
    }

    /** The port plain HTTP listens on, or -1. */
    public int httpPort() {
        for (HttpServer s : servers) if (!(s instanceof HttpsServer)) return s.getAddress().getPort();
        return -1;
    }

    public void stop() {
        for (HttpServer s : servers) s.stop(0);
        servers.clear();
        if (executor != null) executor.shutdownNow();
    }

    private void handle(HttpExchange ex, String scheme) throws IOException {
        String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        String path = normalize(ex.getRequestURI().getPath());
        Map<String, String> query = parseForm(ex.getRequestURI().getRawQuery());
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type;
        String lowerType = type.toLowerCase(Locale.ROOT);

        Map<String, String> params = new LinkedHashMap<>(query);
        Object content = NONE;
        byte[] raw = null;
        List<Part> files = new ArrayList<>();
        if (lowerType.startsWith("multipart/")) {
            Map<String, Object> fields = new LinkedHashMap<>();
            for (Part p : multipart(body, type)) {
                String name = p.disposition("name");
                String fileName = p.disposition("filename");
                if (fileName != null) {
                    files.add(p);
                } else if (name != null) {
                    String v = new String(p.body, StandardCharsets.UTF_8);
                    fields.put(name, v);
                    params.put(name, v);
                }
            }
            if (!fields.isEmpty()) content = fields;
        } else if (body.length > 0) {
            // A body that reads as JSON is JSON whatever its Content-Type says (curl -d sends JSON
            // as a form). The app escapes % and + in its JSON bodies (BaseViewModel.safeUpJson);
            // that is undone.
            String text = new String(body, StandardCharsets.UTF_8);
            try {
                content = Json.parse(text.replace("%2B", "+").replace("%25", "%"));
                if (content instanceof Map) {
                    for (Map.Entry<?, ?> e : ((Map<?, ?>) content).entrySet()) {
                        Object v = e.getValue();
                        if (v != null && !(v instanceof Map) && !(v instanceof List)) params.put(String.valueOf(e.getKey()), String.valueOf(v));
                    }
                }
                if (content == null) content = NONE;
            } catch (IllegalArgumentException notJson) {
                if (lowerType.startsWith("application/x-www-form-urlencoded")) {
                    Map<String, String> form = parseForm(text);
                    params.putAll(form);
                    if (!form.isEmpty()) content = new LinkedHashMap<String, Object>(form);
                } else {
                    raw = body;
                }
            }
        }
        Map<String, String> paging = new HashMap<>();
        for (String p : PAGING) {
            String v = params.remove(p);
            if (v != null) paging.put(p, v);
        }
        Map<String, String> key = new LinkedHashMap<>(query);
        key.keySet().removeAll(PAGING);

        String host = ex.getRequestHeaders().getFirst("Host");
        String base = scheme + "://" + (host == null ? "127.0.0.1" : host);
        Map<String, Object> upload = null;
        for (Part f : files) {
            String fileName = f.disposition("filename");
            String at = normalize(path + "/" + fileName);
            String ftype = f.headers.getOrDefault("content-type", guessType(fileName));
            synchronized (records) {
                keep(at, Map.of(), null, f.body, ftype, true);
            }
            if (upload == null) {
                String url = base + encodePath(at);
                upload = envelope();
                upload.put("url", url);
                upload.put("ossOriUrl", url);
                upload.put("md5", md5(f.body));
                upload.put("fileName", fileName);
                upload.put("size", (long) f.body.length);
            }
        }

        Record answer;
        int status = 200;
        byte[] out;
        String outType = "application/json;charset=UTF-8";
        synchronized (records) {
            switch (method) {
                case "GET":
                case "HEAD":
                    answer = best(path, params, false);
                    if (answer == null) {
                        Map<String, Object> err = new LinkedHashMap<>();
                        err.put("code", 500L);
                        err.put("msg", "no record kept at " + path + (params.isEmpty() ? "" : " for " + params));
                        out = json(err);
                    } else if (answer.bytes != null) {
                        out = answer.bytes;
                        outType = answer.type;
                    } else {
                        out = json(answer(answer.value, paging));
                    }
                    break;
                case "PUT":
                    boolean seed = ex.getRequestHeaders().getFirst("Authorization") == null;
                    if (raw != null) keep(path, key, null, raw, type.isEmpty() ? guessType(path) : type, seed);
                    else if (content != NONE) keep(path, key, content, null, null, seed);
                    out = json(upload != null ? upload : envelope());
                    break;
                case "POST":
                    answer = best(path, params, true);
                    if (answer != null && answer.value instanceof Map && content instanceof Map
                            && !isWhole(((Map<?, ?>) answer.value).get("code"))) {
                        Map<Object, Object> created = new LinkedHashMap<>((Map<?, ?>) content);
                        created.putAll((Map<?, ?>) answer.value);
                        keep(path, key, created, null, null, false);
                        out = json(answer(created, paging));
                    } else if (answer != null && answer.bytes != null) {
                        out = answer.bytes;
                        outType = answer.type;
                    } else if (answer != null) {
                        out = json(answer(answer.value, paging));
                    } else {
                        if (raw != null) keep(path, key, null, raw, type.isEmpty() ? guessType(path) : type, false);
                        else if (content != NONE) keep(path, key, content, null, null, false);
                        out = json(upload != null ? upload : envelope());
                    }
                    break;
                case "DELETE":
                    List<Record> list = records.get(path);
                    if (list != null) {
                        if (params.isEmpty()) list.clear();
                        else list.removeIf(r -> score(r.key, params) >= 0);
                        if (list.isEmpty()) records.remove(path);
                    }
                    out = json(envelope());
                    break;
                default:
                    status = 405;
                    out = new byte[0];
            }
        }
        if (log) System.out.println(method + " " + ex.getRequestURI() + " -> " + (out.length > 200 || !outType.startsWith("application/json")
                ? outType + " " + out.length + " bytes" : new String(out, StandardCharsets.UTF_8)));
        if ("HEAD".equals(method)) {
            ex.getResponseHeaders().set("Content-Type", outType);
            ex.sendResponseHeaders(status, -1);
        } else {
            send(ex, status, outType, out);
        }
    }

    private void keep(String path, Map<String, String> key, Object value, byte[] bytes, String type, boolean answersPost) {
        List<Record> list = records.computeIfAbsent(path, p -> new ArrayList<>());
        list.removeIf(r -> r.key.equals(key) && r.answersPost == answersPost);
        list.add(new Record(key, value, bytes, type, answersPost));
    }

    private Record best(String path, Map<String, String> params, boolean forPost) {
        Record best = null;
        int bestScore = -1;
        for (Record r : records.getOrDefault(path, List.of())) {
            if (forPost && !r.answersPost) continue;
            int s = score(r.key, params);
            if (s >= 0 && s >= bestScore) {
                best = r;
                bestScore = s;
            }
        }
        return best;
    }

    /** -1 when the request lacks a key parameter or holds another value; else equal values first, then "*". */
    private static int score(Map<String, String> key, Map<String, String> params) {
        int exact = 0;
        int any = 0;
        for (Map.Entry<String, String> e : key.entrySet()) {
            String v = params.get(e.getKey());
            if (v == null) return -1;
            if ("*".equals(e.getValue())) any++;
            else if (v.equals(e.getValue())) exact++;
            else return -1;
        }
        return exact * 1000 + any;
    }

    private static Object answer(Object value, Map<String, String> paging) {
        if (value instanceof Map && isWhole(((Map<?, ?>) value).get("code"))) return value;
        Map<String, Object> env = envelope();
        if (value instanceof List && !paging.isEmpty()) {
            List<?> rows = (List<?>) value;
            int num = Math.max(1, toInt(paging.get("pageNum"), 1));
            int size = Math.max(1, toInt(paging.get("pageSize"), 10));
            long from = Math.min((long) (num - 1) * size, rows.size());
            env.put("rows", new ArrayList<>(rows.subList((int) from, (int) Math.min(from + size, rows.size()))));
            env.put("total", (long) rows.size());
        } else {
            env.put("data", value);
        }
        return env;
    }

    private static boolean isWhole(Object o) {
        return o instanceof Long || o instanceof Integer || o instanceof java.math.BigInteger;
    }

    private static int toInt(String s, int def) {
        try {
            return s == null ? def : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static Map<String, Object> envelope() {
        Map<String, Object> env = new LinkedHashMap<>();
        env.put("code", 200L);
        env.put("msg", OK_MSG);
        return env;
    }

    private static byte[] json(Object v) {
        return Json.write(v).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] out) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        if (out.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        }
    }

    private static String normalize(String path) {
        String p = (path == null || path.isEmpty() ? "/" : path).replaceAll("/{2,}", "/");
        return p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
    }

    private static Map<String, String> parseForm(String text) {
        Map<String, String> m = new LinkedHashMap<>();
        if (text == null) return m;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            m.put(k, v);
        }
        return m;
    }

    private static String encodePath(String path) {
        StringBuilder b = new StringBuilder();
        for (String seg : path.split("/", -1)) {
            if (b.length() > 0 || path.startsWith("/")) b.append('/');
            b.append(URLEncoder.encode(seg, StandardCharsets.UTF_8).replace("+", "%20"));
        }
        return b.toString().replaceFirst("^//", "/");
    }

    private static String guessType(String name) {
        String t = URLConnection.guessContentTypeFromName(name);
        return t == null ? "application/octet-stream" : t;
    }

    private static String md5(byte[] b) {
        try {
            StringBuilder s = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(b)) s.append(String.format("%02x", x));
            return s.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<Part> multipart(byte[] body, String type) {
        List<Part> parts = new ArrayList<>();
        String boundary = null;
        for (String p : type.split(";")) {
            p = p.trim();
            if (p.toLowerCase(Locale.ROOT).startsWith("boundary=")) boundary = p.substring(9).replace("\"", "");
        }
        if (boundary == null) return parts;
        byte[] delim = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] data = new byte[body.length + 2];
        data[0] = '\r';
        data[1] = '\n';
        System.arraycopy(body, 0, data, 2, body.length);
        int at = indexOf(data, delim, 0);
        while (at >= 0) {
            int start = at + delim.length;
            if (start + 1 < data.length && data[start] == '-' && data[start + 1] == '-') break;
            start += 2;
            int headEnd = indexOf(data, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(data, delim, start);
            if (headEnd < 0 || next < 0 || headEnd > next) break;
            Part part = new Part();
            for (String line : new String(data, start, headEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                int c = line.indexOf(':');
                if (c > 0) part.headers.put(line.substring(0, c).trim().toLowerCase(Locale.ROOT), line.substring(c + 1).trim());
            }
            part.body = java.util.Arrays.copyOfRange(data, headEnd + 4, next);
            parts.add(part);
            at = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pat, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) if (data[i + j] != pat[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** Where HostSetup puts the hosts file and stores by default: backend/ beside the classes. */
    static Path defaultDir() {
        try {
            return Path.of(BackendServer.class.getProtectionDomain().getCodeSource().getLocation().toURI())
                    .toAbsolutePath().getParent().resolve("backend");
        } catch (Exception e) {
            return Path.of("backend").toAbsolutePath();
        }
    }

    /** Arguments: [httpsPort [httpPort [keyStore [storePass]]]]; defaults 443, 8080, backend/server.p12. */
    public static void main(String[] args) throws Exception {
        int httpsPort = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_HTTPS_PORT;
        int httpPort = args.length > 1 ? Integer.parseInt(args[1]) : DEFAULT_HTTP_PORT;
        Path keyStore = args.length > 2 ? Path.of(args[2]) : defaultDir().resolve("server.p12");
        char[] pass = (args.length > 3 ? args[3] : STORE_PASS).toCharArray();
        if (httpsPort >= 0 && !new File(keyStore.toString()).isFile()) {
            System.err.println("No key store at " + keyStore + "; make it with stubs.server.HostSetup first.");
            System.exit(2);
        }
        BackendServer b = start(httpsPort, httpPort, keyStore, pass);
        b.log = true;
        System.out.println("Backend stand-in on 127.0.0.1: https port " + b.httpsPort() + ", http port " + b.httpPort());
    }
}
