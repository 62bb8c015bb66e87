// Stand-in for xUtils 2's com.lidroid.xutils.http.client.multipart.content.ContentBody (a copy of
// httpmime; xUtils 2 is not served).
package com.lidroid.xutils.http.client.multipart.content;

import java.io.IOException;
import java.io.OutputStream;

/**
 * One part of a multipart body: its type, an optional file name and its bytes.
 */
public interface ContentBody {
    String getMimeType();

    /** Null for a plain form field. */
    String getFilename();

    /** Byte count, or -1 when unknown. */
    long getContentLength();

    void writeTo(OutputStream out) throws IOException;
}
