package com.melridex.card;

import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;

/**
 * The card screen's loading view: the app's ProcessingView, dimming the screen while a payment
 * call runs. The card task also shows it from its background thread, so that call is handed to
 * the view's own thread.
 */
public class ProcessingView extends com.galririo.threesixty.ecom.view.custom.processing.ProcessingView {

    public ProcessingView(Context context) {
        super(context);
    }

    public ProcessingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void show() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.show();
        } else {
            post(super::show);
        }
    }
}
