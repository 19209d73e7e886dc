/*
 * Applies a coupon to a cart and returns the updated cart response with its display strings filled
 * in. setParameter must run first, because it stores the cart id and coupon code that
 * buildUseCaseObservable reads later. The observable pairs the app with the logged-in user and
 * passes both, with the stored values, to the checkout repository. It then formats each amount's
 * cart price and each shipping method's price with the formatter built in the constructor, and it
 * changes the response objects in place before emitting them.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart.checkout;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.CurrencyFormatterUseCase;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.checkout.AmountBiz;
import com.galririo.threesixty.domain.model.checkout.ShippingMethodBiz;
import com.galririo.threesixty.domain.model.checkout.ShoppingCartResponseBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CheckoutRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.melridex.common.price.CurrencyFormatter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class ApplyCouponUseCase extends BaseUseCase {

    private final CheckoutRepository mCheckoutRepository;
    private final AppRepository mAppRepository;
    private final UserRepository mUserRepository;

    /**
     * Set only by setParameter and null until then; the repository call gets whatever is stored
     * when the flatMap step runs.
     */
    private String cartId;
    private String couponCode;
    private CurrencyFormatter mCurrencyFormatter;

    @Inject
    public ApplyCouponUseCase(AppRepository appRepository,
                              CheckoutRepository checkoutRepository,
                              UserRepository userRepository,
                              ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mCheckoutRepository = checkoutRepository;
        mAppRepository = appRepository;
        mUserRepository = userRepository;
        // One formatter is created per use case from the app repository, and it is reused for
        // every amount and shipping price.
        mCurrencyFormatter = CurrencyFormatterUseCase.newInstance(appRepository);
    }

    @Override
    public void setParameter(Object param) {
        // This cast is unchecked, so the caller must pass a Map keyed by Integer, with the cart id
        // under 0 and the coupon code under 1. A missing key leaves that field null.
        Map<Integer, String> params = (Map<Integer, String>) param;
        cartId = params.get(0);
        couponCode = params.get(1);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // zip emits only after both sources produce an item, and it pairs the first app with the
        // first user. The map only carries that pair into flatMap under the keys read below.
        return Observable.zip(
                mAppRepository.getApp(),
                mUserRepository.getLoggedInUser(),
                (appBiz, userBiz) -> {
                    Map<String, Object> result = new HashMap<>();
                    result.put("app", appBiz);
                    result.put("user", userBiz);
                    return result;
                }
        ).flatMap(result -> {
            AppBiz appBiz = (AppBiz) result.get("app");
            UserBiz userBiz = (UserBiz) result.get("user");
            return mCheckoutRepository.applyCoupon(appBiz, userBiz, cartId, couponCode)
                    .flatMap(shippingMethodResponse -> {
                        // A null response goes on as a null item through Observable.just(null), so
                        // subscribers must handle null.
                        if (shippingMethodResponse != null) {
                            List<AmountBiz> amountBiz = shippingMethodResponse.getAmounts();
                            // A null or empty amount list skips formatting. With three amounts,
                            // each one gets its own formatCartPrice string set as its display
                            // amount.
                            if (amountBiz != null && !amountBiz.isEmpty()) {
                                for (AmountBiz b : amountBiz) {
                                    String displayAmount = mCurrencyFormatter.formatCartPrice(b.getAmount());
                                    b.setDisplayAmount(displayAmount);
                                }
                            }
                            shippingMethodResponse.setAmounts(amountBiz);
                            // This runs for every non-null response, so getShippingMethods must
                            // return a non-null list here. Shipping prices use formatPrice, not
                            // the formatCartPrice used for amounts.
                            shippingMethodResponse = processShippingMethod(shippingMethodResponse);
                            return Observable.just(shippingMethodResponse);
                        } else {
                            return Observable.just(null);
                        }
                    });
        });
    }

    private ShoppingCartResponseBiz processShippingMethod(ShoppingCartResponseBiz shoppingCartResponseBiz) {
        // Each method's price is formatted and stored as its display price, and the same argument
        // object is returned after the change.
        for (ShippingMethodBiz shippingMethod : shoppingCartResponseBiz.getShippingMethods()) {
            String price = mCurrencyFormatter.formatPrice(shippingMethod.getPrice());
            shippingMethod.setDisplayPrice(price);
        }
        return shoppingCartResponseBiz;
    }
}
