/*
 * Assembles a checkout presenter by passing fourteen use cases and three model mappers to
 * CheckoutModule's matching presenter method. Construction only records the module and seventeen
 * providers. On each get, every provider is asked once in declared order and the results go
 * straight to the module method, so nothing is cached between calls. The static proxy makes the
 * same module call with instances the caller already holds, and either path throws a
 * NullPointerException when the module returns null. All fourteen use cases share the BaseUseCase
 * type, so the parameter order in every member must match the module method exactly, because the
 * compiler cannot catch a swap.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.checkout.presenter.LightSpeedOnlineCartCheckoutPresenter;
import com.galririo.threesixty.ecom.mapper.CheckoutModelDataMapper;
import com.galririo.threesixty.ecom.mapper.OnlineCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Serves as Dagger's Factory, and therefore a Provider, for the presenter. One instance can answer
 * repeated requests, each yielding whatever the module builds from a freshly resolved set of
 * dependencies.
 */
public final class CheckoutModule_ProvideLightSpeedOnlineCartCheckoutPresenterFactory implements Factory<LightSpeedOnlineCartCheckoutPresenter> {
    private final CheckoutModule module;

    /**
     * First of fourteen providers typed only as BaseUseCase. Nothing but its position in the
     * constructor, create, get and the proxy ties it to the first use case parameter of the module
     * method.
     */
    private final Provider<BaseUseCase> applyCouponV2UseCaseProvider;

    private final Provider<BaseUseCase> removeCouponV2UseCaseProvider;

    private final Provider<BaseUseCase> setShippingAddressV2UseCaseProvider;

    private final Provider<BaseUseCase> setShippingAndBillingAddressUseCaseProvider;

    private final Provider<BaseUseCase> setShippingMethodV2UseCaseProvider;

    private final Provider<BaseUseCase> getOnlineShoppingCartUseCaseProvider;

    private final Provider<BaseUseCase> getUserUseCaseProvider;

    /**
     * These two address providers sit side by side with the same type. Swapping them anywhere
     * would still compile and would feed each use case into the other's slot.
     */
    private final Provider<BaseUseCase> getDefaultAddressUseCaseProvider;

    private final Provider<BaseUseCase> getAddressUseCaseProvider;

    private final Provider<BaseUseCase> getBrainTreeTokenV2UseCaseProvider;

    private final Provider<BaseUseCase> updateOnlinePaymentCompleteUseCaseProvider;

    private final Provider<BaseUseCase> setPaymentMethodUseCaseProvider;

    private final Provider<BaseUseCase> createWebPaymentUrlUseCaseProvider;

    /**
     * Last of the use case providers. The three mapper providers that follow each have a distinct
     * type, so misordering among them fails to compile.
     */
    private final Provider<BaseUseCase> validatePaymentUseCaseProvider;

    private final Provider<CheckoutModelDataMapper> checkoutModelDataMapperProvider;

    private final Provider<UserModelDataMapper> userModelDataMapperProvider;

    private final Provider<OnlineCartModelDataMapper> onlineCartModelDataMapperProvider;

    /**
     * Keeps every reference exactly as passed, with no null checks. A null provider is only
     * noticed as a NullPointerException when get reaches it, after the providers before it have
     * already been queried.
     */
    public CheckoutModule_ProvideLightSpeedOnlineCartCheckoutPresenterFactory(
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
    public LightSpeedOnlineCartCheckoutPresenter get() {
        // The seventeen arguments are evaluated left to right, so providers run in field order. If
        // one throws, the providers after it are never asked and the module method is not called.
        // When the module returns null, checkNotNull throws a NullPointerException with the
        // message below rather than handing null to the caller. For example, three get calls make
        // three module calls and fifty-one provider lookups, since this class keeps no copy of
        // anything.
        return Preconditions.checkNotNull(
                module.provideLightSpeedOnlineCartCheckoutPresenter(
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
     * Static counterpart of the constructor. It takes the same eighteen-slot sequence with the
     * module first, and it performs no checks of its own.
     */
    public static CheckoutModule_ProvideLightSpeedOnlineCartCheckoutPresenterFactory create(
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
        return new CheckoutModule_ProvideLightSpeedOnlineCartCheckoutPresenterFactory(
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
     * For callers that have already resolved the dependencies: the values pass straight through in
     * the same order used by get, and the result is null-checked the same way. Because fourteen
     * parameters share one type, a call site with two use cases swapped still compiles.
     */
    public static LightSpeedOnlineCartCheckoutPresenter proxyProvideLightSpeedOnlineCartCheckoutPresenter(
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
        // Only the result is checked here. The arguments themselves may be null and are passed on
        // unchanged, so any rejection of them is left to the module method.
        return Preconditions.checkNotNull(
                instance.provideLightSpeedOnlineCartCheckoutPresenter(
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
