/*
 * Draws a soft keyboard from a fixed XML layout resource and turns its key presses into calls on a
 * KeyEventListener. The view registers itself as its own action listener, so onKey receives every
 * key. The delete code maps to onDelete, the cancel code to onEnter, and any other code to onInput
 * as one character. onDraw lets the base class paint all keys first, then paints over the delete
 * and cancel keys with drawables read from XML attributes in initAttributes, using drawKeyIcon to
 * place each icon.
 */
package cn.talvilia.view.customKeyboard;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

import java.util.List;

import cn.talvilia.luckypower.R;

import app.util.DensityUtils;

/**
 * 自定义键盘View
 */
public class CustomKeyboardView extends KeyboardView implements KeyboardView.OnKeyboardActionListener {

    public Drawable deleteIcon;
    public Drawable enterIcon;
    public Drawable enterBackground;
    public int iconColor;
    /**
     * Background painted under the delete key in onDraw; its drawable state follows the key's
     * pressed state.
     */
    public Drawable pressedBackground;
    /**
     * Receives the translated key presses; while it is null, onKey drops every key.
     */
    public KeyEventListener listener;


    public Paint textPaint;

    public CustomKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    public CustomKeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    /**
     * Scales the icon down to fit inside the key, keeping its aspect ratio, then centres, tints
     * and draws it. Example: a 120x60 icon on an 80x100 key shrinks to 80x40 and sits 30 pixels
     * below the key top, plus top padding; a 40x200 icon on the same key becomes 20x100.
     */
    public final void drawKeyIcon(Keyboard.Key key, Drawable icon, Canvas canvas) {
        if (icon == null) {
            return;
        }
        int w = icon.getIntrinsicWidth();
        int h = icon.getIntrinsicHeight();
        int keyW = key.width;
        int keyH = key.height;
        int drawW = w;
        int drawH = h;
        // The height check below recomputes both sizes from the intrinsic ones, so a second shrink
        // still keeps the original ratio.
        if (w > keyW) { //宽度超过按钮宽度
            drawW = keyW;
            drawH = h * keyW / w;
        }
        if (drawH > keyH) {//高度超过按钮高度
            drawH = keyH;
            drawW = w * keyH / h;
        }
        // Key coordinates exclude the view padding, so it is added to line the icon up with the
        // key as the base class paints it.
        int left = key.x + (keyW - drawW) / 2 + getPaddingLeft();
        int top = key.y + (keyH - drawH) / 2 + getPaddingTop();

        Rect bounds = new Rect(left, top, left + drawW, top + drawH);

        // Drawables without an intrinsic size report -1, which gives a rect with no area, and
        // nothing is drawn.
        if (bounds.isEmpty()) {
            return;
        }

        icon.setBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);//设置图标的边界
        // SRC_IN keeps the icon's alpha shape but replaces all of its colours with iconColor.
        icon.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN);
        icon.draw(canvas);
    }

    public final void fillKeyColor(Keyboard.Key key, Canvas canvas, int color) {
        ColorDrawable background = new ColorDrawable(color);
        // Offset by the padding, matching drawKeyIcon.
        background.setBounds(key.x + getPaddingLeft(), key.y + getPaddingTop(), key.x + getPaddingLeft() + key.width, key.y + getPaddingTop() + key.height);
        background.draw(canvas);
    }

    /**
     * Reads the styling attributes, then installs the keyboard layout and registers this view as
     * its own action listener; both constructors run it after the base class is set up.
     */
    public final void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // The array is recycled and must not be read afterwards.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.CustomKeyboardView, defStyleAttr, 0);
        deleteIcon = attributes.getDrawable(R.styleable.CustomKeyboardView_keyDeleteIcon);
        enterIcon = attributes.getDrawable(R.styleable.CustomKeyboardView_keyEnterIcon);
        enterBackground = attributes.getDrawable(R.styleable.CustomKeyboardView_keyEnterBackground);
        // Falls back to a dark grey when the attribute is absent.
        iconColor = attributes.getColor(R.styleable.CustomKeyboardView_keyIconColor, Color.parseColor("#333333"));
        pressedBackground = attributes.getDrawable(R.styleable.CustomKeyboardView_keyPressedBackground);
        attributes.recycle();

        // The layout resource is fixed here, so every instance shows the same keys.
        Keyboard keyboard = new Keyboard(context, R.xml.provice); //此处更改键盘显示类型
        setKeyboard(keyboard);
        setEnabled(true);//是否激活键盘
        setPreviewEnabled(false);//不显示点击预览
        setOnKeyboardActionListener(this);
    }

    @Override
    public void onPress(int primaryCode) {

    }

    @Override
    public void onRelease(int primaryCode) {

    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        // With a null listener the key is dropped silently. Example: a key with code 65 reaches
        // onInput as the one-character string "A".
        switch (primaryCode) {
            case Keyboard.KEYCODE_DELETE:
                if (listener != null) {
                    listener.onDelete();
                }
                break;
            // The cancel code serves as the confirm key and pairs with the enter styling painted
            // in onDraw.
            case Keyboard.KEYCODE_CANCEL://确定
                if (listener != null) {
                    listener.onEnter();
                }
                break;
            default:
                if (listener != null) {
                    listener.onInput(Character.toString((char) primaryCode));
                }
                break;
        }
    }

    @Override
    public void onText(CharSequence text) {

    }

    @Override
    public void swipeLeft() {

    }

    @Override
    public void swipeRight() {

    }

    @Override
    public void swipeDown() {

    }

    @Override
    public void swipeUp() {

    }

    @Override
    public void onDraw(Canvas canvas) {
        // The base class paints every key first; the code below paints over the delete and cancel
        // keys, so their custom look sits on top.
        super.onDraw(canvas);

        List<Keyboard.Key> keys = getKeyboard().getKeys();
        for (Keyboard.Key key : keys) {
            if (key.codes[0] == Keyboard.KEYCODE_DELETE) {// 负责处理删除键
                // Copying the key's drawable state lets a state-list background show its pressed
                // look while the key is held.
                int[] drawableState = key.getCurrentDrawableState();
                pressedBackground.setState(drawableState);
                Rect bounds = pressedBackground.getBounds();
                // Bounds are reset only when the key size differs and stay at the origin, because
                // the canvas is moved to the key instead.
                if (key.width != bounds.right ||
                        key.height != bounds.bottom) {
                    pressedBackground.setBounds(0, 0, key.width, key.height);
                }
                canvas.save();
                canvas.translate(key.x + getPaddingLeft(), key.y + getPaddingTop());
                pressedBackground.draw(canvas);
                canvas.restore();
                drawKeyIcon(key, deleteIcon, canvas);
            }
            if (key.codes[0] == Keyboard.KEYCODE_CANCEL) { //负责处理确定键
                if (textPaint == null) {
                    textPaint = new Paint();
                    textPaint.setTextSize(DensityUtils.sp2px(getContext(), 16));
                    textPaint.setColor(getContext().getResources().getColor(R.color.white));
                }
                if (enterBackground != null) {
                    // The enter background is shifted 5dp down at both edges and is not offset by
                    // the top padding.
                    enterBackground.setBounds(key.x + getPaddingLeft(), key.y + DensityUtils.dp2px(getContext(), 5), key.x + getPaddingLeft() + key.width, key.y + key.height + DensityUtils.dp2px(getContext(), 5));
                    enterBackground.draw(canvas);
                }
                if (enterIcon != null) {
                    drawKeyIcon(key, enterIcon, canvas);
                }
            }
        }
    }

    @Override
    public boolean onLongPress(Keyboard.Key popupKey) {
        return super.onLongPress(popupKey);
    }

    public void setIOnKeyboardListener(KeyEventListener keyboardListener) {
        this.listener = keyboardListener;
    }

    /**
     * onInput gets one character per key press; onDelete and onEnter carry no payload.
     */
    public interface KeyEventListener {
        void onInput(String input);

        void onDelete();

        void onEnter();
    }
}
