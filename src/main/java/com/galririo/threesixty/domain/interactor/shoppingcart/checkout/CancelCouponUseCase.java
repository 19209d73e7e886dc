/*
 * Removes the coupon from a cart and returns the updated cart response with formatted display
 * values. setParameter stores the cart id that buildUseCaseObservable reads later. The observable
 * zips the app with the logged-in user and asks the checkout repository to cancel the coupon. It
 * then fills each amount's display amount with the cart-price format and each shipping method's
 * display price with the price format, changing the response in place before it is emitted.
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

public class CancelCouponUseCase extends BaseUseCase {

    private final CheckoutRepository mCheckoutRepository;
    private final AppRepository mAppRepository;
    private final UserRepository mUserRepository;

    private String cartId;
    private CurrencyFormatter mCurrencyFormatter;

    @Inject
    public CancelCouponUseCase(AppRepository appRepository,
                               UserRepository userRepository,
                               CheckoutRepository checkoutRepository,
                               ThreadExecutor threadExecutor,
                               PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mCheckoutRepository = checkoutRepository;
        mAppRepository = appRepository;
        mUserRepository = userRepository;
        // One formatter, built from the app repository when the object is made, serves every
        // amount and shipping price.
        mCurrencyFormatter = CurrencyFormatterUseCase.newInstance(appRepository);
    }

    @Override
    public void setParameter(Object param) {
        // This cast is unchecked, to a Map keyed by Integer. Only key 0, the cart id, is read, and
        // an absent key leaves the cart id null.
        Map<Integer, String> params = (Map<Integer, String>) param;
        cartId = params.get(0);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // zip emits once both the app and the user have produced an item, and pairs them. The map
        // only carries them to flatMap under "app" and "user".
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
            return mCheckoutRepository.cancelCoupon(appBiz, userBiz, cartId)
                    .flatMap(shippingMethodResponse -> {
                        // When the repository emits null, null is passed on unchanged, so
                        // observers get a null item.
                        if (shippingMethodResponse != null) {
                            List<AmountBiz> amountBiz = shippingMethodResponse.getAmounts();
                            // A null or empty amount list skips formatting. With two amounts, each
                            // one gets its own formatCartPrice string.
                            if (amountBiz != null && !amountBiz.isEmpty()) {
                                for (AmountBiz b : amountBiz) {
                                    String displayAmount = mCurrencyFormatter.formatCartPrice(b.getAmount());
                                    b.setDisplayAmount(displayAmount);
                                }
                            }
                            shippingMethodResponse.setAmounts(amountBiz);
                            // This runs for any non-null response, so getShippingMethods must
                            // return a non-null list at this point.
                            shippingMethodResponse = processShippingMethod(shippingMethodResponse);
                            return Observable.just(shippingMethodResponse);
                        } else {
                            return Observable.just(null);
                        }
                    });
        });
    }

    private ShoppingCartResponseBiz processShippingMethod(ShoppingCartResponseBiz shoppingCartResponseBiz) {
        // Formats each shipping price and stores it on the same method object, then returns the
        // argument itself.
        for (ShippingMethodBiz shippingMethod : shoppingCartResponseBiz.getShippingMethods()) {
            String price = mCurrencyFormatter.formatPrice(shippingMethod.getPrice());
            shippingMethod.setDisplayPrice(price);
        }
        return shoppingCartResponseBiz;
    }
}
