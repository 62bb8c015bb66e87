/*
 * Shows an HTML string as text, loads each image through Picasso and makes every image clickable.
 * setRichText parses the HTML with imageGetter, which returns a DelegateDrawable for each image
 * and starts an async load into a Target that fills that delegate in; the Targets stay referenced
 * in a set. Each image span gets a ClickableSpan that gives the listener the list of all image
 * sources and its own index. When a bitmap arrives, the text is set again so layout picks up the
 * new image size.
 */
package cn.talvilia.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.View;

import com.squareup.picasso.Target;
import com.squareup.picasso.Picasso;

import cn.talvilia.luckypower.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * RichText
 */

public class RichText extends androidx.appcompat.widget.AppCompatTextView {

    /**
     * Shown while an image loads; defaults to a gray ColorDrawable of imageWidth × imageHeight.
     */
    public Drawable placeholder;

    public Drawable errorImage;

    /**
     * Bounds come from the image size at the time of the call, so setting it before the size
     * changes keeps the old size.
     */
    public void setErrorImage(Drawable errorImage) {
        this.errorImage = errorImage;
        errorImage.setBounds(0, 0, imageWidth, imageHeight);
    }

    /**
     * Keeps a reference to every pending Target for the current text; emptied by each setRichText.
     */
    public HashSet<Target> targets;
    public ImageClickListener imageClickListener;
    /**
     * Default size in pixels, kept when the layout gives no rtImageWidth or rtImageHeight.
     */
    public int imageWidth = 200;
    public int imageHeight = 200;


    public RichText(Context context) {
        this(context, null);
    }


    public RichText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public RichText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    public void setOnImageClickListener(ImageClickListener imageClickListener) {
        this.imageClickListener = imageClickListener;
    }

    public final void addTarget(Target target) {
        targets.add(target);
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        targets = new HashSet<>();
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.RichText);
        placeholder = typedArray.getDrawable(R.styleable.RichText_rtPlaceholder);
        errorImage = typedArray.getDrawable(R.styleable.RichText_rtErrorImage);
        imageWidth = typedArray.getDimensionPixelSize(R.styleable.RichText_rtImageWidth, imageWidth);
        imageHeight = typedArray.getDimensionPixelSize(R.styleable.RichText_rtImageHeight, imageHeight);
        if (placeholder == null) {
            placeholder = new ColorDrawable(Color.GRAY);
        }
        placeholder.setBounds(0, 0, imageWidth, imageHeight);
        if (errorImage == null) {
            errorImage = new ColorDrawable(Color.GRAY);
        }
        errorImage.setBounds(0, 0, imageWidth, imageHeight);
        typedArray.recycle();
    }


    /**
     * 设置文本
     *
     * @param richText 文本
     */
    public void setRichText(String richText) {
        // Targets from the previous text are dropped before new loads start.
        targets.clear();
        // imageGetter runs once per img tag during parsing, so the loads are already under way
        // when the spans are inspected below.
        Spanned spanned = Html.fromHtml(richText, imageGetter, null);
        SpannableStringBuilder stringBuilder;
        // A parse result that is already a SpannableStringBuilder is edited in place; anything
        // else is copied into a new one.
        if (spanned instanceof SpannableStringBuilder) {
            stringBuilder = (SpannableStringBuilder) spanned;
        } else {
            stringBuilder = new SpannableStringBuilder(spanned);
        }
        ImageSpan[] imageSpans = stringBuilder.getSpans(0, stringBuilder.length(), ImageSpan.class);

        final List<String> sources = new ArrayList<>();
        // All handlers share the one sources list, which is complete by the time any click can
        // happen. Each handler keeps its own loop index, so the third image reports index 2.
        for (int i = 0, j = imageSpans.length; i < j; i++) {
            final ImageSpan imageSpan = imageSpans[i];
            final String url = imageSpan.getSource();
            final int start = stringBuilder.getSpanStart(imageSpan);
            final int end = stringBuilder.getSpanEnd(imageSpan);
            final int index = i;
            sources.add(url);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (imageClickListener != null) {
                        imageClickListener.onImageClick(sources, index);
                    }
                }
            };
            // Any clickable span already over the image range, such as an enclosing link, is
            // removed so a tap on the image reaches only the image handler.
            ClickableSpan[] clickableSpans = stringBuilder.getSpans(start, end, ClickableSpan.class);
            if (clickableSpans != null && clickableSpans.length != 0) {
                for (ClickableSpan cs : clickableSpans) {
                    stringBuilder.removeSpan(cs);
                }
            }
            stringBuilder.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        super.setText(spanned);
        // LinkMovementMethod is what passes taps on to ClickableSpans.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public Html.ImageGetter imageGetter = new Html.ImageGetter() {
        @Override
        public Drawable getDrawable(String source) {
            // Returned at once and drawn empty until a Target callback sets its delegate.
            final DelegateDrawable delegateDrawable = new DelegateDrawable();
            Target target = new Target() {
                @Override
                public void onBitmapFailed(Drawable drawable) {
                    // The error and placeholder drawables come with bounds set to the configured
                    // image size, which the delegate copies.
                    delegateDrawable.setBounds(drawable.getBounds());
                    delegateDrawable.setDelegate(drawable);
                }

                @Override
                public void onPrepareLoad(Drawable drawable) {
                    delegateDrawable.setBounds(drawable.getBounds());
                    delegateDrawable.setDelegate(drawable);
                }

                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    Drawable drawable = new BitmapDrawable(getContext().getResources(), bitmap);
                    // The loaded image keeps its own pixel size, not imageWidth × imageHeight.
                    drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                    delegateDrawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                    delegateDrawable.setDelegate(drawable);
                    // Setting the same text again makes the view lay out once more with the
                    // delegate's new bounds.
                    setText(getText());
                }
            };
            addTarget(target);
            Picasso.with(getContext())
                    .load(source)
                    .placeholder(placeholder)
                    .error(errorImage)
                    .into(target);
            return delegateDrawable;
        }
    };

    /**
     * A fixed drawable handed to the ImageSpan whose content can be swapped later; it draws
     * nothing until a delegate is set.
     */
    public static final class DelegateDrawable extends BitmapDrawable {
        public Drawable delegate;

        public void setDelegate(Drawable drawable) {
            this.delegate = drawable;
        }

        @Override
        public void draw(Canvas canvas) {
            if (delegate != null) {
                delegate.draw(canvas);
            }
        }
    }

    public interface ImageClickListener {

        void onImageClick(List<String> imageUrlList, int position);

    }

}
