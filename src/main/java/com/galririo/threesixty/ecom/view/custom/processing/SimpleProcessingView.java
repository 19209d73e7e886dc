/*
 * Makes show call showUndimmed, so callers that use show get a clear background.
 */
package com.galririo.threesixty.ecom.view.custom.processing;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A ProcessingView that never dims the screen behind it.
 */
public class SimpleProcessingView extends ProcessingView {

    public SimpleProcessingView(Context context) {
        super(context);
    }

    public SimpleProcessingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void show() {
        // hide and the blocking of touches come unchanged from ProcessingView.
        showUndimmed();
    }
}
