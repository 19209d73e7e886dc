/*
 * Fills the injected fields of StripePaymentActivity from Dagger providers. First the four
 * BaseActivity fields are set through BaseActivity_MembersInjector, then the Stripe presenter is
 * assigned. Each injectMembers call takes one get() from every provider, so whether instances are
 * shared depends on how each provider is scoped.
 */
package com.galririo.threesixty.ecom.feature.checkout.view;

import com.galririo.threesixty.ecom.base.activity.BaseActivity_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.presenter.StripeSelectPaymentMethodPresenter;
import com.galririo.threesixty.ecom.feature.common.CommonPresenter;
import com.galririo.threesixty.ecom.feature.menu.presenter.AutoSyncPresenter;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field, four for the base activity and one for this screen's
 * presenter.
 */
public final class StripePaymentActivity_MembersInjector implements MembersInjector<StripePaymentActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<CommonPresenter> mCommonPresenterProvider;

  private final Provider<AutoSyncPresenter> mAutoSyncPresenterProvider;

  private final Provider<AppThemeProvider> mAppThemeProvider;

  private final Provider<StripeSelectPaymentMethodPresenter> mStripePresenterProvider;

  public StripePaymentActivity_MembersInjector(Provider<Navigator> mNavigatorProvider,
      Provider<CommonPresenter> mCommonPresenterProvider,
      Provider<AutoSyncPresenter> mAutoSyncPresenterProvider,
      Provider<AppThemeProvider> mAppThemeProvider,
      Provider<StripeSelectPaymentMethodPresenter> mStripePresenterProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mCommonPresenterProvider = mCommonPresenterProvider;
    this.mAutoSyncPresenterProvider = mAutoSyncPresenterProvider;
    this.mAppThemeProvider = mAppThemeProvider;
    this.mStripePresenterProvider = mStripePresenterProvider;
  }

  /**
   * A static factory that passes the five providers to the constructor in the same order.
   */
  public static MembersInjector<StripePaymentActivity> create(
      Provider<Navigator> mNavigatorProvider, Provider<CommonPresenter> mCommonPresenterProvider,
      Provider<AutoSyncPresenter> mAutoSyncPresenterProvider,
      Provider<AppThemeProvider> mAppThemeProvider,
      Provider<StripeSelectPaymentMethodPresenter> mStripePresenterProvider) {
    return new StripePaymentActivity_MembersInjector(mNavigatorProvider, mCommonPresenterProvider, mAutoSyncPresenterProvider, mAppThemeProvider, mStripePresenterProvider);
  }

  @Override
  public void injectMembers(StripePaymentActivity instance) {
    // Base fields are injected before the subclass field, so the base state is complete when the
    // Stripe presenter is set.
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseActivity_MembersInjector.injectMCommonPresenter(instance, mCommonPresenterProvider.get());
    // This base-class injectMPresenter takes an AutoSyncPresenter, which is a different field from
    // the Stripe presenter that this class's injectMPresenter sets next.
    BaseActivity_MembersInjector.injectMPresenter(instance, mAutoSyncPresenterProvider.get());
    BaseActivity_MembersInjector.injectMAppThemeProvider(instance, mAppThemeProvider.get());
    injectMPresenter(instance, mStripePresenterProvider.get());
  }

  /**
   * Works because mPresenter is package-private and this class is in the same package.
   */
  public static void injectMPresenter(StripePaymentActivity instance,
      StripeSelectPaymentMethodPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
