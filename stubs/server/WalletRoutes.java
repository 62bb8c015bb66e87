// Stand-in for the app's own REST server (not served here): charging cards (prepaid cards granted by gift cards,
// each with a balance, a validity, its consumption records and the stations where it can be used).
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class WalletRoutes {
    private WalletRoutes() {
    }

    static final long DAY = 24L * 3600 * 1000;

    public static void register(Router r) {
        // status=available (active, with balance, not expired) or anything else for the voided ones
        r.get("/api/v3/charging_cards", req -> {
            JSONObject u = req.user();
            boolean available = "available".equals(req.p("status", "available")) || "active".equals(req.p("status"));
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : req.db.mine("charging_cards", u)) {
                if ("active".equals(cardStatus(c)) == available) {
                    out.add(cardRow(c));
                }
            }
            return new JSONArray(new ArrayList<>(out));
        });
        r.get("/api/v3/charging_cards/{id}", req -> {
            JSONObject c = req.db.mineOne("charging_cards", req.user(), req.path("id"), "充电卡");
            JSONObject o = cardRow(c);
            o.put("charging_card_consumption_records", new JSONArray(new ArrayList<>(records(req.db, c))));
            return o;
        });
        r.get("/api/v3/charging_cards/{id}/charging_card_consumption_records", req -> {
            JSONObject c = req.db.mineOne("charging_cards", req.user(), req.path("id"), "充电卡");
            return new JSONArray(new ArrayList<>(slice(records(req.db, c), req)));
        });
        r.get("/api/v3/charging_cards/{id}/ev_charging_stations", req -> {
            JSONObject u = req.user();
            req.db.mineOne("charging_cards", u, req.path("id"), "充电卡");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject s : req.db.t("stations").values()) {
                out.add(Stations.row(req, s, u));
            }
            return new JSONArray(new ArrayList<>(slice(out, req)));
        });
        registerDiscountSetting(r);
    }

    /** The group-discount payment setting: applied automatically (by priority) or chosen by hand at payment. */
    static void registerDiscountSetting(Router r) {
        r.get("/api/v3/users/group_discount_setting", req -> {
            JSONObject u = req.user();
            return Db.obj("auto_discount", String.valueOf(!u.containsKey("auto_discount") || u.getBooleanValue("auto_discount")),
                    "priority_discount_type", u.getString("priority_discount_type") == null ? "group" : u.getString("priority_discount_type"));
        });
        Router.Handler save = req -> {
            JSONObject u = req.user();
            u.put("auto_discount", req.b("auto_discount"));
            String type = req.p("priority_discount_type", "");
            if (!type.isEmpty()) {
                u.put("priority_discount_type", type);
            }
            return new JSONObject();
        };
        r.update("/api/v3/users/group_discount_setting", save);
        r.post("/api/v3/users/group_discount_setting", save);
    }

    /** A card of the given amount for the user, valid for the given days (0: no end). */
    public static JSONObject grantChargingCard(Db db, JSONObject u, double amount, int days) {
        long now = System.currentTimeMillis();
        JSONObject c = Db.obj("user_id", u.getString("id"), "serial_number", db.tradeNumber("CC"), "total_amount", Db.money(amount),
                "remaining_amount", Db.money(amount), "begin_time", Db.iso(now), "end_time", days > 0 ? Db.iso(now + days * DAY) : null,
                "status", "active");
        return db.insert("charging_cards", c);
    }

    /** The user's usable cards, oldest first; a card holds at every station (its station list names them all). */
    static List<JSONObject> usableCards(Db db, JSONObject u) {
        List<JSONObject> out = db.mine("charging_cards", u);
        out.removeIf(c -> !"active".equals(cardStatus(c)));
        java.util.Collections.reverse(out);
        return out;
    }

    public static double cardBalance(Db db, JSONObject u) {
        double sum = 0;
        for (JSONObject c : usableCards(db, u)) {
            sum += c.getDoubleValue("remaining_amount");
        }
        return Db.money(sum);
    }

    /** Pays up to the amount of the charging order from the cards, each with a consumption record; answers what they paid. */
    static double payFromCards(Db db, JSONObject u, JSONObject o, String stationName, double amount) {
        double paid = 0;
        for (JSONObject c : usableCards(db, u)) {
            double part = Db.money(Math.min(c.getDoubleValue("remaining_amount"), amount - paid));
            if (part <= 0) {
                break;
            }
            c.put("remaining_amount", Db.money(c.getDoubleValue("remaining_amount") - part));
            db.insert("charging_card_consumption_records", Db.obj("user_id", u.getString("id"), "charging_card_id", c.getString("id"),
                    "charge_station", stationName, "consumption_amount", part,
                    "order", Db.obj("id", o.getString("id"), "trade_number", o.getString("trade_number"))));
            paid = Db.money(paid + part);
        }
        return paid;
    }

    static String cardStatus(JSONObject c) {
        if (!"active".equals(c.getString("status")) || c.getDoubleValue("remaining_amount") <= 0) {
            return "invalid";
        }
        String end = c.getString("end_time");
        return end != null && Db.parseIso(end) < System.currentTimeMillis() ? "expired" : "active";
    }

    static JSONObject cardRow(JSONObject c) {
        return Db.obj("id", c.getString("id"), "serial_number", c.getString("serial_number"), "begin_time", c.getString("begin_time"),
                "end_time", c.getString("end_time"), "total_amount", c.getDoubleValue("total_amount"),
                "remaining_amount", c.getDoubleValue("remaining_amount"), "app_status", cardStatus(c));
    }

    static List<JSONObject> records(Db db, JSONObject c) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject x : db.where("charging_card_consumption_records", x -> c.getString("id").equals(x.getString("charging_card_id")))) {
            out.add(Db.pub(x));
        }
        return out;
    }

    static List<JSONObject> slice(List<JSONObject> all, Req req) {
        int page = Math.max(1, req.i("page", 1));
        int size = Math.max(1, req.i("page_size", 20));
        int from = Math.min((page - 1) * size, all.size());
        return all.subList(from, Math.min(from + size, all.size()));
    }
}
