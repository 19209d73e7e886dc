package com.galririo.threesixty.ecom.internal.di.components;

import android.app.Activity;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.checkout.presenter.CheckoutCustomerInfoPresenter;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule_ActivityFactory;
import com.galririo.threesixty.ecom.internal.di.modules.BaseModule_GetModuleByIdUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideApplyCouponUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideApplyCouponV2UseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideBrainTreePaymentsUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideCancelCouponUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideChangeQuoteStatusUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideCheckoutCustomerInfoPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideCompleteOrderUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideCreateWebPaymentUrlUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideGetBrainTreeTokenUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideGetBraintreeTokenV2UseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideGetMerchantSignatureUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideGetNabTransactParameterUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideGalririoCheckoutPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideGalririoPaymentPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideMagentoCheckoutPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideMagentoOnlineCartCheckoutPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideMagentoWebPaymentPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideRemoveCouponV2UseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideRemoveShoppingCartUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideSetCartAddressUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideSetCartAddressV2UseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideSetPaymentMethodUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideSetShippingAndBillingAddressV2UseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideSetShippingMethodUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideSetShippingMethodV2UseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideStripeChargeUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideThankYouPagePresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideUpdateOfflinePaymentCompleteUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideUpdateOnlinePaymentCompleteUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideValidatePaymentUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.DevBusinessModule_ProvideGetCasUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ItemsModule_ProvideFormatPriceUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ItemsModule_ProviderOrderItemsDetailPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.GalriRioAppModModule_ProvideGetModuleAboutUsUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.GalriRioAppModule_ProvideGetAppUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideTwitterWebPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProviderSelectAddressToCheckoutPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideGetCrossSellProductUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideAddItemIntoExistingCartUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideAddItemIntoNewCartUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideDeleteShoppingCartUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideGetCartUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideGetPaymentSettingsUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideGetProductOrderingSettingsUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideGetShoppingCartUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideGetShoppingCartV2UseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideSaveCartIdUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideSubmitShoppingCartUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideUpdateShoppingCartQuantityUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideGetAutoLoginUrlUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideGetMagentoSettingUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideBCMGetLoggedInUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideCreateAddressToCheckoutUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideCreateAddressUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideDeleteAddressUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetAddressUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetApplicationTypeUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetCurrencySymbolUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetDefaultAddressUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetGeneralSettingsUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetRegionListUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetTwitterUserInfoFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetUserProfileUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideIsUserLoggedInUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideLoadAddressUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideRegisterWithSocialNetworkUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideTwitterAccessTokenRequestUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideTwitterAuthUrlRequestUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideTwitterUserInfoRequestUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideUpdateLSAddressUseCaseFactory;
import com.galririo.threesixty.ecom.mapper.CheckoutModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.CommonModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.OnlineCartModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.PaymentModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.bundle.BundleOptionMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.bundle.BundleSelectionMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.configurable.AssociatedAttributeMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.configurable.AssociatedProductMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.configurable.AttributeValueMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.grouped.GroupedItemMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.price.PriceMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.scp.SCAttributeMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.scp.SCOptionMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.scp.SCProductMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.simple.SimpleOptionMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.simple.SimpleSelectionMapper_Factory;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Holds the providers this component hands out and wires them once, in initialize. A provider
 * wrapped in DoubleCheck caches its first value and returns it for the life of this component
 * instance. A bare factory runs its module method again on every get(). Building a second
 * component gives it a separate set of cached instances.
 */
public final class DaggerShoppingCartComponent implements ShoppingCartComponent {
  /**
   * Wrapped in DoubleCheck in initialize, so every consumer of this component gets the same
   * Activity. That Activity stays reachable for as long as this component is.
   */
  private Provider<Activity> activityProvider;

  /**
   * The field holds a wrapper built from builder.applicationComponent. The repository therefore
   * comes from the parent component, and how long it lives is decided there, not here.
   */
  private com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_appRepository appRepositoryProvider;

  /**
   * Kept as a field for use outside initialize. The wrappers built in initialize took
   * builder.applicationComponent directly, so they keep the builder's value even if this field
   * changes.
   */
  private ApplicationComponent applicationComponent;

  private AssociatedAttributeMapper_Factory associatedAttributeMapperProvider;

  private AttributeValueMapper_Factory attributeValueMapperProvider;

  private BundleOptionMapper_Factory bundleOptionMapperProvider;

