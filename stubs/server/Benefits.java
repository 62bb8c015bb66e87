// Stand-in for the app's own REST server (not served here): coupons (granted at sign-up, by exchange codes and gift
// cards), charging packages (bought in the store), gift cards, points and the daily check-in, and VIP membership.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class Benefits {
    private Benefits() {
    }

    static final long DAY = 24L * 3600 * 1000;

    public static void register(Router r) {
        // ---- coupons ----
        r.get("/api/v3/coupons", req -> {
            JSONObject u = req.user();
            String status = req.p("status", "available");
            JSONArray out = new JSONArray();
            for (JSONObject c : couponsWithStatus(req.db, u, status)) {
                out.add(couponRow(req.db, c));
            }
            JSONObject o = Db.page(out, req);
            o.put("coupons", out);
            return o;
        });
        r.get("/api/v3/coupons/{id}/ev_charging_stations", req -> {
            JSONObject u = req.user();
            JSONObject c = req.db.mineOne("coupons", u, req.path("id"), "优惠券");
            return Db.page(stationRows(req, c.getJSONObject("coupon_definition").getJSONArray("station_ids"), u), req);
        });

        // ---- exchange codes and gift cards ----
        r.post("/api/v3/gift_card_definitions/meituan/use", req -> {
            JSONObject u = req.user();
            String code = req.p("third_party_order_number", req.p("code", "")).trim();
            JSONArray defs = req.db.seed.getJSONObject("exchange_codes").getJSONArray(code.toUpperCase());
            if (defs == null) {
                throw ApiError.bad("invalid_exchange_code", "兑换码无效");
            }
            for (JSONObject x : req.db.t("redeemed_records").values()) {
                if (code.equalsIgnoreCase(x.getString("third_party_order_number"))) {
                    throw ApiError.bad("exchange_code_used", "该兑换码已使用");
                }
            }
            JSONArray coupons = new JSONArray();
            for (Object d : defs) {
                coupons.add(couponRow(req.db, grantCoupon(req.db, u, (String) d, "exchange")));
            }
            req.db.insert("redeemed_records", Db.obj("user_id", u.getString("id"), "third_party_order_number", code, "redeemed_at", Db.now(), "_coupons", coupons));
            return Db.obj("entities", coupons, "result", true);
        });
        r.get("/api/v3/gift_cards/redeemed_records", req -> {
            JSONObject u = req.user();
            JSONArray out = new JSONArray();
            for (JSONObject x : req.db.mine("redeemed_records", u)) {
                out.add(Db.obj("id", x.getString("id"), "redeemed_at", x.getString("redeemed_at"),
                        "third_party_order_number", x.getString("third_party_order_number"), "coupons", x.getJSONArray("_coupons")));
            }
            JSONObject o = Db.page(out, req);
            o.put("entities", o.get("results"));
            return o;
        });
        r.get("/api/v3/gift_cards/{id}/gifts", req -> gifts(req.db, req.db.need("gift_cards", req.path("id"), "礼品卡")));
        r.get("/api/v3/gift_card_definitions/{id}/gifts", req -> gifts(req.db, req.db.need("gift_card_definitions", req.path("id"), "礼品卡")));
        r.get("/api/v3/gift_cards/{id}", req -> gifts(req.db, req.db.need("gift_cards", req.path("id"), "礼品卡")));
        Router.Handler redeemCard = req -> redeem(req, req.db.need("gift_cards", req.path("id"), "礼品卡"), true);
        r.post("/api/v3/gift_cards/{id}", redeemCard);
        r.update("/api/v3/gift_cards/{id}", redeemCard);
        r.post("/api/v3/gift_cards/{id}/redeem", redeemCard);
        Router.Handler redeemDef = req -> redeem(req, req.db.need("gift_card_definitions", req.path("id"), "礼品卡"), false);
        r.post("/api/v3/gift_card_definitions/{id}/gift_card", redeemDef);
        r.update("/api/v3/gift_card_definitions/{id}/gift_card", redeemDef);
        r.get("/api/v3/gift_card_definitions/{id}/gift_card", redeemDef);

        // ---- charging packages ----
        r.get("/api/v3/charging_packages", req -> {
            JSONObject u = req.user();
            String status = req.p("status", "active");
            List<JSONObject> out = new ArrayList<>();
            int active = 0;
            for (JSONObject p : req.db.mine("charging_packages", u)) {
                boolean isActive = "available".equals(packageStatus(p));
                active += isActive ? 1 : 0;
                if ("active".equals(status) == isActive) {
                    out.add(packageRow(req.db, p));
                }
            }
            JSONObject o = Db.page(out, req);
            o.put("count", out.size());
            o.put("available_count", active);
            return o;
        });
        r.get("/api/v3/charging_packages/{id}", req -> packageRow(req.db, req.db.mineOne("charging_packages", req.user(), req.path("id"), "充电包")));
        r.get("/api/v3/charging_packages/{id}/charging_discounts", req -> {
            JSONObject u = req.user();
            JSONObject p = req.db.mineOne("charging_packages", u, req.path("id"), "充电包");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject x : req.db.where("charging_package_usages", x -> p.getString("id").equals(x.getString("charging_package_id")))) {
                out.add(Db.obj("id", x.getString("id"), "created_at", x.getString("created_at"), "charging_package_power", x.getDoubleValue("consumed_power"),
                        "order", Db.obj("id", x.getString("order_id"), "trade_number", x.getString("trade_number")),
                        "ev_charging_station", Db.obj("name", x.getString("ev_charging_station_name"))));
            }
            return Db.page(out, req);
        });
        r.get("/api/v3/charging_packages/{id}/ev_charging_stations", req -> {
            JSONObject u = req.user();
            JSONObject p = req.db.mineOne("charging_packages", u, req.path("id"), "充电包");
            return Db.page(stationRows(req, definitionOf(req.db, p).getJSONArray("station_ids"), u), req);
        });

        // ---- points and check-in ----
        r.get("/api/v3/point_records", req -> {
            JSONObject u = req.user();
            String type = req.p("transaction_type");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject p : req.db.mine("point_records", u)) {
                if (type == null || type.isEmpty() || type.equals(p.getString("transaction_type"))
                        || ("expense".equals(type) && "expend".equals(p.getString("transaction_type")))) {
                    out.add(Db.pub(p));
                }
            }
            JSONObject o = Db.page(out, req);
            o.put("points", u.getIntValue("points"));
            return o;
        });
        r.get("/api/v3/point_tasks", req -> pointTask(req.db, req.user()));
        r.get("/api/v3/checkins", req -> pointTask(req.db, req.user()));
        r.post("/api/v3/checkins", req -> checkIn(req.db, req.user()));
        r.post("/api/v3/point_tasks/checkin", req -> checkIn(req.db, req.user()));

        // ---- VIP ----
        r.get("/api/v3/vip_membership", req -> {
            JSONObject o = Db.obj("id", "1", "name", "会员", "terms_url", "{base}/pages/member_rights");
            for (Object x : req.db.seed.getJSONArray("vip_plans")) {
                JSONObject plan = (JSONObject) x;
                String key = "month".equals(plan.getString("card_type")) ? "month_card" : "year".equals(plan.getString("card_type")) ? "annual_card" : "quarterly_card";
                o.put(key, Db.obj("id", plan.getString("product_id"), "title", plan.getString("name"), "price", plan.getDoubleValue("price"),
                        "market_price", plan.getDoubleValue("original_price")));
            }
            JSONObject u = req.userOrNull();
            JSONObject vip = u == null ? null : vipOf(req.db, u);
            o.put("expiration_time", vip == null ? null : vip.getString("expiration_time"));
            return o;
        });
    }

    // ---- coupons ----

    public static JSONObject grantCoupon(Db db, JSONObject u, String definitionId, String source) {
        JSONObject def = db.get("coupon_definitions", definitionId);
        long now = System.currentTimeMillis();
        JSONObject d = Db.pub(def);
        d.put("begin_time", Db.iso(now));
        d.put("end_time", Db.iso(now + def.getIntValue("days") * DAY));
        JSONObject c = Db.obj("user_id", u.getString("id"), "status", "unused", "source", source,
                "begin_time", d.getString("begin_time"), "end_time", d.getString("end_time"), "coupon_definition", d);
        db.insert("coupons", c);
        return c;
    }

    public static void grantSignupCoupons(Db db, JSONObject u) {
        JSONArray ids = db.seed.getJSONArray("signup_coupons");
        if (ids != null) {
            for (Object id : ids) {
                grantCoupon(db, u, (String) id, "signup");
            }
        }
    }

    /** unused, used or expired (by the end time): the words the coupon lists read. */
    public static String couponStatus(JSONObject c) {
        if ("used".equals(c.getString("status"))) {
            return "used";
        }
        return Db.parseIso(c.getString("end_time")) < System.currentTimeMillis() ? "expired" : "unused";
    }

    /** The user's coupons in the state; the lists ask for the usable ones as status=available. */
    public static List<JSONObject> couponsWithStatus(Db db, JSONObject u, String status) {
        status = "available".equals(status) ? "unused" : status;
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : db.mine("coupons", u)) {
            if (status.equals(couponStatus(c))) {
                out.add(c);
            }
        }
        return out;
    }

    static JSONObject couponRow(Db db, JSONObject c) {
        JSONObject o = Db.pub(c);
        o.put("status", couponStatus(c));
        JSONArray stations = new JSONArray();
        for (Object sid : c.getJSONObject("coupon_definition").getJSONArray("station_ids")) {
            JSONObject s = db.get("stations", (String) sid);
            if (s != null) {
                stations.add(Db.obj("id", s.getString("id"), "name", s.getString("name")));
            }
        }
        o.put("charge_stations", stations);
        return o;
    }

    /** The user's usable coupons at a station, as CouponsBean rows (definition fields plus the coupon's id and dates). */
    public static JSONArray couponsForStation(Db db, JSONObject u, JSONObject s) {
        JSONArray out = new JSONArray();
        for (JSONObject c : couponsWithStatus(db, u, "available")) {
            JSONArray ids = c.getJSONObject("coupon_definition").getJSONArray("station_ids");
            if (ids.isEmpty() || ids.contains(s.getString("id"))) {
                JSONObject row = c.getJSONObject("coupon_definition").clone();
                row.put("id", c.getString("id"));
                row.put("begin_time", c.getString("begin_time"));
                row.put("end_time", c.getString("end_time"));
                row.put("discount_stacking_unrestricted", false);
                out.add(row);
            }
        }
        return out;
    }

    /** The station's and the gun's coupon rows: their list reads a discount coupon's value as percent off (paying 80% is 20 off). */
    public static JSONArray couponsShownAtStation(Db db, JSONObject u, JSONObject s) {
        JSONArray out = couponsForStation(db, u, s);
        for (Object x : out) {
            JSONObject c = (JSONObject) x;
            if ("discount".equals(c.getString("coupon_type"))) {
                c.put("coupon_value", Db.money(100 - c.getDoubleValue("coupon_value")));
            }
        }
        return out;
    }

    static List<JSONObject> stationRows(Req req, JSONArray ids, JSONObject u) {
        List<JSONObject> out = new ArrayList<>();
        String kw = req.p("name", req.p("keywords", ""));
        for (JSONObject s : req.db.t("stations").values()) {
            if ((ids == null || ids.isEmpty() || ids.contains(s.getString("id"))) && (kw.isEmpty() || s.getString("name").contains(kw))) {
                out.add(Stations.row(req, s, u));
            }
        }
        return out;
    }

    // ---- gift cards ----

    static Object gifts(Db db, JSONObject card) {
        JSONArray coupons = new JSONArray();
        for (Object id : card.getJSONArray("coupon_definition_ids")) {
            JSONObject d = db.get("coupon_definitions", (String) id);
            // the gift list reads a discount coupon's value as percent off (a coupon_value of 80, paying 80%, is 20 off)
            String value = "discount".equals(d.getString("coupon_type")) ? Db.money(100 - d.getDoubleValue("coupon_value")) + "" : d.getString("coupon_value");
            coupons.add(Db.obj("id", d.getString("id"), "name", d.getString("name"), "coupon_type", d.getString("coupon_type"),
                    "coupon_value", value, "discount_content_type", d.getString("discount_content_type"),
                    "order_amount_greater_than", Double.parseDouble(d.getString("order_amount_greater_than")),
                    "valid_time_desc", "领取后" + d.getIntValue("days") + "天内有效"));
        }
        long created = Db.parseIso(card.getString("created_at"));
        return Db.obj("id", card.getString("id"), "name", card.getString("name"), "status", card.getString("status"),
                "redeem_begin_time", card.getString("created_at"), "redeem_end_time", Db.iso(created + card.getIntValue("redeem_days") * DAY),
                // a kind of gift the card does not hold is left out (null), as the gift screen tells the kinds apart by it
                "coupons", coupons.isEmpty() ? null : coupons, "charging_cards", chargingCards(card).isEmpty() ? null : chargingCards(card));
    }

    /** The charging cards a gift card holds (its charging_card_amounts), as the gift list shows them. */
    static JSONArray chargingCards(JSONObject card) {
        JSONArray out = new JSONArray();
        JSONArray amounts = card.getJSONArray("charging_card_amounts");
        for (int i = 0; amounts != null && i < amounts.size(); i++) {
            int days = card.getIntValue("charging_card_days");
            out.add(Db.obj("id", card.getString("id") + "-" + i, "amount", amounts.getDoubleValue(i),
                    "valid_time_desc", days > 0 ? "领取后" + days + "天内有效" : "长期有效"));
        }
        return out;
    }

    static Object redeem(Req req, JSONObject card, boolean single) {
        JSONObject u = req.user();
        if (Db.parseIso(card.getString("created_at")) + card.getIntValue("redeem_days") * DAY < System.currentTimeMillis()) {
            throw ApiError.bad("gift_card_expired", "礼品卡已过期");
        }
        if (single && "redeemed".equals(card.getString("status"))) {
            throw ApiError.bad("gift_card_redeemed", "该礼品卡已被领取");
        }
        for (JSONObject x : req.db.mine("redeemed_records", u)) {
            if (card.getString("id").equals(x.getString("gift_card_id"))) {
                throw ApiError.bad("gift_card_redeemed", "您已领取过该礼品卡");
            }
        }
        JSONArray coupons = new JSONArray();
        for (Object id : card.getJSONArray("coupon_definition_ids")) {
            coupons.add(couponRow(req.db, grantCoupon(req.db, u, (String) id, "gift_card")));
        }
        for (Object amount : card.getJSONArray("charging_card_amounts") == null ? new JSONArray() : card.getJSONArray("charging_card_amounts")) {
            WalletRoutes.grantChargingCard(req.db, u, ((Number) amount).doubleValue(), card.getIntValue("charging_card_days"));
        }
        if (single) {
            card.put("status", "redeemed");
        }
        req.db.insert("redeemed_records", Db.obj("user_id", u.getString("id"), "gift_card_id", card.getString("id"),
                "third_party_order_number", card.getString("name"), "redeemed_at", Db.now(), "_coupons", coupons));
        return Db.obj("result", true, "entities", coupons);
    }

    // ---- charging packages ----

    static JSONObject definitionOf(Db db, JSONObject p) {
        return db.get("charging_package_definitions", p.getString("charging_package_definition_id"));
    }

    public static JSONObject grantPackage(Db db, JSONObject u, String definitionId, String plate, String vin) {
        JSONObject def = db.get("charging_package_definitions", definitionId);
        long now = System.currentTimeMillis();
        JSONObject p = Db.obj("user_id", u.getString("id"), "charging_package_definition_id", definitionId,
                "begin_time", Db.iso(now), "end_time", Db.iso(now + def.getIntValue("fixed_days") * DAY),
                "remaining_power", def.getDoubleValue("power"), "consumed_power", 0.0, "plate_number", plate, "vin", vin, "status", "available");
        db.insert("charging_packages", p);
        return p;
    }

    static String packageStatus(JSONObject p) {
        if (p.getDoubleValue("remaining_power") <= 0) {
            return "used_up";
        }
        return Db.parseIso(p.getString("end_time")) < System.currentTimeMillis() ? "expired" : "available";
    }

    public static List<JSONObject> activePackages(Db db, JSONObject u) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject p : db.mine("charging_packages", u)) {
            if ("available".equals(packageStatus(p))) {
                out.add(p);
            }
        }
        return out;
    }

    static JSONObject packageRow(Db db, JSONObject p) {
        return packageRow(db, p, null);
    }

    /** With an order, the package's share of it, as Payments then charges it. */
    static JSONObject packageRow(Db db, JSONObject p, JSONObject order) {
        JSONObject o = Db.pub(p);
        o.put("status", packageStatus(p));
        JSONObject def = Db.pub(definitionOf(db, p));
        def.remove("station_ids");
        o.put("charging_package_definition", def);
        o.put("applicable_all_stations", definitionOf(db, p).getJSONArray("station_ids").isEmpty());
        o.put("order_discount_amount", order == null ? 0.0 : Payments.packageOff(p, order));
        o.put("order_discount_power", order == null ? 0.0 : Payments.packagePower(p, order));
        return o;
    }

    public static JSONArray packagesForStation(Db db, JSONObject u, JSONObject s) {
        return packagesForStation(db, u, s, null);
    }

    public static JSONArray packagesForStation(Db db, JSONObject u, JSONObject s, JSONObject order) {
        JSONArray out = new JSONArray();
        for (JSONObject p : activePackages(db, u)) {
            JSONArray ids = definitionOf(db, p).getJSONArray("station_ids");
            if (ids.isEmpty() || ids.contains(s.getString("id"))) {
                out.add(packageRow(db, p, order));
            }
        }
        return out;
    }

    public static boolean stationSupportsPackages(Db db, JSONObject s) {
        for (JSONObject d : db.t("charging_package_definitions").values()) {
            JSONArray ids = d.getJSONArray("station_ids");
            if (ids.isEmpty() || ids.contains(s.getString("id"))) {
                return true;
            }
        }
        return false;
    }

    // ---- points ----

    public static void addPoints(Db db, JSONObject u, int points, String type, String description) {
        int signed = "income".equals(type) ? points : -points; // an expend record carries its minus, as the app shows it
        u.put("points", u.getIntValue("points") + signed);
        db.insert("point_records", Db.obj("user_id", u.getString("id"), "transaction_type", type, "points", signed,
                "description", description, "balance", u.getIntValue("points")));
    }

    static String today() {
        return Db.fmt("yyyy-MM-dd", System.currentTimeMillis());
    }

    public static boolean checkedInToday(Db db, JSONObject u) {
        for (JSONObject c : db.mine("checkins", u)) {
            if (today().equals(c.getString("date"))) {
                return true;
            }
        }
        return false;
    }

    /** Days in a row up to today (or yesterday when today is not checked in yet). */
    static int streak(Db db, JSONObject u) {
        java.util.Set<String> days = new java.util.HashSet<>();
        for (JSONObject c : db.mine("checkins", u)) {
            days.add(c.getString("date"));
        }
        long t = System.currentTimeMillis();
        if (!days.contains(Db.fmt("yyyy-MM-dd", t))) {
            t -= DAY;
        }
        int n = 0;
        while (days.contains(Db.fmt("yyyy-MM-dd", t))) {
            n++;
            t -= DAY;
        }
        return n;
    }

    static Object pointTask(Db db, JSONObject u) {
        JSONArray rewards = db.seed.getJSONObject("point_rules").getJSONArray("checkin");
        int streak = streak(db, u);
        boolean today = checkedInToday(db, u);
        int done = today ? streak - 1 : streak;
        long start = System.currentTimeMillis() - (done % 7) * DAY;
        java.util.Set<String> days = new java.util.HashSet<>();
        for (JSONObject c : db.mine("checkins", u)) {
            days.add(c.getString("date"));
        }
        JSONArray list = new JSONArray();
        for (int i = 0; i < 7; i++) {
            String date = Db.fmt("yyyy-MM-dd", start + i * DAY);
            int value = rewards.getIntValue(i);
            list.add(Db.obj("date", date, "reward_type", "point", "reward_value", value, "reward_title", value + "积分",
                    "status", days.contains(date) ? "checked" : "unchecked"));
        }
        int todayPoints = 0;
        for (JSONObject p : db.mine("point_records", u)) {
            if (p.getString("created_at").startsWith(today()) && "income".equals(p.getString("transaction_type"))) {
                todayPoints += p.getIntValue("points");
            }
        }
        JSONArray tasks = new JSONArray();
        tasks.add(Db.obj("title", "完成一次充电", "description", "每充1度电得1积分", "icon", "{base}/images/task_charge.png", "reward_type", "point",
                "reward_value", 1, "trigger_is_closed", false, "trigger_times_limit", 0, "user_rewards_count", 0, "user_tasks_status", "in_progress",
                "app_page", Db.obj("page_name", "扫码充电", "android_page", "cn.talvilia.common.activity.ScanActivity")));
        return Db.obj("checkin_rewards", list, "continuity_days", streak, "points", u.getIntValue("points"), "today_points", todayPoints,
                "task_definitions", tasks, "today_has_checkin", today);
    }

    static Object checkIn(Db db, JSONObject u) {
        if (checkedInToday(db, u)) {
            throw ApiError.bad("already_checked_in", "今天已经签到过了");
        }
        int streak = streak(db, u);
        JSONArray rewards = db.seed.getJSONObject("point_rules").getJSONArray("checkin");
        int value = rewards.getIntValue(streak % 7);
        db.insert("checkins", Db.obj("user_id", u.getString("id"), "date", today()));
        addPoints(db, u, value, "income", "每日签到");
        return Db.obj("date", today(), "reward_type", "point", "reward_value", value, "reward_title", value + "积分", "status", "checked");
    }

    // ---- VIP ----

    public static JSONObject vipOf(Db db, JSONObject u) {
        for (JSONObject v : db.mine("vip_members", u)) {
            if (Db.parseIso(v.getString("expiration_time")) > System.currentTimeMillis()) {
                return v;
            }
        }
        return null;
    }

    public static void extendVip(Db db, JSONObject u, int days) {
        JSONObject v = vipOf(db, u);
        long from = v == null ? System.currentTimeMillis() : Db.parseIso(v.getString("expiration_time"));
        if (v == null) {
            v = db.insert("vip_members", Db.obj("user_id", u.getString("id")));
        }
        Calendar c = Calendar.getInstance(Db.ZONE);
        c.setTimeInMillis(from + days * DAY);
        v.put("expiration_time", Db.iso(c.getTimeInMillis()));
    }
}
