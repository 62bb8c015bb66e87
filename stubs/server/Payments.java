// Stand-in for the app's own REST server (not served here): settling a charging order from the charging cards and the
// wallet, with the discounts the user picks (coupon, VIP member price, group discount, charging package), and the points
// it earns.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public final class Payments {
    private Payments() {
    }

    static double energy(JSONObject o) {
        return o.getJSONObject("charge_record").getDoubleValue("consumed_power");
    }

    /** What each discount would take off this order. */
    static double couponOff(JSONObject coupon, JSONObject o) {
        JSONObject def = coupon.getJSONObject("coupon_definition");
        double min = Double.parseDouble(def.getString("order_amount_greater_than") == null ? "0" : def.getString("order_amount_greater_than"));
        if (o.getDoubleValue("amount") < min) {
            return -1;
        }
        double base = "service_fee_discount".equals(def.getString("discount_content_type")) ? o.getDoubleValue("service_amount") : o.getDoubleValue("amount");
        if ("discount".equals(def.getString("coupon_type"))) {
            // coupon_value is a percentage: 80 means 20% off
            return Db.money(base * (1 - def.getDoubleValue("coupon_value") / 100.0));
        }
        if ("free".equals(def.getString("coupon_type"))) {
            return Db.money(base);
        }
        return Math.min(def.getDoubleValue("coupon_value"), base);
    }

    static double memberOff(Db db, JSONObject o) {
        return Db.money(o.getDoubleValue("service_amount") * (1 - db.seed.getDoubleValue("vip_discount_rate")));
    }

    /** A total-price group's rate applies to the service fee as well (one of the two rates is 1). */
    static double groupOff(JSONObject group, JSONObject o) {
        double total = group.getDoubleValue("total_fee_discount_rate");
        return Db.money(o.getDoubleValue("service_amount") * (1 - group.getDoubleValue("service_fee_discount_rate") * total)
                + o.getDoubleValue("charge_amount") * (1 - total));
    }

    /** The kWh a package takes of the order: all it has left, up to the order's energy. */
    static double packagePower(JSONObject pkg, JSONObject o) {
        return Math.min(pkg.getDoubleValue("remaining_power"), energy(o));
    }

    static double packageOff(JSONObject pkg, JSONObject o) {
        double kwh = packagePower(pkg, o);
        return energy(o) <= 0 ? 0 : Db.money(o.getDoubleValue("amount") * kwh / energy(o));
    }

    static JSONObject stationOf(Db db, JSONObject o) {
        return db.get("stations", o.getJSONObject("ev_charging_station").getString("id"));
    }

    /** The discounts on offer (CouponAndGroupDiscountData). */
    static Object discounts(Req req, JSONObject u, JSONObject o) {
        Db db = req.db;
        JSONObject s = stationOf(db, o);
        JSONArray coupons = new JSONArray();
        for (Object x : Benefits.couponsForStation(db, u, s)) {
            JSONObject c = (JSONObject) x;
            JSONObject row = Db.obj("id", c.getString("id"), "begin_time", c.getString("begin_time"), "end_time", c.getString("end_time"),
                    "coupon_definition", c, "discount_stacking_unrestricted", false);
            JSONObject full = db.get("coupons", c.getString("id"));
            double off = couponOff(full, o);
            row.put("is_applicable", off >= 0);
            row.put("discount_value", Math.max(off, 0));
            coupons.add(row);
        }
        JSONArray groups = new JSONArray();
        for (JSONObject g : Groups.approvedGroups(db, u)) {
            if (g.getJSONArray("station_ids").contains(s.getString("id"))) {
                groups.add(Db.obj("is_applicable", true, "discount_stacking_unrestricted", false,
                        "group", Groups.summary(g),
                        "discount_value", groupOff(g, o),
                        "discount", Db.obj("percentage", (int) Math.round(Groups.offShare(g) * 100),
                                "service_fee_percentage", (int) Math.round((1 - g.getDoubleValue("service_fee_discount_rate")) * 100))));
            }
        }
        JSONObject member = Benefits.vipOf(db, u) != null && "vip".equals(s.getString("member_price_type"))
                ? Db.obj("discount_amount", memberOff(db, o), "discount_stacking_unrestricted", false) : null;
        return Db.obj("coupons", coupons, "group_discounts", groups, "member_discount", member);
    }

    /** Pays the order's unpaid idle-fee bill from the balance; the order is then settled in full. */
    static void payIdleFee(Db db, JSONObject u, JSONObject o) {
        JSONObject bill = o.getJSONObject("_idle_fee_bill");
        Wallet.debit(db, u, bill.getDoubleValue("idle_fee_amount"), "idle_fee_consume", "占位费 " + stationOf(db, o).getString("name"));
        bill.put("status", "paid");
        bill.put("paid_at", Db.now());
        o.put("total_order_status", "paid");
    }

    static void payOrder(Req req, JSONObject u, JSONObject o) {
        Db db = req.db;
        String st = o.getString("status");
        if (("paid".equals(st) || "closed".equals(st)) && Charging.unpaidIdleFee(o) > 0) {
            // the charge is settled; what is left is the occupancy after it
            payIdleFee(db, u, o);
            db.pushOrder(o);
            return;
        }
        if ("paid".equals(st)) {
            throw ApiError.bad("order_paid", "订单已支付");
        }
        if (!"unpaid".equals(st)) {
            throw ApiError.bad("order_not_payable", "in_progress".equals(st) ? "订单正在充电中，请先结束充电" : "订单无需支付");
        }
        JSONObject s = stationOf(db, o);
        JSONObject disc = o.getJSONObject("charging_discount");
        double amount = o.getDoubleValue("amount");
        double off = 0;
        JSONObject pkg = null;
        String pkgId = req.p("charging_package_id");
        if (pkgId != null) {
            pkg = db.mineOne("charging_packages", u, pkgId, "充电包");
            double p = packageOff(pkg, o);
            disc.put("charging_package_discount_amount", p);
            disc.put("charging_package_power", packagePower(pkg, o));
            off += p;
        }
        String couponId = req.p("coupon_id");
        JSONObject coupon = null;
        if (couponId != null) {
            coupon = db.mineOne("coupons", u, couponId, "优惠券");
            if (!"unused".equals(Benefits.couponStatus(coupon))) {
                throw ApiError.bad("coupon_unavailable", "该优惠券不可用");
            }
            double c = couponOff(coupon, o);
            if (c < 0) {
                throw ApiError.bad("coupon_unavailable", "订单金额未达到优惠券使用条件");
            }
            disc.put("coupon_discount_amount", c);
            off += c;
        }
        String groupId = req.p("group_id");
        if (groupId != null) {
            JSONObject g = null;
            for (JSONObject x : Groups.approvedGroups(db, u)) {
                if (x.getString("id").equals(groupId)) {
                    g = x;
                }
            }
            if (g == null) {
                throw ApiError.bad("group_unavailable", "您不是该集团成员");
            }
            double gd = groupOff(g, o);
            disc.put("group_discount_amount", gd);
            disc.put("discount_group_type", g.getString("group_type"));
            o.put("group_id", g.getString("id"));
            off += gd;
        } else if (req.b("use_member")) {
            if (Benefits.vipOf(db, u) == null || !"vip".equals(s.getString("member_price_type"))) {
                throw ApiError.bad("member_unavailable", "会员价不可用");
            }
            double m = memberOff(db, o);
            disc.put("member_discount_amount", m);
            disc.put("discount_member_type", "vip");
            off += m;
        }
        off = Math.min(Db.money(off), amount);
        double payable = Db.money(amount - off);
        // the charging cards pay first, the balance the rest
        double card = Math.min(WalletRoutes.cardBalance(db, u), payable);
        if (u.getDoubleValue("balance") + 1e-9 < payable - card + Charging.unpaidIdleFee(o)) {
            throw ApiError.bad("balance_not_enough", "账户余额不足，请先充值");
        }
        JSONObject tr = payable - card > 0 ? Wallet.debit(db, u, Db.money(payable - card), "charge_consume", "充电消费 " + s.getString("name")) : null;
        o.put("charging_card_amount", WalletRoutes.payFromCards(db, u, o, s.getString("name"), card));
        if (pkg != null) {
            double used = packagePower(pkg, o);
            pkg.put("remaining_power", Db.money(pkg.getDoubleValue("remaining_power") - used));
            pkg.put("consumed_power", Db.money(pkg.getDoubleValue("consumed_power") + used));
            db.insert("charging_package_usages", Db.obj("user_id", u.getString("id"), "charging_package_id", pkg.getString("id"),
                    "order_id", o.getString("id"), "trade_number", o.getString("trade_number"), "consumed_power", used,
                    "ev_charging_station_name", s.getString("name")));
        }
        if (coupon != null) {
            coupon.put("status", "used");
            coupon.put("used_at", Db.now());
        }
        disc.put("discount_amount", off);
        o.put("payable_amount", payable);
        o.put("total_order_payable_amount", payable);
        o.put("status", "paid");
        o.put("total_order_status", "paid");
        if (Charging.unpaidIdleFee(o) > 0) {
            payIdleFee(db, u, o); // settled with the charge, as the bill screen adds it
        }
        o.put("transaction_record", tr == null ? null : Db.obj("id", tr.getString("id"), "created_at", tr.getString("created_at"), "payment_type", "balance_pay"));
        int points = (int) Math.floor(energy(o) * db.seed.getJSONObject("point_rules").getIntValue("charge_per_kwh"));
        JSONArray awards = new JSONArray();
        if (points > 0) {
            Benefits.addPoints(db, u, points, "income", "充电奖励");
            awards.add(Db.obj("id", db.newId(), "awardable_type", "PointRecord", "award_count", 1, "points", points, "amount", 0,
                    "coupon_name", null, "outcome_abstract", "充电" + energy(o) + "度奖励" + points + "积分"));
        }
        o.put("_awards", awards);
        Messages.add(db, u, "charging", "支付成功", "订单" + o.getString("trade_number") + "已支付" + String.format("%.2f", payable) + "元。",
                Db.obj("android_page", "cn.talvilia.charger.activity.ChargedFinishActivity?trade_number=" + o.getString("trade_number")));
        db.pushOrder(o);
    }
}
