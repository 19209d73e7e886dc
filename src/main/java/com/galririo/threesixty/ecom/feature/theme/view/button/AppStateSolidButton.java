/*
 * Colours the button from the app theme. The theme type read from the layout picks a ThemeModel
 * from the AppThemeProvider of the target context, and applyTheme wraps the background in a
 * MyStateListDrawable that tints it by press, selection and focus. The layout constructors read
 * the type and reload at once. The code-only constructor keeps type 0 and applies nothing until
 * reload is called.
 */
package com.galririo.threesixty.ecom.feature.theme.view.button;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.galririo.threesixty.ecom.feature.theme.AppThemeContextWrapper;
import com.galririo.threesixty.ecom.feature.theme.AppThemeControlBehavior;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.feature.theme.view.StyleHelper;
import com.galririo.threesixty.ecom.feature.theme.view.drawble.MyStateListDrawable;
import com.galririo.threesixty.ecom.model.apptheme.ThemeModel;
import com.galririo.threesixty.ecom.utils.ColorUtils;

/**
 * A solid button in the background colour of its theme type, shaded while pressed, with its text in the foreground colour.
 */
public class AppStateSolidButton extends AppCompatButton implements AppThemeControlBehavior {

    private int themeType;
    private Context mActivityContext;

    public AppStateSolidButton(Context context) {
        super(context);
    }

    public AppStateSolidButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initThemeType(context, attrs);
    }

    public AppStateSolidButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initThemeType(context, attrs);
    }

    @Override
    public void setActivityContext(Context context) {
        mActivityContext = context;
    }

    @Override
    public Context getTargetContext() {
        // The activity context is still null while the constructors run, so the first reload uses
        // the context the button was inflated with.
        return mActivityContext == null ? getContext() : mActivityContext;
    }

    @Override
    public void applyTheme(ThemeModel themeModel) {
        if (themeModel != null) {
            int color = themeModel.getBackgroundColorCode();
            int pressedColor = ColorUtils.shadeColor2(color);
            // An existing layout background, such as a shape, is kept and only tinted, and mutate
            // stops the tint from reaching other views that share the same drawable state; a
            // button with no background gets a plain colour fill.
            Drawable background = getBackground() == null
                    ? new ColorDrawable(color) : getBackground().mutate();
            // Pressed, selected and focused all use the same colour from ColorUtils.shadeColor2.
            setBackground(new MyStateListDrawable(background, color, pressedColor, pressedColor,
                    pressedColor));
            setTextColor(themeModel.getForegroundColorCode());
        }
    }

    @Override
    public void reload() {
        if (getTargetContext() instanceof AppThemeContextWrapper) {
            AppThemeProvider appThemeProvider = ((AppThemeContextWrapper) getTargetContext())
                    .provideAppThemeProvider();

            if (appThemeProvider != null) {
                // A null theme for this type is ignored by applyTheme, so the layout colours stay.
                applyTheme(appThemeProvider.getThemeByType(themeType));
            }
        }
    }

    private void initThemeType(Context context, AttributeSet attrs) {
        themeType = StyleHelper.getTypeFromStyleable(context, attrs);
        reload();
    }
}
