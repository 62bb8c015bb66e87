// Stand-in for the app's own REST server (not served here): guns (detail, QR lookup, billing rules, parking lock),
// starting a charge, the charging session (it advances while it is polled or pushed, until stopped, full, or the
// balance runs out), the car's stay at the gun after it (billed by the station's idle-fee rule once the simulated
// driver unplugs), and the charging orders (lists, detail, bills, discounts, payment, parking relief, summary).
// Commanding a real charger is not rebuilt.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Simulates each charge in memory. start first checks for unpaid orders and idle-fee bills, the
 * gun's status, multi-charging and the balance, then inserts an in_progress order with a simulated
 * clock (_sim, _tick) and an empty _bills list. The session moves on only when an endpoint reads
 * the order and calls advance. advance turns the elapsed real time into 10-second simulated
 * slices, prices each slice into the bill row of the current tariff, and calls finish when the
 * battery is full or the balance runs low with no package (stop also calls finish). If the
 * station's idle-fee rule covers the gun, finish marks the gun charged and opens an _idle record.
 * Later reads move that record on through advanceIdle until billIdle prices the stay.
 */
public final class Charging {
    private Charging() {
    }

    /** Simulated seconds per real second while a session runs; each poll also moves it on by at least a minute. */
    static final int SPEED = 10;
    static final double BATTERY_KWH = 60.0;
    static final double MIN_TURN_ON_BALANCE = 5.0;
    static final double MIN_CHARGING_BALANCE = 1.0;

    public static void register(Router r) {
        r.get("/api/v3/ev_charging_guns/qrcode", req -> {
            String sn = req.p("serial_number", "");
            String key = sn.contains("/") ? sn.substring(sn.replaceAll("/+$", "").lastIndexOf('/') + 1).replaceAll("[/?#].*$", "") : sn;
            JSONObject g = req.db.find("guns", key);
            if (g == null) {
                throw new ApiError(404, "gun_not_found", "未找到该充电枪，请核对编号");
            }
            return gunDetail(req, g);
        });
        r.get("/api/v3/ev_charging_guns/{id}", req -> gunDetail(req, req.db.need("guns", req.path("id"), "充电枪")));
        r.get("/api/v3/ev_charging_guns/{id}/billing_rules", req -> {
            JSONObject g = req.db.need("guns", req.path("id"), "充电枪");
            Calendar c = Calendar.getInstance(Db.ZONE);
            return Db.obj("billing_rule", Stations.pricesAt(req.db, req.db.get("stations", g.getString("ev_charging_station_id")), g.getString("gun_type")), "is_member_day", c.get(Calendar.DAY_OF_MONTH) == 8);
        });
        Router.Handler lock = req -> {
            req.user();
            JSONObject g = req.db.need("guns", req.path("id"), "充电枪");
            if (!g.getBooleanValue("has_parking_lock")) {
                throw ApiError.bad("no_parking_lock", "该车位没有地锁");
            }
            JSONObject s = req.db.get("stations", g.getString("ev_charging_station_id"));
            double lat = req.d("latitude", Double.NaN), lng = req.d("longitude", Double.NaN);
            if (!Double.isNaN(lat) && !Double.isNaN(lng)
                    && Stations.distanceKm(lat, lng, s.getDoubleValue("latitude"), s.getDoubleValue("longitude")) > 1.0) {
                throw ApiError.bad("too_far_from_station", "请到达充电站后再降地锁");
            }
            g.put("lock_status", req.p("status", "down"));
            return Db.obj("result", true, "lock_status", g.getString("lock_status"));
        };
        r.post("/api/v3/ev_charging_guns/{id}/parking_lock_status", lock);
        r.update("/api/v3/ev_charging_guns/{id}/parking_lock_status", lock);
        r.post("/api/v3/ev_charging_guns/{id}/start_charging", Charging::start);

        // ---- session ----
        r.get("/api/v3/orders/inprogress_data", req -> {
            JSONObject u = req.user();
            JSONObject o = req.db.mineOne("orders", u, req.p("trade_number"), "订单");
            advance(req.db, o, true);
            return statusOf(req.db, o, true);
        });
        Router.Handler stop = req -> {
            JSONObject u = req.user();
            JSONObject o = req.db.mineOne("orders", u, req.p("trade_number", req.p("id")), "订单");
            if ("in_progress".equals(o.getString("status"))) {
                advance(req.db, o, true);
                if ("in_progress".equals(o.getString("status"))) {
                    finish(req.db, o, "用户主动停止");
                }
            }
            return detail(req.db, o);
        };
        r.post("/api/charge/stop", stop);
        r.update("/api/charge/stop", stop);

        // ---- orders ----
        r.get("/api/v3/orders", Charging::list);
        r.get("/api/v3/orders/summary", Charging::summary);
        r.get("/api/v3/orders/by_trade_number/{tn}", req -> {
            JSONObject o = req.db.mineOne("orders", req.user(), req.path("tn"), "订单");
            advance(req.db, o, !"in_progress".equals(o.getString("status"))); // each look at a finished order is a minute of its occupancy
            return detail(req.db, o);
        });
        r.get("/api/v3/orders/{id}", req -> {
            JSONObject o = req.db.mineOne("orders", req.user(), req.path("id"), "订单");
            advance(req.db, o, !"in_progress".equals(o.getString("status"))); // each look at a finished order is a minute of its occupancy
            return detail(req.db, o);
        });
        r.get("/api/v3/orders/{id}/order_bills", req -> bills(req.db.mineOne("orders", req.user(), req.path("id"), "订单")));
        r.get("/api/v3/orders/{id}/eca_rule_outcomes", req -> {
            JSONObject o = req.db.mineOne("orders", req.user(), req.path("id"), "订单");
            JSONArray awards = o.getJSONArray("_awards");
            return Db.obj("results", awards == null ? new JSONArray() : awards);
        });
        r.get("/api/v3/orders/{id}/payment_charging_packages", req -> {
            JSONObject u = req.user();
            JSONObject o = req.db.mineOne("orders", u, req.path("id"), "订单");
            JSONObject s = req.db.get("stations", o.getJSONObject("ev_charging_station").getString("id"));
            return Db.obj("results", Benefits.packagesForStation(req.db, u, s, o));
        });
        r.get("/api/v3/orders/{id}/payment_discounts", req -> {
            JSONObject u = req.user();
            JSONObject o = req.db.mineOne("orders", u, req.path("id"), "订单");
            return Payments.discounts(req, u, o);
        });
        Router.Handler pay = req -> {
            JSONObject u = req.user();
            JSONObject o = req.db.mineOne("orders", u, req.path("id"), "订单");
            Payments.payOrder(req, u, o);
            return detail(req.db, o);
        };
        r.post("/api/v3/orders/{id}/payment", pay);
        r.update("/api/v3/orders/{id}/payment", pay);
        Router.Handler reliefPlate = req -> {
            JSONObject o = req.db.mineOne("orders", req.user(), req.path("id"), "订单");
            String plate = req.p("plate_number", req.p("relief_plate_number"));
            if (plate == null || plate.trim().isEmpty()) {
                throw ApiError.bad("plate_number_blank", "请填写车牌号");
            }
            o.put("parking_fee_relief_plate_number", plate.trim());
            o.put("new_plate_number", plate.trim());
            req.db.pushOrder(o);
            return Db.obj("result", true, "parking_fee_relief_plate_number", plate.trim());
        };
        r.post("/api/v3/orders/{id}/relief_plate_number", reliefPlate);
        r.update("/api/v3/orders/{id}/relief_plate_number", reliefPlate);
        Router.Handler parkingRelief = req -> {
            JSONObject o = req.db.mineOne("orders", req.user(), req.path("id"), "订单");
            JSONObject s = req.db.get("stations", o.getJSONObject("ev_charging_station").getString("id"));
            if (!"discount_parking".equals(s.getString("parking_type"))) {
                throw ApiError.bad("parking_fee_relief_unsupported", "该充电站不支持停车减免");
            }
            if (o.getBooleanValue("_parking_relief_done")) {
                throw ApiError.bad("parking_fee_relief_done", "该订单已申请过停车减免");
            }
            String plate = req.p("plate_number", o.getString("parking_fee_relief_plate_number"));
            if (plate == null || plate.isEmpty()) {
                throw ApiError.bad("plate_number_blank", "请填写车牌号");
            }
            o.put("_parking_relief_done", true);
            o.put("parking_fee_relief_plate_number", plate);
            o.put("can_relief_parking_fee", false);
            return Db.obj("result", true, "plate_number", plate);
        };
        r.post("/api/v3/orders/{id}/parking_fee_relief", parkingRelief);
        r.update("/api/v3/orders/{id}/parking_fee_relief", parkingRelief);
    }

