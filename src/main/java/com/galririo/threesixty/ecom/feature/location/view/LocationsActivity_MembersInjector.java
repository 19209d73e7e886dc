/*
 * Holds one provider per dependency of LocationsActivity and resolves them only in injectMembers.
 * Each call pulls a value from every provider with get() and writes it into the activity: four
 * base class fields through BaseActivity_MembersInjector's static setters, then the list
 * presenter, then the map presenter. Both presenters must be set before onCreate uses them, so
 * injection has to come first. Whether a value is shared between injections depends on how each
 * provider is scoped.
 */
package com.galririo.threesixty.ecom.feature.location.view;

import com.galririo.threesixty.ecom.base.activity.BaseActivity_MembersInjector;
import com.galririo.threesixty.ecom.feature.common.CommonPresenter;
import com.galririo.threesixty.ecom.feature.location.presenter.LocationListPresenter;
import com.galririo.threesixty.ecom.feature.location.presenter.LocationMapPresenter;
import com.galririo.threesixty.ecom.feature.menu.presenter.AutoSyncPresenter;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets injected fields on the activity: the base class fields first, then its presenters.
 */
public final class LocationsActivity_MembersInjector implements MembersInjector<LocationsActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<CommonPresenter> mCommonPresenterProvider;

  private final Provider<AutoSyncPresenter> mAutoSyncPresenterProvider;

  private final Provider<AppThemeProvider> mAppThemeProvider;

  private final Provider<LocationListPresenter> mPresenterProvider;

  private final Provider<LocationMapPresenter> mMapPresenterProvider;

  public LocationsActivity_MembersInjector(Provider<Navigator> mNavigatorProvider,
      Provider<CommonPresenter> mCommonPresenterProvider,
      Provider<AutoSyncPresenter> mAutoSyncPresenterProvider,
      Provider<AppThemeProvider> mAppThemeProvider,
      Provider<LocationListPresenter> mPresenterProvider,
      Provider<LocationMapPresenter> mMapPresenterProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mCommonPresenterProvider = mCommonPresenterProvider;
    this.mAutoSyncPresenterProvider = mAutoSyncPresenterProvider;
    this.mAppThemeProvider = mAppThemeProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mMapPresenterProvider = mMapPresenterProvider;
  }

  /**
   * Wraps the same six providers as the constructor; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<LocationsActivity> create(Provider<Navigator> mNavigatorProvider,
      Provider<CommonPresenter> mCommonPresenterProvider,
      Provider<AutoSyncPresenter> mAutoSyncPresenterProvider,
      Provider<AppThemeProvider> mAppThemeProvider,
      Provider<LocationListPresenter> mPresenterProvider,
      Provider<LocationMapPresenter> mMapPresenterProvider) {
    return new LocationsActivity_MembersInjector(mNavigatorProvider, mCommonPresenterProvider, mAutoSyncPresenterProvider, mAppThemeProvider, mPresenterProvider, mMapPresenterProvider);
  }

  @Override
  public void injectMembers(LocationsActivity instance) {
    // The inherited fields are filled first, then the activity's two presenters, in the same order
    // as the constructor's parameters.
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseActivity_MembersInjector.injectMCommonPresenter(instance, mCommonPresenterProvider.get());
    // This base setter named injectMPresenter takes the AutoSyncPresenter; the activity's own
    // mPresenter is set below through the local setter of the same name.
    BaseActivity_MembersInjector.injectMPresenter(instance, mAutoSyncPresenterProvider.get());
    BaseActivity_MembersInjector.injectMAppThemeProvider(instance, mAppThemeProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMMapPresenter(instance, mMapPresenterProvider.get());
  }

  /**
   * Writes the field directly, so mPresenter on the activity must stay non-private and visible
   * within this package.
   */
  public static void injectMPresenter(LocationsActivity instance, LocationListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Same direct write for mMapPresenter, which the activity attaches as a view in onCreate.
   */
  public static void injectMMapPresenter(LocationsActivity instance, LocationMapPresenter mMapPresenter) {
    instance.mMapPresenter = mMapPresenter;
  }
}
