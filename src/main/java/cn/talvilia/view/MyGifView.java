package cn.talvilia.view;

import android.content.Context;
import android.util.AttributeSet;

import pl.droidsonroids.gif.GifImageView;

/**
 * The animated loading indicator that screens place over content while it loads; it plays the GIF
 * given as its source in the layout.
 */
public class MyGifView extends GifImageView {

    public MyGifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