    // ---- guns ----

    static JSONObject gunDetail(Req req, JSONObject g) {
        Db db = req.db;
        JSONObject u = req.userOrNull();
        JSONObject s = db.get("stations", g.getString("ev_charging_station_id"));
        JSONObject o = Stations.gunRow(g);
        o.put("charging_mode", "dc".equals(g.getString("gun_type")) ? "fast" : "slow");
        o.put("description", s.getString("description"));
        o.put("service_provider", Db.obj("name", Stations.provider(db, s).getString("name")));
        o.put("ev_charging_station", Db.obj("id", s.getString("id"), "name", s.getString("name"), "stationable_type", s.getString("stationable_type"),
                "cover_picture", s.getJSONArray("pictures").isEmpty() ? null : s.getJSONArray("pictures").get(0), "parking_fee", s.getString("parking_fee"),
                "service_group_qrcode_url", s.getString("service_group_qrcode_url"), "support_charging", s.getBooleanValue("support_charging")));
        o.put("is_charging_package_supported", Benefits.stationSupportsPackages(db, s));
        JSONArray prices = Stations.pricesAt(db, s, g.getString("gun_type"));
        o.put("prices_info", prices);
        double minMember = Double.MAX_VALUE;
        for (Object p : prices) {
            minMember = Math.min(minMember, ((JSONObject) p).getDoubleValue("member_total_price"));
        }
        o.put("minimum_member_price", minMember);
        o.put("current_total_discount_price", Stations.currentPrice(db, g.getString("gun_type")).getDoubleValue("member_total_price"));
        o.put("member_price_type", s.getString("member_price_type"));
        o.put("minimum_turn_on_balance", MIN_TURN_ON_BALANCE);
        o.put("minimum_charging_balance", MIN_CHARGING_BALANCE);
        o.put("top_up_tips_minimum_user_balance", 20.0);
        o.put("lock_status", g.getBooleanValue("has_parking_lock") ? g.getString("lock_status") : null);
        o.put("idle_fee", s.getJSONObject("idle_fee"));
        o.put("support_receipt", true);
        o.put("allow_prepaid_charge", g.getBooleanValue("allow_prepaid_charge"));
        o.put("can_relief_parking_fee", "discount_parking".equals(s.getString("parking_type")));
        // the station's parking relieves the fee itself by the plate bound to the charge (discount parking)
        o.put("can_auto_relief_parking_fee", "discount_parking".equals(s.getString("parking_type")));
        if (u != null) {
            o.put("user_balance", Db.money(u.getDoubleValue("balance")));
            o.put("coupons", Benefits.couponsShownAtStation(db, u, s));
            o.put("group_discounts", Groups.discountsAt(db, u, s));
            JSONArray pk = Benefits.packagesForStation(db, u, s);
            o.put("user_charging_packages", pk);
            // the packages' kWh and what the balance buys at the gun's price now
            double kwh = u.getDoubleValue("balance") / Stations.currentPrice(db, g.getString("gun_type")).getDoubleValue("total_price");
            for (Object p : pk) {
                kwh += ((JSONObject) p).getDoubleValue("remaining_power");
            }
            o.put("total_available_electricity", Db.money(kwh));
            for (JSONObject ord : db.mine("orders", u)) {
                if (g.getString("id").equals(ord.getJSONObject("ev_charging_gun").getString("id")) && "in_progress".equals(ord.getString("status"))) {
                    o.put("order_in_progress_trade_number", ord.getString("trade_number"));
                }
                if ("unpaid".equals(ord.getString("status")) && o.getString("order_unpaid_trade_number") == null) {
                    o.put("order_unpaid_trade_number", ord.getString("trade_number"));
                }
            }
        } else {
            o.put("coupons", new JSONArray());
            o.put("group_discounts", new JSONArray());
            o.put("user_charging_packages", new JSONArray());
        }
        return o;
    }

