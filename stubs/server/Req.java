// Stand-in for the app's own REST server (not served here): one parsed request.
// Parameters come from the query string, an urlencoded or multipart form, or a JSON body, merged in that order.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Parses one HTTP request. Headers are keyed in lower case and keep only their first value, and
 * the params multimap is filled from the query string and then from the body. A multipart body is
 * split at its boundary into text fields and uploaded files. For a body that is JSON or starts
 * with "{", each non-null top-level value is added as a string, with urlencoded parsing as the
 * fallback if JSON parsing throws; any other body is parsed as urlencoded. The accessors p, ps,
 * list, i, d and b read params with defaults: a number that fails to parse gives the default, and
 * i truncates decimals. token checks the Authorization header, then access_token, then the
 * access-token and x-access-token headers, and user throws ApiError 401 when no user matches.
 */
public class Req {
    public final String method;
    public final String path;
    public final Map<String, List<String>> params = new LinkedHashMap<>();
    public final Map<String, String> pathParams = new HashMap<>();
    public final Map<String, String> headers = new HashMap<>();
    /** Names of uploaded files by form field. */
    public final Map<String, List<String>> files = new LinkedHashMap<>();
    /** Contents of the uploaded files by form field, in the order of files. */
    public final Map<String, List<byte[]>> fileData = new LinkedHashMap<>();
    public JSONObject json;
    public final Db db;
    public String rawBody = "";

    public Req(String method, String path, String query, Map<String, List<String>> hdrs, InputStream body, Db db) throws IOException {
        this.method = method;
        this.path = path;
        this.db = db;
        for (Map.Entry<String, List<String>> e : hdrs.entrySet()) {
            if (e.getKey() != null && !e.getValue().isEmpty()) {
                headers.put(e.getKey().toLowerCase(), e.getValue().get(0));
            }
        }
        parseUrlEncoded(query);
        byte[] bytes = readAll(body);
        String type = headers.getOrDefault("content-type", "");
        if (bytes.length > 0) {
            if (type.startsWith("multipart/")) {
                parseMultipart(bytes, type);
            } else {
                rawBody = new String(bytes, StandardCharsets.UTF_8);
                String t = rawBody.trim();
                if (type.contains("json") || t.startsWith("{")) {
                    try {
                        Object o = JSON.parse(t);
                        if (o instanceof JSONObject) {
                            json = (JSONObject) o;
                            for (Map.Entry<String, Object> e : json.entrySet()) {
                                if (e.getValue() != null) {
                                    add(e.getKey(), e.getValue() instanceof String ? (String) e.getValue() : JSON.toJSONString(e.getValue()));
                                }
                            }
                        }
                    } catch (RuntimeException ignored) {
                        parseUrlEncoded(rawBody);
                    }
                } else {
                    parseUrlEncoded(rawBody);
                }
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    void add(String k, String v) {
        params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
    }

    void parseUrlEncoded(String s) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            add(decode(k), decode(v));
        }
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    void parseMultipart(byte[] bytes, String type) {
        int bi = type.indexOf("boundary=");
        if (bi < 0) {
            return;
        }
        String boundary = type.substring(bi + 9).replace("\"", "");
        int semi = boundary.indexOf(';');
        if (semi >= 0) {
            boundary = boundary.substring(0, semi);
        }
        // ISO-8859-1 keeps one char per byte, so offsets match; text parts are re-decoded as UTF-8.
        String all = new String(bytes, StandardCharsets.ISO_8859_1);
        String delim = "--" + boundary;
        int pos = all.indexOf(delim);
        while (pos >= 0) {
            int start = pos + delim.length();
            if (all.startsWith("--", start)) {
                break;
            }
            int next = all.indexOf(delim, start);
            if (next < 0) {
                break;
            }
            String part = all.substring(start, next);
            int hdrEnd = part.indexOf("\r\n\r\n");
            if (hdrEnd >= 0) {
                String hdr = part.substring(0, hdrEnd);
                String content = part.substring(hdrEnd + 4);
                if (content.endsWith("\r\n")) {
                    content = content.substring(0, content.length() - 2);
                }
                String name = attr(hdr, "name");
                String filename = attr(hdr, "filename");
                if (name != null) {
                    if (filename != null) {
                        files.computeIfAbsent(name, x -> new ArrayList<>()).add(filename);
                        fileData.computeIfAbsent(name, x -> new ArrayList<>()).add(content.getBytes(StandardCharsets.ISO_8859_1));
                    } else {
                        add(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                    }
                }
            }
            pos = next;
        }
    }

    static String attr(String hdr, String key) {
        int i = hdr.indexOf(" " + key + "=\"");
        if (i < 0) {
            i = hdr.indexOf(";" + key + "=\"");
        }
        if (i < 0) {
            return null;
        }
        int s = i + key.length() + 3;
        int e = hdr.indexOf('"', s);
        return e < 0 ? null : hdr.substring(s, e);
    }

    /** First value of a parameter, or of its Rails-style nested form (user[nick_name]). */
    public String p(String key) {
        List<String> v = params.get(key);
        if (v == null) {
            v = params.get(key + "[]");
        }
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    public String p(String key, String def) {
        String v = p(key);
        return v == null || v.isEmpty() ? def : v;
    }

    /** Reads key, or scope[key] (forms like user[nick_name]), or a nested JSON object scope.key. */
    public String ps(String scope, String key) {
        String v = p(scope + "[" + key + "]");
        if (v == null) {
            v = p(key);
        }
        if (v == null && json != null && json.get(scope) instanceof JSONObject) {
            v = json.getJSONObject(scope).getString(key);
        }
        return v;
    }

    public List<String> list(String key) {
        List<String> out = new ArrayList<>();
        for (String k : new String[]{key, key + "[]"}) {
            List<String> v = params.get(k);
            if (v != null) {
                for (String s : v) {
                    if (s.startsWith("[")) {
                        for (Object o : JSON.parseArray(s)) {
                            out.add(String.valueOf(o));
                        }
                    } else if (!s.isEmpty()) {
                        for (String x : s.split(",")) {
                            out.add(x.trim());
                        }
                    }
                }
            }
        }
        return out;
    }

    public int i(String key, int def) {
        String v = p(key);
        try {
            return v == null || v.isEmpty() ? def : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public double d(String key, double def) {
        String v = p(key);
        try {
            return v == null || v.isEmpty() ? def : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public boolean b(String key) {
        String v = p(key);
        return v != null && (v.equals("true") || v.equals("1"));
    }

    public String path(String name) {
        return pathParams.get(name);
    }

    /** The access token from the Authorization header (bare or "Bearer x"), the access_token parameter, or a token header. */
    public String token() {
        String h = headers.get("authorization");
        if (h != null && !h.isEmpty()) {
            return h.startsWith("Bearer ") ? h.substring(7).trim() : h.trim();
        }
        String t = p("access_token");
        if (t != null && !t.isEmpty() && !t.equals("null")) {
            return t;
        }
        t = headers.get("access-token");
        return t != null ? t : headers.get("x-access-token");
    }

    /** The signed-in user, or null. */
    public JSONObject userOrNull() {
        return db.userByToken(token());
    }

    /** The signed-in user; answers 401 otherwise. */
    public JSONObject user() {
        JSONObject u = userOrNull();
        if (u == null) {
            throw new ApiError(401, "unauthorized", "请先登录");
        }
        return u;
    }
}
