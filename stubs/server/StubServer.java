// Stand-in for the app's own REST API and WebSocket push (neither can be had here): one small server on 127.0.0.1,
// state in memory, seeded from server/seed.json. Start it with StubServer.start(port) (0 = any free port); it returns
// the bound HTTP port, and the WebSocket push listens on wsPort(). Run alone: java server.StubServer [port].
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {
    static HttpServer http;
    /** The listening socket the app reaches; it hands each connection on to http (see RequestLineFront). */
    static RequestLineFront front;
    static ExecutorService pool;
    static PushServer push;
    static Db db;
    static Router router;
    static final boolean LOG = Boolean.getBoolean("luckypower.stub.log");

    private StubServer() {
    }

    /** Starts the HTTP server on 127.0.0.1:port (0 picks a free port) and the WebSocket push beside it; returns the HTTP port. */
    public static synchronized int start(int port) throws IOException {
        if (http != null) {
            return port();
        }
        db = new Db(Seed.load());
        router = new Router();
        Routes.registerAll(router);
        InetSocketAddress address = new InetSocketAddress(InetAddress.getLoopbackAddress(), port);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", StubServer::handle);
        http.start();
        try {
            front = new RequestLineFront(address, http.getAddress().getPort());
        } catch (java.net.BindException e) {
            // Robolectric loads these classes once per sandbox (e.g. per graphics mode), so another sandbox of this
            // JVM may serve the port with its own state: stop that one and serve this sandbox's tests from here.
            Object other = System.getProperties().get("luckypower.stub.stop");
            if (!(other instanceof Runnable)) {
                stop();
                throw e;
            }
            ((Runnable) other).run();
            try {
                front = new RequestLineFront(address, http.getAddress().getPort());
            } catch (IOException again) {
                stop(); // not left half started: this sandbox's next start tries again
                throw again;
            }
        }
        System.getProperties().put("luckypower.stub.stop", (Runnable) StubServer::stop);
        int wsPort = Integer.getInteger("luckypower.stub.wsport", port == 0 ? 0 : port + 1);
        String wsBase = System.getProperty("luckypower.ws.base");
        if (wsBase != null && System.getProperty("luckypower.stub.wsport") == null) {
            // Listen where the app's setting points, unless that is the HTTP port itself.
            int p = java.net.URI.create(wsBase).getPort();
            if (p > 0 && p != port()) {
                wsPort = p;
            }
        }
        push = new PushServer(new InetSocketAddress(InetAddress.getLoopbackAddress(), wsPort), db);
        push.startAndWait();
        db.push = push;
        System.out.println("[stub-server] http://127.0.0.1:" + port() + "  ws://127.0.0.1:" + wsPort() + "/app/user?token=");
        return port();
    }

    public static synchronized void stop() {
        if (front != null) {
            front.close();
            front = null;
        }
        if (http != null) {
            http.stop(0);
            http = null;
        }
        if (pool != null) {
            pool.shutdownNow();
            pool = null;
        }
        if (push != null) {
            try {
                push.stop(500);
            } catch (InterruptedException ignored) {
                Thread.currentThread().interrupt();
            }
            push = null;
        }
        db = null;
    }

    public static synchronized int port() {
        return front == null ? -1 : front.port();
    }

    public static synchronized int wsPort() {
        return push == null ? -1 : push.boundPort();
    }

    /** The base URLs to give the app (luckypower.api.base / luckypower.ws.base). */
    public static String apiBase() {
        return "http://127.0.0.1:" + port();
    }

    public static String wsBase() {
        return "ws://127.0.0.1:" + wsPort();
    }

    /** The live state, for a test that wants to look at it (null while stopped). */
    public static Db db() {
        return db;
    }

    static void handle(HttpExchange ex) throws IOException {
        int status = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        String path = ex.getRequestURI().getRawPath();
        try {
            Req r = new Req(ex.getRequestMethod().toUpperCase(), Req.decode(path), ex.getRequestURI().getRawQuery(),
                    ex.getRequestHeaders(), ex.getRequestBody(), db);
            boolean[] known = {false};
            Router.Handler h = router.find(r, known);
            Object result;
            if (h == null) {
                System.err.println("[stub-server] no route: " + r.method + " " + path);
                throw known[0] ? new ApiError(405, "method_not_allowed", "不支持的请求方法")
                        : new ApiError(404, "not_found", "接口不存在: " + path);
            }
            synchronized (db) {
                result = h.handle(r);
            }
            if (result instanceof Resp) {
                Resp resp = (Resp) result;
                status = resp.status;
                type = resp.type;
                out = resp.body;
            } else {
                String host = ex.getRequestHeaders().getFirst("Host");
                String base = "http://" + (host != null ? host : "127.0.0.1:" + port());
                out = toJson(result).replace("{base}", base).getBytes(StandardCharsets.UTF_8);
            }
        } catch (ApiError e) {
            status = e.status;
            out = e.body().toJSONString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = new ApiError(500, "server_error", String.valueOf(e)).body().toJSONString().getBytes(StandardCharsets.UTF_8);
        }
        if (LOG) {
            System.out.println("[stub-server] " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        // One request per connection: a kept-alive connection sometimes stalled the client's next call.
        ex.getResponseHeaders().set("Connection", "close");
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    static String toJson(Object result) {
        if (result == null) {
            return "{}";
        }
        if (result instanceof String) {
            return (String) result;
        }
        if (result instanceof JSONObject || result instanceof JSONArray) {
            return JSON.toJSONString(result, SerializerFeature.DisableCircularReferenceDetect);
        }
        return JSON.toJSONString(result, SerializerFeature.DisableCircularReferenceDetect);
    }

    /** A raw answer (status, content type, bytes). */
    public static class Resp {
        final int status;
        final String type;
        final byte[] body;

        public Resp(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        start(port);
        Thread.currentThread().join();
    }
}
