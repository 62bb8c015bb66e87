package cn.talvilia.luckypower.util.codec;

import android.util.Base64;

/**
 * Base64 text of bytes, on one line, as the payment requests send their "info" field.
 */
public class BytesEncoder {

    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
