// Stand-in for the app's own REST server (not served here): stations and guns from the seed, their live counts,
// prices by time of day, distance, filters and sort; favourites; station comments, tags and replies; road books; the
// user's repair records of chargers.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;

public final class Stations {
    private Stations() {
    }

    public static void register(Router r) {
        r.get("/api/v3/ev_charging_stations", Stations::list);
        r.get("/api/v3/ev_charging_stations/places", Stations::places);
        r.get("/api/v3/ev_charging_stations/{id}", req -> detail(req, req.db.need("stations", req.path("id"), "充电站")));
        r.get("/api/v3/ev_charging_stations/{id}/road_books", req -> {
            JSONObject s = req.db.need("stations", req.path("id"), "充电站");
            JSONArray books = new JSONArray();
            for (Object o : s.getJSONArray("road_books")) {
                JSONObject b = ((JSONObject) o).clone();
                b.put("images", images(b.getJSONArray("images")));
                books.add(b);
            }
            return Db.obj("ev_charging_station", Db.obj("id", s.getString("id"), "name", s.getString("name")), "road_books", books);
        });
        r.get("/api/v3/ev_charging_stations/{id}/ev_charging_guns", req -> {
            JSONObject s = req.db.need("stations", req.path("id"), "充电站");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject g : gunsOf(req.db, s)) {
                out.add(gunRow(g));
            }
            JSONObject o = Db.page(out, 1, Math.max(out.size(), 1));
            return o;
        });
        r.get("/api/v2/charge_stations", Stations::aggregates);

