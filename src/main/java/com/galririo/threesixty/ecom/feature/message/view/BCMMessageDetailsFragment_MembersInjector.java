/*
 * Sets the navigator and presenter fields of a BCMMessageDetailsFragment from two providers.
 * injectMembers asks each provider for a value and sets the navigator first, then the presenter;
 * create does the same as the constructor. The static inject methods each write one field and need
 * no instance of this class, matching how base-class injectors are called elsewhere. The fields
 * must be visible to this package for these direct writes.
 */
package com.galririo.threesixty.ecom.feature.message.view;

import com.galririo.threesixty.ecom.feature.message.presenter.BCMMessageDetailsPresenter;
import com.galririo.threesixty.ecom.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BCMMessageDetailsFragment_MembersInjector implements MembersInjector<BCMMessageDetailsFragment> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<BCMMessageDetailsPresenter> mPresenterProvider;

  public BCMMessageDetailsFragment_MembersInjector(
      Provider<Navigator> mNavigatorProvider,
      Provider<BCMMessageDetailsPresenter> mPresenterProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BCMMessageDetailsFragment> create(
      Provider<Navigator> mNavigatorProvider,
      Provider<BCMMessageDetailsPresenter> mPresenterProvider) {
    return new BCMMessageDetailsFragment_MembersInjector(mNavigatorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(BCMMessageDetailsFragment instance) {
    injectMNavigator(instance, mNavigatorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMNavigator(BCMMessageDetailsFragment instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }

  public static void injectMPresenter(BCMMessageDetailsFragment instance, BCMMessageDetailsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
