/*
 * Assembles a second checkout presenter type from the same fourteen use cases and three mappers as
 * the neighbouring presenter factory, but it calls its own presenter method on CheckoutModule. The
 * constructor and create only store the module and seventeen providers. Each get resolves every
 * provider once, in field order, and passes the results to the module, caching nothing. The static
 * proxy accepts ready instances instead, and both paths throw a NullPointerException when the
 * module returns null. Since most parameters share the BaseUseCase type, positions must line up
 * exactly with the module method, because a swap is not caught at compile time.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.checkout.presenter.MagentoOnlineCartCheckoutPresenter;
import com.galririo.threesixty.ecom.mapper.CheckoutModelDataMapper;
import com.galririo.threesixty.ecom.mapper.OnlineCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so it can be injected wherever a Provider of this presenter type is
 * required. Each request yields a fresh module call.
 */
public final class CheckoutModule_ProvideMagentoOnlineCartCheckoutPresenterFactory implements Factory<MagentoOnlineCartCheckoutPresenter> {
    private final CheckoutModule module;

    /**
     * Fourteen fields from here on share the BaseUseCase type, so position alone tells them apart.
     * Reordering fields is harmless, but reordering parameters or arguments is not.
     */
    private final Provider<BaseUseCase> applyCouponV2UseCaseProvider;

    private final Provider<BaseUseCase> removeCouponV2UseCaseProvider;

    private final Provider<BaseUseCase> setShippingAddressV2UseCaseProvider;

    private final Provider<BaseUseCase> setShippingAndBillingAddressUseCaseProvider;

    private final Provider<BaseUseCase> setShippingMethodV2UseCaseProvider;

    /**
     * Cart, user and address lookups come between the shipping providers and the payment
     * providers, in the same order the module method expects.
     */
    private final Provider<BaseUseCase> getOnlineShoppingCartUseCaseProvider;

    private final Provider<BaseUseCase> getUserUseCaseProvider;

    private final Provider<BaseUseCase> getDefaultAddressUseCaseProvider;

    private final Provider<BaseUseCase> getAddressUseCaseProvider;

    /**
     * The payment-related providers run from here through the validation provider, and they are
     * all the same type. A mix-up among them compiles silently.
     */
    private final Provider<BaseUseCase> getBrainTreeTokenV2UseCaseProvider;

    private final Provider<BaseUseCase> updateOnlinePaymentCompleteUseCaseProvider;

    private final Provider<BaseUseCase> setPaymentMethodUseCaseProvider;

    private final Provider<BaseUseCase> createWebPaymentUrlUseCaseProvider;

    private final Provider<BaseUseCase> validatePaymentUseCaseProvider;

    /**
     * The three mapper providers have distinct types, so the compiler rejects them in the wrong
     * slot.
     */
    private final Provider<CheckoutModelDataMapper> checkoutModelDataMapperProvider;

    private final Provider<UserModelDataMapper> userModelDataMapperProvider;

    private final Provider<OnlineCartModelDataMapper> onlineCartModelDataMapperProvider;

