// Stand-in for the app's own REST server (not served here): the paths of the fleet-group and store screens that the
// other route groups leave out: a group's discount terms by its code (the temporary-group QR), and the options and
// address of a home charging-pile installation order.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public final class StoreRoutes {
    private StoreRoutes() {
    }

    public static void register(Router r) {
        r.get("/api/v3/groups/{sn}/group_discount", req -> {
            JSONObject g = Groups.byCode(req.db, req.path("sn"));
            if (g == null) {
                throw new ApiError(404, "group_not_found", "集团编码不存在");
            }
            JSONArray stations = new JSONArray();
            for (JSONObject s : req.db.t("stations").values()) {
                if (g.getJSONArray("station_ids").isEmpty() || g.getJSONArray("station_ids").contains(s.getString("id"))) {
                    stations.add(Db.obj("id", s.getString("id"), "name", s.getString("name")));
                }
            }
            // Rates here are the share taken off the price (a member paying 80% sees 0.2).
            String type = g.getString("discount_type");
            return Db.obj("id", g.getString("id"), "name", g.getString("name"), "discount_type", type, "audit_required", false,
                    "group_discount", Db.obj("service_fee_discount_rate", Db.money(1 - g.getDoubleValue("service_fee_discount_rate")),
                            "total_fee_discount_rate", Db.money(1 - g.getDoubleValue("total_fee_discount_rate")),
                            "ev_charging_stations", stations));
        });
    }

    /**
     * A charging-pile installation order names its option values (charger included or not, the
     * installation fee) by id and gives the installation address inline: their fees are added to
     * the order and the address is kept with it.
     */
    static void installOptions(Req req, JSONObject p, JSONObject o) {
        String ids = req.p("product_option_value_ids");
        JSONArray options = p.getJSONArray("product_options");
        if (ids != null && options != null) {
            double fee = 0;
            for (String id : ids.split(",")) {
                for (Object op : options) {
                    for (Object v : ((JSONObject) op).getJSONArray("product_option_values")) {
                        JSONObject value = (JSONObject) v;
                        if (value.getString("id").equals(id.trim())) {
                            fee += value.getDoubleValue("increase_fee");
                            o.getJSONArray("product_order_options").add(Db.obj("id", req.db.newId(), "option_name", ((JSONObject) op).getString("name"),
                                    "option_value", value.getString("value"), "option_description", "", "option_value_description", value.getString("value")));
                        }
                    }
                }
            }
            o.put("amount", Db.money(o.getDoubleValue("amount") + fee));
            o.put("payable_amount", Db.money(o.getDoubleValue("payable_amount") + fee));
        }
        if (req.p("shipping_address[addressee]") != null) {
            String full = req.p("shipping_address[full_address]", "");
            o.put("shipping_address", Db.obj("id", req.db.newId(), "addressee", req.p("shipping_address[addressee]"),
                    "phone", req.p("shipping_address[phone]", ""), "address", full, "full_address", full));
        }
    }

    /** The answer to a POST that created a record: 201 with the record, as the app's upload expects. */
    static StubServer.Resp created(Req req, Object record) {
        String json = StubServer.toJson(record).replace("{base}", "http://" + req.headers.getOrDefault("host", "127.0.0.1:" + StubServer.port()));
        return new StubServer.Resp(201, "application/json; charset=utf-8", json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}
