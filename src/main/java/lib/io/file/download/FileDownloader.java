package lib.io.file.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Blocking download of one URL into a file, replacing what the file held. Run it off the main
 * thread.
 */
public class FileDownloader {

    public static void download(URL url, File file) throws IOException {
        try (InputStream in = url.openStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
        }
    }
}
