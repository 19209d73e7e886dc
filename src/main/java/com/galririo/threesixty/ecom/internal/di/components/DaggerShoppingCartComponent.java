/*
 * Assembles the objects behind a set of cart, checkout, address, cross-sell and product-scan
 * screens. The repositories, ThreadExecutor and PostExecutionThread come from an
 * ApplicationComponent, and the rest comes from a group of module objects. Builder.build fills in
 * default modules and insists on an ActivityModule and an ApplicationComponent. The private
 * constructor then runs initialize and initialize2, which fill the Provider fields that the inject
 * helpers read later. Providers wrapped in DoubleCheck hand out one cached instance for the life
 * of the component, while bare factories and the private get helpers build a new object on each
 * call. Each inject overload gives its fragment or activity a presenter from one of those two
 * paths, so some presenters are shared between screens and others are built per injection.
 */
package com.galririo.threesixty.ecom.internal.di.components;

import android.app.Activity;
import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CachingRepository;
import com.galririo.threesixty.domain.repository.CheckoutRepository;
import com.galririo.threesixty.domain.repository.DeviceRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.domain.repository.WishListRepository;
import com.galririo.threesixty.ecom.base.activity.BaseActivity_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.presenter.BCMEnterCardPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.BCMOnlineCartCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.BCMOrderReviewPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.CheckoutCustomerInfoPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.GalririoCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.GalririoCreateAddressToCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.GalririoPaymentPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.LSUpdateCheckoutAddressPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.LightSpeedCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.LightSpeedOnlineCartCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.MagentoCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.MagentoCreateAddressToCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.MagentoOnlineCartCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.MagentoWebPaymentPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.OrderItemsDetailPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.PrestashopCustomerInfoPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.PtsCreateCheckoutAddressPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.PtsOnlineCartCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.StripeSelectPaymentMethodPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.ThankYouPagePresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.bcm.BCMWebPaymentPresenter;
import com.galririo.threesixty.ecom.feature.checkout.view.StripePaymentActivity;
import com.galririo.threesixty.ecom.feature.checkout.view.StripePaymentActivity_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.address.BCMSelectAddressFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.address.BCMSelectAddressFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.address.GalririoAddAddressToCheckoutFragmentV2;
import com.galririo.threesixty.ecom.feature.checkout.view.address.GalririoAddAddressToCheckoutFragmentV2_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.address.GuestSelectAddressFragmentV2;
import com.galririo.threesixty.ecom.feature.checkout.view.address.GuestSelectAddressFragmentV2_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.address.LSUpdateCheckoutAddressFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.address.LSUpdateCheckoutAddressFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.address.MagentoAddAddressToCheckoutFragmentV2;
import com.galririo.threesixty.ecom.feature.checkout.view.address.MagentoAddAddressToCheckoutFragmentV2_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.address.PtsAddAddressToCheckoutFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.address.PtsAddAddressToCheckoutFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.address.PtsSelectAddressFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.address.PtsSelectAddressFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.address.SelectAddressFragmentV2;
import com.galririo.threesixty.ecom.feature.checkout.view.address.SelectAddressFragmentV2_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.complete.ThankYouPageFragmentV2;
import com.galririo.threesixty.ecom.feature.checkout.view.complete.ThankYouPageFragmentV2_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.orderreview.BCMEnterCardFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.orderreview.BCMEnterCardFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.orderreview.BCMOrderReviewFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.orderreview.BCMOrderReviewFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.AdyenPaymentFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.AdyenPaymentFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.AsiaPayPaymentFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.BCMWebPaymentFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.BCMWebPaymentFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.IcePayPaymentFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.IcePayPaymentFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.MagentoWebPaymentFragmentV2;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.MagentoWebPaymentFragmentV2_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.NabPaymentFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.NabPaymentFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.step.MagentoShippingMethodFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.step.ShippingMethodFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.BCMOnlineCartCheckoutFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.BCMOnlineCartCheckoutFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.GalririoCheckoutFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.GalririoCheckoutFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.GalririoViewOrderedProductFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.GalririoViewOrderedProductFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.LightSpeedCheckoutFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.LightSpeedCheckoutFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.LightSpeedCustomerInfoFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.LightSpeedCustomerInfoFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.LightSpeedOnlineCartCheckoutFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.LightSpeedOnlineCartCheckoutFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.MagentoCheckoutFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.MagentoCheckoutFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.MagentoOnlineCartCheckoutFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.MagentoOnlineCartCheckoutFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.PrestashopCustomerInfoFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.PrestashopCustomerInfoFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.PtsOnlineCartCheckoutFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.PtsOnlineCartCheckoutFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.common.CommonPresenter;
import com.galririo.threesixty.ecom.feature.menu.presenter.AutoSyncPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.CreateAddressPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.EditAddressPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.GuestSelectAddressToCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.PtsCreateAddressPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.PtsEditAddressPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.PtsSelectAddressPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.SelectAddressToCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.TermsPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.TwitterWebPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm.BCMCreateAddressPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm.BCMSelectAddressToCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.CreateAddressFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.CreateAddressFragmentV2_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.EditAddressFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.EditAddressFragmentV2_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.PtsCreateAddressFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.PtsCreateAddressFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.PtsEditAddressFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.PtsEditAddressFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.bcm.BCMCreateAddressFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.bcm.BCMCreateAddressFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.bcm.BCMUpdateAddressFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.bcm.BCMUpdateAddressFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.TwitterWebFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.TwitterWebFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.terms.TermsDialog;
import com.galririo.threesixty.ecom.feature.myaccount.view.terms.TermsDialog_MembersInjector;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.BCMOnlineCartPresenter;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.CrossSellPresenter;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.CrossSellProductPresenter;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.OnlineCartPresenter;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.PtsOnlineCartPresenter;
import com.galririo.threesixty.ecom.feature.onlinecart.view.BCMOnlineCartFragment;
import com.galririo.threesixty.ecom.feature.onlinecart.view.BCMOnlineCartFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.onlinecart.view.OnlineCartFragment;
import com.galririo.threesixty.ecom.feature.onlinecart.view.OnlineCartFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.onlinecart.view.PtsOnlineCartFragment;
import com.galririo.threesixty.ecom.feature.onlinecart.view.PtsOnlineCartFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.onlinecart.view.crosssell.CrossSellFragment;
import com.galririo.threesixty.ecom.feature.onlinecart.view.crosssell.CrossSellFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.onlinecart.view.crosssell.CrossSellProductFragment;
import com.galririo.threesixty.ecom.feature.onlinecart.view.crosssell.CrossSellProductFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.shoppingcart.ScanB2BActivity;
import com.galririo.threesixty.ecom.feature.shoppingcart.ScanB2BActivity_MembersInjector;
import com.galririo.threesixty.ecom.feature.shoppingcart.ScanProductsActivity;
import com.galririo.threesixty.ecom.feature.shoppingcart.ScanProductsActivity_MembersInjector;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartFragmentV2;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartFragmentV2_MembersInjector;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.ProductsScanB2BPresenter;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.ScanB2BPresenter;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.ShoppingCartDataPresenter;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule_ActivityFactory;
import com.galririo.threesixty.ecom.internal.di.modules.BaseModule;
import com.galririo.threesixty.ecom.internal.di.modules.BaseModule_GetModuleByIdUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideApplyCouponUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideApplyCouponV2UseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideBCMBrainTreePaymentCompleteUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideBCMCancelOrderUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideBCMCreateOrderUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideBCMEnterCardPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideBCMGetReviewCheckoutUrlUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideBCMOnlineCartCheckoutPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideBCMOrderReviewPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideBCMPayOrderUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideBCMSetBillingAndShippingAddressUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideBCMSetCartAddressUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideBCMSetShippingMethodUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideBCMWebPaymentPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideBrainTreePaymentsUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideCancelCouponUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideCancelOrderUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideChangeQuoteStatusUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideCheckoutCustomerInfoPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideCompleteOrderUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideCreateWebPaymentUrlUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideGalririoCheckoutPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideGalririoPaymentPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideGetBrainTreeTokenUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideGetBraintreeTokenV2UseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideGetMerchantSignatureUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideGetNabTransactParameterUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideGetStripeEphemeralKeyUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideLightSpeedCheckoutPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideLightSpeedOnlineCartCheckoutPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideMagentoCheckoutPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideMagentoOnlineCartCheckoutPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideMagentoWebPaymentPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvidePtsOnlineCartCheckoutPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvidePtsSetCartAddressUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvidePtsSetShippingAndBillingAddressUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideRemoveCouponV2UseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideRemoveShoppingCartUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideSetCartAddressUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideSetCartAddressV2UseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideSetPaymentMethodUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideSetShippingAndBillingAddressV2UseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideSetShippingMethodUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideSetShippingMethodV2UseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideStripeAssociateUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideStripeChargeUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideStripeInitPaymentIntentUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideStripeSelectPaymentMethodPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideStripeStripeChargeUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideThankYouPagePresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideUpdateOfflinePaymentCompleteUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideUpdateOnlinePaymentCompleteUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideValidatePaymentUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.DevBusinessModule;
import com.galririo.threesixty.ecom.internal.di.modules.DevBusinessModule_ProvideGetCasUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.GalriRioAppModModule;
import com.galririo.threesixty.ecom.internal.di.modules.GalriRioAppModModule_ProvideGetModuleAboutUsUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.GalriRioAppModule;
import com.galririo.threesixty.ecom.internal.di.modules.GalriRioAppModule_ProvideGetAppUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ItemsModule;
import com.galririo.threesixty.ecom.internal.di.modules.ItemsModule_ProvideFormatPriceUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ItemsModule_ProviderOrderItemsDetailPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MessageModule;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideBCMCreateAddressPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideBCMUpdateAddressPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideCreateAddressPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideEditAddressPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideGalririoCreateAddressToCheckoutPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideLSUpdateCheckoutAddressPresenterImpFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideMagentoCreateAddressToCheckoutPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvidePrestashopCustomerInfoPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvidePtsCreateAddressPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvidePtsCreateCheckoutAddressPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvidePtsEditAddressPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideTermsPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideTwitterWebPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProviderBCMSelectAddressToCheckoutPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProviderGuestSelectAddressToCheckoutPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProviderPtsSelectAddressPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProviderSelectAddressToCheckoutPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideGetCrossSellProductUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideGetLocalStoredCartIdUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideGetProductDetailsV2UseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideProductsScanPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideSearchProductsByBarCodePresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideSearchProductsByBarCodeUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideAddBCMCouponCodeUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideAddItemIntoExistingCartUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideAddItemIntoNewCartUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideAddProductIntoCartUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideBCMDeleteItemInCartUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideBCMGetCheckoutUrlUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideBCMGetOnlineCartUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideBCMOnlineCartPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideBCMRemoveCardIdUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideBCMUpdateCartItemUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideCrossSellPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideCrossSellProductPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideDeleteAllItemInCartUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideDeleteItemInCartUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideDeleteShoppingCartUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideFormatCrossSellUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideGetCartUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideGetPaymentSettingsUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideGetProductOrderingSettingsUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideGetShoppingCartUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideGetShoppingCartV2UseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideOnlineCartPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvidePtsOnlineCartPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideRemoveBCMCouponCodeUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideSaveBCMCartIdUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideSaveCartIdUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideShoppingCartListPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideSubmitShoppingCartUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideUpdateBCMQtyCartItemUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideUpdateQuantityItemInCartUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideUpdateShoppingCartQuantityUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideAutoSyncDataPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideBackToDevAppListUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideCheckPushNotificationUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideCheckShowMyAccountTourGuideUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideCheckShowShakeGuideUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideClearAppDataUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideClearCachingProductUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideCommonPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideCurrencyFormatterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideGetAppThemeProviderFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideGetAutoLoginUrlUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideGetGeneralSettingUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideGetMagentoSettingUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideRegisterPushNotificationUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideSyncAppUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideUpdateEnableWishListFeatureUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideUpdateShowMyAccountTourGuideUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideUpdateShowShakeGuideUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideBCMCreateAddressUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideBCMGetAddressUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideBCMGetCountriesUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideBCMGetLoggedInUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideBCMGetStateUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideBCMUpdateAddressUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideBcmGetCreateAddressFormUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideBcmGetEditAddressFormUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideCreateAdditionalAddressUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideCreateAddressToCheckoutUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideCreateAddressUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideDeleteAddressUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideEditAddressUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetAdditionalAddressSettingUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetAddressUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetApplicationTypeUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetAuthModuleUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetCurrencySymbolUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetDefaultAddressUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetGeneralSettingsUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetRegionListUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetTwitterUserInfoFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetUserProfileUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideIsUserLoggedInUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideLoadAdditionalAddressUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideLoadAddressUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideRegisterWithSocialNetworkUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideSaveRecentSearchUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideTwitterAccessTokenRequestUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideTwitterAuthUrlRequestUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideTwitterUserInfoRequestUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideUpdateAdditionalAddressUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideUpdateLSAddressUseCaseFactory;
import com.galririo.threesixty.ecom.mapper.AppModelDataMapper;
import com.galririo.threesixty.ecom.mapper.CheckoutModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.CommonModelDataMapper;
import com.galririo.threesixty.ecom.mapper.CommonModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.OnlineCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.OnlineCartModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.OnlineCartModelDataMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.PaymentModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.PhotoModelDataMapper;
import com.galririo.threesixty.ecom.mapper.PhotoModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.PhotoModelDataMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.bundle.BundleOptionMapper;
import com.galririo.threesixty.ecom.mapper.product.bundle.BundleOptionMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.bundle.BundleOptionMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.product.bundle.BundleSelectionMapper;
import com.galririo.threesixty.ecom.mapper.product.bundle.BundleSelectionMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.configurable.AssociatedAttributeMapper;
import com.galririo.threesixty.ecom.mapper.product.configurable.AssociatedAttributeMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.configurable.AssociatedAttributeMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.product.configurable.AssociatedProductMapper;
import com.galririo.threesixty.ecom.mapper.product.configurable.AssociatedProductMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.configurable.AttributeValueMapper;
import com.galririo.threesixty.ecom.mapper.product.configurable.AttributeValueMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.configurable.AttributeValueMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.product.grouped.GroupedItemMapper;
import com.galririo.threesixty.ecom.mapper.product.grouped.GroupedItemMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.grouped.GroupedItemMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.product.navigation.LayerNavigationDataMapper;
import com.galririo.threesixty.ecom.mapper.product.navigation.LayerNavigationDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.navigation.LayerNavigationDataMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.product.navigation.LayerNavigationItemDataMapper;
import com.galririo.threesixty.ecom.mapper.product.navigation.LayerNavigationItemDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.price.PriceMapper;
import com.galririo.threesixty.ecom.mapper.product.price.PriceMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.scp.SCAttributeMapper;
import com.galririo.threesixty.ecom.mapper.product.scp.SCAttributeMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.scp.SCAttributeMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.product.scp.SCOptionMapper;
import com.galririo.threesixty.ecom.mapper.product.scp.SCOptionMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.scp.SCOptionMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.product.scp.SCProductMapper;
import com.galririo.threesixty.ecom.mapper.product.scp.SCProductMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.scp.SCProductMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.product.simple.SimpleOptionMapper;
import com.galririo.threesixty.ecom.mapper.product.simple.SimpleOptionMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.simple.SimpleOptionMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.product.simple.SimpleSelectionMapper;
import com.galririo.threesixty.ecom.mapper.product.simple.SimpleSelectionMapper_Factory;
import com.galririo.threesixty.ecom.navigation.Navigator;
import com.melridex.common.price.CurrencyFormatter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerShoppingCartComponent implements ShoppingCartComponent {
  /**
   * Wrapped in DoubleCheck, so activity() returns the same Activity on every call for the life of
   * this component. The value comes from the ActivityModule that build() refuses to do without.
   */
  private Provider<Activity> activityProvider;

  /**
   * Read directly by the getNamedBaseUseCase helpers, getCurrencyFormatter and
   * getAppThemeProvider. These call repository accessors on each call instead of going through the
   * adapter providers. A null from any accessor throws NullPointerException at that moment, when a
   * screen is injected, not while the component is built.
   */
  private ApplicationComponent applicationComponent;

  /**
   * Bare factory, not wrapped in DoubleCheck, so every get() runs the module method again. The
   * cross-sell presenters and both web payment presenters take it as a Provider. Presenters built
   * per injection get the same kind of use case from getNamedBaseUseCase7 instead.
   */
  private ShoppingCartModule_ProvideSaveCartIdUseCaseFactory provideSaveCartIdUseCaseProvider;

  /**
   * Adapter that asks the ApplicationComponent again on every get() and caches nothing itself.
   * Almost every use-case factory here takes it, so it must be assigned before the first such
   * factory is created.
   */
  private com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_postExecutionThread
      postExecutionThreadProvider;

  /**
   * Assigned in initialize just before the cross-sell product factory that first reads it. It is
   * read again in initialize2 by the barcode search and product-details factories, which therefore
   * rely on initialize having run first.
   */
  private com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_productRepository
      productRepositoryProvider;

  /**
   * Cached by DoubleCheck. The Magento, LightSpeed and Pts online-cart checkout presenters hold it
   * as a Provider. getOnlineCartPresenter and getPtsOnlineCartPresenter call get() on it, so even
   * those per-injection cart presenters all receive the single instance held here.
   */
  private Provider<BaseUseCase> provideRemoveCouponV2UseCaseProvider;

  /**
   * Stored from the builder because the address, terms and Pts address get helpers pass it to
   * MyAccountModule proxy methods at injection time. The cached select-address providers instead
   * read builder.myAccountModule during setup.
   */
  private MyAccountModule myAccountModule;

  /**
   * Cached, so getPtsCreateAddressPresenter and getPtsCreateCheckoutAddressPresenter give their
   * otherwise new presenters the same create-additional-address use case.
   */
  private Provider<BaseUseCase> provideCreateAdditionalAddressUseCaseProvider;

  /**
   * Bare factory whose only reader is the Pts online-cart checkout presenter factory. There it
   * fills the cart-address slot that the Magento and LightSpeed online presenters fill with
   * provideSetCartAddressV2UseCaseProvider.
   */
  private CheckoutModule_ProvidePtsSetCartAddressUseCaseFactory providePtsSetCartAddressUseCaseProvider;

  /**
   * Cached. Only the BCM enter-card presenter factory takes it, next to the cancel-order and
   * remove-card-id providers.
   */
  private Provider<BaseUseCase> provideBCMPayOrderUseCaseProvider;

  /**
   * Bare factory held as a Provider by the Magento and LightSpeed online-cart checkout presenter
   * factories. Every get() runs the module method again, so the two presenters do not share one
   * instance through this field.
   */
  private CheckoutModule_ProvideSetCartAddressV2UseCaseFactory provideSetCartAddressV2UseCaseProvider;

  /**
   * Factory-path layer-navigation mapper that feeds moduleModelDataMapperProvider.
   * getLayerNavigationDataMapper builds its own separate instances for the direct path, so the two
   * paths never share objects.
   */
  private LayerNavigationDataMapper_Factory layerNavigationDataMapperProvider;

  /**
   * Cached. Seven presenter factories take it: Magento checkout, Magento web payment, LightSpeed
   * checkout, BCM order review, and the Magento, LightSpeed and Pts online-cart checkouts. All of
   * them receive the one instance held here.
   */
  private Provider<BaseUseCase> provideGetBraintreeTokenV2UseCaseProvider;

  /**
   * Cached, so every ThankYouPageFragmentV2 injected through this component receives the same
   * presenter object.
   */
  private Provider<ThankYouPagePresenter> provideThankYouPagePresenterProvider;

  /**
   * One of five Twitter use-case providers that must all be assigned before
   * provideTwitterWebPresenterProvider is created. Unlike the other four, its factory also reads
   * the app repository.
   */
  private Provider<BaseUseCase> provideRegisterWithSocialNetworkUserUseCaseProvider;

  /**
   * Cached. Both scan presenters are rebuilt per injection, yet each calls get() here, so
   * ScanB2BActivity and ScanProductsActivity share one product-details use case.
   */
  private Provider<BaseUseCase> provideGetProductDetailsV2UseCaseProvider;

  /**
   * Assigned in initialize just before getModuleByIdUseCaseProvider. initialize2 reads it later
   * for the auth-module use case, which would be handed a null provider if the two setup methods
   * ran in the other order.
   */
  private com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_moduleRepository
      moduleRepositoryProvider;

  /**
   * Cached presenter built from the BCM create-order and remove-card-id providers and the shared
   * Braintree token V2 provider. Two bare factories complete it: one for BCM Braintree payment
   * completion and one for the BCM logged-in user lookup.
   */
  private Provider<BCMOrderReviewPresenter> provideBCMOrderReviewPresenterProvider;

  /**
   * Must exist before associatedAttributeMapperProvider, which wraps it. Both end up feeding the
   * product mapper factory.
   */
  private AttributeValueMapper_Factory attributeValueMapperProvider;

  /**
   * Cached, so every PtsSelectAddressFragment injected here gets this one presenter.
   */
  private Provider<PtsSelectAddressPresenter> providerPtsSelectAddressPresenterProvider;

  /**
   * Cached and shared by all four address-selection presenters: default, guest, Pts and BCM.
   */
  private Provider<BaseUseCase> provideDeleteAddressUseCaseProvider;

  /**
   * Bare factory read by the Magento and LightSpeed checkout presenter factories.
   * getNamedBaseUseCase2 calls the same SpecialModule method directly for the shopping-cart,
   * online-cart and Pts online-cart presenters.
   */
  private SpecialModule_ProvideGetMagentoSettingUseCaseFactory provideGetMagentoSettingUseCaseProvider;

  /**
   * Product-mapper dependency that wraps a PriceMapper factory. Like every mapper provider field
   * here, it is not cached.
   */
  private GroupedItemMapper_Factory groupedItemMapperProvider;

  /**
   * Bare factory whose only reader is the thank-you page presenter factory.
   */
  private UserModule_ProvideIsUserLoggedInUseCaseFactory provideIsUserLoggedInUseCaseProvider;

  /**
   * Cached presenter whose factory takes only the CheckoutModule, with no use cases or
   * repositories behind it.
   */
  private Provider<GalririoPaymentPresenter> provideGalririoPaymentPresenterProvider;

  /**
   * Cached and created in initialize2. It takes the same eighteen inputs as the Magento checkout
   * presenter, in the same order.
   */
  private Provider<LightSpeedCheckoutPresenter> provideLightSpeedCheckoutPresenterProvider;

  /**
   * Cached. Only the Galririo checkout presenter takes it.
   */
  private Provider<BaseUseCase> provideGetNabTransactParameterUseCaseProvider;

  /**
   * Cached, so every CrossSellFragment injection shares this presenter.
   */
  private Provider<CrossSellPresenter> provideCrossSellPresenterProvider;

  /**
   * UserModule general-settings use case, cached and shared by the create, edit and
   * create-to-checkout address presenters. getNamedBaseUseCase20 is a separate SpecialModule use
   * case that also reads the module repository.
   */
  private Provider<BaseUseCase> provideGetGeneralSettingsUseCaseProvider;

  /**
   * Twitter auth-URL provider, one of the five that provideTwitterWebPresenterProvider needs in
   * place first.
   */
  private Provider<BaseUseCase> provideTwitterAuthUrlRequestUseCaseProvider;

  /**
   * Bare factory read by the Magento web payment presenter and the Magento, LightSpeed and Pts
   * online-cart checkout presenters.
   */
  private CheckoutModule_ProvideUpdateOnlinePaymentCompleteUseCaseFactory provideUpdateOnlinePaymentCompleteUseCaseProvider;

  /**
   * Cached. getBCMOnlineCartPresenter calls get() on it, so every BCM cart presenter, though new,
   * shares this removal use case.
   */
  private Provider<BaseUseCase> provideRemoveBCMCouponCodeUseCaseProvider;

  /**
   * Cached. The Galririo, Magento and LightSpeed checkout presenters and each
   * ShoppingCartDataPresenter all get this instance. Its factory needs the checkout repository, so
   * checkoutRepositoryProvider is assigned just before it.
   */
  private Provider<BaseUseCase> provideSubmitShoppingCartUseCaseProvider;

  /**
   * Wraps attributeValueMapperProvider plus a fresh associated-product factory. A new mapper is
   * built on every get().
   */
  private AssociatedAttributeMapper_Factory associatedAttributeMapperProvider;

  /**
   * Cached and read only by getPtsEditAddressPresenter.
   */
  private Provider<BaseUseCase> provideUpdateAdditionalAddressUseCaseProvider;

  /**
   * Bare factory held by the cross-sell presenter and both web payment presenters.
   * getNamedBaseUseCase3 calls the same SpecialModule method for presenters built per injection.
   */
  private SpecialModule_ProvideGetAutoLoginUrlUseCaseFactory provideGetAutoLoginUrlUseCaseProvider;

  /**
   * Cached. The cross-sell presenter holds it, and the online-cart and Pts online-cart helpers
   * read it through get().
   */
  private Provider<BaseUseCase> provideGetCrossSellProductUseCaseProvider;

  /**
   * Bare factory read only by the Pts online-cart checkout presenter.
   */
  private CheckoutModule_ProvidePtsSetShippingAndBillingAddressUseCaseFactory providePtsSetShippingAndBillingAddressUseCaseProvider;

  /**
   * Cached and shared by five address presenters: create, Magento create-to-checkout, Galririo
   * create-to-checkout, edit and LS update.
   */
  private Provider<BaseUseCase> provideGetUserProfileUseCaseProvider;

  /**
   * Cached and read only when a ShoppingCartDataPresenter is built.
   */
  private Provider<BaseUseCase> provideGetShoppingCartV2UseCaseProvider;

  /**
   * The first Twitter use case created in initialize. It needs only the user repository and the
   * two thread adapters.
   */
  private Provider<BaseUseCase> provideTwitterAccessTokenRequestUseCaseProvider;

  /**
   * Cached and read only by getScanB2BPresenter.
   */
  private Provider<BaseUseCase> provideSearchProductsByBarCodeUseCaseProvider;

  /**
   * Cached. The Pts select-address presenter takes it, and so does the Pts online-cart checkout
   * presenter, in the slot where the Magento and LightSpeed online-cart presenters take the
   * default-address provider.
   */
  private Provider<BaseUseCase> provideLoadAdditionalAddressUseCaseProvider;

  private Provider<BaseUseCase> provideBrainTreePaymentsUseCaseProvider;

  private Provider<BaseUseCase> provideGetPaymentSettingsUseCaseProvider;

  /**
   * Cached and read only by getBCMUpdateAddressPresenter.
   */
  private Provider<BaseUseCase> provideBcmGetEditAddressFormUseCaseProvider;

  /**
   * Cached and the most widely shared payment provider. Magento checkout, Magento web payment,
   * LightSpeed checkout, BCM web payment and the three online-cart checkouts hold it, and
   * getBCMOnlineCartCheckoutPresenter calls get() on it.
   */
  private Provider<BaseUseCase> provideCreateWebPaymentUrlUseCaseProvider;

  /**
   * Cached and read only through get() in getBCMOnlineCartPresenter, so all BCM cart presenters
   * share it.
   */
  private Provider<BaseUseCase> provideAddBCMCouponCodeUseCaseProvider;

  /**
   * Cached and read only when a ShoppingCartDataPresenter is built.
   */
  private Provider<BaseUseCase> provideUpdateShoppingCartQuantityUseCaseProvider;

  /**
   * Cached. Unlike the other select-address presenters it gets no load-address use case. Its
   * inputs are only the BCM address lookup, the delete-address provider and the user mapper
   * provider.
   */
  private Provider<BCMSelectAddressToCheckoutPresenter>
      providerBCMSelectAddressToCheckoutPresenterProvider;

  /**
   * Stored for the two scan presenter helpers, which call ProductModule proxy methods with it at
   * injection time.
   */
  private ProductModule productModule;

  private Provider<BaseUseCase> provideBCMSetBillingAndShippingAddressUseCaseProvider;

  /**
   * Cached and read only by getCreateAddressPresenter.
   */
  private Provider<BaseUseCase> provideCreateAddressUseCaseProvider;

  /**
   * Must be assigned before provideRemoveShoppingCartUseCaseProvider, the first factory in
   * initialize that reads it.
   */
  private com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_onlineCartRepository
      onlineCartRepositoryProvider;

  /**
   * Cached. Only the Galririo checkout presenter takes it, and its factory reads the app, user and
   * checkout repositories.
   */
  private Provider<BaseUseCase> provideChangeQuoteStatusUseCaseProvider;

  /**
   * Cached. Its factory takes eighteen providers, so every one it names must already be assigned
   * when it is created in initialize.
   */
  private Provider<MagentoCheckoutPresenter> provideMagentoCheckoutPresenterProvider;

  /**
   * Cached. It is the first use-case input for both create-to-checkout presenters and also for the
   * edit and LS update address presenters.
   */
  private Provider<BaseUseCase> provideCreateAddressToCheckoutUseCaseProvider;

  /**
   * Cached. ItemsModule is read from the builder only here and in the order-items presenter
   * factory, which is why the component keeps no ItemsModule field.
   */
  private Provider<BaseUseCase> provideFormatPriceUseCaseProvider;

  private Provider<BaseUseCase> provideBCMSetShippingMethodUseCaseProvider;

  /**
   * Built from the product, layer-navigation and photo mapper providers. The last two are assigned
   * in initialize2 just before it; the product one is assigned in initialize.
   */
  private ModuleModelDataMapper_Factory moduleModelDataMapperProvider;

  /**
   * Cached. Its factory takes eight providers, several of them bare factories that rebuild on each
   * get().
   */
  private Provider<StripeSelectPaymentMethodPresenter>
      provideStripeSelectPaymentMethodPresenterProvider;

  /**
   * Cached; it is the only GalriRioAppModModule binding here and is read by getTermsPresenter.
   */
  private Provider<BaseUseCase> provideGetModuleAboutUsUseCaseProvider;

  /**
   * Cached, so the BCM order review and BCM enter-card presenters share this instance.
   */
  private Provider<BaseUseCase> provideBCMRemoveCardIdUseCaseProvider;

  /**
   * Cached and shared by both scan presenters.
   */
  private Provider<BaseUseCase> provideGetLocalStoredCartIdUseCaseProvider;

  /**
   * Bare factory. Only the BCM select-address presenter takes it.
   */
  private UserModule_ProvideBCMGetAddressUseCaseFactory provideBCMGetAddressUseCaseProvider;

  /**
   * Cached presenter injected into every BCMWebPaymentFragment.
   */
  private Provider<BCMWebPaymentPresenter> provideBCMWebPaymentPresenterProvider;

  /**
   * Bare factory held by six presenters: the Magento and LightSpeed checkouts, Magento web
   * payment, and the three online-cart checkouts.
   */
  private CheckoutModule_ProvideSetPaymentMethodUseCaseFactory provideSetPaymentMethodUseCaseProvider;

  private Provider<BaseUseCase> provideGetCurrencySymbolUseCaseProvider;

  private Provider<BaseUseCase> provideGetShoppingCartUseCaseProvider;

  /**
   * Cached, so every MagentoWebPaymentFragmentV2 gets the same presenter.
   */
  private Provider<MagentoWebPaymentPresenter> provideMagentoWebPaymentPresenterProvider;

  /**
   * Cached. Its factory reads four repositories: user, app, checkout and shopping cart.
   */
  private Provider<BaseUseCase> provideGetMerchantSignatureUseCaseProvider;

  private Provider<CrossSellProductPresenter> provideCrossSellProductPresenterProvider;

  /**
   * Cached. Its factory takes seventeen providers, including three uncached mapper factories and a
   * PaymentModelDataMapper factory built inline.
   */
  private Provider<GalririoCheckoutPresenter> provideGalririoCheckoutPresenterProvider;

  /**
   * Cached. Only the Prestashop customer-info presenter takes it.
   */
  private Provider<BaseUseCase> provideGetAuthModuleUseCaseProvider;

  /**
   * Cached and shared by both scan presenters. Its factory reads the shopping-cart repository, not
   * the online-cart one.
   */
  private Provider<BaseUseCase> provideAddProductIntoCartUseCaseProvider;

  /**
   * Bare factory whose only reader is the Stripe select-payment-method presenter.
   */
  private CheckoutModule_ProvideStripeInitPaymentIntentUseCaseFactory provideStripeInitPaymentIntentUseCaseProvider;

  /**
   * Bare factory held by both cross-sell presenters. Presenters built per injection get the same
   * kind of use case from getNamedBaseUseCase8.
   */
  private ShoppingCartModule_ProvideAddItemIntoNewCartUseCaseFactory provideAddItemIntoNewCartUseCaseProvider;

  private Provider<BaseUseCase> provideBCMGetReviewCheckoutUrlUseCaseProvider;

  /**
   * Cached, so every PrestashopCustomerInfoFragment gets the same presenter.
   */
  private Provider<PrestashopCustomerInfoPresenter> providePrestashopCustomerInfoPresenterProvider;

  /**
   * Assigned after the Twitter access-token provider, which does not need it, and before the
   * social-network registration provider, the first factory that does.
   */
  private com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_appRepository
      appRepositoryProvider;

  /**
   * Cached and shared by the default and guest select-address presenters.
   */
  private Provider<BaseUseCase> provideLoadAddressUseCaseProvider;

  /**
   * Cached presenter built in initialize2. It takes the same seventeen providers, in the same
   * order, as the Magento online-cart checkout presenter.
   */
  private Provider<LightSpeedOnlineCartCheckoutPresenter>
      provideLightSpeedOnlineCartCheckoutPresenterProvider;

  /**
   * Cached and read only by getBCMCreateAddressPresenter.
   */
  private Provider<BaseUseCase> provideBcmGetCreateAddressFormUseCaseProvider;

  /**
   * Assigned in initialize2 and read only by getBCMOnlineCartCheckoutPresenter at injection time.
   * The cached checkout presenters use builder.checkoutModule instead.
   */
  private CheckoutModule checkoutModule;

  /**
   * Cached, so every TwitterWebFragment shares this presenter.
   */
  private Provider<TwitterWebPresenter> provideTwitterWebPresenterProvider;

  /**
   * Cached and held by both web payment presenters.
   */
  private Provider<BaseUseCase> provideGetAppUseCaseProvider;

  /**
   * Assigned just before the submit-shopping-cart factory, its first reader.
   */
  private com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_checkoutRepository
      checkoutRepositoryProvider;

  /**
   * Bare factory held by the Magento web payment presenter and the Stripe select-payment-method
   * presenter.
   */
  private CheckoutModule_ProvideStripeChargeUseCaseFactory provideStripeChargeUseCaseProvider;

  /**
   * Cached. Its factory also reads the checkout repository, so checkoutRepositoryProvider must
   * come before it.
   */
  private Provider<BaseUseCase> provideGetRegionListUseCaseProvider;

  /**
   * Cached, so every PtsOnlineCartCheckoutFragment gets the same presenter.
   */
  private Provider<PtsOnlineCartCheckoutPresenter> providePtsOnlineCartCheckoutPresenterProvider;

  /**
   * Cached. getBCMOnlineCartCheckoutPresenter calls get() on it, so each new BCM checkout
   * presenter shares it.
   */
  private Provider<BaseUseCase> provideBCMSetCartAddressUseCaseProvider;

  private Provider<BaseUseCase> provideBCMCreateOrderUseCaseProvider;

  /**
   * Cached and injected into LightSpeedCustomerInfoFragment. Only the user mapper and a bare
   * module-by-id factory stand behind it.
   */
  private Provider<CheckoutCustomerInfoPresenter> provideCheckoutCustomerInfoPresenterProvider;

  /**
   * Cached and built from the format-price provider.
   */
  private Provider<OrderItemsDetailPresenter> providerOrderItemsDetailPresenterProvider;

  /**
   * Cached and shared by the three online-cart checkout presenters.
   */
  private Provider<BaseUseCase> provideSetShippingMethodV2UseCaseProvider;

  /**
   * Cached and read only when a ShoppingCartDataPresenter is built.
   */
  private Provider<BaseUseCase> provideDeleteShoppingCartUseCaseProvider;

  /**
   * Cached, so every BCMEnterCardFragment gets the same presenter.
   */
  private Provider<BCMEnterCardPresenter> provideBCMEnterCardPresenterProvider;

  /**
   * Bare factory held by eight presenter factories. They are the Galririo, Magento and LightSpeed
   * checkouts, the Magento and BCM web payments, and the Magento, LightSpeed and Pts online-cart
   * checkouts. getNamedBaseUseCase calls the same UserModule method directly for presenters built
   * per injection.
   */
  private UserModule_ProvideGetUserUseCaseFactory provideGetUserUseCaseProvider;

  /**
   * Cached. DevBusinessModule is read only for this, from the builder. Both web payment presenters
   * and the Stripe presenter hold it.
   */
  private Provider<BaseUseCase> provideGetCasUserUseCaseProvider;

  /**
   * Cached. Only the BCM enter-card presenter takes it.
   */
  private Provider<BaseUseCase> provideBCMCancelOrderUseCaseProvider;

  /**
   * Bare factory held by the Magento and LightSpeed checkout presenters.
   */
  private CheckoutModule_ProvideUpdateOfflinePaymentCompleteUseCaseFactory provideUpdateOfflinePaymentCompleteUseCaseProvider;

  /**
   * Wraps the product mapper provider and feeds moduleModelDataMapperProvider.
   */
  private PhotoModelDataMapper_Factory photoModelDataMapperProvider;

  /**
   * Cached, so every SelectAddressFragmentV2 gets the same presenter.
   */
  private Provider<SelectAddressToCheckoutPresenter> providerSelectAddressToCheckoutPresenterProvider;

  /**
   * Assigned in initialize2, right before the Stripe charge factory that first reads it. The
   * cancel-order and init-payment-intent factories follow it.
   */
  private com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_deviceRepository
      deviceRepositoryProvider;

  /**
   * Cached and shared by the create, edit and LS update address presenters.
   */
  private Provider<BaseUseCase> provideUpdateLSAddressUseCaseProvider;

  /**
   * Bare factory. Only the thank-you presenter takes it.
   */
  private CheckoutModule_ProvideCompleteOrderUseCaseFactory provideCompleteOrderUseCaseProvider;

  /**
   * Cached and read only when a ShoppingCartDataPresenter is built.
   */
  private Provider<BaseUseCase> provideGetApplicationTypeUseCaseProvider;

  /**
   * Cached and shared by the Magento and LightSpeed checkout presenters.
   */
  private Provider<BaseUseCase> provideApplyCouponUseCaseProvider;

  /**
   * Assigned in initialize2. Only get helpers read it, and they run during injection, so where it
   * sits in setup does not affect them.
   */
  private Provider<BaseUseCase> provideEditAddressUseCaseProvider;

  /**
   * Cached, with the Galririo checkout as its only reader. Every other Braintree reader takes the
   * V2 provider.
   */
  private Provider<BaseUseCase> provideGetBrainTreeTokenUseCaseProvider;

  /**
   * Bare factory held by both cross-sell presenters and the three online-cart checkout presenters.
   * getNamedBaseUseCase4 makes the same use case for the cart presenters built per injection.
   */
  private ShoppingCartModule_ProvideGetCartUseCaseFactory provideGetCartUseCaseProvider;

  /**
   * Cached and shared by the Magento and LightSpeed checkout presenters.
   */
  private Provider<BaseUseCase> provideSetShippingMethodUseCaseProvider;

  /**
   * Cached. It is built from the same three use cases and mapper as the default select-address
   * presenter, but as a separate cached instance.
   */
  private Provider<GuestSelectAddressToCheckoutPresenter>
      providerGuestSelectAddressToCheckoutPresenterProvider;

  /**
   * Bare factory held by the Magento and LightSpeed online-cart checkout presenters.
   */
  private CheckoutModule_ProvideSetShippingAndBillingAddressV2UseCaseFactory provideSetShippingAndBillingAddressV2UseCaseProvider;

  private Provider<BaseUseCase> provideCancelCouponUseCaseProvider;

  /**
   * Bare factory. Only BCM order review takes it, and it reads the checkout repository rather than
   * the online-cart one.
   */
  private CheckoutModule_ProvideBCMBrainTreePaymentCompleteUseCaseFactory provideBCMBrainTreePaymentCompleteUseCaseProvider;

  /**
   * Bare factory held by the thank-you and BCM order review presenters. getNamedBaseUseCase10
   * calls the same UserModule method for presenters built per injection.
   */
  private UserModule_ProvideBCMGetLoggedInUserUseCaseFactory provideBCMGetLoggedInUserUseCaseProvider;

  private Provider<BaseUseCase> provideSetCartAddressUseCaseProvider;

  /**
   * Bare factory held by the three online-cart checkout presenters.
   */
  private CheckoutModule_ProvideValidatePaymentUseCaseFactory provideValidatePaymentUseCaseProvider;

  private BundleOptionMapper_Factory bundleOptionMapperProvider;

  private Provider<BaseUseCase> provideGetDefaultAddressUseCaseProvider;

  /**
   * Not cached. It wraps the product mapper provider and is passed to every checkout presenter
   * factory, each of which gets separately built mappers on get().
   */
  private CheckoutModelDataMapper_Factory checkoutModelDataMapperProvider;

  /**
   * Bare factory that also reads the device repository, so it is created after
   * deviceRepositoryProvider in initialize2.
   */
  private CheckoutModule_ProvideStripeStripeChargeUseCaseFactory provideStripeStripeChargeUseCaseProvider;

  /**
   * Built in initialize after userModelDataMapperProvider. It needs that provider, the product
   * mapper provider and a fresh common mapper factory.
   */
  private OnlineCartModelDataMapper_Factory onlineCartModelDataMapperProvider;

  /**
   * Cached. The Galririo, Magento and LightSpeed checkouts, the three online-cart checkouts, and
   * the default, guest and Pts select-address presenters hold it.
   */
  private Provider<BaseUseCase> provideGetAddressUseCaseProvider;

  /**
   * Cached. It must exist before the cross-sell presenter factory in initialize2.
   */
  private Provider<BaseUseCase> provideFormatCrossSellUseCaseProvider;

  /**
   * Cached and shared by the three Pts address presenters.
   */
  private Provider<BaseUseCase> provideGetAdditionalAddressSettingUseCaseProvider;

  /**
   * Bare factory held by both cross-sell presenters. getNamedBaseUseCase9 builds the same use case
   * for presenters built per injection.
   */
  private ShoppingCartModule_ProvideAddItemIntoExistingCartUseCaseFactory provideAddItemIntoExistingCartUseCaseProvider;

  /**
   * Cached and held by seven presenter factories: the Galririo, Magento and LightSpeed checkouts,
   * the Magento and BCM web payments, the thank-you page and Stripe select-payment-method. Its
   * factory reads both the shopping-cart and online-cart repositories.
   */
  private Provider<BaseUseCase> provideRemoveShoppingCartUseCaseProvider;

  /**
   * End of the single-choice mapper chain. SCAttribute wraps SCOption, which wraps SCProduct,
   * which wraps a PriceMapper factory.
   */
  private SCAttributeMapper_Factory sCAttributeMapperProvider;

  /**
   * Bare factory. Only the checkout customer-info presenter takes it, and BaseModule is read only
   * to create it.
   */
  private BaseModule_GetModuleByIdUseCaseFactory getModuleByIdUseCaseProvider;

  /**
   * Its factory takes the thread executor, the post-execution thread and then the user repository.
   * That order differs from the other Twitter providers, and it must match the factory's own
   * parameter order.
   */
  private Provider<BaseUseCase> provideGetTwitterUserInfoProvider;

  private Provider<BaseUseCase> provideGetProductOrderingSettingsUseCaseProvider;

  /**
   * Bare factory for the Stripe presenter. It reads five sources after the thread pair, ending
   * with the device repository.
   */
  private CheckoutModule_ProvideCancelOrderUseCaseFactory provideCancelOrderUseCaseProvider;

  /**
   * Bare factory read only by the Stripe presenter.
   */
  private CheckoutModule_ProvideStripeAssociateUseCaseFactory provideStripeAssociateUseCaseProvider;

  /**
   * Cached, with the same readers as provideRemoveCouponV2UseCaseProvider: the three online-cart
   * checkouts and the cart presenters built per injection.
   */
  private Provider<BaseUseCase> provideApplyCouponV2UseCaseProvider;

  /**
   * Root of the factory-path mapper tree. It is created after all of its member providers, so none
   * is null when it is wrapped.
   */
  private ProductModelDataMapper_Factory productModelDataMapperProvider;

  /**
   * Cached and read only by the Stripe presenter.
   */
  private Provider<BaseUseCase> provideGetStripeEphemeralKeyUseCaseProvider;

  /**
   * Cached, so every MagentoOnlineCartCheckoutFragment gets the same presenter.
   */
  private Provider<MagentoOnlineCartCheckoutPresenter>
      provideMagentoOnlineCartCheckoutPresenterProvider;

  private Provider<BaseUseCase> provideTwitterUserInfoRequestUseCaseProvider;


  /**
   * Stored for the getNamedBaseUseCase helpers backed by UserModule. These cover user lookup, BCM
   * logged-in user, countries, states, BCM address create and update, and recent search.
   */
  private UserModule userModule;

  /**
   * Stored for getCurrencyFormatter and getAppThemeProvider. It also backs the many SpecialModule
   * use cases behind getCommonPresenter and the sync use case behind getAutoSyncPresenter.
   */
  private SpecialModule specialModule;

  /**
   * Stored for the cart presenter helpers and the cart use-case helpers, which call
   * ShoppingCartModule proxies at injection time.
   */
  private ShoppingCartModule shoppingCartModule;

  /**
   * The first repository adapter created in initialize, because the first Twitter factory needs
   * it.
   */
  private com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_userRepository userRepositoryProvider;

  private com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_threadExecutor threadExecutorProvider;

  /**
   * Wraps a SimpleSelectionMapper factory and is not cached.
   */
  private SimpleOptionMapper_Factory simpleOptionMapperProvider;

  /**
   * Assigned in initialize2 directly before the product-details factory, its only reader.
   */
  private com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_wishListRepository wishListRepositoryProvider;

  private SCProductMapper_Factory sCProductMapperProvider;

  private SCOptionMapper_Factory sCOptionMapperProvider;

  /**
   * Wraps the product mapper provider. It is passed to the Galririo, Magento and LightSpeed
   * checkouts and to the cross-sell presenter.
   */
  private ShoppingCartModelDataMapper_Factory shoppingCartModelDataMapperProvider;

  /**
   * Assigned before the get-shopping-cart factory, the first one that needs it.
   */
  private com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_shoppingCartRepository shoppingCartRepositoryProvider;

  /**
   * Wraps the product mapper provider and is passed to most presenter factories. Each get() yields
   * a new mapper.
   */
  private UserModelDataMapper_Factory userModelDataMapperProvider;


  /**
   * Runs the two setup halves in a fixed order. initialize2 passes on providers that only
   * initialize assigns: the product and online-cart mappers, the repository adapters and the cart
   * use cases. Reversing the calls would hand null providers to those factories. Only
   * Builder.build calls this, after checking the required parts.
   */
  private DaggerShoppingCartComponent(Builder builder) {
    initialize(builder);
    initialize2(builder);
  }

  /**
   * Returns a new Builder each time, and builders share no state. The Builder constructor is
   * private, so this is the only way to obtain one.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call builds a new SimpleOptionMapper through its no-argument factory method, then sets
   * its selection-mapper field through injectSimpleOptionMapper. Nothing is cached.
   */
  private SimpleOptionMapper getSimpleOptionMapper() {
    return injectSimpleOptionMapper(SimpleOptionMapper_Factory.newSimpleOptionMapper());
  }

  /**
   * Builds a fresh GroupedItemMapper with its own new PriceMapper set into it.
   */
  private GroupedItemMapper getGroupedItemMapper() {
    return injectGroupedItemMapper(GroupedItemMapper_Factory.newGroupedItemMapper());
  }

  /**
   * Builds a fresh BundleOptionMapper with its own new BundleSelectionMapper.
   */
  private BundleOptionMapper getBundleOptionMapper() {
    return injectBundleOptionMapper(BundleOptionMapper_Factory.newBundleOptionMapper());
  }

  /**
   * Builds a fresh AttributeValueMapper with its own AssociatedProductMapper.
   * getAssociatedAttributeMapper calls this, so each associated attribute mapper has its own
   * attribute value mapper.
   */
  private AttributeValueMapper getAttributeValueMapper() {
    return injectAttributeValueMapper(AttributeValueMapper_Factory.newAttributeValueMapper());
  }

  /**
   * Builds the mapper, then sets a fresh attribute value mapper and a second, separate
   * AssociatedProductMapper into it.
   */
  private AssociatedAttributeMapper getAssociatedAttributeMapper() {
    return injectAssociatedAttributeMapper(
        AssociatedAttributeMapper_Factory.newAssociatedAttributeMapper());
  }

  /**
   * Bottom of the single-choice chain. getSCOptionMapper calls it, and getSCAttributeMapper calls
   * getSCOptionMapper.
   */
  private SCProductMapper getSCProductMapper() {
    return injectSCProductMapper(SCProductMapper_Factory.newSCProductMapper());
  }

  private SCOptionMapper getSCOptionMapper() {
    return injectSCOptionMapper(SCOptionMapper_Factory.newSCOptionMapper());
  }

  /**
   * One call builds four objects: the attribute mapper, an option mapper, a product mapper and a
   * PriceMapper.
   */
  private SCAttributeMapper getSCAttributeMapper() {
    return injectSCAttributeMapper(SCAttributeMapper_Factory.newSCAttributeMapper());
  }

  /**
   * Builds a complete product mapper tree on every call; injectProductModelDataMapper shows what
   * it holds. Every mapper helper that needs a product mapper calls this, so they never share one.
   */
  private ProductModelDataMapper getProductModelDataMapper() {
    return injectProductModelDataMapper(ProductModelDataMapper_Factory.newProductModelDataMapper());
  }

  /**
   * Builds a fresh cart mapper holding its own product mapper tree.
   */
  private ShoppingCartModelDataMapper getShoppingCartModelDataMapper() {
    return injectShoppingCartModelDataMapper(
        ShoppingCartModelDataMapper_Factory.newShoppingCartModelDataMapper());
  }

  /**
   * Uses constructor injection rather than a field injector and passes in a freshly built product
   * mapper. Callers such as getOnlineCartModelDataMapper therefore create an extra product mapper
   * tree through it.
   */
  private UserModelDataMapper getUserModelDataMapper() {
    return new UserModelDataMapper(getProductModelDataMapper());
  }

  /**
   * Builds a fresh layer-navigation mapper with its own item mapper.
   */
  private LayerNavigationDataMapper getLayerNavigationDataMapper() {
    return injectLayerNavigationDataMapper(
        LayerNavigationDataMapper_Factory.newLayerNavigationDataMapper());
  }

  /**
   * Builds a fresh photo mapper holding its own product mapper tree.
   */
  private PhotoModelDataMapper getPhotoModelDataMapper() {
    return injectPhotoModelDataMapper(PhotoModelDataMapper_Factory.newPhotoModelDataMapper());
  }

  /**
   * Builds a fresh module mapper. Its injector builds a product mapper, a layer-navigation mapper
   * and a photo mapper, so one call creates two product mapper trees.
   */
  private ModuleModelDataMapper getModuleModelDataMapper() {
    return injectModuleModelDataMapper(ModuleModelDataMapper_Factory.newModuleModelDataMapper());
  }

  /**
   * Builds a fresh general-setting mapper whose only set field is a module mapper, so one call
   * also creates two product mapper trees.
   */
  private GeneralSettingModelDataMapper getGeneralSettingModelDataMapper() {
    return injectGeneralSettingModelDataMapper(
        GeneralSettingModelDataMapper_Factory.newGeneralSettingModelDataMapper());
  }

  /**
   * Calls UserModule's get-user provider method on every call, so callers get whatever that method
   * returns then, never a value cached here. The arguments go in the order user repository, thread
   * executor, post-execution thread, as the proxy signature fixes. Each accessor result is
   * null-checked, and a null throws NullPointerException with the given message.
   */
  private BaseUseCase getNamedBaseUseCase() {
    return UserModule_ProvideGetUserUseCaseFactory.proxyProvideGetUserUseCase(userModule,
        Preconditions.checkNotNull(
            applicationComponent.userRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Calls the same SpecialModule method as provideGetMagentoSettingUseCaseProvider, but directly.
   * The arguments are the thread executor, the post-execution thread, then the app repository.
   */
  private BaseUseCase getNamedBaseUseCase2() {
    return SpecialModule_ProvideGetMagentoSettingUseCaseFactory
        .proxyProvideGetMagentoSettingUseCase(specialModule,
            Preconditions.checkNotNull(
                applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Direct counterpart of provideGetAutoLoginUrlUseCaseProvider. It passes the thread executor,
   * the post-execution thread, the app repository and the user repository, in that order.
   */
  private BaseUseCase getNamedBaseUseCase3() {
    return SpecialModule_ProvideGetAutoLoginUrlUseCaseFactory
        .proxyProvideGetAutoLoginUrlUseCase(specialModule,
            Preconditions.checkNotNull(
                applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.userRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new presenter for each ShoppingCartFragmentV2 injection, mixing cached use cases
   * taken through get() with fresh ones. The three mappers alone create four product mapper trees:
   * one in the cart mapper, one in the user mapper and two in the general-setting mapper's module
   * mapper. The get-user, Magento-setting and auto-login use cases are rebuilt by helpers each
   * time.
   */
  private ShoppingCartDataPresenter getShoppingCartDataPresenter() {
    return ShoppingCartModule_ProvideShoppingCartListPresenterFactory
        .proxyProvideShoppingCartListPresenter(shoppingCartModule,
            getShoppingCartModelDataMapper(),
            getUserModelDataMapper(),
            getGeneralSettingModelDataMapper(),
            provideGetShoppingCartUseCaseProvider.get(),
            provideDeleteShoppingCartUseCaseProvider.get(),
            provideUpdateShoppingCartQuantityUseCaseProvider.get(),
            provideSubmitShoppingCartUseCaseProvider.get(),
            getNamedBaseUseCase(),
            provideGetApplicationTypeUseCaseProvider.get(),
            provideGetProductOrderingSettingsUseCaseProvider.get(),
            provideGetShoppingCartV2UseCaseProvider.get(),
            getNamedBaseUseCase2(),
            getNamedBaseUseCase3());
  }

  /**
   * Builds a new presenter per CreateAddressFragmentV2 injection. The five use cases from cached
   * providers are shared. The get-user use case, the user mapper and a plain new
   * AppModelDataMapper belong to this presenter alone.
   */
  private CreateAddressPresenter getCreateAddressPresenter() {
    return MyAccountModule_ProvideCreateAddressPresenterFactory
        .proxyProvideCreateAddressPresenter(myAccountModule,
            provideCreateAddressUseCaseProvider.get(),
            provideGetGeneralSettingsUseCaseProvider.get(),
            provideGetRegionListUseCaseProvider.get(),
            provideGetUserProfileUseCaseProvider.get(),
            getNamedBaseUseCase(),
            provideUpdateLSAddressUseCaseProvider.get(),
            getUserModelDataMapper(),
            new AppModelDataMapper());
  }

  /**
   * Takes the same arguments as getGalririoCreateAddressToCheckoutPresenter but calls the Magento
   * module method. The create-to-checkout use case comes first.
   */
  private MagentoCreateAddressToCheckoutPresenter getMagentoCreateAddressToCheckoutPresenter() {
    return MyAccountModule_ProvideMagentoCreateAddressToCheckoutPresenterFactory
        .proxyProvideMagentoCreateAddressToCheckoutPresenter(myAccountModule,
            provideCreateAddressToCheckoutUseCaseProvider.get(),
            provideGetGeneralSettingsUseCaseProvider.get(),
            provideGetRegionListUseCaseProvider.get(),
            provideGetUserProfileUseCaseProvider.get(),
            getNamedBaseUseCase(),
            getUserModelDataMapper(),
            new AppModelDataMapper());
  }

  /**
   * Builds a fresh online-cart mapper. Its injector adds a product mapper, a new
   * CommonModelDataMapper and a user mapper that holds a second product mapper, so each call
   * builds two product mapper trees.
   */
  private OnlineCartModelDataMapper getOnlineCartModelDataMapper() {
    return injectOnlineCartModelDataMapper(
        OnlineCartModelDataMapper_Factory.newOnlineCartModelDataMapper());
  }

  /**
   * Direct counterpart of provideGetCartUseCaseProvider. It and the other ShoppingCartModule
   * helpers pass the thread executor, the post-execution thread, and the app, user and online-cart
   * repositories, in that order. Each call therefore fetches and null-checks five accessors.
   */
  private BaseUseCase getNamedBaseUseCase4() {
    return ShoppingCartModule_ProvideGetCartUseCaseFactory.proxyProvideGetCartUseCase(shoppingCartModule,
        Preconditions.checkNotNull(
            applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.userRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.onlineCartRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Rebuilds the delete-item use case on each call. Its callers are the online-cart and Pts
   * online-cart presenter helpers.
   */
  private BaseUseCase getNamedBaseUseCase5() {
    return ShoppingCartModule_ProvideDeleteItemInCartUseCaseFactory.proxyProvideDeleteItemInCartUseCase(shoppingCartModule,
        Preconditions.checkNotNull(
            applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.userRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.onlineCartRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Rebuilds the quantity-update use case on each call, for the same two callers as
   * getNamedBaseUseCase5.
   */
  private BaseUseCase getNamedBaseUseCase6() {
    return ShoppingCartModule_ProvideUpdateQuantityItemInCartUseCaseFactory
        .proxyProvideUpdateQuantityItemInCartUseCase(shoppingCartModule,
            Preconditions.checkNotNull(
                applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.userRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.onlineCartRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Rebuilds the save-cart-id use case on each call. getOnlineCartPresenter and
   * getPtsOnlineCartPresenter each call it twice, so one presenter receives two separate instances
   * in two argument positions. The scan presenter helpers call it once each.
   */
  private BaseUseCase getNamedBaseUseCase7() {
    return ShoppingCartModule_ProvideSaveCartIdUseCaseFactory
        .proxyProvideSaveCartIdUseCase(shoppingCartModule,
            Preconditions.checkNotNull(
                applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.userRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.onlineCartRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Direct counterpart of provideAddItemIntoNewCartUseCaseProvider, for the cart and scan
   * presenters built per injection.
   */
  private BaseUseCase getNamedBaseUseCase8() {
    return ShoppingCartModule_ProvideAddItemIntoNewCartUseCaseFactory
        .proxyProvideAddItemIntoNewCartUseCase(shoppingCartModule,
            Preconditions.checkNotNull(
                applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.userRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.onlineCartRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Direct counterpart of provideAddItemIntoExistingCartUseCaseProvider, with the same callers as
   * getNamedBaseUseCase8.
   */
  private BaseUseCase getNamedBaseUseCase9() {
    return ShoppingCartModule_ProvideAddItemIntoExistingCartUseCaseFactory
        .proxyProvideAddItemIntoExistingCartUseCase(shoppingCartModule,
            Preconditions.checkNotNull(
                applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.userRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.onlineCartRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new presenter per OnlineCartFragment injection. One call builds five product mapper
   * trees: one in the cart mapper, two in the online-cart mapper, one in the user mapper and one
   * passed directly. It also builds ten use cases through helpers, counting save-cart-id twice.
   * The product-ordering, coupon V2 and cross-sell use cases come from cached providers and are
   * shared.
   */
  private OnlineCartPresenter getOnlineCartPresenter() {
    return ShoppingCartModule_ProvideOnlineCartPresenterFactory
        .proxyProvideOnlineCartPresenter(shoppingCartModule,
            getShoppingCartModelDataMapper(),
            getOnlineCartModelDataMapper(),
            getUserModelDataMapper(),
            getProductModelDataMapper(),
            getNamedBaseUseCase4(),
            getNamedBaseUseCase5(),
            getNamedBaseUseCase6(),
            getNamedBaseUseCase(),
            provideGetProductOrderingSettingsUseCaseProvider.get(),
            getNamedBaseUseCase2(),
            getNamedBaseUseCase7(),
            provideApplyCouponV2UseCaseProvider.get(),
            provideRemoveCouponV2UseCaseProvider.get(),
            provideGetCrossSellProductUseCaseProvider.get(),
            getNamedBaseUseCase8(),
            getNamedBaseUseCase9(),
            getNamedBaseUseCase7(),
            getNamedBaseUseCase3());
  }

// Wires together presenters and use cases for the shopping cart, checkout and account address screens.

    private TermsPresenter getTermsPresenter() {
        // Builds a new presenter per TermsDialog injection. The about-us use case is cached and
        // shared, while the module mapper passed here builds two product mapper trees.
        return MyAccountModule_ProvideTermsPresenterFactory
                .proxyProvideTermsPresenter(myAccountModule,
                        provideGetModuleAboutUsUseCaseProvider.get(),
                        getModuleModelDataMapper());
    }

    /**
     * Its argument list matches getMagentoCreateAddressToCheckoutPresenter exactly; only the
     * MyAccountModule method differs.
     */
    private GalririoCreateAddressToCheckoutPresenter getGalririoCreateAddressToCheckoutPresenter() {
        return MyAccountModule_ProvideGalririoCreateAddressToCheckoutPresenterFactory
                .proxyProvideGalririoCreateAddressToCheckoutPresenter(myAccountModule,
                        provideCreateAddressToCheckoutUseCaseProvider.get(),
                        provideGetGeneralSettingsUseCaseProvider.get(),
                        provideGetRegionListUseCaseProvider.get(),
                        provideGetUserProfileUseCaseProvider.get(),
                        getNamedBaseUseCase(),
                        getUserModelDataMapper(),
                        new AppModelDataMapper());
    }

    /**
     * Passes the create-to-checkout use case first, then the edit and LS update ones. Several
     * arguments share the BaseUseCase type, so a swapped pair would still compile; the order must
     * follow the proxy's parameters.
     */
    private EditAddressPresenter getEditAddressPresenter() {
        return MyAccountModule_ProvideEditAddressPresenterFactory
                .proxyProvideEditAddressPresenter(myAccountModule,
                        provideCreateAddressToCheckoutUseCaseProvider.get(),
                        provideGetGeneralSettingsUseCaseProvider.get(),
                        provideGetRegionListUseCaseProvider.get(),
                        provideGetUserProfileUseCaseProvider.get(),
                        getNamedBaseUseCase(),
                        provideEditAddressUseCaseProvider.get(),
                        provideUpdateLSAddressUseCaseProvider.get(),
                        getUserModelDataMapper(),
                        new AppModelDataMapper());
    }

    /**
     * Same argument list as getEditAddressPresenter, sent to the LS update module method instead.
     * A new presenter is built per LSUpdateCheckoutAddressFragment injection.
     */
    private LSUpdateCheckoutAddressPresenter getLSUpdateCheckoutAddressPresenter() {
        return MyAccountModule_ProvideLSUpdateCheckoutAddressPresenterImpFactory
                .proxyProvideLSUpdateCheckoutAddressPresenterImp(myAccountModule,
                        provideCreateAddressToCheckoutUseCaseProvider.get(),
                        provideGetGeneralSettingsUseCaseProvider.get(),
                        provideGetRegionListUseCaseProvider.get(),
                        provideGetUserProfileUseCaseProvider.get(),
                        getNamedBaseUseCase(),
                        provideEditAddressUseCaseProvider.get(),
                        provideUpdateLSAddressUseCaseProvider.get(),
                        getUserModelDataMapper(),
                        new AppModelDataMapper());
    }

    /**
     * Builds a new presenter per BCMOnlineCartFragment injection. Eight of its use cases come from
     * helpers and are rebuilt each time, while the add and remove coupon use cases are cached. The
     * second use-case argument is the auto-login one from getNamedBaseUseCase3.
     */
    private BCMOnlineCartPresenter getBCMOnlineCartPresenter() {
        return ShoppingCartModule_ProvideBCMOnlineCartPresenterFactory
                .proxyProvideBCMOnlineCartPresenter(shoppingCartModule,
                        getOnlineCartModelDataMapper(),
                        getUserModelDataMapper(),
                        getProductModelDataMapper(),
                        getNamedBaseUseCase10(),
                        getNamedBaseUseCase3(),
                        getNamedBaseUseCase11(),
                        getNamedBaseUseCase12(),
                        getNamedBaseUseCase13(),
                        getNamedBaseUseCase14(),
                        getNamedBaseUseCase15(),
                        getNamedBaseUseCase16(),
                        provideAddBCMCouponCodeUseCaseProvider.get(),
                        provideRemoveBCMCouponCodeUseCaseProvider.get());
    }

    /**
     * Passes the same eighteen arguments, in the same order, as getOnlineCartPresenter, including
     * save-cart-id twice, to the Pts module method.
     */
    private PtsOnlineCartPresenter getPtsOnlineCartPresenter() {
        return ShoppingCartModule_ProvidePtsOnlineCartPresenterFactory
                .proxyProvidePtsOnlineCartPresenter(shoppingCartModule,
                        getShoppingCartModelDataMapper(),
                        getOnlineCartModelDataMapper(),
                        getUserModelDataMapper(),
                        getProductModelDataMapper(),
                        getNamedBaseUseCase4(),
                        getNamedBaseUseCase5(),
                        getNamedBaseUseCase6(),
                        getNamedBaseUseCase(),
                        provideGetProductOrderingSettingsUseCaseProvider.get(),
                        getNamedBaseUseCase2(),
                        getNamedBaseUseCase7(),
                        provideApplyCouponV2UseCaseProvider.get(),
                        provideRemoveCouponV2UseCaseProvider.get(),
                        provideGetCrossSellProductUseCaseProvider.get(),
                        getNamedBaseUseCase8(),
                        getNamedBaseUseCase9(),
                        getNamedBaseUseCase7(),
                        getNamedBaseUseCase3());
    }

    /**
     * Builds a new presenter per Pts create injection from two cached use cases and a fresh user
     * mapper.
     */
    private PtsCreateAddressPresenter getPtsCreateAddressPresenter() {
        return MyAccountModule_ProvidePtsCreateAddressPresenterFactory
                .proxyProvidePtsCreateAddressPresenter(myAccountModule,
                        provideGetAdditionalAddressSettingUseCaseProvider.get(),
                        provideCreateAdditionalAddressUseCaseProvider.get(),
                        getUserModelDataMapper());
    }

    /**
     * Same as the Pts create helper, but with the update-additional-address use case in second
     * place.
     */
    private PtsEditAddressPresenter getPtsEditAddressPresenter() {
        return MyAccountModule_ProvidePtsEditAddressPresenterFactory
                .proxyProvidePtsEditAddressPresenter(myAccountModule,
                        provideGetAdditionalAddressSettingUseCaseProvider.get(),
                        provideUpdateAdditionalAddressUseCaseProvider.get(),
                        getUserModelDataMapper());
    }

    /**
     * Adds a freshly built get-user use case between the create use case and the user mapper.
     */
    private PtsCreateCheckoutAddressPresenter getPtsCreateCheckoutAddressPresenter() {
        return MyAccountModule_ProvidePtsCreateCheckoutAddressPresenterFactory
                .proxyProvidePtsCreateCheckoutAddressPresenter(myAccountModule,
                        provideGetAdditionalAddressSettingUseCaseProvider.get(),
                        provideCreateAdditionalAddressUseCaseProvider.get(),
                        getNamedBaseUseCase(),
                        getUserModelDataMapper());
    }

    /**
     * Not cached, so each BCMOnlineCartCheckoutFragment gets a new presenter. Five of its six use
     * cases are shared through get(); only the logged-in-user one from getNamedBaseUseCase10 is
     * rebuilt. The online-cart mapper adds two product mapper trees and the user mapper one more.
     */
    private BCMOnlineCartCheckoutPresenter getBCMOnlineCartCheckoutPresenter() {
        return CheckoutModule_ProvideBCMOnlineCartCheckoutPresenterFactory
                .proxyProvideBCMOnlineCartCheckoutPresenter(checkoutModule,
                        provideBCMSetCartAddressUseCaseProvider.get(),
                        provideBCMSetShippingMethodUseCaseProvider.get(),
                        provideCreateWebPaymentUrlUseCaseProvider.get(),
                        getUserModelDataMapper(),
                        getOnlineCartModelDataMapper(),
                        getNamedBaseUseCase10(),
                        provideBCMGetReviewCheckoutUrlUseCaseProvider.get(),
                        provideBCMSetBillingAndShippingAddressUseCaseProvider.get());
    }

    /**
     * Builds a new presenter per BCMCreateAddressFragment injection. Only the create-form use case
     * is cached; the countries, states, create-address and logged-in-user use cases are rebuilt
     * through helpers.
     */
    private BCMCreateAddressPresenter getBCMCreateAddressPresenter() {
        return MyAccountModule_ProvideBCMCreateAddressPresenterFactory
                .proxyProvideBCMCreateAddressPresenter(myAccountModule,
                        provideBcmGetCreateAddressFormUseCaseProvider.get(),
                        getNamedBaseUseCase17(),
                        getNamedBaseUseCase18(),
                        getNamedBaseUseCase19(),
                        getUserModelDataMapper(),
                        getNamedBaseUseCase10());
    }

    /**
     * Direct counterpart of provideBCMGetLoggedInUserUseCaseProvider. Its callers are the BCM
     * cart, the BCM checkout, both BCM address presenters and getCommonPresenter, and each call
     * runs the module method again.
     */
    private BaseUseCase getNamedBaseUseCase10() {
        return UserModule_ProvideBCMGetLoggedInUserUseCaseFactory
                .proxyProvideBCMGetLoggedInUserUseCase(userModule,
                        Preconditions.checkNotNull(applicationComponent.userRepository(),
                                "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(applicationComponent.threadExecutor(),
                                "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(applicationComponent.postExecutionThread(),
                                "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Rebuilds the BCM online-cart fetch use case on each call. getBCMOnlineCartPresenter is its
     * only caller.
     */
    private BaseUseCase getNamedBaseUseCase11() {
        return ShoppingCartModule_ProvideBCMGetOnlineCartUseCaseFactory
                .proxyProvideBCMGetOnlineCartUseCase(shoppingCartModule,
                        Preconditions.checkNotNull(applicationComponent.threadExecutor(),
                                "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(applicationComponent.postExecutionThread(),
                                "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(applicationComponent.appRepository(),
                                "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(applicationComponent.userRepository(),
                                "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(applicationComponent.onlineCartRepository(),
                                "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Rebuilds the BCM delete-item use case on each call, for the BCM cart presenter only.
     */
    private BaseUseCase getNamedBaseUseCase12() {
        return ShoppingCartModule_ProvideBCMDeleteItemInCartUseCaseFactory
                .proxyProvideBCMDeleteItemInCartUseCase(shoppingCartModule,
                        Preconditions.checkNotNull(applicationComponent.threadExecutor(),
                                "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(applicationComponent.postExecutionThread(),
                                "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(applicationComponent.appRepository(),
                                "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(applicationComponent.userRepository(),
                                "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(applicationComponent.onlineCartRepository(),
                                "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Rebuilds the BCM cart-item update use case on each call, for the BCM cart presenter only.
     */
    private BaseUseCase getNamedBaseUseCase13() {
        return ShoppingCartModule_ProvideBCMUpdateCartItemUseCaseFactory
                .proxyProvideBCMUpdateCartItemUseCase(shoppingCartModule,
                        Preconditions.checkNotNull(applicationComponent.threadExecutor(),
                                "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(applicationComponent.postExecutionThread(),
                                "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(applicationComponent.appRepository(),
                                "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(applicationComponent.userRepository(),
                                "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(applicationComponent.onlineCartRepository(),
                                "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Rebuilds the BCM checkout-URL use case on each call, for the BCM cart presenter only.
     */
    private BaseUseCase getNamedBaseUseCase14() {
        return ShoppingCartModule_ProvideBCMGetCheckoutUrlUseCaseFactory
                .proxyProvideBCMGetCheckoutUrlUseCase(shoppingCartModule,
                        Preconditions.checkNotNull(applicationComponent.threadExecutor(),
                                "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(applicationComponent.postExecutionThread(),
                                "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(applicationComponent.appRepository(),
                                "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(applicationComponent.userRepository(),
                                "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(applicationComponent.onlineCartRepository(),
                                "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Rebuilds the BCM save-cart-id use case on each call. It is kept apart from
     * getNamedBaseUseCase7, which the non-BCM cart presenters use.
     */
    private BaseUseCase getNamedBaseUseCase15() {
        return ShoppingCartModule_ProvideSaveBCMCartIdUseCaseFactory
                .proxyProvideSaveBCMCartIdUseCase(shoppingCartModule,
                        Preconditions.checkNotNull(applicationComponent.threadExecutor(),
                                "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(applicationComponent.postExecutionThread(),
                                "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(applicationComponent.appRepository(),
                                "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(applicationComponent.userRepository(),
                                "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(applicationComponent.onlineCartRepository(),
                                "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Rebuilds the BCM quantity-update use case on each call. It is the last helper argument
     * before the two cached coupon use cases in the BCM cart presenter.
     */
    private BaseUseCase getNamedBaseUseCase16() {
        return ShoppingCartModule_ProvideUpdateBCMQtyCartItemUseCaseFactory
                .proxyProvideUpdateBCMQtyCartItemUseCase(shoppingCartModule,
                        Preconditions.checkNotNull(applicationComponent.threadExecutor(),
                                "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(applicationComponent.postExecutionThread(),
                                "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(applicationComponent.appRepository(),
                                "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(applicationComponent.userRepository(),
                                "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(applicationComponent.onlineCartRepository(),
                                "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The UserModule BCM helpers pass the app repository, user repository, thread executor and
     * post-execution thread, in that order. getNamedBaseUseCase, by contrast, starts with the user
     * repository.
     */
    private BaseUseCase getNamedBaseUseCase17() {
        return UserModule_ProvideBCMGetCountriesUseCaseFactory
                .proxyProvideBCMGetCountriesUseCase(userModule,
                        Preconditions.checkNotNull(applicationComponent.appRepository(),
                                "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(applicationComponent.userRepository(),
                                "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(applicationComponent.threadExecutor(),
                                "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(applicationComponent.postExecutionThread(),
                                "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Rebuilt per call. Both BCM address presenters use it next to getNamedBaseUseCase17.
     */
    private BaseUseCase getNamedBaseUseCase18() {
        return UserModule_ProvideBCMGetStateUseCaseFactory
                .proxyProvideBCMGetStateUseCase(userModule,
                        Preconditions.checkNotNull(applicationComponent.appRepository(),
                                "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(applicationComponent.userRepository(),
                                "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(applicationComponent.threadExecutor(),
                                "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(applicationComponent.postExecutionThread(),
                                "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Rebuilt per call and used only by the BCM create presenter. The update presenter takes
     * getNamedBaseUseCase34 in the same slot.
     */
    private BaseUseCase getNamedBaseUseCase19() {
        return UserModule_ProvideBCMCreateAddressUseCaseFactory
                .proxyProvideBCMCreateAddressUseCase(userModule,
                        Preconditions.checkNotNull(applicationComponent.appRepository(),
                                "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(applicationComponent.userRepository(),
                                "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(applicationComponent.threadExecutor(),
                                "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(applicationComponent.postExecutionThread(),
                                "Cannot return null from a non-@Nullable component method"));
    }

  /**
   * Needs only the app repository. getCommonPresenter gets a new formatter on each call.
   */
  private CurrencyFormatter getCurrencyFormatter() {
    return SpecialModule_ProvideCurrencyFormatterFactory
        .proxyProvideCurrencyFormatter(specialModule,
            Preconditions.checkNotNull(
                applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Wraps a new AppModelDataMapper on each call. An activity injection calls it twice, once inside
   * getCommonPresenter and once for the theme field, so the activity and its common presenter hold
   * different provider objects.
   */
  private AppThemeProvider getAppThemeProvider() {
    return SpecialModule_ProvideGetAppThemeProviderFactory
        .proxyProvideGetAppThemeProvider(specialModule,
            Preconditions.checkNotNull(
                applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method"),
            new AppModelDataMapper());
  }

  /**
   * SpecialModule general-setting use case, separate from
   * provideGetGeneralSettingsUseCaseProvider. It reads the module repository as well as the app
   * repository.
   */
  private BaseUseCase getNamedBaseUseCase20() {
    return SpecialModule_ProvideGetGeneralSettingUseCaseFactory
        .proxyProvideGetGeneralSettingUseCase(specialModule,
            Preconditions.checkNotNull(
                applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.moduleRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Reads seven sources in the order thread executor, post-execution thread, then the user, app,
   * module, caching and online-cart repositories. Each one is fetched and null-checked on every
   * call.
   */
  private BaseUseCase getNamedBaseUseCase21() {
    return SpecialModule_ProvideBackToDevAppListUseCaseFactory
        .proxyProvideBackToDevAppListUseCase(specialModule,
            Preconditions.checkNotNull(
                applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.userRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.moduleRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.cachingRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.onlineCartRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Reads the module and app repositories, in that order, after the thread pair.
   */
  private BaseUseCase getNamedBaseUseCase22() {
    return SpecialModule_ProvideCheckPushNotificationUseCaseFactory
        .proxyProvideCheckPushNotificationUseCase(specialModule,
            Preconditions.checkNotNull(
                applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.moduleRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Takes six arguments and is one of two helpers here, with getNamedBaseUseCase33, that read the
   * device repository.
   */
  private BaseUseCase getNamedBaseUseCase23() {
    return SpecialModule_ProvideRegisterPushNotificationUseCaseFactory
        .proxyProvideRegisterPushNotificationUseCase(specialModule,
            Preconditions.checkNotNull(
                applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.userRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.deviceRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.moduleRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Reads the caching and module repositories after the thread pair.
   */
  private BaseUseCase getNamedBaseUseCase24() {
    return SpecialModule_ProvideClearCachingProductUseCaseFactory
        .proxyProvideClearCachingProductUseCase(specialModule,
            Preconditions.checkNotNull(
                applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.cachingRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.moduleRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Check half of a shake-guide pair. It needs only the app repository besides the thread pair.
   */
  private BaseUseCase getNamedBaseUseCase25() {
    return SpecialModule_ProvideCheckShowShakeGuideUseCaseFactory
        .proxyProvideCheckShowShakeGuideUseCase(specialModule,
            Preconditions.checkNotNull(
                applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Update half of the shake-guide pair, with the same inputs as getNamedBaseUseCase25.
   */
  private BaseUseCase getNamedBaseUseCase26() {
    return SpecialModule_ProvideUpdateShowShakeGuideUseCaseFactory
        .proxyProvideUpdateShowShakeGuideUseCase(specialModule,
            Preconditions.checkNotNull(
                applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The only helper here that reads the product repository. Its sole caller is getCommonPresenter.
   */
  private BaseUseCase getNamedBaseUseCase27() {
    return UserModule_ProvideSaveRecentSearchUseCaseFactory
        .proxyProvideSaveRecentSearchUseCase(userModule,
            Preconditions.checkNotNull(
                applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.productRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.userRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Check half of a my-account tour-guide pair. It needs only the app repository besides the
   * thread pair.
   */
  private BaseUseCase getNamedBaseUseCase28() {
    return SpecialModule_ProvideCheckShowMyAccountTourGuideUseCaseFactory
        .proxyProvideCheckShowMyAccountTourGuideUseCase(specialModule,
            Preconditions.checkNotNull(
                applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Update half of the tour-guide pair, with the same inputs as getNamedBaseUseCase28.
   */
  private BaseUseCase getNamedBaseUseCase29() {
    return SpecialModule_ProvideUpdateShowMyAccountTourGuideUseCaseFactory
        .proxyProvideUpdateShowMyAccountTourGuideUseCase(specialModule,
            Preconditions.checkNotNull(
                applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Wish-list toggle use case. It reads only the app repository besides the thread pair.
   */
  private BaseUseCase getNamedBaseUseCase30() {
    return SpecialModule_ProvideUpdateEnableWishListFeatureUseCaseFactory
        .proxyProvideUpdateEnableWishListFeatureUseCase(specialModule,
            Preconditions.checkNotNull(
                applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Takes the same seven sources as getNamedBaseUseCase21, in the same order.
   */
  private BaseUseCase getNamedBaseUseCase31() {
    return SpecialModule_ProvideClearAppDataUseCaseFactory
        .proxyProvideClearAppDataUseCase(specialModule,
            Preconditions.checkNotNull(
                applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.userRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.moduleRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.cachingRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.onlineCartRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Rebuilt per call, and getCommonPresenter is its only caller.
   */
  private BaseUseCase getNamedBaseUseCase32() {
    return ShoppingCartModule_ProvideDeleteAllItemInCartUseCaseFactory
        .proxyProvideDeleteAllItemInCartUseCase(shoppingCartModule,
            Preconditions.checkNotNull(
                applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.userRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.onlineCartRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new presenter per activity injection. One call builds fifteen use cases through
   * helpers, plus a currency formatter, a theme provider and mappers holding three product mapper
   * trees. Two of those trees are in the general-setting mapper and one is in the user mapper.
   * Every use case has the BaseUseCase type, so a swapped pair would still compile.
   */
  private CommonPresenter getCommonPresenter() {
    return SpecialModule_ProvideCommonPresenterFactory
        .proxyProvideCommonPresenter(specialModule,
            getGeneralSettingModelDataMapper(),
            getUserModelDataMapper(),
            getCurrencyFormatter(),
            getAppThemeProvider(),
            getNamedBaseUseCase20(),
            getNamedBaseUseCase21(),
            getNamedBaseUseCase22(),
            getNamedBaseUseCase23(),
            getNamedBaseUseCase24(),
            getNamedBaseUseCase25(),
            getNamedBaseUseCase26(),
            getNamedBaseUseCase(),
            getNamedBaseUseCase27(),
            getNamedBaseUseCase28(),
            getNamedBaseUseCase29(),
            getNamedBaseUseCase30(),
            getNamedBaseUseCase31(),
            getNamedBaseUseCase32(),
            getNamedBaseUseCase10());
  }

  /**
   * Arguments go in the order app repository, device repository, thread executor, post-execution
   * thread. Its only caller is getAutoSyncPresenter.
   */
  private BaseUseCase getNamedBaseUseCase33() {
    return SpecialModule_ProvideSyncAppUseCaseFactory
        .proxyProvideSyncAppUseCase(specialModule,
            Preconditions.checkNotNull(
                applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.deviceRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new presenter with a new sync use case per activity injection.
   */
  private AutoSyncPresenter getAutoSyncPresenter() {
    return SpecialModule_ProvideAutoSyncDataPresenterFactory
        .proxyProvideAutoSyncDataPresenter(specialModule,
            getNamedBaseUseCase33());
  }

  /**
   * Builds a new presenter per ScanB2BActivity injection. The barcode search, local cart id,
   * product details and add-product use cases are cached. The new-cart, existing-cart and
   * save-cart-id ones are rebuilt, and the two mappers carry two product mapper trees.
   */
  private ScanB2BPresenter getScanB2BPresenter() {
    return ProductModule_ProvideSearchProductsByBarCodePresenterFactory
        .proxyProvideSearchProductsByBarCodePresenter(productModule,
            provideSearchProductsByBarCodeUseCaseProvider.get(),
            getProductModelDataMapper(),
            provideGetLocalStoredCartIdUseCaseProvider.get(),
            getNamedBaseUseCase8(),
            getNamedBaseUseCase9(),
            getNamedBaseUseCase7(),
            provideGetProductDetailsV2UseCaseProvider.get(),
            provideAddProductIntoCartUseCaseProvider.get(),
            getShoppingCartModelDataMapper());
  }

  /**
   * Uses the same sources as getScanB2BPresenter minus the barcode search. They are passed in a
   * different order, which the ProductModule proxy dictates.
   */
  private ProductsScanB2BPresenter getProductsScanB2BPresenter() {
    return ProductModule_ProvideProductsScanPresenterFactory
        .proxyProvideProductsScanPresenter(productModule,
            provideGetLocalStoredCartIdUseCaseProvider.get(),
            getNamedBaseUseCase8(),
            getNamedBaseUseCase9(),
            getNamedBaseUseCase7(),
            provideGetProductDetailsV2UseCaseProvider.get(),
            getProductModelDataMapper(),
            provideAddProductIntoCartUseCaseProvider.get(),
            getShoppingCartModelDataMapper());
  }

  /**
   * Rebuilt per call. The BCM update presenter puts it where the create presenter puts
   * getNamedBaseUseCase19.
   */
  private BaseUseCase getNamedBaseUseCase34() {
    return UserModule_ProvideBCMUpdateAddressUseCaseFactory
        .proxyProvideBCMUpdateAddressUseCase(userModule,
            Preconditions.checkNotNull(
                applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.userRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Returns a BCMCreateAddressPresenter built through the update factory method. The edit-form use
   * case fills the first slot and getNamedBaseUseCase34 the fourth, while the countries, states
   * and logged-in-user helpers match the create path.
   */
  private BCMCreateAddressPresenter getBCMUpdateAddressPresenter() {
    return MyAccountModule_ProvideBCMUpdateAddressPresenterFactory
        .proxyProvideBCMUpdateAddressPresenter(myAccountModule,
            provideBcmGetEditAddressFormUseCaseProvider.get(),
            getNamedBaseUseCase17(),
            getNamedBaseUseCase18(),
            getNamedBaseUseCase34(),
            getUserModelDataMapper(),
            getNamedBaseUseCase10());
  }









  /**
   * Order matters throughout. Each factory receives the provider field values as they are when it
   * is created, so every adapter and provider must be assigned before the first line that passes
   * it on. Module fields stored here are the ones the get helpers read later.
   */
  private void initialize(final Builder builder) {
    // build() requires the activity module, so builder.activityModule is not null here.
    this.activityProvider =
        DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
    // The user, thread and post-execution adapters come first because the first use-case factory
    // below needs all three.
    this.userRepositoryProvider = new com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_userRepository(builder.applicationComponent);
    this.threadExecutorProvider = new com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_threadExecutor(builder.applicationComponent);
    this.postExecutionThreadProvider = new com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_postExecutionThread(builder.applicationComponent);
    // Cached. Every Twitter use case here is wrapped in DoubleCheck, so the Twitter presenter
    // reuses one instance of each.
    this.provideTwitterAccessTokenRequestUseCaseProvider =
        DoubleCheck.provider(UserModule_ProvideTwitterAccessTokenRequestUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.appRepositoryProvider = new com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_appRepository(builder.applicationComponent);
    this.provideRegisterWithSocialNetworkUserUseCaseProvider =
        DoubleCheck.provider(UserModule_ProvideRegisterWithSocialNetworkUserUseCaseFactory.create(builder.userModule, appRepositoryProvider, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideTwitterUserInfoRequestUseCaseProvider =
        DoubleCheck.provider(UserModule_ProvideTwitterUserInfoRequestUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideGetTwitterUserInfoProvider =
        DoubleCheck.provider(UserModule_ProvideGetTwitterUserInfoFactory.create(builder.userModule, threadExecutorProvider, postExecutionThreadProvider, userRepositoryProvider));
    this.provideTwitterAuthUrlRequestUseCaseProvider =
        DoubleCheck.provider(UserModule_ProvideTwitterAuthUrlRequestUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    // Needs the five Twitter providers assigned above.
    this.provideTwitterWebPresenterProvider =
        DoubleCheck.provider(MyAccountModule_ProvideTwitterWebPresenterFactory.create(builder.myAccountModule, provideTwitterAccessTokenRequestUseCaseProvider, provideRegisterWithSocialNetworkUserUseCaseProvider, provideTwitterUserInfoRequestUseCaseProvider, provideGetTwitterUserInfoProvider, provideTwitterAuthUrlRequestUseCaseProvider));
    // Stored for the get helpers. The factories in this method read builder.shoppingCartModule
    // directly.
    this.shoppingCartModule = builder.shoppingCartModule;
    // Created right before the first factory that needs the shopping-cart repository.
    this.shoppingCartRepositoryProvider = new com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_shoppingCartRepository(builder.applicationComponent);
    this.provideGetShoppingCartUseCaseProvider =
        DoubleCheck.provider(ShoppingCartModule_ProvideGetShoppingCartUseCaseFactory.create(builder.shoppingCartModule, shoppingCartRepositoryProvider, appRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideDeleteShoppingCartUseCaseProvider =
        DoubleCheck.provider(ShoppingCartModule_ProvideDeleteShoppingCartUseCaseFactory.create(builder.shoppingCartModule, shoppingCartRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideUpdateShoppingCartQuantityUseCaseProvider =
        DoubleCheck.provider(ShoppingCartModule_ProvideUpdateShoppingCartQuantityUseCaseFactory.create(builder.shoppingCartModule, threadExecutorProvider, postExecutionThreadProvider, shoppingCartRepositoryProvider));
    this.checkoutRepositoryProvider = new com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_checkoutRepository(builder.applicationComponent);
    // Takes seven inputs; the checkout repository adapter was created on the line before for it.
    this.provideSubmitShoppingCartUseCaseProvider =
        DoubleCheck.provider(ShoppingCartModule_ProvideSubmitShoppingCartUseCaseFactory.create(builder.shoppingCartModule, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, userRepositoryProvider, shoppingCartRepositoryProvider, checkoutRepositoryProvider));
    this.userModule = builder.userModule;
    // From here on the getNamedBaseUseCase helpers can reach the repositories, though they only
    // run at injection time.
    this.applicationComponent = builder.applicationComponent;
    this.provideGetApplicationTypeUseCaseProvider =
        DoubleCheck.provider(UserModule_ProvideGetApplicationTypeUseCaseFactory.create(builder.userModule, appRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideGetProductOrderingSettingsUseCaseProvider =
        DoubleCheck.provider(ShoppingCartModule_ProvideGetProductOrderingSettingsUseCaseFactory.create(builder.shoppingCartModule, appRepositoryProvider, shoppingCartRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideGetShoppingCartV2UseCaseProvider =
        DoubleCheck.provider(ShoppingCartModule_ProvideGetShoppingCartV2UseCaseFactory.create(builder.shoppingCartModule, shoppingCartRepositoryProvider, appRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    // Stored only for the get helpers. This method itself reads builder.specialModule.
    this.specialModule = builder.specialModule;
    this.provideGetPaymentSettingsUseCaseProvider =
        DoubleCheck.provider(ShoppingCartModule_ProvideGetPaymentSettingsUseCaseFactory.create(builder.shoppingCartModule, appRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    // Reads the user, app, checkout and shopping-cart repositories, all assigned above.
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
    // Created right before the first online-cart reader below.
    this.onlineCartRepositoryProvider = new com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_onlineCartRepository(builder.applicationComponent);
    // Cached and passed to four presenters: Galririo checkout, Magento checkout, Magento web payment
    // and thank-you page. Any get() on it returns the one instance this component holds.
    this.provideRemoveShoppingCartUseCaseProvider =
        DoubleCheck.provider(CheckoutModule_ProvideRemoveShoppingCartUseCaseFactory.create(builder.checkoutModule, shoppingCartRepositoryProvider, onlineCartRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    // Mapper providers are not cached. Each get() on them, or on the providers that wrap them,
    // creates a fresh mapper graph.
    this.simpleOptionMapperProvider = SimpleOptionMapper_Factory.create(SimpleSelectionMapper_Factory.create());
    this.groupedItemMapperProvider = GroupedItemMapper_Factory.create(PriceMapper_Factory.create());
    this.bundleOptionMapperProvider = BundleOptionMapper_Factory.create(BundleSelectionMapper_Factory.create());
    this.attributeValueMapperProvider = AttributeValueMapper_Factory.create(AssociatedProductMapper_Factory.create());
    // Reuses attributeValueMapperProvider from the line before, so that line must come first.
    this.associatedAttributeMapperProvider = AssociatedAttributeMapper_Factory.create(attributeValueMapperProvider, AssociatedProductMapper_Factory.create());
    this.sCProductMapperProvider = SCProductMapper_Factory.create(PriceMapper_Factory.create());
    // SCOption wraps SCProduct, and SCAttribute wraps SCOption, so they are created in that
    // bottom-up order.
    this.sCOptionMapperProvider = SCOptionMapper_Factory.create(sCProductMapperProvider);
    this.sCAttributeMapperProvider = SCAttributeMapper_Factory.create(sCOptionMapperProvider);
    // Takes eight member providers in the order of ProductModelDataMapper's set fields. The price,
    // single-selection and associated-product ones are new factories built inline, not the fields
    // above.
    this.productModelDataMapperProvider = ProductModelDataMapper_Factory.create(PriceMapper_Factory.create(), simpleOptionMapperProvider, SimpleSelectionMapper_Factory.create(), groupedItemMapperProvider, bundleOptionMapperProvider, AssociatedProductMapper_Factory.create(), associatedAttributeMapperProvider, sCAttributeMapperProvider);
    // The checkout, cart and user mapper factories all wrap the same product mapper provider.
    // Since that provider is not cached, each still builds its own product mapper.
    this.checkoutModelDataMapperProvider = CheckoutModelDataMapper_Factory.create(productModelDataMapperProvider);
    this.shoppingCartModelDataMapperProvider = ShoppingCartModelDataMapper_Factory.create(productModelDataMapperProvider);
    this.userModelDataMapperProvider = UserModelDataMapper_Factory.create(productModelDataMapperProvider);
    // Its seventeen inputs are all assigned above, including the bare get-user factory. A fresh
    // PaymentModelDataMapper factory is built inline.
    this.provideGalririoCheckoutPresenterProvider =
        DoubleCheck.provider(CheckoutModule_ProvideGalririoCheckoutPresenterFactory.create(builder.checkoutModule, provideGetShoppingCartUseCaseProvider, provideSubmitShoppingCartUseCaseProvider, provideGetProductOrderingSettingsUseCaseProvider, provideGetPaymentSettingsUseCaseProvider, provideGetMerchantSignatureUseCaseProvider, provideGetBrainTreeTokenUseCaseProvider, provideBrainTreePaymentsUseCaseProvider, provideGetUserUseCaseProvider, provideGetNabTransactParameterUseCaseProvider, provideGetAddressUseCaseProvider, provideChangeQuoteStatusUseCaseProvider, provideGetCurrencySymbolUseCaseProvider, provideRemoveShoppingCartUseCaseProvider, checkoutModelDataMapperProvider, shoppingCartModelDataMapperProvider, PaymentModelDataMapper_Factory.create(), userModelDataMapperProvider));
    // ItemsModule is read straight from the builder here and in the next factory.
    this.provideFormatPriceUseCaseProvider =
        DoubleCheck.provider(ItemsModule_ProvideFormatPriceUseCaseFactory.create(builder.itemsModule, appRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.providerOrderItemsDetailPresenterProvider =
        DoubleCheck.provider(ItemsModule_ProviderOrderItemsDetailPresenterFactory.create(builder.itemsModule, provideFormatPriceUseCaseProvider));
    // Takes only the module, and is shared by the Adyen, IcePay and Nab fragments.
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
    // Left bare, unlike most use cases here, so each reader gets its own instance.
    this.provideGetMagentoSettingUseCaseProvider =
        SpecialModule_ProvideGetMagentoSettingUseCaseFactory.create(builder.specialModule, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider);
    this.provideGetBraintreeTokenV2UseCaseProvider =
        DoubleCheck.provider(CheckoutModule_ProvideGetBraintreeTokenV2UseCaseFactory.create(builder.checkoutModule, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, userRepositoryProvider));
    // Reads the app, user and checkout repositories after the thread pair. The online
    // payment-complete, Stripe charge and validate-payment factories take the same five inputs;
    // the offline one adds the shopping-cart repository.
    this.provideSetPaymentMethodUseCaseProvider =
        CheckoutModule_ProvideSetPaymentMethodUseCaseFactory.create(builder.checkoutModule, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, userRepositoryProvider, checkoutRepositoryProvider);
    this.provideUpdateOfflinePaymentCompleteUseCaseProvider =
        CheckoutModule_ProvideUpdateOfflinePaymentCompleteUseCaseFactory.create(builder.checkoutModule, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, userRepositoryProvider, checkoutRepositoryProvider, shoppingCartRepositoryProvider);
    this.provideCreateWebPaymentUrlUseCaseProvider =
        DoubleCheck.provider(CheckoutModule_ProvideCreateWebPaymentUrlUseCaseFactory.create(builder.checkoutModule, appRepositoryProvider, checkoutRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    // All eighteen inputs are assigned above, including the bare Magento-setting, payment-method
    // and offline-completion factories.
    this.provideMagentoCheckoutPresenterProvider =
        DoubleCheck.provider(CheckoutModule_ProvideMagentoCheckoutPresenterFactory.create(builder.checkoutModule, provideApplyCouponUseCaseProvider, provideCancelCouponUseCaseProvider, provideSetCartAddressUseCaseProvider, provideSetShippingMethodUseCaseProvider, provideGetShoppingCartUseCaseProvider, provideSubmitShoppingCartUseCaseProvider, provideGetUserUseCaseProvider, provideGetDefaultAddressUseCaseProvider, provideGetMagentoSettingUseCaseProvider, provideGetAddressUseCaseProvider, provideGetBraintreeTokenV2UseCaseProvider, provideSetPaymentMethodUseCaseProvider, provideUpdateOfflinePaymentCompleteUseCaseProvider, provideRemoveShoppingCartUseCaseProvider, provideCreateWebPaymentUrlUseCaseProvider, checkoutModelDataMapperProvider, shoppingCartModelDataMapperProvider, userModelDataMapperProvider));
    this.provideLoadAddressUseCaseProvider =
        DoubleCheck.provider(UserModule_ProvideLoadAddressUseCaseFactory.create(builder.userModule, appRepositoryProvider, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideDeleteAddressUseCaseProvider =
        DoubleCheck.provider(UserModule_ProvideDeleteAddressUseCaseFactory.create(builder.userModule, appRepositoryProvider, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.providerSelectAddressToCheckoutPresenterProvider =
        DoubleCheck.provider(MyAccountModule_ProviderSelectAddressToCheckoutPresenterFactory.create(builder.myAccountModule, provideLoadAddressUseCaseProvider, provideGetAddressUseCaseProvider, provideDeleteAddressUseCaseProvider, userModelDataMapperProvider));
    // Stored for the get helpers. The select-address factory above already read the builder's
    // module.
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
    // Bare factory, assigned before the Magento web payment presenter that takes it.
    this.provideGetAutoLoginUrlUseCaseProvider =
        SpecialModule_ProvideGetAutoLoginUrlUseCaseFactory.create(builder.specialModule, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, userRepositoryProvider);
    // DevBusinessModule is used only on this line.
    this.provideGetCasUserUseCaseProvider =
        DoubleCheck.provider(DevBusinessModule_ProvideGetCasUserUseCaseFactory.create(builder.devBusinessModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    // Bare factory. initialize2 also hands it to the cross-sell presenters and BCM web payment.
    this.provideSaveCartIdUseCaseProvider =
        ShoppingCartModule_ProvideSaveCartIdUseCaseFactory.create(builder.shoppingCartModule, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, userRepositoryProvider, onlineCartRepositoryProvider);
    // GalriRioAppModule is used only on this line.
    this.provideGetAppUseCaseProvider =
        DoubleCheck.provider(GalriRioAppModule_ProvideGetAppUseCaseFactory.create(builder.galriRioAppModule, appRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideUpdateOnlinePaymentCompleteUseCaseProvider =
        CheckoutModule_ProvideUpdateOnlinePaymentCompleteUseCaseFactory.create(builder.checkoutModule, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, userRepositoryProvider, checkoutRepositoryProvider);
    this.provideStripeChargeUseCaseProvider =
        CheckoutModule_ProvideStripeChargeUseCaseFactory.create(builder.checkoutModule, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, userRepositoryProvider, checkoutRepositoryProvider);
    // Needs the user mapper provider from above, plus a fresh common mapper factory.
    this.onlineCartModelDataMapperProvider = OnlineCartModelDataMapper_Factory.create(productModelDataMapperProvider, CommonModelDataMapper_Factory.create(), userModelDataMapperProvider);
    // Takes twelve inputs. The first seven match the BCM web payment presenter created in
    // initialize2.
    this.provideMagentoWebPaymentPresenterProvider =
        DoubleCheck.provider(CheckoutModule_ProvideMagentoWebPaymentPresenterFactory.create(builder.checkoutModule, provideRemoveShoppingCartUseCaseProvider, provideCreateWebPaymentUrlUseCaseProvider, provideGetUserUseCaseProvider, provideGetAutoLoginUrlUseCaseProvider, provideGetCasUserUseCaseProvider, provideSaveCartIdUseCaseProvider, provideGetAppUseCaseProvider, provideGetBraintreeTokenV2UseCaseProvider, provideUpdateOnlinePaymentCompleteUseCaseProvider, provideSetPaymentMethodUseCaseProvider, provideStripeChargeUseCaseProvider, onlineCartModelDataMapperProvider));
    this.provideIsUserLoggedInUseCaseProvider =
        UserModule_ProvideIsUserLoggedInUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.provideCompleteOrderUseCaseProvider =
        CheckoutModule_ProvideCompleteOrderUseCaseFactory.create(builder.checkoutModule, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, checkoutRepositoryProvider, userRepositoryProvider, onlineCartRepositoryProvider);
    this.provideBCMGetLoggedInUserUseCaseProvider =
        UserModule_ProvideBCMGetLoggedInUserUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    // Combines bare factories for the logged-in check, order completion and BCM user lookup with
    // the cached remove-shopping-cart provider.
    this.provideThankYouPagePresenterProvider =
        DoubleCheck.provider(CheckoutModule_ProvideThankYouPagePresenterFactory.create(builder.checkoutModule, provideIsUserLoggedInUseCaseProvider, provideCompleteOrderUseCaseProvider, provideRemoveShoppingCartUseCaseProvider, provideBCMGetLoggedInUserUseCaseProvider));
    this.provideApplyCouponV2UseCaseProvider =
        DoubleCheck.provider(CheckoutModule_ProvideApplyCouponV2UseCaseFactory.create(builder.checkoutModule, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, userRepositoryProvider, onlineCartRepositoryProvider));
    this.provideRemoveCouponV2UseCaseProvider =
        DoubleCheck.provider(CheckoutModule_ProvideRemoveCouponV2UseCaseFactory.create(builder.checkoutModule, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, userRepositoryProvider, onlineCartRepositoryProvider));
    // Created right before the cross-sell product use case, its first reader.
    this.productRepositoryProvider = new com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_productRepository(builder.applicationComponent);
    this.provideGetCrossSellProductUseCaseProvider =
        DoubleCheck.provider(ProductModule_ProvideGetCrossSellProductUseCaseFactory.create(builder.productModule, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, productRepositoryProvider, userRepositoryProvider));
    // The cart-address V2 and shipping-billing V2 factories are bare, while the shipping-method V2
    // one that follows is cached.
    this.provideSetCartAddressV2UseCaseProvider =
        CheckoutModule_ProvideSetCartAddressV2UseCaseFactory.create(builder.checkoutModule, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, userRepositoryProvider, onlineCartRepositoryProvider);
    this.provideSetShippingAndBillingAddressV2UseCaseProvider =
        CheckoutModule_ProvideSetShippingAndBillingAddressV2UseCaseFactory.create(builder.checkoutModule, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, userRepositoryProvider, onlineCartRepositoryProvider);
    this.provideSetShippingMethodV2UseCaseProvider =
        DoubleCheck.provider(CheckoutModule_ProvideSetShippingMethodV2UseCaseFactory.create(builder.checkoutModule, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, userRepositoryProvider, onlineCartRepositoryProvider));
    this.provideGetCartUseCaseProvider =
        ShoppingCartModule_ProvideGetCartUseCaseFactory.create(builder.shoppingCartModule, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, userRepositoryProvider, onlineCartRepositoryProvider);
    this.provideValidatePaymentUseCaseProvider =
        CheckoutModule_ProvideValidatePaymentUseCaseFactory.create(builder.checkoutModule, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, userRepositoryProvider, checkoutRepositoryProvider);
    // All seventeen inputs are assigned above. The LightSpeed and Pts online-cart presenters in
    // initialize2 reuse this set, the Pts one with its own address providers.
    this.provideMagentoOnlineCartCheckoutPresenterProvider =
        DoubleCheck.provider(CheckoutModule_ProvideMagentoOnlineCartCheckoutPresenterFactory.create(builder.checkoutModule, provideApplyCouponV2UseCaseProvider, provideRemoveCouponV2UseCaseProvider, provideSetCartAddressV2UseCaseProvider, provideSetShippingAndBillingAddressV2UseCaseProvider, provideSetShippingMethodV2UseCaseProvider, provideGetCartUseCaseProvider, provideGetUserUseCaseProvider, provideGetDefaultAddressUseCaseProvider, provideGetAddressUseCaseProvider, provideGetBraintreeTokenV2UseCaseProvider, provideUpdateOnlinePaymentCompleteUseCaseProvider, provideSetPaymentMethodUseCaseProvider, provideCreateWebPaymentUrlUseCaseProvider, provideValidatePaymentUseCaseProvider, checkoutModelDataMapperProvider, userModelDataMapperProvider, onlineCartModelDataMapperProvider));
    // Created right before get-module-by-id, its first reader.
    this.moduleRepositoryProvider = new com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_moduleRepository(builder.applicationComponent);
    // BaseModule is used only on this line.
    this.getModuleByIdUseCaseProvider =
        BaseModule_GetModuleByIdUseCaseFactory.create(builder.baseModule, moduleRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.provideCheckoutCustomerInfoPresenterProvider =
        DoubleCheck.provider(CheckoutModule_ProvideCheckoutCustomerInfoPresenterFactory.create(builder.checkoutModule, userModelDataMapperProvider, getModuleByIdUseCaseProvider));
    // GalriRioAppModModule is used only on this line.
    this.provideGetModuleAboutUsUseCaseProvider =
        DoubleCheck.provider(GalriRioAppModModule_ProvideGetModuleAboutUsUseCaseFactory.create(builder.galriRioAppModModule, moduleRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    // Both add-item factories are bare and come last, because only initialize2 reads them.
    this.provideAddItemIntoNewCartUseCaseProvider =
        ShoppingCartModule_ProvideAddItemIntoNewCartUseCaseFactory.create(builder.shoppingCartModule, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, userRepositoryProvider, onlineCartRepositoryProvider);
    this.provideAddItemIntoExistingCartUseCaseProvider =
        ShoppingCartModule_ProvideAddItemIntoExistingCartUseCaseFactory.create(builder.shoppingCartModule, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, userRepositoryProvider, onlineCartRepositoryProvider);
  }

/*
 * Wires the shopping cart, checkout, address and product use cases and
 * presenters into providers.
 */





  @SuppressWarnings("unchecked")
  private void initialize2(final Builder builder) {
    // Runs after initialize and relies on it. The cart factories, the product and online-cart
    // mapper providers and every repository adapter except device and wish-list were assigned
    // there. The cached cross-sell product presenter takes four bare cart factories.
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
    // Takes the same inputs as the default select-address presenter, but is built as a second,
    // separate cached presenter.
    this.providerGuestSelectAddressToCheckoutPresenterProvider =
        DoubleCheck.provider(
            MyAccountModule_ProviderGuestSelectAddressToCheckoutPresenterFactory.create(
                builder.myAccountModule,
                provideLoadAddressUseCaseProvider,
                provideGetAddressUseCaseProvider,
                provideDeleteAddressUseCaseProvider,
                userModelDataMapperProvider));
    // Only get helpers read it, so it may be assigned here even though initialize has already
    // finished.
    this.provideEditAddressUseCaseProvider =
        DoubleCheck.provider(
            UserModule_ProvideEditAddressUseCaseFactory.create(
                builder.userModule,
                appRepositoryProvider,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Must come before the cross-sell presenter below, which takes it.
    this.provideFormatCrossSellUseCaseProvider =
        DoubleCheck.provider(
            ShoppingCartModule_ProvideFormatCrossSellUseCaseFactory.create(
                builder.shoppingCartModule,
                shoppingCartRepositoryProvider,
                appRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Takes ten providers, four of them bare cart factories shared with the cross-sell product
    // presenter.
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
    // Takes the Magento online-cart checkout presenter's seventeen inputs in the same order,
    // including provideGetUserUseCaseProvider.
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
    // Takes the Magento checkout presenter's eighteen inputs in the same order, all assigned in
    // initialize.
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
    // Cached. It reads the module repository adapter assigned in initialize.
    this.provideGetAuthModuleUseCaseProvider =
        DoubleCheck.provider(
            UserModule_ProvideGetAuthModuleUseCaseFactory.create(
                builder.userModule,
                moduleRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // These three mapper providers must come before moduleModelDataMapperProvider, which wraps
    // them.
    this.layerNavigationDataMapperProvider =
        LayerNavigationDataMapper_Factory.create(LayerNavigationItemDataMapper_Factory.create());
    this.photoModelDataMapperProvider =
        PhotoModelDataMapper_Factory.create(productModelDataMapperProvider);
    this.moduleModelDataMapperProvider =
        ModuleModelDataMapper_Factory.create(
            productModelDataMapperProvider,
            layerNavigationDataMapperProvider,
            photoModelDataMapperProvider);
    // Built from the auth-module use case and the module mapper factory above.
    this.providePrestashopCustomerInfoPresenterProvider =
        DoubleCheck.provider(
            MyAccountModule_ProvidePrestashopCustomerInfoPresenterFactory.create(
                builder.myAccountModule,
                provideGetAuthModuleUseCaseProvider,
                moduleModelDataMapperProvider));
    // Both BCM coupon factories pass the app, user and online-cart repositories before the thread
    // pair, an order unlike most ShoppingCartModule factories here.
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
    // Takes the first seven of the Magento web payment presenter's inputs, in the same order.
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
    // The three additional-address factories share one input order: app repository, user
    // repository, thread executor, post-execution thread.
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
    // Bare factory. Only the Pts online checkout presenter below reads it and the next one, so
    // both must come before it.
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
    // Must come before both Pts presenters below, which take it.
    this.provideLoadAdditionalAddressUseCaseProvider =
        DoubleCheck.provider(
            UserModule_ProvideLoadAdditionalAddressUseCaseFactory.create(
                builder.userModule,
                appRepositoryProvider,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Reuses the Magento online-cart input set, except for its own cart-address, shipping-billing
    // and load-additional-address providers.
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
    // Uses the additional-address loader in place of the plain address loader that the default
    // selector takes.
    this.providerPtsSelectAddressPresenterProvider =
        DoubleCheck.provider(
            MyAccountModule_ProviderPtsSelectAddressPresenterFactory.create(
                builder.myAccountModule,
                provideLoadAdditionalAddressUseCaseProvider,
                provideGetAddressUseCaseProvider,
                provideDeleteAddressUseCaseProvider,
                userModelDataMapperProvider));
    // Bare factory. The BCM select-address presenter created next is its only reader.
    this.provideBCMGetAddressUseCaseProvider =
        UserModule_ProvideBCMGetAddressUseCaseFactory.create(
            builder.userModule,
            appRepositoryProvider,
            userRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);
    this.providerBCMSelectAddressToCheckoutPresenterProvider =
        DoubleCheck.provider(
            MyAccountModule_ProviderBCMSelectAddressToCheckoutPresenterFactory.create(
                builder.myAccountModule,
                provideBCMGetAddressUseCaseProvider,
                provideDeleteAddressUseCaseProvider,
                userModelDataMapperProvider));
    // Stored only for getBCMOnlineCartCheckoutPresenter.
    this.checkoutModule = builder.checkoutModule;
    // These BCM checkout factories share one input order: thread executor, post-execution thread,
    // then the app, user and online-cart repositories.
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
    // Both BCM address-form factories take the user repository before the app repository.
    this.provideBcmGetCreateAddressFormUseCaseProvider =
        DoubleCheck.provider(
            UserModule_ProvideBcmGetCreateAddressFormUseCaseFactory.create(
                builder.userModule,
                userRepositoryProvider,
                appRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    this.provideBcmGetEditAddressFormUseCaseProvider =
        DoubleCheck.provider(
            UserModule_ProvideBcmGetEditAddressFormUseCaseFactory.create(
                builder.userModule,
                userRepositoryProvider,
                appRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Cached. Only BCM order review takes it.
    this.provideBCMCreateOrderUseCaseProvider =
        DoubleCheck.provider(
            CheckoutModule_ProvideBCMCreateOrderUseCaseFactory.create(
                builder.checkoutModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                appRepositoryProvider,
                userRepositoryProvider,
                onlineCartRepositoryProvider));
    this.provideBCMRemoveCardIdUseCaseProvider =
        DoubleCheck.provider(
            ShoppingCartModule_ProvideBCMRemoveCardIdUseCaseFactory.create(
                builder.shoppingCartModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                appRepositoryProvider,
                userRepositoryProvider,
                onlineCartRepositoryProvider));
    // Bare factory that reads the checkout repository, unlike the neighbouring BCM factories.
    this.provideBCMBrainTreePaymentCompleteUseCaseProvider =
        CheckoutModule_ProvideBCMBrainTreePaymentCompleteUseCaseFactory.create(
            builder.checkoutModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider,
            userRepositoryProvider,
            checkoutRepositoryProvider);
    // Its inputs include provideBCMGetLoggedInUserUseCaseProvider from initialize and the two BCM
    // factories just above.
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
    // Needs the pay-order and cancel-order providers created just above, plus the remove-card-id
    // provider.
    this.provideBCMEnterCardPresenterProvider =
        DoubleCheck.provider(
            CheckoutModule_ProvideBCMEnterCardPresenterFactory.create(
                builder.checkoutModule,
                provideBCMPayOrderUseCaseProvider,
                provideBCMCancelOrderUseCaseProvider,
                provideBCMRemoveCardIdUseCaseProvider));
    // Cached, with four inputs; the only repositories it reads are app and user.
    this.provideGetStripeEphemeralKeyUseCaseProvider =
        DoubleCheck.provider(
            CheckoutModule_ProvideGetStripeEphemeralKeyUseCaseFactory.create(
                builder.checkoutModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                appRepositoryProvider,
                userRepositoryProvider));
    this.provideStripeAssociateUseCaseProvider =
        CheckoutModule_ProvideStripeAssociateUseCaseFactory.create(
            builder.checkoutModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider,
            userRepositoryProvider,
            checkoutRepositoryProvider);
    // Created only here, right before the three Stripe-related factories that read it.
    this.deviceRepositoryProvider =
        new com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_deviceRepository(
            builder.applicationComponent);
    // Takes seven inputs ending with the device repository. The cancel-order and
    // init-payment-intent factories take the same seven.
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
    // All eight inputs are assigned by now; three of them come from initialize.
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
    // Stored for the scan presenter helpers.
    this.productModule = builder.productModule;
    // Takes the thread pair, then the product, app and user repositories.
    this.provideSearchProductsByBarCodeUseCaseProvider =
        DoubleCheck.provider(
            ProductModule_ProvideSearchProductsByBarCodeUseCaseFactory.create(
                builder.productModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                productRepositoryProvider,
                appRepositoryProvider,
                userRepositoryProvider));
    this.provideGetLocalStoredCartIdUseCaseProvider =
        DoubleCheck.provider(
            ProductModule_ProvideGetLocalStoredCartIdUseCaseFactory.create(
                builder.productModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                appRepositoryProvider,
                userRepositoryProvider,
                onlineCartRepositoryProvider));
    // Created right before product details, its only reader.
    this.wishListRepositoryProvider =
        new com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_wishListRepository(
            builder.applicationComponent);
    // Takes six inputs, including the wish-list repository.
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
    // Reads the shopping-cart repository, not the online-cart one that the other add-item
    // factories use.
    this.provideAddProductIntoCartUseCaseProvider =
        DoubleCheck.provider(
            ShoppingCartModule_ProvideAddProductIntoCartUseCaseFactory.create(
                builder.shoppingCartModule,
                shoppingCartRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
  }



    @Override
    public Activity activity() {
        // Returns the cached Activity, so repeated calls give the same object.
        return activityProvider.get();
    }

    @Override
    public void inject(TwitterWebFragment fragment) {
        // Each inject overload forwards to a private helper and discards the returned instance.
        // Java picks the overload by the argument's static type.
        injectTwitterWebFragment(fragment);
    }

    @Override
    public void inject(ShoppingCartFragmentV2 frag) {
        // The cart fragment's presenter is rebuilt on every call.
        injectShoppingCartFragmentV2(frag);
    }

    @Override
    public void inject(GalririoCheckoutFragment frag) {
        // The Galririo checkout fragment gets the cached presenter.
        injectGalririoCheckoutFragment(frag);
    }

    @Override
    public void inject(GalririoViewOrderedProductFragment frag) {
        injectGalririoViewOrderedProductFragment(frag);
    }

    @Override
    public void inject(AdyenPaymentFragment frag) {
        injectAdyenPaymentFragment(frag);
    }

    @Override
    public void inject(IcePayPaymentFragment frag) {
        injectIcePayPaymentFragment(frag);
    }

    @Override
    public void inject(NabPaymentFragment frag) {
        injectNabPaymentFragment(frag);
    }

    @Override
    public void inject(MagentoCheckoutFragment frag) {
        injectMagentoCheckoutFragment(frag);
    }

    @Override
    public void inject(SelectAddressFragmentV2 frag) {
        injectSelectAddressFragmentV2(frag);
    }

    @Override
    public void inject(CreateAddressFragmentV2 frag) {
        injectCreateAddressFragmentV2(frag);
    }

    @Override
    public void inject(MagentoAddAddressToCheckoutFragmentV2 frag) {
        injectMagentoAddAddressToCheckoutFragmentV2(frag);
    }

    @Override
    public void inject(MagentoWebPaymentFragmentV2 frag) {
        injectMagentoWebPaymentFragmentV2(frag);
    }

    @Override
    public void inject(ThankYouPageFragmentV2 frag) {
        injectThankYouPageFragmentV2(frag);
    }

    @Override
    public void inject(OnlineCartFragment frag) {
        // Each OnlineCartFragment injection builds a new presenter.
        injectOnlineCartFragment(frag);
    }

    @Override
    public void inject(MagentoOnlineCartCheckoutFragment frag) {
        injectMagentoOnlineCartCheckoutFragment(frag);
    }

    @Override
    public void inject(LightSpeedCustomerInfoFragment frag) {
        injectLightSpeedCustomerInfoFragment(frag);
    }

    @Override
    public void inject(TermsDialog fragment) {
        // Each dialog injection gets a new TermsPresenter.
        injectTermsDialog(fragment);
    }

    @Override
    public void inject(CrossSellProductFragment frag) {
        injectCrossSellProductFragment(frag);
    }

    @Override
    public void inject(GalririoAddAddressToCheckoutFragmentV2 frag) {
        injectGalririoAddAddressToCheckoutFragmentV2(frag);
    }

    @Override
    public void inject(GuestSelectAddressFragmentV2 frag) {
        injectGuestSelectAddressFragmentV2(frag);
    }

    @Override
    public void inject(EditAddressFragmentV2 frag) {
        injectEditAddressFragmentV2(frag);
    }

    @Override
    public void inject(CrossSellFragment frag) {
        injectCrossSellFragment(frag);
    }

    @Override
    public void inject(LightSpeedOnlineCartCheckoutFragment frag) {
        injectLightSpeedOnlineCartCheckoutFragment(frag);
    }

    @Override
    public void inject(LightSpeedCheckoutFragment frag) {
        injectLightSpeedCheckoutFragment(frag);
    }

    @Override
    public void inject(PrestashopCustomerInfoFragment frag) {
        injectPrestashopCustomerInfoFragment(frag);
    }

    @Override
    public void inject(LSUpdateCheckoutAddressFragment frag) {
        injectLSUpdateCheckoutAddressFragment(frag);
    }

    @Override
    public void inject(BCMOnlineCartFragment fragment) {
        // BCM cart presenters are built afresh on each call.
        injectBCMOnlineCartFragment(fragment);
    }

    @Override
    public void inject(BCMWebPaymentFragment fragment) {
        injectBCMWebPaymentFragment(fragment);
    }

    @Override
    public void inject(PtsOnlineCartFragment frag) {
        injectPtsOnlineCartFragment(frag);
    }

    @Override
    public void inject(PtsCreateAddressFragment frag) {
        injectPtsCreateAddressFragment(frag);
    }

    @Override
    public void inject(PtsEditAddressFragment frag) {
        injectPtsEditAddressFragment(frag);
    }

    @Override
    public void inject(PtsOnlineCartCheckoutFragment frag) {
        injectPtsOnlineCartCheckoutFragment(frag);
    }

    @Override
    public void inject(PtsSelectAddressFragment frag) {
        injectPtsSelectAddressFragment(frag);
    }

    @Override
    public void inject(PtsAddAddressToCheckoutFragment frag) {
        injectPtsAddAddressToCheckoutFragment(frag);
    }

    @Override
    public void inject(BCMSelectAddressFragment fragment) {
        injectBCMSelectAddressFragment(fragment);
    }

    @Override
    public void inject(BCMOnlineCartCheckoutFragment fragment) {
        injectBCMOnlineCartCheckoutFragment(fragment);
    }

    @Override
    public void inject(BCMCreateAddressFragment fragment) {
        injectBCMCreateAddressFragment(fragment);
    }

    @Override
    public void inject(BCMUpdateAddressFragment fragment) {
        injectBCMUpdateAddressFragment(fragment);
    }

    @Override
    public void inject(BCMOrderReviewFragment fragment) {
        injectBCMOrderReviewFragment(fragment);
    }

    @Override
    public void inject(BCMEnterCardFragment fragment) {
        injectBCMEnterCardFragment(fragment);
    }

    @Override
    public void inject(StripePaymentActivity activity) {
        // The activity overloads also fill BaseActivity fields before the activity's own
        // presenter.
        injectStripePaymentActivity(activity);
    }

    @Override
    public void inject(ScanB2BActivity activity) {
        injectScanB2BActivity(activity);
    }

    @Override
    public void inject(ScanProductsActivity activity) {
        injectScanProductsActivity(activity);
    }

    private TwitterWebFragment injectTwitterWebFragment(TwitterWebFragment instance) {
        // The presenter is cached, so every Twitter web fragment holds the same object.
        TwitterWebFragment_MembersInjector.injectMPresenter(instance,
                provideTwitterWebPresenterProvider.get());
        return instance;
    }

    private SimpleOptionMapper injectSimpleOptionMapper(SimpleOptionMapper instance) {
        // Sets the selection-mapper field on an instance the factory already made, and returns
        // that same instance so the get helper can return it.
        SimpleOptionMapper_MembersInjector.injectMSimpleSelectionMapper(instance,
                new SimpleSelectionMapper());
        return instance;
    }

    private GroupedItemMapper injectGroupedItemMapper(GroupedItemMapper instance) {
        // The grouped-item mapper's PriceMapper is a new object here, separate from any other
        // PriceMapper in the tree.
        GroupedItemMapper_MembersInjector.injectMPriceMapper(instance,
                new PriceMapper());
        return instance;
    }

    private BundleOptionMapper injectBundleOptionMapper(BundleOptionMapper instance) {
        // Gives each bundle option mapper its own new selection mapper.
        BundleOptionMapper_MembersInjector.injectMBundleSelectionMapper(instance,
                new BundleSelectionMapper());
        return instance;
    }

    private AttributeValueMapper injectAttributeValueMapper(AttributeValueMapper instance) {
        // Each attribute value mapper receives its own new associated-product mapper.
        AttributeValueMapper_MembersInjector.injectMAssociatedProductMapper(instance,
                new AssociatedProductMapper());
        return instance;
    }

    private AssociatedAttributeMapper injectAssociatedAttributeMapper(
            AssociatedAttributeMapper instance) {
        // Calls getAttributeValueMapper, so the attribute value mapper is freshly built here, not
        // taken from attributeValueMapperProvider.
        AssociatedAttributeMapper_MembersInjector.injectMAttributeValueMapper(instance,
                getAttributeValueMapper());
        AssociatedAttributeMapper_MembersInjector.injectMAssociatedProductMapper(instance,
                new AssociatedProductMapper());
        return instance;
    }

    /**
     * The single-choice product mapper gets its own new PriceMapper.
     */
    private SCProductMapper injectSCProductMapper(SCProductMapper instance) {
        SCProductMapper_MembersInjector.injectMPriceMapper(instance,
                new PriceMapper());
        return instance;
    }

    private SCOptionMapper injectSCOptionMapper(SCOptionMapper instance) {
        // Builds the product-level mapper on the spot through getSCProductMapper.
        SCOptionMapper_MembersInjector.injectMSCProductMapper(instance,
                getSCProductMapper());
        return instance;
    }

    private SCAttributeMapper injectSCAttributeMapper(SCAttributeMapper instance) {
        // Builds the option-level mapper on the spot, which in turn builds a product-level mapper.
        SCAttributeMapper_MembersInjector.injectMSCOptionMapper(instance, getSCOptionMapper());
        return instance;
    }

    /**
     * One product mapper tree holds 18 objects. They are the mapper itself, three PriceMappers,
     * two SimpleSelectionMappers, three AssociatedProductMappers, and one each of the simple
     * option, grouped item, bundle option, bundle selection, associated attribute, attribute
     * value, SC attribute, SC option and SC product mappers. None of them is shared with another
     * tree.
     */
    private ProductModelDataMapper injectProductModelDataMapper(
            ProductModelDataMapper instance) {
        ProductModelDataMapper_MembersInjector.injectMPriceMapper(instance,
                new PriceMapper());
        ProductModelDataMapper_MembersInjector.injectMSimpleOptionMapper(instance,
                getSimpleOptionMapper());
        ProductModelDataMapper_MembersInjector.injectMSimpleSelectionMapper(instance,
                new SimpleSelectionMapper());
        ProductModelDataMapper_MembersInjector.injectMGroupedItemMapper(instance,
                getGroupedItemMapper());
        ProductModelDataMapper_MembersInjector.injectMBundleOptionMapper(instance,
                getBundleOptionMapper());
        ProductModelDataMapper_MembersInjector.injectMAssociatedProductMapper(instance,
                new AssociatedProductMapper());
        ProductModelDataMapper_MembersInjector.injectMAssociatedAttributeMapper(instance,
                getAssociatedAttributeMapper());
        ProductModelDataMapper_MembersInjector.injectMSCAttributeMapper(instance,
                getSCAttributeMapper());
        return instance;
    }

    private ShoppingCartModelDataMapper injectShoppingCartModelDataMapper(
            ShoppingCartModelDataMapper instance) {
        // Gives the cart mapper its own product mapper tree.
        ShoppingCartModelDataMapper_MembersInjector.injectMProductModelDataMapper(instance,
                getProductModelDataMapper());
        return instance;
    }

    private LayerNavigationDataMapper injectLayerNavigationDataMapper(
            LayerNavigationDataMapper instance) {
        // Sets a new item mapper on the layer-navigation mapper.
        LayerNavigationDataMapper_MembersInjector.injectMLayerNavigationItemDataMapper(instance,
                new LayerNavigationItemDataMapper());
        return instance;
    }

    private PhotoModelDataMapper injectPhotoModelDataMapper(PhotoModelDataMapper instance) {
        // Gives the photo mapper its own product mapper tree.
        PhotoModelDataMapper_MembersInjector.injectMProductModelDataMapper(instance,
                getProductModelDataMapper());
        return instance;
    }

    private ModuleModelDataMapper injectModuleModelDataMapper(ModuleModelDataMapper instance) {
        // Sets three fields, two of which build product mapper trees: the direct one and the one
        // inside the photo mapper.
        ModuleModelDataMapper_MembersInjector.injectMProductModelDataMapper(instance,
                getProductModelDataMapper());
        ModuleModelDataMapper_MembersInjector.injectMLayerNavigationDataMapper(instance,
                getLayerNavigationDataMapper());
        ModuleModelDataMapper_MembersInjector.injectMPhotoModelDataMapper(instance,
                getPhotoModelDataMapper());
        return instance;
    }

    private GeneralSettingModelDataMapper injectGeneralSettingModelDataMapper(
            GeneralSettingModelDataMapper instance) {
        // The general-setting mapper's only field is a module mapper built on the spot.
        GeneralSettingModelDataMapper_MembersInjector.injectModuleModelDataMapper(instance,
                getModuleModelDataMapper());
        return instance;
    }

    private ShoppingCartFragmentV2 injectShoppingCartFragmentV2(ShoppingCartFragmentV2 instance) {
        // The presenter is built fresh on each call through getShoppingCartDataPresenter.
        ShoppingCartFragmentV2_MembersInjector.injectMShoppingCartPresenter(instance,
                getShoppingCartDataPresenter());
        return instance;
    }

    private GalririoCheckoutFragment injectGalririoCheckoutFragment(GalririoCheckoutFragment instance) {
        // The presenter is cached, so all Galririo checkout fragments share it.
        GalririoCheckoutFragment_MembersInjector.injectCheckoutPresenter(instance,
                provideGalririoCheckoutPresenterProvider.get());
        return instance;
    }

    private GalririoViewOrderedProductFragment injectGalririoViewOrderedProductFragment(
            GalririoViewOrderedProductFragment instance) {
        // The presenter is cached, so all ordered-product fragments share it.
        GalririoViewOrderedProductFragment_MembersInjector.injectItemsDetailPresenter(instance,
                providerOrderItemsDetailPresenterProvider.get());
        return instance;
    }

    /**
     * The Adyen fragment receives its presenter from the same GalririoPaymentPresenter provider
     * field used for payment here. Each injection calls get() once.
     */
    private AdyenPaymentFragment injectAdyenPaymentFragment(AdyenPaymentFragment instance) {
        // After the first injection, DoubleCheck returns the stored presenter without running the
        // presenter factory again.
        AdyenPaymentFragment_MembersInjector.injectPaymentPresenter(instance,
                provideGalririoPaymentPresenterProvider.get());
        return instance;
    }


  /**
   * The IcePay and Nab fragments both take a GalririoPaymentPresenter from the same provider, so a
   * change to that presenter reaches both payment screens.
   */
  private IcePayPaymentFragment injectIcePayPaymentFragment(IcePayPaymentFragment instance) {
    IcePayPaymentFragment_MembersInjector.injectPaymentPresenter(instance,
        provideGalririoPaymentPresenterProvider.get());
    return instance;
  }

  private NabPaymentFragment injectNabPaymentFragment(NabPaymentFragment instance) {
    // This is the same cached presenter object the Adyen and IcePay fragments receive.
    NabPaymentFragment_MembersInjector.injectPaymentPresenter(instance,
        provideGalririoPaymentPresenterProvider.get());
    return instance;
  }

  private MagentoCheckoutFragment injectMagentoCheckoutFragment(MagentoCheckoutFragment instance) {
    // The presenter is cached, so all Magento checkout fragments share it.
    MagentoCheckoutFragment_MembersInjector.injectCheckoutPresenter(instance,
        provideMagentoCheckoutPresenterProvider.get());
    return instance;
  }

  private SelectAddressFragmentV2 injectSelectAddressFragmentV2(SelectAddressFragmentV2 instance) {
    // The presenter is cached, so every default select-address fragment shares it.
    SelectAddressFragmentV2_MembersInjector.injectMPresenter(instance, providerSelectAddressToCheckoutPresenterProvider.get());
    return instance;
  }

  private CreateAddressFragmentV2 injectCreateAddressFragmentV2(CreateAddressFragmentV2 instance) {
    // A new presenter is built per injection.
    CreateAddressFragmentV2_MembersInjector.injectMPresenter(instance, getCreateAddressPresenter());
    return instance;
  }

  private MagentoAddAddressToCheckoutFragmentV2 injectMagentoAddAddressToCheckoutFragmentV2(MagentoAddAddressToCheckoutFragmentV2 instance) {
    // A new presenter is built per injection through the Magento create-to-checkout helper.
    MagentoAddAddressToCheckoutFragmentV2_MembersInjector.injectMCheckoutPresenter(instance, getMagentoCreateAddressToCheckoutPresenter());
    return instance;
  }

  private MagentoWebPaymentFragmentV2 injectMagentoWebPaymentFragmentV2(MagentoWebPaymentFragmentV2 instance) {
    // The presenter is cached and shared by every Magento web payment fragment.
    MagentoWebPaymentFragmentV2_MembersInjector.injectMagentoWebPaymentPresenter(instance, provideMagentoWebPaymentPresenterProvider.get());
    return instance;
  }

  private ThankYouPageFragmentV2 injectThankYouPageFragmentV2(ThankYouPageFragmentV2 instance) {
    // The presenter is cached and shared by every thank-you fragment.
    ThankYouPageFragmentV2_MembersInjector.injectMPresenter(instance, provideThankYouPagePresenterProvider.get());
    return instance;
  }

  private OnlineCartModelDataMapper injectOnlineCartModelDataMapper(OnlineCartModelDataMapper instance) {
    // Sets the product, common and user mappers in that order. The user mapper brings a second
    // product mapper tree.
    OnlineCartModelDataMapper_MembersInjector.injectMProductModelDataMapper(instance, getProductModelDataMapper());
    OnlineCartModelDataMapper_MembersInjector.injectMCommonModelDataMapper(instance, new CommonModelDataMapper());
    OnlineCartModelDataMapper_MembersInjector.injectMUserModelDataMapper(instance, getUserModelDataMapper());
    return instance;
  }

  private OnlineCartFragment injectOnlineCartFragment(OnlineCartFragment instance) {
    // A new presenter is built per injection; see getOnlineCartPresenter for its cost.
    OnlineCartFragment_MembersInjector.injectMShoppingCartPresenter(instance, getOnlineCartPresenter());
    return instance;
  }

  private MagentoOnlineCartCheckoutFragment injectMagentoOnlineCartCheckoutFragment(MagentoOnlineCartCheckoutFragment instance) {
    // The presenter is cached and shared by every Magento online-cart checkout fragment.
    MagentoOnlineCartCheckoutFragment_MembersInjector.injectCheckoutPresenter(instance, provideMagentoOnlineCartCheckoutPresenterProvider.get());
    return instance;
  }

  private LightSpeedCustomerInfoFragment injectLightSpeedCustomerInfoFragment(LightSpeedCustomerInfoFragment instance) {
    // Receives the cached checkout customer-info presenter.
    LightSpeedCustomerInfoFragment_MembersInjector.injectMPresenter(instance, provideCheckoutCustomerInfoPresenterProvider.get());
    return instance;
  }

  private TermsDialog injectTermsDialog(TermsDialog instance) {
    // A new terms presenter is built per dialog.
    TermsDialog_MembersInjector.injectMPresenter(instance, getTermsPresenter());
    return instance;
  }

  private CrossSellProductFragment injectCrossSellProductFragment(CrossSellProductFragment instance) {
    // The presenter is cached and shared by every cross-sell product fragment.
    CrossSellProductFragment_MembersInjector.injectMPresenter(instance, provideCrossSellProductPresenterProvider.get());
    return instance;
  }

  private GalririoAddAddressToCheckoutFragmentV2 injectGalririoAddAddressToCheckoutFragmentV2(GalririoAddAddressToCheckoutFragmentV2 instance) {
    // A new presenter is built per injection through the Galririo create-to-checkout helper.
    GalririoAddAddressToCheckoutFragmentV2_MembersInjector.injectMCheckoutPresenter(instance, getGalririoCreateAddressToCheckoutPresenter());
    return instance;
  }

  private GuestSelectAddressFragmentV2 injectGuestSelectAddressFragmentV2(GuestSelectAddressFragmentV2 instance) {
    // The presenter is cached and shared by every guest select-address fragment.
    GuestSelectAddressFragmentV2_MembersInjector.injectMPresenter(instance, providerGuestSelectAddressToCheckoutPresenterProvider.get());
    return instance;
  }

  private EditAddressFragmentV2 injectEditAddressFragmentV2(EditAddressFragmentV2 instance) {
    // A new edit presenter is built per injection.
    EditAddressFragmentV2_MembersInjector.injectMEditPresenter(instance, getEditAddressPresenter());
    return instance;
  }

  private CrossSellFragment injectCrossSellFragment(CrossSellFragment instance) {
    // The presenter is cached and shared by every cross-sell fragment.
    CrossSellFragment_MembersInjector.injectMPresenter(instance, provideCrossSellPresenterProvider.get());
    return instance;
  }

  private LightSpeedOnlineCartCheckoutFragment injectLightSpeedOnlineCartCheckoutFragment(LightSpeedOnlineCartCheckoutFragment instance) {
    // The presenter is cached and shared by every LightSpeed online-cart checkout fragment.
    LightSpeedOnlineCartCheckoutFragment_MembersInjector.injectCheckoutPresenter(instance, provideLightSpeedOnlineCartCheckoutPresenterProvider.get());
    return instance;
  }

  private LightSpeedCheckoutFragment injectLightSpeedCheckoutFragment(LightSpeedCheckoutFragment instance) {
    // The presenter is cached and shared by every LightSpeed checkout fragment.
    LightSpeedCheckoutFragment_MembersInjector.injectCheckoutPresenter(instance, provideLightSpeedCheckoutPresenterProvider.get());
    return instance;
  }

  private PrestashopCustomerInfoFragment injectPrestashopCustomerInfoFragment(PrestashopCustomerInfoFragment instance) {
    // The presenter is cached and shared by every Prestashop customer-info fragment.
    PrestashopCustomerInfoFragment_MembersInjector.injectMPrestashopCustomerInfoPresenter(instance, providePrestashopCustomerInfoPresenterProvider.get());
    return instance;
  }

  private LSUpdateCheckoutAddressFragment injectLSUpdateCheckoutAddressFragment(LSUpdateCheckoutAddressFragment instance) {
    // A new presenter is built per injection through the LS update helper.
    LSUpdateCheckoutAddressFragment_MembersInjector.injectMCheckoutPresenter(instance, getLSUpdateCheckoutAddressPresenter());
    return instance;
  }

  private BCMOnlineCartFragment injectBCMOnlineCartFragment(BCMOnlineCartFragment instance) {
    // A new presenter is built per injection through getBCMOnlineCartPresenter.
    BCMOnlineCartFragment_MembersInjector.injectMPresenter(instance, getBCMOnlineCartPresenter());
    return instance;
  }

  private BCMWebPaymentFragment injectBCMWebPaymentFragment(BCMWebPaymentFragment instance) {
    // Receives the cached BCM web payment presenter through the field injector named
    // injectMagentoWebPaymentPresenter.
    BCMWebPaymentFragment_MembersInjector.injectMagentoWebPaymentPresenter(instance, provideBCMWebPaymentPresenterProvider.get());
    return instance;
  }

  private PtsOnlineCartFragment injectPtsOnlineCartFragment(PtsOnlineCartFragment instance) {
    // A new presenter is built per injection through getPtsOnlineCartPresenter.
    PtsOnlineCartFragment_MembersInjector.injectMShoppingCartPresenter(instance, getPtsOnlineCartPresenter());
    return instance;
  }

  private PtsCreateAddressFragment injectPtsCreateAddressFragment(PtsCreateAddressFragment instance) {
    // A new presenter is built per injection.
    PtsCreateAddressFragment_MembersInjector.injectMPresenter(instance, getPtsCreateAddressPresenter());
    return instance;
  }

  private PtsEditAddressFragment injectPtsEditAddressFragment(PtsEditAddressFragment instance) {
    // A new presenter is built per injection.
    PtsEditAddressFragment_MembersInjector.injectMPresenter(instance, getPtsEditAddressPresenter());
    return instance;
  }

  private PtsOnlineCartCheckoutFragment injectPtsOnlineCartCheckoutFragment(PtsOnlineCartCheckoutFragment instance) {
    // The presenter is cached and shared by every Pts online-cart checkout fragment.
    PtsOnlineCartCheckoutFragment_MembersInjector.injectCheckoutPresenter(instance, providePtsOnlineCartCheckoutPresenterProvider.get());
    return instance;
  }

  private PtsSelectAddressFragment injectPtsSelectAddressFragment(PtsSelectAddressFragment instance) {
    // The presenter is cached and shared by every Pts select-address fragment.
    PtsSelectAddressFragment_MembersInjector.injectMPresenter(instance, providerPtsSelectAddressPresenterProvider.get());
    return instance;
  }

  private PtsAddAddressToCheckoutFragment injectPtsAddAddressToCheckoutFragment(PtsAddAddressToCheckoutFragment instance) {
    // A new presenter is built per injection through getPtsCreateCheckoutAddressPresenter.
    PtsAddAddressToCheckoutFragment_MembersInjector.injectMPresenter(instance, getPtsCreateCheckoutAddressPresenter());
    return instance;
  }

  private BCMSelectAddressFragment injectBCMSelectAddressFragment(BCMSelectAddressFragment instance) {
    // The presenter is cached and shared by every BCM select-address fragment.
    BCMSelectAddressFragment_MembersInjector.injectMPresenter(instance, providerBCMSelectAddressToCheckoutPresenterProvider.get());
    return instance;
  }

  private BCMOnlineCartCheckoutFragment injectBCMOnlineCartCheckoutFragment(BCMOnlineCartCheckoutFragment instance) {
    // A new presenter is built per injection through getBCMOnlineCartCheckoutPresenter.
    BCMOnlineCartCheckoutFragment_MembersInjector.injectMPresenter(instance, getBCMOnlineCartCheckoutPresenter());
    return instance;
  }


	private BCMCreateAddressFragment injectBCMCreateAddressFragment(BCMCreateAddressFragment instance) {
		// A new presenter is built per injection.
		BCMCreateAddressFragment_MembersInjector.injectMPresenter(instance, getBCMCreateAddressPresenter());
		return instance;
	}

	private BCMUpdateAddressFragment injectBCMUpdateAddressFragment(BCMUpdateAddressFragment instance) {
		// A new presenter of the create type is built per injection through the update helper.
		BCMUpdateAddressFragment_MembersInjector.injectMPresenter(instance, getBCMUpdateAddressPresenter());
		return instance;
	}

	private BCMOrderReviewFragment injectBCMOrderReviewFragment(BCMOrderReviewFragment instance) {
		// The presenter is cached and shared by every BCM order review fragment.
		BCMOrderReviewFragment_MembersInjector.injectMPresenter(instance, provideBCMOrderReviewPresenterProvider.get());
		return instance;
	}

	private BCMEnterCardFragment injectBCMEnterCardFragment(BCMEnterCardFragment instance) {
		// The presenter is cached and shared by every BCM enter-card fragment.
		BCMEnterCardFragment_MembersInjector.injectMPresenter(instance, provideBCMEnterCardPresenterProvider.get());
		return instance;
	}

	private StripePaymentActivity injectStripePaymentActivity(StripePaymentActivity instance) {
		// Fills the BaseActivity fields first: a new Navigator, a new common presenter, a new
		// auto-sync presenter and a new theme provider. It then sets the Stripe presenter, which
		// is cached.
		BaseActivity_MembersInjector.injectMNavigator(instance, new Navigator());
		BaseActivity_MembersInjector.injectMCommonPresenter(instance, getCommonPresenter());
		BaseActivity_MembersInjector.injectMPresenter(instance, getAutoSyncPresenter());
		BaseActivity_MembersInjector.injectMAppThemeProvider(instance, getAppThemeProvider());
		StripePaymentActivity_MembersInjector.injectMPresenter(instance, provideStripeSelectPaymentMethodPresenterProvider.get());
		return instance;
	}

	private ScanB2BActivity injectScanB2BActivity(ScanB2BActivity instance) {
		// Same base-field sequence as the Stripe activity, followed by a new ScanB2BPresenter.
		// getCommonPresenter and getAppThemeProvider each build their own theme provider here.
		BaseActivity_MembersInjector.injectMNavigator(instance, new Navigator());
		BaseActivity_MembersInjector.injectMCommonPresenter(instance, getCommonPresenter());
		BaseActivity_MembersInjector.injectMPresenter(instance, getAutoSyncPresenter());
		BaseActivity_MembersInjector.injectMAppThemeProvider(instance, getAppThemeProvider());
		ScanB2BActivity_MembersInjector.injectMPresenter(instance, getScanB2BPresenter());
		return instance;
	}

	private ScanProductsActivity injectScanProductsActivity(ScanProductsActivity instance) {
		// Same base-field sequence, followed by a new products-scan presenter.
		BaseActivity_MembersInjector.injectMNavigator(instance, new Navigator());
		BaseActivity_MembersInjector.injectMCommonPresenter(instance, getCommonPresenter());
		BaseActivity_MembersInjector.injectMPresenter(instance, getAutoSyncPresenter());
		BaseActivity_MembersInjector.injectMAppThemeProvider(instance, getAppThemeProvider());
		ScanProductsActivity_MembersInjector.injectMPresenter(instance, getProductsScanB2BPresenter());
		return instance;
	}

	/**
	 * Has to exist because ShoppingCartComponent declares the overload. It leaves the fragment
	 * unchanged.
	 */
	@Override
	public void inject(AsiaPayPaymentFragment fragment) {
		// This class has no @Inject members - nothing to inject
	}

	/**
	 * Same as the AsiaPay overload; the fragment is left unchanged.
	 */
	@Override
	public void inject(MagentoShippingMethodFragment fragment) {
		// This class has no @Inject members - nothing to inject
	}

	/**
	 * Same as the AsiaPay overload; the fragment is left unchanged.
	 */
	@Override
	public void inject(ShippingMethodFragment fragment) {
		// This class has no @Inject members - nothing to inject
	}

	/**
	 * Adapter that turns an ApplicationComponent accessor into a Provider. It is static, so it
	 * holds only the ApplicationComponent and not this component. Every get() calls the accessor
	 * again, so any caching is up to ApplicationComponent.
	 */
	private static class com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_wishListRepository implements Provider<WishListRepository> {
		private final ApplicationComponent applicationComponent;

		com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_wishListRepository(ApplicationComponent applicationComponent) {
			this.applicationComponent = applicationComponent;
		}

		@Override
		public WishListRepository get() {
			// A null from the accessor throws NullPointerException with this message instead of
			// being returned.
			return Preconditions.checkNotNull(applicationComponent.wishListRepository(), "Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Same shape as the wish-list adapter, for the device repository. Only the three
	 * Stripe-related factories read it.
	 */
	private static class com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_deviceRepository implements Provider<DeviceRepository> {
		private final ApplicationComponent applicationComponent;

		com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_deviceRepository(ApplicationComponent applicationComponent) {
			this.applicationComponent = applicationComponent;
		}

		@Override
		public DeviceRepository get() {
			return Preconditions.checkNotNull(applicationComponent.deviceRepository(), "Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Same shape, for the module repository. It feeds module-by-id, about-us and auth-module
	 * factories.
	 */
	private static class com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_moduleRepository implements Provider<ModuleRepository> {
		private final ApplicationComponent applicationComponent;

		com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_moduleRepository(ApplicationComponent applicationComponent) {
			this.applicationComponent = applicationComponent;
		}

		@Override
		public ModuleRepository get() {
			return Preconditions.checkNotNull(applicationComponent.moduleRepository(), "Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Same shape, for the product repository.
	 */
	private static class com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_productRepository implements Provider<ProductRepository> {
		private final ApplicationComponent applicationComponent;

		com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_productRepository(ApplicationComponent applicationComponent) {
			this.applicationComponent = applicationComponent;
		}

		@Override
		public ProductRepository get() {
			return Preconditions.checkNotNull(applicationComponent.productRepository(), "Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Same shape, for the online-cart repository, which the V2, BCM and Pts cart factories read.
	 */
	private static class com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_onlineCartRepository implements Provider<OnlineCartRepository> {
		private final ApplicationComponent applicationComponent;

		com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_onlineCartRepository(ApplicationComponent applicationComponent) {
			this.applicationComponent = applicationComponent;
		}

		@Override
		public OnlineCartRepository get() {
			return Preconditions.checkNotNull(applicationComponent.onlineCartRepository(), "Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Same shape, for the checkout repository.
	 */
	private static class com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_checkoutRepository implements Provider<CheckoutRepository> {
		private final ApplicationComponent applicationComponent;

		com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_checkoutRepository(ApplicationComponent applicationComponent) {
			this.applicationComponent = applicationComponent;
		}

		@Override
		public CheckoutRepository get() {
			return Preconditions.checkNotNull(applicationComponent.checkoutRepository(), "Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Same shape, for the shopping-cart repository, which the older cart and checkout factories
	 * read.
	 */
	private static class com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_shoppingCartRepository implements Provider<ShoppingCartRepository> {
		private final ApplicationComponent applicationComponent;

		com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_shoppingCartRepository(ApplicationComponent applicationComponent) {
			this.applicationComponent = applicationComponent;
		}

		@Override
		public ShoppingCartRepository get() {
			return Preconditions.checkNotNull(applicationComponent.shoppingCartRepository(), "Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Same shape, for the app repository, the most widely read source here.
	 */
	private static class com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_appRepository implements Provider<AppRepository> {
		private final ApplicationComponent applicationComponent;

		com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_appRepository(ApplicationComponent applicationComponent) {
			this.applicationComponent = applicationComponent;
		}

		@Override
		public AppRepository get() {
			return Preconditions.checkNotNull(applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Same shape, for the post-execution thread.
	 */
	private static class com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_postExecutionThread implements Provider<PostExecutionThread> {
		private final ApplicationComponent applicationComponent;

		com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_postExecutionThread(ApplicationComponent applicationComponent) {
			this.applicationComponent = applicationComponent;
		}

		@Override
		public PostExecutionThread get() {
			return Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Same shape, for the thread executor.
	 */
	private static class com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_threadExecutor implements Provider<ThreadExecutor> {
		private final ApplicationComponent applicationComponent;

		com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_threadExecutor(ApplicationComponent applicationComponent) {
			this.applicationComponent = applicationComponent;
		}

		@Override
		public ThreadExecutor get() {
			return Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Same shape, for the user repository.
	 */
	private static class com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_userRepository implements Provider<UserRepository> {
		private final ApplicationComponent applicationComponent;

		com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_userRepository(ApplicationComponent applicationComponent) {
			this.applicationComponent = applicationComponent;
		}

		@Override
		public UserRepository get() {
			return Preconditions.checkNotNull(applicationComponent.userRepository(), "Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Collects the modules and the ApplicationComponent. Every setter rejects null and returns
	 * this for chaining, and build() supplies defaults for what was left unset.
	 */
	public static final class Builder {
		private UserModule userModule;

		private ActivityModule activityModule;

		private MyAccountModule myAccountModule;

		private ShoppingCartModule shoppingCartModule;

		private SpecialModule specialModule;

		private CheckoutModule checkoutModule;

		private ItemsModule itemsModule;

		private DevBusinessModule devBusinessModule;

		private GalriRioAppModule galriRioAppModule;

		private ProductModule productModule;

		private BaseModule baseModule;

		private GalriRioAppModModule galriRioAppModModule;

		private ApplicationComponent applicationComponent;

		/**
		 * Private, so instances come only from DaggerShoppingCartComponent.builder().
		 */
		private Builder() {
		}

		/**
		 * Throws IllegalStateException naming the missing type when the activity module or
		 * ApplicationComponent is unset. The activity module is checked first, so if both are
		 * missing the message names ActivityModule. The eleven other modules default to new
		 * instances.
		 */
		public ShoppingCartComponent build() {
			if (activityModule == null) {
				throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
			}
			// Defaults use no-argument constructors, so a builder given only the two required
			// parts still builds.
			if (userModule == null) {
				this.userModule = new UserModule();
			}
			if (myAccountModule == null) {
				this.myAccountModule = new MyAccountModule();
			}
			if (shoppingCartModule == null) {
				this.shoppingCartModule = new ShoppingCartModule();
			}
			if (specialModule == null) {
				this.specialModule = new SpecialModule();
			}
			if (checkoutModule == null) {
				this.checkoutModule = new CheckoutModule();
			}
			if (itemsModule == null) {
				this.itemsModule = new ItemsModule();
			}
			if (devBusinessModule == null) {
				this.devBusinessModule = new DevBusinessModule();
			}
			if (galriRioAppModule == null) {
				this.galriRioAppModule = new GalriRioAppModule();
			}
			if (productModule == null) {
				this.productModule = new ProductModule();
			}
			if (baseModule == null) {
				this.baseModule = new BaseModule();
			}
			if (galriRioAppModModule == null) {
				this.galriRioAppModModule = new GalriRioAppModModule();
			}
			// Checked after the defaults are filled in, so when the exception is thrown the
			// defaults are already set on this builder.
			if (applicationComponent == null) {
				throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
			}
			// Hands this builder to the constructor, which copies its values into fields and
			// factories during setup. Later setter calls on the builder do not reach the built
			// component.
			return new DaggerShoppingCartComponent(this);
		}

		public Builder activityModule(ActivityModule activityModule) {
			// Preconditions.checkNotNull throws NullPointerException on null, so a null never gets
			// as far as the activityModule check in build().
			this.activityModule = Preconditions.checkNotNull(activityModule);
			return this;
		}

		public Builder specialModule(SpecialModule specialModule) {
			this.specialModule = Preconditions.checkNotNull(specialModule);
			return this;
		}

		public Builder userModule(UserModule userModule) {
			this.userModule = Preconditions.checkNotNull(userModule);
			return this;
		}

		/**
		 * @deprecated Do nothing now
		 */
		@Deprecated
		public Builder messageModule(MessageModule messageModule) {
			// The null check still runs, so passing null throws even though the module is then
			// dropped and never reaches the component.
			Preconditions.checkNotNull(messageModule);
			return this;
		}

		public Builder productModule(ProductModule productModule) {
			this.productModule = Preconditions.checkNotNull(productModule);
			return this;
		}

		public Builder galriRioAppModule(GalriRioAppModule galriRioAppModule) {
			this.galriRioAppModule = Preconditions.checkNotNull(galriRioAppModule);
			return this;
		}

		public Builder shoppingCartModule(ShoppingCartModule shoppingCartModule) {
			this.shoppingCartModule = Preconditions.checkNotNull(shoppingCartModule);
			return this;
		}

		public Builder baseModule(BaseModule baseModule) {
			this.baseModule = Preconditions.checkNotNull(baseModule);
			return this;
		}

		public Builder myAccountModule(MyAccountModule myAccountModule) {
			this.myAccountModule = Preconditions.checkNotNull(myAccountModule);
			return this;
		}

		public Builder checkoutModule(CheckoutModule checkoutModule) {
			this.checkoutModule = Preconditions.checkNotNull(checkoutModule);
			return this;
		}

		public Builder itemsModule(ItemsModule itemsModule) {
			this.itemsModule = Preconditions.checkNotNull(itemsModule);
			return this;
		}

		public Builder galriRioAppModModule(GalriRioAppModModule galriRioAppModModule) {
			this.galriRioAppModModule = Preconditions.checkNotNull(galriRioAppModModule);
			return this;
		}

		public Builder devBusinessModule(DevBusinessModule devBusinessModule) {
			this.devBusinessModule = Preconditions.checkNotNull(devBusinessModule);
			return this;
		}

		public Builder applicationComponent(ApplicationComponent applicationComponent) {
			// This must be set, along with the activity module, before build() is called.
			this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
			return this;
		}
	}
}
