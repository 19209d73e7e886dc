/*
 * Tints the image by state from the theme type read from the layout. Reload fetches the ThemeModel
 * from the AppThemeProvider of the target context, and applyTheme installs a tint list that uses
 * the foreground colour normally and a shaded one while pressed or selected. The layout
 * constructors reload at once. The code-only constructor keeps type 0 and applies nothing until
 * reload is called.
 */
package com.galririo.threesixty.ecom.feature.theme.view.imageview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ImageViewCompat;

import com.galririo.threesixty.ecom.feature.theme.AppThemeContextWrapper;
import com.galririo.threesixty.ecom.feature.theme.AppThemeControlBehavior;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.feature.theme.view.StyleHelper;
import com.galririo.threesixty.ecom.model.apptheme.ThemeModel;
import com.galririo.threesixty.ecom.utils.ColorUtils;

/**
 * An image tinted with the foreground colour of its theme type, in a shaded colour while pressed or selected.
 */
public class AppStateImageView extends AppCompatImageView implements AppThemeControlBehavior {

    private int themeType;
    private Context mActivityContext;

    public AppStateImageView(Context context) {
        super(context);
    }

    public AppStateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initThemeType(context, attrs);
    }

    public AppStateImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initThemeType(context, attrs);
    }

    @Override
    public void setActivityContext(Context context) {
        mActivityContext = context;
    }

    @Override
    public Context getTargetContext() {
        // The activity context is still null during construction, so the first reload goes through
        // the view's own context.
        return mActivityContext == null ? getContext() : mActivityContext;
    }

    @Override
    public void applyTheme(ThemeModel themeModel) {
        if (themeModel != null) {
            int color = themeModel.getForegroundColorCode();
            // The state colour comes from ColorUtils.shadeColor2 and is shared by pressed and
            // selected.
            int stateColor = ColorUtils.shadeColor2(color);
            // Entries are matched in order with the empty set last as the fallback, so a view that
            // is neither pressed nor selected gets the plain foreground colour; as a tint list,
            // the colour follows state changes without further calls.
            ImageViewCompat.setImageTintList(this, new ColorStateList(
                    new int[][]{{android.R.attr.state_pressed}, {android.R.attr.state_selected}, {}},
                    new int[]{stateColor, stateColor, color}));
        }
    }

    @Override
    public void reload() {
        // If the context is not an AppThemeContextWrapper or gives no provider, the image keeps
        // its layout tint.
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
