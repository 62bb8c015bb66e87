// Stand-in for the app's own REST server (not served here): the user's message centre. Messages are written by the
// stand-in itself when something happens (welcome, charge finished, payment, purchase, group approval).
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class Messages {
    private Messages() {
    }

    public static void register(Router r) {
        r.get("/api/messages", req -> {
            JSONObject u = req.user();
            List<JSONObject> all = new ArrayList<>();
            for (JSONObject m : req.db.mine("messages", u)) {
                all.add(row(m, false));
            }
            JSONObject page = Db.page(all, req);
            page.put("messages", page.get("results"));
            page.put("community", new JSONArray());
            page.put("total_system_message", all.size());
            page.put("total_announce_message", 0);
            page.put("total_reminder_message", 0);
            page.put("unread_count", unread(req.db, u));
            return page;
        });
        r.get("/api/messages/unread", req -> {
            JSONObject u = req.userOrNull();
            int n = u == null ? 0 : unread(req.db, u);
            return Db.obj("total", n, "unread_count", n, "count", n);
        });
        r.get("/api/messages/{id}", req -> row(req.db.mineOne("messages", req.user(), req.path("id"), "消息"), true));
        Router.Handler read = req -> {
            JSONObject u = req.user();
            int n = 0;
            for (String id : req.list("message_ids")) {
                JSONObject m = req.db.find("messages", id);
                if (m != null && u.getString("id").equals(m.getString("user_id"))) {
                    m.put("status", "read");
                    n++;
                }
            }
            // MessagePresenter counts any result word containing "success" as done.
            return Db.obj("result", "read_success", "count", n);
        };
        r.post("/api/messages/read", read);
        r.update("/api/messages/read", read);
        r.delete("/api/messages/read", read);
        Router.Handler all = req -> {
            JSONObject u = req.user();
            for (JSONObject m : req.db.mine("messages", u)) {
                m.put("status", "read");
            }
            return Db.obj("result", "read_all_success");
        };
        r.post("/api/messages/all", all);
        r.update("/api/messages/all", all);
        r.delete("/api/messages/all", all);
        Router.Handler delete = req -> {
            JSONObject u = req.user();
            int n = 0;
            for (String id : req.list("message_ids")) {
                JSONObject m = req.db.find("messages", id);
                if (m != null && u.getString("id").equals(m.getString("user_id"))) {
                    req.db.t("messages").remove(m.getString("id"));
                    n++;
                }
            }
            return Db.obj("result", "delete_success", "count", n);
        };
        r.post("/api/messages/delete", delete);
        r.update("/api/messages/delete", delete);
        r.delete("/api/messages/delete", delete);
    }

    static JSONObject row(JSONObject m, boolean detail) {
        JSONObject o = Db.obj("id", m.getString("id"), "title", m.getString("title"), "abstract", m.getString("abstract"),
                "content", m.getString("content"), "app_msg_category", m.getString("app_msg_category"), "status", m.getString("status"),
                "is_unread", "unread".equals(m.getString("status")), "created_at", Db.parseIso(m.getString("created_at")) / 1000);
        if (detail) {
            JSONObject page = m.getJSONObject("_page");
            o.put("mobile_page", page == null ? null : page.toJSONString());
        }
        return o;
    }

    public static int unread(Db db, JSONObject u) {
        int n = 0;
        for (JSONObject m : db.mine("messages", u)) {
            n += "unread".equals(m.getString("status")) ? 1 : 0;
        }
        return n;
    }

    /**
     * Adds a message. page holds "android_page" as PageNavigator reads it ("pkg.Activity?key=value#key2=value2");
     * the "?key=value" part is moved into the page's own keys, as the message detail screen expects.
     */
    public static JSONObject add(Db db, JSONObject u, String category, String title, String content, JSONObject page) {
        JSONObject p = null;
        if (page != null) {
            p = new JSONObject(true);
            String target = page.getString("android_page");
            if (target != null && target.contains("?")) {
                for (String kv : target.substring(target.indexOf('?') + 1).split("#")) {
                    String[] x = kv.split("=", 2);
                    p.put(x[0], x.length > 1 ? x[1] : "");
                }
                target = target.substring(0, target.indexOf('?'));
            }
            p.put("android_page", target);
        }
        JSONObject m = Db.obj("user_id", u.getString("id"), "title", title, "content", content,
                "abstract", content.length() > 40 ? content.substring(0, 40) + "…" : content, "app_msg_category", category,
                "status", "unread", "_page", p);
        db.insert("messages", m);
        return m;
    }

    static void welcome(Db db, JSONObject u) {
        add(db, u, "service", "欢迎使用", "欢迎注册！新用户充电礼已发放到您的账户，可在“优惠券”中查看。",
                Db.obj("android_page", "cn.talvilia.common.activity.CouponActivity"));
    }
}
