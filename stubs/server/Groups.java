// Stand-in for the app's own REST server (not served here): fleet / enterprise groups from the seed, applications
// to join them by code or QR (the stand-in approves a valid code at once), group details, stations and discounts.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class Groups {
    private Groups() {
    }

    public static void register(Router r) {
        r.get("/api/v3/users/in_progress_groups", req -> {
            JSONObject u = req.user();
            JSONArray out = new JSONArray();
            for (JSONObject g : approvedGroups(req.db, u)) {
                out.add(summary(g));
            }
            int pending = 0;
            for (JSONObject a : req.db.mine("group_applications", u)) {
                pending += "pending".equals(a.getString("status")) ? 1 : 0;
            }
            return Db.obj("pending_applications_count", pending, "results", out);
        });
        r.get("/api/group_applications/all", req -> {
            JSONObject u = req.user();
            JSONArray out = new JSONArray();
            for (JSONObject a : req.db.mine("group_applications", u)) {
                out.add(application(req.db, a));
            }
            return out;
        });
        r.get("/api/group_applications/group/{code}", req -> {
            req.user();
            JSONObject g = byCode(req.db, req.path("code"));
            if (g == null) {
                throw new ApiError(404, "group_not_found", "集团编码不存在");
            }
            JSONObject o = summary(g);
            o.put("result", true);
            o.put("serial_number", g.getString("code"));
            return o;
        });
        r.post("/api/group_applications", req -> {
            JSONObject u = req.user();
            JSONObject g = byCode(req.db, req.p("sn", req.p("code", "")));
            if (g == null) {
                throw new ApiError(404, "group_not_found", "集团编码不存在");
            }
            JSONObject existing = null;
            for (JSONObject a : req.db.mine("group_applications", u)) {
                if (g.getString("id").equals(a.getString("group_id"))) {
                    existing = a;
                }
            }
            if (existing != null && "passed".equals(existing.getString("status"))) {
                throw ApiError.bad("already_group_member", "您已是该集团成员");
            }
            JSONObject a = existing != null ? existing : req.db.insert("group_applications", Db.obj("user_id", u.getString("id"), "group_id", g.getString("id")));
            // The stand-in has no back office: a valid code is approved at once.
            a.put("status", "passed");
            a.put("reject_description", null);
            a.put("updated_at", Db.now());
            Messages.add(req.db, u, "service", "集团认证通过", "您已加入" + g.getString("name") + "，可在集团页面查看优惠。", null);
            return Db.obj("id", a.getString("id"), "name", g.getString("name"), "status", a.getString("status"), "group_id", g.getString("id"));
        });
        r.get("/api/v3/groups/{id}", req -> {
            JSONObject u = req.user();
            JSONObject g = member(req.db, u, req.path("id"));
            int count = 0;
            double power = 0, discount = 0;
            for (JSONObject o : req.db.mine("orders", u)) {
                if (g.getString("id").equals(o.getString("group_id"))) {
                    count++;
                    power += o.getJSONObject("charge_record").getDoubleValue("consumed_power");
                    discount += o.getJSONObject("charging_discount").getDoubleValue("group_discount_amount");
                }
            }
            JSONObject o = summary(g);
            o.put("consumed_power", Db.money(power));
            o.put("order_count", count);
            o.put("discount_amount", Db.money(discount));
            o.put("effective_begin_time", g.getString("created_at"));
            o.put("effective_end_time", Db.iso(Db.parseIso(g.getString("created_at")) + 365L * 24 * 3600 * 1000));
            // the group's own rule (the plate it may be used for) and whether its account shows
            o.put("use_plate_number", g.getOrDefault("use_plate_number", ""));
            o.put("use_vin", g.getOrDefault("use_vin", ""));
            o.put("account_balance_visible", g.getBooleanValue("account_balance_visible"));
            o.put("is_support_all_charge_stations", g.getJSONArray("station_ids").isEmpty());
            return o;
        });
        r.get("/api/v3/groups/{id}/charge_stations", req -> {
            JSONObject u = req.user();
            JSONObject g = member(req.db, u, req.path("id"));
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject s : req.db.t("stations").values()) {
                if (g.getJSONArray("station_ids").isEmpty() || g.getJSONArray("station_ids").contains(s.getString("id"))) {
                    JSONObject counts = new JSONObject();
                    Stations.counts(req.db, s, counts);
                    JSONObject price = Stations.currentPrice(req.db, Stations.mainGunType(req.db, s));
                    // a total-price group's rate applies to the service fee as well
                    double sp = price.getDoubleValue("service_price") * g.getDoubleValue("service_fee_discount_rate") * g.getDoubleValue("total_fee_discount_rate");
                    double cp = price.getDoubleValue("charge_price") * g.getDoubleValue("total_fee_discount_rate");
                    JSONArray rules = Stations.prices(req.db, Stations.mainGunType(req.db, s));
                    out.add(Db.obj("id", s.getString("id"), "ev_charging_station_id", s.getString("id"), "name", s.getString("name"),
                            "address", s.getString("address"), "province", s.getString("province"), "city", s.getString("city"), "district", s.getString("district"),
                            "latitude", s.getDoubleValue("latitude"), "longitude", s.getDoubleValue("longitude"),
                            "ac_chargers_count", counts.getIntValue("ac_guns_count"), "dc_chargers_count", counts.getIntValue("dc_guns_count"),
                            "available_ac_chargers_count", counts.getIntValue("ac_available_guns_count"), "available_dc_chargers_count", counts.getIntValue("dc_available_guns_count"),
                            "group_discount", Db.obj("id", g.getString("id"), "discount_type", g.getString("discount_type"),
                                    // the share taken off, in percent: a member paying 80% (of the group type's price) gets 20
                                    "percentage", (int) Math.round(offShare(g) * 100),
                                    "current_discount", Db.obj("total_price", Db.money(cp + sp), "charge_price", Db.money(cp), "service_price", Db.money(sp)),
                                    "billing_rule_prices", rules)));
                }
            }
            return Db.page(out, req);
        });
    }

    /**
     * The share of the price a member no longer pays (0.2 for a member paying 80%): of the total price for a
     * total-price (discount) group, else of the service fee. The seed's rates are the shares paid.
     */
    static double offShare(JSONObject g) {
        return Db.money(1 - g.getDoubleValue("discount".equals(g.getString("discount_type")) ? "total_fee_discount_rate" : "service_fee_discount_rate"));
    }

    static JSONObject byCode(Db db, String code) {
        for (JSONObject g : db.t("groups").values()) {
            if (g.getString("code").equalsIgnoreCase(code) || g.getString("id").equals(code)) {
                return g;
            }
        }
        return null;
    }

    static JSONObject member(Db db, JSONObject u, String id) {
        for (JSONObject g : approvedGroups(db, u)) {
            if (g.getString("id").equals(id)) {
                return g;
            }
        }
        throw ApiError.notFound("集团");
    }

    static JSONObject summary(JSONObject g) {
        long created = Db.parseIso(g.getString("created_at"));
        return Db.obj("id", g.getString("id"), "name", g.getString("name"), "available_credit", g.getIntValue("credit"),
                "payment_type", g.getString("payment_type"), "account_balance", g.getDoubleValue("account_balance"), "group_type", g.getString("group_type"),
                "begin_time", Db.iso(created), "end_time", Db.iso(created + 365L * 24 * 3600 * 1000),
                "description", g.getString("description"), "logo", Db.obj("medium_url", g.getString("logo"), "thumb_url", g.getString("logo")),
                "discount_type", g.getString("discount_type"));
    }

    static JSONObject application(Db db, JSONObject a) {
        JSONObject g = db.get("groups", a.getString("group_id"));
        long created = Db.parseIso(g.getString("created_at")) / 1000;
        return Db.obj("id", a.getString("id"), "status", a.getString("status"), "reject_description", a.getString("reject_description"),
                "created_at", Db.parseIso(a.getString("created_at")) / 1000,
                "group", Db.obj("id", g.getString("id"), "serial_number", g.getString("code"), "name", g.getString("name"), "icon_url", g.getString("logo"),
                        "begin_time", String.valueOf(created), "end_time", String.valueOf(created + 365L * 24 * 3600),
                        "discount_type", g.getString("discount_type"), "payment_type", g.getString("payment_type"), "is_applicable", true));
    }

    public static List<JSONObject> approvedGroups(Db db, JSONObject u) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject a : db.mine("group_applications", u)) {
            if ("passed".equals(a.getString("status"))) {
                out.add(db.get("groups", a.getString("group_id")));
            }
        }
        return out;
    }

    public static JSONArray userGroups(Db db, JSONObject u) {
        JSONArray out = new JSONArray();
        for (JSONObject a : db.mine("group_applications", u)) {
            JSONObject g = db.get("groups", a.getString("group_id"));
            out.add(Db.obj("id", g.getString("id"), "name", g.getString("name"), "status", a.getString("status"), "user_name", u.getString("nick_name"),
                    "user_mobile", u.getString("mobile"), "icon_url", g.getString("logo"),
                    "config", Db.obj("credit", g.getIntValue("credit"), "preferential_type", g.getString("discount_type"), "usable_type", "all",
                            "value", g.getDoubleValue("service_fee_discount_rate")),
                    "workflow_transitions", new JSONArray()));
        }
        return out;
    }

    public static boolean stationHasGroup(Db db, JSONObject s) {
        for (JSONObject g : db.t("groups").values()) {
            if (g.getJSONArray("station_ids").isEmpty() || g.getJSONArray("station_ids").contains(s.getString("id"))) {
                return true;
            }
        }
        return false;
    }

    /** The user's group discounts valid at a station. */
    public static JSONArray discountsAt(Db db, JSONObject u, JSONObject s) {
        JSONArray out = new JSONArray();
        for (JSONObject g : approvedGroups(db, u)) {
            if (g.getJSONArray("station_ids").isEmpty() || g.getJSONArray("station_ids").contains(s.getString("id"))) {
                JSONObject d = Db.obj("id", g.getString("id"), "discount_type", g.getString("discount_type"),
                        "percentage", (int) Math.round(offShare(g) * 100),
                        "service_fee_percentage", (int) Math.round((1 - g.getDoubleValue("service_fee_discount_rate")) * 100),
                        "total_fee_discount_rate", g.getDoubleValue("total_fee_discount_rate"),
                        "service_fee_discount_rate", g.getDoubleValue("service_fee_discount_rate"));
                // the station and charger screens read percentage as the share taken off (0.2: 8折)
                out.add(Db.obj("id", g.getString("id"), "name", g.getString("name"), "discount_type", g.getString("discount_type"),
                        "percentage", offShare(g), "logo", g.getString("logo"), "description", g.getString("description"),
                        "total_fee_discount_rate", g.getDoubleValue("total_fee_discount_rate"),
                        "service_fee_discount_rate", g.getDoubleValue("service_fee_discount_rate"),
                        "audit_required", false, "group_discount", d));
            }
        }
        return out;
    }
}
