package com.galririo.threesixty.ecom.internal.di.components;

import android.app.Activity;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.checkout.presenter.BCMEnterCardPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.BCMOrderReviewPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.CheckoutCustomerInfoPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.GalririoCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.GalririoPaymentPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.LightSpeedCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.LightSpeedOnlineCartCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.MagentoCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.MagentoOnlineCartCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.MagentoWebPaymentPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.OrderItemsDetailPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.PrestashopCustomerInfoPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.PtsOnlineCartCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.StripeSelectPaymentMethodPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.ThankYouPagePresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.bcm.BCMWebPaymentPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.GuestSelectAddressToCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.PtsSelectAddressPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.SelectAddressToCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.TwitterWebPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm.BCMSelectAddressToCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.CrossSellPresenter;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.CrossSellProductPresenter;
import com.galririo.threesixty.ecom.internal.di.modules.BaseModule_GetModuleByIdUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideBCMBrainTreePaymentCompleteUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideCancelOrderUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideCompleteOrderUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvidePtsSetCartAddressUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvidePtsSetShippingAndBillingAddressUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideSetCartAddressV2UseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideSetPaymentMethodUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideSetShippingAndBillingAddressV2UseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideStripeAssociateUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideStripeChargeUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideStripeInitPaymentIntentUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideStripeStripeChargeUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideUpdateOfflinePaymentCompleteUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideUpdateOnlinePaymentCompleteUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideValidatePaymentUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideAddItemIntoExistingCartUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideAddItemIntoNewCartUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideGetCartUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideSaveCartIdUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideGetAutoLoginUrlUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideGetMagentoSettingUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideBCMGetAddressUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideBCMGetLoggedInUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideIsUserLoggedInUseCaseFactory;
import com.galririo.threesixty.ecom.mapper.CheckoutModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.OnlineCartModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.PhotoModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.bundle.BundleOptionMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.configurable.AssociatedAttributeMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.configurable.AttributeValueMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.grouped.GroupedItemMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.navigation.LayerNavigationDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.scp.SCAttributeMapper_Factory;

import javax.inject.Provider;

/**
 * Implements ShoppingCartComponent by holding one provider per binding it serves: use cases, data
 * mappers, presenters, and the repository and thread providers. The class is final and every field
 * is private, so all wiring is confined to this type.
 */
public final class DaggerShoppingCartComponent implements ShoppingCartComponent {
  /**
   * The only Android framework type among these fields. Any binding here that needs an Activity
   * has this provider as its one source.
   */
  private Provider<Activity> activityProvider;

  /**
   * Application-level graph that this component holds alongside its own providers.
   */
  private ApplicationComponent applicationComponent;

  /**
   * Typed as its concrete factory class rather than Provider. Moving this binding to another
   * module changes the field's type as well, and the same holds for every other *_Factory field
   * here.
   */
  private ShoppingCartModule_ProvideSaveCartIdUseCaseFactory provideSaveCartIdUseCaseProvider;

  private com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_postExecutionThread
      postExecutionThreadProvider;

  private com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_productRepository
      productRepositoryProvider;

  /**
   * Declared only as Provider<BaseUseCase>, like most use-case fields here, so the compiler cannot
   * tell one use case from another. Assigning the wrong provider to one of these fields still
   * compiles, and the mistake shows only at run time, when a presenter runs the wrong operation.
   * Match field names carefully when editing.
   */
  private Provider<BaseUseCase> provideRemoveCouponV2UseCaseProvider;

  /**
   * One of only three module instances kept as fields, together with productModule and
   * checkoutModule. UserModule, SpecialModule, ShoppingCartModule and BaseModule appear only
   * through their factory classes, with no instance field.
   */
  private MyAccountModule myAccountModule;

  private Provider<BaseUseCase> provideCreateAdditionalAddressUseCaseProvider;

  private CheckoutModule_ProvidePtsSetCartAddressUseCaseFactory providePtsSetCartAddressUseCaseProvider;

  private Provider<BaseUseCase> provideBCMPayOrderUseCaseProvider;

  private CheckoutModule_ProvideSetCartAddressV2UseCaseFactory provideSetCartAddressV2UseCaseProvider;

  /**
   * Mapper factories are referenced by concrete type, like the module factories, so replacing a
   * mapper's factory changes this field's type too.
   */
  private LayerNavigationDataMapper_Factory layerNavigationDataMapperProvider;

