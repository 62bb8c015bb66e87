/*
 * Loads images into ImageViews through Glide and supplies bitmap transformations that round or
 * circle-crop them. The two default loaders write caching, no-animation and a default placeholder
 * into the caller's options before loading, while loadUrlImageNoPlaceholder passes the options
 * through untouched. Each transformation draws the source through a BitmapShader onto a pooled or
 * new ARGB_8888 bitmap. Each one also writes its parameters in updateDiskCacheKey, so Glide caches
 * results separately per radius or corner setting. Two of the transformations keep their radius in
 * a static field that every constructor overwrites.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.talvilia.luckypower.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.request.RequestOptions;

import java.security.MessageDigest;

public class GlideUtils {

    /**
     * loadResourceImage and loadUrlImage change the options object the caller passes, so a shared
     * instance carries the diskCacheStrategy and dontAnimate settings into later loads.
     */
    public static void loadResourceImage(Context context, int resId, RequestOptions requestOptions, ImageView imageView) {
        // Passing null avoids changing any shared options, since a fresh object is built here and
        // receives the settings instead.
        if (requestOptions == null) {
            requestOptions = new RequestOptions();
        }
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        requestOptions.dontAnimate();
        // The default image goes in through placeholder only when getPlaceholderId() is 0, so a
        // value set there beforehand is kept.
        if (requestOptions.getPlaceholderId() == 0) {
            requestOptions.placeholder(R.mipmap.station_detail_info_default);
        }
        Glide.with(context)
                .load(resId)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * Same steps as loadResourceImage, but loading from a URL string instead of a resource id.
     * AdBannerHelper shares one options object across all banner pages through this method.
     */
    public static void loadUrlImage(Context context, String url, RequestOptions requestOptions, ImageView imageView) {
        if (requestOptions == null) {
            requestOptions = new RequestOptions();
        }
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        requestOptions.dontAnimate();
        if (requestOptions.getPlaceholderId() == 0) {
            requestOptions.placeholder(R.mipmap.station_detail_info_default);
        }
        Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * The options are used exactly as given, with no diskCacheStrategy, dontAnimate or default
     * image.
     */
    public static void loadUrlImageNoPlaceholder(Context context, String url, RequestOptions requestOptions, ImageView imageView) {
        if (requestOptions == null) {
            requestOptions = new RequestOptions();
        }
        Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * This makes the same diskCacheStrategy and dontAnimate calls as the loaders, without the
     * default image.
     */
    public static RequestOptions defaultRequestOptions() {
        // A new object is built on every call, so callers can change it without affecting anyone
        // else's options.
        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        options.dontAnimate();
        return options;
    }


    /**
     * Decodes the resource and rounds only the top corners, with the radius converted from dp to
     * px.
     */
    public static Bitmap roundTopCorners(Context context, int resourcesId, int viewWidth, int viewHeight, int radius) {
        Bitmap origin = BitmapFactory.decodeResource(context.getResources(), resourcesId);
        // RoundedCornerHelper is reached through getInstance, and the radius and corner type are
        // set on it immediately before each createRoundedBitmap call.
        Bitmap rounded = RoundedCornerHelper.getInstance().setRadius(DensityUtils.dip2px(context, radius)).setCornerType(RoundedCornerHelper.CornerType.TOP).createRoundedBitmap(origin, viewWidth, viewHeight);
        return rounded;
    }


    /**
     * Center-crops to the requested size, then rounds all four corners with a radius fixed for
     * each instance.
     */
    public static class RoundedCornersTransformation extends BitmapTransformation {

        /**
         * Static, so each constructor overwrites the value seen by every caller of the
         * two-argument roundCorners. It holds the radius of the most recently built instance.
         */
        public static float radiusPx;
        /**
         * Per-instance copy taken in the constructor. transform and the cache key both use it, so
         * instances built later do not change this one's radius.
         */
        private final float cornerRadiusPx;

        public RoundedCornersTransformation(Context context) {
            this(context, 5);
        }

        public RoundedCornersTransformation(Context context, int dp) {
            // The context is not used, and density comes from the system resources. Example: 5dp
            // at density 3 gives 15px.
            radiusPx = dp * Resources.getSystem().getDisplayMetrics().density;
            cornerRadiusPx = radiusPx;
        }

        @Override
        public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            // The bitmap returned by TransformationUtils.centerCrop, not toTransform itself, is what gets rounded.
            Bitmap bitmap = TransformationUtils.centerCrop(pool,toTransform, outWidth, outHeight);

            // The rounded rectangle spans the whole center-cropped bitmap, which is outWidth by
            // outHeight.
            return roundCorners(pool, bitmap, cornerRadiusPx);
        }

        /**
         * The output keeps the source size. A null source gives null, and when pool.get returns
         * null a new ARGB_8888 bitmap is used.
         */
        public static Bitmap roundCorners(BitmapPool pool, Bitmap source) {
            return roundCorners(pool, source, radiusPx);
        }

        private static Bitmap roundCorners(BitmapPool pool, Bitmap source, float radius) {
            if (null == source) {
                return null;
            }
            Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);

            if (null == result) {
                result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            }

            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
            paint.setAntiAlias(true);

            RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());

            canvas.drawRoundRect(rectF, radius, radius, paint);
            return result;
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            messageDigest.update(("app.util.GlideUtils.RoundedCornersTransformation" + cornerRadiusPx).getBytes(Key.CHARSET));
        }
    }

    /**
     * Rounds all four corners without cropping, keeping the source size and ignoring the requested
     * output size.
     */
    public static class DefaultRoundedCornersTransformation extends BitmapTransformation {

        /**
         * This class's only radius. It is static and rewritten by every constructor, so all
         * instances draw and key with whichever dp value was passed last. The default is 4dp.
         */
        public static float radiusPx;

        public DefaultRoundedCornersTransformation(Context context) {
            this(context, 4);
        }

        public DefaultRoundedCornersTransformation(Context context, int dp) {
            radiusPx = dp * Resources.getSystem().getDisplayMetrics().density;
        }

        @Override
        public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
          return roundCorners(pool, toTransform);
        }

        private static Bitmap roundCorners(BitmapPool pool, Bitmap source) {
            if (null == source) {
                return null;
            }
            Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);

            if (null == result) {
                result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            }

            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
            paint.setAntiAlias(true);

            RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());

            canvas.drawRoundRect(rectF, radiusPx, radiusPx, paint);
            return result;
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            messageDigest.update(("app.util.GlideUtils.DefaultRoundedCornersTransformation" + radiusPx).getBytes(Key.CHARSET));
        }
    }

    /**
     * Same centred-square circle crop as CircleCropTransformation, but with a fixed, non-empty
     * cache key. The context argument is unused.
     */
    public static class CenterCircleTransformation extends BitmapTransformation {

        public CenterCircleTransformation(Context context) {

        }

        @Override
        public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            return cropCircle(pool, toTransform);
        }

        private static Bitmap cropCircle(BitmapPool pool, Bitmap source) {
            if (null == source) {
                return null;
            }
            int diameter = Math.min(source.getWidth(), source.getHeight());
            Bitmap squared = Bitmap.createBitmap(source, (source.getWidth() - diameter) / 2,
                    (source.getHeight() - diameter) / 2,
                    diameter,
                    diameter);

            Bitmap result = pool.get(diameter, diameter, Bitmap.Config.ARGB_8888);

            if (null == result) {
                result = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_8888);
            }

            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            paint.setShader(new BitmapShader(squared, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
            paint.setAntiAlias(true);

            float radius = diameter / 2f;
            canvas.drawCircle(radius, radius, radius, paint);
            return result;
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            messageDigest.update("app.util.GlideUtils.CenterCircleTransformation".getBytes(Key.CHARSET));
        }
    }

    /**
     * Crops the centre of the source to the output's aspect ratio and rounds its corners, leaving
     * any corner flagged through setCorners square. The pool is taken from Glide at construction
     * and also receives the returned resource.
     */
    public static class PartialRoundedTransformation implements Transformation<Bitmap> {

        public BitmapPool bitmapPool;
        public float radius;
        /**
         * All four flags start false, so by default every corner is rounded.
         */
        public boolean roundLeftTop, roundRightTop, roundLeftBottom, roundRightBottom;

        public PartialRoundedTransformation(Context context, float radius) {
            this.bitmapPool = Glide.get(context).getBitmapPool();
            this.radius = radius;
        }

        @Override
        public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
            Bitmap  result = null;
            Bitmap source = resource.get();

            int width = 0, height = 0;
            // get width and height to crop image
            if (outWidth > outHeight) {
                // The crop keeps the full source width and derives the height from the output
                // ratio, falling back to the full height if that is too tall. Example: a 300×100
                // output on a 600×400 source gives 600×200. On a 600×150 source the height of 200
                // is too tall, so the crop is 150 high by 450 wide.
                float aspectRatio = outHeight/(float)outWidth;
                width = source.getWidth();
                height = (int)(source.getWidth()*aspectRatio);
                if (height > source.getHeight()) {
                    height = source.getHeight();
                    float aspectRatioh = outWidth/(float)outHeight;
                    width = (int)(source.getHeight()*aspectRatioh);
                }
            } else if (outWidth < outHeight) {
                // Mirror of the wide case, with the roles of width and height swapped.
                float aspectRatio = outWidth/(float)outHeight;
                height = source.getHeight();
                width = (int)(source.getHeight()*aspectRatio);
                if (width > source.getWidth()) {
                    width = source.getWidth();
                    float aspectRatioh = outHeight/(float)outWidth;
                    height = (int)(source.getWidth()*aspectRatioh);
                }
            } else {
                // When both output sides are equal, the shorter source side is used for both.
                width = height = Math.min(source.getWidth(), source.getHeight());
            }

            // scale radius
            float radius = this.radius*(height/(float)outHeight);

            // using final width and height to crate rounded bitmap
            result = bitmapPool.get(width, height, Bitmap.Config.ARGB_8888);
            if (null == result) {
                result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            }
            // The radius has been scaled by crop height over output height, so it stays
            // proportional when the crop differs in size from the output. For example, radius 10
            // with height 200 against 100 becomes 20.
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            BitmapShader shader = new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
            //Draw bitmap from center instead of Top-left corner;
            int dx = (source.getWidth()- width)/2;
            // dx and dy are half the trimmed width and height. Shifting the shader by their
            // negatives draws the centre of the source rather than its top-left. Example: 600 wide
            // cropped to 450 gives dx 75.
            int dy = (source.getHeight()- height)/2;
            if (dx != 0 || dy != 0) {
                Matrix translateMatrix = new Matrix();
                translateMatrix.setTranslate(-dx, -dy);
                shader.setLocalMatrix(translateMatrix);
            }
            paint.setShader(shader);
            paint.setAntiAlias(true);

            RectF rect = new RectF(0, 0, canvas.getWidth(), canvas.getHeight());//这是绘制的区域
            canvas.drawRoundRect(rect, radius, radius, paint);
            // 被标记的角用直角矩形覆盖
            if(roundLeftTop){
                canvas.drawRect(0,0,radius,radius,paint);
            }
            if(roundRightTop){
                canvas.drawRect(canvas.getWidth() - radius,0,canvas.getWidth(),radius,paint);
            }
            if(roundLeftBottom){
                canvas.drawRect(0,canvas.getHeight() - radius,radius,canvas.getHeight(),paint);
            }
            if(roundRightBottom){
                canvas.drawRect(canvas.getWidth() - radius,canvas.getHeight() - radius,canvas.getWidth(),canvas.getHeight(),paint);
            }

            // BitmapResource.obtain wraps the result together with the pool, so the bitmap can
            // return to the pool when Glide releases it.
            return BitmapResource.obtain(result, bitmapPool);
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
            // The radius and all four flags are in the key, so calling setCorners changes which
            // cached results match.
            messageDigest.update(("app.util.GlideUtils.PartialRoundedTransformation" + radius + roundLeftTop + roundRightTop
                    + roundLeftBottom + roundRightBottom).getBytes(Key.CHARSET));
        }

        /**
         * A true argument makes that corner square, per the drawRect calls in transform.
         */
        public void setCorners(boolean leftTop,boolean rightTop,boolean leftBottom,boolean rightBottom){
            roundLeftTop = leftTop;
            roundRightTop = rightTop;
            roundLeftBottom = leftBottom;
            roundRightBottom = rightBottom;
        }
    }

}
