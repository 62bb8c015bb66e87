/*
 * Reads streams fully into memory. readEntryBytes drains an inflater stream through a 1 KB buffer.
 * readStreamAsString turns a stream into a String using the platform default charset.
 * readFirstZipEntryAsString walks a ZIP archive and returns the text of the first entry that reads
 * without an IOException.
 */
package app.util;

import io.sentry.android.core.SentryLogcatAdapter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.InflaterInputStream;
import java.util.zip.ZipInputStream;

public class ZipUtils {
    public static final String TAG = "ZipUtils";

    /**
     * On a ZipInputStream, read returns -1 at the end of the current entry, so this yields that
     * entry's bytes. An IOException is logged through Sentry and yields null.
     */
    public static byte[] readEntryBytes(InflaterInputStream iz) {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            int readlen = 0;
            while ((readlen = iz.read(buf, 0, buf.length)) != -1) {
                bos.write(buf, 0, readlen);
            }
            byte[] bs = bos.toByteArray();
            bos.close();
            return bs;
        } catch (IOException e) {
            SentryLogcatAdapter.d(TAG, "getEntryByte IOException:" + e.getMessage());
            return null;
        }
    }


    public static String readStreamAsString(InputStream in) throws IOException {

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int length = 0;
        while ((length = in.read(buffer)) != -1) {
            bos.write(buffer, 0, length);
        }
        // Closes the stream it was given.
        in.close();
        return new String(bos.toByteArray());
    }

    // 获取zip文件的第一段数据
    public static String readFirstZipEntryAsString(InputStream inputStream) throws IOException {
        ZipInputStream zipInput = new ZipInputStream(inputStream);
        String result = null;
        // A directory entry gives an empty array, not null, so it ends the loop with an empty
        // string; an archive with no entries returns null.
        while (zipInput.getNextEntry() != null) {
            byte[] buffer = readEntryBytes(zipInput);
            if (buffer != null) {
                result = new String(buffer);
                break;
            }
        }
        return result;
    }
}
