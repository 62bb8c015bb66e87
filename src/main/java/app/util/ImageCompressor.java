/*
 * Shrinks an image file in place until its JPEG encoding fits a byte budget. Each pass halves both
 * sides, draws the previous bitmap onto a new ARGB_8888 bitmap and encodes it at quality 100 into
 * a shared buffer. The loop resets that buffer before each pass, and the last buffer is written
 * over the original file.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;

import io.sentry.instrumentation.file.SentryFileOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class ImageCompressor {
  public static void compressFileToSize(File file, long targetSizeInBytes){
    // Files already within the budget are left untouched, so their format only changes to JPEG
    // when compression runs.
    if(file.length() <= targetSizeInBytes){
      return;
    }

    BitmapFactory.Options options = new BitmapFactory.Options();
    Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);

    int i = 0;
    int targetWidth = options.outWidth / 2;
    int targetHeight = options.outHeight / 2;
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    Bitmap targetBitmap = scaleAndCompressBitmap(bitmap, targetWidth, targetHeight, baos, 100);

    // At most 12 encodes run: the first one, then up to 11 loop passes while i goes from 0 to 10.
    // A 2000x1500 image encodes at 1000x750, then 500x375, 250x187 and so on. The file is written
    // even when the last result is still over the budget.
    while(baos.size() > targetSizeInBytes && i <= 10){
      i++;
      targetWidth /= 2;
      targetHeight /= 2;

      baos.reset();
      targetBitmap = scaleAndCompressBitmap(targetBitmap, targetWidth, targetHeight, baos, 100);
    }

    FileOutputStream os = null;

    try
    {
      os = SentryFileOutputStream.Factory.create(new FileOutputStream(file), file);
      os.write(baos.toByteArray());
      os.flush();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    finally
    {
      if (os != null)
      {
        try
        {
          os.close();
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
      }
    }
  }

  /**
   * 压缩Bitmap
   *
   * @param quality
   *            压缩的质量
   */
  public static Bitmap scaleAndCompressBitmap(Bitmap srcBmp, int desWidth,
                                               int desHeight, ByteArrayOutputStream baos, int quality)
  {
    Bitmap dstBitmap = Bitmap.createBitmap(desWidth, desHeight,
            Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(dstBitmap);
    canvas.drawBitmap(srcBmp, null, new Rect(0, 0, dstBitmap.getWidth(),
            dstBitmap.getHeight()), null);

    if (!srcBmp.isRecycled())
    {
      // The source is recycled after drawing, so callers must not reuse the bitmap they passed in.
      // compressFileToSize relies on this to free each intermediate bitmap.
      srcBmp.recycle();
    }
    dstBitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
    return dstBitmap;
  }
}
