/*
 * Builds in code a single-line text box without its own background, plus a 1 dp line under it that
 * shows the error state. The hint shown is put together from the stored hint and the required
 * flag. So setHintText and setRequire can be called in either order, and the box shows a trailing
 * "*" whenever the field is required. Enabling and focus set on the layout are passed on to the
 * inner box.
 */
package com.galririo.threesixty.ecom.view.custom.register;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * A form field: a text box with a line under it that turns red while the field is in error. A
 * required field shows "*" after its hint.
 */
public class CustomTextInputView extends LinearLayout {

    private static final int COLOR_LINE = Color.parseColor("#DDDDDD");
    private static final int COLOR_ERROR = Color.parseColor("#FF0000");

    private EditText mEditText;
    private View mLine;
    /**
     * Starts empty, not null, so setting required before any hint shows just "*".
     */
    private String mHint = "";
    private boolean mRequire;

    public CustomTextInputView(Context context) {
        super(context);
        init();
    }

    public CustomTextInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        mEditText = new EditText(getContext());
        mEditText.setSingleLine(true);
        // The box's own underline is removed so only mLine marks the field.
        mEditText.setBackground(null);
        addView(mEditText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mLine = new View(getContext());
        int lineHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                getResources().getDisplayMetrics());
        addView(mLine, new LayoutParams(LayoutParams.MATCH_PARENT, lineHeight));
        clearError();
    }

    public void setHintText(String hint) {
        // Null is stored as empty so updateHint never builds "null*".
        mHint = hint == null ? "" : hint;
        updateHint();
    }

    public void setRequire(boolean require) {
        mRequire = require;
        updateHint();
    }

    /**
     * The entered text without surrounding spaces.
     */
    public String getText() {
        // Trimmed, so a field holding only spaces reads as empty.
        return mEditText.getText().toString().trim();
    }

    /**
     * Marks the field red and moves the focus to it.
     */
    public void showError() {
        mLine.setBackgroundColor(COLOR_ERROR);
        // Focus moves to the box so the user lands on the field in error.
        mEditText.requestFocus();
    }

    public void clearError() {
        mLine.setBackgroundColor(COLOR_LINE);
    }

    public void setInputTypeForEmail() {
        mEditText.setInputType(InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    public void setInputTypeForNumber() {
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    public void setInputTypeForPassword() {
        // The password variation is read relative to the text class, so both bits are set
        // together.
        mEditText.setInputType(InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    public void setInputTypeForPhoneNumber() {
        mEditText.setInputType(InputType.TYPE_CLASS_PHONE);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Passed on because enabling a layout does not change its children. Without this, the
        // inner box would keep taking input.
        mEditText.setEnabled(enabled);
    }

    @Override
    public void setFocusable(boolean focusable) {
        super.setFocusable(focusable);
        mEditText.setFocusable(focusable);
        // The touch-mode flag is set as well, since a tap on the box needs it to take focus.
        mEditText.setFocusableInTouchMode(focusable);
    }

    private void updateHint() {
        // Example: hint "Email" when required gives "Email*", and when not required gives "Email".
        mEditText.setHint(mRequire ? mHint + "*" : mHint);
    }
}
