package com.galririo.threesixty.ecom.internal.di.components;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.checkout.presenter.BCMEnterCardPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.BCMOrderReviewPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.bcm.BCMWebPaymentPresenter;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.CrossSellPresenter;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.CrossSellProductPresenter;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideBCMBrainTreePaymentCompleteUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideBCMCancelOrderUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideBCMCreateOrderUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideBCMEnterCardPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideBCMGetReviewCheckoutUrlUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideBCMOrderReviewPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideBCMPayOrderUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideBCMSetBillingAndShippingAddressUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideBCMSetCartAddressUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideBCMSetShippingMethodUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideBCMWebPaymentPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideCancelOrderUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideGetStripeEphemeralKeyUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideLightSpeedCheckoutPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideLightSpeedOnlineCartCheckoutPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvidePtsOnlineCartCheckoutPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvidePtsSetCartAddressUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvidePtsSetShippingAndBillingAddressUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideStripeAssociateUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideStripeInitPaymentIntentUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideStripeSelectPaymentMethodPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideStripeStripeChargeUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvidePrestashopCustomerInfoPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProviderBCMSelectAddressToCheckoutPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProviderGuestSelectAddressToCheckoutPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProviderPtsSelectAddressPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideGetLocalStoredCartIdUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideGetProductDetailsV2UseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideSearchProductsByBarCodeUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideAddBCMCouponCodeUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideAddItemIntoExistingCartUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideAddItemIntoNewCartUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideAddProductIntoCartUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideBCMRemoveCardIdUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideCrossSellPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideCrossSellProductPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideFormatCrossSellUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideRemoveBCMCouponCodeUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideBCMGetAddressUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideBCMGetLoggedInUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideBcmGetCreateAddressFormUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideBcmGetEditAddressFormUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideCreateAdditionalAddressUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideEditAddressUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetAdditionalAddressSettingUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetAuthModuleUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideLoadAdditionalAddressUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideUpdateAdditionalAddressUseCaseFactory;
import com.galririo.threesixty.ecom.mapper.CheckoutModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.OnlineCartModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.PhotoModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.navigation.LayerNavigationDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.navigation.LayerNavigationItemDataMapper_Factory;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/*
 * Wires the shopping cart, checkout, address and product use cases and
 * presenters into providers.
 */
public final class DaggerShoppingCartComponent implements ShoppingCartComponent {

  /**
   * Holds the app repository provider used by almost every factory below. It must be set before
   * any of them are created.
   */
  private com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_appRepository
      appRepositoryProvider;

  private ApplicationComponent applicationComponent;

  /**
   * Factory-typed and unscoped. A new mapper comes from every get().
   */
  private CheckoutModelDataMapper_Factory checkoutModelDataMapperProvider;

  private CheckoutModule checkoutModule;

  private com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_checkoutRepository
      checkoutRepositoryProvider;

  private com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_deviceRepository
      deviceRepositoryProvider;

  private LayerNavigationDataMapper_Factory layerNavigationDataMapperProvider;

  private ModuleModelDataMapper_Factory moduleModelDataMapperProvider;

  private com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_moduleRepository
      moduleRepositoryProvider;

  private MyAccountModule myAccountModule;

  private OnlineCartModelDataMapper_Factory onlineCartModelDataMapperProvider;

  private com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_onlineCartRepository
      onlineCartRepositoryProvider;

  private PhotoModelDataMapper_Factory photoModelDataMapperProvider;

  private com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_postExecutionThread
      postExecutionThreadProvider;

  private ProductModelDataMapper_Factory productModelDataMapperProvider;

  private ProductModule productModule;

  private com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_productRepository
      productRepositoryProvider;

  private Provider<BaseUseCase> provideAddBCMCouponCodeUseCaseProvider;

  /**
   * Typed as the concrete factory rather than Provider, so this field can only hold the unscoped
   * factory. Wrapping it in DoubleCheck would also mean widening the field to
   * Provider<BaseUseCase>. The same holds for every factory-typed field in this class.
   */
  private ShoppingCartModule_ProvideAddItemIntoExistingCartUseCaseFactory
      provideAddItemIntoExistingCartUseCaseProvider;

  private ShoppingCartModule_ProvideAddItemIntoNewCartUseCaseFactory
      provideAddItemIntoNewCartUseCaseProvider;

