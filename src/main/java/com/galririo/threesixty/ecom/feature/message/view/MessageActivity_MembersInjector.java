/*
 * Fills MessageActivity's injectable fields from five providers. Four of them go to BaseActivity's
 * fields through that class's injector, and the fifth supplies the MessagePresenter. An instance
 * comes from create or the constructor, and injectMembers is then called for each activity to
 * fill.
 */
package com.galririo.threesixty.ecom.feature.message.view;

import com.galririo.threesixty.ecom.base.activity.BaseActivity_MembersInjector;
import com.galririo.threesixty.ecom.feature.common.CommonPresenter;
import com.galririo.threesixty.ecom.feature.menu.presenter.AutoSyncPresenter;
import com.galririo.threesixty.ecom.feature.message.presenter.MessagePresenter;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageActivity_MembersInjector implements MembersInjector<MessageActivity> {
  /**
   * Each provider is queried with get() on every injectMembers call. Whether activities share an
   * instance therefore depends on each provider's binding.
   */
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<CommonPresenter> mCommonPresenterProvider;

  private final Provider<AutoSyncPresenter> autoSyncPresenterProvider;

  private final Provider<AppThemeProvider> mAppThemeProvider;

  private final Provider<MessagePresenter> messagePresenterProvider;

  public MessageActivity_MembersInjector(
      Provider<Navigator> mNavigatorProvider,
      Provider<CommonPresenter> mCommonPresenterProvider,
      Provider<AutoSyncPresenter> autoSyncPresenterProvider,
      Provider<AppThemeProvider> mAppThemeProvider,
      Provider<MessagePresenter> messagePresenterProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mCommonPresenterProvider = mCommonPresenterProvider;
    this.autoSyncPresenterProvider = autoSyncPresenterProvider;
    this.mAppThemeProvider = mAppThemeProvider;
    this.messagePresenterProvider = messagePresenterProvider;
  }

  public static MembersInjector<MessageActivity> create(
      Provider<Navigator> mNavigatorProvider,
      Provider<CommonPresenter> mCommonPresenterProvider,
      Provider<AutoSyncPresenter> autoSyncPresenterProvider,
      Provider<AppThemeProvider> mAppThemeProvider,
      Provider<MessagePresenter> messagePresenterProvider) {
    return new MessageActivity_MembersInjector(mNavigatorProvider, mCommonPresenterProvider,
        autoSyncPresenterProvider, mAppThemeProvider, messagePresenterProvider);
  }

  @Override
  public void injectMembers(MessageActivity instance) {
    // Base-class fields are set first and this class's field last. The AutoSyncPresenter goes to
    // the base injector's injectMPresenter, while the MessagePresenter goes to the
    // injectMPresenter declared below, which writes MessageActivity.mPresenter.
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseActivity_MembersInjector.injectMCommonPresenter(instance, mCommonPresenterProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, autoSyncPresenterProvider.get());
    BaseActivity_MembersInjector.injectMAppThemeProvider(instance, mAppThemeProvider.get());
    injectMPresenter(instance, messagePresenterProvider.get());
  }

  /**
   * Static, so it can also be called with an already obtained presenter. It writes the
   * package-visible field directly, which is only possible because that field is not private.
   */
  public static void injectMPresenter(MessageActivity instance, MessagePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
