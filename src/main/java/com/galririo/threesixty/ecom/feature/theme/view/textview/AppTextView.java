/*
 * Sets the text colour from the foreground colour of a theme type read from the layout. Reload
 * looks up the ThemeModel in the AppThemeProvider of the target context and hands it to
 * applyTheme. The layout constructors reload at once. The code-only constructor keeps type 0 and
 * applies nothing until reload is called.
 */
package com.galririo.threesixty.ecom.feature.theme.view.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.galririo.threesixty.ecom.feature.theme.AppThemeContextWrapper;
import com.galririo.threesixty.ecom.feature.theme.AppThemeControlBehavior;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.feature.theme.view.StyleHelper;
import com.galririo.threesixty.ecom.model.apptheme.ThemeModel;

/**
 * A text view drawn in the foreground colour of its theme type.
 */
public class AppTextView extends AppCompatTextView implements AppThemeControlBehavior {

    private int themeType;
    private Context mActivityContext;

    public AppTextView(Context context) {
        super(context);
    }

    public AppTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initThemeType(context, attrs);
    }

    public AppTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initThemeType(context, attrs);
    }

    @Override
    public void setActivityContext(Context context) {
        mActivityContext = context;
    }

    @Override
    public Context getTargetContext() {
        // The activity context is still null while the constructors run, so the first lookup uses
        // the inflating context.
        return mActivityContext == null ? getContext() : mActivityContext;
    }

    @Override
    public void applyTheme(ThemeModel themeModel) {
        if (themeModel != null) {
            // Only the text colour changes; hint and link colours keep their layout values.
            setTextColor(themeModel.getForegroundColorCode());
        }
    }

    @Override
    public void reload() {
        // If no provider is reachable from the target context, the layout text colour stays.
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
