package app.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

/**
 * a() always reports true.
 */
public class GlideImageLoader implements ki.a_2 {
    @Override
    public void e(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // e and c build identical options and differ only in the call made on the result of
        // Glide.with.
        d8.h_2 options = new d8.h_2()
                .i()
                .y0(placeholder)
                .w0(resize, resize);
        Glide.with(context)
                .y()
                .c(uri)
                .a(options)
                .l1(imageView);
    }

    @Override
    public void b(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // Unlike e, no placeholder is set, and width and height are passed separately.
        d8.h_2 options = new d8.h_2()
                .i()
                .w0(resizeX, resizeY);
        Glide.with(context)
                .y()
                .c(uri)
                .a(options)
                .l1(imageView);
    }

    @Override
    public void c(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        d8.h_2 options = new d8.h_2()
                .i()
                .y0(placeholder)
                .w0(resize, resize);
        Glide.with(context)
                .v()
                .c(uri)
                .a(options)
                .l1(imageView);
    }

    @Override
    public void d(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // This is the only variant with Priority.HIGH. It sets no placeholder and makes no extra
        // call between Glide.with and c.
        d8.h_2 options = new d8.h_2()
                .i()
                .w0(resizeX, resizeY)
                .z0(Priority.HIGH);
        Glide.with(context)
                .c(uri)
                .a(options)
                .l1(imageView);
    }

    @Override
    public boolean a() {
        return true;
    }
}
