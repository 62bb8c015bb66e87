// Stand-in for the app's own server (not served here): the driving-licence OCR. No recognition service can be had,
// so the fields are read from the picture's PNG text chunks (tEXt, keys plate_num, vin, usage, model), which is
// where a picture taken for the stand-in carries what the licence shows.
package server;

import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;

public final class DrivingLicenceReader {
    private DrivingLicenceReader() {
    }

    static final byte[] PNG_SIGNATURE = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'};

    /** The licence fields of the picture, or null when it is no PNG or shows no plate number. */
    public static JSONObject read(byte[] image) {
        if (image.length < PNG_SIGNATURE.length) {
            return null;
        }
        for (int i = 0; i < PNG_SIGNATURE.length; i++) {
            if (image[i] != PNG_SIGNATURE[i]) {
                return null;
            }
        }
        JSONObject out = new JSONObject(true);
        int pos = PNG_SIGNATURE.length;
        while (pos + 8 <= image.length) {
            int len = ((image[pos] & 0xff) << 24) | ((image[pos + 1] & 0xff) << 16) | ((image[pos + 2] & 0xff) << 8) | (image[pos + 3] & 0xff);
            String type = new String(image, pos + 4, 4, StandardCharsets.ISO_8859_1);
            int data = pos + 8;
            if (len < 0 || data + len > image.length) {
                break;
            }
            if (type.equals("tEXt")) {
                int sep = data;
                while (sep < data + len && image[sep] != 0) {
                    sep++;
                }
                if (sep < data + len) {
                    String key = new String(image, data, sep - data, StandardCharsets.ISO_8859_1);
                    String value = new String(image, sep + 1, data + len - sep - 1, StandardCharsets.UTF_8);
                    if (key.equals("plate_num") || key.equals("vin") || key.equals("usage") || key.equals("model")) {
                        out.put(key, value);
                    }
                }
            } else if (type.equals("IEND")) {
                break;
            }
            pos = data + len + 4;
        }
        if (out.getString("plate_num") == null) {
            return null;
        }
        if (out.getString("usage") == null) {
            out.put("usage", "non_commercial");
        }
        return out;
    }
}