    // ---- start ----

    static Object start(Req req) {
        Db db = req.db;
        JSONObject u = req.user();
        JSONObject g = db.need("guns", req.path("id"), "充电枪");
        JSONObject s = db.get("stations", g.getString("ev_charging_station_id"));
        for (JSONObject ord : db.mine("orders", u)) {
            if ("unpaid".equals(ord.getString("status"))) {
                ApiError e = new ApiError(422, "exist_unpaid_order", "您有未支付的充电订单，请先完成支付");
                throw new TradeError(e, ord.getString("trade_number"));
            }
        }
        for (JSONObject ord : db.mine("orders", u)) {
            if (unpaidIdleFee(ord) > 0) {
                ApiError e = new ApiError(422, "exist_unpaid_idle_fee_bill", "您有未支付的占位费，请先完成支付");
                throw new TradeError(e, ord.getString("trade_number"));
            }
        }
        String st = g.getString("status");
        if (!"available".equals(st) && !"ready".equals(st)) {
            throw ApiError.bad("gun_not_available", "charging".equals(st) ? "该充电枪正在使用中" : "该充电枪暂不可用，请更换其他充电枪");
        }
        boolean multi = req.b("force_multi_charging") || u.getBooleanValue("allow_multi_charging");
        for (JSONObject ord : db.mine("orders", u)) {
            if ("in_progress".equals(ord.getString("status")) && !multi) {
                throw ApiError.bad("multi_charging_not_allowed", "您已有正在充电的订单");
            }
        }
        boolean hasPackage = !Benefits.packagesForStation(db, u, s).isEmpty();
        if (u.getDoubleValue("balance") < MIN_TURN_ON_BALANCE && !hasPackage) {
            throw ApiError.bad("balance_not_enough", "账户余额不足" + MIN_TURN_ON_BALANCE + "元，请先充值");
        }
        String plate = req.p("relief_plate_number");
        JSONObject o = new JSONObject(true);
        o.put("user_id", u.getString("id"));
        o.put("trade_number", db.tradeNumber("CD"));
        o.put("status", "in_progress");
        o.put("total_order_status", "in_progress");
        o.put("order_type", "charging");
        o.put("charger_type", g.getString("gun_type"));
        o.put("start_mode", req.p("start_mode", "1"));
        long now = System.currentTimeMillis();
        o.put("charge_record", Db.obj("id", db.newId(), "begin_soc", 20 + db.random.nextInt(21), "end_soc", null,
                "charging_started_at", Db.iso(now), "charging_finished_at", null, "consumed_power", 0.0,
                "ev_charging_gun_id", g.getString("id"), "stop_reason", null));
        o.put("ev_charging_gun", Db.obj("id", g.getString("id"), "name", g.getString("name"), "serial_number", g.getString("serial_number"),
                "charger_type", g.getString("gun_type")));
        o.put("ev_charging_station", Db.obj("id", s.getString("id"), "name", s.getString("name"), "serial_number", s.getString("serial_number"),
                "full_address", s.getString("city") + s.getString("district") + s.getString("address").replaceFirst("^" + s.getString("city"), ""),
                "cover_picture", s.getJSONArray("pictures").isEmpty() ? null : s.getJSONArray("pictures").get(0),
                "latitude", s.getString("latitude"), "longitude", s.getString("longitude"),
                "stationable_id", s.getString("id"), "stationable_type", s.getString("stationable_type"), "status", "open"));
        o.put("charging_discount", Db.obj("id", db.newId(), "discount_amount", 0.0, "coupon_discount_amount", 0.0, "group_discount_amount", 0.0,
                "member_discount_amount", 0.0, "charging_package_discount_amount", 0.0, "charging_package_power", null,
                "discount_group_type", null, "discount_member_type", null));
        o.put("amount", 0.0);
        o.put("charge_amount", 0.0);
        o.put("service_amount", 0.0);
        o.put("payable_amount", 0.0);
        o.put("elapsed_time", 0);
        o.put("has_comment", false);
        o.put("has_receipt", false);
        o.put("parking_fee_relief_plate_number", plate);
        o.put("support_parking_fee_relief", "discount_parking".equals(s.getString("parking_type")));
        o.put("can_relief_parking_fee", "discount_parking".equals(s.getString("parking_type")) && plate != null);
        o.put("_sim", 0L);
        o.put("_tick", now);
        o.put("_bills", new JSONArray());
        db.insert("orders", o);
        g.put("status", "charging");
        db.pushOrder(o);
        return Db.obj("trade_number", o.getString("trade_number"), "id", o.getString("id"), "status", "in_progress");
    }

