// Stand-in for the app's own REST server (not served here): the store (products from the seed, tags, pickup
// points), product orders (place, pay from the wallet and points, cancel, deliver: VIP and charging packages are
// granted at once, goods wait for pickup or shipping), shipping addresses, and return applications.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class Store {
    private Store() {
    }

    static final int POINTS_PER_YUAN = 100;

    public static void register(Router r) {
        r.get("/api/v3/products", req -> {
            String tag = req.p("tag_id");
            String kw = req.p("keywords", req.p("title", ""));
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject p : req.db.t("products").values()) {
                if ((tag == null || tag.isEmpty() || tag.equals(p.getString("tag_id"))) && (kw.isEmpty() || p.getString("title").contains(kw))) {
                    out.add(product(req, p, false));
                }
            }
            return Db.page(out, req);
        });
        r.get("/api/v3/products/home", req -> {
            JSONObject u = req.userOrNull();
            return Db.obj("points", u == null ? 0 : u.getIntValue("points"), "tags", req.db.seed.getJSONArray("product_tags"));
        });
        r.get("/api/v3/products/recommend", req -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject p : req.db.t("products").values()) {
                if (p.getBooleanValue("recommend")) {
                    out.add(product(req, p, false));
                }
            }
            return Db.page(out, req);
        });
        r.get("/api/v3/products/keys/{key}", req -> {
            for (JSONObject p : req.db.t("products").values()) {
                if (req.path("key").equals(p.getString("product_key"))) {
                    return product(req, p, true);
                }
            }
            throw ApiError.notFound("商品");
        });
        r.get("/api/v3/products/{id}", req -> product(req, req.db.need("products", req.path("id"), "商品"), true));
        r.get("/api/v3/products/{id}/pickup_locations", req -> {
            JSONObject p = req.db.need("products", req.path("id"), "商品");
            JSONArray locs = pickupLocations(req, p);
            locs.sort(Comparator.comparingDouble(o -> ((JSONObject) o).getDoubleValue("distance")));
            return Db.obj("entities", locs, "results", locs);
        });
        r.get("/api/v3/ev_charging_stations/{id}/charging_package_products", req -> {
            JSONObject s = req.db.need("stations", req.path("id"), "充电站");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject p : req.db.t("products").values()) {
                String defId = p.getString("charging_package_definition_id");
                JSONObject def = defId == null ? null : req.db.get("charging_package_definitions", defId);
                if (def != null && (def.getJSONArray("station_ids").isEmpty() || def.getJSONArray("station_ids").contains(s.getString("id")))) {
                    out.add(product(req, p, false));
                }
            }
            return Db.page(out, req);
        });

        // ---- orders ----
        r.get("/api/v3/product_orders/cart_checkout", req -> {
            JSONObject u = req.user();
            JSONObject p = req.db.need("products", req.p("product_id"), "商品");
            return checkout(u, p, Math.max(1, req.i("products_count", 1)));
        });
        r.post("/api/v3/product_orders/place_order", Store::placeOrder);
        r.post("/api/v3/product_orders", Store::placeOrder);
        r.get("/api/v3/product_orders", req -> {
            JSONObject u = req.user();
            String type = req.p("order_type");
            String status = req.p("status", req.p("aggregated_status", req.b("show_pending_order") ? "unpaid" : null));
            // prizes: show_pending_order asks for the ones still to be claimed (true) or the used and expired ones (false)
            Boolean prizeUsable = "prize".equals(type) && req.p("show_pending_order") != null ? req.b("show_pending_order") : null;
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject o : req.db.mine("product_orders", u)) {
                boolean statusFits = prizeUsable != null ? "unclaimed".equals(o.getString("aggregated_status")) == prizeUsable
                        : status == null || status.isEmpty() || status.equals(o.getString("aggregated_status"));
                if ((type == null || type.equals(o.getString("order_type"))) && statusFits) {
                    out.add(order(req, o));
                }
            }
            return Db.page(out, req);
        });
        r.get("/api/v3/product_orders/{id}", req -> order(req, req.db.mineOne("product_orders", req.user(), req.path("id"), "订单")));
        r.get("/api/v3/product_orders/{id}/payment", req -> {
            JSONObject u = req.user();
            JSONObject o = req.db.mineOne("product_orders", u, req.path("id"), "订单");
            return Db.obj("required_pay_money", o.getDoubleValue("amount"), "required_pay_points", o.getIntValue("points"),
                    "available_balance", Db.money(u.getDoubleValue("balance")), "available_points", u.getIntValue("points"),
                    "total_price", o.getDoubleValue("payable_amount"), "can_use_account_balance", true);
        });
        Router.Handler pay = req -> {
            JSONObject u = req.user();
            JSONObject o = req.db.mineOne("product_orders", u, req.path("id"), "订单");
            pay(req, u, o);
            return order(req, o);
        };
        r.post("/api/v3/product_orders/{id}/pay", pay);
        r.update("/api/v3/product_orders/{id}/pay", pay);
        r.post("/api/v3/product_orders/{id}/payment", pay);
        Router.Handler cancel = req -> {
            JSONObject o = req.db.mineOne("product_orders", req.user(), req.path("id"), "订单");
            if (!"unpaid".equals(o.getString("aggregated_status"))) {
                throw ApiError.bad("order_not_cancellable", "订单当前状态不能取消");
            }
            setStatus(o, "cancelled");
            return order(req, o);
        };
        r.post("/api/v3/product_orders/{id}/cancel", cancel);
        r.update("/api/v3/product_orders/{id}/cancel", cancel);
        Router.Handler used = req -> {
            JSONObject o = req.db.mineOne("product_orders", req.user(), req.path("id"), "订单");
            // A pickup order is used at the pickup point; a shipped one is confirmed as received.
            if (!"unclaimed".equals(o.getString("aggregated_status")) && !"shipped".equals(o.getString("aggregated_status"))) {
                throw ApiError.bad("order_not_claimable", "订单当前状态不能核销");
            }
            o.put("verified_time", Db.now());
            setStatus(o, "complete");
            return order(req, o);
        };
        r.post("/api/v3/product_orders/{id}/used", used);
        r.update("/api/v3/product_orders/{id}/used", used);
        r.delete("/api/v3/product_orders/{id}/used", used);
        Router.Handler receive = req -> {
            JSONObject o = req.db.mineOne("product_orders", req.user(), req.path("id"), "订单");
            if (!"shipped".equals(o.getString("aggregated_status"))) {
                throw ApiError.bad("order_not_shipped", "订单尚未发货");
            }
            setStatus(o, "complete");
            return order(req, o);
        };
        r.post("/api/v3/product_orders/{id}/receive", receive);
        r.update("/api/v3/product_orders/{id}/receive", receive);

        // ---- returns ----
        r.get("/api/v3/product_return_applications", req -> {
            JSONObject u = req.user();
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject a : req.db.mine("product_return_applications", u)) {
                out.add(returnRow(req, a));
            }
            JSONObject o = Db.page(out, req);
            o.put("entities", o.get("results"));
            return o;
        });
        r.get("/api/v3/product_return_applications/{id}", req -> returnRow(req, req.db.mineOne("product_return_applications", req.user(), req.path("id"), "退款申请")));
        r.post("/api/v3/product_return_applications", req -> StoreRoutes.created(req, applyReturn(req)));
        Router.Handler cancelReturn = req -> {
            JSONObject a = req.db.mineOne("product_return_applications", req.user(), req.path("id"), "退款申请");
            if (!"pending".equals(a.getString("status"))) {
                throw ApiError.bad("return_not_cancellable", "退款申请当前状态不能撤销");
            }
            a.put("status", "cancelled");
            a.put("latest_transition_description", "用户撤销了退款申请");
            JSONObject o = req.db.get("product_orders", a.getString("product_order_id"));
            o.put("can_apply_product_return", true);
            return returnRow(req, a);
        };
        r.post("/api/v3/product_return_applications/{id}/cancel", cancelReturn);
        r.update("/api/v3/product_return_applications/{id}/cancel", cancelReturn);

        // ---- shipping addresses ----
        r.get("/api/v3/shipping_addresses", req -> Db.page(addresses(req.db, req.user()), req));
        r.post("/api/v3/shipping_addresses", req -> saveAddress(req, null));
        r.get("/api/v3/shipping_addresses/{id}", req -> address(req.db, req.db.mineOne("shipping_addresses", req.user(), req.path("id"), "收货地址")));
        Router.Handler update = req -> saveAddress(req, req.db.mineOne("shipping_addresses", req.user(), req.path("id"), "收货地址"));
        r.update("/api/v3/shipping_addresses/{id}", update);
        r.post("/api/v3/shipping_addresses/{id}", update);
        r.delete("/api/v3/shipping_addresses/{id}", req -> {
            JSONObject a = req.db.mineOne("shipping_addresses", req.user(), req.path("id"), "收货地址");
            req.db.t("shipping_addresses").remove(a.getString("id"));
            return Db.obj("result", true);
        });
    }

    // ---- products ----

    static String shippingMethod(JSONObject p) {
        String first = p.getJSONArray("delivery_types").getString(0);
        return "none".equals(first) ? "auto_delivery" : "express".equals(first) ? "express_delivery" : first;
    }

    static JSONObject picture(String url) {
        return Db.obj("original", url, "size1x", url, "size2x", url, "size3x", url, "medium_url", url, "thumb_url", url);
    }

    static JSONArray pickupLocations(Req req, JSONObject p) {
        JSONArray out = new JSONArray();
        JSONArray ids = p.getJSONArray("pickup_station_ids");
        if (ids == null) {
            return out;
        }
        double lat = req.d("latitude", Double.NaN), lng = req.d("longitude", Double.NaN);
        for (Object id : ids) {
            JSONObject s = req.db.get("stations", (String) id);
            double d = Double.isNaN(lat) ? 0 : Stations.distanceKm(lat, lng, s.getDoubleValue("latitude"), s.getDoubleValue("longitude"));
            out.add(Db.obj("id", s.getString("id"), "name", s.getString("name") + "服务点", "full_address", s.getString("address"),
                    "phone", s.getString("service_tel"), "latitude", s.getDoubleValue("latitude"), "longitude", s.getDoubleValue("longitude"),
                    "distance", Math.round(d * 100) / 100.0));
        }
        return out;
    }

    static String saleableType(JSONObject p) {
        switch (p.getString("product_type")) {
            case "charging_package":
                return "ChargingPackageDefinition";
            case "vip_membership":
                return "VipMembership";
            default:
                return "Product";
        }
    }

    static JSONObject product(Req req, JSONObject p, boolean full) {
        JSONObject o = new JSONObject(true);
        for (String k : new String[]{"id", "product_key", "title", "name", "description", "tag_id", "product_type", "price", "points", "sales_count", "need_certification_car"}) {
            o.put(k, p.get(k));
        }
        if (o.getString("need_certification_car") == null || o.getString("need_certification_car").isEmpty()) {
            o.put("need_certification_car", "not_required");
        }
        o.put("market_price", p.getDoubleValue("original_price"));
        o.put("product_options", p.getJSONArray("product_options") == null ? new JSONArray() : p.getJSONArray("product_options"));
        o.put("status", p.getIntValue("stock") < 0 ? "disabled" : "on_sale");
        o.put("inventory_count", p.getIntValue("stock"));
        o.put("shipping_method", shippingMethod(p));
        o.put("saleable_type", saleableType(p));
        o.put("picture", picture(p.getString("picture")));
        JSONArray pics = new JSONArray();
        pics.add(picture(p.getString("picture")));
        o.put("pictures", pics);
        o.put("payable_prices", Db.obj("min_pay_money", Db.money(Math.max(0, p.getDoubleValue("price") - p.getIntValue("points") / (double) POINTS_PER_YUAN)),
                "max_usable_points", p.getIntValue("points"), "price", p.getDoubleValue("price")));
        JSONObject sp = req.db.get("service_providers", "1");
        o.put("service_provider", Db.obj("id", sp.getString("id"), "name", sp.getString("name"), "phone", "400-000-0001", "logo", sp.getString("logo"),
                "address", sp.getString("address")));
        if (full) {
            o.put("content", "<p>" + p.getString("description") + "</p>");
            o.put("remark", "Product".equals(saleableType(p)) ? "" : "购买后自动发放至账户");
            o.put("pickup_locations", pickupLocations(req, p));
        }
        return o;
    }

    // ---- orders ----

    static JSONObject checkout(JSONObject u, JSONObject p, int count) {
        int points = Math.min(u.getIntValue("points"), p.getIntValue("points") * count);
        double total = Db.money(p.getDoubleValue("price") * count);
        double pointsMoney = Db.money(points / (double) POINTS_PER_YUAN);
        return Db.obj("available_points", u.getIntValue("points"), "points_to_money", pointsMoney, "required_pay_points", points,
                "required_pay_money", Db.money(Math.max(0, total - pointsMoney)), "total_price", total);
    }

    static Object placeOrder(Req req) {
        Db db = req.db;
        JSONObject u = req.user();
        JSONObject p = db.need("products", req.p("product_id"), "商品");
        int count = Math.max(1, req.i("products_count", 1));
        if (p.getIntValue("stock") < count) {
            throw ApiError.bad("inventory_not_enough", "库存不足");
        }
        String method = shippingMethod(p);
        JSONObject addr = null, pickup = null;
        if (req.p("shipping_address_id") != null) {
            addr = address(db, db.mineOne("shipping_addresses", u, req.p("shipping_address_id"), "收货地址"));
        } else if ("express_delivery".equals(method) && req.p("pickup_location_id") == null) {
            throw ApiError.bad("shipping_address_required", "请选择收货地址");
        }
        if (req.p("pickup_location_id") != null) {
            JSONObject s = db.need("stations", req.p("pickup_location_id"), "自提点");
            pickup = Db.obj("id", s.getString("id"), "name", s.getString("name") + "服务点", "full_address", s.getString("address"),
                    "phone", s.getString("service_tel"), "latitude", s.getDoubleValue("latitude"), "longitude", s.getDoubleValue("longitude"));
            method = "pickup";
        }
        if ("install".equals(p.getString("need_certification_car")) || "charger_installation".equals(p.getString("product_key"))) {
            // installation needs nothing more here; the option fields are stored as given
        }
        JSONObject c = checkout(u, p, count);
        p.put("stock", p.getIntValue("stock") - count);
        JSONObject o = Db.obj("user_id", u.getString("id"), "trade_number", db.tradeNumber("SO"), "product_id", p.getString("id"),
                "order_type", "prize".equals(req.p("order_type")) ? "prize" : "normal", "buys_count", count, "description", req.p("description", ""),
                // as the app reads them: amount is the money paid (after points), payable_amount the order's amount
                // before points; a prize is won, not bought: nothing to pay
                "amount", "prize".equals(req.p("order_type")) ? 0.0 : c.getDoubleValue("required_pay_money"), "payable_amount", c.getDoubleValue("total_price"),
                "points", "prize".equals(req.p("order_type")) ? 0 : c.getIntValue("required_pay_points"),
                "shipping_method", method, "shipping_address", addr, "pickup_location", pickup,
                "pickup_location_full_address", pickup == null ? "" : pickup.getString("full_address"),
                "vin", req.p("vin"), "plate_number", req.p("plate_number"), "admin_id", req.p("admin_id"),
                "can_apply_product_return", false, "latest_product_return_application", null, "logistics_record", null,
                "product_order_options", new JSONArray(), "verified_time", null);
        for (String k : req.params.keySet()) {
            if (k.startsWith("options[") || k.startsWith("product_order_options")) {
                o.getJSONArray("product_order_options").add(Db.obj("id", db.newId(), "option_name", k.replaceAll(".*\\[|\\]", ""),
                        "option_value", req.p(k), "option_description", "", "option_value_description", req.p(k)));
            }
        }
        StoreRoutes.installOptions(req, p, o);
        setStatus(o, "unpaid");
        db.insert("product_orders", o);
        if ("prize".equals(o.getString("order_type"))) { // the app pays every other order on its pay screen, one of points alone too
            pay(req, u, o);
        }
        return order(req, o);
    }

    static void setStatus(JSONObject o, String status) {
        // status is the payment's (unpaid, paid, cancelled); aggregated_status follows the delivery too (processing, unclaimed, complete...).
        o.put("status", "unpaid".equals(status) || "cancelled".equals(status) ? status : "paid");
        o.put("aggregated_status", status);
        o.put("updated_at", Db.now());
    }

    static void pay(Req req, JSONObject u, JSONObject o) {
        Db db = req.db;
        if (!"unpaid".equals(o.getString("aggregated_status"))) {
            throw ApiError.bad("order_not_payable", "订单当前状态不能支付");
        }
        if (u.getIntValue("points") < o.getIntValue("points")) {
            throw ApiError.bad("points_not_enough", "积分不足");
        }
        JSONObject p = db.get("products", o.getString("product_id"));
        Wallet.debit(db, u, o.getDoubleValue("amount"), "product_trade", "商城购物 " + p.getString("title"));
        if (o.getIntValue("points") > 0) {
            Benefits.addPoints(db, u, o.getIntValue("points"), "expend", "兑换 " + p.getString("title"));
        }
        o.put("paid_at", Db.now());
        switch (p.getString("product_type")) {
            case "vip_membership":
                Benefits.extendVip(db, u, p.getIntValue("vip_days") * o.getIntValue("buys_count"));
                setStatus(o, "complete");
                break;
            case "charging_package":
                for (int i = 0; i < o.getIntValue("buys_count"); i++) {
                    Benefits.grantPackage(db, u, p.getString("charging_package_definition_id"), o.getString("plate_number"), o.getString("vin"));
                }
                setStatus(o, "complete");
                break;
            default:
                if ("pickup".equals(o.getString("shipping_method"))) {
                    o.put("take_code", String.format("%06d", db.random.nextInt(1_000_000)));
                    setStatus(o, "unclaimed");
                } else {
                    setStatus(o, "processing"); // paid, waiting to be shipped
                }
                o.put("can_apply_product_return", true);
        }
        Messages.add(db, u, "service", "购买成功", "您已成功购买" + p.getString("title") + "，订单号" + o.getString("trade_number") + "。",
                Db.obj("android_page", "cn.talvilia.store.activity.ProductOrderDetailActivity?orderId=" + o.getString("id")));
    }

    static JSONObject order(Req req, JSONObject o) {
        JSONObject d = Db.pub(o);
        d.remove("product_id");
        d.put("product", product(req, req.db.get("products", o.getString("product_id")), false));
        JSONObject u = req.db.get("users", o.getString("user_id"));
        d.put("user", Db.obj("id", u.getString("id"), "name", u.getString("nick_name"), "mobile", u.getString("mobile"), "avatar", u.getString("icon_url"), "status", "active"));
        d.put("service_provider", d.getJSONObject("product").getJSONObject("service_provider"));
        return d;
    }

    // ---- returns ----

    static Object applyReturn(Req req) {
        Db db = req.db;
        JSONObject u = req.user();
        JSONObject o = db.mineOne("product_orders", u, req.p("product_order_id"), "订单");
        if (!o.getBooleanValue("can_apply_product_return")) {
            throw ApiError.bad("return_not_allowed", "该订单不能申请退款");
        }
        double money = req.d("applied_money", o.getDoubleValue("amount"));
        // an order paid with points alone has no money to return: the app sends 0, and its points are applied for
        boolean pointsOnly = o.getDoubleValue("amount") <= 0 && o.getIntValue("points") > 0;
        if (pointsOnly ? money != 0 : money <= 0 || money > o.getDoubleValue("amount")) {
            throw ApiError.bad("applied_money_invalid", "退款金额不正确");
        }
        JSONArray imgs = new JSONArray();
        // The app sends each photo as an "images[]" form field holding a data URI.
        for (String dataUri : req.params.getOrDefault("images[]", new ArrayList<>())) {
            imgs.add(picture(db.keepPicture("return_", dataUri)));
        }
        for (List<byte[]> files : req.fileData.values()) {
            for (byte[] f : files) {
                imgs.add(picture(db.keepPicture("return_", f)));
            }
        }
        JSONObject a = Db.obj("user_id", u.getString("id"), "product_order_id", o.getString("id"), "trade_number", db.tradeNumber("RT"),
                "applied_money", Db.money(money), "applied_points", o.getIntValue("points"), "apply_type", req.p("apply_type", "return_money"),
                "apply_reason", req.p("apply_reason", ""), "description", req.p("description", ""), "status", "pending",
                "latest_transition_description", "退款申请已提交，等待商家处理", "images", imgs);
        db.insert("product_return_applications", a);
        o.put("latest_product_return_application", Db.obj("id", a.getString("id"), "trade_number", a.getString("trade_number"), "status", "pending"));
        o.put("can_apply_product_return", false);
        return returnRow(req, a);
    }

    static JSONObject returnRow(Req req, JSONObject a) {
        JSONObject d = Db.pub(a);
        JSONObject o = req.db.get("product_orders", a.getString("product_order_id"));
        JSONObject p = req.db.get("products", o.getString("product_id"));
        JSONObject u = req.db.get("users", a.getString("user_id"));
        JSONObject user = Db.obj("id", u.getString("id"), "nick_name", u.getString("nick_name"), "mobile", u.getString("mobile"), "avatar", u.getString("icon_url"));
        d.put("user", user);
        d.put("product", Db.obj("title", p.getString("title"), "price", p.getDoubleValue("price"), "picture", picture(p.getString("picture"))));
        d.put("product_order", Db.obj("id", o.getString("id"), "trade_number", o.getString("trade_number"), "aggregated_status", o.getString("aggregated_status"),
                "status", o.getString("status"), "amount", o.getDoubleValue("amount"), "payable_amount", o.getDoubleValue("payable_amount"),
                "buys_count", o.getIntValue("buys_count"), "points", o.getIntValue("points"), "created_at", o.getString("created_at"),
                "updated_at", o.getString("updated_at"), "verified_time", o.getString("verified_time"), "user", user));
        JSONObject sp = req.db.get("service_providers", "1");
        d.put("service_provider", Db.obj("id", sp.getString("id"), "name", sp.getString("name"), "address", sp.getString("address")));
        return d;
    }

    // ---- addresses ----

    static List<JSONObject> addresses(Db db, JSONObject u) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject a : db.mine("shipping_addresses", u)) {
            out.add(address(db, a));
        }
        out.sort(Comparator.comparing((JSONObject a) -> !a.getBooleanValue("is_default")));
        return out;
    }

    static JSONObject address(Db db, JSONObject a) {
        JSONObject o = Db.pub(a);
        o.put("full_address", (a.getJSONObject("province") == null ? "" : a.getJSONObject("province").getString("name"))
                + (a.getJSONObject("city") == null ? "" : a.getJSONObject("city").getString("name"))
                + (a.getJSONObject("district") == null ? "" : a.getJSONObject("district").getString("name")) + a.getString("address"));
        return o;
    }

    static JSONObject area(Db db, String provinceId, String cityId, String districtId, int level) {
        for (Object po : db.seed.getJSONArray("provinces")) {
            JSONObject p = (JSONObject) po;
            if (level == 0 && p.getString("id").equals(provinceId)) {
                return Db.obj("id", p.getString("id"), "name", p.getString("name"));
            }
            for (Object co : p.getJSONArray("cities")) {
                JSONObject c = (JSONObject) co;
                if (level == 1 && c.getString("id").equals(cityId)) {
                    return Db.obj("id", c.getString("id"), "name", c.getString("name"));
                }
                for (Object d : c.getJSONArray("districts")) {
                    if (level == 2 && ((JSONObject) d).getString("id").equals(districtId)) {
                        return Db.obj("id", districtId, "name", ((JSONObject) d).getString("name"));
                    }
                }
            }
        }
        return null;
    }

    static Object saveAddress(Req req, JSONObject a) {
        JSONObject u = req.user();
        Db db = req.db;
        boolean create = a == null;
        if (create) {
            a = Db.obj("user_id", u.getString("id"));
        }
        if (req.p("province_id") != null) {
            a.put("province", area(db, req.p("province_id"), null, null, 0));
            a.put("city", area(db, null, req.p("city_id"), null, 1));
            a.put("district", area(db, null, null, req.p("district_id"), 2));
        }
        for (String k : new String[]{"address", "addressee", "phone"}) {
            if (req.p(k) != null) {
                a.put(k, req.p(k));
            }
        }
        if (a.getString("addressee") == null || a.getString("addressee").trim().isEmpty() || a.getString("phone") == null
                || !a.getString("phone").matches("1\\d{10}") || a.getString("address") == null || a.getString("address").trim().isEmpty()) {
            throw ApiError.bad("address_invalid", "请填写完整的收货人、手机号和地址");
        }
        boolean def = req.p("is_default") == null ? a.getBooleanValue("is_default") : req.b("is_default");
        if (create && db.mine("shipping_addresses", u).isEmpty()) {
            def = true;
        }
        if (def) {
            for (JSONObject x : db.mine("shipping_addresses", u)) {
                x.put("is_default", false);
            }
        }
        a.put("is_default", def);
        if (create) {
            db.insert("shipping_addresses", a);
        }
        return address(db, a);
    }
}