  /**
   * Spelled "Braintree" here but "BrainTree" in provideGetBrainTreeTokenUseCaseProvider and
   * provideBrainTreePaymentsUseCaseProvider. Case-sensitive searches for one spelling will miss
   * the others.
   */
  private Provider<BaseUseCase> provideGetBraintreeTokenV2UseCaseProvider;

  /**
   * Presenter providers are typed by their concrete presenter class, unlike the use-case
   * providers. A mismatch between a presenter field and its value is therefore caught at compile
   * time.
   */
  private Provider<ThankYouPagePresenter> provideThankYouPagePresenterProvider;

  private Provider<BaseUseCase> provideRegisterWithSocialNetworkUserUseCaseProvider;

  private Provider<BaseUseCase> provideGetProductDetailsV2UseCaseProvider;

  private com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_moduleRepository
      moduleRepositoryProvider;

  private Provider<BCMOrderReviewPresenter> provideBCMOrderReviewPresenterProvider;

  private AttributeValueMapper_Factory attributeValueMapperProvider;

  /**
   * Some presenter providers use the prefix "provider" instead of "provide". Search for both
   * spellings when looking for a presenter's binding.
   */
  private Provider<PtsSelectAddressPresenter> providerPtsSelectAddressPresenterProvider;

  private Provider<BaseUseCase> provideDeleteAddressUseCaseProvider;

  private SpecialModule_ProvideGetMagentoSettingUseCaseFactory provideGetMagentoSettingUseCaseProvider;

  private GroupedItemMapper_Factory groupedItemMapperProvider;

  private UserModule_ProvideIsUserLoggedInUseCaseFactory provideIsUserLoggedInUseCaseProvider;

  private Provider<GalririoPaymentPresenter> provideGalririoPaymentPresenterProvider;

  private Provider<LightSpeedCheckoutPresenter> provideLightSpeedCheckoutPresenterProvider;

  private Provider<BaseUseCase> provideGetNabTransactParameterUseCaseProvider;

  private Provider<CrossSellPresenter> provideCrossSellPresenterProvider;

  private Provider<BaseUseCase> provideGetGeneralSettingsUseCaseProvider;

  private Provider<BaseUseCase> provideTwitterAuthUrlRequestUseCaseProvider;

  private CheckoutModule_ProvideUpdateOnlinePaymentCompleteUseCaseFactory provideUpdateOnlinePaymentCompleteUseCaseProvider;

  private Provider<BaseUseCase> provideRemoveBCMCouponCodeUseCaseProvider;

  private Provider<BaseUseCase> provideSubmitShoppingCartUseCaseProvider;

  private AssociatedAttributeMapper_Factory associatedAttributeMapperProvider;

  private Provider<BaseUseCase> provideUpdateAdditionalAddressUseCaseProvider;

  private SpecialModule_ProvideGetAutoLoginUrlUseCaseFactory provideGetAutoLoginUrlUseCaseProvider;

  private Provider<BaseUseCase> provideGetCrossSellProductUseCaseProvider;

  private CheckoutModule_ProvidePtsSetShippingAndBillingAddressUseCaseFactory providePtsSetShippingAndBillingAddressUseCaseProvider;

  private Provider<BaseUseCase> provideGetUserProfileUseCaseProvider;

  /**
   * This field, provideGetShoppingCartUseCaseProvider and provideGetCartUseCaseProvider are three
   * separate bindings of the same base type. Changing one does not affect the others.
   */
  private Provider<BaseUseCase> provideGetShoppingCartV2UseCaseProvider;

  private Provider<BaseUseCase> provideTwitterAccessTokenRequestUseCaseProvider;

  private Provider<BaseUseCase> provideSearchProductsByBarCodeUseCaseProvider;

  private Provider<BaseUseCase> provideLoadAdditionalAddressUseCaseProvider;

  private Provider<BaseUseCase> provideBrainTreePaymentsUseCaseProvider;

  private Provider<BaseUseCase> provideGetPaymentSettingsUseCaseProvider;

  private Provider<BaseUseCase> provideBcmGetEditAddressFormUseCaseProvider;

  private Provider<BaseUseCase> provideCreateWebPaymentUrlUseCaseProvider;

  private Provider<BaseUseCase> provideAddBCMCouponCodeUseCaseProvider;

  private Provider<BaseUseCase> provideUpdateShoppingCartQuantityUseCaseProvider;

  private Provider<BCMSelectAddressToCheckoutPresenter>
      providerBCMSelectAddressToCheckoutPresenterProvider;

  private ProductModule productModule;

  private Provider<BaseUseCase> provideBCMSetBillingAndShippingAddressUseCaseProvider;

  private Provider<BaseUseCase> provideCreateAddressUseCaseProvider;

