/*
 * Sends the chosen addresses for a cart to the checkout repository and returns the updated cart
 * with display prices filled in. setParameter stores the cart ID, the address list and the guest
 * details. buildUseCaseObservable zips the logged-in user with the app and substitutes a guest
 * user built by processUser when nobody is logged in. For LightSpeed apps it copies each street
 * into the street name, then calls setCartAddress. The response gets formatted amounts, formatted
 * shipping prices through processShippingMethod and a payment method list filtered by
 * processPaymentMethod.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart.checkout;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.CurrencyFormatterUseCase;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.checkout.AmountBiz;
import com.galririo.threesixty.domain.model.checkout.PaymentMethodBiz;
import com.galririo.threesixty.domain.model.checkout.ShippingMethodBiz;
import com.galririo.threesixty.domain.model.checkout.ShoppingCartResponseBiz;
import com.galririo.threesixty.domain.model.user.Address2Biz;
import com.galririo.threesixty.domain.model.user.GuestUserBiz;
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

public class SetCartAddressUseCase extends BaseUseCase {

    private final CheckoutRepository mCheckoutRepository;
    private final AppRepository mAppRepository;
    private final UserRepository mUserRepository;
    private CurrencyFormatter mCurrencyFormatter;

    private String cartId;
    private List<Address2Biz> address2Bizs;
    /**
     * Used only when no user is logged in. It must then be non-null, because processUser reads its
     * fields.
     */
    private GuestUserBiz guestUserBiz;

    @Inject
    public SetCartAddressUseCase(AppRepository appRepository,
            CheckoutRepository checkoutRepository,
            UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mCheckoutRepository = checkoutRepository;
        mAppRepository = appRepository;
        mUserRepository = userRepository;
        // The formatter is built once from the app repository and reused for every amount and
        // shipping price this instance formats.
        mCurrencyFormatter = CurrencyFormatterUseCase.newInstance(mAppRepository);
    }

    @Override
    public void setParameter(Object parameters) {
        // The keys are the Integers 0, 1 and 2 (autoboxed), holding the cart ID, the address list
        // and the guest user. Callers must build the map with those Integer keys, not Strings.
        Map<String, Object> mapObject = (Map<String, Object>) parameters;
        this.cartId = (String) mapObject.get(0);
        this.address2Bizs = (List<Address2Biz>) mapObject.get(1);
        this.guestUserBiz = (GuestUserBiz) mapObject.get(2);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<AppBiz> appBizObservable = mAppRepository.getApp();
        Observable<UserBiz> userBizObservable = mUserRepository.getLoggedInUser();
        CurrencyFormatterUseCase.newInstance(mAppRepository).getSymbolCurrency();
        return Observable.zip(userBizObservable, appBizObservable, (userBiz, jmAppBiz) -> {
            HashMap<String, Object> result = new HashMap<>();
            result.put("jmUser", userBiz);
            result.put("jmApp", jmAppBiz);
            return result;
        }).flatMap(stringObjectHashMap -> {
            AppBiz app = ((AppBiz) stringObjectHashMap.get("jmApp"));
            // processUser returns the logged-in user as is, or a guest user built from
            // guestUserBiz when the lookup emitted null.
            UserBiz jmUserBiz = processUser(
                    (UserBiz) stringObjectHashMap.get("jmUser"));

            // application type 3 is LightSpeed
            if (app.getApplicationType() == 3) {
                // This runs before setCartAddress because it changes the same address objects that
                // are then sent.
                processLightSpeedAddress(address2Bizs);
            }

            return mCheckoutRepository.setCartAddress(
                    app,
                    jmUserBiz,
                    address2Bizs,
                    cartId)
                    .flatMap(shoppingCartResponseBiz -> {
                        // A null response passes through as a null item instead of an error.
                        if (shoppingCartResponseBiz != null) {
                            List<AmountBiz> amountBizList
                                    = shoppingCartResponseBiz.getAmounts();
                            // Each amount's displayAmount is formatted from its raw amount with
                            // formatCartPrice; a null or empty list is left untouched.
                            if (amountBizList != null && !amountBizList.isEmpty()) {
                                for (AmountBiz amountBiz : amountBizList) {
                                    amountBiz.setDisplayAmount(mCurrencyFormatter
                                            .formatCartPrice(amountBiz.getAmount()));
                                }
                            }
                            // Writes back the same list reference; the amounts were already
                            // changed in place.
                            shoppingCartResponseBiz.setAmounts(amountBizList);
                            return Observable
                                    .just(processShippingMethod(shoppingCartResponseBiz));
                        }

                        return Observable.just(null);
                    });
        });
    }

    /**
     * Changes the given address objects in place; a null list does nothing.
     */
    private void processLightSpeedAddress(List<Address2Biz> address2Bizs) {
        if (address2Bizs == null) {
            return;
        }

        for (Address2Biz address2Biz : address2Bizs) {
            // Copies each address's street value into its street name field. An address whose
            // street is "1 Main St" ends with street name "1 Main St" as well.
            address2Biz.setStreetName(address2Biz.getStreet());
        }
    }

    /**
     * Returns the logged-in user unchanged when present. Otherwise it copies guestUserBiz's name,
     * contact, company and personal fields into a new UserBiz.
     */
    private UserBiz processUser(UserBiz jmUserBiz) {
        UserBiz guestUser = new UserBiz();
        if (jmUserBiz != null) {
            return jmUserBiz;
        }
        guestUser.setEmailAddress(guestUserBiz.getEmail());
        guestUser.setFirstName(guestUserBiz.getFirstname());
        guestUser.setLastName(guestUserBiz.getLastname());
        // The fixed type "magento_guest" and the ID "-1" mark this user as a guest rather than a
        // stored account.
        guestUser.setType("magento_guest");
        guestUser.setId("-1");

        guestUser.setMiddleName(guestUserBiz.getMiddleName());
        guestUser.setMobile(guestUserBiz.getMobile());
        guestUser.setPhone(guestUserBiz.getPhone());
        guestUser.setBirthDate(guestUserBiz.getBirthDate());
        guestUser.setNationalId(guestUserBiz.getNationalId());
        guestUser.setCompany(guestUserBiz.isCompany());
        guestUser.setCompanyName(guestUserBiz.getCompanyName());
        guestUser.setCompanyCoCNumber(guestUserBiz.getCompanyCoCNumber());
        guestUser.setCompanyVatNumber(guestUserBiz.getCompanyVatNumber());
        guestUser.setGender(guestUserBiz.getGender());

        return guestUser;
    }

    /**
     * Formats each shipping method's price into its display price with formatPrice, not
     * formatCartPrice. It then replaces the payment methods with the filtered list and returns the
     * same response object after changing it.
     */
    private ShoppingCartResponseBiz processShippingMethod(
            ShoppingCartResponseBiz shoppingCartResponseBiz) {
        List<ShippingMethodBiz> shippingMethodBizList =
                shoppingCartResponseBiz.getShippingMethods();
        for (ShippingMethodBiz shippingMethodBiz : shippingMethodBizList) {
            shippingMethodBiz.setDisplayPrice(
                    mCurrencyFormatter.formatPrice(shippingMethodBiz.getPrice()));
        }
        shoppingCartResponseBiz
                .setPaymentMethods(processPaymentMethod(
                        shoppingCartResponseBiz.getPaymentMethods()));
        return shoppingCartResponseBiz;
    }

    /**
     * Returns the input itself when it is null or empty. Otherwise it returns a new list that
     * keeps, in order, only methods with a non-null code other than the Stripe Apple Pay key,
     * compared ignoring case. For codes ["card", null, STRIPE_APPLE_PAY_KEY], only the "card"
     * entry remains.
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
