/*
 * Dagger members injector for BarberBookingActivity. It keeps one Provider per injected field.
 * Each injectMembers call asks every provider for a value and writes the values through static
 * setters: four of them in BaseActivity_MembersInjector and one in this class.
 */
package com.galririo.threesixty.ecom.feature.baberbooking.view;

import com.galririo.threesixty.ecom.base.activity.BaseActivity_MembersInjector;
import com.galririo.threesixty.ecom.feature.common.CommonPresenter;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.SelectSlotPresenter;
import com.galririo.threesixty.ecom.feature.menu.presenter.AutoSyncPresenter;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets injected fields on the activity: the base class fields first, then its presenters.
 */
public final class BarberBookingActivity_MembersInjector implements MembersInjector<BarberBookingActivity> {
  /**
   * Each provider is asked once per injectMembers call; whether the same object comes back every
   * time depends on how its binding is scoped.
   */
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<CommonPresenter> mCommonPresenterProvider;

  private final Provider<AutoSyncPresenter> mAutoSyncPresenterProvider;

  private final Provider<AppThemeProvider> mAppThemeProvider;

  private final Provider<SelectSlotPresenter> mSlotPresenterProvider;

  /**
   * Keeps the providers in the order given; create passes them through in that same order.
   */
  public BarberBookingActivity_MembersInjector(Provider<Navigator> mNavigatorProvider,
      Provider<CommonPresenter> mCommonPresenterProvider,
      Provider<AutoSyncPresenter> mAutoSyncPresenterProvider,
      Provider<AppThemeProvider> mAppThemeProvider,
      Provider<SelectSlotPresenter> mSlotPresenterProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mCommonPresenterProvider = mCommonPresenterProvider;
    this.mAutoSyncPresenterProvider = mAutoSyncPresenterProvider;
    this.mAppThemeProvider = mAppThemeProvider;
    this.mSlotPresenterProvider = mSlotPresenterProvider;
  }

  /**
   * Static factory with the same arguments as the constructor. The providers differ in their type
   * arguments, so swapping two of them fails to compile.
   */
  public static MembersInjector<BarberBookingActivity> create(Provider<Navigator> mNavigatorProvider,
      Provider<CommonPresenter> mCommonPresenterProvider,
      Provider<AutoSyncPresenter> mAutoSyncPresenterProvider,
      Provider<AppThemeProvider> mAppThemeProvider,
      Provider<SelectSlotPresenter> mSlotPresenterProvider) {
    return new BarberBookingActivity_MembersInjector(mNavigatorProvider, mCommonPresenterProvider, mAutoSyncPresenterProvider, mAppThemeProvider, mSlotPresenterProvider);
  }

  @Override
  public void injectMembers(BarberBookingActivity instance) {
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseActivity_MembersInjector.injectMCommonPresenter(instance, mCommonPresenterProvider.get());
    // The AutoSyncPresenter goes into the base class field named mPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mAutoSyncPresenterProvider.get());
    BaseActivity_MembersInjector.injectMAppThemeProvider(instance, mAppThemeProvider.get());
    // Written after all four base class fields.
    injectMSlotPresenter(instance, mSlotPresenterProvider.get());
  }

  /**
   * A direct field write, which works only because the activity's mSlotPresenter is not private
   * and both classes share a package.
   */
  public static void injectMSlotPresenter(BarberBookingActivity instance, SelectSlotPresenter mSlotPresenter) {
    instance.mSlotPresenter = mSlotPresenter;
  }
}
