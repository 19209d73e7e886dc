/*
 * Pays an existing order by card using two requests. After the app, logged-in user and saved cart
 * id are fetched in turn, BCMGetPaymentToken is called for the order id. The token's payment URL,
 * token and payment method id are then sent with the card details to BCMPayCard, whose result is
 * emitted. All seven inputs come from setParameters in a fixed order.
 */
package com.galririo.threesixty.domain.interactor.onlinecart.bcm;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

public class BCMPayOrderUseCase extends BaseBCMCartUseCase {

    /**
     * These fields hold params[0] to params[6], and each is read only when its request is built.
     */
    private String mOrderId;
    private String mType;
    private String mNumber;
    private String mCardHolderName;
    private String mExpiryMonth;
    private String mExpiryYear;
    private String mCardCVV;

    public BCMPayOrderUseCase(ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread,
                              AppRepository appRepository,
                              UserRepository userRepository,
                              OnlineCartRepository onlineCartRepository) {
        super(threadExecutor, postExecutionThread, appRepository, userRepository, onlineCartRepository);
    }

    @Override
    public void setParameters(Object... params) {
        // The order is: order id, card type, number, holder name, expiry month, expiry year, CVV.
        // Fewer than seven elements throws ArrayIndexOutOfBoundsException.
        mOrderId = (String) params[0];
        mType = (String) params[1];
        mNumber = (String) params[2];
        mCardHolderName = (String) params[3];
        mExpiryMonth = (String) params[4];
        mExpiryYear = (String) params[5];
        mCardCVV = (String) params[6];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mAppRepository.getApp()
                .flatMap(app -> mUserRepository.getBCMLoggedInUser()
                        .flatMap(user -> mOnlineCartRepository.getBCMCartId()
                                .flatMap(cartId -> mOnlineCartRepository.BCMGetPaymentToken(app, user, mOrderId)
                                        .flatMap(paymentToken -> mOnlineCartRepository.BCMPayCard(paymentToken.getPaymentUrl(), paymentToken.getBigcomPaymentToken(), paymentToken.getPaymentMethodId(),
                                                mType, mNumber, mCardHolderName, mExpiryMonth, mExpiryYear, mCardCVV)))));
    }
}
