// Stand-in for the app's own REST server (not served here): all state, in memory. Rows are fastjson JSONObjects with
// the snake_case keys the app reads (fastjson fills the app's camelCase fields from them).
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.function.Predicate;

public class Db {
    public static final TimeZone ZONE = TimeZone.getTimeZone("Asia/Shanghai");
    public final JSONObject seed;
    PushServer push;
    final SecureRandom random = new SecureRandom();
    long nextId = 1000;
    final Map<String, Map<String, JSONObject>> tables = new HashMap<>();
    /** access token -> user id */
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> refreshTokens = new HashMap<>();
    /** ws token -> user id */
    final Map<String, String> wsTokens = new HashMap<>();
    /** phone -> {code, sent_at} */
    final Map<String, JSONObject> smsCodes = new HashMap<>();
    /** captcha key -> answer */
    final Map<String, String> captchas = new HashMap<>();
    /** picture name -> the bytes of an uploaded picture, served under /images/NAME (other names get a generated picture) */
    final Map<String, byte[]> pictures = new HashMap<>();

    public Db(JSONObject seed) {
        this.seed = seed;
        for (String table : new String[]{"stations", "guns", "products", "ads", "groups", "gift_cards", "gift_card_definitions",
                "coupon_definitions", "charging_package_definitions", "service_providers", "repair_records"}) {
            JSONArray rows = seed.getJSONArray(table);
            if (rows != null) {
                for (int i = 0; i < rows.size(); i++) {
                    insert(table, rows.getJSONObject(i));
                }
            }
        }
        JSONArray users = seed.getJSONArray("users");
        if (users != null) {
            for (int i = 0; i < users.size(); i++) {
                JSONObject u = users.getJSONObject(i);
                JSONObject user = createUser(u.getString("mobile"));
                user.putAll(u);
                Benefits.grantSignupCoupons(this, user);
                if (u.containsKey("balance")) {
                    user.put("balance", 0.0);
                    Wallet.credit(this, user, u.getDoubleValue("balance"), "top_up", "账户充值");
                }
            }
        }
    }

    // ---- ids, time, tables ----

    public synchronized String newId() {
        return String.valueOf(++nextId);
    }

