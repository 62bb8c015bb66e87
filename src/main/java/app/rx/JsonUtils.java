/*
 * Thin wrappers over fastjson that serialize objects and parse JSON text into typed objects or a
 * JSONObject.
 */
package app.rx;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

public class JsonUtils {
    public  static String toJson(Object object){
        return JSON.toJSONString(object);
    }
    /**
     * A JSONException is printed and turned into a null result; other exceptions reach the caller.
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        T result = null;
        try {
            result = JSON.parseObject(json, clazz);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Unwraps "[text=...]"; only the trailing "]" is dropped. Null text
     * throws.
     */
    public static <T> T fromErrorText(String text, Class<T> clazz) {
        // replace removes every "[text=" in the text, not only the leading one.
        if(text.startsWith("[text="))
            text = text.replace("[text=","");
        if(text.endsWith("]"))
            text = text.substring(0, text.length() - 1);
        return JsonUtils.fromJson(text,clazz);
    }

    public static JSONObject parseJsonObject(String jsonStr){
        return JSON.parseObject(jsonStr);
    }
}
