/*
 * Converts between files and Base64 text: one method decodes a Base64 string and writes the bytes
 * to a path, and the other reads a whole file and encodes it. Both wrap their file streams with
 * Sentry's file instrumentation factories. Both report failure through their return value, apart
 * from malformed Base64, which throws.
 */
package app.util;

import android.text.TextUtils;
import android.util.Base64;

import io.sentry.instrumentation.file.SentryFileInputStream;
import io.sentry.instrumentation.file.SentryFileOutputStream;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * base64 与 file 互转
 */
public class Base64FileUtils {

    /**
     * Base64转文件
     */
    public static boolean saveBase64ToFile(String base64Str, String filePath) {
        // Malformed Base64 makes decode throw IllegalArgumentException here, before the try, so
        // the exception reaches the caller instead of the method returning false.
        byte[] bytes = Base64.decode(base64Str, Base64.NO_WRAP);
        for (int i = 0; i < bytes.length; ++i) {
            if (bytes[i] < 0) {
                bytes[i] += 256;
            }
        }
        OutputStream out = null;
        try {
            // Opening with FileOutputStream replaces any existing content at filePath, and a
            // missing parent directory ends in the FileNotFoundException branch.
            out = SentryFileOutputStream.Factory.create(new FileOutputStream(filePath), filePath);
            out.write(bytes);
            out.flush();
            out.close();
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
            return false;
        }
    }
    
    /*** 将文件内容转换成 base64
     */
    public static String fileToBase64(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        String base64 = null;
        FileInputStream in = null;
        try {
            in = SentryFileInputStream.Factory.create(new FileInputStream(path), path);
            byte[] bytes = new byte[in.available()];
            in.read(bytes);
            // NO_CLOSE leaves the default line wrapping on, so the result can contain line breaks,
            // unlike the NO_WRAP input that saveBase64ToFile decodes.
            base64 = Base64.encodeToString(bytes, Base64.NO_CLOSE);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Null when the path is empty or when any step above threw.
        return base64;
    }
}