  private Provider<BaseUseCase> provideAddProductIntoCartUseCaseProvider;

  private Provider<BaseUseCase> provideApplyCouponUseCaseProvider;

  private Provider<BaseUseCase> provideApplyCouponV2UseCaseProvider;

  private CheckoutModule_ProvideBCMBrainTreePaymentCompleteUseCaseFactory
      provideBCMBrainTreePaymentCompleteUseCaseProvider;

  private Provider<BaseUseCase> provideBCMCancelOrderUseCaseProvider;

  private Provider<BaseUseCase> provideBCMCreateOrderUseCaseProvider;

  private Provider<BCMEnterCardPresenter> provideBCMEnterCardPresenterProvider;

  private UserModule_ProvideBCMGetAddressUseCaseFactory provideBCMGetAddressUseCaseProvider;

  private UserModule_ProvideBCMGetLoggedInUserUseCaseFactory
      provideBCMGetLoggedInUserUseCaseProvider;

  private Provider<BaseUseCase> provideBCMGetReviewCheckoutUrlUseCaseProvider;

  private Provider<BCMOrderReviewPresenter> provideBCMOrderReviewPresenterProvider;

  private Provider<BaseUseCase> provideBCMPayOrderUseCaseProvider;

  private Provider<BaseUseCase> provideBCMRemoveCardIdUseCaseProvider;

  private Provider<BaseUseCase> provideBCMSetBillingAndShippingAddressUseCaseProvider;

  private Provider<BaseUseCase> provideBCMSetCartAddressUseCaseProvider;

  private Provider<BaseUseCase> provideBCMSetShippingMethodUseCaseProvider;

  private Provider<BCMWebPaymentPresenter> provideBCMWebPaymentPresenterProvider;

  private Provider<BaseUseCase> provideBcmGetCreateAddressFormUseCaseProvider;

  private Provider<BaseUseCase> provideBcmGetEditAddressFormUseCaseProvider;

  private Provider<BaseUseCase> provideCancelCouponUseCaseProvider;

  /**
   * Unscoped, unlike the BCM cancel-order provider.
   */
  private CheckoutModule_ProvideCancelOrderUseCaseFactory provideCancelOrderUseCaseProvider;

  private Provider<BaseUseCase> provideCreateAdditionalAddressUseCaseProvider;

  private Provider<BaseUseCase> provideCreateWebPaymentUrlUseCaseProvider;

  private Provider<CrossSellPresenter> provideCrossSellPresenterProvider;

  private Provider<CrossSellProductPresenter> provideCrossSellProductPresenterProvider;

  private Provider<BaseUseCase> provideDeleteAddressUseCaseProvider;

  private Provider<BaseUseCase> provideEditAddressUseCaseProvider;

  private Provider<BaseUseCase> provideFormatCrossSellUseCaseProvider;

  private Provider<BaseUseCase> provideGetAdditionalAddressSettingUseCaseProvider;

  private Provider<BaseUseCase> provideGetAddressUseCaseProvider;

  private Provider<BaseUseCase> provideGetAppUseCaseProvider;

  private ShoppingCartModule shoppingCartModule;

