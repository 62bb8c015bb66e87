// Stand-in for xUtils 2's com.lidroid.xutils.http.client.multipart.content.FileBody (a copy of
// httpmime; xUtils 2 is not served).
package com.lidroid.xutils.http.client.multipart.content;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A file part, sent as application/octet-stream under the file's own name.
 */
public class FileBody implements ContentBody {
    private final File file;

    public FileBody(File file) {
        this.file = file;
    }

    @Override
    public String getMimeType() {
        return "application/octet-stream";
    }

    @Override
    public String getFilename() {
        return file.getName();
    }

    @Override
    public long getContentLength() {
        return file.length();
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        InputStream in = new FileInputStream(file);
        try {
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            in.close();
        }
    }
}
