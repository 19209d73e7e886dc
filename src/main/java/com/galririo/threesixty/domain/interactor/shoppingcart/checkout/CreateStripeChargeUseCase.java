/*
 * Creates a Stripe charge for an order. The observable loads the logged-in user, then the app,
 * then the device info, each inside the previous flatMap. It sends all three, with the six values
 * stored by setParameters, to the checkout repository. setParameters must run before subscribing,
 * because the fields are read only when the innermost call is built.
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

public class CreateStripeChargeUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private final UserRepository mUserRepository;
    private final CheckoutRepository mCheckoutRepository;
    /**
     * Supplies the device info that is sent along with the charge request.
     */
    private final DeviceRepository mDeviceRepository;

    private double mAmount;
    private String mCurrencyCode;
    private String mSourceID;
    private String mOrderCode;
    private String mPaymentMethodCode;
    private String mMobileVersion;

    public CreateStripeChargeUseCase(ThreadExecutor threadExecutor,
                                     PostExecutionThread postExecutionThread,
                                     AppRepository appRepository,
                                     UserRepository userRepository,
                                     CheckoutRepository cartRepository,
                                     DeviceRepository deviceRepository) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
        mUserRepository = userRepository;
        mCheckoutRepository = cartRepository;
        mDeviceRepository = deviceRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Each lookup starts only after the previous one emits, so if any of the three sources
        // emits nothing, no charge request is made.
        return mUserRepository.getLoggedInUser()
                .flatMap(userBiz -> mAppRepository.getApp()
                        .flatMap(appBiz -> mDeviceRepository.getDeviceInfo()
                                .flatMap(deviceInfoBiz ->
                                        mCheckoutRepository.createStripeCharges(appBiz,
                                                userBiz,
                                                deviceInfoBiz,
                                                mAmount,
                                                mCurrencyCode,
                                                mSourceID,
                                                mOrderCode,
                                                mPaymentMethodCode,
                                                mMobileVersion))));
    }

    @Override
    public void setParameters(Object... parameters) {
        // The order here is not the same as in the associate use case: 0 amount, 1 currency code,
        // 2 source id, 3 order code, 4 payment method code and 5 mobile version. Index 0 must be a
        // boxed Double; an Integer throws ClassCastException and null throws NullPointerException.
        mAmount = (double) parameters[0];
        mCurrencyCode = (String) parameters[1];
        mSourceID = (String) parameters[2];
        mOrderCode = (String) parameters[3];
        mPaymentMethodCode = (String) parameters[4];
        mMobileVersion = (String) parameters[5];
    }
}
