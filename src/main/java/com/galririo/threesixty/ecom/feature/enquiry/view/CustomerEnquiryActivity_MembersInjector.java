/*
 * Fills every injected field of a CustomerEnquiryActivity: the four BaseActivity fields and its
 * own submit use case. injectMembers takes one value from each provider. It writes the base fields
 * through BaseActivity_MembersInjector's static methods, so they are set the same way as for any
 * other BaseActivity, and then sets the enquiry use case. The order of providers in the
 * constructor and in create must match the order in which the component passes them.
 */
package com.galririo.threesixty.ecom.feature.enquiry.view;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.base.activity.BaseActivity_MembersInjector;
import com.galririo.threesixty.ecom.feature.common.CommonPresenter;
import com.galririo.threesixty.ecom.feature.menu.presenter.AutoSyncPresenter;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class CustomerEnquiryActivity_MembersInjector implements MembersInjector<CustomerEnquiryActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<CommonPresenter> mCommonPresenterProvider;

  private final Provider<AutoSyncPresenter> autoSyncPresenterProvider;

  private final Provider<AppThemeProvider> mAppThemeProvider;

  /**
   * Provides the use case bound under the submitCustomerEnquiryUseCase name, matching the
   * qualifier on the activity's field.
   */
  private final Provider<BaseUseCase> mSubmitCustomerEnquiryUseCaseProvider;

  public CustomerEnquiryActivity_MembersInjector(
      Provider<Navigator> mNavigatorProvider,
      Provider<CommonPresenter> mCommonPresenterProvider,
      Provider<AutoSyncPresenter> autoSyncPresenterProvider,
      Provider<AppThemeProvider> mAppThemeProvider,
      Provider<BaseUseCase> mSubmitCustomerEnquiryUseCaseProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mCommonPresenterProvider = mCommonPresenterProvider;
    this.autoSyncPresenterProvider = autoSyncPresenterProvider;
    this.mAppThemeProvider = mAppThemeProvider;
    this.mSubmitCustomerEnquiryUseCaseProvider = mSubmitCustomerEnquiryUseCaseProvider;
  }

  public static MembersInjector<CustomerEnquiryActivity> create(
      Provider<Navigator> mNavigatorProvider,
      Provider<CommonPresenter> mCommonPresenterProvider,
      Provider<AutoSyncPresenter> autoSyncPresenterProvider,
      Provider<AppThemeProvider> mAppThemeProvider,
      Provider<BaseUseCase> mSubmitCustomerEnquiryUseCaseProvider) {
    return new CustomerEnquiryActivity_MembersInjector(mNavigatorProvider, mCommonPresenterProvider, autoSyncPresenterProvider, mAppThemeProvider, mSubmitCustomerEnquiryUseCaseProvider);
  }

  @Override
  public void injectMembers(CustomerEnquiryActivity instance) {
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseActivity_MembersInjector.injectMCommonPresenter(instance, mCommonPresenterProvider.get());
    // The auto-sync presenter goes into the BaseActivity field that injectMPresenter writes, not
    // into a field declared by this activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, autoSyncPresenterProvider.get());
    BaseActivity_MembersInjector.injectMAppThemeProvider(instance, mAppThemeProvider.get());
    injectMSubmitCustomerEnquiryUseCase(instance, mSubmitCustomerEnquiryUseCaseProvider.get());
  }

  /**
   * The Named qualifier mirrors the field annotation; the BaseUseCase type alone does not say
   * which binding applies, so the name selects the submit use case.
   */
  public static void injectMSubmitCustomerEnquiryUseCase(CustomerEnquiryActivity instance,
      @Named("submitCustomerEnquiryUseCase") BaseUseCase mSubmitCustomerEnquiryUseCase) {
    instance.mSubmitCustomerEnquiryUseCase = mSubmitCustomerEnquiryUseCase;
  }
}
