// Stand-in for ZXingLite's MultiFormatAnalyzer: decodes frames with real ZXing core's MultiFormatReader,
// following the DecodeConfig (framed area, inverted codes, codes turned by 90 degrees).
package com.king.zxing.analyze;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.king.zxing.DecodeConfig;

public class MultiFormatAnalyzer implements Analyzer {

    private final DecodeConfig decodeConfig;
    private final MultiFormatReader reader = new MultiFormatReader();

    public MultiFormatAnalyzer(DecodeConfig config) {
        this.decodeConfig = config != null ? config : new DecodeConfig();
        reader.setHints(decodeConfig.getHints());
    }

    /**
     * The library's analyzer takes a CameraX ImageProxy and its rotation; this stub takes the bare
     * luminance plane and its size, as the stub camera hands it over.
     */
    @Override
    public Result analyze(byte[] data, int width, int height) {
        int left = 0;
        int top = 0;
        int areaWidth = width;
        int areaHeight = height;
        if (!decodeConfig.isFullAreaScan()) {
            int size = (int) (Math.min(width, height) * decodeConfig.getAreaRectRatio());
            left = (width - size) / 2;
            top = (height - size) / 2;
            areaWidth = size;
            areaHeight = size;
        }
        Result result = decode(new PlanarYUVLuminanceSource(data, width, height, left, top, areaWidth, areaHeight, false));
        if (result == null && decodeConfig.isSupportVerticalCode()) {
            // The frame turned by 90 degrees clockwise; the area turns with it.
            byte[] rotated = new byte[data.length];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    rotated[x * height + height - y - 1] = data[x + y * width];
                }
            }
            result = decode(new PlanarYUVLuminanceSource(rotated, height, width, height - top - areaHeight, left, areaHeight, areaWidth, false));
        }
        return result;
    }

    private Result decode(LuminanceSource source) {
        try {
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            if (!decodeConfig.isSupportLuminanceInvert()) {
                return null;
            }
        } finally {
            reader.reset();
        }
        try {
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source.invert())));
        } catch (ReaderException e) {
            return null;
        } finally {
            reader.reset();
        }
    }
}
