package cn.talvilia.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import skin.support.content.res.SkinCompatResources;

import cn.talvilia.luckypower.R;

import skin.support.widget.SkinCompatHelper;
import skin.support.widget.SkinCompatSupportable;

/**
 * Progress view that reads its colours from resource ids and re-reads them whenever the skin is
 * applied.
 */
public class SkinCompatProgressView extends ProgressView implements SkinCompatSupportable {

    public int trackResId;

    public int progressResId;

    public int startColorResId;

    public int endColorResId;

    public int textColorResId;

    public int textSizeResId;

    public SkinCompatProgressView(Context context) {
        this(context, null);
    }

    public SkinCompatProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinCompatProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ProgressView, defStyleAttr, 0);
        // An id of 0 means the attribute was not set.
        trackResId = typedArray.getResourceId(R.styleable.ProgressView_linearStartColor, 0);
        progressResId = typedArray.getResourceId(R.styleable.ProgressView_linearEndColor, 0);
        startColorResId = typedArray.getResourceId(R.styleable.ProgressView_circleStartColor, 0);
        endColorResId = typedArray.getResourceId(R.styleable.ProgressView_circleEndColor, 0);
        textColorResId = typedArray.getResourceId(R.styleable.ProgressView_arcStartColor, 0);
        textSizeResId = typedArray.getResourceId(R.styleable.ProgressView_arcEndColor, 0);
        typedArray.recycle();

        refreshSkin();
    }

    @Override
    public void applySkin() {
        refreshSkin();
    }

    /**
     * Final because the constructor calls it, and an override would run before a subclass's own
     * fields are initialised.
     */
    public final void refreshSkin() {
        trackResId = SkinCompatHelper.checkResourceId(trackResId);
        progressResId = SkinCompatHelper.checkResourceId(progressResId);
        startColorResId = SkinCompatHelper.checkResourceId(startColorResId);
        endColorResId = SkinCompatHelper.checkResourceId(endColorResId);
        textColorResId = SkinCompatHelper.checkResourceId(textColorResId);
        textSizeResId = SkinCompatHelper.checkResourceId(textSizeResId);

        // Colours are applied only when every colour attribute is set.
        if (trackResId != 0 && progressResId != 0 && startColorResId != 0
                && endColorResId != 0 && textColorResId != 0 && textSizeResId != 0) {
            setChargingColors(
                    SkinCompatResources.getColor(getContext(), trackResId),
                    SkinCompatResources.getColor(getContext(), progressResId),
                    SkinCompatResources.getColor(getContext(), startColorResId),
                    SkinCompatResources.getColor(getContext(), endColorResId),
                    SkinCompatResources.getColor(getContext(), textColorResId),
                    SkinCompatResources.getColor(getContext(), textSizeResId)
            );
        }
    }
}
