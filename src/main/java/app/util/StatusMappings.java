/*
 * Translates status and type keys received as strings into the app's numeric codes, display text,
 * and string, color and icon resource ids. It covers payments, identity audits, coupons, receipts,
 * repair records, mall orders, transactions, charging reservations and charging orders. All
 * methods are stateless: the map-based ones build a small HashMap on every call and the order
 * methods use a switch. What an unknown key yields differs per method, either a fixed default or
 * null, so callers must check which one they use.
 */
package app.util;

import cn.talvilia.luckypower.R;

import java.util.HashMap;
import java.util.Map;

public class StatusMappings {

    //---------------------- 支付方式 ------------------------

    public static int payTypeCode(String statusKey) {
        // An unknown or null key gives 0, outside the 1–3 range: "free" maps to 2, "card" to 0.
        Map<String, Integer> statusMap = new HashMap<>();
        statusMap.put("cash", 1);
        statusMap.put("free", 2);
        statusMap.put("discount", 3);

        //支付方式 1:现金支付 2：免费 3：优惠
        return statusMap.get(statusKey) == null ? 0 : statusMap.get(statusKey);
    }

    //---------------------- 实名认证状态 ------------------------

    public static String auditStatusText(String statusKey) {
        // No fallback: an unknown key returns null. "pending" and "reexamining" share one label
        // here although auditStatusCode tells them apart as 1 and 5.
        Map<String, String> statusMap = new HashMap<>();
        statusMap.put("pending", "审核中");
        statusMap.put("passed", "已认证");
        statusMap.put("rejected", "已拒绝");
        statusMap.put("reexamining", "审核中");
        statusMap.put("disabled", "已禁用");

        return statusMap.get(statusKey);
    }

    // 认证状态码映射
    public static int auditStatusCode(String statusKey) {
        Map<String, Integer> statusCodeMap = new HashMap<>();
        statusCodeMap.put("pending", 1);      // 待审核
        statusCodeMap.put("passed", 2);       // 已认证
        statusCodeMap.put("rejected", 3);    // 已拒绝
        statusCodeMap.put("disabled", 4);     // 已禁用
        statusCodeMap.put("reexamining", 5);  // 复审中
        // Unknown or null keys fall back to 1, the pending code, so "archived" would read as
        // pending.
        Integer code = statusCodeMap.get(statusKey);
        return code != null ? code : 1; // 默认返回待审核状态
    }

    //---------------------- 优惠券状态 ------------------------

    public static Integer couponStatusHintRes(String statusKey) {
        // Returns a boxed Integer that is null for an unknown key, so a caller unboxing it into
        // int must check first; "unused" and "available" show the same hint.
        Map<String, Integer> statusMap = new HashMap<>();
        statusMap.put("used", R.string.coupon_status_used_hint);
        statusMap.put("expired", R.string.coupon_status_expired_hint);
        statusMap.put("available", R.string.coupon_status_available_hint);
        statusMap.put("unused", R.string.coupon_status_available_hint);

        return  statusMap.get(statusKey);
    }

    //---------------------- 支付渠道 ------------------------
    public static String payChannelName(String status) {
        // Channel variants collapse to one label: "wechat", "wechat_web" and "wechat_mini" all
        // give the WeChat label; an unknown channel gives null.
        Map<String, String> statusMap = new HashMap<>();
        statusMap.put("wechat", "微信支付");
        statusMap.put("alipay", "支付宝支付");
        statusMap.put("apple_pay", "Apple Pay");
        statusMap.put("balance_pay", "余额支付");
        statusMap.put("union_pay", "银联支付");
        statusMap.put("refund_pay", "退款");
        statusMap.put("offline_pay", "平台充值");
        statusMap.put("ccb_pay", "建行支付");
        statusMap.put("wechat_web", "微信支付");
        statusMap.put("wechat_mini", "微信支付");
        statusMap.put("group_balance_pay", "集团余额支付");
        statusMap.put("offline_pay", "平台充值");
        return statusMap.get(status);
    }

    //----------------------收据状态 ------------------------
    public static int receiptStatusCode(String statusKey){

        // Receipt codes run 1–5 in the order pending, passed, done, rejected, cancelled; the hint,
        // color and icon methods below accept the same five keys.
        int pending = 1;

        int passed = 2;

        int done = 3;

        int rejected = 4;

        int cancelled = 5;

        Map<String, Integer> statusCodeMap = new HashMap<>();
        statusCodeMap.put("pending", pending);
        statusCodeMap.put("passed", passed);
        statusCodeMap.put("done",done);
        statusCodeMap.put("rejected", rejected);
        statusCodeMap.put("cancelled", cancelled);

        Integer result = statusCodeMap.get(statusKey);
        // Unknown or null keys fall back to the pending code 1.
        return result != null ? result : pending;

    }

