/*
 * TextView that resizes and shifts its compound drawables using sizes from XML. initAttrs reads a
 * width and height for each side, where 0 means use the drawable's intrinsic size, plus the
 * alignStart flag. On each size change, onSizeChanged records the view size, works out the bounds
 * for every non-null drawable through setDrawableBounds, and sets them back with
 * setCompoundDrawables, which keeps those bounds. onMeasure lets the height grow with the content
 * up to a very large limit, whatever height the parent offers.
 */
package cn.talvilia.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.Nullable;

import cn.talvilia.luckypower.R;

public class TextViewDrawable extends AppCompatTextView {
    public int leftWidth;
    public int leftHeight;
    public int topWidth;
    public int topHeight;
    public int rightWidth;
    public int rightHeight;
    public int bottomWidth;
    public int bottomHeight;

    public int viewWidth;
    public int viewHeight;

    /**
     * When true, drawables keep their default offset; when false, they are shifted as described in
     * setDrawableBounds.
     */
    public boolean alignStart = true;

    public boolean needsRedraw = false;

    public TextViewDrawable(Context context) {
        this(context, null);
    }

    public TextViewDrawable(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextViewDrawable(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs, defStyleAttr);
    }

    public final void initAttrs(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TextViewDrawable);

        leftWidth = array.getDimensionPixelSize(R.styleable.TextViewDrawable_drawableLeftWidth, 0);
        topWidth = array.getDimensionPixelSize(R.styleable.TextViewDrawable_drawableTopWidth, 0);
        rightWidth = array.getDimensionPixelSize(R.styleable.TextViewDrawable_drawableRightWidth, 0);
        bottomWidth = array.getDimensionPixelSize(R.styleable.TextViewDrawable_drawableBottomWidth, 0);
        leftHeight = array.getDimensionPixelSize(R.styleable.TextViewDrawable_drawableLeftHeight, 0);
        topHeight = array.getDimensionPixelSize(R.styleable.TextViewDrawable_drawableTopHeight, 0);
        rightHeight = array.getDimensionPixelSize(R.styleable.TextViewDrawable_drawableRightHeight, 0);
        bottomHeight = array.getDimensionPixelSize(R.styleable.TextViewDrawable_drawableBottomHeight, 0);
        alignStart = array.getBoolean(R.styleable.TextViewDrawable_isAlignStart, true);

        array.recycle();
    }

    // type: 0 左, 1 上, 2 右, 3 下（与 getCompoundDrawables 的顺序一致）
    public final void setDrawableBounds(Drawable drawable, int type, int sizeWidth, int sizeHeight) {
        if (sizeWidth == 0) {
            sizeWidth = drawable.getIntrinsicWidth();
        }

        if (sizeHeight == 0) {
            sizeHeight = drawable.getIntrinsicHeight();
        }

        int left = 0;
        int top = 0;
        int right = 0;
        int bottom = 0;

        switch (type) {
            case 0:
            case 2:
                left = 0;
                right = sizeWidth;

                if (alignStart) {
                    top = 0;
                } else {
                    // Moves a side drawable up by half of (line count − 1) line heights; 3 lines
                    // of 40 px give −120 / 2 + 20 = −40, lining it up with the first line.
                    top = -getLineCount() * getLineHeight() / 2 + getLineHeight() / 2;
                }

                bottom = top + sizeHeight;
                break;

            case 1:
            case 3:
                top = 0;
                bottom = sizeHeight;

                if (alignStart) {
                    left = 0;
                } else {
                    // Moves the top or bottom drawable left by half the view width less half its own width.
                    // Width 300 and size 40 give -150 + 20 = -130.
                    left = -viewWidth / 2 + sizeWidth / 2;
                }

                right = left + sizeWidth;
                break;
        }

        drawable.setBounds(left, top, right, bottom);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is replaced with a very large AT_MOST limit, so the height
        // grows with the text; shifting Integer.MAX_VALUE right by 2 keeps the size inside
        // MeasureSpec's size bits.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The view width is stored before the bounds are worked out, because setDrawableBounds
        // reads viewWidth for top and bottom drawables.
        viewWidth = w;
        viewHeight = h;
        // Array order is left, top, right, bottom, which matches the type codes passed to
        // setDrawableBounds.
        Drawable[] drawables = getCompoundDrawables();

        Drawable left = drawables[0];
        if (left != null) {
            setDrawableBounds(left, 0, leftWidth, leftHeight);
        }

        Drawable top = drawables[1];
        if (top != null) {
            setDrawableBounds(top, 1, topWidth, topHeight);
        }

        Drawable right = drawables[2];
        if (right != null) {
            setDrawableBounds(right, 2, rightWidth, rightHeight);
        }

        Drawable bottom = drawables[3];
        if (bottom != null) {
            setDrawableBounds(bottom, 3, bottomWidth, bottomHeight);
        }

        // setCompoundDrawables uses the bounds just set, while the WithIntrinsicBounds variant
        // would overwrite them; drawables assigned later keep their bounds until the next size
        // change.
        setCompoundDrawables(left, top, right, bottom);
    }
}
