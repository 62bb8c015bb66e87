// Stand-in for ZXingLite's Analyzer: decodes one camera frame, given as its luminance (Y) plane.
package com.king.zxing.analyze;

import com.google.zxing.Result;

public interface Analyzer {

    /** Returns the code found in the frame, or null. */
    Result analyze(byte[] data, int width, int height);
}