    public static int receiptStatusHintRes(String statusKey){

        //待审核
        int pending = R.string.receipt_pending_hint;

        //待开具
        int passed = R.string.receipt_passed_hint;

        //已完成
        int done = R.string.receipt_done_hint;

        //已拒绝
        int rejected = R.string.receipt_rejected_hint;

        //已取消
        int cancelled = R.string.receipt_cancelled_hint;

        Map<String, Integer> statusMap = new HashMap<>();
        statusMap.put("pending", pending);
        statusMap.put("passed", passed);
        statusMap.put("done",done);
        statusMap.put("rejected", rejected);
        statusMap.put("cancelled", cancelled);

        Integer result = statusMap.get(statusKey);
        // Falls back to the pending hint, in step with receiptStatusCode.
        return  result != null ? result : pending;
    }

    public static int receiptStatusColor(String statusKey){

        //待审核
        int pending = R.color.color_F19321;
        //待开具
        int passed = R.color.color_0082FF;
        //已完成
        int done = R.color.available_charge;
        //已拒绝
        int rejected = R.color.color_FB0006;
        //已取消
        int cancelled = R.color.color_666666;

        Map<String, Integer> statusMap = new HashMap<>();
        statusMap.put("pending", pending);
        statusMap.put("passed", passed);
        statusMap.put("done", done);
        statusMap.put("rejected", rejected);
        statusMap.put("cancelled", cancelled);

        Integer result = statusMap.get(statusKey);
        // Unlike the other receipt mappings, an unknown key falls back to the cancelled color, not
        // the pending one.
        return  result != null ? result : cancelled;

    }

    public static int receiptStatusIcon(String statusKey){

        //待审核
        int pending = R.mipmap.receipt_record_pending;

        //待开具
        int passed = R.mipmap.receipt_record_passed;

        //已完成
        int done = R.mipmap.receipt_record_done;

        //已拒绝
        int rejected = R.mipmap.receipt_record_rejected;

        //已取消
        int cancelled = R.mipmap.receipt_record_cancel;

        Map<String, Integer> statusMap = new HashMap<>();
        statusMap.put("pending", pending);
        statusMap.put("passed", passed);
        statusMap.put("done", done);
        statusMap.put("rejected", rejected);
        statusMap.put("cancelled", cancelled);

        Integer result = statusMap.get(statusKey);
        // Falls back to the pending icon, so the icon agrees with the hint for an unknown key.
        return  result != null ? result : pending;

    }


    //---------------------- 修理记录状态 ------------------------

    public static int repairRecordHintRes(String statusKey) {

        // Only three repair states exist; any other key, such as "rejected", is shown with the
        // pending hint.
        int pending = R.string.repair_record_pending_hint;
        int passed = R.string.repair_record_passed_hint;
        int done = R.string.repair_record_done_hint;

        Map<String, Integer> statusMap = new HashMap<>();
        statusMap.put("pending", pending);
        statusMap.put("passed", passed);
        statusMap.put("done", done);

        Integer result = statusMap.get(statusKey);
        return result != null ? result : pending;
    }

    public static int repairRecordColor(String statusKey) {
        int pending = R.color.repair_record_pending;
        int passed = R.color.repair_record_passed;
        int done = R.color.repair_record_done;

        Map<String, Integer> statusMap = new HashMap<>();
        statusMap.put("pending", pending);
        statusMap.put("passed", passed);
        statusMap.put("done", done);

        Integer result = statusMap.get(statusKey);
        // Same fallback as repairRecordHintRes, so an unknown key gets pending text and pending
        // color together.
        return result != null ? result : pending;
    }

    //---------------------- 商城相关映射方法 ------------------------
    
    /**
     * 获取订单状态图标
     */
    public static int orderStatusIcon(String statusKey) {
        // A switch on a null String throws NullPointerException, so statusKey must be non-null
        // here and in the two order methods below. Fulfilment states share the delivery icon;
        // unpaid, paid and unknown keys share the order icon.
        switch (statusKey) {
            case "unpaid": return R.mipmap.order_icon;           // 未付款图标
            case "paid": return R.mipmap.order_icon;             // 已付款图标
            case "shipped": return R.mipmap.deliver_icon;        // 已发货图标（派送图标）
            case "delivered": return R.mipmap.deliver_icon;      // 已签收图标
            case "processing": return R.mipmap.deliver_icon;     // 处理中图标
            case "complete": return R.mipmap.deliver_icon;       // 完成图标
            case "in_transit": return R.mipmap.deliver_icon;     // 运输中图标
            case "out_for_delivery": return R.mipmap.deliver_icon; // 配送中图标
            case "unclaimed": return R.mipmap.deliver_icon;      // 待领取图标
            case "claimed": return R.mipmap.deliver_icon;        // 已领取图标
            case "cancelled": 
            // "cancelled" falls through to "closed", so both show the cancel icon.
            case "closed": return R.mipmap.googs_cancal;         // 取消/关闭图标
            default: return R.mipmap.order_icon;                 // 默认订单图标
        }
    }

