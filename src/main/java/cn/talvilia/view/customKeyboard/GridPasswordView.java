/*
 * Shows a fixed number of password cells in a row and keeps their characters in passwordChars, one
 * string or null per cell, with cursorIndex marking the cell to fill next. The first cell is the
 * inflated edit text that actually receives typing. textWatcher spreads anything typed or pasted
 * there across the other cells and puts the edit text back to holding only the first character.
 * Deletion goes through delKeyListener, which clears backwards from the cursor. After a change,
 * checkComplete reports the joined password to a PasswordListener and hides the soft keyboard once
 * every cell is filled, while refreshCellStyles repaints backgrounds from cursorIndex.
 * readAttributes must run before setupLayout, since it sets passwordLength and sizes both arrays.
 */
package cn.talvilia.view.customKeyboard;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.talvilia.luckypower.R;

import password.PasswordType;

import app.util.DensityUtils;

public class GridPasswordView extends LinearLayout implements PasswordView {

    public static final int DEFAULT_PASSWORD_LENGTH = 6;
    public static final int DEFAULT_TEXT_SIZE = 16;

    /**
     * 密码掩饰符
     */
    public static final String MASK_CHAR = "●";
    public static final int COLOR_GRAY = 0xFFE2E2E2;
    public static final int COLOR_ORANGE = 0xFFFF793F;
    public static final int COLOR_WHITE = 0XFFFFFFFF;
    /**
     * Text colour forced onto the first cell by refreshCellStyles; it comes from an app colour
     * resource, not an attribute.
     */
    public int mainColor; // 第一格的文字颜色
    /**
     * Passed to TextView.setTextSize, which reads the number as sp; stays 16 unless the XML gives
     * a size.
     */
    public int textSize = DEFAULT_TEXT_SIZE; // 自定义的属性,尺寸
    /**
     * 1, 2 and 3 pick text password variants in setCustomAttr; any other value, including the
     * default 0, gives a numeric password.
     */
    public int inputTypeMode; // 自定义的属性,设定输入类型
    public int cellMargin; // 自定义的属性,每个框的间距
    public int lineWidth;
    public int borderColor;
    public int passwordLength;
    public String customText;
    public ColorStateList textColor;
    public Drawable normalBackground; //默认背景
    public Drawable focusBackground;  //选中背景
    public Drawable borderBackground;  //边框背景
    public Drawable cellBackground; // 每个格子的框
    public Drawable selectedBackground; // 每个格子选中的框
    /**
     * One entry per cell, a one-character string or null for an empty cell; an empty cell can sit
     * between filled ones.
     */
    public String[] passwordChars;
    /**
     * Index 0 is inputView itself; the rest are plain TextViews added in initViews.
     */
    public TextView[] cellViews;
    public PasswordListener passwordListener;
    public ImeDelBugFixedEditText inputView;
    public float touchX;
    /**
     * Cell the next character goes into and the one drawn as selected; it equals passwordLength
     * when every cell is full.
     */
    public int cursorIndex = 0;
    public int lastCursor = -1;

    public boolean underlineMode; // 下划线模式
    public Drawable underlineSelected;   // 下划线状态
    public Drawable underlineUnselected; // 下划线状态

