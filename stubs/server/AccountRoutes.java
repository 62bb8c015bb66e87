// Stand-in for the app's own REST server (not served here): sign-in (SMS code, image captcha, access token),
// the user's profile and settings, the personal centre, app version check, option lists (cities, areas),
// advertisements and their clicks, feedback, the WebSocket token, and the pages and images it links to (uploaded
// pictures as they came, any other name a placeholder picture).
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

public final class AccountRoutes {
    private AccountRoutes() {
    }

    static final long SMS_INTERVAL_MS = 60_000;

    public static void register(Router r) {
        // ---- image captcha and SMS codes ----
        r.get("/api/sms/rucaptcha", AccountRoutes::captcha);
        r.get("/api/sms/code", AccountRoutes::smsCode);
        r.post("/api/sms/code", AccountRoutes::smsCode);

        // ---- access token (ApiEndpoints.ACCESS_TOKEN_URL) ----
        r.get("/oauth/token", AccountRoutes::accessToken);
        r.post("/oauth/token", AccountRoutes::accessToken);
        r.post("/api/v3/users/login_user", AccountRoutes::loginUser);
        r.get("/api/v3/auths/ws_token", req -> {
            JSONObject u = req.user();
            String t = req.db.hex(12);
            req.db.wsTokens.put(t, u.getString("id"));
            return Db.obj("ws_token", t, "expires_in", 3600);
        });

        // ---- profile ----
        r.get("/api/users/info", req -> userInfo(req.db, req.user()));
        r.post("/api/users/info", AccountRoutes::updateInfo);
        r.update("/api/users/info", AccountRoutes::updateInfo);
        for (String m : new String[]{"GET", "DELETE", "POST"}) {
            Router.Handler h = req -> {
                JSONObject u = req.userOrNull();
                if (u != null) {
                    req.db.tokens.remove(req.token());
                }
                return Db.obj("result", "退出登录成功");
            };
            if (m.equals("GET")) {
                r.get("/api/users/sign_out", h);
            } else if (m.equals("DELETE")) {
                r.delete("/api/users/sign_out", h);
            } else {
                r.post("/api/users/sign_out", h);
            }
        }
        r.post("/api/users/unbind/accounts/auth", AccountRoutes::unbind);
        r.update("/api/users/unbind/accounts/auth", AccountRoutes::unbind);
        r.get("/api/v3/users/myself", req -> userInfo(req.db, req.user()));
        r.delete("/api/v3/users/myself", req -> {
            JSONObject u = req.user();
            req.db.revokeTokens(u);
            u.put("mobile", "deleted-" + u.getString("id"));
            u.put("_deleted", true);
            return Db.obj("result", true, "message", "账号已注销");
        });
        r.post("/api/v3/users/settings", AccountRoutes::settings);
        r.update("/api/v3/users/settings", AccountRoutes::settings);
        r.get("/api/v3/users/personal_center", req -> personalCenter(req.db, req.user()));

        // ---- app version (ApiEndpoints.VERSION_UPDATE_URL + version) ----
        r.get("/api/v3/app_versions/latest", req -> version(req, req.p("version", req.p("current_version"))));
        r.get("/api/v3/app_versions/check", req -> version(req, req.p("version", req.p("current_version"))));
        r.get("/api/v3/app_versions/android", req -> version(req, req.p("version", req.p("current_version"))));
        r.get("/api/v3/app_versions/android/{v}", req -> version(req, req.path("v")));
        r.get("/api/v3/app_versions/{v}", req -> version(req, req.path("v")));
        r.get("/api/app_versions/android/{v}", req -> version(req, req.path("v")));
        r.get("/api/versions/android/{v}", req -> version(req, req.path("v")));

        // ---- options ----
        r.get("/api/v3/options/self_support_cities", req -> req.db.seed.getJSONArray("self_support_cities"));
        r.get("/api/v3/options/provinces", req -> {
            List<JSONObject> out = new ArrayList<>();
            for (Object o : req.db.seed.getJSONArray("provinces")) {
                JSONObject p = (JSONObject) o;
                out.add(Db.obj("id", p.getString("id"), "name", p.getString("name")));
            }
            return Db.obj("results", out);
        });
        r.get("/api/v3/options/cities", req -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : cities(req.db)) {
                if (req.p("province_id") == null || req.p("province_id").equals(c.getString("province_id"))) {
                    out.add(Db.obj("id", c.getString("id"), "name", c.getString("name")));
                }
            }
            return Db.obj("results", out);
        });
        r.get("/api/v3/options/districts", req -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : cities(req.db)) {
                if (c.getString("id").equals(req.p("city_id"))) {
                    for (Object d : c.getJSONArray("districts")) {
                        JSONObject dj = (JSONObject) d;
                        out.add(Db.obj("id", dj.getString("id"), "name", dj.getString("name")));
                    }
                }
            }
            return Db.obj("results", out);
        });
        r.get("/api/area/cities", req -> {
            String name = req.p("name");
            JSONArray out = new JSONArray();
            for (JSONObject c : cities(req.db)) {
                if (name == null || name.isEmpty() || c.getString("name").contains(name) || name.contains(c.getString("name").replace("市", ""))) {
                    out.add(Db.obj("id", c.getString("id"), "name", c.getString("name"), "province", c.getString("province"),
                            "city", c.getString("name"), "latitude", c.getDouble("latitude"), "longitude", c.getDouble("longitude")));
                }
            }
            return out;
        });

        // ---- advertisements ----
        r.get("/api/v3/advertisements", req -> {
            String space = req.p("advertising_space_code");
            List<JSONObject> ads = req.db.where("ads", a -> space == null || space.equals(a.getString("advertising_space_code")));
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject a : ads) {
                JSONObject o = Db.pub(a);
                o.remove("clicks_count");
                out.add(o);
            }
            return Db.page(out, req);
        });
        // The app records a click with a plain GET (AdBannerHelper.sendClickRequest).
        Router.Handler click = req -> {
            JSONObject ad = req.db.need("ads", req.path("id"), "广告");
            ad.put("clicks_count", ad.getIntValue("clicks_count") + 1);
            JSONObject u = req.userOrNull();
            req.db.insert("ad_clicks", Db.obj("advertisement_id", ad.getString("id"), "user_id", u == null ? null : u.getString("id")));
            return Db.obj("result", true, "clicks_count", ad.getIntValue("clicks_count"));
        };
        r.get("/api/v3/advertisements/{id}/clicks", click);
        r.post("/api/v3/advertisements/{id}/clicks", click);

        // ---- feedback ----
        r.post("/api/feedbacks", req -> {
            JSONObject u = req.user();
            String content = req.ps("feedback", "content");
            if (content == null || content.trim().isEmpty()) {
                throw ApiError.bad("content_blank", "反馈内容不能为空");
            }
            JSONObject f = Db.obj("user_id", u.getString("id"), "genre", req.ps("feedback", "genre"), "content", content,
                    "ev_charging_station_id", req.p("ev_charging_station_id"));
            req.db.insert("feedbacks", f);
            return Db.obj("result", true, "id", f.getString("id"));
        });

        // ---- the files the data links to ----
        r.get("/images/{name}", req -> {
            byte[] kept = req.db.picture(req.path("name"));
            return kept == null ? new StubServer.Resp(200, "image/png", Png.solid(req.path("name"), 96, 64))
                    : new StubServer.Resp(200, kept.length > 1 && kept[0] == (byte) 0xFF && kept[1] == (byte) 0xD8 ? "image/jpeg" : "image/png", kept);
        });
        r.get("/pages/{name}", req -> new StubServer.Resp(200, "text/html; charset=utf-8",
                ("<html><head><meta charset=\"utf-8\"><title>" + req.path("name") + "</title></head><body><h3>" + req.path("name")
                        + "</h3><p>本页由测试服务器提供。</p></body></html>").getBytes(StandardCharsets.UTF_8)));
        r.get("/oa_app", req -> new StubServer.Resp(200, "text/html; charset=utf-8",
                "<html><head><meta charset=\"utf-8\"><title>商务加盟</title></head><body><h3>商务加盟</h3><p>合作热线 400-000-0001</p></body></html>"
                        .getBytes(StandardCharsets.UTF_8)));
        r.get("/downloads/{name}", req -> new StubServer.Resp(200, "application/vnd.android.package-archive", new byte[1024]));
    }

    static List<JSONObject> cities(Db db) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : db.seed.getJSONArray("provinces")) {
            JSONObject p = (JSONObject) o;
            for (Object c : p.getJSONArray("cities")) {
                JSONObject cj = ((JSONObject) c).clone();
                cj.put("province_id", p.getString("id"));
                cj.put("province", p.getString("name"));
                out.add(cj);
            }
        }
        return out;
    }

    // ---- captcha / sms ----

    static Object captcha(Req req) {
        int a = 1 + req.db.random.nextInt(9), b = 1 + req.db.random.nextInt(9);
        String key = req.db.hex(8);
        req.db.captchas.put(key, String.valueOf(a + b));
        String img = "data:image/png;base64," + Base64.getEncoder().encodeToString(Png.text(a + "+" + b + "=?", 6));
        return Db.obj("rucaptcha_key", key, "image_data", img);
    }

    static Object smsCode(Req req) {
        String phone = req.p("phone_number", req.p("mobile"));
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new ApiError(422, null, 1006, "手机号格式不正确");
        }
        String key = req.p("rucaptcha_key");
        String answer = req.p("computation");
        JSONObject last = req.db.smsCodes.get(phone);
        boolean recent = last != null && System.currentTimeMillis() - last.getLongValue("sent_at") < SMS_INTERVAL_MS;
        if (key != null && answer != null) {
            String want = req.db.captchas.remove(key);
            if (want == null) {
                throw new ApiError(422, null, 1002, "图形验证码已过期，请重新输入");
            }
            if (!want.equals(answer.trim())) {
                throw new ApiError(422, null, 1003, "图形验证码错误");
            }
        } else if (recent) {
            // A second code for the same phone within a minute needs the image captcha first.
            throw new ApiError(422, null, 1001, "请求过于频繁，请输入图形验证码");
        }
        String code = String.format("%06d", req.db.random.nextInt(1_000_000));
        req.db.smsCodes.put(phone, Db.obj("code", code, "sent_at", System.currentTimeMillis()));
        System.out.println("[stub-server] SMS to " + phone + ": 您的验证码是 " + code + "，5分钟内有效。");
        return Db.obj("result", "验证码已发送", "code", 0);
    }

    /** Checks and uses up the phone's SMS code. */
    static void checkSms(Db db, String phone, String code) {
        JSONObject sent = phone == null ? null : db.smsCodes.get(phone);
        if (sent == null || code == null || !code.equals(sent.getString("code"))
                || System.currentTimeMillis() - sent.getLongValue("sent_at") > 5 * 60_000) {
            throw new ApiError(422, "invalid_code", "验证码不符合");
        }
    }

    // ---- tokens ----

    static Object accessToken(Req req) {
        String grant = req.p("grant_type", "");
        Db db = req.db;
        switch (grant) {
            case "sms": {
                String phone = req.p("code", req.p("phone_number"));
                String sms = req.p("sms_code");
                checkSms(db, phone, sms);
                JSONObject u = db.userByPhone(phone);
                if (u == null || u.getBooleanValue("_deleted")) {
                    // The code stays valid for /api/v3/users/login_user, which registers the phone.
                    throw new ApiError(422, "unknown_phone_account", "该手机号尚未注册");
                }
                db.smsCodes.remove(phone);
                return db.issueTokens(u);
            }
            case "refresh_token": {
                String id = db.refreshTokens.remove(req.p("refresh_token", ""));
                if (id == null) {
                    throw new ApiError(401, "invalid_grant", "登录已过期，请重新登录");
                }
                return db.issueTokens(db.get("users", id));
            }
            case "wechat_authorization_code": {
                String code = req.p("code");
                for (JSONObject u : db.t("users").values()) {
                    for (Object o : u.getJSONArray("oauths")) {
                        if (code != null && code.equals(((JSONObject) o).getString("_code"))) {
                            return db.issueTokens(u);
                        }
                    }
                }
                throw new ApiError(422, "unknown_account", "该微信尚未绑定手机号");
            }
            default:
                throw new ApiError(400, "unsupported_grant_type", "不支持的登录方式");
        }
    }

    static Object loginUser(Req req) {
        Db db = req.db;
        String phone = req.ps("user", "phone_number");
        if (phone == null) {
            phone = req.ps("user", "mobile");
        }
        checkSms(db, phone, req.ps("user", "sms_code"));
        db.smsCodes.remove(phone);
        JSONObject u = db.userByPhone(phone);
        if (u == null || u.getBooleanValue("_deleted")) {
            u = db.createUser(phone);
            Benefits.grantSignupCoupons(db, u);
        }
        // From the bind-phone screen: the WeChat authorization code that had no user is tied to this one.
        String wechatCode = req.p("code");
        if (wechatCode != null && !wechatCode.isEmpty()) {
            u.getJSONArray("oauths").add(Db.obj("id", db.newId(), "gateway", "wechat", "nick_name", "微信用户", "_code", wechatCode));
        }
        return db.issueTokens(u);
    }

    // ---- profile ----

    public static JSONObject userInfo(Db db, JSONObject u) {
        JSONObject o = new JSONObject(true);
        for (String k : new String[]{"id", "mobile", "email", "nick_name", "user_type", "icon_url", "gender", "invitation_code",
                "receipt_application_tips", "top_up_tips", "withdraw_review_tips", "user_code"}) {
            o.put(k, u.get(k));
        }
        o.put("invite_user_activity_id", u.getString("invite_user_activity_id"));
        JSONArray oauths = new JSONArray();
        for (Object x : u.getJSONArray("oauths")) {
            oauths.add(Db.pub((JSONObject) x));
        }
        o.put("oauths", oauths);
        JSONObject vip = Benefits.vipOf(db, u);
        o.put("vip_member", vip == null ? null : Db.obj("id", vip.getString("id"), "expiration_time", vip.getString("expiration_time")));
        o.put("balance", Db.money(u.getDoubleValue("balance")));
        o.put("user_groups", Groups.userGroups(db, u));
        return o;
    }

    static Object updateInfo(Req req) {
        JSONObject u = req.user();
        String nick = req.ps("user", "nick_name");
        if (nick != null) {
            if (nick.trim().isEmpty()) {
                throw ApiError.bad("nick_name_blank", "昵称不能为空");
            }
            u.put("nick_name", nick.trim());
        }
        String gender = req.ps("user", "gender");
        if (gender != null) {
            u.put("gender", gender);
        }
        String email = req.ps("user", "email");
        if (email != null) {
            u.put("email", email);
        }
        String mobile = req.p("user[mobile]");
        if (mobile != null) {
            checkSms(req.db, mobile, req.p("user[sms_code]"));
            JSONObject other = req.db.userByPhone(mobile);
            if (other != null && other != u) {
                throw ApiError.bad("mobile_taken", "该手机号已被其他账号使用");
            }
            req.db.smsCodes.remove(mobile);
            u.put("mobile", mobile);
        }
        List<byte[]> avatar = req.fileData.get("user[avatar]");
        if (avatar == null) {
            avatar = req.fileData.get("avatar");
        }
        if (avatar != null && !avatar.isEmpty()) {
            u.put("icon_url", req.db.keepPicture("avatar_" + u.getString("id") + "_", avatar.get(0)));
        }
        u.put("updated_at", Db.now());
        return Db.obj("result", true);
    }

    static Object unbind(Req req) {
        JSONObject u = req.user();
        checkSms(req.db, u.getString("mobile"), req.p("sms_code"));
        String oauth = req.p("oauth");
        JSONArray list = u.getJSONArray("oauths");
        boolean removed = list.removeIf(o -> ((JSONObject) o).getString("id").equals(oauth));
        if (!removed) {
            throw ApiError.notFound("第三方账号");
        }
        return Db.obj("result", true);
    }

    static Object settings(Req req) {
        JSONObject u = req.user();
        if (req.p("allow_multi_charging") != null) {
            u.put("allow_multi_charging", req.b("allow_multi_charging"));
        }
        if (req.p("charge_after_inserting_gun") != null) {
            u.put("charge_after_inserting_gun", req.b("charge_after_inserting_gun"));
        }
        return Db.obj("result", true, "allow_multi_charging", u.getBooleanValue("allow_multi_charging"),
                "charge_after_inserting_gun", u.getBooleanValue("charge_after_inserting_gun"));
    }

    public static JSONObject personalCenter(Db db, JSONObject u) {
        JSONObject o = new JSONObject(true);
        o.put("user_code", u.getString("user_code"));
        o.put("account", Db.obj("balance", Db.money(u.getDoubleValue("balance") + u.getDoubleValue("reward_balance")),
                "actual_balance", Db.money(u.getDoubleValue("balance")), "reward_balance", Db.money(u.getDoubleValue("reward_balance")),
                "freeze_balance", Db.money(u.getDoubleValue("freeze_balance")), "points", u.getIntValue("points")));
        JSONArray cars = new JSONArray();
        for (JSONObject c : db.mine("cars", u)) {
            cars.add(Db.obj("plate_number", c.getString("plate_number"), "car_brand_name", Cars.brandName(c), "car_type_name", Cars.typeName(c),
                    "other_car_brand", c.getString("other_car_brand"), "other_car_type", c.getString("other_car_type"),
                    "audit_passed", "audit_passed".equals(c.getString("audit_status"))));
        }
        o.put("cars", cars);
        List<JSONObject> packages = Benefits.activePackages(db, u);
        double remaining = 0;
        for (JSONObject p : packages) {
            remaining += p.getDoubleValue("remaining_power");
        }
        o.put("charging_packages_count", packages.size());
        o.put("charging_packages_remaining_power", remaining);
        o.put("coupons_count", Benefits.couponsWithStatus(db, u, "available").size());
        boolean group = !Groups.approvedGroups(db, u).isEmpty();
        o.put("is_group_user", group);
        o.put("group_user", group);
        o.put("is_specified_group_user", false);
        int inProgress = 0, unpaid = 0, total = 0;
        double power = 0, discount = 0;
        String month = Db.fmt("yyyy-MM", System.currentTimeMillis());
        for (JSONObject ord : db.mine("orders", u)) {
            String st = ord.getString("status");
            if ("in_progress".equals(st)) {
                inProgress++;
            } else if ("unpaid".equals(st)) {
                unpaid++;
            }
            // the Me tab's month card: this month's (Beijing) orders only
            if (!ord.getJSONObject("charge_record").getString("charging_started_at").startsWith(month)) {
                continue;
            }
            total++;
            power += ord.getJSONObject("charge_record").getDoubleValue("consumed_power");
            discount += ord.getJSONObject("charging_discount").getDoubleValue("discount_amount");
        }
        o.put("in_progress_orders_count", inProgress);
        o.put("unpaid_orders_count", unpaid);
        o.put("total_orders_count", total);
        o.put("total_consumed_power", Db.money(power));
        o.put("total_discount_amount", Db.money(discount));
        o.put("today_has_checkin", Benefits.checkedInToday(db, u));
        o.put("unread_messages_count", Messages.unread(db, u));
        String idleOrder = null;
        for (JSONObject ord : db.mine("orders", u)) {
            idleOrder = idleOrder == null && Charging.unpaidIdleFee(ord) > 0 ? ord.getString("trade_number") : idleOrder;
        }
        o.put("idle_fee_bill_order_trade_number", idleOrder);
        o.put("allow_multi_charging", u.getBooleanValue("allow_multi_charging"));
        o.put("charge_after_inserting_gun", u.getBooleanValue("charge_after_inserting_gun"));
        return o;
    }

    // ---- version ----

    static Object version(Req req, String current) {
        JSONObject v = req.db.seed.getJSONObject("app_version").clone();
        v.put("update", compareVersions(v.getString("new_version"), current) > 0);
        return v;
    }

    /** >0 when a is newer than b; an unreadable b counts as up to date. */
    static int compareVersions(String a, String b) {
        if (b == null || !b.matches("\\d+(\\.\\d+)*")) {
            return 0;
        }
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0, q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return p - q;
            }
        }
        return 0;
    }
}
