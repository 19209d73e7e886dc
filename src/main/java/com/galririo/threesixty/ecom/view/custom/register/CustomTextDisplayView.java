/*
 * Builds in code a vertical pair: a padded text view with a thin line beneath it. The line is
 * grey, and turns red after showError until clearError is called. Text and hint are set and read
 * through the inner text view, and the view keeps no other state.
 */
package com.galririo.threesixty.ecom.view.custom.register;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A form field whose value is picked elsewhere, such as a date: a text with a line under it that
 * turns red while the field is in error.
 */
public class CustomTextDisplayView extends LinearLayout {

    private static final int COLOR_LINE = Color.parseColor("#DDDDDD");
    private static final int COLOR_ERROR = Color.parseColor("#FF0000");

    private TextView mTextView;
    private View mLine;

    public CustomTextDisplayView(Context context) {
        super(context);
        init();
    }

    public CustomTextDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        // 8 dp in pixels; on a screen with density 2 this is 16 px.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                getResources().getDisplayMetrics());
        mTextView = new TextView(getContext());
        mTextView.setPadding(padding, padding, padding, padding);
        // The text takes its state, such as pressed, from this layout. A state-based background on
        // the text therefore follows touches anywhere on the field.
        mTextView.setDuplicateParentStateEnabled(true);
        addView(mTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mLine = new View(getContext());
        // The line's height follows from the padding: 16 px of padding gives 16 / 8 + 1 = 3 px,
        // and 8 px at density 1 gives 2 px.
        addView(mLine, new LayoutParams(LayoutParams.MATCH_PARENT, padding / 8 + 1));
        // Gives the line its grey starting colour, the same call that later ends an error.
        clearError();
    }

    public void setHint(String hint) {
        mTextView.setHint(hint);
    }

    public void setText(String text) {
        mTextView.setText(text);
    }

    public String getText() {
        return mTextView.getText().toString();
    }

    public void showError() {
        mLine.setBackgroundColor(COLOR_ERROR);
    }

    public void clearError() {
        mLine.setBackgroundColor(COLOR_LINE);
    }
}