  private com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_onlineCartRepository
      onlineCartRepositoryProvider;

  private Provider<BaseUseCase> provideChangeQuoteStatusUseCaseProvider;

  private Provider<MagentoCheckoutPresenter> provideMagentoCheckoutPresenterProvider;

  private Provider<BaseUseCase> provideCreateAddressToCheckoutUseCaseProvider;

  private Provider<BaseUseCase> provideFormatPriceUseCaseProvider;

  private Provider<BaseUseCase> provideBCMSetShippingMethodUseCaseProvider;

  private ModuleModelDataMapper_Factory moduleModelDataMapperProvider;

  private Provider<StripeSelectPaymentMethodPresenter>
      provideStripeSelectPaymentMethodPresenterProvider;

  private Provider<BaseUseCase> provideGetModuleAboutUsUseCaseProvider;

  private Provider<BaseUseCase> provideBCMRemoveCardIdUseCaseProvider;

  private Provider<BaseUseCase> provideGetLocalStoredCartIdUseCaseProvider;

  private UserModule_ProvideBCMGetAddressUseCaseFactory provideBCMGetAddressUseCaseProvider;

  private Provider<BCMWebPaymentPresenter> provideBCMWebPaymentPresenterProvider;

  private CheckoutModule_ProvideSetPaymentMethodUseCaseFactory provideSetPaymentMethodUseCaseProvider;

  private Provider<BaseUseCase> provideGetCurrencySymbolUseCaseProvider;

  private Provider<BaseUseCase> provideGetShoppingCartUseCaseProvider;

  private Provider<MagentoWebPaymentPresenter> provideMagentoWebPaymentPresenterProvider;

  private Provider<BaseUseCase> provideGetMerchantSignatureUseCaseProvider;

  private Provider<CrossSellProductPresenter> provideCrossSellProductPresenterProvider;

  private Provider<GalririoCheckoutPresenter> provideGalririoCheckoutPresenterProvider;

  private Provider<BaseUseCase> provideGetAuthModuleUseCaseProvider;

  private Provider<BaseUseCase> provideAddProductIntoCartUseCaseProvider;

  private CheckoutModule_ProvideStripeInitPaymentIntentUseCaseFactory provideStripeInitPaymentIntentUseCaseProvider;

  private ShoppingCartModule_ProvideAddItemIntoNewCartUseCaseFactory provideAddItemIntoNewCartUseCaseProvider;

  private Provider<BaseUseCase> provideBCMGetReviewCheckoutUrlUseCaseProvider;

  private Provider<PrestashopCustomerInfoPresenter> providePrestashopCustomerInfoPresenterProvider;

  private com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_appRepository
      appRepositoryProvider;

  private Provider<BaseUseCase> provideLoadAddressUseCaseProvider;

  private Provider<LightSpeedOnlineCartCheckoutPresenter>
      provideLightSpeedOnlineCartCheckoutPresenterProvider;

  private Provider<BaseUseCase> provideBcmGetCreateAddressFormUseCaseProvider;

  private CheckoutModule checkoutModule;

  private Provider<TwitterWebPresenter> provideTwitterWebPresenterProvider;

  private Provider<BaseUseCase> provideGetAppUseCaseProvider;

  private com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_checkoutRepository
      checkoutRepositoryProvider;

  /**
   * Separate from provideStripeStripeChargeUseCaseProvider, which has its own factory type. Do not
   * merge the two by name alone.
   */
  private CheckoutModule_ProvideStripeChargeUseCaseFactory provideStripeChargeUseCaseProvider;

  private Provider<BaseUseCase> provideGetRegionListUseCaseProvider;

  private Provider<PtsOnlineCartCheckoutPresenter> providePtsOnlineCartCheckoutPresenterProvider;

  private Provider<BaseUseCase> provideBCMSetCartAddressUseCaseProvider;

  private Provider<BaseUseCase> provideBCMCreateOrderUseCaseProvider;

  private Provider<CheckoutCustomerInfoPresenter> provideCheckoutCustomerInfoPresenterProvider;

  private Provider<OrderItemsDetailPresenter> providerOrderItemsDetailPresenterProvider;

  private Provider<BaseUseCase> provideSetShippingMethodV2UseCaseProvider;

  private Provider<BaseUseCase> provideDeleteShoppingCartUseCaseProvider;

  private Provider<BCMEnterCardPresenter> provideBCMEnterCardPresenterProvider;

  private UserModule_ProvideGetUserUseCaseFactory provideGetUserUseCaseProvider;

  private Provider<BaseUseCase> provideGetCasUserUseCaseProvider;

