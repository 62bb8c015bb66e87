package cn.talvilia.luckypower.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

/**
 * Checks before a third-party sign-in of the first-generation login screen.
 */
public class LoginHelper {

    /** True when a network is connected; otherwise says so to the user and answers false. */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            return true;
        }
        Toast.makeText(context, "网络不可用，请检查网络连接", Toast.LENGTH_SHORT).show();
        return false;
    }
}
