/*
 * Chooses which checkout flow to open. determineCheckoutType runs the application-type use case,
 * and its subscriber sends the resulting integer to one of two view methods. The view must be set
 * before the use case emits, because the subscriber calls it directly.
 */
package com.galririo.threesixty.ecom.feature.checkout.presenter.implement;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.checkout.presenter.CheckoutTypePresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.CheckoutTypeView;

public class CheckoutTypePresenterImp implements CheckoutTypePresenter {

    private CheckoutTypeView mCheckoutTypeView;

    //Use cases
    private final BaseUseCase mGetApplicationTypeUseCase;

    public CheckoutTypePresenterImp(BaseUseCase
                                            getApplicationTypeUseCase) {
        this.mGetApplicationTypeUseCase = getApplicationTypeUseCase;
    }

    @Override
    public void determineCheckoutType() {
        mGetApplicationTypeUseCase.execute(new GetApplicationTypeSubscriber());
    }

    @Override
    public void setView(CheckoutTypeView view) {
        this.mCheckoutTypeView = view;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }

    private class GetApplicationTypeSubscriber extends DefaultSubscriber<Integer> {
        @Override
        public void onError(Throwable e) {
            // Only the error message reaches the view, and unlike the other subscribers here,
            // super.onError is not called.
            mCheckoutTypeView.showError(e.getMessage());
        }

        /**
         * A null type would fail on unboxing at the first comparison; a value other than 0, 1 or 3
         * causes no view call.
         */
        @Override
        public void onNext(Integer type) {
            // Types 1 and 3 use the Magento checkout, type 0 the GalriRio checkout
            if (type == 1 || type == 3) {
                mCheckoutTypeView.doMagentoCheckout();
            } else if (type == 0) {
                mCheckoutTypeView.doGalriRioCheckout();
            }
        }
    }
}