  private Provider<BaseUseCase> provideBCMCancelOrderUseCaseProvider;

  private CheckoutModule_ProvideUpdateOfflinePaymentCompleteUseCaseFactory provideUpdateOfflinePaymentCompleteUseCaseProvider;

  private PhotoModelDataMapper_Factory photoModelDataMapperProvider;

  private Provider<SelectAddressToCheckoutPresenter> providerSelectAddressToCheckoutPresenterProvider;

  private com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_deviceRepository
      deviceRepositoryProvider;

  private Provider<BaseUseCase> provideUpdateLSAddressUseCaseProvider;

  private CheckoutModule_ProvideCompleteOrderUseCaseFactory provideCompleteOrderUseCaseProvider;

  private Provider<BaseUseCase> provideGetApplicationTypeUseCaseProvider;

  /**
   * Separate from provideApplyCouponV2UseCaseProvider. The V2 and non-V2 fields throughout this
   * class are independent bindings that can be held side by side.
   */
  private Provider<BaseUseCase> provideApplyCouponUseCaseProvider;

  private Provider<BaseUseCase> provideEditAddressUseCaseProvider;

  private Provider<BaseUseCase> provideGetBrainTreeTokenUseCaseProvider;

  private ShoppingCartModule_ProvideGetCartUseCaseFactory provideGetCartUseCaseProvider;

  private Provider<BaseUseCase> provideSetShippingMethodUseCaseProvider;

  private Provider<GuestSelectAddressToCheckoutPresenter>
      providerGuestSelectAddressToCheckoutPresenterProvider;

  private CheckoutModule_ProvideSetShippingAndBillingAddressV2UseCaseFactory provideSetShippingAndBillingAddressV2UseCaseProvider;

  private Provider<BaseUseCase> provideCancelCouponUseCaseProvider;

  private CheckoutModule_ProvideBCMBrainTreePaymentCompleteUseCaseFactory provideBCMBrainTreePaymentCompleteUseCaseProvider;

  private UserModule_ProvideBCMGetLoggedInUserUseCaseFactory provideBCMGetLoggedInUserUseCaseProvider;

  private Provider<BaseUseCase> provideSetCartAddressUseCaseProvider;

  private CheckoutModule_ProvideValidatePaymentUseCaseFactory provideValidatePaymentUseCaseProvider;

  private BundleOptionMapper_Factory bundleOptionMapperProvider;

  private Provider<BaseUseCase> provideGetDefaultAddressUseCaseProvider;

  private CheckoutModelDataMapper_Factory checkoutModelDataMapperProvider;

  private CheckoutModule_ProvideStripeStripeChargeUseCaseFactory provideStripeStripeChargeUseCaseProvider;

  private OnlineCartModelDataMapper_Factory onlineCartModelDataMapperProvider;

  private Provider<BaseUseCase> provideGetAddressUseCaseProvider;

  private Provider<BaseUseCase> provideFormatCrossSellUseCaseProvider;

  private Provider<BaseUseCase> provideGetAdditionalAddressSettingUseCaseProvider;

  private ShoppingCartModule_ProvideAddItemIntoExistingCartUseCaseFactory provideAddItemIntoExistingCartUseCaseProvider;

  private Provider<BaseUseCase> provideRemoveShoppingCartUseCaseProvider;

  private SCAttributeMapper_Factory sCAttributeMapperProvider;

  private BaseModule_GetModuleByIdUseCaseFactory getModuleByIdUseCaseProvider;

  /**
   * Lacks the "UseCase" suffix but is still a Provider<BaseUseCase>. It is a separate binding from
   * provideTwitterUserInfoRequestUseCaseProvider.
   */
  private Provider<BaseUseCase> provideGetTwitterUserInfoProvider;

  private Provider<BaseUseCase> provideGetProductOrderingSettingsUseCaseProvider;

  private CheckoutModule_ProvideCancelOrderUseCaseFactory provideCancelOrderUseCaseProvider;

  private CheckoutModule_ProvideStripeAssociateUseCaseFactory provideStripeAssociateUseCaseProvider;

  private Provider<BaseUseCase> provideApplyCouponV2UseCaseProvider;

  private ProductModelDataMapper_Factory productModelDataMapperProvider;

  private Provider<BaseUseCase> provideGetStripeEphemeralKeyUseCaseProvider;

  private Provider<MagentoOnlineCartCheckoutPresenter>
      provideMagentoOnlineCartCheckoutPresenterProvider;

  private Provider<BaseUseCase> provideTwitterUserInfoRequestUseCaseProvider;
}
