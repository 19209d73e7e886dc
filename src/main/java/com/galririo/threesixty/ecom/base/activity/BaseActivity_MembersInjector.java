/*
 * Dagger members injector that sets the theme provider, the common presenter, the navigator and
 * the AutoSyncPresenter on a BaseActivity. The four providers are held from construction. create
 * and the constructor take them in the same order, and injectMembers fetches one fresh value from
 * each provider per call.
 */
package com.galririo.threesixty.ecom.base.activity;

import com.galririo.threesixty.ecom.feature.common.CommonPresenter;
import com.galririo.threesixty.ecom.feature.menu.presenter.AutoSyncPresenter;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the four injected fields of BaseActivity. Subclass injectors call the static methods for
 * the base fields before setting their own.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<AppThemeProvider> mAppThemeProvider;

  private final Provider<CommonPresenter> mCommonPresenterProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<AutoSyncPresenter> mPresenterProvider;

  public BaseActivity_MembersInjector(
      Provider<AppThemeProvider> mAppThemeProvider,
      Provider<CommonPresenter> mCommonPresenterProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<AutoSyncPresenter> mPresenterProvider) {
    this.mAppThemeProvider = mAppThemeProvider;
    this.mCommonPresenterProvider = mCommonPresenterProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<AppThemeProvider> mAppThemeProvider,
      Provider<CommonPresenter> mCommonPresenterProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<AutoSyncPresenter> mPresenterProvider) {
    // The four provider types are all distinct, so passing them in the wrong order would fail to
    // compile rather than inject the wrong object.
    return new BaseActivity_MembersInjector(
        mAppThemeProvider, mCommonPresenterProvider, mNavigatorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Each get happens at injection time and in this order, so if a provider throws, the fields
    // before it are already set and the later ones stay unset.
    injectMAppThemeProvider(instance, mAppThemeProvider.get());
    injectMCommonPresenter(instance, mCommonPresenterProvider.get());
    injectMNavigator(instance, mNavigatorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static setters let a test or a subclass injector assign a single field without building any
   * providers.
   */
  public static void injectMAppThemeProvider(
      BaseActivity instance, AppThemeProvider mAppThemeProvider) {
    instance.mAppThemeProvider = mAppThemeProvider;
  }

  public static void injectMCommonPresenter(BaseActivity instance, CommonPresenter mCommonPresenter) {
    instance.mCommonPresenter = mCommonPresenter;
  }

  public static void injectMNavigator(BaseActivity instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }

  /**
   * Assigns the package-private AutoSyncPresenter field of BaseActivity.
   */
  public static void injectMPresenter(BaseActivity instance, AutoSyncPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
