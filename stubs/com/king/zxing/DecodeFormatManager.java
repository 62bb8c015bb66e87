// Stand-in for ZXingLite's DecodeFormatManager (com.github.jenly1314:zxing-lite 2.x): decode hints for
// real ZXing core.
package com.king.zxing;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Only two of ZXingLite's hint sets are defined in this stub; others it has, such as ALL_HINTS,
 * are absent.
 */
public final class DecodeFormatManager {

    /** QR codes only. */
    public static final Map<DecodeHintType, Object> QR_CODE_HINTS = createDecodeHints(BarcodeFormat.QR_CODE);

    /** QR codes and the common one-dimensional codes. */
    public static final Map<DecodeHintType, Object> DEFAULT_HINTS = createDecodeHints(
            BarcodeFormat.QR_CODE, BarcodeFormat.UPC_A, BarcodeFormat.EAN_13, BarcodeFormat.CODE_128);

    private DecodeFormatManager() {
    }

    private static Map<DecodeHintType, Object> createDecodeHints(BarcodeFormat... formats) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        List<BarcodeFormat> list = new ArrayList<>(Arrays.asList(formats));
        hints.put(DecodeHintType.POSSIBLE_FORMATS, list);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        return hints;
    }
}