    /**
     * Clicking the row refocuses the input and may show the soft keyboard, without moving the
     * cursor.
     */
    public OnClickListener cellClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            updateCursor(cursorIndex);
        }
    };

    public ImeDelBugFixedEditText.OnDelKeyEventListener delKeyListener = new ImeDelBugFixedEditText.OnDelKeyEventListener() {
        @Override
        public void onDelKeyPressed() {
            // 移动光标状态
            int cursor = passwordChars.length;
            // A cursorIndex that is negative or past the last cell starts the scan at the last
            // cell. Otherwise the scan starts at the cursor cell itself, so a tapped cell that
            // holds a character is the one cleared.
            if (cursorIndex < 0) {
                if (getPassWord().length() <= 0) {
                    cursor = cursor - 1;
                } else {
                    cursor = passwordChars.length - 1;
                }
            } else {
                if (cursorIndex < 0 || cursorIndex >= passwordLength) {
                    cursor = cursor - 1;
                } else {
                    cursor = cursorIndex;
                }
            }

            // 按停掉的位置删除字符
            for (; cursor >= 0; cursor--) {
                // Walks back to the nearest filled cell, clears it and makes it the cursor.
                // Example: six cells, three filled, cursorIndex 3: cell 3 is already empty, cell 2
                // is cleared and cursorIndex becomes 2.
                if (passwordChars[cursor] != null) {
                    passwordChars[cursor] = null;
                    cellViews[cursor].setText(null);
                    cursorIndex = cursor;
                    updateCursor(cursorIndex);
                    checkComplete();
                    break;
                } else {
                    cellViews[cursor].setText(null);
                }
            }
            // The scan found no filled cell, so the cursor returns to the first cell.
            if (cursor == -1) {
                if (inputView.isFocused()) {
                    cursorIndex = 0;
                } else {
                    cursorIndex = 0;
                }
            }

            refreshCellStyles();
        }
    };

    public TextWatcher textWatcher = new TextWatcher() {

        // Because inputView is cell 0 and is reset to one character after each change, a new
        // keystroke normally arrives as a single character appended at index 1.
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            if (s == null) {
                return;
            }

            String chars = s.toString();
            if (TextUtils.isEmpty(chars)) {
                // 没有字符时候 所有cell背景色为null
                if (!inputView.isFocused()) {
                    if (cellViews != null) {
                        for (int i = 0; i < cellViews.length; i++) {
                            if (cellViews[i] != null) {
                                cellViews[i].setBackground(null);
                            }
                        }
                    }
                }
            }

            // With one character, the text can only be the first cell's content, so it is stored
            // in cell 0 and the cursor moves to the second cell; cell 0 already shows it because
            // it is inputView.
            if (chars.length() == 1) {// 只有一个字符
                cursorIndex = 0;// 重新定位
                passwordChars[cursorIndex] = chars;// 记录字符
                cursorIndex++;// 定位下一个
                checkComplete();
            } else if (chars.length() > 1) {
                // The watcher is detached so the setText below does not re-enter this method.
                // Example: inputView holds "1", cursorIndex is 1 and the user types 2; s is "12",
                // start 1, count 1, so cell 1 gets "2", cursorIndex becomes 2 and inputView is put
                // back to "1".
                inputView.removeTextChangedListener(this);
                for (int i = start; i < start + count; i++) {
                    // Characters beyond the last cell are dropped.
                    if (cursorIndex >= (passwordChars.length)) {
                        break;
                    }
                    passwordChars[cursorIndex] = chars.substring(i, i + 1);
                    cellViews[cursorIndex].setText(passwordChars[cursorIndex]);
                    cursorIndex += 1;
                    checkComplete();
                }
                inputView.setText(passwordChars[0]);
                if (inputView.getText().length() >= 1) {
                    // Places the caret after the single character so the next keystroke lands at
                    // index 1.
                    inputView.setSelection(1);
                }
                inputView.addTextChangedListener(this);
            }
            updateCursor(cursorIndex);
            refreshCellStyles();
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void afterTextChanged(Editable s) {

        }
    };

    // 监听删除事件
    @Deprecated
    public OnKeyListener keyListener = new OnKeyListener() {
        // Only key-down events of the delete key are forwarded and consumed, so each press deletes
        // once; other keys pass through.
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                    delKeyListener.onDelKeyPressed();
                    return true;
                }
            }
            return false;
        }
    };

    public final Drawable getNormalBackground() {
        return normalBackground;
    }

    public final Drawable getFocusBackground() {
        return focusBackground;
    }

    // 检查密码的显示或隐藏
    private boolean getPassWordVisibility() {
        // Visible means the first cell shows raw text, with no transformation such as password
        // masking.
        return cellViews[0].getTransformationMethod() == null;
    }

    // 给EditText设置自定义属性
    private void setCustomAttr(TextView view) {
        if (textColor != null) {
            view.setTextColor(textColor);
        }

        view.setTextSize(textSize);

        // 设置密码类型
        int type = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
        switch (inputTypeMode) {
            case 1:
                type = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
                break;
            case 2:
                type = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
                break;
            case 3:
                type = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD;
                break;
        }
        view.setInputType(type);
    }

    /**
     * 错误信息
     **/
    private void setError(String errorTxt) {
        inputView.setError(errorTxt);
    }

    /**
     * These four background setters do nothing, so the row's background cannot be replaced through
     * them; cell looks come from refreshCellStyles.
     */
    @Override
    public void setBackground(Drawable background) {
    }

    @Override
    public void setBackgroundColor(int color) {
    }

    @Override
    public void setBackgroundDrawable(Drawable d) {
    }

    @Override
    public void setBackgroundResource(int resid) {
    }

    @Override
    public void setPasswordVisibility(boolean visible) {
    }

    /**
     * 设置密码
     */
    @Override
    public void setPassword(String password) {
        // An empty or null argument leaves the current cells untouched instead of clearing them.
        if (TextUtils.isEmpty(password))
            return;
        char[] chars = password.toCharArray();

        // Detached so that writing into cell 0, which is inputView, does not trigger textWatcher.
        inputView.removeTextChangedListener(textWatcher);
        // 设置密码

        cursorIndex = 0;
        // Overwrites from the first cell, drops extra characters and clears the cells after the
        // last one. Example: six cells and "12" fill cells 0 and 1, clear 2 to 5 and leave
        // cursorIndex at 2. checkComplete is not called, so onChanged does not fire.
        for (int i = 0; i < chars.length; i++) {
            if (cursorIndex < passwordChars.length) {
                passwordChars[cursorIndex] = chars[i] + "";
                cellViews[cursorIndex].setText(passwordChars[cursorIndex]);
                cursorIndex++;
            }
        }
        for (int i = cursorIndex; i < passwordChars.length; i++) {
            passwordChars[i] = null;
            cellViews[i].setText(null);
        }
        inputView.addTextChangedListener(textWatcher);
        updateCursor(cursorIndex);
        refreshCellStyles();
    }

    /**
     * 清除密码
     */
    @Override
    public void clearPassword() {
        refreshPassword();
    }

    /**
     * 删除一位
     **/
    @Override
    public void deleteLastChar() {
        delKeyListener.onDelKeyPressed();
    }

    /**
     * 恢复到初始状态
     **/
    @Override
    public void refreshPassword() {
        // Clears every cell and sends the cursor to the first one, without calling checkComplete
        // or updateCursor.
        for (int i = 0; i < passwordChars.length; i++) {
            passwordChars[i] = null;
            cellViews[i].setText(null);
        }

        cursorIndex = 0;
        refreshCellStyles();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Repaints the cell backgrounds before every touch event the row receives.
        refreshCellStyles();
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 获取密码
     */
    @Override
    public String getPassWord() {
        // Empty cells become spaces, and only the leading and trailing ones are trimmed. Example:
        // "1", null, "3" and three nulls give "1 3". A gap in the middle survives as a space,
        // which checkComplete uses to spot incomplete input.
        StringBuilder passwordBuilder = new StringBuilder();
        for (int i = 0; i < passwordChars.length; i++) {
            if (passwordChars[i] != null) {
                passwordBuilder.append(passwordChars[i]);
            } else {
                passwordBuilder.append(" ");
            }
        }
        return passwordBuilder.toString().trim();
    }

    public void requestInputFocus() { // 获取inputView焦点
        inputView.setFocusable(true);
        inputView.setFocusableInTouchMode(true);
        inputView.requestFocus();
    }

    public final void setupLayout(Context context) {
        setShowDividers(SHOW_DIVIDER_NONE);
        setOrientation(HORIZONTAL);

        initViews(context);
    }

    /**
     * Inflates the layout holding inputView straight into this row as cell 0, then adds
     * passwordLength minus one equally weighted TextViews after it. The length filter caps
     * inputView at passwordLength characters, which bounds what textWatcher has to spread.
     */
    public final void initViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.password_ime_delbug_fixed_edit_text, this);

        ImeDelBugFixedEditText editText = inputView = (ImeDelBugFixedEditText) findViewById(R.id.inputView);
        editText.setMaxEms(passwordLength);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(passwordLength)});

        editText.setDelKeyEventListener(delKeyListener);
        setCustomAttr(editText);
        editText.addTextChangedListener(textWatcher);
        cellViews[0] = editText;

        LinearLayout.LayoutParams params;
        for (int i = 1; i < passwordLength; i++) {
            TextView textView = (TextView) inflater.inflate(R.layout.password_textview, null);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            setCustomAttr(textView);
            if (i == 1) {
                textView.setBackgroundResource(R.drawable.grid_password_first_bg);
            }

            //非下划线模式下，最后一个密码设置提示文字
            if (!underlineMode && i == passwordLength - 1) {
                // Outside underline mode the last cell shows a hint while it is empty.
                textView.setHint("新");
            }

            // Zero width with weight 1 gives each added cell an equal share of the remaining
            // width.
            params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);

            if (cellMargin > 0) {
                params.leftMargin = cellMargin;
                params.rightMargin = cellMargin;
            }

            addView(textView, params);
            cellViews[i] = textView;
        }

        setOnClickListener(cellClickListener);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Reads back the Bundle written by onSaveInstanceState, rebuilds the cells from the saved
        // array and hands the unwrapped base state to the superclass; any other state object goes
        // to the superclass unchanged.
        if (state instanceof Bundle) {
            Bundle data = (Bundle) state;
            this.passwordChars = data.getStringArray("passwordArr");
            state = data.getParcelable("instanceState");
            inputView.removeTextChangedListener(textWatcher);
            setPassword(getPassWord());
            inputView.addTextChangedListener(textWatcher);
        }
        super.onRestoreInstanceState(state);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // Wraps the base state and the cell array in one Bundle under the two keys that
        // onRestoreInstanceState reads.
        Bundle data = new Bundle();
        data.putParcelable("instanceState", super.onSaveInstanceState());
        data.putStringArray("passwordArr", passwordChars);
        return data;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                touchX = event.getX();
                break;
            // Releasing focuses the input and then falls through, sharing the cursor placement
            // with a cancelled gesture.
            case MotionEvent.ACTION_UP:
                inputView.requestFocus();
                // fall through
            case MotionEvent.ACTION_CANCEL:
                // 判断是否已经输入了字符
                boolean hasPwd = false;
                for (int i = 0; i < passwordChars.length; i++) {
                    if (!TextUtils.isEmpty(passwordChars[i])) {
                        hasPwd = true;
                        break;
                    }
                }

                // Before anything is typed, the cursor stays on the first cell wherever the touch
                // lands.
                if (cursorIndex == 0 && !hasPwd) {
                    updateCursor(cursorIndex);
                } else {
                    // Otherwise the touched cell becomes the cursor. Example: a measured width of
                    // 600 over six cells gives 100 per cell, so a touch at x 250 selects cell 2.
                    // Integer division means a width of 605 still uses 100.
                    int cellWidth = getMeasuredWidth() / passwordChars.length;
                    cursorIndex = (int) Math.floor(touchX / cellWidth);
                    updateCursor(cursorIndex);
                }
                refreshCellStyles();
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Lets the listener veto the move: if interceptCursor returns true, the soft keyboard is
     * hidden. Otherwise inputView takes focus and the keyboard is requested unless the cursor is
     * past the last cell. cursorIndex itself is not changed here.
     */
    public final void updateCursor(int cursor) { // 定位光标
        boolean isIntercept = false;
        if (passwordListener != null) {
            isIntercept = passwordListener.interceptCursor(cursor);
        }

        inputView.getInputType();
        if (isIntercept) {

            ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(inputView.getWindowToken(),
                    InputMethodManager.HIDE_IMPLICIT_ONLY);
        } else {
            // 输入框获取焦点
            requestInputFocus();
            if (cursor != passwordLength) {
                // 呼出软键盘
                ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(inputView, InputMethodManager.SHOW_IMPLICIT);
            }
        }
        lastCursor = cursor;
    }

    /**
     * Gives the cursor cell the selected drawable, the underline or focus variant, and every other
     * cell underlineUnselected, which outside underline mode is the normal background. Cell 0 is
     * then always overwritten with mainColor text and its fixed first-cell background, so it never
     * shows the selected look.
     */
    public void refreshCellStyles() {
        //跟新光标状态
        for (int i = 0; i < cellViews.length; i++) {

            if (cellViews[i] == null) {
                continue;
            }
            //设置切换密码框背景颜色
            if (i == cursorIndex) { //根据所在位置设置成焦点
                cellViews[i].setBackground(underlineMode ? underlineSelected : selectedBackground);
            } else {
                cellViews[i].setBackground(underlineUnselected);
            }

            if (i == 0) {
                cellViews[i].setTextColor(mainColor);
                cellViews[i].setBackgroundResource(R.drawable.grid_password_first_bg);
            }

        }

    }

    /**
     * Attributes come first because setupLayout builds its cells from passwordLength and fills the
     * arrays that readAttributes creates.
     */
    public final void initAll(Context context, AttributeSet attrs, int defStyle) {
        readAttributes(context, attrs, defStyle);
        setupLayout(context);
    }

    public final void readAttributes(Context context, AttributeSet attrs, int defStyle) {

        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.gridPasswordView, defStyle, 0);
        mainColor = context.getColor(R.color.app_main_color);
        textColor = attributes.getColorStateList(R.styleable.gridPasswordView_gpvTextColor);

        if (textColor == null) {
            textColor = ColorStateList.valueOf(getResources().getColor(android.R.color.primary_text_light));
        }

        // -1 marks an absent size; a given pixel size is converted to sp for setTextSize.
        int textSize = attributes.getDimensionPixelSize(R.styleable.gridPasswordView_gpvTextSize, -1);
        if (textSize != -1) {
            this.textSize = DensityUtils.px2sp(context, textSize);
        }

        this.lineWidth = (int) attributes.getDimension(R.styleable.gridPasswordView_gpvLineWidth,
                DensityUtils.dp2px(getContext(), 1));
        normalBackground = attributes.getDrawable(R.styleable.gridPasswordView_gpvNormalBackground);
        focusBackground = attributes.getDrawable(R.styleable.gridPasswordView_gpvFocusBackground);
        borderColor = attributes.getColor(R.styleable.gridPasswordView_gpvBorderColor, COLOR_WHITE);
        borderBackground = attributes.getDrawable(R.styleable.gridPasswordView_gpvNormalBackground);
        cellBackground = getNormalBackground();
        selectedBackground = getFocusBackground();
        underlineUnselected = getNormalBackground();
        int passwordLength = attributes.getInt(R.styleable.gridPasswordView_gpvPasswordLength, DEFAULT_PASSWORD_LENGTH);
        this.passwordLength = passwordLength;
        customText = attributes.getString(R.styleable.gridPasswordView_gpvCustomText);
        inputTypeMode = attributes.getInt(R.styleable.gridPasswordView_gpvPasswordType, 0);
        cellMargin = (int) attributes.getDimension(R.styleable.gridPasswordView_gpvCellMargin, 0);

        underlineMode = attributes.getBoolean(R.styleable.gridPasswordView_gpvUnderlineMode, false);
        // Underline mode drops the line width and uses underline drawables, falling back to
        // built-in shadow resources when the XML gives none. It also uses a cell margin of 30
        // pixels when none was set.
        if (underlineMode) { //下划线模式
            lineWidth = 0;

            underlineUnselected = attributes.getDrawable(R.styleable.gridPasswordView_gpvUnderlineUnselected);
            underlineSelected = attributes.getDrawable(R.styleable.gridPasswordView_gpvUnderlineSelected);
            if (underlineUnselected == null) {
                underlineUnselected = context.getDrawable(R.drawable.underline_unselect_shadow_bg);
            }

            if (underlineSelected == null) {
                underlineSelected = context.getDrawable(R.drawable.underline_select_shadow_bg);
            }

            if (cellMargin == 0) {
                cellMargin = 30;
            }
        }

        attributes.recycle();

        // Sized only once the length is known; initViews later fills every cell index.
        passwordChars = new String[passwordLength];
        cellViews = new TextView[passwordLength];
    }

    public GridPasswordView(Context context) {
        super(context);
        initAll(context, null, 0);
    }

    public GridPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAll(context, attrs, 0);
    }

    public GridPasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAll(context, attrs, defStyleAttr);

    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public GridPasswordView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAll(context, attrs, defStyleAttr);
    }

    /**
     * Reports the current password to onChanged on every call. Completion needs the trimmed string
     * to span all cells and the cursor to be past the last one; onComplete also needs no inner
     * spaces. Example: six cells reading "123456" with cursorIndex 6 fire onComplete, then the
     * keyboard is hidden and inputView loses focus. "12 456" with cursorIndex 6 still hides the
     * keyboard but skips onComplete.
     */
    public final void checkComplete() {
        String chars = getPassWord();
        if (passwordListener != null) {
            passwordListener.onChanged(chars);
        }

        if (chars.length() == passwordLength && cursorIndex == passwordLength) {
            if (passwordListener != null && !chars.contains(" ")) {
                passwordListener.onComplete(chars);
            }
            ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(inputView.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);
            inputView.clearFocus();
        }
    }

    @Override
    public void setOnPasswordChangedListener(PasswordListener passwordChangedListener) {
        this.passwordListener = passwordChangedListener;
    }

    @Override
    public void insertPassword(String chars) {
        // Unlike setPassword, this appends from the current cursor and then runs checkComplete, so
        // onChanged and possibly onComplete fire. Example: three filled cells and "789" fill cells
        // 3 to 5 and leave cursorIndex at 6; any further characters are dropped.
        if (TextUtils.isEmpty(chars)) {
            return;
        }
        char[] inputChars = chars.toCharArray();

        inputView.removeTextChangedListener(textWatcher);
        //追加密码
        for (int i = 0; i < inputChars.length; i++) {
            if (cursorIndex < passwordChars.length) {
                passwordChars[cursorIndex] = inputChars[i] + "";
                cellViews[cursorIndex].setText(passwordChars[cursorIndex]);
                cursorIndex++;
            }
        }
        updateCursor(cursorIndex);
        checkComplete();
        refreshCellStyles();
        inputView.addTextChangedListener(textWatcher);
    }

    @Override
    public void setPasswordType(PasswordType type) {

        // Visibility is read before the input types change, since setting a password input type on
        // a TextView can replace its transformation method.
        boolean isVisibility = getPassWordVisibility();

        int inputType;
        // Unlisted enum values fall back to a numeric password; NULL sets type 0, with no input
        // class.
        switch (type) {
            case TEXT:
                inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
                break;
            case TEXTWEB:
                inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD;
                break;
            case TEXTVISIBLE:
                inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
                break;
            case NULL:
                inputType = 0;
                break;
            default:
                inputType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
        }

        for (TextView tv : cellViews) {
            tv.setInputType(inputType);
        }

        setPasswordVisibility(isVisibility);
    }

    /**
     * onChanged comes from checkComplete after typing, after a deletion that clears a cell, and
     * after insertPassword, but not after setPassword or clearPassword; interceptCursor is asked
     * on every updateCursor call.
     */
    public interface PasswordListener {

        // 密码改变的时候
        void onChanged(String chars);

        /**
         * 输入完成
         *
         * @param chars 输入的字符串
         */
        void onComplete(String chars);

        /**
         * 光标发生变化
         *
         * @param position 当前光标位置
         * @return 是否拦截光标改变, 拦截时隐藏软键盘
         */
        boolean interceptCursor(int position);
    }
}
