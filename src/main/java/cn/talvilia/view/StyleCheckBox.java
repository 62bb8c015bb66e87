/*
 * Unstyled CompoundButton that acts as a checkbox, with 8 dp side padding, a 24 dp height and
 * CheckBox as its accessibility class name. The constructor installs a no-op click listener, which
 * still makes the view clickable, and CompoundButton's click handling toggles the checked state.
 * setClickListener swaps in a caller's listener and keeps a reference to it in clickListener.
 */
package cn.talvilia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import app.util.DensityUtils;

public class StyleCheckBox extends CompoundButton {

    public View.OnClickListener clickListener;

    public StyleCheckBox(Context context) {
        this(context, null);
    }

    public StyleCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StyleCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public StyleCheckBox(Context context, int defStyleRes) {
        this(context, null, 0, defStyleRes);
    }

    public StyleCheckBox(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Only the left and right padding are set; the top and bottom padding are zeroed, and the
        // 24 dp height sets the vertical size.
        setPadding(DensityUtils.dpToPx(context, 8),0,DensityUtils.dpToPx(context, 8),0);
        setHeight(DensityUtils.dpToPx(context, 24));
        clickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                //nothing
            }
        };
        // Registering even an empty listener marks the view clickable, so taps reach
        // CompoundButton and toggle the checked state.
        setOnClickListener(clickListener);
    }

    @Override
    public boolean isChecked() {
        return super.isChecked();
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        setOnClickListener(clickListener);
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        // Accessibility services announce this view as a standard checkbox instead of a generic
        // compound button.
        return CheckBox.class.getName();
    }
}
