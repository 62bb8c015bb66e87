// Stand-in for the app's own REST server (not served here): an error answer.
// The app reads error bodies as {"error_code","error_msg"} (NewCommonErrorData) or {"code","error"} (CommonErrorData).
package server;

import com.alibaba.fastjson.JSONObject;

public class ApiError extends RuntimeException {
    public final int status;
    public final String errorCode;
    public final int code;

    public ApiError(int status, String errorCode, String message) {
        this(status, errorCode, 0, message);
    }

    public ApiError(int status, String errorCode, int code, String message) {
        super(message);
        this.status = status;
        this.errorCode = errorCode;
        this.code = code;
    }

    public JSONObject body() {
        JSONObject o = new JSONObject(true);
        if (errorCode != null) {
            o.put("error_code", errorCode);
            o.put("error_msg", getMessage());
        }
        o.put("code", code);
        o.put("error", getMessage());
        return o;
    }

    public static ApiError notFound(String what) {
        return new ApiError(404, "not_found", what + "不存在");
    }

    public static ApiError bad(String errorCode, String message) {
        return new ApiError(422, errorCode, message);
    }
}
