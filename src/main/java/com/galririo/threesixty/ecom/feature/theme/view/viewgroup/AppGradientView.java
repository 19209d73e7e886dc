/*
 * View whose background is a two-color gradient built from the theme's background color and a
 * lighter version of it. The theme is looked up by a type read from XML attributes, through the
 * provider that the target context offers, once during construction and again on each reload. A
 * null theme or a missing provider leaves the current background in place.
 */
package com.galririo.threesixty.ecom.feature.theme.view.viewgroup;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.galririo.threesixty.ecom.feature.theme.AppThemeContextWrapper;
import com.galririo.threesixty.ecom.feature.theme.AppThemeControlBehavior;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.feature.theme.view.StyleHelper;
import com.galririo.threesixty.ecom.feature.theme.view.drawble.DrawableBuilder;
import com.galririo.threesixty.ecom.model.apptheme.ThemeModel;
import com.galririo.threesixty.ecom.utils.ColorUtils;

/*
Builds a gradient background from the theme's background color
 */
public class AppGradientView extends View implements AppThemeControlBehavior {

    private int themeType;
    /**
     * Set by the owner; while null, getTargetContext uses the view's own context, as happens
     * during construction.
     */
    private Context mActivityContext;
    private int themedColor;

    /**
     * Built from code, so no theme is applied until reload, which then uses type 0.
     */
    public AppGradientView(Context context) {
        super(context);
    }

    public AppGradientView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initThemeType(context, attrs);
    }

    public AppGradientView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initThemeType(context, attrs);
    }

    @Override
    public void setActivityContext(Context context) {
        mActivityContext = context;
    }

    @Override
    public Context getTargetContext() {
        return mActivityContext == null ? getContext() : mActivityContext;
    }

    @Override
    public void applyTheme(ThemeModel themeModel) {
        if (themeModel != null) {
            themedColor = themeModel.getBackgroundColorCode();

            //Make gradient with the theme color and a slightly lighter color
            int lighterColor = ColorUtils.makeLighter(themedColor, 0.1f);
            Drawable backgroundDrawable = DrawableBuilder.makeGradient(themedColor, lighterColor);

            // setBackground exists from API 16; older versions only have the deprecated
            // setBackgroundDrawable, which takes the same drawable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                this.setBackground(backgroundDrawable);
            } else {
                this.setBackgroundDrawable(backgroundDrawable);
            }
        }
    }

    @Override
    public void reload() {
        if (getTargetContext() instanceof AppThemeContextWrapper) {
            AppThemeProvider appThemeProvider = ((AppThemeContextWrapper) getTargetContext())
                    .provideAppThemeProvider();

            if (appThemeProvider != null) {
                applyTheme(appThemeProvider.getThemeByType(themeType));
            }
        }
    }

    private void initThemeType(Context context, AttributeSet attrs) {
        themeType = StyleHelper.getTypeFromStyleable(context, attrs);
        // Stays 0 when no provider or theme is found.
        themedColor = 0;
        if (getTargetContext() instanceof AppThemeContextWrapper) {
            AppThemeProvider appThemeProvider = ((AppThemeContextWrapper) getTargetContext())
                    .provideAppThemeProvider();

            if (appThemeProvider != null) {
                applyTheme(appThemeProvider.getThemeByType(themeType));
            }
        }
    }

}
