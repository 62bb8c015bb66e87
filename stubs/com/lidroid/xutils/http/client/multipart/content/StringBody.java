// Stand-in for xUtils 2's com.lidroid.xutils.http.client.multipart.content.StringBody (a copy of
// httpmime; xUtils 2 is not served).
package com.lidroid.xutils.http.client.multipart.content;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

/**
 * A text form field, sent as text/plain in UTF-8.
 */
public class StringBody implements ContentBody {
    private final byte[] content;

    public StringBody(String text) throws UnsupportedEncodingException {
        this.content = text.getBytes("UTF-8");
    }

    @Override
    public String getMimeType() {
        return "text/plain";
    }

    @Override
    public String getFilename() {
        return null;
    }

    @Override
    public long getContentLength() {
        return content.length;
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        out.write(content);
    }
}
