/*
 * Lets one drawable's colour follow the view state. The same drawable is registered for every
 * state, and a SRC_IN colour filter repaints its opaque pixels in the colour chosen for the
 * current state.
 */
package com.galririo.threesixty.ecom.feature.theme.view.drawble;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

/**
 * Tints one drawable by the view state: pressed, selected and focused each get their colour, any
 * other state the normal colour.
 */
public class MyStateListDrawable extends StateListDrawable {

    private final int mNormalColor;
    private final int mPressedColor;
    private final int mSelectedColor;
    private final int mFocusedColor;

    public MyStateListDrawable(Drawable drawable, int normalColor, int pressedColor,
                               int selectedColor, int focusedColor) {
        mNormalColor = normalColor;
        mPressedColor = pressedColor;
        mSelectedColor = selectedColor;
        mFocusedColor = focusedColor;
        addState(new int[]{android.R.attr.state_pressed}, drawable);
        addState(new int[]{android.R.attr.state_selected}, drawable);
        addState(new int[]{android.R.attr.state_focused}, drawable);
        // The empty state set matches any state, so it must come last, because the first matching
        // entry wins.
        addState(new int[]{}, drawable);
        setColorFilter(normalColor, PorterDuff.Mode.SRC_IN);
    }

    @Override
    protected boolean onStateChange(int[] states) {
        int color = mNormalColor;
        // Pressed wins outright, selected replaces an earlier focused colour, and focused applies
        // only while the colour still equals the normal one; for example, states {selected,
        // focused} give the selected colour and {focused, pressed} give the pressed colour.
        for (int state : states) {
            if (state == android.R.attr.state_pressed) {
                color = mPressedColor;
                break;
            } else if (state == android.R.attr.state_selected) {
                color = mSelectedColor;
            } else if (state == android.R.attr.state_focused && color == mNormalColor) {
                color = mFocusedColor;
            }
        }
        setColorFilter(color, PorterDuff.Mode.SRC_IN);
        return super.onStateChange(states);
    }

    @Override
    public boolean isStateful() {
        // Always reporting stateful makes the view pass its state changes to onStateChange.
        return true;
    }
}
