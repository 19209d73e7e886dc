package com.galririo.threesixty.ecom.feature.home.view.custom.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Tells a tap from a scroll or a long press: the detector reports true only for a single tap.
 */
public class SingleTapConfirm extends GestureDetector.SimpleOnGestureListener {

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        return true;
    }
}
