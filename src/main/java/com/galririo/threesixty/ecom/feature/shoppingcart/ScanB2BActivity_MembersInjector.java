/*
 * Fills a ScanB2BActivity's injected fields from five Providers: four fields inherited from
 * BaseActivity through its static setters, then the activity's own ScanB2BPresenter. The
 * constructor and create only store the providers. Each injectMembers call asks every provider for
 * a value once, so whether repeated injections share instances depends on how those providers are
 * scoped.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart;

import com.galririo.threesixty.ecom.base.activity.BaseActivity_MembersInjector;
import com.galririo.threesixty.ecom.feature.common.CommonPresenter;
import com.galririo.threesixty.ecom.feature.menu.presenter.AutoSyncPresenter;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.ScanB2BPresenter;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanB2BActivity_MembersInjector implements MembersInjector<ScanB2BActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<CommonPresenter> mCommonPresenterProvider;

  private final Provider<AutoSyncPresenter> mAutoSyncPresenterProvider;

  private final Provider<AppThemeProvider> mAppThemeProvider;

  private final Provider<ScanB2BPresenter> mScanB2BPresenterProvider;

  public ScanB2BActivity_MembersInjector(Provider<Navigator> mNavigatorProvider,
      Provider<CommonPresenter> mCommonPresenterProvider,
      Provider<AutoSyncPresenter> mAutoSyncPresenterProvider,
      Provider<AppThemeProvider> mAppThemeProvider,
      Provider<ScanB2BPresenter> mScanB2BPresenterProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mCommonPresenterProvider = mCommonPresenterProvider;
    this.mAutoSyncPresenterProvider = mAutoSyncPresenterProvider;
    this.mAppThemeProvider = mAppThemeProvider;
    this.mScanB2BPresenterProvider = mScanB2BPresenterProvider;
  }

  public static MembersInjector<ScanB2BActivity> create(Provider<Navigator> mNavigatorProvider,
      Provider<CommonPresenter> mCommonPresenterProvider,
      Provider<AutoSyncPresenter> mAutoSyncPresenterProvider,
      Provider<AppThemeProvider> mAppThemeProvider,
      Provider<ScanB2BPresenter> mScanB2BPresenterProvider) {
    return new ScanB2BActivity_MembersInjector(mNavigatorProvider,
        mCommonPresenterProvider,
        mAutoSyncPresenterProvider,
        mAppThemeProvider,
        mScanB2BPresenterProvider);
  }

  /**
   * Base-class fields are set first, then the subclass presenter, matching the class hierarchy
   * order.
   */
  @Override
  public void injectMembers(ScanB2BActivity instance) {
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseActivity_MembersInjector.injectMCommonPresenter(instance, mCommonPresenterProvider.get());
    // The AutoSyncPresenter goes into BaseActivity's mPresenter, which is a separate field from
    // the ScanB2BPresenter set into ScanB2BActivity's mPresenter at the end.
    BaseActivity_MembersInjector.injectMPresenter(instance, mAutoSyncPresenterProvider.get());
    BaseActivity_MembersInjector.injectMAppThemeProvider(instance, mAppThemeProvider.get());
    injectMPresenter(instance, mScanB2BPresenterProvider.get());
  }

  /**
   * Writes the activity's field directly, so that field must stay visible to this package and
   * cannot be private.
   */
  public static void injectMPresenter(ScanB2BActivity instance,
      ScanB2BPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
