/*
 * Sets the shipping method for a cart and returns the updated cart with display amounts and a
 * filtered payment method list. setParameter stores the cart ID, the shipping code and the
 * selected option. The stream zips the app with the logged-in user into a String-keyed map, calls
 * setShippingMethod with all five values, then post-processes the response. Unlike the address use
 * case, no guest user is substituted here, so a null user goes to the repository as is, and
 * shipping method prices are not reformatted.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart.checkout;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.CurrencyFormatterUseCase;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.checkout.AmountBiz;
import com.galririo.threesixty.domain.model.checkout.PaymentMethodBiz;
import com.galririo.threesixty.domain.model.checkout.ShippingOptionBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CheckoutRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.melridex.common.JmCommon;
import com.melridex.common.price.CurrencyFormatter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class SetShippingMethodUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private final UserRepository mUserRepository;
    private final CheckoutRepository mCheckoutRepository;
    /**
     * Built once in the constructor from the app repository and reused for each amount in every
     * response.
     */
    private CurrencyFormatter mCurrencyFormatter;

    private String cartId;
    private String shippingCode;
    /**
     * Passed through to setShippingMethod together with shippingCode. It is null if the map has no
     * entry under key 2.
     */
    private ShippingOptionBiz mSelectedOption;

    @Inject
    public SetShippingMethodUseCase(AppRepository appRepository,
            UserRepository userRepository,
            CheckoutRepository checkoutRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mCheckoutRepository = checkoutRepository;
        mAppRepository = appRepository;
        mUserRepository = userRepository;
        mCurrencyFormatter = CurrencyFormatterUseCase.newInstance(mAppRepository);
    }

    @Override
    public void setParameter(Object parameters) {
        Map<String, Object> mapObject = (Map<String, Object>) parameters;
        // The keys are the Integers 0, 1 and 2, holding the cart ID, the shipping code and the
        // selected option. A missing key leaves that field null.
        this.cartId = (String) mapObject.get(0);
        this.shippingCode = (String) mapObject.get(1);
        this.mSelectedOption = (ShippingOptionBiz) mapObject.get(2);

    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The map only carries the app and user into flatMap. Its "app" and "user" keys must match
        // the lookups below.
        return Observable.zip(mAppRepository.getApp(), mUserRepository.getLoggedInUser(), (appBiz, userBiz) -> {
            Map<String, Object> map = new HashMap<>();
            map.put("app", appBiz);
            map.put("user", userBiz);
            return map;
        }).flatMap(map -> {
            AppBiz appBiz = (AppBiz) map.get("app");
            UserBiz userBiz = (UserBiz) map.get("user");
            return mCheckoutRepository.setShippingMethod(
                    appBiz,
                    userBiz,
                    cartId,
                    shippingCode,
                    mSelectedOption)
                    .flatMap(shoppingCartResponseBiz -> {
                        if (shoppingCartResponseBiz != null) {
                            List<AmountBiz> amountBizList
                                    = shoppingCartResponseBiz.getAmounts();
                            // Each amount's displayAmount is formatted from its raw amount with
                            // formatCartPrice; a null or empty list is skipped.
                            if (amountBizList != null && !amountBizList.isEmpty()) {
                                for (AmountBiz amountBiz : amountBizList) {
                                    amountBiz.setDisplayAmount(
                                            mCurrencyFormatter
                                                    .formatCartPrice(amountBiz.getAmount()));
                                }
                            }
                            // Payment methods are filtered before the amounts are written back.
                            // Both changes land on the same response object that is emitted.
                            shoppingCartResponseBiz
                                    .setPaymentMethods(processPaymentMethod(
                                            shoppingCartResponseBiz.getPaymentMethods()));
                            shoppingCartResponseBiz.setAmounts(amountBizList);
                            return Observable.just(shoppingCartResponseBiz);

                        }
                        // A null response is emitted as a null item, so subscribers must handle
                        // null rather than expect an error.
                        return Observable.just(null);
                    });
        });
    }

    /**
     * Returns the input as is when it is null or empty. Otherwise it returns a new list with only
     * the methods whose code is non-null and not the Stripe Apple Pay key, ignoring case. For
     * example, codes ["paypal", STRIPE_APPLE_PAY_KEY] give ["paypal"].
     */
    private List<PaymentMethodBiz> processPaymentMethod(List<PaymentMethodBiz> list) {
        List<PaymentMethodBiz> remixList = new ArrayList<>();
        if (list == null || list.isEmpty()) {
            return list;
        }
        for (PaymentMethodBiz paymentMethodBiz : list) {
            if (paymentMethodBiz.getCode() != null && !paymentMethodBiz.getCode()
                    .equalsIgnoreCase(JmCommon.CheckOut.STRIPE_APPLE_PAY_KEY)) {
                remixList.add(paymentMethodBiz);
            }
        }
        return remixList;
    }
}
