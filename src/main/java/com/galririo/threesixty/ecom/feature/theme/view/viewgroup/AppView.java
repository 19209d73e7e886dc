/*
 * A view that takes a theme type from its layout attributes and paints its background in that
 * type's colour. reload() asks the target context for an AppThemeProvider and passes the matching
 * ThemeModel to applyTheme(). Calling setActivityContext() and then reload() takes the theme from
 * another context.
 */
package com.galririo.threesixty.ecom.feature.theme.view.viewgroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.galririo.threesixty.ecom.feature.theme.AppThemeContextWrapper;
import com.galririo.threesixty.ecom.feature.theme.AppThemeControlBehavior;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.feature.theme.view.StyleHelper;
import com.galririo.threesixty.ecom.model.apptheme.ThemeModel;

/**
 * A plain view filled with the background colour of its theme type (dividers, highlights).
 */
public class AppView extends View implements AppThemeControlBehavior {

    /**
     * Read once from the XML attributes. It keeps its default 0 when the view is built in code.
     */
    private int themeType;
    private Context mActivityContext;

    /**
     * Reads no attributes and applies no theme, so any later reload() uses theme type 0.
     */
    public AppView(Context context) {
        super(context);
    }

    public AppView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initThemeType(context, attrs);
    }

    public AppView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initThemeType(context, attrs);
    }

    @Override
    public void setActivityContext(Context context) {
        mActivityContext = context;
    }

    @Override
    public Context getTargetContext() {
        // Uses the view's own context until an activity context has been set.
        return mActivityContext == null ? getContext() : mActivityContext;
    }

    @Override
    public void applyTheme(ThemeModel themeModel) {
        if (themeModel != null) {
            setBackgroundColor(themeModel.getBackgroundColorCode());
        }
    }

    @Override
    public void reload() {
        // Only an AppThemeContextWrapper can supply a provider. With any other context, reload()
        // leaves the background unchanged.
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
        reload();
    }
}
