/*
 * Toolbar that takes its background and foreground colors from an app theme and fades only its
 * background between two transparency levels as a containing view scrolls. The theme is found by a
 * type read from XML attributes, through the provider that the target context offers. applyTheme
 * only stores the values, and colorizeToolbar paints them onto the toolbar and its direct
 * children. The owner calls adjustBackgroundOnScroll, or the top and bottom variants, from its
 * scroll handling; each sets currentTransparent and then repaints.
 */
package com.galririo.threesixty.ecom.feature.theme.view.toolbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.galririo.threesixty.ecom.feature.theme.AppThemeContextWrapper;
import com.galririo.threesixty.ecom.feature.theme.AppThemeControlBehavior;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.feature.theme.view.StyleHelper;
import com.galririo.threesixty.ecom.model.apptheme.ThemeModel;

/*
Override onScrollChanged of the containing control, and then call adjustBackgroundOnScroll(...)
 */
public class AppToolbarAlpha extends Toolbar implements AppThemeControlBehavior {

    /**
     * Set by the owner; while null, getTargetContext falls back to the view's own context, as
     * happens during construction.
     */
    private Context mActivityContext;
    private boolean transparent;
    private boolean scrollDownTransparent;
    /**
     * Transparency levels run from 0 (solid) to 1 (fully transparent): start is used at the top of
     * a scroll, end at the bottom, and currentTransparent is what colorizeToolbar applies.
     */
    private float startTransparent;
    private float endTransparent;
    private float transparentLevel;
    private float scrollDownTransparentLevel;
    private int backgroundColor;
    private int foregroundColor;
    private int themeType;
    private float currentTransparent;

    private final float SOLID = 0f;
    private final float TRANSPARENT = 1f;
    private final float SEMI_TRANSPARENT = .5f;

    /**
     * Built from code, so no theme type is read and no theme is applied until applyTheme or reload
     * is called; reload then asks for type 0.
     */
    public AppToolbarAlpha(Context context) {
        super(context);
    }

    public AppToolbarAlpha(Context context, AttributeSet attrs) {
        super(context, attrs);
        initThemeType(context, attrs);
    }

    public AppToolbarAlpha(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initThemeType(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Repaints on every layout pass, so children that the Toolbar adds or replaces later also
        // pick up the foreground color.
        super.onLayout(changed, l, t, r, b);
        colorizeToolbar(backgroundColor, foregroundColor);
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
            backgroundColor = themeModel.getBackgroundColorCode();
            foregroundColor = themeModel.getForegroundColorCode();
            transparent = themeModel.isTransparent();
            scrollDownTransparent = themeModel.isScrollDownTransparent();    //Whether or not the navbar becomes transparent when user scroll down
            transparentLevel = themeModel.getTransparentLevel();
            scrollDownTransparentLevel = themeModel.getScrollDownTransparentLevel();

            // Each level applies only when its flag is set; otherwise that end is solid. For
            // example, transparent true with level 0.6 and scrollDownTransparent false gives start
            // 0.6 and end 0, so the toolbar turns solid while scrolling down.
            if (transparent) {
                setStartTransparent(transparentLevel);
            } else {
                setStartTransparent(SOLID);
            }

            if (scrollDownTransparent) {
                setEndTransparent(scrollDownTransparentLevel);
            } else {
                setEndTransparent(SOLID);
            }

            // A new theme restarts at the top-of-scroll state; nothing is painted here.
            currentTransparent = startTransparent;
        }
    }

    @Override
    public void reload() {
        if (getTargetContext() instanceof AppThemeContextWrapper) {
            AppThemeProvider appThemeProvider = ((AppThemeContextWrapper) getTargetContext())
                    .provideAppThemeProvider();

            if (appThemeProvider != null) {
                applyTheme(appThemeProvider.getThemeByType(themeType));
                // Needed because applyTheme only stores values.
                colorizeToolbar(backgroundColor, foregroundColor);
            }
        }
    }

    public void colorizeToolbar(int backgroundColor, int foregroundColor) {

        // SRC_IN keeps each icon's shape and alpha but replaces its color.
        final PorterDuffColorFilter colorFilter
                = new PorterDuffColorFilter(foregroundColor, PorterDuff.Mode.SRC_IN);

        setBackgroundColor(getColorWithTransparent(backgroundColor, getAlpha(currentTransparent)));
        setTitleTextColor(foregroundColor);
        setSubtitleTextColor(foregroundColor);

        // Only direct children are visited; views nested inside them keep their colors.
        for (int i = 0; i < getChildCount(); i++) {
            final View v = getChildAt(i);

            doColorizing(v, colorFilter, foregroundColor);
        }
    }

