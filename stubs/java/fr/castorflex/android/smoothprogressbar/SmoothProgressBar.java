/*
 * Small stand-in for the smoothprogressbar library, which no package registry serves. Written
 * from this app's calls: the app only places the view in layouts and shows or hides it, so it is
 * a thin indeterminate horizontal progress bar.
 */
package fr.castorflex.android.smoothprogressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * An indeterminate horizontal progress bar that keeps moving while it is visible.
 */
public class SmoothProgressBar extends ProgressBar {

    public SmoothProgressBar(Context context) {
        this(context, null);
    }

    public SmoothProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setIndeterminate(true);
    }
}
