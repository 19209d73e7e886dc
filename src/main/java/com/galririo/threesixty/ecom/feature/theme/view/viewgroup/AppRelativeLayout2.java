/*
 * RelativeLayout that recolors its background from the theme's background color and also uses a
 * shade computed by ColorUtils.shadeColor2 when a background drawable already exists. The theme
 * type comes from XML attributes, and the theme is fetched through the provider that the target
 * context offers, once while constructing and again on each reload. A null theme or a missing
 * provider leaves the background unchanged.
 */
package com.galririo.threesixty.ecom.feature.theme.view.viewgroup;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.galririo.threesixty.ecom.feature.theme.AppThemeContextWrapper;
import com.galririo.threesixty.ecom.feature.theme.AppThemeControlBehavior;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.feature.theme.view.StyleHelper;
import com.galririo.threesixty.ecom.feature.theme.view.drawble.MyStateListDrawable;
import com.galririo.threesixty.ecom.model.apptheme.ThemeModel;
import com.galririo.threesixty.ecom.utils.ColorUtils;

public class AppRelativeLayout2 extends RelativeLayout implements AppThemeControlBehavior {

    /**
     * Set by the owner; while null, getTargetContext uses the view's own context, as happens
     * during construction.
     */
    private Context mActivityContext;
    private int themeType;
    private int themedColor;

    /**
     * Built from code, so no theme is applied until reload, which then uses type 0.
     */
    public AppRelativeLayout2(Context context) {
        super(context);
    }

    public AppRelativeLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initThemeType(context, attrs);
    }

    public AppRelativeLayout2(Context context, AttributeSet attrs, int defStyle) {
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

            int pressedColor = ColorUtils.shadeColor2(themedColor);

            Drawable currentBackground = getBackground();
            // An existing background is kept inside a MyStateListDrawable, which is given the
            // themed color first and the shaded color in the three remaining slots. After one
            // apply, the background is that drawable, so a later reload passes it in as the
            // current background.
            if(currentBackground != null){

                final MyStateListDrawable drawable = new MyStateListDrawable(
                                            currentBackground,
                                            themedColor,
                                            pressedColor,
                                            pressedColor,
                                            pressedColor);


                // setBackground exists from API 16; older versions use the deprecated
                // setBackgroundDrawable.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {

                    setBackground(drawable);
                } else {

                    setBackgroundDrawable(drawable);
                }
            }else{

                // With no background there is nothing to wrap, so the flat theme color is used.
                setBackgroundColor(themeModel.getBackgroundColorCode());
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

        if (getTargetContext() instanceof AppThemeContextWrapper) {
            AppThemeProvider appThemeProvider = ((AppThemeContextWrapper) getTargetContext())
                    .provideAppThemeProvider();

            if (appThemeProvider != null) {
                applyTheme(appThemeProvider.getThemeByType(themeType));
            }
        }
    }
}