    /** An ApiError whose body also carries the trade number of the order that blocks the start. */
    static class TradeError extends ApiError {
        final String tradeNumber;

        TradeError(ApiError e, String tradeNumber) {
            super(e.status, e.errorCode, e.code, e.getMessage());
            this.tradeNumber = tradeNumber;
        }

        @Override
        public JSONObject body() {
            JSONObject b = super.body();
            b.put("trade_number", tradeNumber);
            return b;
        }
    }

    // ---- session ----

    /**
     * Moves a running session on: by the real time since the last look (x SPEED), and by at least a minute per poll; a
     * finished one's stay at the gun likewise (advanceIdle).
     */
    public static void advance(Db db, JSONObject o, boolean poll) {
        if (!"in_progress".equals(o.getString("status"))) {
            advanceIdle(db, o, poll);
            return;
        }
        long now = System.currentTimeMillis();
        long step = (now - o.getLongValue("_tick")) * SPEED / 1000;
        if (poll) {
            step = Math.max(step, 60);
        }
        if (step <= 0) {
            return;
        }
        o.put("_tick", now);
        JSONObject g = db.get("guns", o.getJSONObject("ev_charging_gun").getString("id"));
        JSONObject rec = o.getJSONObject("charge_record");
        double energy = rec.getDoubleValue("consumed_power");
        JSONObject price = Stations.currentPrice(db, g.getString("gun_type"));
        JSONObject u = db.get("users", o.getString("user_id"));
        // one simulated second at a time would be slow; use 10 s slices
        for (long t = 0; t < step; t += 10) {
            int soc = soc(o);
            if (soc >= 100) {
                break;
            }
            double kw = power(g, soc);
            double add = kw * Math.min(10, step - t) / 3600.0;
            energy += add;
            rec.put("consumed_power", Math.round(energy * 1000) / 1000.0);
            o.put("_sim", o.getLongValue("_sim") + Math.min(10, step - t));
            addBill(o, price, add);
        }
        rec.put("consumed_power", Math.round(energy * 1000) / 1000.0);
        o.put("elapsed_time", o.getLongValue("_sim"));
        totals(o);
        g.put("_soc", soc(o));
        g.put("_remaining_minutes", remainingSeconds(o, g) / 60);
        if (soc(o) >= 100) {
            finish(db, o, "电池已充满");
        } else if (u.getDoubleValue("balance") - o.getDoubleValue("amount") < MIN_CHARGING_BALANCE
                && Benefits.packagesForStation(db, u, db.get("stations", o.getJSONObject("ev_charging_station").getString("id"))).isEmpty()) {
            finish(db, o, "余额不足，自动结束充电");
        }
    }

    static int soc(JSONObject o) {
        JSONObject rec = o.getJSONObject("charge_record");
        return (int) Math.min(100, rec.getIntValue("begin_soc") + rec.getDoubleValue("consumed_power") / BATTERY_KWH * 100);
    }

    static double power(JSONObject g, int soc) {
        double rated = g.getDoubleValue("power");
        double kw = "dc".equals(g.getString("gun_type")) ? Math.min(rated, 90) * 0.92 : rated * 0.95;
        if (soc >= 80) {
            kw *= 0.45;
        }
        return kw;
    }

    static long remainingSeconds(JSONObject o, JSONObject g) {
        int soc = soc(o);
        double kw = power(g, soc);
        return kw <= 0 ? 0 : (long) ((100 - soc) / 100.0 * BATTERY_KWH / kw * 3600);
    }

