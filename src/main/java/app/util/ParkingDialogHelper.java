/*
 * Lazily created shared helper for parking-related feedback. showParkingDialog shows a
 * CountdownDialog with the given title and message through the activity's fragment manager.
 * showCouponDeductionNotice builds a deduction message from a plate number and routes it through
 * that dialog. handleHttpError inspects the error body of a failed HTTP call.
 */
package app.util;

import android.app.Activity;

import cn.talvilia.core.http.entities.NewCommonErrorData;

import app.dialog.CountdownDialog;
import app.rx.JsonUtils;

import retrofit2.HttpException;
import retrofit2.Response;

import okhttp3.ResponseBody;

public class ParkingDialogHelper {

    public static ParkingDialogHelper instance;

    public static ParkingDialogHelper getInstance() {
        if (instance == null) {
            instance = new ParkingDialogHelper();
        }
        return instance;
    }

    public final void showParkingDialog(Activity activity, String title, String message) {
        CountdownDialog parkingDialog = new CountdownDialog();
        parkingDialog.setTitle(title);
        parkingDialog.setMessage(message);
        parkingDialog.show(activity.getFragmentManager(), "parking_free");
    }

    //处理HttpException
    public void handleHttpError(HttpException httpException) {
        Response response = httpException.response();
        if (response != null) {
            ResponseBody responseBody = response.errorBody();
            if (responseBody != null) {
                try {
                    // responseBody.string() consumes the body, so it can't be read again
                    // afterwards. A toast appears only for the one error code checked here; any
                    // other code, a missing body or a parse failure produces nothing.
                    NewCommonErrorData errorData = JsonUtils.fromErrorText(responseBody.string(), NewCommonErrorData.class);
                    if (errorData != null && errorData.getError_code().equalsIgnoreCase("subscribe_wechat_official_required")) {
                        ToastUtils.showMessageShort(errorData.getError_msg());
                    }
                } catch (Exception e) {

                }
            }
        }
    }

    public void showCouponDeductionNotice(Activity activity,String plateNumber) {
        String message = plateNumber + "减免操作已发送到公众号【示例公司】";
        showParkingDialog(activity, "停车减免", message);
    }
}