  private CheckoutModelDataMapper_Factory checkoutModelDataMapperProvider;

  private CheckoutModule checkoutModule;

  private com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_checkoutRepository checkoutRepositoryProvider;

  /**
   * The field type is the bare factory class. Caching this use case would need the type widened to
   * a Provider first.
   */
  private BaseModule_GetModuleByIdUseCaseFactory getModuleByIdUseCaseProvider;

  private GroupedItemMapper_Factory groupedItemMapperProvider;

  private com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_moduleRepository moduleRepositoryProvider;

  private MyAccountModule myAccountModule;

  private OnlineCartModelDataMapper_Factory onlineCartModelDataMapperProvider;

  private com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_onlineCartRepository onlineCartRepositoryProvider;

  private com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_postExecutionThread postExecutionThreadProvider;

  private ProductModelDataMapper_Factory productModelDataMapperProvider;

  private ProductModule productModule;

  private com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_productRepository productRepositoryProvider;

  /**
   * In these fields the declared type shows the scoping. Provider<BaseUseCase> fields receive
   * DoubleCheck wrappers and give one cached instance each. Fields typed as a concrete factory
   * class are unscoped and build a new value per get(). Keep the type and the wrapping in
   * initialize consistent.
   */
  private ShoppingCartModule_ProvideAddItemIntoExistingCartUseCaseFactory provideAddItemIntoExistingCartUseCaseProvider;

  private ShoppingCartModule_ProvideAddItemIntoNewCartUseCaseFactory provideAddItemIntoNewCartUseCaseProvider;

  /**
   * Cached: the first get() creates the use case, and later calls on this component return that
   * same object.
   */
  private Provider<BaseUseCase> provideApplyCouponUseCaseProvider;

  private Provider<BaseUseCase> provideApplyCouponV2UseCaseProvider;

  private UserModule_ProvideBCMGetLoggedInUserUseCaseFactory provideBCMGetLoggedInUserUseCaseProvider;

  private Provider<BaseUseCase> provideBrainTreePaymentsUseCaseProvider;

  private Provider<BaseUseCase> provideCancelCouponUseCaseProvider;

  private Provider<BaseUseCase> provideChangeQuoteStatusUseCaseProvider;

  /**
   * Cached like the other presenters, so repeated injections within one component share a single
   * CheckoutCustomerInfoPresenter.
   */
  private Provider<CheckoutCustomerInfoPresenter> provideCheckoutCustomerInfoPresenterProvider;

  /**
   * Unscoped: the thank-you presenter factory receives this factory itself, and each get() runs
   * the module method again.
   */
  private CheckoutModule_ProvideCompleteOrderUseCaseFactory provideCompleteOrderUseCaseProvider;

  private Provider<BaseUseCase> provideCreateAddressToCheckoutUseCaseProvider;

  private Provider<BaseUseCase> provideCreateAddressUseCaseProvider;

  private Provider<BaseUseCase> provideCreateWebPaymentUrlUseCaseProvider;

  private Provider<BaseUseCase> provideDeleteAddressUseCaseProvider;

  private Provider<BaseUseCase> provideDeleteShoppingCartUseCaseProvider;

  private Provider<BaseUseCase> provideFormatPriceUseCaseProvider;

  private Provider<BaseUseCase> provideGetAddressUseCaseProvider;

  private Provider<BaseUseCase> provideGetAppUseCaseProvider;

  private Provider<BaseUseCase> provideGetApplicationTypeUseCaseProvider;

  private SpecialModule_ProvideGetAutoLoginUrlUseCaseFactory provideGetAutoLoginUrlUseCaseProvider;

  private Provider<BaseUseCase> provideGetBrainTreeTokenUseCaseProvider;

  private Provider<BaseUseCase> provideGetBraintreeTokenV2UseCaseProvider;

  private ShoppingCartModule_ProvideGetCartUseCaseFactory provideGetCartUseCaseProvider;

  private Provider<BaseUseCase> provideGetCasUserUseCaseProvider;

  private Provider<BaseUseCase> provideGetCrossSellProductUseCaseProvider;

  private Provider<BaseUseCase> provideGetCurrencySymbolUseCaseProvider;

  private Provider<BaseUseCase> provideGetDefaultAddressUseCaseProvider;

  private Provider<BaseUseCase> provideGetGeneralSettingsUseCaseProvider;

  private SpecialModule_ProvideGetMagentoSettingUseCaseFactory provideGetMagentoSettingUseCaseProvider;

  private Provider<BaseUseCase> provideGetMerchantSignatureUseCaseProvider;