    static void addBill(JSONObject o, JSONObject price, double kwh) {
        JSONArray bills = o.getJSONArray("_bills");
        JSONObject last = bills.isEmpty() ? null : bills.getJSONObject(bills.size() - 1);
        if (last == null || !last.getString("begin_time").equals(price.getString("begin_time"))) {
            last = Db.obj("id", String.valueOf(bills.size() + 1), "begin_time", price.getString("begin_time"), "end_time", price.getString("end_time"),
                    "charge_price", price.getDoubleValue("charge_price"), "service_price", price.getDoubleValue("service_price"),
                    "consumed_power", 0.0, "consumed_time", 0, "charge_amount", 0.0, "service_amount", 0.0);
            bills.add(last);
        }
        last.put("consumed_power", last.getDoubleValue("consumed_power") + kwh);
        last.put("consumed_time", last.getIntValue("consumed_time") + 10);
        last.put("charge_amount", last.getDoubleValue("consumed_power") * last.getDoubleValue("charge_price"));
        last.put("service_amount", last.getDoubleValue("consumed_power") * last.getDoubleValue("service_price"));
    }

    static void totals(JSONObject o) {
        double charge = 0, service = 0;
        for (Object b : o.getJSONArray("_bills")) {
            charge += ((JSONObject) b).getDoubleValue("charge_amount");
            service += ((JSONObject) b).getDoubleValue("service_amount");
        }
        o.put("charge_amount", Db.money(charge));
        o.put("service_amount", Db.money(service));
        o.put("amount", Db.money(charge + service));
        o.put("total_order_amount", Db.money(charge + service));
        if (!"paid".equals(o.getString("status"))) {
            o.put("payable_amount", Db.money(charge + service));
            o.put("total_order_payable_amount", Db.money(charge + service));
        }
    }

    public static void finish(Db db, JSONObject o, String reason) {
        JSONObject rec = o.getJSONObject("charge_record");
        long now = System.currentTimeMillis();
        rec.put("charging_finished_at", Db.iso(now));
        // the session ran on the simulated clock (elapsed_time seconds): it ends now, so it began that long ago
        rec.put("charging_started_at", Db.iso(now - o.getLongValue("_sim") * 1000));
        rec.put("end_soc", soc(o));
        rec.put("stop_reason", reason);
        totals(o);
        boolean free = o.getDoubleValue("amount") <= 0;
        o.put("status", free ? "closed" : "unpaid");
        o.put("total_order_status", o.getString("status"));
        o.put("can_apply_receipt", false);
        JSONObject g = db.get("guns", o.getJSONObject("ev_charging_gun").getString("id"));
        g.put("_soc", 0);
        g.put("_remaining_minutes", 0);
        if (idleRule(db.get("stations", o.getJSONObject("ev_charging_station").getString("id")), g) != null) {
            // the car stays plugged in (the gun occupied) until the driver unplugs: the station bills that time
            g.put("status", "charged");
            g.put("_occupied_by", o.getString("id"));
            o.put("_idle", Db.obj("sim", 0L, "tick", now, "done", false));
        } else {
            g.put("status", "available");
        }
        Messages.add(db, db.get("users", o.getString("user_id")), "charging", "充电已结束",
                "订单" + o.getString("trade_number") + "充电已结束（" + reason + "），充电量" + rec.getDoubleValue("consumed_power") + "度，请及时支付。",
                Db.obj("android_page", "cn.talvilia.charger.activity.ChargingRecordDetailActivity?trade_number=" + o.getString("trade_number")));
        db.pushOrder(o);
    }

    // ---- idle (occupancy) fee ----

    /**
     * Moves the occupancy after a charge on, like a session: by the real time since the last look (x SPEED), and by at
     * least a minute per look at the order. The simulated driver unplugs driver_unplugs_after_minutes (seed) after
     * the charge ended; the gun may also be freed otherwise. Once unplugged the occupancy is billed.
     */
    static void advanceIdle(Db db, JSONObject o, boolean poll) {
        JSONObject idle = o.getJSONObject("_idle");
        if (idle == null || idle.getBooleanValue("done")) {
            return;
        }
        JSONObject g = db.get("guns", o.getJSONObject("ev_charging_gun").getString("id"));
        if (o.getString("id").equals(g.getString("_occupied_by")) && "charged".equals(g.getString("status"))) {
            long now = System.currentTimeMillis();
            long step = (now - idle.getLongValue("tick")) * SPEED / 1000;
            if (poll) {
                step = Math.max(step, 60);
            }
            idle.put("tick", now);
            idle.put("sim", idle.getLongValue("sim") + Math.max(step, 0));
            long stay = db.seed.getLongValue("driver_unplugs_after_minutes") * 60;
            if (idle.getLongValue("sim") < stay) {
                return;
            }
            idle.put("sim", stay);
            g.put("status", "available");
        }
        if (o.getString("id").equals(g.getString("_occupied_by"))) {
            g.remove("_occupied_by");
        }
        billIdle(db, o);
    }