    public String tradeNumber(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMddHHmmss") {{
            setTimeZone(ZONE);
        }}.format(new Date()) + (100 + random.nextInt(900)) + newId();
    }

    public static String iso(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'+08:00'");
        f.setTimeZone(ZONE);
        return f.format(new Date(millis));
    }

    public static String now() {
        return iso(System.currentTimeMillis());
    }

    public static String fmt(String pattern, long millis) {
        SimpleDateFormat f = new SimpleDateFormat(pattern);
        f.setTimeZone(ZONE);
        return f.format(new Date(millis));
    }

    public static long parseIso(String s) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'+08:00'");
            f.setTimeZone(ZONE);
            return f.parse(s).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    public synchronized Map<String, JSONObject> t(String name) {
        return tables.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    public synchronized JSONObject insert(String table, JSONObject row) {
        if (row.getString("id") == null) {
            row.put("id", newId());
        } else {
            row.put("id", row.getString("id"));
        }
        row.putIfAbsent("created_at", now());
        row.put("updated_at", row.getString("created_at"));
        t(table).put(row.getString("id"), row);
        return row;
    }

    /** Keeps an uploaded picture (its bytes, or a data URI holding them) under a new name PREFIX + id + ".png"; answers its address. */
    public synchronized String keepPicture(String prefix, Object upload) {
        String name = prefix + newId() + ".png";
        pictures.put(name, upload instanceof byte[] ? (byte[]) upload
                : java.util.Base64.getMimeDecoder().decode(((String) upload).substring(((String) upload).indexOf(',') + 1)));
        return "{base}/images/" + name;
    }

    /** The bytes of the uploaded picture of that name, or null for any other name. */
    public synchronized byte[] picture(String name) {
        return pictures.get(name);
    }

    public synchronized JSONObject get(String table, String id) {
        return id == null ? null : t(table).get(id);
    }

    /** By id, else by serial_number / code / trade_number. */
    public synchronized JSONObject find(String table, String key) {
        if (key == null) {
            return null;
        }
        JSONObject row = t(table).get(key);
        if (row != null) {
            return row;
        }
        for (JSONObject r : t(table).values()) {
            if (key.equals(r.getString("serial_number")) || key.equals(r.getString("code")) || key.equals(r.getString("trade_number"))) {
                return r;
            }
        }
        return null;
    }

    public JSONObject need(String table, String key, String what) {
        JSONObject row = find(table, key);
        if (row == null) {
            throw ApiError.notFound(what);
        }
        return row;
    }

    public synchronized List<JSONObject> where(String table, Predicate<JSONObject> p) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : t(table).values()) {
            if (p.test(r)) {
                out.add(r);
            }
        }
        return out;
    }

    /** The user's rows, newest first. */
    public synchronized List<JSONObject> mine(String table, JSONObject user) {
        List<JSONObject> out = where(table, r -> user.getString("id").equals(r.getString("user_id")));
        out.sort(Comparator.comparing((JSONObject r) -> Long.parseLong(r.getString("id"))).reversed());
        return out;
    }

    public JSONObject mineOne(String table, JSONObject user, String key, String what) {
        JSONObject row = find(table, key);
        if (row == null || !user.getString("id").equals(row.getString("user_id"))) {
            throw ApiError.notFound(what);
        }
        return row;
    }

    /** A copy without the private keys (user_id and anything starting with "_"). */
    public static JSONObject pub(JSONObject row) {
        JSONObject o = new JSONObject(true);
        for (Map.Entry<String, Object> e : row.entrySet()) {
            if (!e.getKey().startsWith("_") && !e.getKey().equals("user_id")) {
                o.put(e.getKey(), e.getValue());
            }
        }
        return o;
    }

    public static List<JSONObject> pub(Collection<JSONObject> rows) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : rows) {
            out.add(pub(r));
        }
        return out;
    }

    /** A page of rows as the app's lists read them: results, total_pages, total (+ page, page_size). */
    public static JSONObject page(List<?> all, Req r) {
        return page(all, r.i("page", 1), r.i("page_size", r.i("per_page", 20)));
    }

    public static JSONObject page(List<?> all, int page, int size) {
        if (page < 1) {
            page = 1;
        }
        if (size < 1) {
            size = 20;
        }
        int from = Math.min((page - 1) * size, all.size());
        int to = Math.min(from + size, all.size());
        JSONObject o = new JSONObject(true);
        o.put("results", new JSONArray(new ArrayList<>(all.subList(from, to))));
        o.put("total_pages", (all.size() + size - 1) / size);
        o.put("total", all.size());
        o.put("total_count", all.size());
        o.put("page", page);
        o.put("page_size", size);
        return o;
    }

    public static JSONObject ok() {
        JSONObject o = new JSONObject(true);
        o.put("result", true);
        return o;
    }

    public static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.put((String) kv[i], kv[i + 1]);
        }
        return o;
    }

    public static double money(double v) {
        return Math.round(v * 100) / 100.0;
    }

    public JSONObject copy(JSONObject o) {
        return JSON.parseObject(o.toJSONString(), com.alibaba.fastjson.parser.Feature.OrderedField);
    }

    // ---- users and sessions ----

    /** The SMS code last sent to the phone, as its owner reads it off the message; null when none was sent. */
    public synchronized String smsCodeFor(String phone) {
        JSONObject sent = smsCodes.get(phone);
        return sent == null ? null : sent.getString("code");
    }

    /** The answer the captcha image of this key shows, as the user reads it; null for an unknown key. */
    public synchronized String captchaAnswer(String key) {
        return captchas.get(key);
    }

    public synchronized JSONObject userByToken(String token) {
        if (token == null) {
            return null;
        }
        String id = tokens.get(token);
        return id == null ? null : get("users", id);
    }

    public synchronized JSONObject userByPhone(String phone) {
        for (JSONObject u : t("users").values()) {
            if (phone != null && phone.equals(u.getString("mobile"))) {
                return u;
            }
        }
        return null;
    }

    public synchronized JSONObject createUser(String phone) {
        JSONObject u = new JSONObject(true);
        u.put("mobile", phone);
        u.put("nick_name", "用户" + (phone != null && phone.length() >= 4 ? phone.substring(phone.length() - 4) : phone));
        u.put("gender", "unknown");
        u.put("user_type", "personal");
        u.put("email", "");
        u.put("icon_url", "");
        u.put("invitation_code", Long.toString(100000 + random.nextInt(900000), 36).toUpperCase());
        u.put("oauths", new JSONArray());
        u.put("balance", 0.0);
        u.put("reward_balance", 0.0);
        u.put("freeze_balance", 0.0);
        u.put("points", 0);
        u.put("allow_multi_charging", false);
        u.put("charge_after_inserting_gun", false);
        u.put("idle_fee_relief_count", 0);
        u.put("idle_fee_relief_limit", 3);
        u.put("receipt_application_tips", "开票金额为实际支付的充电费用");
        u.put("top_up_tips", "充值金额仅用于充电消费");
        u.put("withdraw_review_tips", "提现申请将在3个工作日内审核");
        insert("users", u);
        u.put("user_code", "U" + u.getString("id"));
        Messages.welcome(this, u);
        return u;
    }

    public synchronized JSONObject issueTokens(JSONObject user) {
        String access = hex(16);
        String refresh = hex(16);
        tokens.put(access, user.getString("id"));
        refreshTokens.put(refresh, user.getString("id"));
        JSONObject o = new JSONObject(true);
        o.put("access_token", access);
        o.put("refresh_token", refresh);
        o.put("token_type", "bearer");
        o.put("expires_in", 30 * 24 * 3600);
        o.put("created_at", System.currentTimeMillis() / 1000);
        return o;
    }

    public synchronized void revokeTokens(JSONObject user) {
        tokens.values().removeIf(id -> id.equals(user.getString("id")));
        refreshTokens.values().removeIf(id -> id.equals(user.getString("id")));
        wsTokens.values().removeIf(id -> id.equals(user.getString("id")));
    }

    public String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    /** Tells the user's open push connections about an order (msg_type order_charging). */
    public void pushOrder(JSONObject order) {
        if (push != null) {
            push.sendToUser(order.getString("user_id"), "order_charging", Charging.statusOf(this, order, false));
        }
    }
}
