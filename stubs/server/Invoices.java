// Stand-in for the app's own REST server (not served here): invoice titles, invoicing paid charging orders (one
// invoice per service provider; the stand-in issues it a minute after the request), cancel and resend by e-mail.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Invoices {
    private Invoices() {
    }

    static final long ISSUE_AFTER_MS = 60_000;

    public static void register(Router r) {
        // ---- titles ----
        r.get("/api/v3/receipt_titles", req -> {
            JSONObject u = req.user();
            JSONObject o = Db.page(Db.pub(req.db.mine("receipt_titles", u)), req);
            o.put("entities", o.get("results"));
            return o;
        });
        r.post("/api/v3/receipt_titles", req -> saveTitle(req, null));
        r.get("/api/v3/receipt_titles/{id}", req -> Db.pub(req.db.mineOne("receipt_titles", req.user(), req.path("id"), "发票抬头")));
        Router.Handler update = req -> saveTitle(req, req.db.mineOne("receipt_titles", req.user(), req.path("id"), "发票抬头"));
        r.update("/api/v3/receipt_titles/{id}", update);
        r.post("/api/v3/receipt_titles/{id}", update);
        r.delete("/api/v3/receipt_titles/{id}", req -> {
            JSONObject t = req.db.mineOne("receipt_titles", req.user(), req.path("id"), "发票抬头");
            req.db.t("receipt_titles").remove(t.getString("id"));
            return Db.obj("result", true);
        });

        // ---- invoices ----
        r.get("/api/v3/invoices/service_providers", req -> {
            req.user();
            JSONArray out = new JSONArray();
            for (JSONObject p : req.db.t("service_providers").values()) {
                out.add(provider(p));
            }
            return Db.obj("entities", out, "results", out);
        });
        r.get("/api/v3/invoices/support_receipt_orders", req -> {
            JSONObject u = req.user();
            JSONArray out = new JSONArray();
            for (JSONObject o : req.db.mine("orders", u)) {
                if ("paid".equals(o.getString("status")) && !o.getBooleanValue("has_receipt") && o.getDoubleValue("payable_amount") > 0) {
                    out.add(orderRow(req.db, o));
                }
            }
            return Db.obj("entities", out);
        });
        r.post("/api/v3/invoices", Invoices::apply);
        r.get("/api/v3/invoices", req -> {
            JSONObject u = req.user();
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject inv : req.db.mine("invoices", u)) {
                advance(req.db, inv);
                JSONObject p = req.db.get("service_providers", inv.getString("service_provider_id"));
                out.add(Db.obj("id", inv.getString("id"), "applied_amount", inv.getString("applied_amount"), "applied_at", inv.getString("applied_at"),
                        "invoice_title", inv.getString("invoice_title"), "receipt_type", inv.getString("invoice_title_type"),
                        "taxpayer_type", inv.getString("invoice_title_type"), "status", inv.getString("status"), "amount", inv.getDoubleValue("orders_amount"),
                        "service_provider", Db.obj("id", p.getString("id"), "name", p.getString("name"), "short_name", p.getString("short_name"),
                                "icon_url", p.getString("icon_url"))));
            }
            JSONObject o = Db.page(out, req);
            o.put("entities", o.get("results"));
            return o;
        });
        r.get("/api/v3/invoices/{id}", req -> detail(req.db, req.db.mineOne("invoices", req.user(), req.path("id"), "发票")));
        r.get("/invoice_files/{name}", req -> new StubServer.Resp(200, "application/pdf", pdf(req.path("name"))));
        Router.Handler cancel = req -> {
            JSONObject inv = req.db.mineOne("invoices", req.user(), req.path("id"), "发票");
            advance(req.db, inv);
            if (!"pending".equals(inv.getString("status"))) {
                throw ApiError.bad("invoice_not_cancellable", "发票已开具，不能撤销");
            }
            inv.put("status", "cancelled");
            for (Object id : inv.getJSONArray("_order_ids")) {
                JSONObject o = req.db.get("orders", (String) id);
                o.put("has_receipt", false);
                o.put("receipt_id", null);
            }
            return Db.obj("result", true, "status", "cancelled");
        };
        r.post("/api/v3/invoices/{id}/cancel", cancel);
        r.update("/api/v3/invoices/{id}/cancel", cancel);
        Router.Handler resend = req -> {
            JSONObject inv = req.db.mineOne("invoices", req.user(), req.path("id"), "发票");
            advance(req.db, inv);
            String email = req.p("email", inv.getString("receive_email"));
            if (email == null || !email.contains("@")) {
                throw ApiError.bad("email_invalid", "邮箱格式不正确");
            }
            if (!"done".equals(inv.getString("status"))) {
                throw ApiError.bad("invoice_not_issued", "发票尚未开具");
            }
            inv.put("receive_email", email);
            System.out.println("[stub-server] mail to " + email + ": 发票 " + inv.getString("serial_number"));
            return Db.obj("result", true, "message", "发票已重新发送至" + email);
        };
        r.post("/api/v3/invoices/{id}/resend", resend);
        r.update("/api/v3/invoices/{id}/resend", resend);
    }

    static JSONObject provider(JSONObject p) {
        return Db.obj("id", p.getString("id"), "name", p.getString("name"), "short_name", p.getString("short_name"), "phone", "400-000-0001",
                "address", "", "min_amount", p.getJSONObject("receipt_setting").getDoubleValue("min_amount"), "logo", p.getString("logo"),
                "icon_url", p.getString("icon_url"), "receipt_notice", p.getJSONObject("receipt_setting").getString("notice"),
                "receipt_setting", p.getJSONObject("receipt_setting"));
    }

    static JSONObject providerOf(Db db, JSONObject order) {
        JSONObject s = db.get("stations", order.getJSONObject("ev_charging_station").getString("id"));
        return db.get("service_providers", s.getString("service_provider_id"));
    }

    static JSONObject orderRow(Db db, JSONObject o) {
        return Db.obj("id", o.getString("id"), "consumed_power", o.getJSONObject("charge_record").getDoubleValue("consumed_power"),
                "amount", o.getDoubleValue("payable_amount"), "charging_started_at", o.getJSONObject("charge_record").getString("charging_started_at"),
                "ev_charging_station", Db.obj("id", o.getJSONObject("ev_charging_station").getString("id"), "name", o.getJSONObject("ev_charging_station").getString("name")),
                "service_provider", provider(providerOf(db, o)), "created_at", o.getString("created_at"), "updated_at", o.getString("updated_at"));
    }

    static Object saveTitle(Req req, JSONObject t) {
        JSONObject u = req.user();
        boolean create = t == null;
        if (create) {
            t = Db.obj("user_id", u.getString("id"), "receipt_type", "individual");
        }
        for (String k : new String[]{"title", "receiver_email", "taxpayer_number", "receipt_type"}) {
            String v = req.ps("receipt_title", k);
            if (v != null) {
                t.put(k, v.trim());
            }
        }
        if (t.getString("title") == null || t.getString("title").isEmpty()) {
            throw ApiError.bad("title_blank", "请填写发票抬头");
        }
        if ("enterprise".equals(t.getString("receipt_type")) && (t.getString("taxpayer_number") == null || t.getString("taxpayer_number").length() < 15)) {
            throw ApiError.bad("taxpayer_number_invalid", "请填写正确的纳税人识别号");
        }
        if (create) {
            req.db.insert("receipt_titles", t);
        }
        return Db.pub(t);
    }

    static Object apply(Req req) {
        Db db = req.db;
        JSONObject u = req.user();
        JSONObject title = db.mineOne("receipt_titles", u, req.p("receipt_title_id"), "发票抬头");
        List<String> ids = req.list("order_ids");
        if (ids.isEmpty()) {
            throw ApiError.bad("orders_blank", "请选择要开票的订单");
        }
        Map<String, List<JSONObject>> byProvider = new LinkedHashMap<>();
        for (String id : ids) {
            JSONObject o = db.mineOne("orders", u, id, "订单");
            if (!"paid".equals(o.getString("status")) || o.getBooleanValue("has_receipt")) {
                throw ApiError.bad("order_not_invoiceable", "订单" + o.getString("trade_number") + "不能开票");
            }
            byProvider.computeIfAbsent(providerOf(db, o).getString("id"), k -> new ArrayList<>()).add(o);
        }
        JSONArray created = new JSONArray();
        for (Map.Entry<String, List<JSONObject>> e : byProvider.entrySet()) {
            double amount = 0, electric = 0, service = 0;
            JSONArray orderIds = new JSONArray();
            for (JSONObject o : e.getValue()) {
                amount += o.getDoubleValue("payable_amount");
                double share = o.getDoubleValue("amount") <= 0 ? 0 : o.getDoubleValue("payable_amount") / o.getDoubleValue("amount");
                electric += o.getDoubleValue("charge_amount") * share;
                service += o.getDoubleValue("service_amount") * share;
                orderIds.add(o.getString("id"));
            }
            JSONObject inv = Db.obj("user_id", u.getString("id"), "serial_number", db.tradeNumber("FP"), "process_number", db.newId(),
                    "phone", u.getString("mobile"), "service_provider_id", e.getKey(), "applied_amount", String.format("%.2f", amount),
                    "orders_amount", Db.money(amount), "orders_count", orderIds.size(), "electric_amount", Db.money(electric), "service_amount", Db.money(service),
                    "invoice_title_type", title.getString("receipt_type"), "invoice_title", title.getString("title"),
                    "invoice_taxpayer_number", title.getString("taxpayer_number"), "invoice_other_infos", "",
                    "receive_email", req.p("email", title.getString("receiver_email")), "applied_at", Db.now(), "invoiced_at", null,
                    "status", "pending", "attachment", null, "internal_remark", "", "image_preview_url", null, "_order_ids", orderIds);
            db.insert("invoices", inv);
            for (JSONObject o : e.getValue()) {
                o.put("has_receipt", true);
                o.put("receipt_id", inv.getString("id"));
            }
            created.add(inv.getString("id"));
        }
        return Db.obj("result", true, "ids", created);
    }

    /** A pending invoice is issued a minute after it was asked for. */
    static void advance(Db db, JSONObject inv) {
        if ("pending".equals(inv.getString("status")) && System.currentTimeMillis() - Db.parseIso(inv.getString("applied_at")) >= ISSUE_AFTER_MS) {
            inv.put("status", "done");
            inv.put("invoiced_at", Db.now());
            inv.put("attachment", "{base}/invoice_files/invoice_" + inv.getString("serial_number") + ".pdf");
            inv.put("image_preview_url", "{base}/images/invoice_" + inv.getString("serial_number") + ".png");
        }
    }

    static Object detail(Db db, JSONObject inv) {
        advance(db, inv);
        JSONObject d = Db.pub(inv);
        JSONObject p = db.get("service_providers", inv.getString("service_provider_id"));
        d.remove("service_provider_id");
        d.put("service_provider", Db.obj("id", p.getString("id"), "name", p.getString("name"), "receipt_notice", p.getJSONObject("receipt_setting").getString("notice")));
        JSONArray orders = new JSONArray();
        for (Object id : inv.getJSONArray("_order_ids")) {
            JSONObject o = db.get("orders", (String) id);
            JSONObject row = Db.obj("id", o.getString("id"), "consumed_power", o.getJSONObject("charge_record").getDoubleValue("consumed_power"),
                    "amount", o.getDoubleValue("payable_amount"), "charging_started_at", o.getJSONObject("charge_record").getString("charging_started_at"),
                    "ev_charging_station", Db.obj("id", o.getJSONObject("ev_charging_station").getString("id"), "name", o.getJSONObject("ev_charging_station").getString("name")),
                    "trade_number", o.getString("trade_number"), "created_at", o.getString("created_at"), "updated_at", o.getString("updated_at"));
            row.put("service_provider", provider(p));
            orders.add(row);
        }
        d.put("orders", orders);
        return d;
    }

    /** The issued invoice's file: a one-page PDF naming it. */
    static byte[] pdf(String name) {
        String text = "BT /F1 18 Tf 60 760 Td (Invoice " + name.replaceAll("[^A-Za-z0-9_.]", "") + ") Tj ET";
        String[] objs = {"<</Type/Catalog/Pages 2 0 R>>", "<</Type/Pages/Kids[3 0 R]/Count 1>>",
                "<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Contents 4 0 R/Resources<</Font<</F1 5 0 R>>>>>>",
                "<</Length " + text.length() + ">>\nstream\n" + text + "\nendstream", "<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>"};
        StringBuilder b = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objs.length; i++) {
            xref.append(String.format("%010d 00000 n \n", b.length()));
            b.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int start = b.length();
        b.append(xref).append("trailer\n<</Size 6/Root 1 0 R>>\nstartxref\n").append(start).append("\n%%EOF\n");
        return b.toString().getBytes(java.nio.charset.StandardCharsets.US_ASCII);
    }
}
