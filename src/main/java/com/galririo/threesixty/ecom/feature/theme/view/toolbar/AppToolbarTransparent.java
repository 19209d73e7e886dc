/*
 * Works like AppToolbar, but keeps the theme background colour in a field so the bar can switch
 * between transparent and that colour. applyTheme stores the colour and shows it unless
 * transparency is on, and setEnableTransparent switches modes and repaints at once. The title and
 * direct children get the foreground colour in both modes.
 */
package com.galririo.threesixty.ecom.feature.theme.view.toolbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.galririo.threesixty.ecom.feature.theme.AppThemeContextWrapper;
import com.galririo.threesixty.ecom.feature.theme.AppThemeControlBehavior;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.feature.theme.view.StyleHelper;
import com.galririo.threesixty.ecom.model.apptheme.ThemeModel;

/**
 * An app bar that can be made transparent over content (a map, a picture) and back to the background colour of its theme type; title and icons keep the foreground colour.
 */
public class AppToolbarTransparent extends Toolbar implements AppThemeControlBehavior {

    private int themeType;
    private Context mActivityContext;

    public AppToolbarTransparent(Context context) {
        super(context);
    }

    public AppToolbarTransparent(Context context, AttributeSet attrs) {
        super(context, attrs);
        initThemeType(context, attrs);
    }

    public AppToolbarTransparent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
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
            mBackgroundColor = themeModel.getBackgroundColorCode();
            // If transparency was turned on before the theme arrives, it stays on, and the stored
            // colour is shown only once setEnableTransparent(false) is called.
            setBackgroundColor(mEnableTransparent ? Color.TRANSPARENT : mBackgroundColor);
            colorizeChildren(themeModel.getForegroundColorCode());
        }
    }

    @Override
    public void reload() {
        if (getTargetContext() instanceof AppThemeContextWrapper) {
            AppThemeProvider appThemeProvider = ((AppThemeContextWrapper) getTargetContext())
                    .provideAppThemeProvider();

            if (appThemeProvider != null) {
                // The stored colour changes only when a non-null theme is found for this type.
                applyTheme(appThemeProvider.getThemeByType(themeType));
            }
        }
    }

    /**
     * Field initializers run after the Toolbar constructor and before the constructor body, so the
     * reload in the layout constructors stores the theme colour after this default is set and is
     * not overwritten by it.
     */
    private int mBackgroundColor = Color.TRANSPARENT;
    /**
     * This starts false, so the first applyTheme shows the theme colour.
     */
    private boolean mEnableTransparent;

    public void setEnableTransparent(boolean enableTransparent) {
        mEnableTransparent = enableTransparent;
        // For example, if no theme has been applied yet, setEnableTransparent(false) paints the
        // default TRANSPARENT, so the bar stays see-through until applyTheme stores a colour.
        setBackgroundColor(enableTransparent ? Color.TRANSPARENT : mBackgroundColor);
    }

    /**
     * Tints the title and the direct children (icons and texts) with the foreground colour.
     */
    protected void colorizeChildren(int foregroundColor) {
        setTitleTextColor(foregroundColor);
        setSubtitleTextColor(foregroundColor);
        final PorterDuffColorFilter colorFilter =
                new PorterDuffColorFilter(foregroundColor, PorterDuff.Mode.SRC_IN);
        // Only direct children are visited, and any child that is neither an ImageView nor a
        // TextView is left as is.
        for (int i = 0; i < getChildCount(); i++) {
            final View v = getChildAt(i);
            if (v instanceof ImageView) {
                // mutate keeps the filter off other views that share the same icon resource, and
                // image children without a drawable are skipped.
                if (((ImageView) v).getDrawable() != null) {
                    ((ImageView) v).getDrawable().mutate().setColorFilter(colorFilter);
                }
            } else if (v instanceof TextView) {
                ((TextView) v).setTextColor(foregroundColor);
            }
        }
    }

    private void initThemeType(Context context, AttributeSet attrs) {
        themeType = StyleHelper.getTypeFromStyleable(context, attrs);
        reload();
    }
}
