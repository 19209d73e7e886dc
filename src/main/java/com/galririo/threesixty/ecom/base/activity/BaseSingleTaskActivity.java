package com.galririo.threesixty.ecom.base.activity;

import android.os.Bundle;

import com.galririo.threesixty.ecom.GalriRioApplication;
import com.galririo.threesixty.ecom.feature.theme.AppThemeContextWrapper;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;

import javax.inject.Inject;

/**
 * A screen without the drawer and menu of BaseActivity. Only the theme provider is injected.
 */
public abstract class BaseSingleTaskActivity extends BaseAppcompatActivity
        implements AppThemeContextWrapper {

    @Inject
    protected AppThemeProvider mAppThemeProvider;

    /**
     * Injection runs before super.onCreate lets subclasses inflate their themed views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getApplicationComponent().inject(this);
        super.onCreate(savedInstanceState);
        mAppThemeProvider.initThemeData();
    }

    @Override
    public AppThemeProvider provideAppThemeProvider() {
        return mAppThemeProvider;
    }

    /**
     * Null when the application is not a GalriRioApplication or no setting has been stored yet.
     */
    public BusinessSettingModel getBusinessSetting() {
        if (getApplication() instanceof GalriRioApplication) {
            return ((GalriRioApplication) getApplication()).getBusinessSettingModel();
        }
        return null;
    }
}
