package com.galririo.threesixty.ecom.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * Keeps the system font size setting from enlarging the app's text past the largest scale its
 * layouts are made for.
 */
public class FontUtils {

    private static final float MAX_FONT_SCALE = 1.15f;

    public static void adjustFontScale(Context context) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        if (configuration.fontScale > MAX_FONT_SCALE) {
            Configuration adjusted = new Configuration(configuration);
            adjusted.fontScale = MAX_FONT_SCALE;
            resources.updateConfiguration(adjusted, resources.getDisplayMetrics());
        }
    }
}
