/*
 * File helpers that copy one file to another through Sentry-instrumented streams, choose a cache
 * directory, and save a file into a target folder. Saving prepares the folder and target file,
 * relies on copyFile for the data, and hands the boolean result to a callback.
 */
package app.util;

import android.content.Context;
import android.os.Environment;

import app.rx.ResultCallback;

import io.sentry.android.core.SentryLogcatAdapter;
import io.sentry.instrumentation.file.SentryFileInputStream;
import io.sentry.instrumentation.file.SentryFileOutputStream;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {

  /**
   * @param fileSrc   原文件
   * @param fileGoal  目标文件
   */
  public static boolean copyFile(File fileSrc , File fileGoal) {
    FileInputStream inputStream = null;
    FileOutputStream outputStream = null;
    try {
      // The plain streams are wrapped by Sentry's factories, which instrument the file I/O. Both
      // references start as null so the finally block can close whichever was opened.
      inputStream = SentryFileInputStream.Factory.create(new FileInputStream(fileSrc) , fileSrc);
      outputStream = SentryFileOutputStream.Factory.create(new FileOutputStream(fileGoal), fileGoal);
      byte[] buffer = new byte[1024];
      int length;
      // read returns -1 at end of file, which ends the loop. Data moves 1024 bytes at a time, and
      // only the bytes actually read are written.
      while ((length = inputStream.read(buffer)) > 0) {
        outputStream.write(buffer, 0, length);
      }
      // A return inside finally replaces this one, so a failed close reports false even after a
      // complete copy.
      return true;
    } catch (Exception e) {
      e.printStackTrace();
      return false;
    }  finally {
      try{
        if (inputStream != null)
        inputStream.close();
        if (outputStream != null)
        outputStream.close();
      } catch (IOException e) {
        e.printStackTrace();
        return false;
      }
    }
  }

  public static String getCacheDirPath(Context context) {
    String cachePath;
    // The external cache is used when storage is mounted or is built in (not removable); otherwise
    // the app's internal cache directory is used.
    if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
      cachePath = context.getExternalCacheDir().getPath();
    } else {
      cachePath = context.getCacheDir().getPath();
    }
    return cachePath;
  }

  public static void saveFile(File srcFile, String targetDirPath, String targetName, ResultCallback<Boolean> results) {
    File dir = new File(targetDirPath);
    if (!dir.exists()) {
      dir.mkdirs();
    }
    File targetFile = new File(targetDirPath, targetName);
    if (!targetFile.exists()) {
      try {
        // A creation failure is only logged. copyFile still runs, and its result is what the
        // callback receives.
        targetFile.createNewFile();
      } catch (IOException e) {
        SentryLogcatAdapter.d("saveToAlbum", e.getMessage());
      }
    }
    boolean isSuccess = copyFile(srcFile, targetFile);
    // The callback runs synchronously on the caller's thread, after the copy has finished.
    results.accept(isSuccess);
  }
}
