package com.melridex.card;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The card screen's loading view: the app's ProcessingView, dimming the screen while a payment
 * call runs.
 */
public class ProcessingView extends com.galririo.threesixty.ecom.view.custom.processing.ProcessingView {

    public ProcessingView(Context context) {
        super(context);
    }

    public ProcessingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
