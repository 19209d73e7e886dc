/*
 * Closes the keyboard on confirm actions and on back. Confirm actions run the optional callback
 * first and then hide the keyboard, while back only hides it. Hiding walks the context wrappers up
 * to the Activity, asks KeyboardUtils to close the keyboard, and clears focus.
 */
package com.galririo.threesixty.ecom.feature.theme.view.edittext;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.galririo.threesixty.ecom.utils.KeyboardUtils;

/**
 * An input that closes the keyboard and drops its focus when the user confirms (the keyboard's
 * action key or Enter) or presses back; on confirm the callback gets the text first.
 */
public class AppEditTextAutoHide extends AppCompatEditText {

    private TextView.OnEditorActionListener mCallback;

    public AppEditTextAutoHide(Context context) {
        super(context);
        init();
    }

    public AppEditTextAutoHide(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AppEditTextAutoHide(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setCallback(TextView.OnEditorActionListener callback) {
        mCallback = callback;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only the key release counts, so one back press hides the keyboard once, and the event
        // still goes to super so back keeps its normal effect.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            hideKeyboard();
        }
        return super.onKeyPreIme(keyCode, event);
    }

    private void init() {
        setOnEditorActionListener((view, actionId, event) -> {
            // Enter counts only on its down event, so the up event of the same key press is not
            // taken as a second confirm.
            boolean isEnter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_DOWN;
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO
                    || actionId == EditorInfo.IME_ACTION_NEXT || isEnter) {
                // The callback runs while the input still has focus, before hiding; with no
                // callback set the action is reported as unhandled.
                boolean handled = mCallback != null && mCallback.onEditorAction(view, actionId, event);
                hideKeyboard();
                return handled;
            }
            return false;
        });
    }

    private void hideKeyboard() {
        Context context = getContext();
        // A view inflated with a wrapping context does not see the Activity directly, so base
        // contexts are unwrapped until an Activity turns up; if none does, only the focus is
        // cleared.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            KeyboardUtils.hideKeyboard((Activity) context);
        }
        clearFocus();
    }
}