    /**
     * Bills the ended occupancy by the station's idle_fee rule: after free_minutes, each started metering_period (in
     * minutes that fall in the rule's charging_periods) costs price, up to cost_limit. The order's times are laid
     * back so that the occupancy ends now.
     */
    static void billIdle(Db db, JSONObject o) {
        JSONObject idle = o.getJSONObject("_idle");
        idle.put("done", true);
        JSONObject rule = db.get("stations", o.getJSONObject("ev_charging_station").getString("id")).getJSONObject("idle_fee");
        long end = System.currentTimeMillis();
        long begin = end - idle.getLongValue("sim") * 1000;
        JSONObject rec = o.getJSONObject("charge_record");
        rec.put("charging_finished_at", Db.iso(begin));
        rec.put("charging_started_at", Db.iso(begin - o.getLongValue("_sim") * 1000));
        long minutes = 0;
        for (long t = begin + rule.getLongValue("free_minutes") * 60_000; t < end; t += 60_000) {
            minutes += inPeriods(rule.getJSONArray("charging_periods"), t) ? 1 : 0;
        }
        int period = Math.max(1, rule.getIntValue("metering_period"));
        double amount = Db.money((minutes + period - 1) / period * rule.getDoubleValue("price"));
        if (rule.containsKey("cost_limit") && rule.getDoubleValue("cost_limit") > 0) {
            amount = Math.min(amount, rule.getDoubleValue("cost_limit"));
        }
        if (amount > 0) {
            o.put("_idle_fee_bill", Db.obj("id", db.newId(), "status", "unpaid", "idle_fee_amount", amount, "discount_amount", 0.0,
                    "idle_fee_begin_at", Db.iso(begin), "idle_fee_finished_at", Db.iso(end), "idle_fee_price", rule.getDoubleValue("price"),
                    "idle_fee_metering_period", period, "idle_fee_free_minutes", rule.getIntValue("free_minutes"), "idle_seconds", idle.getLongValue("sim")));
            o.put("total_order_status", "unpaid");
            Messages.add(db, db.get("users", o.getString("user_id")), "charging", "占位费账单",
                    "订单" + o.getString("trade_number") + "充电结束后占位" + idle.getLongValue("sim") / 60 + "分钟，产生占位费" + amount + "元，请及时支付。",
                    Db.obj("android_page", "cn.talvilia.charger.activity.ChargingRecordDetailActivity?trade_number=" + o.getString("trade_number")));
        }
        db.pushOrder(o);
    }

    /** The station's idle-fee rule when it covers the gun (all_equipment, or dc_equipment for a DC gun), else null. */
    static JSONObject idleRule(JSONObject s, JSONObject g) {
        JSONObject rule = s.getJSONObject("idle_fee");
        String scope = rule == null ? null : rule.getString("charging_equipment_type");
        return "all_equipment".equals(scope) || (g.getString("gun_type") + "_equipment").equals(scope) ? rule : null;
    }

    /** Whether the moment (Beijing time of day) lies in one of the periods ("07:00" to "23:00"); no periods: always. */
    static boolean inPeriods(JSONArray periods, long t) {
        if (periods == null || periods.isEmpty()) {
            return true;
        }
        String hm = Db.fmt("HH:mm", t);
        for (Object x : periods) {
            String b = ((JSONObject) x).getString("begin_time"), e = ((JSONObject) x).getString("end_time");
            boolean in = b.compareTo(e) <= 0 ? hm.compareTo(b) >= 0 && hm.compareTo(e) < 0 : hm.compareTo(b) >= 0 || hm.compareTo(e) < 0;
            if (in || ("23:59".equals(e) && hm.equals(e))) {
                return true;
            }
        }
        return false;
    }

    /** The order's idle-fee bill amount still to pay (0 without one). */
    public static double unpaidIdleFee(JSONObject o) {
        JSONObject b = o.getJSONObject("_idle_fee_bill");
        return b != null && "unpaid".equals(b.getString("status")) ? b.getDoubleValue("idle_fee_amount") : 0;
    }

    /** The live figures of a session (ChargingStatusEntity). */
    public static JSONObject statusOf(Db db, JSONObject o, boolean withIdle) {
        JSONObject g = db.get("guns", o.getJSONObject("ev_charging_gun").getString("id"));
        JSONObject s = db.get("stations", o.getJSONObject("ev_charging_station").getString("id"));
        JSONObject u = db.get("users", o.getString("user_id"));
        JSONObject rec = o.getJSONObject("charge_record");
        boolean running = "in_progress".equals(o.getString("status"));
        int soc = soc(o);
        double kw = running ? power(g, soc) : 0;
        double voltage = "dc".equals(g.getString("gun_type")) ? 380 + soc * 0.4 : 220;
        JSONObject price = Stations.currentPrice(db, g.getString("gun_type"));
        JSONObject st = new JSONObject(true);
        st.put("order_id", o.getString("id"));
        st.put("trade_number", o.getString("trade_number"));
        st.put("status", o.getString("status"));
        st.put("total_order_status", o.getString("total_order_status"));
        st.put("stop_reason", running ? null : rec.getString("stop_reason"));
        st.put("serial_number", s.getString("serial_number"));
        st.put("ev_charging_station_id", s.getString("id"));
        st.put("ev_charging_gun_id", g.getString("id"));
        st.put("gun_type", g.getString("gun_type"));
        st.put("pile_name", s.getString("name") + " " + g.getString("name"));
        st.put("charged_power", rec.getDoubleValue("consumed_power"));
        st.put("charged_seconds", o.getLongValue("elapsed_time"));
        st.put("amount", o.getDoubleValue("amount"));
        st.put("total_amount_after_discount", null);
        st.put("discount_price", null);
        st.put("discountable_type", null);
        st.put("discount_group_type", null);
        st.put("price", price.getDoubleValue("total_price"));
        st.put("power", Math.round(kw * 10) / 10.0);
        st.put("voltage", Math.round(voltage * 10) / 10.0);
        st.put("current", Math.round(kw * 1000 / voltage * 10) / 10.0);
        st.put("soc", soc);
        st.put("temperature", 32.5);
        st.put("remaining_time", running ? remainingSeconds(o, g) : 0L);
        st.put("balance", Db.money(u.getDoubleValue("balance") - (running ? o.getDoubleValue("amount") : 0)));
        st.put("minimum_charging_balance", MIN_CHARGING_BALANCE);
        st.put("parking_type", s.getString("parking_type"));
        st.put("parking_fee", s.getString("parking_fee"));
        st.put("can_relief_parking_fee", o.getBooleanValue("can_relief_parking_fee"));
        // a plate can still be bound for the automatic relief while the charge runs
        st.put("can_auto_relief_parking_fee", running && "discount_parking".equals(s.getString("parking_type")));
        st.put("parking_fee_relief_plate_number", o.getString("parking_fee_relief_plate_number"));
        st.put("new_plate_number", o.getString("new_plate_number"));
        st.put("has_idle_fee", idleRule(s, g) != null);
        if (withIdle) {
            st.put("idle_fee", s.getJSONObject("idle_fee"));
        }
        st.put("remaining_available_days", null);
        st.put("charging_setting", Db.obj("type", "full", "value", ""));
        return st;
    }