    /**
     * Assigns the arguments without checking them. A null provider surfaces later as a
     * NullPointerException inside get, after every provider ahead of it has already been asked.
     */
    public CheckoutModule_ProvideMagentoOnlineCartCheckoutPresenterFactory(
            CheckoutModule module,
            Provider<BaseUseCase> applyCouponV2UseCaseProvider,
            Provider<BaseUseCase> removeCouponV2UseCaseProvider,
            Provider<BaseUseCase> setShippingAddressV2UseCaseProvider,
            Provider<BaseUseCase> setShippingAndBillingAddressUseCaseProvider,
            Provider<BaseUseCase> setShippingMethodV2UseCaseProvider,
            Provider<BaseUseCase> getOnlineShoppingCartUseCaseProvider,
            Provider<BaseUseCase> getUserUseCaseProvider,
            Provider<BaseUseCase> getDefaultAddressUseCaseProvider,
            Provider<BaseUseCase> getAddressUseCaseProvider,
            Provider<BaseUseCase> getBrainTreeTokenV2UseCaseProvider,
            Provider<BaseUseCase> updateOnlinePaymentCompleteUseCaseProvider,
            Provider<BaseUseCase> setPaymentMethodUseCaseProvider,
            Provider<BaseUseCase> createWebPaymentUrlUseCaseProvider,
            Provider<BaseUseCase> validatePaymentUseCaseProvider,
            Provider<CheckoutModelDataMapper> checkoutModelDataMapperProvider,
            Provider<UserModelDataMapper> userModelDataMapperProvider,
            Provider<OnlineCartModelDataMapper> onlineCartModelDataMapperProvider) {
        this.module = module;
        this.applyCouponV2UseCaseProvider = applyCouponV2UseCaseProvider;
        this.removeCouponV2UseCaseProvider = removeCouponV2UseCaseProvider;
        this.setShippingAddressV2UseCaseProvider = setShippingAddressV2UseCaseProvider;
        this.setShippingAndBillingAddressUseCaseProvider = setShippingAndBillingAddressUseCaseProvider;
        this.setShippingMethodV2UseCaseProvider = setShippingMethodV2UseCaseProvider;
        this.getOnlineShoppingCartUseCaseProvider = getOnlineShoppingCartUseCaseProvider;
        this.getUserUseCaseProvider = getUserUseCaseProvider;
        this.getDefaultAddressUseCaseProvider = getDefaultAddressUseCaseProvider;
        this.getAddressUseCaseProvider = getAddressUseCaseProvider;
        this.getBrainTreeTokenV2UseCaseProvider = getBrainTreeTokenV2UseCaseProvider;
        this.updateOnlinePaymentCompleteUseCaseProvider = updateOnlinePaymentCompleteUseCaseProvider;
        this.setPaymentMethodUseCaseProvider = setPaymentMethodUseCaseProvider;
        this.createWebPaymentUrlUseCaseProvider = createWebPaymentUrlUseCaseProvider;
        this.validatePaymentUseCaseProvider = validatePaymentUseCaseProvider;
        this.checkoutModelDataMapperProvider = checkoutModelDataMapperProvider;
        this.userModelDataMapperProvider = userModelDataMapperProvider;
        this.onlineCartModelDataMapperProvider = onlineCartModelDataMapperProvider;
    }

