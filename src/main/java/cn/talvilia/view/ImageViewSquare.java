/*
 * Measures the image view square for grids by reusing the width spec as the height spec.
 */
package cn.talvilia.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView whose height always equals its width, for picture grids.
 */
public class ImageViewSquare extends AppCompatImageView {

    public ImageViewSquare(Context context) {
        super(context);
    }

    public ImageViewSquare(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageViewSquare(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With an exact width of 200 px the height spec is exactly 200 px too, giving a 200 by 200
        // view.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
