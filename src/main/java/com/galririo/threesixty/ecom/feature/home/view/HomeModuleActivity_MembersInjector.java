/*
 * Dagger members injector for HomeModuleActivity. It keeps one provider for each injected field,
 * and injectMembers reads each provider and writes the result into the activity. The four
 * BaseActivity fields go through BaseActivity_MembersInjector's static setters; the activity's own
 * presenter field is set here, last. Providers are called on every injectMembers call, not when
 * the injector is built.
 */
package com.galririo.threesixty.ecom.feature.home.view;

import com.galririo.threesixty.ecom.base.activity.BaseActivity_MembersInjector;
import com.galririo.threesixty.ecom.feature.common.CommonPresenter;
import com.galririo.threesixty.ecom.feature.home.presenter.HomeActivityPresenter;
import com.galririo.threesixty.ecom.feature.menu.presenter.AutoSyncPresenter;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeModuleActivity_MembersInjector implements MembersInjector<HomeModuleActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<CommonPresenter> mCommonPresenterProvider;

  /**
   * Feeds the base activity's presenter field through
   * BaseActivity_MembersInjector.injectMPresenter. This class's own injectMPresenter sets the
   * HomeActivityPresenter instead.
   */
  private final Provider<AutoSyncPresenter> autoSyncPresenterProvider;

  private final Provider<AppThemeProvider> mAppThemeProvider;

  private final Provider<HomeActivityPresenter> mPresenterProvider;

  public HomeModuleActivity_MembersInjector(
      Provider<Navigator> mNavigatorProvider,
      Provider<CommonPresenter> mCommonPresenterProvider,
      Provider<AutoSyncPresenter> autoSyncPresenterProvider,
      Provider<AppThemeProvider> mAppThemeProvider,
      Provider<HomeActivityPresenter> mPresenterProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mCommonPresenterProvider = mCommonPresenterProvider;
    this.autoSyncPresenterProvider = autoSyncPresenterProvider;
    this.mAppThemeProvider = mAppThemeProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeModuleActivity> create(
      Provider<Navigator> mNavigatorProvider,
      Provider<CommonPresenter> mCommonPresenterProvider,
      Provider<AutoSyncPresenter> autoSyncPresenterProvider,
      Provider<AppThemeProvider> mAppThemeProvider,
      Provider<HomeActivityPresenter> mPresenterProvider) {
    // Same as the constructor: the providers are only stored until injectMembers runs.
    return new HomeModuleActivity_MembersInjector(mNavigatorProvider, mCommonPresenterProvider, autoSyncPresenterProvider, mAppThemeProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeModuleActivity instance) {
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseActivity_MembersInjector.injectMCommonPresenter(instance, mCommonPresenterProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, autoSyncPresenterProvider.get());
    BaseActivity_MembersInjector.injectMAppThemeProvider(instance, mAppThemeProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static, so a component can set the field without an injector instance; it writes the
   * package-visible field directly.
   */
  public static void injectMPresenter(HomeModuleActivity instance, HomeActivityPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