    // ---- orders ----

    /** The order as the detail screens read it (ChargingRecordDetailData, also TordeRexData rows). */
    public static JSONObject detail(Db db, JSONObject o) {
        JSONObject d = Db.pub(o);
        JSONObject u = db.get("users", o.getString("user_id"));
        JSONObject s = db.get("stations", o.getJSONObject("ev_charging_station").getString("id"));
        d.put("user", Db.obj("id", u.getString("id"), "nick_name", u.getString("nick_name"), "balance", Db.money(u.getDoubleValue("balance")),
                "charging_card_balance", WalletRoutes.cardBalance(db, u), "idle_fee_relief_count", u.getIntValue("idle_fee_relief_count"),
                "idle_fee_relief_limit", u.getIntValue("idle_fee_relief_limit")));
        d.put("idle_fee", s.getJSONObject("idle_fee"));
        // an idle (occupancy) fee bill exists once the car stayed at the gun past the free minutes (_idle_fee_bill)
        d.put("idle_fee_bill", o.getJSONObject("_idle_fee_bill"));
        JSONObject idle = o.getJSONObject("_idle");
        d.put("idle_fee_bill_status", "in_progress".equals(o.getString("status")) ? null
                : idle != null && !idle.getBooleanValue("done") ? "idle_fee_pending"
                : o.getJSONObject("_idle_fee_bill") != null ? "idle_fee_billed" : "idle_fee_without_bill");
        d.put("payment_charging_packages_count", Benefits.packagesForStation(db, u, s).size());
        d.put("can_apply_receipt", "paid".equals(o.getString("status")) && !o.getBooleanValue("has_receipt"));
        d.put("member_discount_amount", o.getJSONObject("charging_discount").getDoubleValue("member_discount_amount"));
        d.putIfAbsent("transaction_record", null);
        d.putIfAbsent("receipt_id", null);
        d.put("magcard_number", null);
        return d;
    }

    static Object list(Req req) {
        Db db = req.db;
        JSONObject u = req.user();
        String status = req.p("status");
        String group = req.p("group");
        String range = req.p("charging_started_at");
        String hasComment = req.p("has_station_comment");
        long from = 0, to = Long.MAX_VALUE;
        if (range != null && range.contains("~")) {
            String[] p = range.split("~");
            from = day(p[0], false);
            to = day(p[1], true);
        }
        List<JSONObject> rows = new ArrayList<>();
        double amount = 0, power = 0, discount = 0, payable = 0;
        for (JSONObject o : db.mine("orders", u)) {
            advance(db, o, false);
            if (status != null && !status.isEmpty() && !status.equals(o.getString("status"))) {
                continue;
            }
            if (group != null && !group.equals(o.getString("group_id"))) {
                continue;
            }
            if ("false".equals(hasComment) && (o.getBooleanValue("has_comment") || !"paid".equals(o.getString("status")))) {
                continue;
            }
            long started = Db.parseIso(o.getJSONObject("charge_record").getString("charging_started_at"));
            if (started < from || started > to) {
                continue;
            }
            JSONObject row = detail(db, o);
            if (group != null) { // the group's orders tab reads amount as 优惠后应付, the amount after the discounts
                row.put("amount", o.getDoubleValue("payable_amount"));
            }
            rows.add(row);
            amount += o.getDoubleValue("amount");
            power += o.getJSONObject("charge_record").getDoubleValue("consumed_power");
            discount += o.getJSONObject("charging_discount").getDoubleValue("discount_amount");
            payable += o.getDoubleValue("payable_amount");
        }
        JSONObject page = Db.page(rows, req);
        page.put("amount", Db.money(amount));
        page.put("consumed_power", Db.money(power));
        page.put("discount_amount", Db.money(discount));
        page.put("payable_amount", Db.money(payable));
        page.put("total_payable_amount", Db.money(payable));
        page.put("orders_count", rows.size());
        return page;
    }

