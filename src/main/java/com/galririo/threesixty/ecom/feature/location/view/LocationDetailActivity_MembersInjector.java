/*
 * Fills LocationDetailActivity's injected fields: injectMembers sets four fields of the base
 * activity through BaseActivity_MembersInjector, then the activity's own detail presenter. Each
 * call asks every provider once with get(), so whether instances are shared between activities
 * depends on how each provider is scoped.
 */
package com.galririo.threesixty.ecom.feature.location.view;

import com.galririo.threesixty.ecom.base.activity.BaseActivity_MembersInjector;
import com.galririo.threesixty.ecom.feature.common.CommonPresenter;
import com.galririo.threesixty.ecom.feature.location.presenter.LocationDetailPresenter;
import com.galririo.threesixty.ecom.feature.menu.presenter.AutoSyncPresenter;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets injected fields on the activity: the base class fields first, then its presenters.
 */
public final class LocationDetailActivity_MembersInjector implements MembersInjector<LocationDetailActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<CommonPresenter> mCommonPresenterProvider;

  private final Provider<AutoSyncPresenter> mAutoSyncPresenterProvider;

  private final Provider<AppThemeProvider> mAppThemeProvider;

  /**
   * Supplies the detail presenter; the other four providers feed fields of the base activity.
   */
  private final Provider<LocationDetailPresenter> mPresenterProvider;

  public LocationDetailActivity_MembersInjector(Provider<Navigator> mNavigatorProvider,
      Provider<CommonPresenter> mCommonPresenterProvider,
      Provider<AutoSyncPresenter> mAutoSyncPresenterProvider,
      Provider<AppThemeProvider> mAppThemeProvider,
      Provider<LocationDetailPresenter> mPresenterProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mCommonPresenterProvider = mCommonPresenterProvider;
    this.mAutoSyncPresenterProvider = mAutoSyncPresenterProvider;
    this.mAppThemeProvider = mAppThemeProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Same as calling the constructor; the argument order must match it.
   */
  public static MembersInjector<LocationDetailActivity> create(Provider<Navigator> mNavigatorProvider,
      Provider<CommonPresenter> mCommonPresenterProvider,
      Provider<AutoSyncPresenter> mAutoSyncPresenterProvider,
      Provider<AppThemeProvider> mAppThemeProvider,
      Provider<LocationDetailPresenter> mPresenterProvider) {
    return new LocationDetailActivity_MembersInjector(mNavigatorProvider, mCommonPresenterProvider, mAutoSyncPresenterProvider, mAppThemeProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(LocationDetailActivity instance) {
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseActivity_MembersInjector.injectMCommonPresenter(instance, mCommonPresenterProvider.get());
    // The base class setter named injectMPresenter takes the AutoSyncPresenter; the detail
    // presenter goes through this class's own setter of the same name below.
    BaseActivity_MembersInjector.injectMPresenter(instance, mAutoSyncPresenterProvider.get());
    BaseActivity_MembersInjector.injectMAppThemeProvider(instance, mAppThemeProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the activity's mPresenter directly; static so one field can be set without a full
   * injection.
   */
  public static void injectMPresenter(LocationDetailActivity instance, LocationDetailPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
