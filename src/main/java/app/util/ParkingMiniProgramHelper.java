/*
 * Maps parking type codes to display labels. Also launches a WeChat mini program through the
 * WeChat Open SDK, passing a service-group QR code URL as a query parameter.
 */
package app.util;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class ParkingMiniProgramHelper {

  /**
   * Unknown codes give an empty string, and a null code throws NullPointerException.
   */
  public static String getParkingTypeLabel(String parkingType) {
    if (parkingType.equals("charge_parking")) {
      return "停车收费";
    }

    if (parkingType.equals("discount_parking")) {
      return "停车减免";
    }

    if (parkingType.equals("free_parking")) {
      return "停车免费";
    }

    return "";
  }

  public static void launchParkingMiniProgram (Context context, String serviceGroupQrcodeUrl) {
    IWXAPI wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
    req.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID"; // 小程序的原始id
    // The URL is appended as it is, without encoding.
    req.path = "/pages/stationPages/association/index?qrcode="+serviceGroupQrcodeUrl;
    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
    wxApi.sendReq(req);
  }
}