    /** "2024-3-01" as the first (or last) millisecond of that day, Beijing time. */
    static long day(String s, boolean end) {
        try {
            String[] p = s.trim().split("-");
            Calendar c = Calendar.getInstance(Db.ZONE);
            c.clear();
            c.set(Integer.parseInt(p[0]), Integer.parseInt(p[1]) - 1, Integer.parseInt(p[2]), end ? 23 : 0, end ? 59 : 0, end ? 59 : 0);
            return c.getTimeInMillis() + (end ? 999 : 0);
        } catch (RuntimeException e) {
            return end ? Long.MAX_VALUE : 0;
        }
    }

    static Object bills(JSONObject o) {
        JSONArray out = new JSONArray();
        double charge = 0, service = 0;
        for (Object x : o.getJSONArray("_bills")) {
            JSONObject b = (JSONObject) x;
            JSONObject r = b.clone();
            r.put("consumed_power", Db.money(b.getDoubleValue("consumed_power")));
            r.put("charge_amount", Db.money(b.getDoubleValue("charge_amount")));
            r.put("service_amount", Db.money(b.getDoubleValue("service_amount")));
            r.put("date_time_str", b.getString("begin_time") + "-" + b.getString("end_time"));
            r.put("idle_fee", 0.0);
            out.add(r);
            charge += b.getDoubleValue("charge_amount");
            service += b.getDoubleValue("service_amount");
        }
        return Db.obj("results", out, "total_charge_amount", Db.money(charge), "total_service_amount", Db.money(service),
                "total_payable_amount", Db.money(o.getDoubleValue("payable_amount") + unpaidIdleFee(o)), "idle_fee_bill", o.getJSONObject("_idle_fee_bill"));
    }

    static Object summary(Req req) {
        Db db = req.db;
        JSONObject u = req.user();
        int year = req.i("year", Calendar.getInstance(Db.ZONE).get(Calendar.YEAR));
        int month = req.i("month", 0);
        Calendar c = Calendar.getInstance(Db.ZONE);
        c.clear();
        c.set(year, Math.max(month, 1) - 1, 1);
        int slots = month > 0 ? c.getActualMaximum(Calendar.DAY_OF_MONTH) : 12;
        double[] series = new double[slots];
        double amount = 0, power = 0, payable = 0, discount = 0;
        int count = 0;
        java.util.Map<String, JSONObject> perStation = new java.util.LinkedHashMap<>();
        for (JSONObject o : db.mine("orders", u)) {
            Calendar oc = Calendar.getInstance(Db.ZONE);
            oc.setTimeInMillis(Db.parseIso(o.getJSONObject("charge_record").getString("charging_started_at")));
            if (oc.get(Calendar.YEAR) != year || (month > 0 && oc.get(Calendar.MONTH) + 1 != month)) {
                continue;
            }
            double kwh = o.getJSONObject("charge_record").getDoubleValue("consumed_power");
            int slot = month > 0 ? oc.get(Calendar.DAY_OF_MONTH) - 1 : oc.get(Calendar.MONTH);
            series[slot] += o.getDoubleValue("payable_amount"); // the chart shows each day's (month's) amount in yuan
            count++;
            amount += o.getDoubleValue("amount");
            power += kwh;
            payable += o.getDoubleValue("payable_amount");
            discount += o.getJSONObject("charging_discount").getDoubleValue("discount_amount");
            String sid = o.getJSONObject("ev_charging_station").getString("id");
            JSONObject ps = perStation.computeIfAbsent(sid, k -> Db.obj("ev_charging_station_id", sid,
                    "ev_charging_station_name", o.getJSONObject("ev_charging_station").getString("name"), "consumed_power", 0.0, "orders_count", 0, "payable_amount", 0.0));
            ps.put("consumed_power", Db.money(ps.getDoubleValue("consumed_power") + kwh));
            ps.put("orders_count", ps.getIntValue("orders_count") + 1);
            ps.put("payable_amount", Db.money(ps.getDoubleValue("payable_amount") + o.getDoubleValue("payable_amount")));
        }
        JSONArray cats = new JSONArray(), data = new JSONArray();
        for (int i = 0; i < slots; i++) {
            // each category is the day's (month's) first moment, Beijing time, in epoch milliseconds as text
            c.set(year, month > 0 ? month - 1 : i, month > 0 ? i + 1 : 1);
            cats.add(String.valueOf(c.getTimeInMillis()));
            data.add(Db.money(series[i]));
        }
        JSONObject top = null;
        for (JSONObject ps : perStation.values()) {
            if (top == null || ps.getIntValue("orders_count") > top.getIntValue("orders_count")) {
                top = ps;
            }
        }
        return Db.obj("chart_data", Db.obj("categories", cats, "series_data", data), "max_charge_count_station_summary", top,
                "amount", Db.money(amount), "orders_count", count, "consumed_power", Db.money(power),
                "payable_amount", Db.money(payable), "discount_amount", Db.money(discount));
    }
}
