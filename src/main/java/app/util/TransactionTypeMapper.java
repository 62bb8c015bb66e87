/*
 * Converts transaction types between Chinese display names and API codes in both directions,
 * falling back to "未知" for any key that is not listed.
 */
package app.util;

import java.util.HashMap;
import java.util.Map;

public class TransactionTypeMapper {
    public static String toTypeCode(String typeName) {
        Map<String, Object> mapTypeName = new HashMap<>();
        // "全部" maps to an empty code, which is returned as is, not as "未知".
        mapTypeName.put("全部", "");
        mapTypeName.put("充值", "top_up");
        mapTypeName.put("消费", "charge_consume");
        mapTypeName.put("退款", "refund");
        mapTypeName.put("集团", "group");
        mapTypeName.put("个人", "user");
        mapTypeName.put("提现", "withdraw");

        // For "充值" this yields "top_up"; a null or unlisted name yields "未知".
        Object typeCodeValue = mapTypeName.get(typeName);
        return typeCodeValue == null ? "未知" : typeCodeValue.toString();
    }

    public static String toTypeLabel(String typeCode) {
        Map<String, Object> mapTypeCode = new HashMap<>();
        mapTypeCode.put("top_up", "充值");
        mapTypeCode.put("charge_consume", "消费");
        mapTypeCode.put("refund", "退款");
        mapTypeCode.put("group", "集团");
        mapTypeCode.put("user", "个人");
        mapTypeCode.put("withdraw", "提现");
        // This code has a label here but no matching name in toTypeCode.
        mapTypeCode.put("product_trade", "购买充电包");

        Object typeName = mapTypeCode.get(typeCode);
        return typeName == null ? "未知" : typeName.toString();
    }
}
