/*
 * Starts a payment intent for a cart through the checkout repository. The caller stores cart id,
 * amount, currency code, subtotal, payment method code and a version string through setParameters.
 * buildUseCaseObservable then fetches the logged-in user, the app and the device info one after
 * another through nested flatMap calls, and passes all of them with the device's version and model
 * to initStripePaymentIntent.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart.checkout;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CheckoutRepository;
import com.galririo.threesixty.domain.repository.DeviceRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

public class StripeInitPaymentIntentUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private final UserRepository mUserRepository;
    private final CheckoutRepository mCheckoutRepository;
    private final DeviceRepository mDeviceRepository;

    /**
     * Filled by position in setParameters, where the payment method code is index 4 and the
     * version index 5; the repository call takes them in that same order after the subtotal.
     */
    private String mCartId;
    private double mAmount;
    private String mCurrencyCode;
    private double mSubTotal;
    private String mStripeVersion;
    private String mPaymentMethodCode;

    public StripeInitPaymentIntentUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            AppRepository appRepository,
            UserRepository userRepository,
            CheckoutRepository checkoutRepository,
            DeviceRepository deviceRepository) {
        super(threadExecutor, postExecutionThread);

        this.mAppRepository = appRepository;
        this.mUserRepository = userRepository;
        this.mCheckoutRepository = checkoutRepository;
        this.mDeviceRepository = deviceRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mUserRepository.getLoggedInUser()
                .flatMap(user -> {
                    return mAppRepository.getApp()
                            .flatMap(app -> {
                                // Device info is requested only after both user and app have
                                // emitted, and only its version and model are forwarded.
                                return mDeviceRepository.getDeviceInfo()
                                        .flatMap(deviceInfoBiz -> {
                                            return mCheckoutRepository.initStripePaymentIntent(
                                                    app, user, mCartId, mAmount, mCurrencyCode,
                                                    mSubTotal, mPaymentMethodCode, mStripeVersion,
                                                    deviceInfoBiz.getVersion(), deviceInfoBiz.getModel()
                                            );
                                        });
                            });
                });
    }

    @Override
    public void setParameters(Object... objects) {
        mCartId = (String) objects[0];
        // Both amount arguments must be boxed Doubles; a boxed Integer or Float makes these casts
        // throw ClassCastException.
        mAmount = (double) objects[1];
        mCurrencyCode = (String) objects[2];
        mSubTotal = (double) objects[3];
        mPaymentMethodCode = (String) objects[4];
        mStripeVersion = (String) objects[5];
    }
}
