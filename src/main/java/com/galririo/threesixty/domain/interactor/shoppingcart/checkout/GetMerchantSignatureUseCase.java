/*
 * Requests a merchant payment signature for the current shopping cart. The app, the logged-in user
 * and the shopping cart are loaded and combined by zip. The combiner builds an order from the cart
 * items, the checkout data set through setParameter and the app currency, then wraps that order
 * with the app and device keys and the user's name and access token. The finished request goes to
 * the app repository along with the checkout's payment method type.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart.checkout;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.barber.JmUserAuth;
import com.galririo.threesixty.domain.model.checkout.CheckoutBiz;
import com.galririo.threesixty.domain.model.payment.MerchantSignatureRequestBiz;
import com.galririo.threesixty.domain.model.user.GalririoOrderBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CheckoutRepository;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.Map;

import rx.Observable;

public class GetMerchantSignatureUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private final UserRepository mUserRepository;
    private final CheckoutRepository mCheckOutRepository;
    private final ShoppingCartRepository mShoppingCartRepository;

    private CheckoutBiz checkoutBiz;

    public GetMerchantSignatureUseCase(UserRepository userRepository, AppRepository appRepository,
            CheckoutRepository checkoutRepository, ShoppingCartRepository shoppingCartRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mAppRepository = appRepository;
        this.mUserRepository = userRepository;
        this.mCheckOutRepository = checkoutRepository;
        this.mShoppingCartRepository = shoppingCartRepository;
    }

    /**
     * Expects a map whose "galririo_order" entry is a CheckoutBiz. This must be set before
     * execution, because the payment method type is read from it later.
     */
    @Override
    public void setParameter(Object parameters) {
        Map<String, Object> mapObject = (Map<String, Object>) parameters;
        checkoutBiz = (CheckoutBiz) mapObject.get("galririo_order");

    }

    @Override
    protected Observable buildUseCaseObservable() {

        // zip pairs the first emission of each of the three sources. If any source completes
        // without emitting, no request is built.
        return Observable.zip(mAppRepository.getApp(), mUserRepository.getLoggedInUser(),
                mShoppingCartRepository.getShoppingCart(),
                (appBiz, userBiz, shoppingCartResponseBiz) -> {
                    // createOrder returns the order directly rather than as a stream, so it runs
                    // inside the combiner.
                    GalririoOrderBiz order = mCheckOutRepository
                            .createOrder(shoppingCartResponseBiz.getShoppingCartItemBizList(), checkoutBiz,
                                    mAppRepository.getAppCurrency());
                    MerchantSignatureRequestBiz requestBiz = new MerchantSignatureRequestBiz();
                    requestBiz.setAppKey(appBiz.getAppKey());
                    requestBiz.setDeviceKey(appBiz.getDeviceKey());
                    JmUserAuth newUserBiz = new JmUserAuth();
                    // When no user is logged in, an empty UserBiz takes its place, so the username
                    // and token getters below have an object to call.
                    if (userBiz == null) {
                        userBiz = new UserBiz();
                    }
                    newUserBiz.setUsername(userBiz.getUsername());
                    newUserBiz.setAuthToken(userBiz.getAccessToken());
                    requestBiz.setOrder(order);
                    requestBiz.setUserAuth(newUserBiz);
                    return requestBiz;
                })
                .flatMap(requestBiz -> mAppRepository.retrieveMerchantPaymentSignature(
                        checkoutBiz.getPaymentMethodType(), requestBiz));
    }
}