        // ---- repair records: the user's reports of faulty chargers (seeded by the reporter's mobile) ----
        r.get("/api/v3/repair_records", req -> {
            JSONObject u = req.user();
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject x : req.db.where("repair_records", x -> u.getString("mobile").equals(x.getString("mobile")))) {
                JSONObject d = repair(req.db, x);
                out.add(0, Db.obj("id", d.getString("id"), "process_number", d.getString("process_number"), "status", d.getString("status"),
                        "description", d.getString("description"), "created_at", d.getString("created_at"),
                        "ev_charging_station_name", d.getJSONObject("ev_charging_station").getString("name"),
                        "ev_charging_pile_name", d.getJSONObject("ev_charging_pile").getString("name")));
            }
            return Db.page(out, req);
        });
        r.get("/api/v3/repair_records/{id}", req -> {
            JSONObject x = req.db.get("repair_records", req.path("id"));
            if (x == null || !req.user().getString("mobile").equals(x.getString("mobile"))) {
                throw ApiError.notFound("报修记录");
            }
            return repair(req.db, x);
        });

        // ---- favourites ----
        r.get("/api/v3/favourites", req -> {
            JSONObject u = req.user();
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject f : req.db.mine("favourites", u)) {
                JSONObject s = req.db.get("stations", f.getString("ev_charging_station_id"));
                if (s != null) {
                    out.add(row(req, s, u));
                }
            }
            return Db.page(out, req);
        });
        r.post("/api/v3/favourites", req -> {
            JSONObject u = req.user();
            JSONObject s = req.db.need("stations", req.ps("favourite", "ev_charging_station_id"), "充电站");
            if (favourite(req.db, u, s) == null) {
                req.db.insert("favourites", Db.obj("user_id", u.getString("id"), "ev_charging_station_id", s.getString("id")));
            }
            return Db.obj("result", "Create_succeed", "is_favourite", true);
        });
        Router.Handler unfavourite = req -> {
            JSONObject u = req.user();
            JSONObject s = req.db.need("stations", req.path("id"), "充电站");
            JSONObject f = favourite(req.db, u, s);
            if (f != null) {
                req.db.t("favourites").remove(f.getString("id"));
            }
            return Db.obj("result", "Delete_succeed", "is_favourite", false);
        };
        r.delete("/api/v3/favourites/{id}", unfavourite);
        Router.Handler removeMany = req -> {
            JSONObject u = req.user();
            int n = 0;
            for (String id : req.list("ev_charging_station_ids")) {
                JSONObject s = req.db.find("stations", id);
                JSONObject f = s == null ? null : favourite(req.db, u, s);
                if (f != null) {
                    req.db.t("favourites").remove(f.getString("id"));
                    n++;
                }
            }
            return Db.obj("result", true, "count", n);
        };
        r.post("/api/v3/favourites/ev_charging_station_ids", removeMany);
        r.update("/api/v3/favourites/ev_charging_station_ids", removeMany);
        r.delete("/api/v3/favourites/ev_charging_station_ids", removeMany);

        // ---- comments ----
        r.get("/api/v3/station_comments/tags", req -> Db.obj("results", req.db.seed.getJSONArray("comment_tags")));
        r.get("/api/v3/station_comments/summary", req -> {
            JSONObject s = req.db.need("stations", req.p("ev_charging_station_id"), "充电站");
            return Db.obj("results", tagSummary(req.db, s));
        });
        r.get("/api/v3/station_comments", req -> {
            JSONObject s = req.db.need("stations", req.p("ev_charging_station_id"), "充电站");
            String tag = req.p("tag_id");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : commentsOf(req.db, s)) {
                if (tag == null || tag.isEmpty() || c.getJSONArray("_tag_ids").contains(tag)) {
                    out.add(comment(req.db, c));
                }
            }
            return Db.page(out, req);
        });
        r.post("/api/v3/ev_charging_stations/{id}/station_comments", req -> createComment(req, req.db.need("stations", req.path("id"), "充电站")));
        Router.Handler comment = req -> createComment(req, req.db.need("stations", req.p("ev_charging_station_id"), "充电站"));
        r.post("/api/v3/station_comments", comment);
        r.put("/api/v3/station_comments", comment);
        r.post("/api/v3/station_comment_replies", req -> {
            JSONObject u = req.user();
            JSONObject c = req.db.need("station_comments", req.p("comment_id"), "评论");
            String content = req.p("content");
            if (content == null || content.trim().isEmpty()) {
                throw ApiError.bad("content_blank", "回复内容不能为空");
            }
            JSONObject reply = Db.obj("station_comment_id", c.getString("id"), "content", content.trim(),
                    "person", person(u), "replied_person", null, "status", "approved");
            String to = req.p("to_user_id");
            if (to != null) {
                JSONObject tu = req.db.get("users", to);
                reply.put("replied_person", tu == null ? Db.obj("id", to, "name", "") : person(tu));
            }
            req.db.insert("station_comment_replies", reply);
            return Db.obj("result", true, "id", reply.getString("id"));
        });
    }

    // ---- helpers ----

    public static List<JSONObject> gunsOf(Db db, JSONObject s) {
        return db.where("guns", g -> s.getString("id").equals(g.getString("ev_charging_station_id")));
    }

    static JSONObject favourite(Db db, JSONObject u, JSONObject s) {
        for (JSONObject f : db.mine("favourites", u)) {
            if (s.getString("id").equals(f.getString("ev_charging_station_id"))) {
                return f;
            }
        }
        return null;
    }

    public static JSONArray images(JSONArray urls) {
        JSONArray out = new JSONArray();
        if (urls != null) {
            for (Object u : urls) {
                out.add(Db.obj("original", u, "size1x", u, "size2x", u, "size3x", u, "medium_url", u, "thumb_url", u));
            }
        }
        return out;
    }

    /** Minutes since midnight, Beijing time. */
    static int minuteOfDay() {
        Calendar c = Calendar.getInstance(Db.ZONE);
        return c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE);
    }

    static int minutes(String hhmm) {
        String[] p = hhmm.split(":");
        return Integer.parseInt(p[0]) * 60 + Integer.parseInt(p[1]);
    }

    /** The price periods of a gun type ("dc"/"ac"), with vip and group prices and the current period marked. */
    public static JSONArray prices(Db db, String gunType) {
        JSONArray tpl = db.seed.getJSONObject("price_templates").getJSONArray("ac".equals(gunType) ? "ac" : "dc");
        double vip = db.seed.getDoubleValue("vip_discount_rate");
        int now = minuteOfDay();
        JSONArray out = new JSONArray();
        double lowest = Double.MAX_VALUE;
        for (Object o : tpl) {
            JSONObject p = (JSONObject) o;
            lowest = Math.min(lowest, p.getDoubleValue("charge_price") + p.getDoubleValue("service_price"));
        }
        for (Object o : tpl) {
            JSONObject p = ((JSONObject) o).clone();
            double cp = p.getDoubleValue("charge_price"), sp = p.getDoubleValue("service_price");
            int b = minutes(p.getString("begin_time")), e = minutes(p.getString("end_time"));
            p.put("begin_time_minutes", b);
            p.put("end_time_minutes", e);
            p.put("total_price", Db.money(cp + sp));
            p.put("charge_price_unit", "元/度");
            p.put("service_price_unit", "元/度");
            p.put("current", now >= b && now <= e);
            p.put("lowest", Math.abs(cp + sp - lowest) < 1e-9);
            p.put("vip_electric_price", cp);
            p.put("vip_service_price", Db.money(sp * vip));
            p.put("member_total_price", Db.money(cp + sp * vip));
            p.put("community_group_electric_price", cp);
            p.put("community_group_service_price", Db.money(sp * 0.8));
            p.put("community_group_price", Db.money(cp + sp * 0.8));
            p.put("after_service_fee_discount_price", Db.money(cp + sp * vip));
            p.put("energy_loss", new JSONArray());
            out.add(p);
        }
        return out;
    }

    /** The station's price periods: a station without member prices answers none, as on its list row. */
    static JSONArray pricesAt(Db db, JSONObject s, String gunType) {
        JSONArray prices = prices(db, gunType);
        if (!"vip".equals(s.getString("member_price_type"))) {
            for (Object p : prices) {
                ((JSONObject) p).fluentPut("member_total_price", null).fluentPut("vip_electric_price", null).fluentPut("vip_service_price", null);
            }
        }
        return prices;
    }

    public static JSONObject currentPrice(Db db, String gunType) {
        for (Object o : prices(db, gunType)) {
            if (((JSONObject) o).getBooleanValue("current")) {
                return (JSONObject) o;
            }
        }
        return (JSONObject) prices(db, gunType).get(0);
    }

    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371.0;
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return r * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static String mainGunType(Db db, JSONObject s) {
        for (JSONObject g : gunsOf(db, s)) {
            if ("dc".equals(g.getString("gun_type"))) {
                return "dc";
            }
        }
        return "ac";
    }

    /** A station as the lists read it (StationData). */
    public static JSONObject row(Req req, JSONObject s, JSONObject user) {
        Db db = req.db;
        JSONObject o = new JSONObject(true);
        o.put("id", s.getString("id"));
        o.put("serial_number", s.getString("serial_number"));
        o.put("name", s.getString("name"));
        o.put("address", s.getString("address"));
        o.put("province", s.getString("province"));
        o.put("city", s.getString("city"));
        o.put("district", s.getString("district"));
        o.put("latitude", s.getString("latitude"));
        o.put("longitude", s.getString("longitude"));
        o.put("stationable_type", s.getString("stationable_type"));
        o.put("service_hours", s.getString("service_hours"));
        o.put("parking_type", s.getString("parking_type"));
        o.put("peripheral_facilities", s.getJSONArray("peripheral_facilities"));
        o.put("charging_standards", s.getJSONArray("charging_standards"));
        o.put("has_insurance", s.getBooleanValue("has_insurance"));
        o.put("member_price_type", s.getString("member_price_type"));
        counts(db, s, o);
        JSONObject price = currentPrice(db, mainGunType(db, s));
        o.put("current_total_price", price.getDoubleValue("total_price"));
        o.put("current_member_price", "vip".equals(s.getString("member_price_type")) ? price.getDouble("member_total_price") : null);
        o.put("community_group_price", price.getDouble("community_group_price"));
        double lat = req.d("latitude", Double.NaN), lng = req.d("longitude", Double.NaN);
        o.put("distance", Double.isNaN(lat) || Double.isNaN(lng) ? 0 : Math.round(distanceKm(lat, lng, s.getDoubleValue("latitude"), s.getDoubleValue("longitude")) * 100) / 100.0);
        o.put("favourites", user == null ? null : favourite(db, user, s) != null);
        o.put("cover_picture", s.getJSONArray("pictures").isEmpty() ? null : s.getJSONArray("pictures").get(0));
        return o;
    }

    static void counts(Db db, JSONObject s, JSONObject o) {
        int ac = 0, acFree = 0, dc = 0, dcFree = 0, acMax = 0, dcMax = 0;
        for (JSONObject g : gunsOf(db, s)) {
            boolean free = "available".equals(g.getString("status")) || "ready".equals(g.getString("status"));
            if ("dc".equals(g.getString("gun_type"))) {
                dc++;
                dcFree += free ? 1 : 0;
                dcMax = Math.max(dcMax, g.getIntValue("power"));
            } else {
                ac++;
                acFree += free ? 1 : 0;
                acMax = Math.max(acMax, g.getIntValue("power"));
            }
        }
        o.put("ac_guns_count", ac);
        o.put("ac_available_guns_count", acFree);
        o.put("dc_guns_count", dc);
        o.put("dc_available_guns_count", dcFree);
        o.put("ac_max_power", acMax);
        o.put("dc_max_power", dcMax);
        o.put("guns_count", ac + dc);
        o.put("available_guns_count", acFree + dcFree);
    }

    static Object list(Req req) {
        Db db = req.db;
        JSONObject u = req.userOrNull();
        double lat = req.d("latitude", Double.NaN), lng = req.d("longitude", Double.NaN);
        double radius = req.d("distance", 0);
        List<String> gunTypes = req.list("gun_types");
        List<String> parking = req.list("parking_types");
        List<String> facilities = req.list("peripheral_facilities");
        List<String> discounts = req.list("discount_types");
        String standard = req.p("charging_standard");
        String name = req.p("station_name", req.p("keywords"));
        boolean ecmp = "ecmp".equals(req.p("source_type"));
        // power_range=MIN|MAX in kW, once per range ticked (0|30&power_range=120|500): a station fits when one of its
        // guns' rated power lies in one of the ranges
        List<double[]> ranges = new ArrayList<>();
        for (String range : req.list("power_range")) {
            String[] pr = range.split("\\|", -1);
            try {
                ranges.add(new double[]{pr[0].isEmpty() ? 0 : Double.parseDouble(pr[0]),
                        pr.length < 2 || pr[1].isEmpty() ? Double.MAX_VALUE : Double.parseDouble(pr[1])});
            } catch (NumberFormatException ignored) {
                // an unreadable range filters nothing
            }
        }
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject s : db.t("stations").values()) {
            JSONObject o = row(req, s, u);
            if (radius > 0 && !Double.isNaN(lat) && !Double.isNaN(lng) && o.getDoubleValue("distance") > radius) {
                continue;
            }
            if (ecmp && !"ChargeStation".equals(s.getString("stationable_type"))) {
                continue;
            }
            if (!gunTypes.isEmpty() && !((gunTypes.contains("dc") && o.getIntValue("dc_guns_count") > 0)
                    || (gunTypes.contains("ac") && o.getIntValue("ac_guns_count") > 0))) {
                continue;
            }
            if (!parking.isEmpty() && !parking.contains(s.getString("parking_type"))) {
                continue;
            }
            if (!facilities.isEmpty() && !s.getJSONArray("peripheral_facilities").containsAll(facilities)) {
                continue;
            }
            if (discounts.contains("membership") && !"vip".equals(s.getString("member_price_type"))) {
                continue;
            }
            if (discounts.contains("community_group") && !Groups.stationHasGroup(db, s)) {
                continue;
            }
            if (standard != null && !standard.isEmpty() && !s.getJSONArray("charging_standards").contains(standard)) {
                continue;
            }
            if (name != null && !name.isEmpty() && !s.getString("name").contains(name) && !s.getString("address").contains(name)) {
                continue;
            }
            if (!ranges.isEmpty() && gunsOf(db, s).stream().noneMatch(g -> ranges.stream()
                    .anyMatch(r -> g.getDoubleValue("power") >= r[0] && g.getDoubleValue("power") <= r[1]))) {
                continue;
            }
            out.add(o);
        }
        String order = req.p("order", "distance");
        Comparator<JSONObject> cmp;
        switch (order) {
            case "price":
                cmp = Comparator.comparingDouble(o -> o.getDoubleValue("current_total_price"));
                break;
            case "available_guns_count":
                cmp = Comparator.comparingInt((JSONObject o) -> o.getIntValue("available_guns_count")).reversed();
                break;
            case "rating":
                cmp = Comparator.comparingDouble((JSONObject o) -> avgStars(db, db.get("stations", o.getString("id")))).reversed();
                break;
            default:
                cmp = Comparator.comparingDouble(o -> o.getDoubleValue("distance"));
        }
        out.sort(cmp);
        if (!out.isEmpty() && "distance".equals(order)) {
            out.get(0).put("nearest_station", true);
        }
        return Db.page(out, req);
    }

    static Object places(Req req) {
        String kw = req.p("keywords", "").trim();
        JSONObject u = req.userOrNull();
        List<JSONObject> stations = new ArrayList<>();
        JSONArray places = new JSONArray();
        if (!kw.isEmpty()) {
            for (JSONObject s : req.db.t("stations").values()) {
                if (s.getString("name").contains(kw) || s.getString("address").contains(kw) || s.getString("city").contains(kw)) {
                    stations.add(row(req, s, u));
                    places.add(Db.obj("id", "p" + s.getString("id"), "name", s.getString("name"), "address", s.getString("address"),
                            "city", s.getString("city"), "district", s.getString("district"),
                            "latitude", s.getDoubleValue("latitude"), "longitude", s.getDoubleValue("longitude")));
                }
            }
            for (JSONObject c : AccountRoutes.cities(req.db)) {
                if (c.getString("name").contains(kw) || kw.contains(c.getString("name").replace("市", ""))) {
                    places.add(Db.obj("id", "c" + c.getString("id"), "name", c.getString("name"), "address", c.getString("province") + c.getString("name"),
                            "city", c.getString("name"), "district", "", "latitude", c.getDoubleValue("latitude"), "longitude", c.getDoubleValue("longitude")));
                }
            }
        }
        stations.sort(Comparator.comparingDouble(o -> o.getDoubleValue("distance")));
        return Db.obj("ev_charging_stations", stations, "places", places);
    }

    /** Station counts per city (the map's aggregated layer). */
    static Object aggregates(Req req) {
        JSONArray out = new JSONArray();
        for (JSONObject c : AccountRoutes.cities(req.db)) {
            int n = 0, guns = 0, free = 0;
            for (JSONObject s : req.db.t("stations").values()) {
                if (c.getString("name").equals(s.getString("city"))) {
                    n++;
                    JSONObject o = new JSONObject();
                    counts(req.db, s, o);
                    guns += o.getIntValue("guns_count");
                    free += o.getIntValue("available_guns_count");
                }
            }
            if (n > 0) {
                out.add(Db.obj("id", c.getString("id"), "name", c.getString("name"), "province", c.getString("province"), "city", c.getString("name"),
                        "latitude", c.getDoubleValue("latitude"), "longitude", c.getDoubleValue("longitude"),
                        "charge_stations_count", n, "chargers_count", guns, "available_chargers_count", free));
            }
        }
        return Db.obj("results", out, "total", out.size());
    }

    public static JSONObject provider(Db db, JSONObject s) {
        JSONObject p = db.get("service_providers", s.getString("service_provider_id"));
        return p == null ? Db.obj("id", "0", "name", "", "logo", "") : Db.obj("id", p.getString("id"), "name", p.getString("name"), "logo", p.getString("logo"));
    }

    /** A repair record as its detail screen reads it (RepairRecordDetailData). */
    static JSONObject repair(Db db, JSONObject x) {
        JSONObject g = db.get("guns", x.getString("ev_charging_gun_id"));
        JSONObject s = db.get("stations", g.getString("ev_charging_station_id"));
        JSONArray pictures = new JSONArray();
        for (Object url : x.getJSONArray("pictures")) {
            pictures.add(Db.obj("id", String.valueOf(pictures.size() + 1), "url", url));
        }
        return Db.obj("id", x.getString("id"), "process_number", x.getString("process_number"), "status", x.getString("status"),
                "created_at", x.getString("created_at"), "updated_at", x.getString("updated_at"), "description", x.getString("description"),
                "ev_charging_station", Db.obj("id", s.getString("id"), "name", s.getString("name")),
                "ev_charging_pile", Db.obj("id", g.getString("id"), "name", g.getString("pile_name")),
                "service_provider", provider(db, s), "ev_charging_gun_id", g.getString("id"),
                "ev_charging_station_address", s.getString("address"),
                "ev_charging_station_full_address", s.getString("city") + s.getString("district") + s.getString("address").replaceFirst("^" + s.getString("city"), ""),
                "charger_maintenance_transitions", x.getJSONArray("charger_maintenance_transitions"), "pictures", pictures);
    }

    static Object detail(Req req, JSONObject s) {
        Db db = req.db;
        JSONObject u = req.userOrNull();
        JSONObject o = row(req, s, u);
        o.put("code", s.getString("serial_number"));
        o.put("description", s.getString("description"));
        o.put("parking_fee", s.getString("parking_fee"));
        o.put("service_tel", s.getString("service_tel"));
        o.put("service_group_qrcode_url", s.getString("service_group_qrcode_url"));
        o.put("insurance_company_name", s.getString("insurance_company_name"));
        o.put("support_charging", s.getBooleanValue("support_charging"));
        o.put("status", "open");
        o.put("service_provider", provider(db, s));
        o.put("is_favourite", u != null && favourite(db, u, s) != null);
        o.put("exist_road_books", !s.getJSONArray("road_books").isEmpty());
        JSONArray pics = new JSONArray();
        for (Object p : s.getJSONArray("pictures")) {
            pics.add(Db.obj("medium_url", p, "original", p, "thumb_url", p));
        }
        o.put("pictures", pics);
        JSONArray ac = new JSONArray(), dc = new JSONArray();
        for (JSONObject g : gunsOf(db, s)) {
            for (Object st : g.getJSONArray("charging_standards")) {
                JSONArray target = "dc".equals(g.getString("gun_type")) ? dc : ac;
                if (!target.contains(st)) {
                    target.add(st);
                }
            }
        }
        o.put("ac_charging_standards", ac);
        o.put("dc_charging_standards", dc);
        o.put("dc_gun_will_be_filled_count", 0);
        o.put("prices_info", pricesAt(db, s, mainGunType(db, s)));
        o.put("avg_stars", (int) Math.round(avgStars(db, s)));
        List<JSONObject> comments = commentsOf(db, s);
        o.put("station_comments_count", comments.size());
        JSONArray latest = new JSONArray();
        for (int i = 0; i < Math.min(2, comments.size()); i++) {
            latest.add(comment(db, comments.get(i)));
        }
        o.put("station_comments", latest);
        o.put("tag_summary", tagSummary(db, s));
        o.put("coupons", u == null ? new JSONArray() : Benefits.couponsShownAtStation(db, u, s));
        o.put("user_charging_packages", u == null ? new JSONArray() : Benefits.packagesForStation(db, u, s));
        o.put("is_charging_package_supported", Benefits.stationSupportsPackages(db, s));
        o.put("group_discounts", u == null ? new JSONArray() : Groups.discountsAt(db, u, s));
        JSONObject idle = s.getJSONObject("idle_fee");
        o.put("idle_fee", idle);
        return o;
    }

    // ---- guns ----

    public static JSONObject gunRow(JSONObject g) {
        JSONObject o = new JSONObject(true);
        for (String k : new String[]{"id", "serial_number", "gun_type", "status", "power", "pile_name", "name", "charging_standards", "output_voltage"}) {
            o.put(k, g.get(k));
        }
        o.put("parking_lock_status", g.getBooleanValue("has_parking_lock") ? g.getString("lock_status") : null);
        o.put("has_parking_lock", g.getBooleanValue("has_parking_lock"));
        o.put("is_emergency_stop", g.getBooleanValue("is_emergency_stop"));
        o.put("current_soc", g.getIntValue("_soc"));
        o.put("remaining_charge_time", g.getIntValue("_remaining_minutes"));
        return o;
    }

    // ---- comments ----

    static List<JSONObject> commentsOf(Db db, JSONObject s) {
        ensureSeedComments(db);
        List<JSONObject> out = db.where("station_comments", c -> s.getString("id").equals(c.getString("ev_charging_station_id")));
        out.sort(Comparator.comparing((JSONObject c) -> Long.parseLong(c.getString("id"))).reversed());
        return out;
    }

    static void ensureSeedComments(Db db) {
        if (db.t("station_comments").isEmpty() && db.seed.getJSONArray("station_comments") != null) {
            for (Object o : db.seed.getJSONArray("station_comments")) {
                JSONObject c = (JSONObject) o;
                db.insert("station_comments", Db.obj("ev_charging_station_id", c.getString("ev_charging_station_id"), "stars", c.getIntValue("stars"),
                        "content", c.getString("content"), "is_anonymous", false, "_tag_ids", c.getJSONArray("tag_ids"), "_images", new JSONArray(),
                        "_user", Db.obj("id", "0", "nick_name", c.getString("nick_name"), "avatar", "", "mobile", "", "is_member", false, "verified_cars", new JSONArray())));
            }
        }
    }

    static double avgStars(Db db, JSONObject s) {
        List<JSONObject> cs = commentsOf(db, s);
        if (cs.isEmpty()) {
            return 5;
        }
        double sum = 0;
        for (JSONObject c : cs) {
            sum += c.getIntValue("stars");
        }
        return sum / cs.size();
    }

    static JSONArray tagSummary(Db db, JSONObject s) {
        JSONArray out = new JSONArray();
        List<JSONObject> cs = commentsOf(db, s);
        for (Object o : db.seed.getJSONArray("comment_tags")) {
            JSONObject tag = (JSONObject) o;
            int n = 0;
            for (JSONObject c : cs) {
                if (c.getJSONArray("_tag_ids").contains(tag.getString("id"))) {
                    n++;
                }
            }
            if (n > 0) {
                out.add(Db.obj("id", tag.getString("id"), "name", tag.getString("name"), "count", n));
            }
        }
        return out;
    }

    static JSONObject person(JSONObject u) {
        return Db.obj("id", u.getString("id"), "name", u.getString("nick_name"), "avatar", u.getString("icon_url"),
                "personable_id", u.getString("id"), "personable_type", "User");
    }

    static JSONObject comment(Db db, JSONObject c) {
        JSONObject o = new JSONObject(true);
        o.put("id", c.getString("id"));
        o.put("content", c.getString("content"));
        o.put("stars", c.getIntValue("stars"));
        o.put("created_at", c.getString("created_at"));
        o.put("is_anonymous", c.getBooleanValue("is_anonymous"));
        o.put("has_order_in_a_month", c.getString("order_id") != null);
        JSONObject s = db.get("stations", c.getString("ev_charging_station_id"));
        o.put("ev_charging_station", Db.obj("id", s.getString("id"), "name", s.getString("name")));
        o.put("user", c.getJSONObject("_user"));
        o.put("images", images(c.getJSONArray("_images")));
        JSONArray tags = new JSONArray();
        for (Object t : db.seed.getJSONArray("comment_tags")) {
            if (c.getJSONArray("_tag_ids").contains(((JSONObject) t).getString("id"))) {
                tags.add(Db.obj("id", ((JSONObject) t).getString("id"), "name", ((JSONObject) t).getString("name"), "count", 1));
            }
        }
        o.put("tags", tags);
        List<JSONObject> replies = db.where("station_comment_replies", x -> c.getString("id").equals(x.getString("station_comment_id")));
        o.put("no_rejected_station_comment_replies", Db.pub(replies));
        o.put("station_comment_replies_count", replies.size());
        return o;
    }

    static Object createComment(Req req, JSONObject s) {
        JSONObject u = req.user();
        int stars = req.i("stars", 0);
        if (stars < 1 || stars > 5) {
            throw ApiError.bad("stars_invalid", "请选择评分");
        }
        JSONArray tagIds = new JSONArray();
        tagIds.addAll(req.list("tag_ids"));
        JSONArray imgs = new JSONArray();
        for (List<byte[]> files : req.fileData.values()) {
            for (byte[] f : files) {
                imgs.add(req.db.keepPicture("comment_", f));
            }
        }
        // The app's uploader sends each compressed photo as an "images[]" field holding a data URI.
        List<String> inline = req.params.get("images[]");
        if (inline != null) {
            for (String dataUri : inline) {
                if (dataUri.startsWith("data:image/")) {
                    imgs.add(req.db.keepPicture("comment_", dataUri));
                }
            }
        }
        JSONArray cars = new JSONArray();
        for (JSONObject car : req.db.mine("cars", u)) {
            if ("audit_passed".equals(car.getString("audit_status"))) {
                cars.add(Db.obj("plate_number", car.getString("plate_number"), "car_brand_name", Cars.brandName(car), "car_type_name", Cars.typeName(car)));
            }
        }
        JSONObject c = Db.obj("ev_charging_station_id", s.getString("id"), "user_id", u.getString("id"), "stars", stars,
                "content", req.p("content", ""), "is_anonymous", req.b("is_anonymous"), "order_id", req.p("order_id"),
                "_tag_ids", tagIds, "_images", imgs,
                "_user", Db.obj("id", u.getString("id"), "nick_name", u.getString("nick_name"), "avatar", u.getString("icon_url"),
                        "mobile", u.getString("mobile"), "is_member", Benefits.vipOf(req.db, u) != null, "verified_cars", cars));
        ensureSeedComments(req.db); // seeded first, or the seed comments never appear once the table is not empty
        req.db.insert("station_comments", c);
        String orderId = req.p("order_id");
        JSONObject order = orderId == null ? null : req.db.find("orders", orderId);
        if (order != null && u.getString("id").equals(order.getString("user_id"))) {
            order.put("has_comment", true);
        }
        // The comment screen counts only 201 Created as a published comment.
        return new StubServer.Resp(201, "application/json; charset=utf-8",
                StubServer.toJson(Db.obj("result", true, "id", c.getString("id"))).getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}
