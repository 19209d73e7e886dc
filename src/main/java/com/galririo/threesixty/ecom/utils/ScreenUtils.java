package com.galririo.threesixty.ecom.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

/**
 * Layout direction helpers.
 */
public class ScreenUtils {

    /**
     * True when the screen is laid out right to left, by the device setting or by the locale's
     * language.
     */
    public static boolean isRtl(Context context, Locale locale) {
        if (context != null && context.getResources().getConfiguration().getLayoutDirection()
                == View.LAYOUT_DIRECTION_RTL) {
            return true;
        }
        return locale != null
                && TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL;
    }
}
