// Stand-in for the app's own REST server (not served here): maps method + path pattern to a handler.
package server;

import java.util.ArrayList;
import java.util.List;

public class Router {
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    static class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.parts = split(pattern);
            this.handler = handler;
        }
    }

    final List<Route> routes = new ArrayList<>();

    static String[] split(String path) {
        String p = path.startsWith("/") ? path.substring(1) : path;
        if (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p.split("/", -1);
    }

    public Router get(String pattern, Handler h) {
        routes.add(new Route("GET", pattern, h));
        return this;
    }

    public Router post(String pattern, Handler h) {
        routes.add(new Route("POST", pattern, h));
        return this;
    }

    public Router put(String pattern, Handler h) {
        routes.add(new Route("PUT", pattern, h));
        return this;
    }

    public Router patch(String pattern, Handler h) {
        routes.add(new Route("PATCH", pattern, h));
        return this;
    }

    public Router delete(String pattern, Handler h) {
        routes.add(new Route("DELETE", pattern, h));
        return this;
    }

    /** PUT and PATCH answer the same; a POST with _method=put|delete is treated as that method. */
    public Router update(String pattern, Handler h) {
        put(pattern, h);
        return patch(pattern, h);
    }

    /** Finds the route; among patterns that fit, the one with the fewest {params} wins (so /orders/summary beats /orders/{id}). */
    public Handler find(Req r, boolean[] pathKnown) {
        String[] got = split(r.path);
        String method = r.method;
        String override = r.p("_method");
        if ("POST".equals(method) && override != null) {
            method = override.toUpperCase();
        }
        Route best = null;
        Route write = null;
        int bestParams = Integer.MAX_VALUE;
        int writeParams = Integer.MAX_VALUE;
        for (Route route : routes) {
            if (route.parts.length != got.length) {
                continue;
            }
            boolean ok = true;
            int params = 0;
            for (int i = 0; i < got.length && ok; i++) {
                String want = route.parts[i];
                if (want.startsWith("{")) {
                    params++;
                } else {
                    ok = want.equals(got[i]);
                }
            }
            if (!ok) {
                continue;
            }
            pathKnown[0] = true;
            if (route.method.equals(method) && params < bestParams) {
                best = route;
                bestParams = params;
            }
            if (isWrite(route.method) && isWrite(method) && params < writeParams) {
                write = route;
                writeParams = params;
            }
        }
        if (best == null) {
            // POST, PUT and PATCH stand in for each other when only one of them is registered.
            best = write;
        }
        if (best == null) {
            return null;
        }
        r.pathParams.clear();
        for (int i = 0; i < got.length; i++) {
            String want = best.parts[i];
            if (want.startsWith("{")) {
                r.pathParams.put(want.substring(1, want.length() - 1), Req.decode(got[i]));
            }
        }
        return best.handler;
    }

    static boolean isWrite(String method) {
        return "POST".equals(method) || "PUT".equals(method) || "PATCH".equals(method);
    }
}
