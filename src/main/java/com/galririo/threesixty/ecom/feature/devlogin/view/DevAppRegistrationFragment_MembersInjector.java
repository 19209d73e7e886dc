/*
 * Sets DevAppRegistrationFragment's presenter and Navigator fields from two Providers. Each call
 * to injectMembers fetches from both providers, presenter first and then navigator, and writes
 * each value through its own static helper. The helpers assign the fields directly, so neither
 * field can be private.
 */
package com.galririo.threesixty.ecom.feature.devlogin.view;

import com.galririo.threesixty.ecom.feature.devlogin.presenter.DevAppRegistrationPresenter;
import com.galririo.threesixty.ecom.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DevAppRegistrationFragment_MembersInjector implements MembersInjector<DevAppRegistrationFragment> {
  private final Provider<DevAppRegistrationPresenter> mRegisterAppPresenterProvider;

  private final Provider<Navigator> mNavigatorProvider;

  public DevAppRegistrationFragment_MembersInjector(
      Provider<DevAppRegistrationPresenter> mRegisterAppPresenterProvider,
      Provider<Navigator> mNavigatorProvider) {
    this.mRegisterAppPresenterProvider = mRegisterAppPresenterProvider;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<DevAppRegistrationFragment> create(
      Provider<DevAppRegistrationPresenter> mRegisterAppPresenterProvider,
      Provider<Navigator> mNavigatorProvider) {
    // Same as calling the constructor with the two providers in this order.
    return new DevAppRegistrationFragment_MembersInjector(mRegisterAppPresenterProvider, mNavigatorProvider);
  }

  @Override
  public void injectMembers(DevAppRegistrationFragment instance) {
    injectMRegisterAppPresenter(instance, mRegisterAppPresenterProvider.get());
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  /**
   * Either static helper can be called alone to set one field with an instance already at hand.
   */
  public static void injectMRegisterAppPresenter(DevAppRegistrationFragment instance, DevAppRegistrationPresenter mRegisterAppPresenter) {
    instance.mRegisterAppPresenter = mRegisterAppPresenter;
  }

  public static void injectMNavigator(DevAppRegistrationFragment instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
