/*
 * Runs the order-complete page in three steps: parserBundleData copies the order id, order number
 * and custom text out of the arguments, then initDefaultData shows them, marks the order complete,
 * empties the cart and starts a sign-in check whose answer picks the page's buttons. setView and
 * setBusinessSetting must come before initDefaultData, because it calls the view directly and
 * reads the setting to choose the BigCommerce user lookup or the generic signed-in check. destroy
 * cancels both checks and drops the view, and displayButtons then ignores any answer that still
 * arrives.
 */
package com.galririo.threesixty.ecom.feature.checkout.presenter.implement;

import android.os.Bundle;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.bcm.BCMUserBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.ThankYouPagePresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.ThankYouPageView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.melridex.common.JmConstants;

/**
 * Order-complete page. The order id comes from the arguments; a LightSpeed order also brings the
 * order number to show, and a payment page may bring its own text.
 */
public class ThankYouPagePresenterImp extends BasePresenter implements ThankYouPagePresenter {

    /**
     * Argument keys: a caller puts the values under these in the Bundle given to parserBundleData,
     * and any key left out reads as null.
     */
    public static final String ORDER_ID_KEY = "thank.you.order.id";
    public static final String ORDER_NUMBER_KEY = "thank.you.order.number";
    public static final String CUSTOM_TEXT_KEY = "thank.you.custom.text";

    private final BaseUseCase mIsUserLoggedInUseCase;
    private final BaseUseCase mCompleteOrderUseCase;
    private final BaseUseCase mRemoveShoppingCartUseCase;
    private final BaseUseCase mBCMGetLoggedInUserUseCase;

    private ThankYouPageView mView;
    private String mOrderId;
    private String mOrderNumber;
    private String mCustomText;

    public ThankYouPagePresenterImp(BaseUseCase isUserLoggedInUseCase,
                                    BaseUseCase completeOrderUseCase,
                                    BaseUseCase removeShoppingCartUseCase,
                                    BaseUseCase bcmGetLoggedInUserUseCase) {
        mIsUserLoggedInUseCase = isUserLoggedInUseCase;
        mCompleteOrderUseCase = completeOrderUseCase;
        mRemoveShoppingCartUseCase = removeShoppingCartUseCase;
        mBCMGetLoggedInUserUseCase = bcmGetLoggedInUserUseCase;
    }

    @Override
    public void setView(ThankYouPageView view) {
        mView = view;
    }

    @Override
    public void setBusinessSetting(BusinessSettingModel businessSetting) {
        // Kept in the field inherited from BasePresenter; initDefaultData reads it, and a null
        // setting falls back to the generic signed-in check.
        mBusinessSettingModel = businessSetting;
    }

    @Override
    public void parserBundleData(Bundle bundle) {
        // A null bundle leaves all three values null, so the page shows a null order number and
        // the order is not completed.
        if (bundle != null) {
            mOrderId = bundle.getString(ORDER_ID_KEY);
            mOrderNumber = bundle.getString(ORDER_NUMBER_KEY);
            mCustomText = bundle.getString(CUSTOM_TEXT_KEY);
        }
    }

    @Override
    public void initDefaultData() {
        // A LightSpeed order is shown by its number, every other order by its id.
        mView.displayOrderNumber(mOrderNumber != null && !mOrderNumber.isEmpty() ? mOrderNumber : mOrderId);
        if (mCustomText != null && !mCustomText.isEmpty()) {
            mView.displayCustomText(mCustomText);
        }

        // Without an order id nothing is completed, yet the cart is still emptied below.
        if (mOrderId != null && !mOrderId.isEmpty()) {
            // No payment method is known here, so the use case keeps the one it has.
            mCompleteOrderUseCase.setParameters(mOrderId, null);
            // A plain DefaultSubscriber is passed, so the result of completing the order is not
            // acted on here.
            mCompleteOrderUseCase.execute(new DefaultSubscriber<Boolean>());
        }
        mRemoveShoppingCartUseCase.execute(new DefaultSubscriber<>());

        // BigCommerce shops check for a signed-in user through the BCM user lookup; any other app
        // type, or no setting at all, uses the boolean check.
        if (mBusinessSettingModel != null
                && mBusinessSettingModel.getAppType() == JmConstants.AppType.BIG_COMMERCE) {
            mBCMGetLoggedInUserUseCase.execute(new BCMLoggedInUserSubscriber());
        } else {
            mIsUserLoggedInUseCase.execute(new LoggedInUserSubscriber());
        }
    }

    @Override
    public void destroy() {
        // Only the two sign-in checks are cancelled here; their subscribers are the ones that call
        // back into the page.
        mIsUserLoggedInUseCase.unsubscribe();
        mBCMGetLoggedInUserUseCase.unsubscribe();
        mView = null;
    }

    private void displayButtons(boolean isLoggedInUser) {
        // After destroy the view is null, so a late sign-in answer is dropped here.
        if (mView != null) {
            mView.displayButtons(isLoggedInUser);
        }
    }

    /**
     * An error or a null answer counts as a guest.
     */
    private class LoggedInUserSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onError(Throwable e) {
            displayButtons(false);
        }

        @Override
        public void onNext(Boolean isLoggedIn) {
            displayButtons(isLoggedIn != null && isLoggedIn);
        }
    }

    /**
     * Any user returned counts as signed in; a null user or an error counts as a guest.
     */
    private class BCMLoggedInUserSubscriber extends DefaultSubscriber<BCMUserBiz> {
        @Override
        public void onError(Throwable e) {
            displayButtons(false);
        }

        @Override
        public void onNext(BCMUserBiz user) {
            displayButtons(user != null);
        }
    }
}
