/*
 * Android-skin-support wrapper around ProgressView that loads its six gradient colours from
 * resource IDs, so the colours follow the active skin. The constructor stores the resource IDs of
 * the linear, circle and arc start and end colours, using 0 when an attribute is absent, then
 * applies them at once. refreshSkin runs again each time applySkin is called. It rechecks every ID
 * with SkinCompatHelper, resolves the colours through SkinCompatResources and passes all six to
 * setChargingColors.
 */
package cn.talvilia.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import skin.support.content.res.SkinCompatResources;

import cn.talvilia.luckypower.R;

import skin.support.widget.SkinCompatHelper;
import skin.support.widget.SkinCompatSupportable;

public class SkinCompatProgressView extends ProgressView implements SkinCompatSupportable {

    /**
     * Each ResId field keeps the resource ID rather than the colour, so the colour can be looked
     * up again under a new skin; 0 means unset.
     */
    public int linearStartColorResId;

    public int linearEndColorResId;

    public int circleStartColorResId;

    public int circleEndColorResId;

    public int arcStartColorResId;

    public int arcEndColorResId;

    public SkinCompatProgressView(Context context) {
        this(context, null);
    }

    public SkinCompatProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinCompatProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Reads ProgressView's own styleable with the same defStyleAttr passed to super, so the
        // colour IDs come from the same attributes the base view gets.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ProgressView, defStyleAttr, 0);
        linearStartColorResId = typedArray.getResourceId(R.styleable.ProgressView_linearStartColor, 0);
        linearEndColorResId = typedArray.getResourceId(R.styleable.ProgressView_linearEndColor, 0);
        circleStartColorResId = typedArray.getResourceId(R.styleable.ProgressView_circleStartColor, 0);
        circleEndColorResId = typedArray.getResourceId(R.styleable.ProgressView_circleEndColor, 0);
        arcStartColorResId = typedArray.getResourceId(R.styleable.ProgressView_arcStartColor, 0);
        arcEndColorResId = typedArray.getResourceId(R.styleable.ProgressView_arcEndColor, 0);
        typedArray.recycle();

        // Calling this in the constructor applies the skin colours before the first draw.
        refreshSkin();
    }

    @Override
    public void applySkin() {
        // Hook from SkinCompatSupportable that reloads the colours when the skin changes.
        refreshSkin();
    }

    public final void refreshSkin() {
        // Each ID is replaced by what checkResourceId returns, so the all-nonzero test below
        // checks the checked values.
        linearStartColorResId = SkinCompatHelper.checkResourceId(linearStartColorResId);
        linearEndColorResId = SkinCompatHelper.checkResourceId(linearEndColorResId);
        circleStartColorResId = SkinCompatHelper.checkResourceId(circleStartColorResId);
        circleEndColorResId = SkinCompatHelper.checkResourceId(circleEndColorResId);
        arcStartColorResId = SkinCompatHelper.checkResourceId(arcStartColorResId);
        arcEndColorResId = SkinCompatHelper.checkResourceId(arcEndColorResId);

        // Colours are applied only when every colour attribute is set.
        if (linearStartColorResId != 0 && linearEndColorResId != 0 && circleStartColorResId != 0
                && circleEndColorResId != 0 && arcStartColorResId != 0 && arcEndColorResId != 0) {
            setChargingColors(
                    SkinCompatResources.getColor(getContext(), linearStartColorResId),
                    SkinCompatResources.getColor(getContext(), linearEndColorResId),
                    SkinCompatResources.getColor(getContext(), circleStartColorResId),
                    SkinCompatResources.getColor(getContext(), circleEndColorResId),
                    SkinCompatResources.getColor(getContext(), arcStartColorResId),
                    SkinCompatResources.getColor(getContext(), arcEndColorResId)
            );
        }
    }
}