    @Override
    public MagentoOnlineCartCheckoutPresenter get() {
        // Providers are queried left to right, once each, on every call. An exception from one
        // stops the rest and skips the module method. A null presenter from the module is turned
        // into a NullPointerException with the message below. For example, two get calls cost two
        // module calls and thirty-four provider lookups.
        return Preconditions.checkNotNull(
                module.provideMagentoOnlineCartCheckoutPresenter(
                        applyCouponV2UseCaseProvider.get(),
                        removeCouponV2UseCaseProvider.get(),
                        setShippingAddressV2UseCaseProvider.get(),
                        setShippingAndBillingAddressUseCaseProvider.get(),
                        setShippingMethodV2UseCaseProvider.get(),
                        getOnlineShoppingCartUseCaseProvider.get(),
                        getUserUseCaseProvider.get(),
                        getDefaultAddressUseCaseProvider.get(),
                        getAddressUseCaseProvider.get(),
                        getBrainTreeTokenV2UseCaseProvider.get(),
                        updateOnlinePaymentCompleteUseCaseProvider.get(),
                        setPaymentMethodUseCaseProvider.get(),
                        createWebPaymentUrlUseCaseProvider.get(),
                        validatePaymentUseCaseProvider.get(),
                        checkoutModelDataMapperProvider.get(),
                        userModelDataMapperProvider.get(),
                        onlineCartModelDataMapperProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same as the constructor, argument for argument, with the module first. It adds no checks and
     * no caching.
     */
    public static CheckoutModule_ProvideMagentoOnlineCartCheckoutPresenterFactory create(
            CheckoutModule module,
            Provider<BaseUseCase> applyCouponV2UseCaseProvider,
            Provider<BaseUseCase> removeCouponV2UseCaseProvider,
            Provider<BaseUseCase> setShippingAddressV2UseCaseProvider,
            Provider<BaseUseCase> setShippingAndBillingAddressUseCaseProvider,
            Provider<BaseUseCase> setShippingMethodV2UseCaseProvider,
            Provider<BaseUseCase> getOnlineShoppingCartUseCaseProvider,
            Provider<BaseUseCase> getUserUseCaseProvider,
            Provider<BaseUseCase> getDefaultAddressUseCaseProvider,
            Provider<BaseUseCase> getAddressUseCaseProvider,
            Provider<BaseUseCase> getBrainTreeTokenV2UseCaseProvider,
            Provider<BaseUseCase> updateOnlinePaymentCompleteUseCaseProvider,
            Provider<BaseUseCase> setPaymentMethodUseCaseProvider,
            Provider<BaseUseCase> createWebPaymentUrlUseCaseProvider,
            Provider<BaseUseCase> validatePaymentUseCaseProvider,
            Provider<CheckoutModelDataMapper> checkoutModelDataMapperProvider,
            Provider<UserModelDataMapper> userModelDataMapperProvider,
            Provider<OnlineCartModelDataMapper> onlineCartModelDataMapperProvider) {
        return new CheckoutModule_ProvideMagentoOnlineCartCheckoutPresenterFactory(
                module,
                applyCouponV2UseCaseProvider,
                removeCouponV2UseCaseProvider,
                setShippingAddressV2UseCaseProvider,
                setShippingAndBillingAddressUseCaseProvider,
                setShippingMethodV2UseCaseProvider,
                getOnlineShoppingCartUseCaseProvider,
                getUserUseCaseProvider,
                getDefaultAddressUseCaseProvider,
                getAddressUseCaseProvider,
                getBrainTreeTokenV2UseCaseProvider,
                updateOnlinePaymentCompleteUseCaseProvider,
                setPaymentMethodUseCaseProvider,
                createWebPaymentUrlUseCaseProvider,
                validatePaymentUseCaseProvider,
                checkoutModelDataMapperProvider,
                userModelDataMapperProvider,
                onlineCartModelDataMapperProvider);
    }

    /**
     * Builds the presenter from dependencies already resolved by the caller, in the same order as
     * get, and applies the same null check to the result.
     */
    public static MagentoOnlineCartCheckoutPresenter proxyProvideMagentoOnlineCartCheckoutPresenter(
            CheckoutModule instance,
            BaseUseCase applyCouponV2UseCase,
            BaseUseCase removeCouponV2UseCase,
            BaseUseCase setShippingAddressV2UseCase,
            BaseUseCase setShippingAndBillingAddressUseCase,
            BaseUseCase setShippingMethodV2UseCase,
            BaseUseCase getOnlineShoppingCartUseCase,
            BaseUseCase getUserUseCase,
            BaseUseCase getDefaultAddressUseCase,
            BaseUseCase getAddressUseCase,
            BaseUseCase getBrainTreeTokenV2UseCase,
            BaseUseCase updateOnlinePaymentCompleteUseCase,
            BaseUseCase setPaymentMethodUseCase,
            BaseUseCase createWebPaymentUrlUseCase,
            BaseUseCase validatePaymentUseCase,
            CheckoutModelDataMapper checkoutModelDataMapper,
            UserModelDataMapper userModelDataMapper,
            OnlineCartModelDataMapper onlineCartModelDataMapper) {
        // The arguments are forwarded as they are, nulls included. Only the returned presenter is
        // checked.
        return Preconditions.checkNotNull(
                instance.provideMagentoOnlineCartCheckoutPresenter(
                        applyCouponV2UseCase,
                        removeCouponV2UseCase,
                        setShippingAddressV2UseCase,
                        setShippingAndBillingAddressUseCase,
                        setShippingMethodV2UseCase,
                        getOnlineShoppingCartUseCase,
                        getUserUseCase,
                        getDefaultAddressUseCase,
                        getAddressUseCase,
                        getBrainTreeTokenV2UseCase,
                        updateOnlinePaymentCompleteUseCase,
                        setPaymentMethodUseCase,
                        createWebPaymentUrlUseCase,
                        validatePaymentUseCase,
                        checkoutModelDataMapper,
                        userModelDataMapper,
                        onlineCartModelDataMapper),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