  private Provider<BaseUseCase> provideGetModuleAboutUsUseCaseProvider;

  private Provider<BaseUseCase> provideGetNabTransactParameterUseCaseProvider;

  private Provider<BaseUseCase> provideGetPaymentSettingsUseCaseProvider;

  private Provider<BaseUseCase> provideGetProductOrderingSettingsUseCaseProvider;

  private SpecialModule specialModule;

  /**
   * Order matters throughout this method. Each create() or wrapper constructor captures the
   * current value of the fields it is passed. If a field is still null at that moment, the factory
   * keeps the null and fails only later, on get(). Assign every provider before the first line
   * that passes it on. Match each create() call to its own parameter order, which differs between
   * factories. For example, one takes (module, threadExecutor, postExecutionThread, repository),
   * while another puts the repositories first.
   */
  private void initialize(final Builder builder) {
    // The Activity comes from builder.activityModule. The cast type argument pins the provider to
    // Activity rather than whatever the factory declares.
    this.activityProvider =
        DoubleCheck.<Activity>provider(ActivityModule_ActivityFactory.create(builder.activityModule));
    // These three come first because almost every use-case factory below takes the thread executor
    // and the post-execution thread, and many also take the user repository.
    this.userRepositoryProvider = new com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_userRepository(builder.applicationComponent);
    this.threadExecutorProvider = new com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_threadExecutor(builder.applicationComponent);
    this.postExecutionThreadProvider = new com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_postExecutionThread(builder.applicationComponent);
    // The five Twitter-related use cases must all exist before the Twitter web presenter at the
    // end of this group, which captures all five.
    this.provideTwitterAccessTokenRequestUseCaseProvider =
        DoubleCheck.provider(UserModule_ProvideTwitterAccessTokenRequestUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    // This assignment sits here, not with the other repositories, because 226 is its first
    // consumer. It must stay above that line.
    this.appRepositoryProvider = new com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_appRepository(builder.applicationComponent);
    this.provideRegisterWithSocialNetworkUserUseCaseProvider =
        DoubleCheck.provider(UserModule_ProvideRegisterWithSocialNetworkUserUseCaseFactory.create(builder.userModule, appRepositoryProvider, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideTwitterUserInfoRequestUseCaseProvider =
        DoubleCheck.provider(UserModule_ProvideTwitterUserInfoRequestUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideGetTwitterUserInfoProvider =
        DoubleCheck.provider(UserModule_ProvideGetTwitterUserInfoFactory.create(builder.userModule, threadExecutorProvider, postExecutionThreadProvider, userRepositoryProvider));
    this.provideTwitterAuthUrlRequestUseCaseProvider =
        DoubleCheck.provider(UserModule_ProvideTwitterAuthUrlRequestUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    // The presenter captures the five providers in this order: access token, register with social
    // network, user info request, get user info, auth url. Swapping two of them still compiles if
    // their types match, but it wires the wrong use case.
    this.provideTwitterWebPresenterProvider =
        DoubleCheck.provider(MyAccountModule_ProvideTwitterWebPresenterFactory.create(builder.myAccountModule, provideTwitterAccessTokenRequestUseCaseProvider, provideRegisterWithSocialNetworkUserUseCaseProvider, provideTwitterUserInfoRequestUseCaseProvider, provideGetTwitterUserInfoProvider, provideTwitterAuthUrlRequestUseCaseProvider));
    // Stored for later use. The providers here were built from builder.shoppingCartModule
    // directly, so reassigning this field later does not change them.
    this.shoppingCartModule = builder.shoppingCartModule;
    this.shoppingCartRepositoryProvider = new com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_shoppingCartRepository(builder.applicationComponent);
    this.provideGetShoppingCartUseCaseProvider =
        DoubleCheck.provider(ShoppingCartModule_ProvideGetShoppingCartUseCaseFactory.create(builder.shoppingCartModule, shoppingCartRepositoryProvider, appRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideDeleteShoppingCartUseCaseProvider =
        DoubleCheck.provider(ShoppingCartModule_ProvideDeleteShoppingCartUseCaseFactory.create(builder.shoppingCartModule, shoppingCartRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideUpdateShoppingCartQuantityUseCaseProvider =
        DoubleCheck.provider(ShoppingCartModule_ProvideUpdateShoppingCartQuantityUseCaseFactory.create(builder.shoppingCartModule, threadExecutorProvider, postExecutionThreadProvider, shoppingCartRepositoryProvider));
    // Must be set before the submit-cart factory below, the first provider in this method that
    // needs the checkout repository.
    this.checkoutRepositoryProvider = new com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_checkoutRepository(builder.applicationComponent);
    this.provideSubmitShoppingCartUseCaseProvider =
        DoubleCheck.provider(ShoppingCartModule_ProvideSubmitShoppingCartUseCaseFactory.create(builder.shoppingCartModule, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, userRepositoryProvider, shoppingCartRepositoryProvider, checkoutRepositoryProvider));
    // Stored only. Every user-module provider in this method read builder.userModule when it was
    // created.
    this.userModule = builder.userModule;
    this.applicationComponent = builder.applicationComponent;
    this.provideGetApplicationTypeUseCaseProvider =
        DoubleCheck.provider(UserModule_ProvideGetApplicationTypeUseCaseFactory.create(builder.userModule, appRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideGetProductOrderingSettingsUseCaseProvider =
        DoubleCheck.provider(ShoppingCartModule_ProvideGetProductOrderingSettingsUseCaseFactory.create(builder.shoppingCartModule, appRepositoryProvider, shoppingCartRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideGetShoppingCartV2UseCaseProvider =
        DoubleCheck.provider(ShoppingCartModule_ProvideGetShoppingCartV2UseCaseFactory.create(builder.shoppingCartModule, shoppingCartRepositoryProvider, appRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.specialModule = builder.specialModule;
    this.provideGetPaymentSettingsUseCaseProvider =
        DoubleCheck.provider(ShoppingCartModule_ProvideGetPaymentSettingsUseCaseFactory.create(builder.shoppingCartModule, appRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideGetMerchantSignatureUseCaseProvider =
        DoubleCheck.provider(CheckoutModule_ProvideGetMerchantSignatureUseCaseFactory.create(builder.checkoutModule, userRepositoryProvider, appRepositoryProvider, checkoutRepositoryProvider, shoppingCartRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideGetBrainTreeTokenUseCaseProvider =
        DoubleCheck.provider(CheckoutModule_ProvideGetBrainTreeTokenUseCaseFactory.create(builder.checkoutModule, appRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideBrainTreePaymentsUseCaseProvider =
        DoubleCheck.provider(CheckoutModule_ProvideBrainTreePaymentsUseCaseFactory.create(builder.checkoutModule, appRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    // Left unscoped. Four presenters (Galririo checkout, Magento checkout, Magento web payment and
    // Magento online cart checkout) all receive this same factory, so each get() runs the module
    // method again instead of returning a shared instance.
    this.provideGetUserUseCaseProvider =
        UserModule_ProvideGetUserUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.provideGetNabTransactParameterUseCaseProvider =
        DoubleCheck.provider(CheckoutModule_ProvideGetNabTransactParameterUseCaseFactory.create(builder.checkoutModule, appRepositoryProvider, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideGetAddressUseCaseProvider =
        DoubleCheck.provider(UserModule_ProvideGetAddressUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideChangeQuoteStatusUseCaseProvider =
        DoubleCheck.provider(CheckoutModule_ProvideChangeQuoteStatusUseCaseFactory.create(builder.checkoutModule, appRepositoryProvider, userRepositoryProvider, checkoutRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideGetCurrencySymbolUseCaseProvider =
        DoubleCheck.provider(UserModule_ProvideGetCurrencySymbolUseCaseFactory.create(builder.userModule, appRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    // First needed by the remove-shopping-cart factory on the next statement.
    this.onlineCartRepositoryProvider = new com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_onlineCartRepository(builder.applicationComponent);
    // Cached and passed to four presenters: Galririo checkout, Magento checkout, Magento web payment
    // and thank-you page. Any get() on it returns the one instance this component holds.
    this.provideRemoveShoppingCartUseCaseProvider =
        DoubleCheck.provider(CheckoutModule_ProvideRemoveShoppingCartUseCaseFactory.create(builder.checkoutModule, shoppingCartRepositoryProvider, onlineCartRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    // Builds the product mapper graph bottom-up. Each mapper factory must exist before the factory
    // that takes it. The SC chain runs sCProduct, then sCOption, then sCAttribute, and 280 must
    // precede 281. None of these are wrapped in DoubleCheck, so each get() builds new mappers.
    this.simpleOptionMapperProvider = SimpleOptionMapper_Factory.create(SimpleSelectionMapper_Factory.create());
    this.groupedItemMapperProvider = GroupedItemMapper_Factory.create(PriceMapper_Factory.create());
    this.bundleOptionMapperProvider = BundleOptionMapper_Factory.create(BundleSelectionMapper_Factory.create());
    this.attributeValueMapperProvider = AttributeValueMapper_Factory.create(AssociatedProductMapper_Factory.create());
    // attributeValueMapperProvider is read here, so 280 has to stay above this line.
    this.associatedAttributeMapperProvider = AssociatedAttributeMapper_Factory.create(attributeValueMapperProvider, AssociatedProductMapper_Factory.create());
    this.sCProductMapperProvider = SCProductMapper_Factory.create(PriceMapper_Factory.create());
    this.sCOptionMapperProvider = SCOptionMapper_Factory.create(sCProductMapperProvider);
    this.sCAttributeMapperProvider = SCAttributeMapper_Factory.create(sCOptionMapperProvider);
    // Takes eight arguments in a fixed order: price, simple option, simple selection, grouped
    // item, bundle option, associated product, associated attribute and sCAttribute. The three
    // plain factories are created inline and are not stored.
    this.productModelDataMapperProvider = ProductModelDataMapper_Factory.create(PriceMapper_Factory.create(), simpleOptionMapperProvider, SimpleSelectionMapper_Factory.create(), groupedItemMapperProvider, bundleOptionMapperProvider, AssociatedProductMapper_Factory.create(), associatedAttributeMapperProvider, sCAttributeMapperProvider);
    // The checkout, shopping cart and user mappers all take productModelDataMapperProvider, so
    // they cannot move above 285.
    this.checkoutModelDataMapperProvider = CheckoutModelDataMapper_Factory.create(productModelDataMapperProvider);
    this.shoppingCartModelDataMapperProvider = ShoppingCartModelDataMapper_Factory.create(productModelDataMapperProvider);
    this.userModelDataMapperProvider = UserModelDataMapper_Factory.create(productModelDataMapperProvider);
    // Takes 17 providers after the module: 13 use cases followed by 4 mappers. The payment mapper
    // is created inline here and used by no other presenter in this component.
    this.provideGalririoCheckoutPresenterProvider =
        DoubleCheck.provider(CheckoutModule_ProvideGalririoCheckoutPresenterFactory.create(builder.checkoutModule, provideGetShoppingCartUseCaseProvider, provideSubmitShoppingCartUseCaseProvider, provideGetProductOrderingSettingsUseCaseProvider, provideGetPaymentSettingsUseCaseProvider, provideGetMerchantSignatureUseCaseProvider, provideGetBrainTreeTokenUseCaseProvider, provideBrainTreePaymentsUseCaseProvider, provideGetUserUseCaseProvider, provideGetNabTransactParameterUseCaseProvider, provideGetAddressUseCaseProvider, provideChangeQuoteStatusUseCaseProvider, provideGetCurrencySymbolUseCaseProvider, provideRemoveShoppingCartUseCaseProvider, checkoutModelDataMapperProvider, shoppingCartModelDataMapperProvider, PaymentModelDataMapper_Factory.create(), userModelDataMapperProvider));
    // Sits immediately above its only consumer, the order items detail presenter.
    this.provideFormatPriceUseCaseProvider =
        DoubleCheck.provider(ItemsModule_ProvideFormatPriceUseCaseFactory.create(builder.itemsModule, appRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.providerOrderItemsDetailPresenterProvider =
        DoubleCheck.provider(ItemsModule_ProviderOrderItemsDetailPresenterFactory.create(builder.itemsModule, provideFormatPriceUseCaseProvider));
    // This presenter takes nothing but the module, so it can move anywhere in the method.
    this.provideGalririoPaymentPresenterProvider =
        DoubleCheck.provider(CheckoutModule_ProvideGalririoPaymentPresenterFactory.create(builder.checkoutModule));
    this.provideApplyCouponUseCaseProvider =
        DoubleCheck.provider(CheckoutModule_ProvideApplyCouponUseCaseFactory.create(builder.checkoutModule, appRepositoryProvider, checkoutRepositoryProvider, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideCancelCouponUseCaseProvider =
        DoubleCheck.provider(CheckoutModule_ProvideCancelCouponUseCaseFactory.create(builder.checkoutModule, appRepositoryProvider, userRepositoryProvider, checkoutRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideSetCartAddressUseCaseProvider =
        DoubleCheck.provider(CheckoutModule_ProvideSetCartAddressUseCaseFactory.create(builder.checkoutModule, appRepositoryProvider, checkoutRepositoryProvider, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideSetShippingMethodUseCaseProvider =
        DoubleCheck.provider(CheckoutModule_ProvideSetShippingMethodUseCaseFactory.create(builder.checkoutModule, appRepositoryProvider, userRepositoryProvider, checkoutRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideGetDefaultAddressUseCaseProvider =
        DoubleCheck.provider(UserModule_ProvideGetDefaultAddressUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    // Unscoped. The Magento checkout presenter is its only consumer in this method.
    this.provideGetMagentoSettingUseCaseProvider =
        SpecialModule_ProvideGetMagentoSettingUseCaseFactory.create(builder.specialModule, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider);
    this.provideGetBraintreeTokenV2UseCaseProvider =
        DoubleCheck.provider(CheckoutModule_ProvideGetBraintreeTokenV2UseCaseFactory.create(builder.checkoutModule, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, userRepositoryProvider));
    // Unscoped and shared by the Magento checkout, web payment and online cart checkout
    // presenters. Each get() builds a fresh use case.
    this.provideSetPaymentMethodUseCaseProvider =
        CheckoutModule_ProvideSetPaymentMethodUseCaseFactory.create(builder.checkoutModule, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, userRepositoryProvider, checkoutRepositoryProvider);
    this.provideUpdateOfflinePaymentCompleteUseCaseProvider =
        CheckoutModule_ProvideUpdateOfflinePaymentCompleteUseCaseFactory.create(builder.checkoutModule, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, userRepositoryProvider, checkoutRepositoryProvider, shoppingCartRepositoryProvider);
    this.provideCreateWebPaymentUrlUseCaseProvider =
        DoubleCheck.provider(CheckoutModule_ProvideCreateWebPaymentUrlUseCaseFactory.create(builder.checkoutModule, appRepositoryProvider, checkoutRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    // Takes 15 use-case providers and then the checkout, shopping cart and user mappers. Every one
    // of them must be assigned above this line.
    this.provideMagentoCheckoutPresenterProvider =
        DoubleCheck.provider(CheckoutModule_ProvideMagentoCheckoutPresenterFactory.create(builder.checkoutModule, provideApplyCouponUseCaseProvider, provideCancelCouponUseCaseProvider, provideSetCartAddressUseCaseProvider, provideSetShippingMethodUseCaseProvider, provideGetShoppingCartUseCaseProvider, provideSubmitShoppingCartUseCaseProvider, provideGetUserUseCaseProvider, provideGetDefaultAddressUseCaseProvider, provideGetMagentoSettingUseCaseProvider, provideGetAddressUseCaseProvider, provideGetBraintreeTokenV2UseCaseProvider, provideSetPaymentMethodUseCaseProvider, provideUpdateOfflinePaymentCompleteUseCaseProvider, provideRemoveShoppingCartUseCaseProvider, provideCreateWebPaymentUrlUseCaseProvider, checkoutModelDataMapperProvider, shoppingCartModelDataMapperProvider, userModelDataMapperProvider));
    this.provideLoadAddressUseCaseProvider =
        DoubleCheck.provider(UserModule_ProvideLoadAddressUseCaseFactory.create(builder.userModule, appRepositoryProvider, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideDeleteAddressUseCaseProvider =
        DoubleCheck.provider(UserModule_ProvideDeleteAddressUseCaseFactory.create(builder.userModule, appRepositoryProvider, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    // Needs userModelDataMapperProvider from 288 as well as the three address use cases created
    // just above it.
    this.providerSelectAddressToCheckoutPresenterProvider =
        DoubleCheck.provider(MyAccountModule_ProviderSelectAddressToCheckoutPresenterFactory.create(builder.myAccountModule, provideLoadAddressUseCaseProvider, provideGetAddressUseCaseProvider, provideDeleteAddressUseCaseProvider, userModelDataMapperProvider));
    // Stored only. The presenters already read builder.myAccountModule.
    this.myAccountModule = builder.myAccountModule;
    this.provideCreateAddressUseCaseProvider =
        DoubleCheck.provider(UserModule_ProvideCreateAddressUseCaseFactory.create(builder.userModule, appRepositoryProvider, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideGetGeneralSettingsUseCaseProvider =
        DoubleCheck.provider(UserModule_ProvideGetGeneralSettingsUseCaseFactory.create(builder.userModule, appRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideGetRegionListUseCaseProvider =
        DoubleCheck.provider(UserModule_ProvideGetRegionListUseCaseFactory.create(builder.userModule, appRepositoryProvider, userRepositoryProvider, checkoutRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideGetUserProfileUseCaseProvider =
        DoubleCheck.provider(UserModule_ProvideGetUserProfileUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideUpdateLSAddressUseCaseProvider =
        DoubleCheck.provider(UserModule_ProvideUpdateLSAddressUseCaseFactory.create(builder.userModule, appRepositoryProvider, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideCreateAddressToCheckoutUseCaseProvider =
        DoubleCheck.provider(UserModule_ProvideCreateAddressToCheckoutUseCaseFactory.create(builder.userModule, appRepositoryProvider, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    // Unscoped, and used only by the Magento web payment presenter.
    this.provideGetAutoLoginUrlUseCaseProvider =
        SpecialModule_ProvideGetAutoLoginUrlUseCaseFactory.create(builder.specialModule, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, userRepositoryProvider);
    this.provideGetCasUserUseCaseProvider =
        DoubleCheck.provider(DevBusinessModule_ProvideGetCasUserUseCaseFactory.create(builder.devBusinessModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    // Unscoped. It uses the online cart repository assigned at 274.
    this.provideSaveCartIdUseCaseProvider =
        ShoppingCartModule_ProvideSaveCartIdUseCaseFactory.create(builder.shoppingCartModule, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, userRepositoryProvider, onlineCartRepositoryProvider);
    this.provideGetAppUseCaseProvider =
        DoubleCheck.provider(GalriRioAppModule_ProvideGetAppUseCaseFactory.create(builder.galriRioAppModule, appRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideUpdateOnlinePaymentCompleteUseCaseProvider =
        CheckoutModule_ProvideUpdateOnlinePaymentCompleteUseCaseFactory.create(builder.checkoutModule, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, userRepositoryProvider, checkoutRepositoryProvider);
    this.provideStripeChargeUseCaseProvider =
        CheckoutModule_ProvideStripeChargeUseCaseFactory.create(builder.checkoutModule, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, userRepositoryProvider, checkoutRepositoryProvider);
    // Depends on productModelDataMapperProvider and userModelDataMapperProvider. It must precede
    // both the web payment presenter and the online cart checkout presenter, which share this one
    // factory.
    this.onlineCartModelDataMapperProvider = OnlineCartModelDataMapper_Factory.create(productModelDataMapperProvider, CommonModelDataMapper_Factory.create(), userModelDataMapperProvider);
    // Reuses providers created earlier, including the cached remove-cart, web-payment-url and
    // Braintree V2 token use cases. Those resolve to the same instances the other checkout
    // presenters here receive.
    this.provideMagentoWebPaymentPresenterProvider =
        DoubleCheck.provider(CheckoutModule_ProvideMagentoWebPaymentPresenterFactory.create(builder.checkoutModule, provideRemoveShoppingCartUseCaseProvider, provideCreateWebPaymentUrlUseCaseProvider, provideGetUserUseCaseProvider, provideGetAutoLoginUrlUseCaseProvider, provideGetCasUserUseCaseProvider, provideSaveCartIdUseCaseProvider, provideGetAppUseCaseProvider, provideGetBraintreeTokenV2UseCaseProvider, provideUpdateOnlinePaymentCompleteUseCaseProvider, provideSetPaymentMethodUseCaseProvider, provideStripeChargeUseCaseProvider, onlineCartModelDataMapperProvider));
    // The three use cases from here down to the thank-you presenter are unscoped. The presenter is
    // cached, so it receives them only through its single cached construction.
    this.provideIsUserLoggedInUseCaseProvider =
        UserModule_ProvideIsUserLoggedInUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.provideCompleteOrderUseCaseProvider =
        CheckoutModule_ProvideCompleteOrderUseCaseFactory.create(builder.checkoutModule, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, checkoutRepositoryProvider, userRepositoryProvider, onlineCartRepositoryProvider);
    this.provideBCMGetLoggedInUserUseCaseProvider =
        UserModule_ProvideBCMGetLoggedInUserUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.provideThankYouPagePresenterProvider =
        DoubleCheck.provider(CheckoutModule_ProvideThankYouPagePresenterFactory.create(builder.checkoutModule, provideIsUserLoggedInUseCaseProvider, provideCompleteOrderUseCaseProvider, provideRemoveShoppingCartUseCaseProvider, provideBCMGetLoggedInUserUseCaseProvider));
    this.provideApplyCouponV2UseCaseProvider =
        DoubleCheck.provider(CheckoutModule_ProvideApplyCouponV2UseCaseFactory.create(builder.checkoutModule, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, userRepositoryProvider, onlineCartRepositoryProvider));
    this.provideRemoveCouponV2UseCaseProvider =
        DoubleCheck.provider(CheckoutModule_ProvideRemoveCouponV2UseCaseFactory.create(builder.checkoutModule, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, userRepositoryProvider, onlineCartRepositoryProvider));
    // First needed by the cross-sell use case on the next statement.
    this.productRepositoryProvider = new com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_productRepository(builder.applicationComponent);
    this.provideGetCrossSellProductUseCaseProvider =
        DoubleCheck.provider(ProductModule_ProvideGetCrossSellProductUseCaseFactory.create(builder.productModule, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, productRepositoryProvider, userRepositoryProvider));
    this.provideSetCartAddressV2UseCaseProvider =
        CheckoutModule_ProvideSetCartAddressV2UseCaseFactory.create(builder.checkoutModule, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, userRepositoryProvider, onlineCartRepositoryProvider);
    this.provideSetShippingAndBillingAddressV2UseCaseProvider =
        CheckoutModule_ProvideSetShippingAndBillingAddressV2UseCaseFactory.create(builder.checkoutModule, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, userRepositoryProvider, onlineCartRepositoryProvider);
    this.provideSetShippingMethodV2UseCaseProvider =
        DoubleCheck.provider(CheckoutModule_ProvideSetShippingMethodV2UseCaseFactory.create(builder.checkoutModule, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, userRepositoryProvider, onlineCartRepositoryProvider));
    // Unscoped, like the V2 address setters above it. Only the shipping-method V2 use case in this
    // group is cached.
    this.provideGetCartUseCaseProvider =
        ShoppingCartModule_ProvideGetCartUseCaseFactory.create(builder.shoppingCartModule, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, userRepositoryProvider, onlineCartRepositoryProvider);
    this.provideValidatePaymentUseCaseProvider =
        CheckoutModule_ProvideValidatePaymentUseCaseFactory.create(builder.checkoutModule, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, userRepositoryProvider, checkoutRepositoryProvider);
    // Takes 14 use-case providers and then the checkout, user and online cart mappers. Its inputs
    // come from both the V2 group above and the earlier checkout group.
    this.provideMagentoOnlineCartCheckoutPresenterProvider =
        DoubleCheck.provider(CheckoutModule_ProvideMagentoOnlineCartCheckoutPresenterFactory.create(builder.checkoutModule, provideApplyCouponV2UseCaseProvider, provideRemoveCouponV2UseCaseProvider, provideSetCartAddressV2UseCaseProvider, provideSetShippingAndBillingAddressV2UseCaseProvider, provideSetShippingMethodV2UseCaseProvider, provideGetCartUseCaseProvider, provideGetUserUseCaseProvider, provideGetDefaultAddressUseCaseProvider, provideGetAddressUseCaseProvider, provideGetBraintreeTokenV2UseCaseProvider, provideUpdateOnlinePaymentCompleteUseCaseProvider, provideSetPaymentMethodUseCaseProvider, provideCreateWebPaymentUrlUseCaseProvider, provideValidatePaymentUseCaseProvider, checkoutModelDataMapperProvider, userModelDataMapperProvider, onlineCartModelDataMapperProvider));
    // Needed by both getModuleByIdUseCaseProvider and the about-us use case below, so it must stay
    // above both.
    this.moduleRepositoryProvider = new com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_moduleRepository(builder.applicationComponent);
    // Created through builder.baseModule, a module that no other provider in this method uses.
    this.getModuleByIdUseCaseProvider =
        BaseModule_GetModuleByIdUseCaseFactory.create(builder.baseModule, moduleRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    // Captures getModuleByIdUseCaseProvider, so it has to follow 381.
    this.provideCheckoutCustomerInfoPresenterProvider =
        DoubleCheck.<CheckoutCustomerInfoPresenter>provider(CheckoutModule_ProvideCheckoutCustomerInfoPresenterFactory.create(builder.checkoutModule, userModelDataMapperProvider, getModuleByIdUseCaseProvider));
    this.provideGetModuleAboutUsUseCaseProvider =
        DoubleCheck.provider(GalriRioAppModModule_ProvideGetModuleAboutUsUseCaseFactory.create(builder.galriRioAppModModule, moduleRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    // The add-item use cases for new and existing carts have the same parameter list and both use
    // the online cart repository. Neither is cached.
    this.provideAddItemIntoNewCartUseCaseProvider =
        ShoppingCartModule_ProvideAddItemIntoNewCartUseCaseFactory.create(builder.shoppingCartModule, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, userRepositoryProvider, onlineCartRepositoryProvider);
    this.provideAddItemIntoExistingCartUseCaseProvider =
        ShoppingCartModule_ProvideAddItemIntoExistingCartUseCaseFactory.create(builder.shoppingCartModule, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, userRepositoryProvider, onlineCartRepositoryProvider);
  }

}
