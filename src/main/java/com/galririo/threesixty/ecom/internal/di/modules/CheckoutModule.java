/*
 * Builds the checkout feature's part of the Dagger object graph. Each provider either builds a use
 * case from repositories plus a ThreadExecutor and a PostExecutionThread, or builds a presenter
 * from use cases and model data mappers. Every use case has the static type BaseUseCase, so a use
 * case reaches a presenter only through a @Named qualifier string. Dagger caches the result of a
 * provider marked @PerActivity in the component that owns that scope, so presenters built in the
 * same activity component share those use case instances. Providers without that mark run again
 * for every request. Inside each provider, the arguments must follow the target constructor's
 * order exactly.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.onlinecart.ApplyCouponV2UseCase;
import com.galririo.threesixty.domain.interactor.onlinecart.RemoveCouponV2UseCase;
import com.galririo.threesixty.domain.interactor.onlinecart.SetCartAddressV2UseCase;
import com.galririo.threesixty.domain.interactor.onlinecart.SetShippingAndBillingAddressV2UseCase;
import com.galririo.threesixty.domain.interactor.onlinecart.SetShippingMethodV2UseCase;
import com.galririo.threesixty.domain.interactor.onlinecart.bcm.BCMCancelOrderUseCase;
import com.galririo.threesixty.domain.interactor.onlinecart.bcm.BCMCreateOrderUseCase;
import com.galririo.threesixty.domain.interactor.onlinecart.bcm.BCMGetReviewCheckoutUrlUseCase;
import com.galririo.threesixty.domain.interactor.onlinecart.bcm.BCMPayOrderUseCase;
import com.galririo.threesixty.domain.interactor.onlinecart.bcm.BCMSetBillingAndShippingAddressUseCase;
import com.galririo.threesixty.domain.interactor.onlinecart.bcm.BCMSetCartAddressUseCase;
import com.galririo.threesixty.domain.interactor.onlinecart.bcm.BCMSetShippingMethodUseCase;
import com.galririo.threesixty.domain.interactor.onlinecart.pts.PtsSetCartAddressUseCase;
import com.galririo.threesixty.domain.interactor.onlinecart.pts.PtsSetShippingAndBillingAddressUseCase;
import com.galririo.threesixty.domain.interactor.shoppingcart.RemoveShoppingCartUseCase;
import com.galririo.threesixty.domain.interactor.shoppingcart.checkout.ApplyCouponUseCase;
import com.galririo.threesixty.domain.interactor.shoppingcart.checkout.BCMBrainTreePaymentCompleteUseCase;
import com.galririo.threesixty.domain.interactor.shoppingcart.checkout.BrainTreePaymentsUseCase;
import com.galririo.threesixty.domain.interactor.shoppingcart.checkout.CancelCouponUseCase;
import com.galririo.threesixty.domain.interactor.shoppingcart.checkout.CancelOrderUseCase;
import com.galririo.threesixty.domain.interactor.shoppingcart.checkout.ChangeQuoteStatusUseCase;
import com.galririo.threesixty.domain.interactor.shoppingcart.checkout.CompleteOrderUseCase;
import com.galririo.threesixty.domain.interactor.shoppingcart.checkout.CreateAssociateStripeUseCase;
import com.galririo.threesixty.domain.interactor.shoppingcart.checkout.CreateStripeChargeUseCase;
import com.galririo.threesixty.domain.interactor.shoppingcart.checkout.CreateWebPaymentUrlUseCase;
import com.galririo.threesixty.domain.interactor.shoppingcart.checkout.GetBrainTreeTokenUseCase;
import com.galririo.threesixty.domain.interactor.shoppingcart.checkout.GetBraintreeTokenV2UseCase;
import com.galririo.threesixty.domain.interactor.shoppingcart.checkout.GetMerchantSignatureUseCase;
import com.galririo.threesixty.domain.interactor.shoppingcart.checkout.GetNabTransactParametersUseCase;
import com.galririo.threesixty.domain.interactor.shoppingcart.checkout.GetStripeEphemeralKeyUseCase;
import com.galririo.threesixty.domain.interactor.shoppingcart.checkout.SetCartAddressUseCase;
import com.galririo.threesixty.domain.interactor.shoppingcart.checkout.SetPaymentMethodUseCase;
import com.galririo.threesixty.domain.interactor.shoppingcart.checkout.SetShippingMethodUseCase;
import com.galririo.threesixty.domain.interactor.shoppingcart.checkout.StripeChargeUseCase;
import com.galririo.threesixty.domain.interactor.shoppingcart.checkout.StripeInitPaymentIntentUseCase;
import com.galririo.threesixty.domain.interactor.shoppingcart.checkout.UpdateOfflinePaymentCompleteUseCase;
import com.galririo.threesixty.domain.interactor.shoppingcart.checkout.UpdateOnlinePaymentCompleteUseCase;
import com.galririo.threesixty.domain.interactor.shoppingcart.checkout.ValidatePaymentUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CheckoutRepository;
import com.galririo.threesixty.domain.repository.DeviceRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.ecom.feature.checkout.presenter.BCMEnterCardPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.BCMOnlineCartCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.BCMOrderReviewPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.CheckoutCustomerInfoPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.CheckoutTypePresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.GalririoCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.GalririoPaymentPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.LightSpeedCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.LightSpeedOnlineCartCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.MagentoCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.MagentoOnlineCartCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.MagentoWebPaymentPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.PtsOnlineCartCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.StripeSelectPaymentMethodPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.ThankYouPagePresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.bcm.BCMWebPaymentPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.bcm.BCMWebPaymentPresenterImp;
import com.galririo.threesixty.ecom.feature.checkout.presenter.implement.BCMEnterCardPresenterImp;
import com.galririo.threesixty.ecom.feature.checkout.presenter.implement.BCMOnlineCartCheckoutPresenterImp;
import com.galririo.threesixty.ecom.feature.checkout.presenter.implement.BCMOrderReviewPresenterImp;
import com.galririo.threesixty.ecom.feature.checkout.presenter.implement.CheckoutCustomerInfoPresenterImp;
import com.galririo.threesixty.ecom.feature.checkout.presenter.implement.CheckoutTypePresenterImp;
import com.galririo.threesixty.ecom.feature.checkout.presenter.implement.GalririoCheckoutPresenterImp;
import com.galririo.threesixty.ecom.feature.checkout.presenter.implement.GalririoPaymentPresenterImp;
import com.galririo.threesixty.ecom.feature.checkout.presenter.implement.LightSpeedCheckoutPresenterImp;
import com.galririo.threesixty.ecom.feature.checkout.presenter.implement.LightSpeedOnlineCartCheckoutPresenterImp;
import com.galririo.threesixty.ecom.feature.checkout.presenter.implement.MagentoCheckoutPresenterImp;
import com.galririo.threesixty.ecom.feature.checkout.presenter.implement.MagentoOnlineCartCheckoutPresenterImp;
import com.galririo.threesixty.ecom.feature.checkout.presenter.implement.MagentoWebPaymentPresenterImp;
import com.galririo.threesixty.ecom.feature.checkout.presenter.implement.PtsOnlineCartCheckoutPresenterImp;
import com.galririo.threesixty.ecom.feature.checkout.presenter.implement.StripeSelectPaymentMethodPresenterImp;
import com.galririo.threesixty.ecom.feature.checkout.presenter.implement.ThankYouPagePresenterImp;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.SelectAddressPresenter;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.implement.SelectAddressPresenterImp;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.mapper.CheckoutModelDataMapper;
import com.galririo.threesixty.ecom.mapper.OnlineCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.PaymentModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class CheckoutModule {

    @PerActivity
    @Provides
    GalririoPaymentPresenter provideGalririoPaymentPresenter() {
        // The return type is the interface, so injection points depend on GalririoPaymentPresenter
        // and never on GalririoPaymentPresenterImp.
        return new GalririoPaymentPresenterImp();
    }

    @PerActivity
    @Provides
    GalririoCheckoutPresenter provideGalririoCheckoutPresenter(
            @Named("getShoppingCartUseCase") BaseUseCase getShoppingCartUseCase,
            @Named("submitShoppingCartUseCase") BaseUseCase submitShoppingCartUseCase,
            @Named("getProductOrderingSettingsUseCase") BaseUseCase productOrderingSettingsUseCase,
            @Named("getPaymentSettingsUseCase") BaseUseCase getPaymentSettingsUseCase,
            @Named("getMerchantSignatureUseCase") BaseUseCase getMerchantSignatureUseCase,
            @Named("getBrainTreeTokenUseCase") BaseUseCase getBrainTreeTokenUseCase,
            @Named("brainTreePaymentsUseCase") BaseUseCase brainTreePaymentsUseCase,
            @Named("getUserUseCase") BaseUseCase getUserUseCase,
            @Named("getNabTransactParameterUseCase") BaseUseCase getNabTransactParameterUseCase,
            @Named("getAddressUseCase") BaseUseCase getAddressUseCase,
            @Named("changeQuoteStatusUseCase") BaseUseCase changeQuoteStatusUseCase,
            @Named("getCurrencySymbolUseCase") BaseUseCase getCurrencySymbolUseCase,
            @Named("removeShoppingCartUseCase") BaseUseCase removeShoppingCartUseCase,
            CheckoutModelDataMapper checkoutMapper,
            ShoppingCartModelDataMapper shoppingCartMapper,
            PaymentModelDataMapper paymentMapper,
            UserModelDataMapper userMapper) {
        // All thirteen use case arguments have the static type BaseUseCase, so the compiler checks
        // only their count and type. Swapping two neighbours still compiles and hands the
        // presenter the wrong operation. Keep this list in the exact order of the
        // GalririoCheckoutPresenterImp constructor: thirteen use cases, then the checkout, shopping
        // cart, payment and user mappers.
        return new GalririoCheckoutPresenterImp(getShoppingCartUseCase, submitShoppingCartUseCase,
                productOrderingSettingsUseCase, getPaymentSettingsUseCase, getMerchantSignatureUseCase,
                getBrainTreeTokenUseCase, brainTreePaymentsUseCase, getUserUseCase, getNabTransactParameterUseCase,
                getAddressUseCase, changeQuoteStatusUseCase, getCurrencySymbolUseCase, removeShoppingCartUseCase,
                checkoutMapper, shoppingCartMapper, paymentMapper, userMapper);
    }

    /**
     * Takes fifteen use cases, all typed BaseUseCase, then the checkout, shopping cart and user
     * mappers. The cart comes from the shopping cart bindings ("getShoppingCartUseCase",
     * "submitShoppingCartUseCase"). Coupon, address and shipping use the first-generation
     * bindings, and payment completion goes through "updateOfflinePaymentCompleteUseCase". It also
     * takes "getMagentoSettingUseCase", which the LightSpeed checkout provider takes too.
     */
    @PerActivity
    @Provides
    MagentoCheckoutPresenter provideMagentoCheckoutPresenter(
            @Named("applyCouponUseCase") BaseUseCase applyCouponUseCase,
            @Named("cancelCouponUseCase") BaseUseCase cancelCouponUseCase,
            @Named("setCartAddressUseCase") BaseUseCase setCartAddressUseCase,
            @Named("setShippingMethodUseCase") BaseUseCase setShippingMethodUseCase,
            @Named("getShoppingCartUseCase") BaseUseCase getShoppingCartUseCase,
            @Named("submitShoppingCartUseCase") BaseUseCase submitShoppingCartUseCase,
            @Named("getUserUseCase") BaseUseCase getUserUseCase,
            @Named("getDefaultAddressUseCase") BaseUseCase getDefaultAddressUseCase,
            @Named("getMagentoSettingUseCase") BaseUseCase getMagentoSettingUseCase,
            @Named("getAddressUseCase") BaseUseCase getAddressUseCase,
            @Named("getBrainTreeTokenV2UseCase") BaseUseCase getBrainTreeTokenV2UseCase,
            @Named("setPaymentMethodUseCase") BaseUseCase setPaymentMethodUseCase,
            @Named("updateOfflinePaymentCompleteUseCase") BaseUseCase updateOfflinePaymentCompleteUseCase,
            @Named("removeShoppingCartUseCase") BaseUseCase removeShoppingCartUseCase,
            @Named("createWebPaymentUrlUseCase") BaseUseCase createWebPaymentUrlUseCase,
            CheckoutModelDataMapper checkoutModelDataMapper,
            ShoppingCartModelDataMapper shoppingCartModelDataMapper,
            UserModelDataMapper userModelDataMapper) {
        // The compiler checks only the count and the BaseUseCase type of these arguments, so the
        // order must follow the MagentoCheckoutPresenterImp constructor. This call is identical,
        // argument for argument, to the one in provideLightSpeedCheckoutPresenter, and editing one
        // does not update the other.
        return new MagentoCheckoutPresenterImp(applyCouponUseCase,
                cancelCouponUseCase, setCartAddressUseCase, setShippingMethodUseCase,
                getShoppingCartUseCase, submitShoppingCartUseCase, getUserUseCase, getDefaultAddressUseCase,
                getMagentoSettingUseCase, getAddressUseCase, getBrainTreeTokenV2UseCase,
                setPaymentMethodUseCase, updateOfflinePaymentCompleteUseCase,
                removeShoppingCartUseCase, createWebPaymentUrlUseCase, checkoutModelDataMapper,
                shoppingCartModelDataMapper, userModelDataMapper);
    }

    @PerActivity
    @Provides
    LightSpeedCheckoutPresenter provideLightSpeedCheckoutPresenter(
            @Named("applyCouponUseCase") BaseUseCase applyCouponUseCase,
            @Named("cancelCouponUseCase") BaseUseCase cancelCouponUseCase,
            @Named("setCartAddressUseCase") BaseUseCase setCartAddressUseCase,
            @Named("setShippingMethodUseCase") BaseUseCase setShippingMethodUseCase,
            @Named("getShoppingCartUseCase") BaseUseCase getShoppingCartUseCase,
            @Named("submitShoppingCartUseCase") BaseUseCase submitShoppingCartUseCase,
            @Named("getUserUseCase") BaseUseCase getUserUseCase,
            @Named("getDefaultAddressUseCase") BaseUseCase getDefaultAddressUseCase,
            @Named("getMagentoSettingUseCase") BaseUseCase getMagentoSettingUseCase,
            @Named("getAddressUseCase") BaseUseCase getAddressUseCase,
            @Named("getBrainTreeTokenV2UseCase") BaseUseCase getBrainTreeTokenV2UseCase,
            @Named("setPaymentMethodUseCase") BaseUseCase setPaymentMethodUseCase,
            @Named("updateOfflinePaymentCompleteUseCase") BaseUseCase updateOfflinePaymentCompleteUseCase,
            @Named("removeShoppingCartUseCase") BaseUseCase removeShoppingCartUseCase,
            @Named("createWebPaymentUrlUseCase") BaseUseCase createWebPaymentUrlUseCase,
            CheckoutModelDataMapper checkoutModelDataMapper,
            ShoppingCartModelDataMapper shoppingCartModelDataMapper,
            UserModelDataMapper userModelDataMapper) {
        // Keep this call in the order of the LightSpeedCheckoutPresenterImp constructor. It now
        // matches the Magento call slot by slot, so a change to either constructor should be
        // checked against both calls.
        return new LightSpeedCheckoutPresenterImp(applyCouponUseCase,
                cancelCouponUseCase, setCartAddressUseCase, setShippingMethodUseCase,
                getShoppingCartUseCase, submitShoppingCartUseCase, getUserUseCase, getDefaultAddressUseCase,
                getMagentoSettingUseCase, getAddressUseCase, getBrainTreeTokenV2UseCase,
                setPaymentMethodUseCase, updateOfflinePaymentCompleteUseCase,
                removeShoppingCartUseCase, createWebPaymentUrlUseCase, checkoutModelDataMapper,
                shoppingCartModelDataMapper, userModelDataMapper);
    }

    @PerActivity
    @Provides
    MagentoOnlineCartCheckoutPresenter provideMagentoOnlineCartCheckoutPresenter(
            @Named("applyCouponV2UseCase") BaseUseCase applyCouponUseCase,
            @Named("removeCouponV2UseCase") BaseUseCase removeCouponUseCase,
            @Named("setCartAddressV2UseCase") BaseUseCase setCartAddressUseCase,
            @Named("setShippingAndBillingAddressUseCase") BaseUseCase setShippingAndBillingAddressUseCase,
            @Named("setShippingMethodV2UseCase") BaseUseCase setShippingMethodUseCase,
            @Named("getOnlineCartUseCase") BaseUseCase getOnlineCartUseCase,
            @Named("getUserUseCase") BaseUseCase getUserUseCase,
            @Named("getDefaultAddressUseCase") BaseUseCase getDefaultAddressUseCase,
            @Named("getAddressUseCase") BaseUseCase getAddressUseCase,
            @Named("getBrainTreeTokenV2UseCase") BaseUseCase getBrainTreeTokenUseCase,
            @Named("updateOnlinePaymentCompleteUseCase") BaseUseCase updateOnlinePaymentComplete,
            @Named("setPaymentMethodUseCase") BaseUseCase setPaymentMethodUseCase,
            @Named("createWebPaymentUrlUseCase") BaseUseCase createWebPaymentUrlUseCase,
            @Named("validatePaymentUseCase") BaseUseCase validatePaymentUseCase,
            CheckoutModelDataMapper checkoutModelDataMapper,
            UserModelDataMapper userModelDataMapper,
            OnlineCartModelDataMapper onlineCartModelDataMapper) {
        // Fourteen use cases, followed by the checkout, user and online cart mappers in that
        // order. The mapper order here is not the one the shopping-cart presenters above use
        // (checkout, shopping cart, user), so it cannot be copied from them.
        return new MagentoOnlineCartCheckoutPresenterImp(applyCouponUseCase,
                removeCouponUseCase,
                setCartAddressUseCase,
                setShippingAndBillingAddressUseCase,
                setShippingMethodUseCase,
                getOnlineCartUseCase, getUserUseCase,
                getDefaultAddressUseCase, getAddressUseCase,
                getBrainTreeTokenUseCase, updateOnlinePaymentComplete,
                setPaymentMethodUseCase,
                createWebPaymentUrlUseCase,
                validatePaymentUseCase,
                checkoutModelDataMapper,
                userModelDataMapper, onlineCartModelDataMapper);
    }

    /**
     * Fills the same fourteen slots as the Magento online cart provider, with three bindings
     * swapped. "ptsSetCartAddressUseCase" and "ptsSetShippingAndBillingAddressUseCase" fill the
     * two address slots, and the binding named "loadAdditionalAddressUseCase" arrives in the
     * parameter called getDefaultAddressUseCase. Every other qualifier is shared, so scoped ones
     * such as "applyCouponV2UseCase" are the same objects the other online cart presenters
     * receive.
     */
    @PerActivity
    @Provides
    PtsOnlineCartCheckoutPresenter providePtsOnlineCartCheckoutPresenter(
            @Named("applyCouponV2UseCase") BaseUseCase applyCouponUseCase,
            @Named("removeCouponV2UseCase") BaseUseCase removeCouponUseCase,
            @Named("ptsSetCartAddressUseCase") BaseUseCase setCartAddressUseCase,
            @Named("ptsSetShippingAndBillingAddressUseCase") BaseUseCase setShippingAndBillingAddressUseCase,
            @Named("setShippingMethodV2UseCase") BaseUseCase setShippingMethodUseCase,
            @Named("getOnlineCartUseCase") BaseUseCase getOnlineCartUseCase,
            @Named("getUserUseCase") BaseUseCase getUserUseCase,
            @Named("loadAdditionalAddressUseCase") BaseUseCase getDefaultAddressUseCase,
            @Named("getAddressUseCase") BaseUseCase getAddressUseCase,
            @Named("getBrainTreeTokenV2UseCase") BaseUseCase getBrainTreeTokenUseCase,
            @Named("updateOnlinePaymentCompleteUseCase") BaseUseCase updateOnlinePaymentComplete,
            @Named("setPaymentMethodUseCase") BaseUseCase setPaymentMethodUseCase,
            @Named("createWebPaymentUrlUseCase") BaseUseCase createWebPaymentUrlUseCase,
            @Named("validatePaymentUseCase") BaseUseCase validatePaymentUseCase,
            CheckoutModelDataMapper checkoutModelDataMapper,
            UserModelDataMapper userModelDataMapper,
            OnlineCartModelDataMapper onlineCartModelDataMapper) {
        // Positions match the Magento online cart call. The PTS address use cases land in the
        // third and fourth slots, and the "loadAdditionalAddressUseCase" instance lands in the
        // eighth, where the other online cart presenters take the default address use case.
        return new PtsOnlineCartCheckoutPresenterImp(applyCouponUseCase,
                removeCouponUseCase,
                setCartAddressUseCase,
                setShippingAndBillingAddressUseCase,
                setShippingMethodUseCase,
                getOnlineCartUseCase, getUserUseCase,
                getDefaultAddressUseCase, getAddressUseCase,
                getBrainTreeTokenUseCase, updateOnlinePaymentComplete,
                setPaymentMethodUseCase,
                createWebPaymentUrlUseCase,
                validatePaymentUseCase,
                checkoutModelDataMapper,
                userModelDataMapper, onlineCartModelDataMapper);
    }

    /**
     * Uses the same qualifiers as provideMagentoOnlineCartCheckoutPresenter, one for one, and only
     * the implementation class differs. Any difference in behaviour between the two flows
     * therefore comes from the presenter classes and not from this wiring.
     */
    @PerActivity
    @Provides
    LightSpeedOnlineCartCheckoutPresenter provideLightSpeedOnlineCartCheckoutPresenter(
            @Named("applyCouponV2UseCase") BaseUseCase applyCouponUseCase,
            @Named("removeCouponV2UseCase") BaseUseCase removeCouponUseCase,
            @Named("setCartAddressV2UseCase") BaseUseCase setCartAddressUseCase,
            @Named("setShippingAndBillingAddressUseCase") BaseUseCase setShippingAndBillingAddressUseCase,
            @Named("setShippingMethodV2UseCase") BaseUseCase setShippingMethodUseCase,
            @Named("getOnlineCartUseCase") BaseUseCase getOnlineCartUseCase,
            @Named("getUserUseCase") BaseUseCase getUserUseCase,
            @Named("getDefaultAddressUseCase") BaseUseCase getDefaultAddressUseCase,
            @Named("getAddressUseCase") BaseUseCase getAddressUseCase,
            @Named("getBrainTreeTokenV2UseCase") BaseUseCase getBrainTreeTokenUseCase,
            @Named("updateOnlinePaymentCompleteUseCase") BaseUseCase updateOnlinePaymentComplete,
            @Named("setPaymentMethodUseCase") BaseUseCase setPaymentMethodUseCase,
            @Named("createWebPaymentUrlUseCase") BaseUseCase createWebPaymentUrlUseCase,
            @Named("validatePaymentUseCase") BaseUseCase validatePaymentUseCase,
            CheckoutModelDataMapper checkoutModelDataMapper,
            UserModelDataMapper userModelDataMapper,
            OnlineCartModelDataMapper onlineCartModelDataMapper) {
        // Follow the LightSpeedOnlineCartCheckoutPresenterImp constructor here. The call now
        // matches the Magento online cart call slot by slot: fourteen use cases, then the
        // checkout, user and online cart mappers.
        return new LightSpeedOnlineCartCheckoutPresenterImp(applyCouponUseCase,
                removeCouponUseCase,
                setCartAddressUseCase,
                setShippingAndBillingAddressUseCase,
                setShippingMethodUseCase,
                getOnlineCartUseCase, getUserUseCase,
                getDefaultAddressUseCase, getAddressUseCase,
                getBrainTreeTokenUseCase, updateOnlinePaymentComplete,
                setPaymentMethodUseCase,
                createWebPaymentUrlUseCase,
                validatePaymentUseCase,
                checkoutModelDataMapper,
                userModelDataMapper, onlineCartModelDataMapper);
    }

    @Provides
    SelectAddressPresenter provideSelectAddressPresenter(
            UserModelDataMapper userModelDataMapper,
            @Named("getAddressUseCase") BaseUseCase getAddressUseCase) {
        return new SelectAddressPresenterImp(userModelDataMapper, getAddressUseCase);
    }

    /**
     * Uses the seven bindings it shares with the BCM web payment provider: cart removal, payment
     * URL, user, auto-login URL, "getCasUser", saved cart id and app. It adds four payment
     * bindings: the V2 Braintree token, online payment completion, payment method and
     * "stripeChargeUseCase". "stripeChargeUseCase", "updateOnlinePaymentCompleteUseCase" and
     * "setPaymentMethodUseCase" are unscoped, so this presenter holds its own instances of them,
     * apart from those given to the Stripe or online cart presenters.
     */
    @PerActivity
    @Provides
    MagentoWebPaymentPresenter provideMagentoWebPaymentPresenter(
            @Named("removeShoppingCartUseCase") BaseUseCase removeShoppingCartUseCase,
            @Named("createWebPaymentUrlUseCase") BaseUseCase createWebPaymentUrlUseCase,
            @Named("getUserUseCase") BaseUseCase getUserUseCase,
            @Named("getAutoLoginUrlUseCase") BaseUseCase getAutoLoginUrlUseCase,
            @Named("getCasUser") BaseUseCase getCasUser,
            @Named("saveCartIdUseCase") BaseUseCase saveCartIdUseCase,
            @Named("getAppUseCase") BaseUseCase getAppUseCase,
            @Named("getBrainTreeTokenV2UseCase") BaseUseCase getBrainTreeTokenUseCase,
            @Named("updateOnlinePaymentCompleteUseCase") BaseUseCase updateOnlinePaymentComplete,
            @Named("setPaymentMethodUseCase") BaseUseCase setPaymentMethodUseCase,
            @Named("stripeChargeUseCase") BaseUseCase stripeChargeUseCase,
            OnlineCartModelDataMapper onlineCartModelDataMapper) {
        // Eleven use cases, then the online cart mapper. The first seven appear in the same order
        // as in the BCM web payment call, so the two can be compared line against line.
        return new MagentoWebPaymentPresenterImp(removeShoppingCartUseCase, createWebPaymentUrlUseCase,
                getUserUseCase, getAutoLoginUrlUseCase, getCasUser, saveCartIdUseCase, getAppUseCase,
                getBrainTreeTokenUseCase, updateOnlinePaymentComplete, setPaymentMethodUseCase,
                stripeChargeUseCase,
                onlineCartModelDataMapper);
    }

    @PerActivity
    @Provides
    BCMWebPaymentPresenter provideBCMWebPaymentPresenter(
            @Named("removeShoppingCartUseCase") BaseUseCase removeShoppingCartUseCase,
            @Named("createWebPaymentUrlUseCase") BaseUseCase createWebPaymentUrlUseCase,
            @Named("getUserUseCase") BaseUseCase getUserUseCase,
            @Named("getAutoLoginUrlUseCase") BaseUseCase getAutoLoginUrlUseCase,
            @Named("getCasUser") BaseUseCase getCasUser,
            @Named("saveCartIdUseCase") BaseUseCase saveCartIdUseCase,
            @Named("getAppUseCase") BaseUseCase getAppUseCase) {
        // The implementation class sits in the presenter.bcm package, next to its interface, not
        // in presenter.implement like the other implementations built here.
        return new BCMWebPaymentPresenterImp(removeShoppingCartUseCase, createWebPaymentUrlUseCase,
                getUserUseCase, getAutoLoginUrlUseCase, getCasUser, saveCartIdUseCase, getAppUseCase);
    }

    /**
     * Dagger keys this binding on the return type CheckoutTypePresenter, not on the method name
     * provideCheckoutActivityPresenter. Renaming the method has no effect, while changing the
     * return type changes which injection points it serves. No other provider in this module
     * consumes its one dependency, "getApplicationTypeUseCase".
     */
    @PerActivity
    @Provides
    CheckoutTypePresenter provideCheckoutActivityPresenter(
            @Named("getApplicationTypeUseCase") BaseUseCase getApplicationTypeUseCase) {
        return new CheckoutTypePresenterImp(getApplicationTypeUseCase);
    }

    /**
     * Builds the merchant signature use case that only the Galririo checkout presenter requests.
     * It takes four repositories and, like the other shoppingcart.checkout use cases of this older
     * kind, passes them before the ThreadExecutor and the PostExecutionThread.
     */
    @PerActivity
    @Provides
    @Named("getMerchantSignatureUseCase")
    BaseUseCase provideGetMerchantSignatureUseCase(UserRepository userRepository,
                                                   AppRepository appRepository,
                                                   CheckoutRepository checkoutRepository,
                                                   ShoppingCartRepository shoppingCartRepository,
                                                   ThreadExecutor threadExecutor,
                                                   PostExecutionThread postExecutionThread) {
        // The repository order is user, app, checkout, shopping cart. That is not the app-first
        // order of the coupon, address and shipping use cases below, so take the order from this
        // constructor and not from a neighbouring provider.
        return new GetMerchantSignatureUseCase(userRepository, appRepository, checkoutRepository,
                shoppingCartRepository, threadExecutor, postExecutionThread);
    }

    /**
     * The constructor takes AppRepository before the two executors, while the V2 token provider
     * below takes the executors first.
     */
    @PerActivity
    @Provides
    @Named("getBrainTreeTokenUseCase")
    BaseUseCase provideGetBrainTreeTokenUseCase(AppRepository appRepository,
                                                ThreadExecutor threadExecutor,
                                                PostExecutionThread postExecutionThread) {
        // This older binding needs only AppRepository and is taken by the Galririo checkout
        // presenter.
        return new GetBrainTreeTokenUseCase(appRepository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides
    @Named("getBrainTreeTokenV2UseCase")
    BaseUseCase provideGetBraintreeTokenV2UseCase(ThreadExecutor threadExecutor,
                                                  PostExecutionThread postExecutionThread,
                                                  AppRepository appRepository,
                                                  UserRepository userRepository) {
        return new GetBraintreeTokenV2UseCase(threadExecutor, postExecutionThread,
                appRepository, userRepository);
    }

    /**
     * The constructor has the same shape as GetBrainTreeTokenUseCase: the app repository, then the
     * ThreadExecutor and the PostExecutionThread.
     */
    @PerActivity
    @Provides
    @Named("brainTreePaymentsUseCase")
    BaseUseCase provideBrainTreePaymentsUseCase(AppRepository appRepository,
                                                ThreadExecutor threadExecutor,
                                                PostExecutionThread postExecutionThread) {
        // Used together with "getBrainTreeTokenUseCase" by the Galririo checkout presenter. Both are
        // @PerActivity.
        return new BrainTreePaymentsUseCase(appRepository, threadExecutor, postExecutionThread);
    }

    /**
     * The qualifier says Parameter in the singular, while the class name is
     * GetNabTransactParametersUseCase. The Galririo provider asks for the singular string, and
     * that string is the one that must stay the same on both sides.
     */
    @PerActivity
    @Provides
    @Named("getNabTransactParameterUseCase")
    BaseUseCase provideGetNabTransactParameterUseCase(AppRepository appRepository,
                                                      UserRepository userRepository,
                                                      ThreadExecutor threadExecutor,
                                                      PostExecutionThread postExecutionThread) {
        return new GetNabTransactParametersUseCase(appRepository, userRepository,
                threadExecutor, postExecutionThread);
    }

    /**
     * The first-generation coupon use case, consumed by the Magento and LightSpeed checkout
     * providers. Its constructor takes app, checkout, user, which is not the app, user, checkout
     * order of the cancel coupon constructor below.
     */
    @PerActivity
    @Provides
    @Named("applyCouponUseCase")
    BaseUseCase provideApplyCouponUseCase(AppRepository appRepository,
                                          CheckoutRepository checkoutRepository,
                                          UserRepository userRepository,
                                          ThreadExecutor threadExecutor,
                                          PostExecutionThread postExecutionThread) {
        return new ApplyCouponUseCase(appRepository, checkoutRepository, userRepository,
                threadExecutor, postExecutionThread);
    }

    /**
     * Repositories go in the order app, user, checkout. Both shopping-cart checkout presenters
     * request it under "cancelCouponUseCase", while the online cart presenters use
     * "removeCouponV2UseCase" in the matching slot.
     */
    @PerActivity
    @Provides
    @Named("cancelCouponUseCase")
    BaseUseCase provideCancelCouponUseCase(AppRepository appRepository,
                                           UserRepository userRepository,
                                           CheckoutRepository checkoutRepository,
                                           ThreadExecutor threadExecutor,
                                           PostExecutionThread postExecutionThread) {
        return new CancelCouponUseCase(appRepository, userRepository, checkoutRepository,
                threadExecutor, postExecutionThread);
    }

    /**
     * Same constructor shape as ApplyCouponUseCase: app, checkout, user, then the executors. The
     * online cart presenters use "setCartAddressV2UseCase" or "ptsSetCartAddressUseCase" in this
     * slot instead.
     */
    @PerActivity
    @Provides
    @Named("setCartAddressUseCase")
    BaseUseCase provideSetCartAddressUseCase(AppRepository appRepository,
                                             CheckoutRepository checkoutRepository,
                                             UserRepository userRepository,
                                             ThreadExecutor threadExecutor,
                                             PostExecutionThread postExecutionThread) {
        return new SetCartAddressUseCase(appRepository, checkoutRepository, userRepository,
                threadExecutor, postExecutionThread);
    }

    /**
     * Scoped per activity. It is requested by the Galririo, Magento and LightSpeed checkout
     * presenters, both web payment presenters, the thank-you page and the Stripe payment
     * presenter, so within one activity all of them share this single instance. It needs both the
     * shopping cart and the online cart repositories.
     */
    @PerActivity
    @Provides
    @Named("removeShoppingCartUseCase")
    BaseUseCase provideRemoveShoppingCartUseCase(ShoppingCartRepository shoppingCartRepository,
                                                 OnlineCartRepository onlineCartRepository,
                                                 ThreadExecutor threadExecutor,
                                                 PostExecutionThread postExecutionThread) {
        // The constructor receives the shopping cart repository and then the online cart
        // repository, both ahead of the executors.
        return new RemoveShoppingCartUseCase(shoppingCartRepository, onlineCartRepository,
                threadExecutor, postExecutionThread);
    }

    /**
     * Repositories go in the order app, user, checkout, then the executors. The Magento and
     * LightSpeed checkout presenters share this one scoped instance, while the online cart
     * presenters take "setShippingMethodV2UseCase".
     */
    @PerActivity
    @Provides
    @Named("setShippingMethodUseCase")
    BaseUseCase provideSetShippingMethodUseCase(AppRepository appRepository,
                                                UserRepository userRepository,
                                                CheckoutRepository checkoutRepository,
                                                ThreadExecutor threadExecutor,
                                                PostExecutionThread postExecutionThread) {
        return new SetShippingMethodUseCase(appRepository, userRepository, checkoutRepository,
                threadExecutor, postExecutionThread);
    }

    /**
     * Only the Galririo checkout provider requests "changeQuoteStatusUseCase". Its constructor
     * uses the same app, user, checkout order as SetShippingMethodUseCase.
     */
    @PerActivity
    @Provides
    @Named("changeQuoteStatusUseCase")
    BaseUseCase provideChangeQuoteStatusUseCase(AppRepository appRepository,
                                                UserRepository userRepository,
                                                CheckoutRepository checkoutRepository,
                                                ThreadExecutor threadExecutor,
                                                PostExecutionThread postExecutionThread) {
        return new ChangeQuoteStatusUseCase(appRepository, userRepository, checkoutRepository,
                threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides
    @Named("createWebPaymentUrlUseCase")
    BaseUseCase provideCreateWebPaymentUrlUseCase(AppRepository appRepository,
                                                  CheckoutRepository checkoutRepository,
                                                  ThreadExecutor threadExecutor,
                                                  PostExecutionThread postExecutionThread) {
        // App repository, then checkout repository, then the two executors; no UserRepository is
        // passed.
        return new CreateWebPaymentUrlUseCase(appRepository, checkoutRepository,
                threadExecutor, postExecutionThread);
    }

    /**
     * The qualifier "BCMGetLoggedInUserUseCase" starts with capitals, unlike most qualifiers here,
     * and qualifier matching is case-sensitive. "completeOrderUseCase" is unscoped, so this
     * presenter holds its own CompleteOrderUseCase, while "removeShoppingCartUseCase" is the
     * shared per-activity instance.
     */
    @PerActivity
    @Provides
    ThankYouPagePresenter provideThankYouPagePresenter(
            @Named("isUserLoggedInUseCase") BaseUseCase isUserLoggedInUseCase,
            @Named("completeOrderUseCase") BaseUseCase completeOrderUseCase,
            @Named("removeShoppingCartUseCase") BaseUseCase removeShoppingCartUseCase,
            @Named("BCMGetLoggedInUserUseCase") BaseUseCase bcmGetLoggedInUserUseCase) {
        return new ThankYouPagePresenterImp(isUserLoggedInUseCase, completeOrderUseCase,
                removeShoppingCartUseCase, bcmGetLoggedInUserUseCase);
    }

    /**
     * Create use case instances for submit shipping address
     */
    @Provides
    @Named("setCartAddressV2UseCase")
    BaseUseCase provideSetCartAddressV2UseCase(ThreadExecutor threadExecutor,
                                               PostExecutionThread postExecutionThread,
                                               AppRepository appRepository,
                                               UserRepository userRepository,
                                               OnlineCartRepository onlineCartRepository) {
        // Unscoped, so the Magento and LightSpeed online cart providers each receive a separate
        // SetCartAddressV2UseCase. The scoped coupon and shipping method V2 bindings, by contrast,
        // are shared. The constructor takes the executors first, then the app, user and online
        // cart repositories.
        return new SetCartAddressV2UseCase(threadExecutor, postExecutionThread,
                appRepository, userRepository, onlineCartRepository);
    }

    @Provides
    @Named("setShippingAndBillingAddressUseCase")
    BaseUseCase provideSetShippingAndBillingAddressV2UseCase(ThreadExecutor threadExecutor,
                                               PostExecutionThread postExecutionThread,
                                               AppRepository appRepository,
                                               UserRepository userRepository,
                                               OnlineCartRepository onlineCartRepository) {
        // The qualifier "setShippingAndBillingAddressUseCase" has no V2 suffix, even though it
        // builds SetShippingAndBillingAddressV2UseCase. Injection points must use the qualifier as
        // written. The PTS presenter takes its own "ptsSetShippingAndBillingAddressUseCase"
        // instead of this one.
        return new SetShippingAndBillingAddressV2UseCase(threadExecutor, postExecutionThread,
                appRepository, userRepository, onlineCartRepository);
    }

    /**
     * Create use case instances for submit shipping address for PTS - START
     */
    @Provides
    @Named("ptsSetCartAddressUseCase")
    BaseUseCase providePtsSetCartAddressUseCase(ThreadExecutor threadExecutor,
                                               PostExecutionThread postExecutionThread,
                                               AppRepository appRepository,
                                               UserRepository userRepository,
                                               OnlineCartRepository onlineCartRepository) {
        // Only the PTS online cart provider requests this binding. It is unscoped, so each request
        // builds a new PtsSetCartAddressUseCase with the same five-argument, executors-first shape
        // as the V2 address use case.
        return new PtsSetCartAddressUseCase(threadExecutor, postExecutionThread,
                appRepository, userRepository, onlineCartRepository);
    }

    @Provides
    @Named("ptsSetShippingAndBillingAddressUseCase")
    BaseUseCase providePtsSetShippingAndBillingAddressUseCase(ThreadExecutor threadExecutor,
                                                             PostExecutionThread postExecutionThread,
                                                             AppRepository appRepository,
                                                             UserRepository userRepository,
                                                             OnlineCartRepository onlineCartRepository) {
        // Also unscoped and requested only by the PTS provider, where it fills the fourth slot of
        // the presenter constructor.
        return new PtsSetShippingAndBillingAddressUseCase(threadExecutor, postExecutionThread,
                appRepository, userRepository, onlineCartRepository);
    }
    /**
     * Create use case instances for submit shipping address for PTS - END
     */

    /**
     * Create use case instances for submit shipping method
     */
    @PerActivity
    @Provides
    @Named("setShippingMethodV2UseCase")
    BaseUseCase provideSetShippingMethodV2UseCase(ThreadExecutor threadExecutor,
                                                  PostExecutionThread postExecutionThread,
                                                  AppRepository appRepository,
                                                  UserRepository userRepository,
                                                  OnlineCartRepository onlineCartRepository) {
        // Scoped, so the Magento, PTS and LightSpeed online cart presenters in one activity share
        // a single SetShippingMethodV2UseCase. PTS has no variant of its own for this step.
        return new SetShippingMethodV2UseCase(threadExecutor, postExecutionThread,
                appRepository, userRepository, onlineCartRepository);
    }

    /**
     * Create use case instances for submit coupon code
     */
    @PerActivity
    @Provides
    @Named("applyCouponV2UseCase")
    BaseUseCase provideApplyCouponV2UseCase(ThreadExecutor threadExecutor,
                                            PostExecutionThread postExecutionThread,
                                            AppRepository appRepository,
                                            UserRepository userRepository,
                                            OnlineCartRepository onlineCartRepository) {
        // Shared per activity by the three online cart presenters. Its constructor takes the
        // executors, then the app, user and online cart repositories.
        return new ApplyCouponV2UseCase(threadExecutor, postExecutionThread,
                appRepository, userRepository, onlineCartRepository);
    }

    /**
     * Create use case instances for remove coupon code
     */
    @PerActivity
    @Provides
    @Named("removeCouponV2UseCase")
    BaseUseCase provideRemoveCouponV2UseCase(ThreadExecutor threadExecutor,
                                             PostExecutionThread postExecutionThread,
                                             AppRepository appRepository,
                                             UserRepository userRepository,
                                             OnlineCartRepository onlineCartRepository) {
        // Scoped like "applyCouponV2UseCase", so all three online cart presenters in an activity
        // hold the same removal and apply instances.
        return new RemoveCouponV2UseCase(threadExecutor, postExecutionThread,
                appRepository, userRepository, onlineCartRepository);
    }

    /**
     * Scoped. The mapper comes before "getModuleByIdUseCase" in both the parameters and the
     * constructor call, and no other provider in this module requests "getModuleByIdUseCase".
     */
    @PerActivity
    @Provides
    CheckoutCustomerInfoPresenter provideCheckoutCustomerInfoPresenter(
            UserModelDataMapper userModelDataMapper,
            @Named("getModuleByIdUseCase") BaseUseCase getModuleByIdUseCase) {
        return new CheckoutCustomerInfoPresenterImp(userModelDataMapper, getModuleByIdUseCase);
    }

    @Provides
    @Named("updateOnlinePaymentCompleteUseCase")
    BaseUseCase provideUpdateOnlinePaymentCompleteUseCase(ThreadExecutor threadExecutor,
                                                          PostExecutionThread postExecutionThread,
                                                          AppRepository appRepository,
                                                          UserRepository userRepository,
                                                          CheckoutRepository checkoutRepository) {
        // Unscoped, so each of the four consumers gets its own instance: the three online cart
        // presenters and the Magento web payment presenter. Its constructor takes the executors,
        // then the app, user and checkout repositories.
        return new UpdateOnlinePaymentCompleteUseCase(threadExecutor, postExecutionThread, appRepository, userRepository, checkoutRepository);
    }

    @Provides
    @Named("updateOfflinePaymentCompleteUseCase")
    BaseUseCase provideUpdateOfflinePaymentCompleteUseCase(ThreadExecutor threadExecutor,
                                                           PostExecutionThread postExecutionThread,
                                                           AppRepository appRepository,
                                                           UserRepository userRepository,
                                                           CheckoutRepository checkoutRepository,
                                                           ShoppingCartRepository shoppingCartRepository) {
        // Same shape as the online variant, with ShoppingCartRepository added as the last
        // argument. Only the Magento and LightSpeed checkout presenters request it, and since it
        // is unscoped they get separate instances.
        return new UpdateOfflinePaymentCompleteUseCase(threadExecutor, postExecutionThread, appRepository, userRepository, checkoutRepository, shoppingCartRepository);
    }

    @Provides
    @Named("setPaymentMethodUseCase")
    BaseUseCase provideSetPaymentMethodUseCase(ThreadExecutor threadExecutor,
                                               PostExecutionThread postExecutionThread,
                                               AppRepository appRepository,
                                               UserRepository userRepository,
                                               CheckoutRepository checkoutRepository) {
        // Unscoped and requested by six providers: Magento and LightSpeed checkout, the three
        // online cart presenters and the Magento web payment presenter. Each of them gets a
        // distinct SetPaymentMethodUseCase.
        return new SetPaymentMethodUseCase(threadExecutor, postExecutionThread,
                appRepository, userRepository, checkoutRepository);
    }

    @Provides
    @Named("completeOrderUseCase")
    BaseUseCase provideCompleteOrderUseCase(ThreadExecutor threadExecutor,
                                            PostExecutionThread postExecutionThread,
                                            AppRepository appRepository,
                                            CheckoutRepository checkoutRepository,
                                            UserRepository userRepository,
                                            OnlineCartRepository onlineCartRepository) {
        // The provider parameters list the executors first, but the constructor takes the app,
        // user, checkout and online cart repositories first and the executors last, so the call
        // reorders them. Only the thank-you page provider requests this binding.
        return new CompleteOrderUseCase(appRepository, userRepository, checkoutRepository, onlineCartRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Create use case instances for submit shipping address for BCM
     */
    @PerActivity
    @Provides
    @Named("BCMSetCartAddressUseCase")
    BaseUseCase provideBCMSetCartAddressUseCase(ThreadExecutor threadExecutor,
                                               PostExecutionThread postExecutionThread,
                                               AppRepository appRepository,
                                               UserRepository userRepository,
                                               OnlineCartRepository onlineCartRepository) {
        // Scoped, and requested only by the BCM online cart provider. That presenter is unscoped,
        // so every new BCMOnlineCartCheckoutPresenterImp built in one activity still receives this
        // same use case instance.
        return new BCMSetCartAddressUseCase(threadExecutor, postExecutionThread,
                appRepository, userRepository, onlineCartRepository);
    }

    /**
     * Create use case instances for submit billing and shipping address for BCM
     */
    @PerActivity
    @Provides
    @Named("BCMSetBillingAndShippingAddressUseCase")
    BaseUseCase provideBCMSetBillingAndShippingAddressUseCase(ThreadExecutor threadExecutor,
                                                             PostExecutionThread postExecutionThread,
                                                             AppRepository appRepository,
                                                             UserRepository userRepository,
                                                             OnlineCartRepository onlineCartRepository) {
        // Same executors-first constructor as the other BCM use cases. It reaches the BCM online
        // cart presenter as its last constructor argument.
        return new BCMSetBillingAndShippingAddressUseCase(threadExecutor, postExecutionThread,
                appRepository, userRepository, onlineCartRepository);
    }

    @PerActivity
    @Provides
    @Named("BCMSetShippingMethodUseCase")
    BaseUseCase provideBCMSetShippingMethodUseCase(ThreadExecutor threadExecutor,
                                                   PostExecutionThread postExecutionThread,
                                                   AppRepository appRepository,
                                                   UserRepository userRepository,
                                                   OnlineCartRepository onlineCartRepository) {
        // Injected as the second argument of the BCM online cart presenter, after
        // "BCMSetCartAddressUseCase".
        return new BCMSetShippingMethodUseCase(threadExecutor, postExecutionThread,
                appRepository, userRepository, onlineCartRepository);
    }

    @PerActivity
    @Provides
    @Named("BCMGetReviewCheckoutUrlUseCase")
    BaseUseCase provideBCMGetReviewCheckoutUrlUseCase(ThreadExecutor threadExecutor,
                                                      PostExecutionThread postExecutionThread,
                                                      AppRepository appRepository,
                                                      UserRepository userRepository,
                                                      OnlineCartRepository onlineCartRepository) {
        // Requested only by the BCM online cart provider, where it is the second-to-last
        // constructor argument.
        return new BCMGetReviewCheckoutUrlUseCase(threadExecutor, postExecutionThread,
                appRepository, userRepository, onlineCartRepository);
    }

    @PerActivity
    @Provides
    @Named("BCMCreateOrderUseCase")
    BaseUseCase provideBCMCreateOrderUseCase(ThreadExecutor threadExecutor,
                                             PostExecutionThread postExecutionThread,
                                             AppRepository appRepository,
                                             UserRepository userRepository,
                                             OnlineCartRepository onlineCartRepository) {
        // Requested only by the BCM order review provider, as the first argument of
        // BCMOrderReviewPresenterImp.
        return new BCMCreateOrderUseCase(threadExecutor, postExecutionThread,
                appRepository, userRepository, onlineCartRepository);
    }

    @PerActivity
    @Provides
    @Named("BCMPayOrderUseCase")
    BaseUseCase provideBCMPayOrderUseCase(ThreadExecutor threadExecutor,
                                          PostExecutionThread postExecutionThread,
                                          AppRepository appRepository,
                                          UserRepository userRepository,
                                          OnlineCartRepository onlineCartRepository) {
        // Requested only by the BCM enter card provider and shared per activity, like the cancel
        // binding below.
        return new BCMPayOrderUseCase(threadExecutor, postExecutionThread,
                appRepository, userRepository, onlineCartRepository);
    }

    @PerActivity
    @Provides
    @Named("BCMCancelOrderUseCase")
    BaseUseCase provideBCMCancelOrderUseCase(ThreadExecutor threadExecutor,
                                             PostExecutionThread postExecutionThread,
                                             AppRepository appRepository,
                                             UserRepository userRepository,
                                             OnlineCartRepository onlineCartRepository) {
        // This is "BCMCancelOrderUseCase", which builds BCMCancelOrderUseCase. It is a separate
        // binding from the lowercase "cancelOrderUseCase", which builds CancelOrderUseCase for the
        // Stripe presenter, so mixing up the two strings injects the other class.
        return new BCMCancelOrderUseCase(threadExecutor, postExecutionThread,
                appRepository, userRepository, onlineCartRepository);
    }

    @Provides
    BCMOnlineCartCheckoutPresenter provideBCMOnlineCartCheckoutPresenter(
            @Named("BCMSetCartAddressUseCase") BaseUseCase setCartAddressUseCase,
            @Named("BCMSetShippingMethodUseCase") BaseUseCase setShippingMethodUseCase,
            @Named("createWebPaymentUrlUseCase") BaseUseCase createWebPaymentUrlUseCase,
            UserModelDataMapper userModelDataMapper,
            OnlineCartModelDataMapper onlineCartModelDataMapper,
            @Named("BCMGetLoggedInUserUseCase") BaseUseCase bcmGetLoggedInUserUseCase,
            @Named("BCMGetReviewCheckoutUrlUseCase") BaseUseCase bcmGetReviewCheckoutUrlUseCase,
            @Named("BCMSetBillingAndShippingAddressUseCase") BaseUseCase bcmSetBillingAndShippingAddressUseCase) {

        // The constructor order is the two BCM address and shipping use cases, the web payment
        // URL, the user and online cart mappers, then the logged-in user, review URL and
        // billing-and-shipping use cases.
        return new BCMOnlineCartCheckoutPresenterImp(setCartAddressUseCase, setShippingMethodUseCase,
                createWebPaymentUrlUseCase, userModelDataMapper, onlineCartModelDataMapper,
                bcmGetLoggedInUserUseCase, bcmGetReviewCheckoutUrlUseCase, bcmSetBillingAndShippingAddressUseCase);
    }

    /**
     * Scoped. It shares "BCMRemoveCardIdUseCase" with the enter card presenter and
     * "getBrainTreeTokenV2UseCase" with the non-BCM presenters. It also takes the unscoped
     * "BCMBrainTreePaymentCompleteUseCase", so it holds its own instance of that one.
     */
    @PerActivity
    @Provides
    BCMOrderReviewPresenter provideBCMOrderReviewPresenter(
            @Named("BCMCreateOrderUseCase") BaseUseCase bcmCreateOrderUseCase,
            @Named("BCMRemoveCardIdUseCase") BaseUseCase bcmRemoveCardIdUseCase,
            @Named("getBrainTreeTokenV2UseCase") BaseUseCase getBraintreeTokenUseCase,
            @Named("BCMBrainTreePaymentCompleteUseCase") BaseUseCase bcmBraintreePaymentCompleteUseCase,
            @Named("BCMGetLoggedInUserUseCase") BaseUseCase bcmGetLoggedInUserUseCase,
            OnlineCartModelDataMapper onlineCartModelDataMapper ) {

        // Five use cases in the parameter order, then the online cart mapper last.
        return new BCMOrderReviewPresenterImp(bcmCreateOrderUseCase, bcmRemoveCardIdUseCase,
                getBraintreeTokenUseCase, bcmBraintreePaymentCompleteUseCase, bcmGetLoggedInUserUseCase,
                onlineCartModelDataMapper);
    }

    /**
     * Takes three BCM use cases and no mapper. "BCMRemoveCardIdUseCase" is the same qualifier the
     * order review presenter requests.
     */
    @PerActivity
    @Provides
    BCMEnterCardPresenter provideBCMEnterCardPresenter(
            @Named("BCMPayOrderUseCase") BaseUseCase bcmPayOrderUseCase,
            @Named("BCMCancelOrderUseCase") BaseUseCase bcmCancelOrderUseCase,
            @Named("BCMRemoveCardIdUseCase") BaseUseCase bcmRemoveCardIdUseCase) {
        return new BCMEnterCardPresenterImp(bcmPayOrderUseCase, bcmCancelOrderUseCase, bcmRemoveCardIdUseCase);
    }

    /**
     * Scoped, and requested only by the Stripe payment method provider. The constructor takes the
     * executors, then the app and user repositories.
     */
    @PerActivity
    @Provides
    @Named("getStripeEphemeralKeyUseCase")
    BaseUseCase provideGetStripeEphemeralKeyUseCase(ThreadExecutor threadExecutor,
                                                     PostExecutionThread postExecutionThread,
                                                     AppRepository appRepository,
                                                     UserRepository userRepository) {
        return new GetStripeEphemeralKeyUseCase(threadExecutor, postExecutionThread,
                appRepository, userRepository);
    }

    /**
     * Three qualifiers with similar names map to three different classes.
     * "createStripeChargeUseCase" builds CreateStripeChargeUseCase into the parameter
     * stripeStripeChargeUseCase, "stripeChargeUseCase" builds StripeChargeUseCase, and
     * "stripeAssociateUseCase" builds CreateAssociateStripeUseCase. Because all are typed
     * BaseUseCase, swapping two of these qualifiers still compiles.
     */
    @PerActivity
    @Provides
    StripeSelectPaymentMethodPresenter provideStripeSelectPaymentMethodPresenter(
            @Named("getStripeEphemeralKeyUseCase") BaseUseCase getStripeKeyUseCase,
            @Named("stripeAssociateUseCase") BaseUseCase stripeAssociateUseCase,
            @Named("createStripeChargeUseCase") BaseUseCase stripeStripeChargeUseCase,
            @Named("cancelOrderUseCase") BaseUseCase cancelOrderUseCase,
            @Named("stripeChargeUseCase") BaseUseCase stripeChargeUseCase,
            @Named("getCasUser") BaseUseCase getCasUserUseCase,
            @Named("stripeInitPaymentIntentUseCase") BaseUseCase stripeInitPaymentIntentUseCase,
            @Named("removeShoppingCartUseCase") BaseUseCase removeShoppingCartUseCase) {

        // Eight use cases, passed in exactly the order of the parameter list above.
        return new StripeSelectPaymentMethodPresenterImp(getStripeKeyUseCase,
                stripeAssociateUseCase, stripeStripeChargeUseCase, cancelOrderUseCase, stripeChargeUseCase,
                getCasUserUseCase, stripeInitPaymentIntentUseCase, removeShoppingCartUseCase);
    }

    @Provides
    @Named("stripeChargeUseCase")
    BaseUseCase provideStripeChargeUseCase(ThreadExecutor threadExecutor,
                                           PostExecutionThread postExecutionThread,
                                           AppRepository appRepository,
                                           UserRepository userRepository,
                                           CheckoutRepository checkoutRepository) {
        // Unscoped, so the Stripe presenter and the Magento web payment presenter each hold a
        // separate StripeChargeUseCase.
        return new StripeChargeUseCase(threadExecutor, postExecutionThread,
                appRepository, userRepository, checkoutRepository);
    }

    @Provides
    @Named("stripeAssociateUseCase")
    BaseUseCase provideStripeAssociateUseCase(ThreadExecutor threadExecutor,
                                           PostExecutionThread postExecutionThread,
                                           AppRepository appRepository,
                                           UserRepository userRepository,
                                           CheckoutRepository checkoutRepository) {
        // The qualifier "stripeAssociateUseCase" differs from the class name
        // CreateAssociateStripeUseCase. Injection points name the qualifier, and the class is
        // chosen only here.
        return new CreateAssociateStripeUseCase(threadExecutor, postExecutionThread,
                appRepository, userRepository, checkoutRepository);
    }

    @Provides
    @Named("createStripeChargeUseCase")
    BaseUseCase provideStripeStripeChargeUseCase(ThreadExecutor threadExecutor,
                                          PostExecutionThread postExecutionThread,
                                          AppRepository appRepository,
                                          UserRepository userRepository,
                                          CheckoutRepository checkoutRepository,
                                          DeviceRepository deviceRepository) {
        // This constructor also takes DeviceRepository, as the last argument after the checkout
        // repository.
        return new CreateStripeChargeUseCase(threadExecutor, postExecutionThread,
                appRepository, userRepository, checkoutRepository, deviceRepository);
    }

    @Provides
    @Named("cancelOrderUseCase")
    BaseUseCase provideCancelOrderUseCase(ThreadExecutor threadExecutor,
                                          PostExecutionThread postExecutionThread,
                                          AppRepository appRepository,
                                          UserRepository userRepository,
                                          CheckoutRepository checkoutRepository,
                                          DeviceRepository deviceRepository) {
        // Builds CancelOrderUseCase with the executors, then the app, user and checkout
        // repositories. Only the Stripe presenter requests "cancelOrderUseCase".
        return new CancelOrderUseCase(threadExecutor, postExecutionThread,
                appRepository, userRepository, checkoutRepository);
    }

    @Provides
    @Named("BCMBrainTreePaymentCompleteUseCase")
    BaseUseCase provideBCMBrainTreePaymentCompleteUseCase(ThreadExecutor threadExecutor,
                                                          PostExecutionThread postExecutionThread,
                                                          AppRepository appRepository,
                                                          UserRepository userRepository,
                                                          CheckoutRepository checkoutRepository) {
        // The class comes from the shoppingcart.checkout package, not from onlinecart.bcm like the
        // other BCM use cases. It is unscoped, and only the BCM order review presenter requests
        // it.
        return new BCMBrainTreePaymentCompleteUseCase(threadExecutor, postExecutionThread,
                appRepository, userRepository, checkoutRepository);
    }

    @Provides
    @Named("stripeInitPaymentIntentUseCase")
    BaseUseCase provideStripeInitPaymentIntentUseCase(ThreadExecutor threadExecutor,
                                                     PostExecutionThread postExecutionThread,
                                                     AppRepository appRepository,
                                                     UserRepository userRepository,
                                                     CheckoutRepository checkoutRepository,
                                                     DeviceRepository deviceRepository) {
        // Same six-argument shape as CreateStripeChargeUseCase, DeviceRepository included. Only
        // the Stripe presenter requests it.
        return new StripeInitPaymentIntentUseCase(threadExecutor, postExecutionThread,
                appRepository, userRepository, checkoutRepository, deviceRepository);
    }

    @Provides
    @Named("validatePaymentUseCase")
    BaseUseCase provideValidatePaymentUseCase(ThreadExecutor threadExecutor,
                                              PostExecutionThread postExecutionThread,
                                              AppRepository appRepository,
                                              UserRepository userRepository,
                                              CheckoutRepository checkoutRepository) {
        // Unscoped, so each of the three online cart presenters gets its own
        // ValidatePaymentUseCase. It is their fourteenth use case argument, the last one before
        // the mappers.
        return new ValidatePaymentUseCase(threadExecutor, postExecutionThread,
                appRepository, userRepository, checkoutRepository);
    }
}
