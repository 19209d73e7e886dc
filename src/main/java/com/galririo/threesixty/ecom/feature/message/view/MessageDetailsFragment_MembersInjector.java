/*
 * Fills MessageDetailsFragment's mNavigator and mPresenter, each from its own provider, with one
 * get per injectMembers call and the navigator before the presenter. The fragment's fields are
 * assigned directly, so neither may be private. create only wraps the constructor, and the public
 * static setters allow setting a single field without building an injector.
 */
package com.galririo.threesixty.ecom.feature.message.view;

import com.galririo.threesixty.ecom.feature.message.presenter.MessageDetailsPresenter;
import com.galririo.threesixty.ecom.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageDetailsFragment_MembersInjector implements MembersInjector<MessageDetailsFragment> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<MessageDetailsPresenter> mPresenterProvider;

  public MessageDetailsFragment_MembersInjector(
      Provider<Navigator> mNavigatorProvider,
      Provider<MessageDetailsPresenter> mPresenterProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessageDetailsFragment> create(
      Provider<Navigator> mNavigatorProvider,
      Provider<MessageDetailsPresenter> mPresenterProvider) {
    return new MessageDetailsFragment_MembersInjector(mNavigatorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(MessageDetailsFragment instance) {
    // Each injection calls get again, so whether fragments share a presenter depends on how the
    // provider is scoped.
    injectMNavigator(instance, mNavigatorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMNavigator(MessageDetailsFragment instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }

  public static void injectMPresenter(MessageDetailsFragment instance, MessageDetailsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
