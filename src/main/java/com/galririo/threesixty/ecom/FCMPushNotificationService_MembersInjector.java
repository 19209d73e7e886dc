/*
 * Dagger members injector for FCMPushNotificationService: each injectMembers call gets an
 * FCMMessagePresenter from the provider held since construction and stores it in the service's
 * mPresenter field.
 */
package com.galririo.threesixty.ecom;

import com.galririo.threesixty.ecom.feature.message.presenter.FCMMessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FCMPushNotificationService_MembersInjector implements MembersInjector<FCMPushNotificationService> {
  private final Provider<FCMMessagePresenter> mPresenterProvider;

  public FCMPushNotificationService_MembersInjector(Provider<FCMMessagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FCMPushNotificationService> create(Provider<FCMMessagePresenter> mPresenterProvider) {
    return new FCMPushNotificationService_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FCMPushNotificationService instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static, so code that already holds a presenter can set the field without a provider; the
   * assignment needs mPresenter to be visible from this package.
   */
  public static void injectMPresenter(FCMPushNotificationService instance, FCMMessagePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
