/*
 * Builds 200 ms translation animators: translationX for LANDSCAPE and translationY for any other
 * mode.
 */
package com.galririo.threesixty.ecom.feature.aboutus.custom.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public class AnimationHelper {

    private static final int DURATION = 200;

    private static final String TRANSLATION_Y = "translationY";
    private static final String TRANSLATION_X = "translationX";

    public enum Mode {
        PORTRAIT, LANDSCAPE
    }

    /**
     * Expands by animating from start back to the rest position 0; for example, start 300 in
     * PORTRAIT slides the view up from translationY 300 to 0.
     */
    public static Animator createExpandAnimator(Mode mode, View view, float start) {
        return ObjectAnimator.ofFloat(view, createObjectName(mode), start, 0).setDuration(DURATION);
    }

    /**
     * Collapses by animating from 0 to end, which is the reverse of createExpandAnimator.
     */
    public static Animator createCollapseAnimator(Mode mode, View view, float end) {
        return ObjectAnimator.ofFloat(view, createObjectName(mode), 0, end).setDuration(DURATION);
    }

    /**
     * Any mode other than LANDSCAPE falls through to translationY.
     */
    private static String createObjectName(Mode mode) {
        switch (mode) {
            case LANDSCAPE:
                return TRANSLATION_X;
            default:
                return TRANSLATION_Y;
        }
    }
}
