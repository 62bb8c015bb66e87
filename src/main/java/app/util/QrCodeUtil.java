/*
 * Renders code bitmaps with ZXing. createQrCodeBitmap and encodeBarcode turn a BitMatrix into a
 * row-major ARGB pixel array. overlayLogo centres a scaled logo on a finished image, and
 * addTextBelow appends a caption strip under one. createBarcodeBitmap chains encodeBarcode and
 * addTextBelow for CODE_128. A WriterException is caught and reported as a null Bitmap.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;

import java.util.Hashtable;

public class QrCodeUtil {

    @androidx.annotation.Nullable
    public static Bitmap overlayLogo(@androidx.annotation.Nullable Bitmap src, @androidx.annotation.Nullable Bitmap logo, float percent) {
        if (src == null) {
            return null;
        }

        if (logo == null) {
            return src;
        }

        // A fraction outside 0..1 falls back to 0.2 of the source size.
        if (percent < 0 || percent > 1) {
            percent = 0.2f;
        }

        // 获取图片的宽高
        int srcWidth = src.getWidth();
        int srcHeight = src.getHeight();
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();

        // 创建一个空的Bitmap(内存区域),宽度等于第一张图片的宽度，高度＝第一张图片的高度
        Bitmap bitmap = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(src, 0, 0, null);
        // Scaling about the centre makes the logo, drawn centred at its natural size, cover
        // percent of the width and percent of the height. For example, a 400x400 source with a
        // 100x50 logo and 0.2 scales by 0.8 and 1.6, giving an 80x80 logo, so the logo's aspect
        // ratio is stretched to the source's.
        canvas.scale((srcWidth * percent) / logoWidth, (srcHeight * percent) / logoHeight, srcWidth / 2, srcHeight / 2);
        canvas.drawBitmap(logo, srcWidth / 2 - logoWidth / 2, srcHeight / 2 - logoHeight / 2, null);
        return bitmap;
    }

    public static Bitmap createBarcodeBitmap(Context mContext, String barcodeStr, int width, int height, boolean showText) {
        BarcodeFormat barcodeFormat = BarcodeFormat.CODE_128;
        // When encoding fails this is null, and addTextBelow then returns null as well, because
        // its catch absorbs the resulting exception.
        Bitmap codeBitmap = encodeBarcode(barcodeStr, barcodeFormat, width, height);
        if (showText) {
            return addTextBelow(mContext, codeBitmap, barcodeStr);
        } else {
            return codeBitmap;
        }
    }

    /**
     * 创建二维码图片
     */
    public static Bitmap createQrCodeBitmap(String content, int width, int height, String character_set,
                                            String error_correction_level, String margin, int color_black, int color_white,
                                            Bitmap logoBitmap, float logoPercent, Bitmap bitmap_black) {
        // 1.判断字符串是否为null
        if (TextUtils.isEmpty(content)) {
            return null;
        }

        // 2.宽和高不能为负数
        if (width < 0 || height < 0) {
            return null;
        }

        try {
            /** 3.设置二维码相关配置,生成BitMatrix(位矩阵)对象 */
            Hashtable<EncodeHintType, String> hst = new Hashtable<EncodeHintType, String>();
            // Each hint is added only for a non-empty string, so null or "" leaves ZXing's default
            // for that setting.
            if (!TextUtils.isEmpty(character_set)) {
                hst.put(EncodeHintType.CHARACTER_SET, character_set); // 字符转码格式设置
            }
            if (!TextUtils.isEmpty(error_correction_level)) {
                hst.put(EncodeHintType.ERROR_CORRECTION, error_correction_level); // 容错级别设置
            }
            if (!TextUtils.isEmpty(margin)) {
                hst.put(EncodeHintType.MARGIN, margin); // 空白边距设置
            }
            com.google.zxing.common.BitMatrix bitMatrix = new com.google.zxing.qrcode.QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hst);

            /** 4.创建像素数组,并根据BitMatrix(位矩阵)对象为数组元素赋颜色值 */
            Bitmap scalePartternBitmap = null;
            // The pattern image is resized to the output size so that getPixel(x, y) below maps
            // one-to-one onto output pixels; dark modules take its colour instead of color_black.
            if (bitmap_black != null) {
                // bitmap_black 宽高缩小
                scalePartternBitmap = Bitmap.createScaledBitmap(bitmap_black, width, height, false);
            }
            // Pixels are stored row-major at y * width + x, the layout setPixels reads with a
            // stride of width.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (bitMatrix.get(x, y)) {// 判断是否为黑块区域
                        if (scalePartternBitmap != null) {
                            pixels[y * width + x] = scalePartternBitmap.getPixel(x, y);
                        } else {
                            pixels[y * width + x] = color_black;// 黑块设置黑色
                        }
                    } else {
                        pixels[y * width + x] = color_white;// 空白区域设置白色
                    }
                }
            }

            /** 5.创建Bitmap对象,根据像素数组设置Bitmap每个像素点的颜色值,并返回Bitmap对象 */
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

            /** 6.logo */
            if (logoBitmap != null) {
                return overlayLogo(bitmap, logoBitmap, logoPercent);
            }

            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Text is 25sp converted to pixels and centred horizontally. The new bitmap is the text height
     * plus 40 px taller than the source, and the baseline sits 10 px above its bottom edge. Any
     * exception, including one from a null src, returns null.
     */
    public static Bitmap addTextBelow(Context mContext, Bitmap src, String pText) {
        try {
            Bitmap.Config bitmapConfig = src.getConfig();
            // set default bitmap config if none
            if (bitmapConfig == null) {
                bitmapConfig = Bitmap.Config.ARGB_8888;
            }
            // resource bitmaps are imutable,
            // so we need to convert it to mutable one
            Bitmap mutableBitmap = src.copy(bitmapConfig, true);

            Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // 新建一个可以添加文字的画笔
            textPaint.setColor(Color.parseColor("#000000"));
            textPaint.setTextSize(DensityUtils.spToPx(mContext, 25));
            textPaint.setShadowLayer(1f, 0f, 1f, Color.DKGRAY);

            Rect textBounds = new Rect();// 获得文字的外接矩形
            textPaint.getTextBounds(pText, 0, pText.length(), textBounds);
            // 文字坐标
            int startX = (mutableBitmap.getWidth() - textBounds.width()) / 2;
            int startY = mutableBitmap.getHeight() + textBounds.height() + 30;

            // 注意新建画布的底色
            Bitmap resultBitmap = Bitmap.createBitmap(mutableBitmap.getWidth(), mutableBitmap.getHeight() + textBounds.height() + 40,
                    Bitmap.Config.ARGB_4444);
            // 新建绘图画布
            Canvas canvas = new Canvas(resultBitmap);
            // 将旧的图片拷贝到新位图中
            canvas.drawBitmap(mutableBitmap, 0, 0, null);
            // The ARGB_4444 result starts transparent and nothing fills the caption strip, so only
            // the text and its shadow are painted there.
            canvas.drawText(pText, startX, startY, textPaint);

            canvas.save();
            // 存储新合成的图片
            canvas.restore();
            return resultBitmap;
        } catch (Exception e) {
            return null;
        }

    }

    public static Bitmap encodeBarcode(String inStr, BarcodeFormat barcodeFormat, int desiredWidth, int desiredHeight) {
        MultiFormatWriter writer = new MultiFormatWriter();
        com.google.zxing.common.BitMatrix result = null;
        try {
            result = writer.encode(inStr, barcodeFormat, desiredWidth, desiredHeight, null);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
        // The bitmap takes its size from the returned matrix, not from desiredWidth and
        // desiredHeight.
        int width = result.getWidth();
        int height = result.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                pixels[offset + x] = result.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
