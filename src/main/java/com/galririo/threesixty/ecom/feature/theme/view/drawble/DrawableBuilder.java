package com.galririo.threesixty.ecom.feature.theme.view.drawble;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * Builds the drawables of the themed views.
 */
public class DrawableBuilder {

    private DrawableBuilder() {
    }

    /**
     * A top-to-bottom gradient from startColor to endColor.
     */
    public static Drawable makeGradient(int startColor, int endColor) {
        return new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{startColor, endColor});
    }
}
