// Stand-in for the app's own REST server (not served here): the wallet (balance, every credit and debit as a
// transaction record), transaction lists and statistics, top-up offers, third-party trades (WeChat Pay / Alipay
// cannot be reached here, so a trade stays unpaid), withdrawals and refund requests.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Wallet {
    private Wallet() {
    }

    static final String[] OUTFLOW = {"charge_consume", "withdraw", "product_trade", "idle_fee_consume"};

    public static void register(Router r) {
        r.get("/api/payment/user/balance", req -> {
            JSONObject u = req.user();
            double b = Db.money(u.getDoubleValue("balance"));
            return Db.obj("balance", String.format("%.2f", b), "available_account_balance", b,
                    "reward_balance", Db.money(u.getDoubleValue("reward_balance")), "freeze_balance", Db.money(u.getDoubleValue("freeze_balance")),
                    "user_balance", b);
        });
        r.get("/api/v3/transaction_records/details", Wallet::details);
        r.get("/api/v3/transaction_records/summary", Wallet::summary);
        r.get("/api/v3/transaction_records/monthly_statistics", Wallet::monthly);
        r.get("/api/v3/triggers/top_up_activity", req -> {
            req.user();
            return Db.obj("activity", "单笔充值满100元赠送5元奖励金", "id", "1");
        });

        // ---- third-party trades ----
        r.post("/api/v3/third_party_trades/alipay", req -> trade(req, "alipay"));
        r.post("/api/v3/third_party_trades/wechat_pay", req -> trade(req, "wechat_pay"));
        r.post("/api/v3/third_party_trades/order_check", Wallet::orderCheck);
        r.get("/api/v3/third_party_trades/order_check", Wallet::orderCheck);

        // ---- withdrawals and refunds ----
        r.get("/api/v3/withdraw_applications", req -> {
            JSONObject u = req.user();
            return Db.page(Db.pub(req.db.mine("withdraw_applications", u)), req);
        });
        r.get("/api/v3/withdraw_applications/{id}", req -> {
            JSONObject w = req.db.mineOne("withdraw_applications", req.user(), req.path("id"), "提现申请");
            return Db.pub(w);
        });
        r.post("/api/v3/withdraw_applications", Wallet::withdraw);
        r.post("/api/refund", req -> {
            JSONObject u = req.user();
            String tn = req.p("trade_number");
            JSONObject t = tn == null ? null : req.db.find("third_party_trades", tn);
            if (t == null || !u.getString("id").equals(t.getString("user_id"))) {
                throw ApiError.notFound("交易");
            }
            if (!"paid".equals(t.getString("status"))) {
                throw ApiError.bad("trade_not_paid", "该交易未支付，无需退款");
            }
            double amount = Db.money(req.d("amount", 0));
            if (amount <= 0 || amount > t.getDoubleValue("amount")) {
                throw ApiError.bad("refund_amount_invalid", "退款金额不正确");
            }
            // the request is taken (success) and waits for review (pending); its own number is the process number
            JSONObject ref = Db.obj("user_id", u.getString("id"), "trade_number", tn, "process_number", req.db.tradeNumber("RF"), "amount", amount,
                    "reason_type", req.p("reason_type"), "description", req.p("description", ""), "status", "pending");
            req.db.insert("refund_requests", ref);
            return Db.obj("result", true, "id", ref.getString("id"), "status", "success", "trade_number", ref.getString("process_number"));
        });
    }

    // ---- money movements ----

    public static JSONObject credit(Db db, JSONObject u, double amount, String type, String description) {
        return move(db, u, amount, type, description);
    }

    /** Takes money from the balance; answers 422 balance_not_enough when it does not cover it. */
    public static JSONObject debit(Db db, JSONObject u, double amount, String type, String description) {
        if (u.getDoubleValue("balance") + 1e-9 < amount) {
            throw ApiError.bad("balance_not_enough", "账户余额不足，请先充值");
        }
        return move(db, u, -amount, type, description);
    }

    static JSONObject move(Db db, JSONObject u, double signed, String type, String description) {
        u.put("balance", Db.money(u.getDoubleValue("balance") + signed));
        JSONObject t = Db.obj("user_id", u.getString("id"), "transaction_type", type, "amount", Db.money(signed),
                "flow_type", signed >= 0 ? "inflow" : "outflow", "description", description,
                "balance", u.getDoubleValue("balance"), "serial_number", db.tradeNumber("TR"),
                "payer", "user"); // the user's own wallet pays; a group only discounts
        db.insert("transaction_records", t);
        return t;
    }

    static boolean outflow(String type) {
        for (String t : OUTFLOW) {
            if (t.equals(type)) {
                return true;
            }
        }
        return false;
    }

    static List<JSONObject> filtered(Req req, JSONObject u, int year, int month) {
        String flow = req.p("flow_type");
        List<String> types = req.list("transaction_types"), payers = req.list("payer");
        // a date range as the filter sends it (yyyy/MM/dd or yyyy-MM-dd), both days included
        String from = req.p("begin_date", "").replace('/', '-'), to = req.p("end_date", "9999").replace('/', '-');
        // an amount range lo|hi as the 账单 filter sends it (both bounds), both ends included, on the unsigned amount
        String[] range = req.p("amount", "0|" + Double.MAX_VALUE).split("\\|");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject t : req.db.mine("transaction_records", u)) {
            Calendar c = Calendar.getInstance(Db.ZONE);
            c.setTimeInMillis(Db.parseIso(t.getString("created_at")));
            String day = Db.fmt("yyyy-MM-dd", c.getTimeInMillis());
            if (day.compareTo(from) < 0 || day.compareTo(to) > 0) {
                continue;
            }
            if (year > 0 && c.get(Calendar.YEAR) != year) {
                continue;
            }
            if (month > 0 && c.get(Calendar.MONTH) + 1 != month) {
                continue;
            }
            if (flow != null && !flow.isEmpty() && !flow.equals(t.getString("flow_type"))) {
                continue;
            }
            double amount = Math.abs(t.getDoubleValue("amount"));
            if (amount < Double.parseDouble(range[0]) || amount > Double.parseDouble(range[1])) {
                continue;
            }
            if (!types.isEmpty() && !types.contains(t.getString("transaction_type"))
                    || !payers.isEmpty() && !payers.contains(t.getString("payer"))) {
                continue;
            }
            out.add(t);
        }
        return out;
    }

    static Object details(Req req) {
        JSONObject u = req.user();
        int year = req.i("year", 0), month = req.i("month", 0);
        List<JSONObject> rows = filtered(req, u, year, month);
        JSONObject page = Db.page(Db.pub(rows), req);
        page.put("entities", page.get("results"));
        // the payment-detail screens read results: the amount unsigned (the row signs it by its type) and the time
        // in epoch seconds, or as ISO text where the query is a date range (the filter screen)
        boolean range = req.p("begin_date") != null;
        JSONArray results = new JSONArray();
        for (Object o : page.getJSONArray("entities")) {
            JSONObject r = Db.pub((JSONObject) o);
            r.put("amount", Math.abs(r.getDoubleValue("amount")));
            if (!range) {
                r.put("created_at", Db.parseIso(r.getString("created_at")) / 1000);
            }
            results.add(r);
        }
        page.put("results", results);
        if (req.b("summary")) {
            double[] s = sums(rows);
            page.put("total_orders_amount", String.format("%.2f", s[0]));
            page.put("total_top_up_amount", String.format("%.2f", s[1]));
            page.put("total_orders_count", String.valueOf((int) s[2]));
        }
        Map<String, JSONObject> months = new LinkedHashMap<>();
        for (JSONObject t : req.db.mine("transaction_records", u)) {
            String key = Db.fmt("yyyy-MM", Db.parseIso(t.getString("created_at")));
            JSONObject m = months.computeIfAbsent(key, k -> Db.obj("month", k, "inflow_amount", 0.0, "outflow_amount", 0.0));
            double a = t.getDoubleValue("amount");
            if (a >= 0) {
                m.put("inflow_amount", Db.money(m.getDoubleValue("inflow_amount") + a));
            } else {
                m.put("outflow_amount", Db.money(m.getDoubleValue("outflow_amount") - a));
            }
        }
        page.put("months_summary", new ArrayList<>(months.values()));
        return page;
    }

    /** Each asked month (months=yyyy-MM,yyyy-MM,): its top-ups and its payments. */
    static Object monthly(Req req) {
        JSONObject u = req.user();
        JSONArray out = new JSONArray();
        for (String m : req.list("months")) {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject t : req.db.mine("transaction_records", u)) {
                if (m.equals(Db.fmt("yyyy-MM", Db.parseIso(t.getString("created_at"))))) {
                    rows.add(t);
                }
            }
            double[] s = sums(rows);
            out.add(Db.obj("month", m, "pay", s[0], "top_up", s[1]));
        }
        return out;
    }

    /** The records' payments (sum and count) and top-ups: {paid, topped up, payments}. */
    static double[] sums(List<JSONObject> rows) {
        double[] s = new double[3];
        for (JSONObject t : rows) {
            double a = t.getDoubleValue("amount");
            if ("top_up".equals(t.getString("transaction_type"))) {
                s[1] = Db.money(s[1] + a);
            } else if (a < 0) {
                s[0] = Db.money(s[0] - a);
                s[2]++;
            }
        }
        return s;
    }

    static Object summary(Req req) {
        JSONObject u = req.user();
        int year = req.i("year", Calendar.getInstance(Db.ZONE).get(Calendar.YEAR));
        int month = req.i("month", 0);
        List<JSONObject> rows = filtered(req, u, year, month);
        double total = 0;
        JSONObject byType = new JSONObject(true);
        for (JSONObject t : rows) {
            double a = Math.abs(t.getDoubleValue("amount"));
            total += a;
            byType.put(t.getString("transaction_type"), Db.money(byType.getDoubleValue(t.getString("transaction_type")) + a));
        }
        JSONObject o = Db.obj("summary_count", rows.size(), "summary_amount", Db.money(total), "summary_data", byType.toJSONString());
        if (month > 0) {
            // six months ending with the asked one
            JSONArray cats = new JSONArray(), series = new JSONArray();
            for (int i = 5; i >= 0; i--) {
                Calendar c = Calendar.getInstance(Db.ZONE);
                c.clear();
                c.set(year, month - 1, 1);
                c.add(Calendar.MONTH, -i);
                double sum = 0;
                for (JSONObject t : filtered(req, u, c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1)) {
                    sum += Math.abs(t.getDoubleValue("amount"));
                }
                cats.add(c.getTimeInMillis());
                series.add(Db.money(sum));
            }
            o.put("chart_data", Db.obj("categories", cats, "series_data", series));
        }
        return o;
    }

    // ---- third-party trades ----

    static Object trade(Req req, String gateway) {
        JSONObject u = req.user();
        double amount;
        if ("alipay".equals(gateway)) {
            amount = 0;
            String info = req.p("info");
            if (info != null) {
                try {
                    String json = new String(java.util.Base64.getMimeDecoder().decode(info), java.nio.charset.StandardCharsets.UTF_8);
                    amount = com.alibaba.fastjson.JSON.parseObject(json).getDoubleValue("total_fee");
                } catch (RuntimeException ignored) {
                    // unreadable info: amount stays 0 and is rejected below
                }
            }
            if (amount <= 0) {
                amount = req.d("amount", req.d("total_fee", 0));
            }
        } else {
            amount = req.d("total_fee", 0) / 100.0;
        }
        String productOrder = req.p("product_order_id", req.p("id"));
        if (productOrder != null) {
            JSONObject po = req.db.find("product_orders", productOrder);
            if (po != null) {
                amount = po.getDoubleValue("amount");
            }
        }
        if (amount <= 0) {
            throw ApiError.bad("amount_invalid", "充值金额不正确");
        }
        String tn = req.db.tradeNumber("PAY");
        JSONObject t = Db.obj("user_id", u.getString("id"), "trade_number", tn, "gateway", gateway, "amount", Db.money(amount),
                "status", "unpaid", "from_page", req.p("from_page"), "prepaid_charge", req.b("prepaid_charge"), "product_order_id", productOrder);
        req.db.insert("third_party_trades", t);
        if ("alipay".equals(gateway)) {
            // The sign here is random hex, not a real Alipay order-string signature: Alipay
            // expects an RSA signature over the order parameters, made with the merchant's private
            // key, so this string cannot pass Alipay's checks.
            String sign = "app_id=stub&biz_content=" + "{\"out_trade_no\":\"" + tn + "\",\"total_amount\":\"" + String.format("%.2f", amount)
                    + "\"}&method=alipay.trade.app.pay&sign=" + req.db.hex(16);
            return Db.obj("trade_number", tn, "signature", sign, "amount", Db.money(amount));
        }
        // The appid, partnerid, prepayid and sign are fixed or random values here, whereas WeChat
        // Pay's app payment needs a registered app and merchant, a prepay id issued by WeChat, and
        // a sign computed over these fields with the merchant key.
        return Db.obj("trade_number", tn, "appid", "stub-wechat-app", "partnerid", "0000000000", "prepayid", "wx" + req.db.hex(10),
                "noncestr", req.db.hex(8), "package_value", "Sign=WXPay", "package", "Sign=WXPay", "sign", req.db.hex(16),
                "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "amount", Db.money(amount));
    }

    static Object orderCheck(Req req) {
        JSONObject u = req.user();
        JSONObject t = req.db.find("third_party_trades", req.p("trade_number"));
        if (t == null || !u.getString("id").equals(t.getString("user_id"))) {
            throw ApiError.notFound("交易");
        }
        // Nothing can be paid through the stand-in payment SDKs, so a trade stays unpaid.
        boolean paid = "paid".equals(t.getString("status"));
        return Db.obj("status", t.getString("status"), "status_success", paid, "top_up_id", paid ? t.getString("id") : null,
                "trade_number", t.getString("trade_number"));
    }

    static Object withdraw(Req req) {
        JSONObject u = req.user();
        double amount = req.d("amount", req.d("applied_amount", req.d("withdraw_application[amount]", u.getDoubleValue("balance"))));
        for (JSONObject o : req.db.mine("orders", u)) {
            if ("unpaid".equals(o.getString("status"))) {
                throw ApiError.bad("exist_unpaid_order", "您有未支付订单，暂不能提现");
            }
        }
        if (amount <= 0) {
            throw ApiError.bad("amount_invalid", "提现金额必须大于0");
        }
        debit(req.db, u, amount, "withdraw", "余额提现");
        JSONArray steps = new JSONArray();
        steps.add(Db.obj("status", "pending", "description", "提交申请", "created_at", Db.now()));
        JSONObject w = Db.obj("user_id", u.getString("id"), "serial_number", req.db.tradeNumber("WD"), "applied_amount", Db.money(amount),
                "amount", Db.money(amount), "status", "pending", "transition_description", "提现申请已提交，等待审核",
                "payment_type", "wechat", "refund_recv_account", null, "description", req.p("reason", ""),
                "transition_activities", steps, "top_up_refunds", new JSONArray(),
                "user_info", Db.obj("nick_name", u.getString("nick_name"), "mobile", u.getString("mobile")));
        req.db.insert("withdraw_applications", w);
        return Db.obj("result", true, "id", w.getString("id"), "status", "pending");
    }
}
