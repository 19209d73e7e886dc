/*
 * Fills the injectable fields of ScanProductsActivity from five Providers: first the four fields
 * that belong to BaseActivity, then the activity's own presenter. Each injectMembers call asks
 * every Provider for a value again, so whether instances are shared depends on the Provider and
 * not on this class. The static create method only wraps the constructor.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart;

import com.galririo.threesixty.ecom.base.activity.BaseActivity_MembersInjector;
import com.galririo.threesixty.ecom.feature.common.CommonPresenter;
import com.galririo.threesixty.ecom.feature.menu.presenter.AutoSyncPresenter;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.ProductsScanB2BPresenter;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanProductsActivity_MembersInjector implements MembersInjector<ScanProductsActivity> {
    private final Provider<Navigator> mNavigatorProvider;

    private final Provider<CommonPresenter> mCommonPresenterProvider;

    private final Provider<AutoSyncPresenter> mAutoSyncPresenterProvider;

    private final Provider<AppThemeProvider> mAppThemeProvider;

    private final Provider<ProductsScanB2BPresenter> mProductsScanB2BPresenterProvider;

    public ScanProductsActivity_MembersInjector(Provider<Navigator> mNavigatorProvider, Provider<CommonPresenter> mCommonPresenterProvider, Provider<AutoSyncPresenter> mAutoSyncPresenterProvider, Provider<AppThemeProvider> mAppThemeProvider, Provider<ProductsScanB2BPresenter> mProductsScanB2BPresenterProvider) {
        this.mNavigatorProvider = mNavigatorProvider;
        this.mCommonPresenterProvider = mCommonPresenterProvider;
        this.mAutoSyncPresenterProvider = mAutoSyncPresenterProvider;
        this.mAppThemeProvider = mAppThemeProvider;
        this.mProductsScanB2BPresenterProvider = mProductsScanB2BPresenterProvider;
    }

    public static MembersInjector<ScanProductsActivity> create(Provider<Navigator> mNavigatorProvider, Provider<CommonPresenter> mCommonPresenterProvider, Provider<AutoSyncPresenter> mAutoSyncPresenterProvider, Provider<AppThemeProvider> mAppThemeProvider, Provider<ProductsScanB2BPresenter> mProductsScanB2BPresenterProvider) {
        return new ScanProductsActivity_MembersInjector(mNavigatorProvider, mCommonPresenterProvider, mAutoSyncPresenterProvider, mAppThemeProvider, mProductsScanB2BPresenterProvider);
    }

    @Override
    public void injectMembers(ScanProductsActivity instance) {
        // BaseActivity's injector sets the inherited fields; its injectMPresenter receives the
        // AutoSyncPresenter and is separate from this class's injectMPresenter.
        BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
        BaseActivity_MembersInjector.injectMCommonPresenter(instance, mCommonPresenterProvider.get());
        BaseActivity_MembersInjector.injectMPresenter(instance, mAutoSyncPresenterProvider.get());
        BaseActivity_MembersInjector.injectMAppThemeProvider(instance, mAppThemeProvider.get());
        // Runs after the base fields are set and assigns the ProductsScanB2BPresenter that the
        // activity's onCreate later hands its view.
        injectMPresenter(instance, mProductsScanB2BPresenterProvider.get());
    }

    /**
     * Assigns the field directly from the same package, so mPresenter in ScanProductsActivity must
     * not be private.
     */
    public static void injectMPresenter(ScanProductsActivity instance, ProductsScanB2BPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
