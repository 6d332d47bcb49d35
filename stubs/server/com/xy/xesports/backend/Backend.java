// Stand-in for the app's backend server: a small in-memory HTTP server on loopback (JDK HttpServer + Gson).
package com.xy.xesports.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves the endpoints of core/Api.java that the jobs call, from the in-memory {@link State} seeded
 * from stubs/server/seed.json. {@link #start()} binds 127.0.0.1 on a free port and sets the system
 * property {@value #SERVER_PROPERTY} to the base URL, where the app's HTTP client sends its requests.
 */
public class Backend {

    /** The system property the app's HTTP client reads for its base URL. */
    public static final String SERVER_PROPERTY = "xesports.server";
    /** The seed file, relative to the working directory (the project root). */
    public static final String SEED_FILE = "stubs/server/seed.json";

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** A route's work: returns the reply's data (wrapped in RespBean) or a {@link Raw} reply. */
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A reply sent as it is, not wrapped in the {error, msg, data} envelope (OSS objects). */
    public static final class Raw {
        final byte[] bytes;
        final String contentType;
        final Map<String, String> headers = new LinkedHashMap<>();

        public Raw(byte[] bytes, String contentType) {
            this.bytes = bytes;
            this.contentType = contentType;
        }

        public Raw header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    private static final class Route {
        final boolean auth;
        final Handler handler;

        Route(boolean auth, Handler handler) {
            this.auth = auth;
            this.handler = handler;
        }
    }

    private final Map<String, Route> routes = new LinkedHashMap<>();
    /** Routes whose Api method returns a bean that is not RespBean: their errors go with HTTP 400. */
    private final java.util.Set<String> httpErrorRoutes = new java.util.HashSet<>();
    private final State state;
    private HttpServer server;
    private ExecutorService executor;
    private String url;

    private Backend(State state) {
        this.state = state;
        Sys.register(this);
        Account.register(this);
        Home.register(this);
        Wallet.register(this);
        Tasks.register(this);
        News.register(this);
        Social.register(this);
        Messages.register(this);
        Partners.register(this);
        Mall.register(this);
        Reservations.register(this);
        Competitions.register(this);
        Races.register(this);
        Quizzes.register(this);
        Oss.register(this);
    }

    /** Starts a server seeded from {@value #SEED_FILE} and points the app at it. */
    public static Backend start() {
        return start(State.fromSeed(SEED_FILE));
    }

    /** Starts a server on the given state and points the app at it. */
    public static Backend start(State state) {
        Backend backend = new Backend(state);
        try {
            backend.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException("backend: cannot bind loopback", e);
        }
        backend.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        });
        backend.server.setExecutor(backend.executor);
        backend.server.createContext("/", backend::serve);
        backend.server.start();
        Oss.route(backend.server.getAddress());
        backend.url = "http://127.0.0.1:" + backend.server.getAddress().getPort() + "/";
        state.baseUrl = backend.url;
        System.setProperty(SERVER_PROPERTY, backend.url);
        log("listening on " + backend.url);
        return backend;
    }

    /** Stops the server and clears the system property. */
    public void stop() {
        if (url.equals(System.getProperty(SERVER_PROPERTY))) {
            System.clearProperty(SERVER_PROPERTY);
        }
        server.stop(0);
        executor.shutdownNow();
        log("stopped " + url);
    }

    /** The base URL, e.g. "http://127.0.0.1:PORT/". */
    public String url() {
        return url;
    }

    /** The in-memory model the server holds. */
    public State state() {
        return state;
    }

    /** The last SMS code "sent" to a phone (any type), or null. */
    public String lastSmsCode(String phone) {
        return state.lastSmsCode(phone);
    }

    // ------------------------------------------------------------------ routing

    void pub(String method, String path, Handler h) {
        routes.put(method + " " + path, new Route(false, h));
    }

    void auth(String method, String path, Handler h) {
        routes.put(method + " " + path, new Route(true, h));
    }

    /**
     * Marks a route whose Api method returns a bean that is not RespBean (some exchange beans): the
     * app's OnNetSubscriber hands those to onSuccess whatever their error, so a refusal goes with
     * HTTP status 400 and the usual {error, msg} body.
     */
    void httpErrors(String method, String path) {
        httpErrorRoutes.add(method + " " + path);
    }

    private void serve(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod().toUpperCase();
        String rawPath = ex.getRequestURI().getRawPath();
        String rawQuery = ex.getRequestURI().getRawQuery();
        String line = method + " " + rawPath + (rawQuery == null ? "" : "?" + rawQuery);
        byte[] body = readAll(ex.getRequestBody());
        String decoded = ex.getRequestURI().getPath();
        String path = decoded.startsWith("/") ? decoded.substring(1) : decoded;
        Object result;
        try {
            Req r = new Req(state, method, path, rawQuery, ex.getRequestHeaders(), body);
            Route route = routes.get(method + " " + path);
            if (route == null && (method.equals("PUT") || method.equals("GET"))
                    && state.ossBucket != null && (path.startsWith(state.ossBucket + "/") || Oss.signed(r))) {
                route = new Route(false, Oss::object);
            }
            if (route == null) {
                log(line + " -> 404 not served");
                JsonObject o = new JsonObject();
                o.addProperty("error", 404);
                o.addProperty("msg", "not served: " + method + " /" + path);
                o.add("data", null);
                send(ex, 404, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
                return;
            }
            synchronized (state) {
                state.requests.add(line);
                if (route.auth) {
                    state.authenticate(r);
                }
                result = route.handler.handle(r);
            }
        } catch (Oss.NotFound e) {
            log(line + " -> 404");
            send(ex, 404, "application/xml", e.xml);
            return;
        } catch (ApiError e) {
            JsonObject o = new JsonObject();
            o.addProperty("error", e.code);
            o.addProperty("msg", e.getMessage());
            o.add("data", null);
            log(line + " -> error " + e.code + " " + e.getMessage());
            send(ex, httpErrorRoutes.contains(method + " " + path) ? 400 : 200, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
            return;
        } catch (Exception e) {
            e.printStackTrace(System.out);
            JsonObject o = new JsonObject();
            o.addProperty("error", 10001);
            o.addProperty("msg", String.valueOf(e));
            o.add("data", null);
            log(line + " -> error 10001 " + e);
            send(ex, httpErrorRoutes.contains(method + " " + path) ? 500 : 200, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (result instanceof Raw) {
            Raw raw = (Raw) result;
            log(line + " -> raw");
            for (Map.Entry<String, String> h : raw.headers.entrySet()) {
                ex.getResponseHeaders().set(h.getKey(), h.getValue());
            }
            send(ex, 200, raw.contentType, raw.bytes);
            return;
        }
        JsonObject o = new JsonObject();
        o.addProperty("error", 0);
        o.addProperty("msg", "ok");
        o.add("data", result == null ? null : GSON.toJsonTree(result));
        log(line + " -> 0");
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String contentType, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
        ex.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static void log(String s) {
        System.out.println("[backend] " + s);
    }
}
