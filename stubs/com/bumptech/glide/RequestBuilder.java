// Stand-in for Glide 4's RequestBuilder. It loads on the calling thread, with no cache and no network:
// local models (resource ids, files and paths, file/content/android.resource Uris, bitmaps, drawables,
// byte arrays) are decoded, transformed and shown; a remote URL (http/https) is not fetched and fails,
// so the view keeps the placeholder, as Glide shows it for a failed load without an error drawable.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

public class RequestBuilder<TranscodeType> extends BaseRequestOptions<RequestBuilder<TranscodeType>> {

    private final Context context;
    private final Class<TranscodeType> transcodeClass;
    private Object model;
    private RequestListener<TranscodeType> requestListener;

    RequestBuilder(Context context, Class<TranscodeType> transcodeClass) {
        this.context = context;
        this.transcodeClass = transcodeClass;
    }

    public RequestBuilder<TranscodeType> load(Object model) {
        this.model = model;
        return this;
    }

    /** Glide 3's fade-in of the loaded image; the stand-in shows images at once, so this only chains. */
    public RequestBuilder<TranscodeType> crossFade() {
        return this;
    }

    /** Replaces any listener set before. */
    public RequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> requestListener) {
        this.requestListener = requestListener;
        return this;
    }

    /**
     * Shows the placeholder, then the loaded image. The size handed to the transformation is the
     * override size, else the view's laid-out size, else the image's own size.
     */
    public void into(ImageView view) {
        Drawable placeholder = placeholderDrawable();
        view.setImageDrawable(placeholder);
        TranscodeType resource;
        try {
            resource = load(view.getWidth(), view.getHeight());
        } catch (GlideException e) {
            if (requestListener == null || !requestListener.onLoadFailed(e, model, null, true)) {
                view.setImageDrawable(placeholder);
            }
            return;
        }
        if (requestListener != null && requestListener.onResourceReady(resource, model, null, DataSource.LOCAL, true)) {
            return;
        }
        if (resource instanceof Bitmap) {
            view.setImageBitmap((Bitmap) resource);
        } else if (resource instanceof Drawable) {
            view.setImageDrawable((Drawable) resource);
        }
    }

    /** Loads at the original size and tells the listener; the returned future holds the outcome. */
    public Future<TranscodeType> submit() {
        CompletableFuture<TranscodeType> future = new CompletableFuture<>();
        try {
            TranscodeType resource = load(0, 0);
            if (requestListener != null) {
                requestListener.onResourceReady(resource, model, null, DataSource.LOCAL, true);
            }
            future.complete(resource);
        } catch (GlideException e) {
            if (requestListener != null) {
                requestListener.onLoadFailed(e, model, null, true);
            }
            future.completeExceptionally(e);
        }
        return future;
    }

    private Drawable placeholderDrawable() {
        if (getPlaceholderDrawable() != null) {
            return getPlaceholderDrawable();
        }
        return getPlaceholderId() != 0 ? context.getDrawable(getPlaceholderId()) : null;
    }

    private TranscodeType load(int viewWidth, int viewHeight) throws GlideException {
        if (model == null) {
            throw new GlideException("Received null model");
        }
        if (transcodeClass == File.class) {
            return transcodeClass.cast(localFile(model));
        }
        int width = getOverrideWidth() > 0 || getOverrideWidth() == Target.SIZE_ORIGINAL ? getOverrideWidth() : viewWidth;
        int height = getOverrideHeight() > 0 || getOverrideHeight() == Target.SIZE_ORIGINAL ? getOverrideHeight() : viewHeight;
        Object decoded = decode(model, width, height);
        Transformation<Bitmap> transformation = getTransformation();
        if (transformation != null || transcodeClass == Bitmap.class) {
            Bitmap bitmap = toBitmap(decoded);
            if (transformation != null) {
                int outWidth = width > 0 ? width : bitmap.getWidth();
                int outHeight = height > 0 ? height : bitmap.getHeight();
                Resource<Bitmap> transformed = transformation.transform(context,
                        BitmapResource.obtain(bitmap, Glide.get(context).getBitmapPool()), outWidth, outHeight);
                bitmap = transformed.get();
            }
            decoded = bitmap;
        }
        if (transcodeClass == Bitmap.class) {
            return transcodeClass.cast(decoded);
        }
        return transcodeClass.cast(decoded instanceof Bitmap
                ? new BitmapDrawable(context.getResources(), (Bitmap) decoded) : decoded);
    }

    /** Returns a Bitmap or a Drawable. */
    private Object decode(Object model, int width, int height) throws GlideException {
        if (model instanceof Bitmap || model instanceof Drawable) {
            return model;
        }
        if (model instanceof Integer) {
            try {
                Drawable drawable = context.getDrawable((Integer) model);
                return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : drawable;
            } catch (RuntimeException e) {
                throw new GlideException("No resource " + model, e);
            }
        }
        if (model instanceof byte[]) {
            byte[] data = (byte[]) model;
            return checked(BitmapFactory.decodeByteArray(data, 0, data.length), model);
        }
        Uri uri = toUri(model);
        if ("file".equals(uri.getScheme())) {
            String path = uri.getPath();
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            options.inSampleSize = sampleSize(options, width, height);
            options.inJustDecodeBounds = false;
            return checked(BitmapFactory.decodeFile(path, options), model);
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return checked(BitmapFactory.decodeStream(in), model);
        } catch (IOException | RuntimeException e) {
            throw new GlideException("Failed to load " + model, e);
        }
    }

    private File localFile(Object model) throws GlideException {
        Uri uri = toUri(model);
        File file = "file".equals(uri.getScheme()) ? new File(uri.getPath()) : null;
        if (file == null || !file.isFile()) {
            throw new GlideException("No local file for " + model);
        }
        return file;
    }

    /** Files and paths become file Uris; a remote address is refused, as nothing is fetched. */
    private static Uri toUri(Object model) throws GlideException {
        Uri uri;
        if (model instanceof File) {
            uri = Uri.fromFile((File) model);
        } else if (model instanceof Uri) {
            uri = (Uri) model;
        } else if (model instanceof String) {
            String s = (String) model;
            uri = s.startsWith("/") ? Uri.fromFile(new File(s)) : Uri.parse(s);
            if (uri.getScheme() == null) {
                uri = Uri.fromFile(new File(s));
            }
        } else {
            throw new GlideException("No loader for model " + model.getClass().getName());
        }
        if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
            throw new GlideException("Remote image not fetched: " + model);
        }
        return uri;
    }

    private static Bitmap checked(Bitmap bitmap, Object model) throws GlideException {
        if (bitmap == null) {
            throw new GlideException("Failed to decode " + model);
        }
        return bitmap;
    }

    /** The largest power of two that keeps the decoded image at least as large as the target. */
    private static int sampleSize(BitmapFactory.Options bounds, int width, int height) {
        int sample = 1;
        if (width > 0 && height > 0) {
            while (bounds.outWidth / (sample * 2) >= width && bounds.outHeight / (sample * 2) >= height) {
                sample *= 2;
            }
        }
        return sample;
    }

    private static Bitmap toBitmap(Object decoded) {
        if (decoded instanceof Bitmap) {
            return (Bitmap) decoded;
        }
        Drawable drawable = (Drawable) decoded;
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int w = Math.max(drawable.getIntrinsicWidth(), 1);
        int h = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }
}
