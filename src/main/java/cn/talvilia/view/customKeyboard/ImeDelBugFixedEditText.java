/*
 * An EditText that lets a listener take over backspace from the soft keyboard instead of letting
 * it delete text. The InputConnection handed to the input method is wrapped. In the wrapper, a
 * one-character backward deleteSurroundingText becomes DEL key-down and key-up events, and
 * sendKeyEvent gives each DEL key-down to delKeyEventListener when one is set and consumes it.
 * With no listener, every call passes through to the wrapped connection. Touch events still reach
 * the base view's handling, but the view reports them as not consumed.
 */
package cn.talvilia.view.customKeyboard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

@SuppressLint("AppCompatCustomView")
public class ImeDelBugFixedEditText extends EditText {
    public ImeDelBugFixedEditText(Context context) {
        super(context);
    }

    public ImeDelBugFixedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImeDelBugFixedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Set directly or through setDelKeyEventListener and read on every key event. While null, DEL
     * key-downs reach the wrapped connection and edit the text as usual.
     */
    public OnDelKeyEventListener delKeyEventListener;

    public void setDelKeyEventListener(OnDelKeyEventListener listener) {
        this.delKeyEventListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The base result is discarded, so the cursor and focus handling still run, but the
        // dispatcher is always told the touch was not consumed.
        super.onTouchEvent(event);
        return false;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        // A null connection from the base class is returned as null, so the input method gets no
        // wrapper; otherwise the wrapper is created with mutable set to true.
        return connection == null ? null : new DelKeyInputConnection(connection, true);
    }

    public class DelKeyInputConnection extends InputConnectionWrapper {

        public DelKeyInputConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        // A single-character delete is turned into DEL key down/up events
        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            // Example: (1, 0) sends DEL down and then, only if that returned true, DEL up; (2, 0)
            // or (0, 1) goes to the wrapped connection unchanged. With a listener set, the down is
            // consumed and the up still passes through to the target.
            return beforeLength == 1 && afterLength == 0 ?
                    sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                            && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))
                    : super.deleteSurroundingText(beforeLength, afterLength);
        }

        @Override
        public boolean finishComposingText() {

            try {
                // An exception from the wrapped connection is printed and reported as false
                // instead of propagating to the input method.
                return super.finishComposingText();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            // Only the DEL key-down is intercepted. DEL key-ups, other keys and all keys when no
            // listener is set go through to the wrapped connection.
            if (event.getAction() == KeyEvent.ACTION_DOWN
                    && event.getKeyCode() == KeyEvent.KEYCODE_DEL
                    && delKeyEventListener != null) {
                delKeyEventListener.onDelKeyPressed();
                return true;
            }
            return super.sendKeyEvent(event);

        }
    }

    public interface OnDelKeyEventListener {
        void onDelKeyPressed();
    }
}
