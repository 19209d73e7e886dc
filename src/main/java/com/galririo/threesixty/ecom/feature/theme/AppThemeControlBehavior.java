package com.galririo.threesixty.ecom.feature.theme;

import android.content.Context;

import com.galririo.threesixty.ecom.model.apptheme.ThemeModel;

/**
 * A view that colours itself from the app theme. reload reads the theme again from the provider
 * of the target context, which is the activity context when one was set, else the view's own.
 */
public interface AppThemeControlBehavior {

    void setActivityContext(Context context);

    Context getTargetContext();

    void applyTheme(ThemeModel themeModel);

    void reload();
}
