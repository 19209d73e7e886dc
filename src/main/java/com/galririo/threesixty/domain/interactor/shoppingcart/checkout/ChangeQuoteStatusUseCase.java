/*
 * Changes the status of an order or a quote for the logged-in user. After setParameter stores the
 * id and status, the observable waits for the app, its metadata and the user. The metadata's
 * ordering settings then choose the repository call: when prices are shown it changes an order
 * status, and otherwise a quote status, with the same arguments in both cases.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart.checkout;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.AppMetaDataBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CheckoutRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class ChangeQuoteStatusUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;
    private final AppRepository mAppRepository;
    private final CheckoutRepository mCheckoutRepository;

    private String orderId;
    private int orderStatus;

    @Inject
    public ChangeQuoteStatusUseCase(AppRepository appRepository,
                                    UserRepository userRepository,
                                    CheckoutRepository checkoutRepository,
                                    ThreadExecutor threadExecutor,
                                    PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mCheckoutRepository = checkoutRepository;
        mUserRepository = userRepository;
        mAppRepository = appRepository;
    }

    @Override
    public void setParameter(Object param) {
        // Integer keys are used here: 0 holds the id as a String and 1 holds the status. The (int)
        // cast unboxes an Integer, so a missing status throws NullPointerException and any other
        // boxed type throws ClassCastException.
        Map<Integer, Object> params = (Map<Integer, Object>) param;
        orderId = (String) params.get(0);
        orderStatus = (int) params.get(1);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // zip waits for one item from each of the three sources, then carries them to the next
        // step under "app", "appMetadata" and "user".
        return Observable.zip(
                mAppRepository.getApp(),
                mAppRepository.getAppMetaData(),
                mUserRepository.getLoggedInUser(),
                (appBiz, appMetaDataBiz, userBiz) -> {
                    Map<String, Object> result = new HashMap<>();
                    result.put("app", appBiz);
                    result.put("appMetadata", appMetaDataBiz);
                    result.put("user", userBiz);
                    return result;
                }
        ).flatMap(result -> {
            AppBiz appBiz = (AppBiz) result.get("app");
            UserBiz userBiz = (UserBiz) result.get("user");
            AppMetaDataBiz appMetaDataBiz = (AppMetaDataBiz) result.get("appMetadata");

            // The metadata and its product ordering settings must be non-null here. For example,
            // isShowPrices() returning true routes to changeOrderStatus, and false routes to
            // changeQuoteStatus.
            if (appMetaDataBiz.getProductOrderingSettings().isShowPrices()) {
                return mCheckoutRepository.changeOrderStatus(appBiz, userBiz, orderId, orderStatus);
            } else {
                return mCheckoutRepository.changeQuoteStatus(appBiz, userBiz, orderId, orderStatus);
            }
        });
    }
}