    public void doColorizing(View v, ColorFilter colorFilter, int foregroundColor) {
        // ImageButton and AutoCompleteTextView subclass ImageView and TextView, so each child
        // meets at most one branch; other view types are left unchanged.
        if (v instanceof ImageButton) {
            ((ImageButton) v).getDrawable().setColorFilter(colorFilter);
        } else if (v instanceof ImageView) {
            ((ImageView) v).getDrawable().setColorFilter(colorFilter);
        } else if (v instanceof AutoCompleteTextView) {
            ((AutoCompleteTextView) v).setTextColor(foregroundColor);
        } else if (v instanceof TextView) {
            ((TextView) v).setTextColor(foregroundColor);
        }
    }

    private void initThemeType(Context context, AttributeSet attrs) {
        themeType = StyleHelper.getTypeFromStyleable(context, attrs);

        // mActivityContext is still null here, so the lookup uses the view's own context; painting
        // waits for onLayout.
        if (getTargetContext() instanceof AppThemeContextWrapper) {
            AppThemeProvider appThemeProvider = ((AppThemeContextWrapper) getTargetContext())
                    .provideAppThemeProvider();

            if (appThemeProvider != null) {
                applyTheme(appThemeProvider.getThemeByType(themeType));
            }
        }
    }

    public void setStartTransparent(float swipeoverTransparent){
        startTransparent = swipeoverTransparent;
    }

    public void setEndTransparent(float swipeoverTransparent){
        endTransparent = swipeoverTransparent;
    }

    /**
     * Scales the color's own alpha rather than replacing it: an opaque color with level 0.5 gets
     * alpha round(255 × 0.5) = 128, and RGB is kept.
     */
    private int getColorWithTransparent(int colorCode, float transparentLevel) {
        return Color.argb(
                Math.round(Color.alpha(colorCode) * transparentLevel),
                Color.red(colorCode),
                Color.green(colorCode),
                Color.blue(colorCode));
    }

    public void adjustBackgroundOnTopScroll() {
        currentTransparent = startTransparent;
        colorizeToolbar(backgroundColor, foregroundColor);
    }

    public void adjustBackgroundOnBottomScroll() {
        currentTransparent = endTransparent;
        colorizeToolbar(backgroundColor, foregroundColor);
    }

    /*Moves the transparency between startTransparent and endTransparent
    according to scrollRange / multiplier*/

    public void adjustBackgroundOnScroll(int scrollRange, int multiplier) {

        //Nothing to do if the startTransparent equals to endTransparent
        if (startTransparent == endTransparent) {
            return;
        }

        //Start > end, the transparency decreases as the scroll range grows
        if (startTransparent > endTransparent) {

            // Falls linearly and reaches 0 when scrollRange equals multiplier: start 1, end 0,
            // scrollRange 50, multiplier 100 gives 1 - 50 / 100 = 0.5; past 100 the result is
            // clamped to end.
            currentTransparent = startTransparent - startTransparent * scrollRange / multiplier;

            if (currentTransparent < endTransparent) {
                currentTransparent = endTransparent;
            }
        } else if (startTransparent < endTransparent) {

            // Scales end rather than starting from start, then clamps into [start, end]: with
            // start 0, end 0.8 and multiplier 100, scrollRange 50 gives 0.4, and 150 gives 1.2,
            // which is cut to 0.8.
            currentTransparent = endTransparent * scrollRange / multiplier;

            if (currentTransparent >= endTransparent) {
                currentTransparent = endTransparent;
            } else if (currentTransparent < startTransparent) {
                currentTransparent = startTransparent;
            }
        }

        colorizeToolbar(backgroundColor, foregroundColor);
    }

    /*Transparency is for the background color only
    e.g. Transparency level 0 (solid) --> alpha 1
    Transparency level 1 (100% transparent) --> alpha 0*/
    private float getAlpha(float transparent) {
        // Returns 1 minus the transparency; the exact 0 and 1 cases give the same result directly,
        // so 0.3 becomes a factor of 0.7.
        if (transparent == SOLID) {
            return 1;
        } else if (transparent == TRANSPARENT) {
            return 0;
        } else {
            return 1 - transparent;
        }
    }
}
