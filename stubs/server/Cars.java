// Stand-in for the app's own REST server (not served here): the user's cars (add, edit, default, delete), car
// brands and types, and certification. The driving-licence OCR service cannot be had: OCR reads the licence fields
// from the uploaded picture's text metadata (DrivingLicenceReader) and otherwise answers that the picture could not be
// read, so the user types the fields; a car with a 17-character VIN counts as certified.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class Cars {
    private Cars() {
    }

    static final String[][] BRANDS = {
            {"1", "比亚迪", "汉EV", "秦PLUS", "元PLUS"},
            {"2", "特斯拉", "Model 3", "Model Y"},
            {"3", "广汽埃安", "AION S", "AION Y"},
            {"4", "小鹏", "P7", "G6"}};

    public static void register(Router r) {
        r.get("/api/v3/cars", req -> {
            JSONObject u = req.user();
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : req.db.mine("cars", u)) {
                if (req.b("has_vin") && (c.getString("vin") == null || c.getString("vin").isEmpty())) {
                    continue;
                }
                if (req.p("audit_status") != null && !req.p("audit_status").equals(c.getString("audit_status"))) {
                    continue;
                }
                out.add(row(c));
            }
            out.sort((a, b) -> Boolean.compare(b.getBooleanValue("is_default"), a.getBooleanValue("is_default")));
            return Db.page(out, req);
        });
        r.post("/api/v3/cars", req -> save(req, null));
        r.get("/api/v3/cars/car_type", req -> Db.obj("car_types", types(null)));
        r.get("/api/v3/car_brands", req -> Db.obj("car_brands", brands(), "results", brands()));
        r.get("/api/v3/car_brands/{id}/car_types", req -> Db.obj("car_types", types(req.path("id"))));
        r.get("/api/v3/car_types", req -> Db.obj("car_types", types(req.p("car_brand_id"))));
        r.post("/api/v3/cars/ocr_driving", req -> {
            req.user();
            List<byte[]> images = req.fileData.get("vehicle_permit");
            JSONObject licence = images == null || images.isEmpty() ? null : DrivingLicenceReader.read(images.get(0));
            if (licence == null) {
                throw ApiError.bad("ocr_failed", "无法识别行驶证，请手动填写车辆信息");
            }
            return licence;
        });
        r.get("/api/v3/cars/{id}", req -> row(req.db.mineOne("cars", req.user(), req.path("id"), "车辆")));
        Router.Handler update = req -> save(req, req.db.mineOne("cars", req.user(), req.path("id"), "车辆"));
        r.update("/api/v3/cars/{id}", update);
        r.post("/api/v3/cars/{id}", update);
        r.delete("/api/v3/cars/{id}", req -> {
            JSONObject u = req.user();
            JSONObject c = req.db.mineOne("cars", u, req.path("id"), "车辆");
            req.db.t("cars").remove(c.getString("id"));
            if (c.getBooleanValue("is_default")) {
                List<JSONObject> rest = req.db.mine("cars", u);
                if (!rest.isEmpty()) {
                    rest.get(0).put("is_default", true);
                }
            }
            return Db.obj("result", true);
        });
        Router.Handler setDefault = req -> {
            JSONObject u = req.user();
            JSONObject c = req.db.mineOne("cars", u, req.path("id"), "车辆");
            for (JSONObject x : req.db.mine("cars", u)) {
                x.put("is_default", x == c);
            }
            return row(c);
        };
        r.get("/api/v3/cars/{id}/is_default", setDefault);
        r.update("/api/v3/cars/{id}/is_default", setDefault);
        r.post("/api/v3/cars/{id}/is_default", setDefault);
        Router.Handler carType = req -> {
            JSONObject c = req.db.mineOne("cars", req.user(), req.path("id"), "车辆");
            applyType(req, c);
            return row(c);
        };
        r.update("/api/v3/cars/{id}/car_type", carType);
        r.post("/api/v3/cars/{id}/car_type", carType);
    }

    static JSONArray brands() {
        JSONArray out = new JSONArray();
        for (String[] b : BRANDS) {
            out.add(Db.obj("id", b[0], "name", b[1], "icon", "{base}/images/brand_" + b[0] + ".png", "icon_url", "{base}/images/brand_" + b[0] + ".png",
                    "car_types", types(b[0])));
        }
        return out;
    }

    static JSONArray types(String brandId) {
        JSONArray out = new JSONArray();
        for (String[] b : BRANDS) {
            if (brandId == null || b[0].equals(brandId)) {
                for (int i = 2; i < b.length; i++) {
                    out.add(Db.obj("id", b[0] + "0" + (i - 1), "name", b[i], "car_brand_id", b[0]));
                }
            }
        }
        return out;
    }

    static JSONObject brand(String id) {
        for (String[] b : BRANDS) {
            if (b[0].equals(id)) {
                return Db.obj("id", b[0], "name", b[1], "icon", "{base}/images/brand_" + b[0] + ".png");
            }
        }
        return null;
    }

    static JSONObject type(String id) {
        for (Object t : types(null)) {
            if (((JSONObject) t).getString("id").equals(id)) {
                return (JSONObject) t;
            }
        }
        return null;
    }

    public static String brandName(JSONObject c) {
        JSONObject b = c.getJSONObject("car_brand");
        return b != null ? b.getString("name") : c.getString("other_car_brand");
    }

    public static String typeName(JSONObject c) {
        JSONObject t = c.getJSONObject("car_type");
        return t != null ? t.getString("name") : c.getString("other_car_type");
    }

    static JSONObject row(JSONObject c) {
        return Db.pub(c);
    }

    static void applyType(Req req, JSONObject c) {
        if (req.p("car_brand_id") != null) {
            c.put("car_brand", brand(req.p("car_brand_id")));
            c.put("other_car_brand", null);
        }
        if (req.p("car_type_id") != null) {
            c.put("car_type", type(req.p("car_type_id")));
            c.put("other_car_type", null);
        }
        if (req.p("other_car_brand") != null) {
            c.put("other_car_brand", req.p("other_car_brand"));
            c.put("car_brand", null);
        }
        if (req.p("other_car_type") != null) {
            c.put("other_car_type", req.p("other_car_type"));
            c.put("car_type", null);
        }
    }

    static Object save(Req req, JSONObject c) {
        JSONObject u = req.user();
        Db db = req.db;
        boolean create = c == null;
        if (create) {
            c = Db.obj("user_id", u.getString("id"), "usage", "non_commercial", "is_default", db.mine("cars", u).isEmpty(),
                    "vehicle_permit", null, "transition", null);
        }
        String plate = req.p("plate_number");
        if (plate != null) {
            plate = plate.replace("·", "").trim().toUpperCase();
            if (!plate.matches("^[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{5,6}$")) {
                throw ApiError.bad("plate_number_invalid", "车牌号格式不正确");
            }
            for (JSONObject x : db.mine("cars", u)) {
                if (x != c && plate.equals(x.getString("plate_number"))) {
                    throw ApiError.bad("plate_number_taken", "该车牌已添加");
                }
            }
            c.put("plate_number", plate);
        } else if (create) {
            throw ApiError.bad("plate_number_blank", "请填写车牌号");
        }
        if (req.p("usage") != null) {
            c.put("usage", req.p("usage"));
        }
        if (req.p("vin") != null) {
            String vin = req.p("vin").trim().toUpperCase();
            if (!vin.isEmpty() && !vin.matches("[A-HJ-NPR-Z0-9]{17}")) {
                throw ApiError.bad("vin_invalid", "车架号应为17位字母或数字");
            }
            c.put("vin", vin);
        }
        applyType(req, c);
        List<byte[]> permit = req.fileData.get("vehicle_permit");
        if (permit != null && !permit.isEmpty()) {
            String url = db.keepPicture("permit_", permit.get(0));
            c.put("vehicle_permit", Db.obj("thumb", url, "medium", url));
        }
        boolean certified = c.getString("vin") != null && c.getString("vin").length() == 17;
        c.put("audit_status", certified ? "audit_passed" : "unaudited");
        c.put("transition", certified ? Db.obj("id", db.newId(), "description", "车架号校验通过", "created_at", Db.now(),
                "admin", Db.obj("id", "0", "name", "系统", "email", "")) : null);
        if (create) {
            db.insert("cars", c);
        }
        return row(c);
    }
}
