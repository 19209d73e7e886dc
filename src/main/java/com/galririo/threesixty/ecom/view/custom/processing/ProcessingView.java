package com.galririo.threesixty.ecom.view.custom.processing;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A spinner over the screen while something loads. It starts hidden. While shown it takes every
 * touch, so the screen behind cannot be used.
 */
public class ProcessingView extends FrameLayout {

    private static final int COLOR_DIM = Color.argb(0x66, 0, 0, 0);

    public ProcessingView(Context context) {
        super(context);
        init();
    }

    public ProcessingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        ProgressBar progressBar = new ProgressBar(getContext());
        progressBar.setIndeterminate(true);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
        setClickable(true);
        setVisibility(GONE);
    }

    /**
     * Shows the spinner on a dimmed screen.
     */
    public void show() {
        setBackgroundColor(COLOR_DIM);
        setVisibility(VISIBLE);
        bringToFront();
    }

    /**
     * Shows the spinner alone, leaving the screen behind undimmed.
     */
    public void showUndimmed() {
        setBackgroundColor(Color.TRANSPARENT);
        setVisibility(VISIBLE);
        bringToFront();
    }

    public void hide() {
        setVisibility(GONE);
    }
}
