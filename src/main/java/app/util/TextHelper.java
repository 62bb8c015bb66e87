/*
 * Small string and clipboard helpers: plate formatting, joining and checking non-empty strings,
 * JSON object checks with fastjson, and byte-bounded truncation.
 */
package app.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.UnsupportedEncodingException;

public class TextHelper {

    /**
     * Copies the text as plain text with an empty label, then shows a short success toast.
     */
    public static void copyToClipboard(Context context, String copyString) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("", copyString);
        clipboard.setPrimaryClip(clip);
        ToastUtils.showMessageShort("复制成功");
    }

    public static String formatPlateNumber(String plateNumber) {

        // Inserts a middle dot after the first two characters when the plate has none and is at
        // least 6 characters long, so "京A12345" becomes "京A·12345". Shorter plates come back
        // unchanged.
        return !plateNumber.contains("\u00B7") ?
                (plateNumber.length() >= 6 ? plateNumber.substring(0, 2) + "\u00B7" + plateNumber.substring(2, plateNumber.length()) : plateNumber)
                : plateNumber;
    }

    /**
     * {"a","","b"} gives "a,b". A null array gives "", and a null element throws
     * NullPointerException.
     */
    public static String joinNonEmpty(String[] strings) {
        if (strings == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        for (String item : strings) {
            if (item.isEmpty()) continue;
            if (sb.length() != 0) {
                sb.append(",");
            }
            sb.append(item);
        }
        return sb.toString();
    }

    /**
     * Returns true as soon as one element is non-empty, with the same null rules as joinNonEmpty.
     */
    public static boolean hasNonEmpty(String[] strings) {
        if (strings == null) {
            return false;
        }

        for (String item : strings) {
            if (!item.isEmpty()) return true;
        }
        return false;
    }

    public static boolean isJsonValid(String text) {
        try {
            // Only JSON objects count. Arrays and scalars fail the cast, and text that parses to
            // null returns false, so "[1]" gives false.
            JSONObject jsonObject = (JSONObject) JSON.parse(text);
            if (jsonObject == null) return false;
        } catch (Exception e) {
            return false;
        }

        return true;
    }

    /**
     * maxBytes counts UTF-16 bytes, including the 2-byte byte-order mark. For example, "abcd"
     * with maxBytes=6 gives "ab...".
     */
    public static String truncateUnicode(String original, int maxBytes) {
        byte[] oldBytes = null;
        try {
            oldBytes = original.getBytes("unicode");
            if (oldBytes.length > maxBytes) {
                byte[] newByte = new byte[maxBytes];
                System.arraycopy(oldBytes, 0, newByte, 0, maxBytes);
                // The copied prefix keeps the byte-order mark, which the decoder consumes when
                // rebuilding the string. "..." is added only when the string was cut.
                return new String(newByte, "unicode") + "...";
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return original;
    }

}
