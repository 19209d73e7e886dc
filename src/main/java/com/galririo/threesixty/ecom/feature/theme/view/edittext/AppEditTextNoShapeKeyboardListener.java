package com.galririo.threesixty.ecom.feature.theme.view.edittext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A borderless input that tells its callback when it gains or loses focus and when back is
 * pressed while the keyboard is up.
 */
public class AppEditTextNoShapeKeyboardListener extends AppCompatEditText {

    public interface Callback {
        void onFocusChange(View view, boolean hasFocus);

        void onKeyBack();
    }

    private Callback mCallback;

    public AppEditTextNoShapeKeyboardListener(Context context) {
        super(context);
        init(context);
    }

    public AppEditTextNoShapeKeyboardListener(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AppEditTextNoShapeKeyboardListener(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                && mCallback != null) {
            mCallback.onKeyBack();
        }
        return super.onKeyPreIme(keyCode, event);
    }

    /**
     * A host that implements Callback is its callback until another one is set.
     */
    private void init(Context context) {
        setBackground(null);
        if (context instanceof Callback) {
            mCallback = (Callback) context;
        }
        setOnFocusChangeListener((view, hasFocus) -> {
            if (mCallback != null) {
                mCallback.onFocusChange(view, hasFocus);
            }
        });
    }
}
