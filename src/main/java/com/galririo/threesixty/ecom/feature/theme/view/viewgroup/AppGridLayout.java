/*
 * GridLayout whose background is filled with the theme's background color. The theme is found by a
 * type read from XML attributes, through the provider that the target context offers. The color is
 * applied once during construction and again on each reload; when no provider or theme is found,
 * the background is left as it is.
 */
package com.galririo.threesixty.ecom.feature.theme.view.viewgroup;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridLayout;

import com.galririo.threesixty.ecom.feature.theme.AppThemeContextWrapper;
import com.galririo.threesixty.ecom.feature.theme.AppThemeControlBehavior;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.feature.theme.view.StyleHelper;
import com.galririo.threesixty.ecom.model.apptheme.ThemeModel;

public class AppGridLayout extends GridLayout implements AppThemeControlBehavior {

    private int themeType;
    private Context mActivityContext;
    private int themedColorCode;

    /**
     * Built from code, so no theme is applied until reload, which then uses type 0.
     */
    public AppGridLayout(Context context) {
        super(context);
    }

    public AppGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initThemeType(context, attrs);
    }

    public AppGridLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initThemeType(context, attrs);
        // Only the three-argument constructor makes the layout clickable; the two-argument one,
        // which LayoutInflater uses, does not.
        setClickable(true);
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
            themedColorCode = themeModel.getBackgroundColorCode();
            // Replaces any background with a flat color, so a drawable set in XML is lost once a
            // theme applies.
            setBackgroundColor(themedColorCode);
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

        // mActivityContext is still null here, so the lookup goes through the view's own context.
        if (getTargetContext() instanceof AppThemeContextWrapper) {
            AppThemeProvider appThemeProvider = ((AppThemeContextWrapper) getTargetContext())
                    .provideAppThemeProvider();

            if (appThemeProvider != null) {
                applyTheme(appThemeProvider.getThemeByType(themeType));
            }
        }
    }
}
