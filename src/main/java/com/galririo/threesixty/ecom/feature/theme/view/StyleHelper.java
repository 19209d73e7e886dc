package com.galririo.threesixty.ecom.feature.theme.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.galririo.threesixty.ecom.R;

/**
 * Reads the theme type a themed view declares in its layout (attribute themeType).
 */
public class StyleHelper {

    private StyleHelper() {
    }

    /**
     * 0 when the view declares none.
     */
    public static int getTypeFromStyleable(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return 0;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AppThemeView);
        try {
            return typedArray.getInt(R.styleable.AppThemeView_themeType, 0);
        } finally {
            typedArray.recycle();
        }
    }
}
