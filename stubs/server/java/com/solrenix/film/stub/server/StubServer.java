// Stand-in backend for tests and the start command (not part of the app).
package com.solrenix.film.stub.server;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * HTTPS server on 127.0.0.1: the main API at "/", the game API ("gameHttp") under {@link #GAME_BASE}.
 * Every answer carries "encrypted: 0" (header names go out as written, as the app compares them);
 * data answers use the envelope {code, message, data, action}. HTTP/1.1 with keep-alive on a TLS socket.
 * State lives in memory, seeded from stubs/server/data.json and data-*.json ("{host}" in them becomes 127.0.0.1:port).
 */
public final class StubServer {
    /** Password of stub-server.p12 (key store of the server, trust store of the clients). */
    public static final String PASSWORD = "stubpass";
    public static final String KEYSTORE_TYPE = "PKCS12";
    /** Base path of the game API; InitData.urls.game points here. */
    public static final String GAME_BASE = "/sb/";

    /** One endpoint: returns the envelope's data (never null), or {@link Bare} for a body without envelope. */
    public interface Route { Object handle(Req r); }

    /** A JSON body sent as is, without the envelope. */
    public static final class Bare {
        final Object json;
        public Bare(Object json) { this.json = json; }
    }

    /** A body sent as is with its own status, content type and headers (files, packages, redirects). */
    public static final class Raw {
        final int status;
        final String type;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();
        public Raw(int status, String type, byte[] body) { this.status = status; this.type = type; this.body = body; }
        public Raw header(String name, String value) { headers.put(name, value); return this; }
    }

    /** A failed call: HTTP status, envelope code and message. */
    public static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int http, code;
        public ApiError(int http, int code, String message) { super(message); this.http = http; this.code = code; }
        public static ApiError fail(String message) { return new ApiError(200, 400, message); }
        /** No login: 40403, on which the app opens its login page. */
        public static ApiError unauthorized() { return new ApiError(401, 40403, "请先登录"); }
        /** A token the server doesn't know (any more): 40401, on which the app signs in again. */
        public static ApiError expired() { return new ApiError(401, 40401, "登录已失效，请重新登录"); }
    }

    /** The incoming request: query and form fields merged into params; headers to add to the answer in out. */
    public static final class Req {
        public final String method, path;
        public final Map<String, String> headers;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, String> out = new LinkedHashMap<>();
        public Object json;

        Req(Exchange ex, String path) {
            this.method = ex.method;
            this.path = path;
            this.headers = ex.headers;
            parseForm(ex.uri.getRawQuery());
            String body = new String(ex.body, StandardCharsets.UTF_8);
            String type = String.valueOf(headers.get("Content-Type"));
            if (type.contains("json") && !body.isBlank()) json = Json.parse(body);
            else if (type.contains("form-urlencoded")) parseForm(body);
        }

        private void parseForm(String s) {
            if (s == null || s.isEmpty()) return;
            for (String kv : s.split("&")) {
                int eq = kv.indexOf('=');
                String k = eq < 0 ? kv : kv.substring(0, eq), v = eq < 0 ? "" : kv.substring(eq + 1);
                params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }

        /** A parameter, trimmed; "" when absent. */
        public String param(String name) { return params.getOrDefault(name, "").trim(); }
        public String header(String name) { String v = headers.get(name); return v == null ? "" : v.trim(); }
    }

    /** One request read from a connection, and the headers of its answer. */
    static final class Exchange {
        String method;
        URI uri;
        final Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        byte[] body;
        final Map<String, String> responseHeaders = new LinkedHashMap<>();

        /** Reads the next request; null at the end of the connection. */
        static Exchange read(InputStream in) throws IOException {
            String line = readLine(in);
            if (line == null || line.isEmpty()) return null;
            String[] parts = line.split(" ");
            Exchange ex = new Exchange();
            ex.method = parts[0];
            ex.uri = URI.create(parts[1]);
            for (String h = readLine(in); h != null && !h.isEmpty(); h = readLine(in)) {
                int colon = h.indexOf(':');
                if (colon > 0) ex.headers.put(h.substring(0, colon).trim(), h.substring(colon + 1).trim());
            }
            int length = Integer.parseInt(ex.headers.getOrDefault("Content-Length", "0"));
            ex.body = in.readNBytes(length);
            return ex;
        }

        private static String readLine(InputStream in) throws IOException {
            ByteArrayOutputStream line = new ByteArrayOutputStream();
            for (int c = in.read(); c != '\n'; c = in.read()) {
                if (c < 0) return line.size() == 0 ? null : line.toString(StandardCharsets.UTF_8);
                if (c != '\r') line.write(c);
            }
            return line.toString(StandardCharsets.UTF_8);
        }
    }

    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    private final ServerSocket server;
    private final ExecutorService executor;
    private final String host;
    final Map<String, Object> data;
    final Map<String, Route> mainRoutes = new HashMap<>(), gameRoutes = new HashMap<>();
    final Users users;
    /** The users' shelves: what the title page's favour and subscription state reads. */
    final Shelf shelf;
    Comments comments;

    @SuppressWarnings("unchecked")
    private StubServer(int port) throws Exception {
        server = sslContext().getServerSocketFactory().createServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        executor = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; });
        host = "127.0.0.1:" + server.getLocalPort();
        String text = new String(Files.readAllBytes(new File(dir(), "data.json").toPath()), StandardCharsets.UTF_8);
        data = (Map<String, Object>) Json.parse(text.replace("{host}", host));
        // Each area's seed data may stand in a file of its own, data-<area>.json, merged in by top-level key.
        File[] more = dir().listFiles((d, name) -> name.startsWith("data-") && name.endsWith(".json"));
        if (more != null) {
            java.util.Arrays.sort(more);
            for (File f : more) {
                String part = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
                data.putAll((Map<String, Object>) Json.parse(part.replace("{host}", host)));
            }
        }
        users = new Users(this);
        mainRoutes.put("v4/config/appInit.capi", r -> new Bare(data.get("init")));
        mainRoutes.put("config/units.capi", r -> new Bare(data.get("units")));
        mainRoutes.put("config/notice.capi", r -> data.get("notices"));
        users.register(mainRoutes);
        shelf = new Shelf(this);
        shelf.register(mainRoutes);
        new Cast(this).register(mainRoutes);
        (comments = new Comments(this)).register(mainRoutes);
        new Games(this).register(mainRoutes, gameRoutes);
        new Settings(this).register(mainRoutes);
        new Catalog(this).register(mainRoutes);
        new Playback(this).register(mainRoutes);
        new Videos(this).register(mainRoutes);
    }

    /** Starts on a free port. */
    public static StubServer start() { return start(0); }

    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer(port);
            s.executor.execute(s::accept);
            return s;
        } catch (Exception e) {
            throw new IllegalStateException("stub server failed to start", e);
        }
    }

    public int port() { return server.getLocalPort(); }
    /** "127.0.0.1:port", the form stored as a line's logic/cache host. */
    public String host() { return host; }
    public String baseUrl() { return "https://" + host + "/"; }
    public String gameBaseUrl() { return "https://" + host + GAME_BASE; }
    public void stop() {
        try { server.close(); } catch (IOException ignored) { }
        executor.shutdownNow();
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                executor.execute(() -> serve(socket));
            } catch (IOException e) {
                return;
            }
        }
    }

    /** Answers the requests of one connection until the client closes it. */
    private void serve(Socket socket) {
        try (Socket s = socket) {
            InputStream in = new BufferedInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            for (Exchange ex = Exchange.read(in); ex != null; ex = Exchange.read(in)) {
                handle(ex, out);
            }
        } catch (IOException ignored) {
            // the client went away
        }
    }

    /** The last verification code sent to this phone number or email address (null if none). */
    public String lastCode(String phoneOrEmail) { return users.lastCode(phoneOrEmail); }

    /** Folder holding data.json and stub-server.p12: -Dstub.server.dir, else stubs/server found from the working dir up. */
    public static File dir() {
        String p = System.getProperty("stub.server.dir");
        if (p != null) return new File(p);
        for (File d = new File(System.getProperty("user.dir")).getAbsoluteFile(); d != null; d = d.getParentFile()) {
            File f = new File(d, "stubs/server");
            if (new File(f, "data.json").isFile()) return f;
        }
        throw new IllegalStateException("stubs/server not found; set -Dstub.server.dir");
    }

    public static String keyStorePath() { return new File(dir(), "stub-server.p12").getAbsolutePath(); }

    /** Makes this JVM trust the server (before the first TLS connection creates the default SSLContext). */
    public static void trustInThisJvm() {
        System.setProperty("javax.net.ssl.trustStore", keyStorePath());
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", KEYSTORE_TYPE);
    }

    private static SSLContext sslContext() throws Exception {
        KeyStore ks = KeyStore.getInstance(KEYSTORE_TYPE);
        try (InputStream in = new FileInputStream(keyStorePath())) { ks.load(in, PASSWORD.toCharArray()); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PASSWORD.toCharArray());
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    public static Map<String, Object> envelope(int code, String message, Object data) {
        return Json.obj("code", code, "message", message, "data", data, "action", null);
    }

    private void handle(Exchange ex, OutputStream out) throws IOException {
        String path = ex.uri.getPath();
        try {
            if (path.endsWith("/heartbeat.check")) {
                send(ex, out, 200, "application/json; charset=utf-8", Json.write(envelope(200, "", true)).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/img/")) {
                send(ex, out, 200, "image/png", PNG);
            } else if (path.startsWith("/media/") && !path.contains("..")) {
                // Small files kept in stubs/server/media (media for the player and downloads, packages).
                File f = new File(dir(), path.substring(1));
                if (f.isFile()) send(ex, out, 200, Files.probeContentType(f.toPath()) == null ? "application/octet-stream"
                        : Files.probeContentType(f.toPath()), Files.readAllBytes(f.toPath()));
                else send(ex, out, 404, "text/plain", new byte[0]);
            } else if (path.startsWith("/page/")) {
                // A plain web page for the in-app browser and for announcement links.
                String title = path.substring("/page/".length());
                send(ex, out, 200, "text/html; charset=utf-8", ("<html><head><title>" + title + "</title></head><body><h1>"
                        + title + "</h1></body></html>").getBytes(StandardCharsets.UTF_8));
            } else {
                boolean game = path.startsWith(GAME_BASE);
                Req r = new Req(ex, path.substring(game ? GAME_BASE.length() : 1));
                int status = 200;
                Object body;
                try {
                    Route route = (game ? gameRoutes : mainRoutes).get(r.path);
                    if (route == null) throw new ApiError(404, 404, "接口不存在: " + path);
                    Object answer;
                    synchronized (this) { answer = route.handle(r); }
                    if (answer == null) throw new ApiError(500, 500, "no data");
                    if (answer instanceof Raw) {
                        Raw raw = (Raw) answer;
                        ex.responseHeaders.putAll(raw.headers);
                        send(ex, out, raw.status, raw.type, raw.body);
                        return;
                    }
                    body = answer instanceof Bare ? ((Bare) answer).json : envelope(200, "", answer);
                } catch (ApiError e) {
                    status = e.http;
                    // A failed status carries the app's error body (ErrorBody: code and message) alone.
                    body = e.http == 200 ? envelope(e.code, e.getMessage(), null) : Json.obj("code", e.code, "message", e.getMessage());
                }
                ex.responseHeaders.putAll(r.out);
                send(ex, out, status, "application/json; charset=utf-8", Json.write(body).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, out, 500, "application/json; charset=utf-8",
                    Json.write(envelope(500, String.valueOf(e), null)).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(Exchange ex, OutputStream out, int status, String type, byte[] body) throws IOException {
        ex.responseHeaders.put("encrypted", "0");
        ex.responseHeaders.put("Content-Type", type);
        ex.responseHeaders.put("Content-Length", String.valueOf(body.length));
        StringBuilder head = new StringBuilder("HTTP/1.1 " + status + " " + (status < 400 ? "OK" : "Error") + "\r\n");
        ex.responseHeaders.forEach((k, v) -> head.append(k).append(": ").append(v).append("\r\n"));
        out.write(head.append("\r\n").toString().getBytes(StandardCharsets.UTF_8));
        if (!"HEAD".equals(ex.method)) out.write(body);
        out.flush();
    }

    /** Start command: port from the first argument or -Dstub.server.port (default 0 = free port). */
    public static void main(String[] args) throws InterruptedException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("stub.server.port", "0"));
        StubServer s = start(port);
        System.out.println("StubServer " + s.baseUrl() + " (game API " + s.gameBaseUrl() + ", trust store "
                + keyStorePath() + ", password " + PASSWORD + ")");
        Thread.currentThread().join();
    }
}