  /**
   * Second part of the provider setup. It reads many provider fields it never assigns, so each of
   * those must already hold its final value when this method runs. Java passes a field's current
   * value into create, so a provider assigned only later would be captured as null here and never
   * picked up again. Inside this method the same rule sets the order: each assignment must stay
   * above the first statement that passes its field.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(final Builder builder) {
    // Wrapped in DoubleCheck, so this component builds the presenter once and every later get()
    // returns that same instance. It shares its cart use cases with the cross-sell presenter
    // below, and any use cases that are also scoped are shared objects between the two.
    this.provideCrossSellProductPresenterProvider =
        DoubleCheck.provider(
            ShoppingCartModule_ProvideCrossSellProductPresenterFactory.create(
                builder.shoppingCartModule,
                productModelDataMapperProvider,
                onlineCartModelDataMapperProvider,
                provideGetCartUseCaseProvider,
                provideAddItemIntoNewCartUseCaseProvider,
                provideAddItemIntoExistingCartUseCaseProvider,
                provideSaveCartIdUseCaseProvider));
    // Loads addresses through provideLoadAddressUseCaseProvider, while the Pts select-address
    // presenter uses the additional-address loader. Both share the get and delete address
    // providers.
    this.providerGuestSelectAddressToCheckoutPresenterProvider =
        DoubleCheck.provider(
            MyAccountModule_ProviderGuestSelectAddressToCheckoutPresenterFactory.create(
                builder.myAccountModule,
                provideLoadAddressUseCaseProvider,
                provideGetAddressUseCaseProvider,
                provideDeleteAddressUseCaseProvider,
                userModelDataMapperProvider));
    // Repositories come before the executors, matching the other user-module factories except the
    // address-form ones.
    this.provideEditAddressUseCaseProvider =
        DoubleCheck.provider(
            UserModule_ProvideEditAddressUseCaseFactory.create(
                builder.userModule,
                appRepositoryProvider,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Assigned before the cross-sell presenter, which captures this field.
    this.provideFormatCrossSellUseCaseProvider =
        DoubleCheck.provider(
            ShoppingCartModule_ProvideFormatCrossSellUseCaseFactory.create(
                builder.shoppingCartModule,
                shoppingCartRepositoryProvider,
                appRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Must come after the format cross-sell assignment above, because that provider is one of its
    // arguments.
    this.provideCrossSellPresenterProvider =
        DoubleCheck.provider(
            ShoppingCartModule_ProvideCrossSellPresenterFactory.create(
                builder.shoppingCartModule,
                productModelDataMapperProvider,
                onlineCartModelDataMapperProvider,
                shoppingCartModelDataMapperProvider,
                provideGetCartUseCaseProvider,
                provideAddItemIntoNewCartUseCaseProvider,
                provideAddItemIntoExistingCartUseCaseProvider,
                provideSaveCartIdUseCaseProvider,
                provideGetCrossSellProductUseCaseProvider,
                provideFormatCrossSellUseCaseProvider,
                provideGetAutoLoginUrlUseCaseProvider));
    // Uses the V2 coupon, address and shipping-method use cases, unlike the Lightspeed checkout
    // presenter below, which uses the original coupon and cart use cases. Keep the two argument
    // lists apart when editing either one.
    this.provideLightSpeedOnlineCartCheckoutPresenterProvider =
        DoubleCheck.provider(
            CheckoutModule_ProvideLightSpeedOnlineCartCheckoutPresenterFactory.create(
                builder.checkoutModule,
                provideApplyCouponV2UseCaseProvider,
                provideRemoveCouponV2UseCaseProvider,
                provideSetCartAddressV2UseCaseProvider,
                provideSetShippingAndBillingAddressV2UseCaseProvider,
                provideSetShippingMethodV2UseCaseProvider,
                provideGetCartUseCaseProvider,
                provideGetUserUseCaseProvider,
                provideGetDefaultAddressUseCaseProvider,
                provideGetAddressUseCaseProvider,
                provideGetBraintreeTokenV2UseCaseProvider,
                provideUpdateOnlinePaymentCompleteUseCaseProvider,
                provideSetPaymentMethodUseCaseProvider,
                provideCreateWebPaymentUrlUseCaseProvider,
                provideValidatePaymentUseCaseProvider,
                checkoutModelDataMapperProvider,
                userModelDataMapperProvider,
                onlineCartModelDataMapperProvider));
    // Uses the non-V2 coupon pair (apply and cancel) and the shopping-cart get, submit and remove
    // use cases, and takes the shopping-cart mapper instead of the online-cart mapper.
    this.provideLightSpeedCheckoutPresenterProvider =
        DoubleCheck.provider(
            CheckoutModule_ProvideLightSpeedCheckoutPresenterFactory.create(
                builder.checkoutModule,
                provideApplyCouponUseCaseProvider,
                provideCancelCouponUseCaseProvider,
                provideSetCartAddressUseCaseProvider,
                provideSetShippingMethodUseCaseProvider,
                provideGetShoppingCartUseCaseProvider,
                provideSubmitShoppingCartUseCaseProvider,
                provideGetUserUseCaseProvider,
                provideGetDefaultAddressUseCaseProvider,
                provideGetMagentoSettingUseCaseProvider,
                provideGetAddressUseCaseProvider,
                provideGetBraintreeTokenV2UseCaseProvider,
                provideSetPaymentMethodUseCaseProvider,
                provideUpdateOfflinePaymentCompleteUseCaseProvider,
                provideRemoveShoppingCartUseCaseProvider,
                provideCreateWebPaymentUrlUseCaseProvider,
                checkoutModelDataMapperProvider,
                shoppingCartModelDataMapperProvider,
                userModelDataMapperProvider));
    // Must precede the Prestashop customer info presenter, which captures it.
    this.provideGetAuthModuleUseCaseProvider =
        DoubleCheck.provider(
            UserModule_ProvideGetAuthModuleUseCaseFactory.create(
                builder.userModule,
                moduleRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Neither mapper is wrapped in DoubleCheck, so nothing in this component caches them.
    this.layerNavigationDataMapperProvider =
        LayerNavigationDataMapper_Factory.create(LayerNavigationItemDataMapper_Factory.create());
    this.photoModelDataMapperProvider =
        PhotoModelDataMapper_Factory.create(productModelDataMapperProvider);
    // Needs the layer-navigation and photo mappers assigned just above. The product mapper must
    // already be set before this method runs, because the photo mapper captures it too.
    this.moduleModelDataMapperProvider =
        ModuleModelDataMapper_Factory.create(
            productModelDataMapperProvider,
            layerNavigationDataMapperProvider,
            photoModelDataMapperProvider);
    // Must follow the auth module use case and the module mapper, which it captures.
    this.providePrestashopCustomerInfoPresenterProvider =
        DoubleCheck.provider(
            MyAccountModule_ProvidePrestashopCustomerInfoPresenterFactory.create(
                builder.myAccountModule,
                provideGetAuthModuleUseCaseProvider,
                moduleModelDataMapperProvider));
    // Add and remove BCM coupon use cases take the same repositories in the same order.
    this.provideAddBCMCouponCodeUseCaseProvider =
        DoubleCheck.provider(
            ShoppingCartModule_ProvideAddBCMCouponCodeUseCaseFactory.create(
                builder.shoppingCartModule,
                appRepositoryProvider,
                userRepositoryProvider,
                onlineCartRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    this.provideRemoveBCMCouponCodeUseCaseProvider =
        DoubleCheck.provider(
            ShoppingCartModule_ProvideRemoveBCMCouponCodeUseCaseFactory.create(
                builder.shoppingCartModule,
                appRepositoryProvider,
                userRepositoryProvider,
                onlineCartRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Captures the remove-cart, web-payment-url and save-cart-id providers, which it shares with
    // the checkout presenters. Scoped ones among them are the same instance.
    this.provideBCMWebPaymentPresenterProvider =
        DoubleCheck.provider(
            CheckoutModule_ProvideBCMWebPaymentPresenterFactory.create(
                builder.checkoutModule,
                provideRemoveShoppingCartUseCaseProvider,
                provideCreateWebPaymentUrlUseCaseProvider,
                provideGetUserUseCaseProvider,
                provideGetAutoLoginUrlUseCaseProvider,
                provideGetCasUserUseCaseProvider,
                provideSaveCartIdUseCaseProvider,
                provideGetAppUseCaseProvider));
    this.provideGetAdditionalAddressSettingUseCaseProvider =
        DoubleCheck.provider(
            UserModule_ProvideGetAdditionalAddressSettingUseCaseFactory.create(
                builder.userModule,
                appRepositoryProvider,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    this.provideCreateAdditionalAddressUseCaseProvider =
        DoubleCheck.provider(
            UserModule_ProvideCreateAdditionalAddressUseCaseFactory.create(
                builder.userModule,
                appRepositoryProvider,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    this.provideUpdateAdditionalAddressUseCaseProvider =
        DoubleCheck.provider(
            UserModule_ProvideUpdateAdditionalAddressUseCaseFactory.create(
                builder.userModule,
                appRepositoryProvider,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Not wrapped in DoubleCheck, so each get() builds a new use case. Checkout factories take the
    // executor and post-execution thread first and the repositories after, the reverse of the user
    // factories.
    this.providePtsSetCartAddressUseCaseProvider =
        CheckoutModule_ProvidePtsSetCartAddressUseCaseFactory.create(
            builder.checkoutModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider,
            userRepositoryProvider,
            onlineCartRepositoryProvider);
    this.providePtsSetShippingAndBillingAddressUseCaseProvider =
        CheckoutModule_ProvidePtsSetShippingAndBillingAddressUseCaseFactory.create(
            builder.checkoutModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider,
            userRepositoryProvider,
            onlineCartRepositoryProvider);
    // Must stay above the Pts online cart presenter and the Pts select-address presenter, both of
    // which capture this provider.
    this.provideLoadAdditionalAddressUseCaseProvider =
        DoubleCheck.provider(
            UserModule_ProvideLoadAdditionalAddressUseCaseFactory.create(
                builder.userModule,
                appRepositoryProvider,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Mirrors the Lightspeed online cart presenter, but swaps in the Pts cart-address and
    // shipping-and-billing use cases and loads additional addresses instead of the default
    // address. The two Pts address providers above are unscoped, so this presenter decides how
    // often they are requested.
    this.providePtsOnlineCartCheckoutPresenterProvider =
        DoubleCheck.provider(
            CheckoutModule_ProvidePtsOnlineCartCheckoutPresenterFactory.create(
                builder.checkoutModule,
                provideApplyCouponV2UseCaseProvider,
                provideRemoveCouponV2UseCaseProvider,
                providePtsSetCartAddressUseCaseProvider,
                providePtsSetShippingAndBillingAddressUseCaseProvider,
                provideSetShippingMethodV2UseCaseProvider,
                provideGetCartUseCaseProvider,
                provideGetUserUseCaseProvider,
                provideLoadAdditionalAddressUseCaseProvider,
                provideGetAddressUseCaseProvider,
                provideGetBraintreeTokenV2UseCaseProvider,
                provideUpdateOnlinePaymentCompleteUseCaseProvider,
                provideSetPaymentMethodUseCaseProvider,
                provideCreateWebPaymentUrlUseCaseProvider,
                provideValidatePaymentUseCaseProvider,
                checkoutModelDataMapperProvider,
                userModelDataMapperProvider,
                onlineCartModelDataMapperProvider));
    // Must come after the additional-address loader assignment above.
    this.providerPtsSelectAddressPresenterProvider =
        DoubleCheck.provider(
            MyAccountModule_ProviderPtsSelectAddressPresenterFactory.create(
                builder.myAccountModule,
                provideLoadAdditionalAddressUseCaseProvider,
                provideGetAddressUseCaseProvider,
                provideDeleteAddressUseCaseProvider,
                userModelDataMapperProvider));
    // Unscoped and factory-typed. It must be assigned before the BCM select-address presenter that
    // captures it.
    this.provideBCMGetAddressUseCaseProvider =
        UserModule_ProvideBCMGetAddressUseCaseFactory.create(
            builder.userModule,
            appRepositoryProvider,
            userRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);
    // Takes only the BCM address getter and the delete provider, without a load-address use case.
    this.providerBCMSelectAddressToCheckoutPresenterProvider =
        DoubleCheck.provider(
            MyAccountModule_ProviderBCMSelectAddressToCheckoutPresenterFactory.create(
                builder.myAccountModule,
                provideBCMGetAddressUseCaseProvider,
                provideDeleteAddressUseCaseProvider,
                userModelDataMapperProvider));
    // Stored on the component as well as passed to each checkout factory below, so both point to
    // the builder's single module instance.
    this.checkoutModule = builder.checkoutModule;
    // The BCM checkout use cases here all take the executors first, then the app, user and online
    // cart repositories.
    this.provideBCMSetCartAddressUseCaseProvider =
        DoubleCheck.provider(
            CheckoutModule_ProvideBCMSetCartAddressUseCaseFactory.create(
                builder.checkoutModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                appRepositoryProvider,
                userRepositoryProvider,
                onlineCartRepositoryProvider));
    this.provideBCMSetShippingMethodUseCaseProvider =
        DoubleCheck.provider(
            CheckoutModule_ProvideBCMSetShippingMethodUseCaseFactory.create(
                builder.checkoutModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                appRepositoryProvider,
                userRepositoryProvider,
                onlineCartRepositoryProvider));
    this.provideBCMGetReviewCheckoutUrlUseCaseProvider =
        DoubleCheck.provider(
            CheckoutModule_ProvideBCMGetReviewCheckoutUrlUseCaseFactory.create(
                builder.checkoutModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                appRepositoryProvider,
                userRepositoryProvider,
                onlineCartRepositoryProvider));
    this.provideBCMSetBillingAndShippingAddressUseCaseProvider =
        DoubleCheck.provider(
            CheckoutModule_ProvideBCMSetBillingAndShippingAddressUseCaseFactory.create(
                builder.checkoutModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                appRepositoryProvider,
                userRepositoryProvider,
                onlineCartRepositoryProvider));
    // Passes the user repository before the app repository, the opposite of the neighbouring user
    // factories. Keep this factory's own parameter order.
    this.provideBcmGetCreateAddressFormUseCaseProvider =
        DoubleCheck.provider(
            UserModule_ProvideBcmGetCreateAddressFormUseCaseFactory.create(
                builder.userModule,
                userRepositoryProvider,
                appRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Same argument order as the create-address form factory above.
    this.provideBcmGetEditAddressFormUseCaseProvider =
        DoubleCheck.provider(
            UserModule_ProvideBcmGetEditAddressFormUseCaseFactory.create(
                builder.userModule,
                userRepositoryProvider,
                appRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Must precede the BCM order review presenter.
    this.provideBCMCreateOrderUseCaseProvider =
        DoubleCheck.provider(
            CheckoutModule_ProvideBCMCreateOrderUseCaseFactory.create(
                builder.checkoutModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                appRepositoryProvider,
                userRepositoryProvider,
                onlineCartRepositoryProvider));
    // Scoped, so the order review and enter-card presenters share one instance.
    this.provideBCMRemoveCardIdUseCaseProvider =
        DoubleCheck.provider(
            ShoppingCartModule_ProvideBCMRemoveCardIdUseCaseFactory.create(
                builder.shoppingCartModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                appRepositoryProvider,
                userRepositoryProvider,
                onlineCartRepositoryProvider));
    // Unscoped. It reads from the checkout repository rather than the online cart repository,
    // unlike the other BCM checkout use cases. It must precede the BCM order review presenter.
    this.provideBCMBrainTreePaymentCompleteUseCaseProvider =
        CheckoutModule_ProvideBCMBrainTreePaymentCompleteUseCaseFactory.create(
            builder.checkoutModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider,
            userRepositoryProvider,
            checkoutRepositoryProvider);
    // Every provider it captures is assigned above it. The BCM logged-in-user provider is
    // factory-typed, so it is unscoped.
    this.provideBCMOrderReviewPresenterProvider =
        DoubleCheck.provider(
            CheckoutModule_ProvideBCMOrderReviewPresenterFactory.create(
                builder.checkoutModule,
                provideBCMCreateOrderUseCaseProvider,
                provideBCMRemoveCardIdUseCaseProvider,
                provideGetBraintreeTokenV2UseCaseProvider,
                provideBCMBrainTreePaymentCompleteUseCaseProvider,
                provideBCMGetLoggedInUserUseCaseProvider,
                onlineCartModelDataMapperProvider));
    // Must precede the BCM enter-card presenter, along with cancel order below.
    this.provideBCMPayOrderUseCaseProvider =
        DoubleCheck.provider(
            CheckoutModule_ProvideBCMPayOrderUseCaseFactory.create(
                builder.checkoutModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                appRepositoryProvider,
                userRepositoryProvider,
                onlineCartRepositoryProvider));
    this.provideBCMCancelOrderUseCaseProvider =
        DoubleCheck.provider(
            CheckoutModule_ProvideBCMCancelOrderUseCaseFactory.create(
                builder.checkoutModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                appRepositoryProvider,
                userRepositoryProvider,
                onlineCartRepositoryProvider));
    // Must follow the BCM pay-order and cancel-order assignments. The remove-card provider is
    // shared with the order review presenter, and because it is scoped both presenters get the
    // same instance.
    this.provideBCMEnterCardPresenterProvider =
        DoubleCheck.provider(
            CheckoutModule_ProvideBCMEnterCardPresenterFactory.create(
                builder.checkoutModule,
                provideBCMPayOrderUseCaseProvider,
                provideBCMCancelOrderUseCaseProvider,
                provideBCMRemoveCardIdUseCaseProvider));
    // Scoped, unlike the other Stripe use cases, and takes no checkout repository.
    this.provideGetStripeEphemeralKeyUseCaseProvider =
        DoubleCheck.provider(
            CheckoutModule_ProvideGetStripeEphemeralKeyUseCaseFactory.create(
                builder.checkoutModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                appRepositoryProvider,
                userRepositoryProvider));
    // Unscoped, so each get() creates a new use case. It must precede the Stripe payment method
    // presenter.
    this.provideStripeAssociateUseCaseProvider =
        CheckoutModule_ProvideStripeAssociateUseCaseFactory.create(
            builder.checkoutModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider,
            userRepositoryProvider,
            checkoutRepositoryProvider);
    // Built from the application component held by the builder, so the device repository comes
    // from the parent graph. Not cached here. It must be assigned before the three checkout
    // factories below that take it as their last argument.
    this.deviceRepositoryProvider =
        new com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_deviceRepository(
            builder.applicationComponent);
    // Unscoped, like the cancel-order and init-payment-intent factories after it. Each get()
    // creates a new use case that takes both the checkout and device repositories.
    this.provideStripeStripeChargeUseCaseProvider =
        CheckoutModule_ProvideStripeStripeChargeUseCaseFactory.create(
            builder.checkoutModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider,
            userRepositoryProvider,
            checkoutRepositoryProvider,
            deviceRepositoryProvider);
    this.provideCancelOrderUseCaseProvider =
        CheckoutModule_ProvideCancelOrderUseCaseFactory.create(
            builder.checkoutModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider,
            userRepositoryProvider,
            checkoutRepositoryProvider,
            deviceRepositoryProvider);
    this.provideStripeInitPaymentIntentUseCaseProvider =
        CheckoutModule_ProvideStripeInitPaymentIntentUseCaseFactory.create(
            builder.checkoutModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider,
            userRepositoryProvider,
            checkoutRepositoryProvider,
            deviceRepositoryProvider);
    // Takes two different charge providers, provideStripeStripeChargeUseCaseProvider and
    // provideStripeChargeUseCaseProvider, plus the non-BCM cancel-order provider. Arguments are
    // matched by position, so keep them in the factory's parameter order. Several of these use
    // cases are unscoped, but the presenter is cached, so they are only requested when the
    // presenter is first built.
    this.provideStripeSelectPaymentMethodPresenterProvider =
        DoubleCheck.provider(
            CheckoutModule_ProvideStripeSelectPaymentMethodPresenterFactory.create(
                builder.checkoutModule,
                provideGetStripeEphemeralKeyUseCaseProvider,
                provideStripeAssociateUseCaseProvider,
                provideStripeStripeChargeUseCaseProvider,
                provideCancelOrderUseCaseProvider,
                provideStripeChargeUseCaseProvider,
                provideGetCasUserUseCaseProvider,
                provideStripeInitPaymentIntentUseCaseProvider,
                provideRemoveShoppingCartUseCaseProvider));
    // Stored the same way as the checkout module. It must come from the same builder the product
    // factories read.
    this.productModule = builder.productModule;
    this.provideSearchProductsByBarCodeUseCaseProvider =
        DoubleCheck.provider(
            ProductModule_ProvideSearchProductsByBarCodeUseCaseFactory.create(
                builder.productModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                productRepositoryProvider,
                appRepositoryProvider,
                userRepositoryProvider));
    // Reads the online cart repository. Scoped, so it is built once.
    this.provideGetLocalStoredCartIdUseCaseProvider =
        DoubleCheck.provider(
            ProductModule_ProvideGetLocalStoredCartIdUseCaseFactory.create(
                builder.productModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                appRepositoryProvider,
                userRepositoryProvider,
                onlineCartRepositoryProvider));
    // Must be assigned before the product details V2 factory, which captures it as its last
    // argument.
    this.wishListRepositoryProvider =
        new com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_wishListRepository(
            builder.applicationComponent);
    // The repository order follows this factory's own signature: product and app repositories come
    // before the executors, and the user and wish-list repositories come after.
    this.provideGetProductDetailsV2UseCaseProvider =
        DoubleCheck.provider(
            ProductModule_ProvideGetProductDetailsV2UseCaseFactory.create(
                builder.productModule,
                productRepositoryProvider,
                appRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider,
                userRepositoryProvider,
                wishListRepositoryProvider));
    // Takes only the shopping cart repository and the executors. Scoped.
    this.provideAddProductIntoCartUseCaseProvider =
        DoubleCheck.provider(
            ShoppingCartModule_ProvideAddProductIntoCartUseCaseFactory.create(
                builder.shoppingCartModule,
                shoppingCartRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
  }
}