    /**
     * 获取订单状态颜色
     */
    public static int orderStatusColor(String statusKey) {
        // Handles "unship" and "rog", which the icon and text methods lack; "closed" is not listed
        // here and reaches the gray default.
        switch (statusKey) {
            case "unpaid": 
            case "unclaimed": 
            case "out_for_delivery": return R.color.color_FB0006;   // 待付款、待领取、配送中 - 红色
            case "paid": 
            case "processing":
            case "shipped":
            case "in_transit": return R.color.color_0082FF;        // 已付款、处理中、已发货、运输中 - 蓝色
            case "unship": return R.color.color_F19321;            // 待发货 - 橙色
            case "rog":                                            // 待收货 - 灰色
            case "complete":                                       // 已完成 - 灰色
            case "delivered":                                      // 已签收 - 灰色
            case "cancelled":                                      // 已取消 - 灰色
            case "claimed": return R.color.color_999999;          // 已领取 - 灰色
            default: return R.color.color_999999;                 // 默认灰色
        }
    }

    /**
     * 获取订单状态文本
     */
    public static String orderStatusText(String statusKey) {
        // Keys outside this list, including "unship" and "rog" that orderStatusColor colors, give
        // "未知".
        switch (statusKey) {
            case "unpaid": return "未支付";
            case "paid": return "已支付";
            case "shipped": return "已发货";
            case "delivered": return "已签收";
            case "processing": return "处理中";
            case "complete": return "已完成";
            case "in_transit": return "运输中";
            case "out_for_delivery": return "派送中";
            case "unclaimed": return "待领取";
            case "claimed": return "已领取";
            case "cancelled": 
            case "closed": return "已取消";
            default: return "未知";
        }
    }

    /**
     * 获取交易类型提示文本
     */
    public static int transactionTypeHintRes(String typeCode) {

        int withDraw = R.string.withdraw_hint;       //提现

        int topUp = R.string.top_up_title_hint;       //充值

        int refund = R.string.refund_hint;       //退款

        int chargeOrder = R.string.charge_order_information;       //充电订单

        Map<String, Integer> statusMap = new HashMap<>();
        statusMap.put("withdraw", withDraw);
        statusMap.put("top_up", topUp);
        statusMap.put("refund", refund);
        statusMap.put("charge_consume", chargeOrder);

        Integer result = statusMap.get(typeCode);
        // Unknown type codes fall back to the refund hint, so a code such as "bonus" is labelled
        // as a refund.
        return result != null ? result : refund;

    }

    //---------------------- 充电预约 ------------------------

    //预约状态code {"1": "待审核", "2": "已审核", "3": "已拒绝", "4": "已关闭"}
    public static int reviewStatusCode(String status) {
        // No default: the looked-up Integer is unboxed into int, so status must be one of the four
        // listed keys.
        Map<String, Integer> statusMap = new HashMap<>();
        statusMap.put("pending", 1);
        statusMap.put("passed", 2);
        statusMap.put("rejected", 3);
        statusMap.put("closed", 4);
        return statusMap.get(status);
    }

    //---------------------- 充电订单相关 ------------------------
    public static int chargeStatusColor(String status) {
        // "paid" shares the closed color. Any unlisted status, such as "canceled", "paying" or
        // "unfinish", also gets the closed color.
        Map<String, Integer> statusMap = new HashMap<>();
        statusMap.put("unpaid", R.color.status_unpaid);
        statusMap.put("in_progress", R.color.status_in_progress);
        statusMap.put("closed", R.color.status_closed);
        statusMap.put("paid", R.color.status_closed);
        Integer result = statusMap.get(status);
        return result != null ? result : R.color.status_closed;
    }

    public static int chargeStatusCode(String status) {
        // Codes run 0–5 in the order listed; as in reviewStatusCode the result is unboxed with no
        // default, so status must be one of the seven keys.
        Map<String, Integer> statusMap = new HashMap<>();
        statusMap.put("in_progress", 0);
        statusMap.put("canceled", 1);
        statusMap.put("closed", 2);
        statusMap.put("paying", 3);
        statusMap.put("unpaid", 4);
        statusMap.put("paid", 5);
        // An unfinished order still owes its total, so it takes the unpaid code.
        statusMap.put("unfinish", 4);
        return statusMap.get(status);
    }

    public static String chargeStatusText(String status) {
        // Unknown statuses give null.
        Map<String, String> statusMap = new HashMap<>();
        statusMap.put("in_progress", "充电中");
        // "canceled" and "paying" map to an empty label rather than null, so they show no text
        // while an unknown status yields null.
        statusMap.put("canceled", "");
        statusMap.put("closed", "已关闭");
        statusMap.put("paying", "");
        statusMap.put("unpaid", "未支付");
        statusMap.put("paid", "已支付");
        statusMap.put("unfinish", "未完成");
        return statusMap.get(status);
    }
}
