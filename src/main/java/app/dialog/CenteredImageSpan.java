/*
 * Draws an image span with a custom vertical offset: on the line bottom, above the descent, or
 * centered on the text. The offset is chosen from mVerticalAlignment and applied with
 * canvas.translate.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * A variant of ImageSpan that centers the image vertically on the text line
 * unless bottom or baseline alignment is requested.
 */
public class CenteredImageSpan extends ImageSpan {
    /**
     * -1 matches neither ALIGN_BOTTOM nor ALIGN_BASELINE, so spans built with this default take
     * the centering branch in draw.
     */
    public static final int DEFAULT_VERTICAL_ALIGNMENT = -1;

    public CenteredImageSpan(Context context, final Bitmap b) {
        super(context, b, DEFAULT_VERTICAL_ALIGNMENT);
    }

    public CenteredImageSpan(Drawable d) {
        super(d, DEFAULT_VERTICAL_ALIGNMENT);
    }

    public CenteredImageSpan(Context context, final Bitmap b, final int verticalAlignment) {
        super(context, b, verticalAlignment);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text,
                     int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        canvas.save();
        // Start with the drawable's bottom on the line's bottom, which is the ALIGN_BOTTOM result.
        int transY = bottom - b.getBounds().bottom;
        if (mVerticalAlignment != ImageSpan.ALIGN_BOTTOM) {
            if (mVerticalAlignment == ALIGN_BASELINE) {
                transY -= paint.getFontMetricsInt().descent;
            } else {
                Paint.FontMetricsInt fmInt = paint.getFontMetricsInt();
                // Centers on the midpoint of ascent and descent around baseline y. With y=100,
                // ascent=-40, descent=10 and a drawable bottom of 30, the midpoint is 85 and
                // transY is 70. The image then spans 70 to 100.
                transY = (y + fmInt.descent + y + fmInt.ascent) / 2 - b.getBounds().bottom / 2;
            }
        }
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }
}
