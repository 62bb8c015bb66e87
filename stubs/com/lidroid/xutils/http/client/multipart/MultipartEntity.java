// Stand-in for xUtils 2's com.lidroid.xutils.http.client.multipart.MultipartEntity (a copy of
// httpmime; xUtils 2 is not served).
package com.lidroid.xutils.http.client.multipart;

import com.lidroid.xutils.http.client.multipart.content.ContentBody;

import org.apache.http.entity.AbstractHttpEntity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * A multipart/form-data request body for Apache HttpClient, built from named parts.
 */
public class MultipartEntity extends AbstractHttpEntity {
    private final HttpMultipartMode mode;
    private final String boundary = UUID.randomUUID().toString().replace("-", "");
    private final List<String> names = new ArrayList<>();
    private final List<ContentBody> bodies = new ArrayList<>();

    public MultipartEntity(HttpMultipartMode mode) {
        this.mode = mode;
        setContentType("multipart/form-data; boundary=" + boundary);
    }

    public void addPart(String name, ContentBody body) {
        names.add(name);
        bodies.add(body);
    }

    @Override
    public boolean isRepeatable() {
        return true;
    }

    /** Unknown in advance: the body is written as it streams. */
    @Override
    public long getContentLength() {
        // Always -1 in this stub, so HttpClient sends the body chunked. httpmime's MultipartEntity
        // adds up the part lengths and gives -1 only when some part's length is unknown.
        return -1;
    }

    @Override
    public InputStream getContent() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeTo(out);
        return new java.io.ByteArrayInputStream(out.toByteArray());
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        for (int i = 0; i < names.size(); i++) {
            ContentBody body = bodies.get(i);
            StringBuilder head = new StringBuilder("--").append(boundary).append("\r\n")
                    .append("Content-Disposition: form-data; name=\"").append(names.get(i)).append('"');
            if (body.getFilename() != null) {
                head.append("; filename=\"").append(body.getFilename()).append('"');
            }
            head.append("\r\n");
            // STRICT mode writes only Content-Type here. httpmime's STRICT mode also writes a
            // Content-Transfer-Encoding header for each part.
            if (mode == HttpMultipartMode.STRICT || body.getFilename() != null) {
                head.append("Content-Type: ").append(body.getMimeType()).append("\r\n");
            }
            head.append("\r\n");
            out.write(head.toString().getBytes("UTF-8"));
            body.writeTo(out);
            out.write("\r\n".getBytes("UTF-8"));
        }
        out.write(("--" + boundary + "--\r\n").getBytes("UTF-8"));
        out.flush();
    }

    @Override
    public boolean isStreaming() {
        return false;
    }
}
