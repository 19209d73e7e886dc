/*
 * Loads an order's details in one of two ways and hands the result to the view through a matching
 * subscriber. getOrderDetails passes the view's id through as a string. getBCMOrderDetails first
 * parses the id to an int. Each subscriber ends the loading state, then either renders the mapped
 * order or shows an error. Every path reads the id, context and callbacks from mView, so setView
 * must run before either load.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.bcm.BCMOrderDetailBiz;
import com.galririo.threesixty.domain.model.user.order.orderv2.MagentoOrderDetailV2Biz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.MyOrderDetailsPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.MyOrderDetailsView;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

/**
 * Loads an order's details for the id the view holds and hands the order back to the view.
 */
public class MyOrderDetailsPresenterImp extends BasePresenter implements MyOrderDetailsPresenter {

    /**
     * Set by setView. Each load method and each subscriber callback dereferences it, so it must be
     * set before getOrderDetails or getBCMOrderDetails is called.
     */
    private MyOrderDetailsView mView;

    private final BaseUseCase mGetMagentoOrderDetailV2UseCase;
    private final BaseUseCase mGetBCMOrderDetailUseCase;
    private final BaseUseCase mChangeQuoteStatusUseCase;
    private final BaseUseCase mGetProductUrlUseCase;
    private final UserModelDataMapper mUserModelDataMapper;

    public MyOrderDetailsPresenterImp(BaseUseCase getMagentoOrderDetailV2UseCase,
            BaseUseCase getBCMOrderDetailUseCase, BaseUseCase changeQuoteStatusUseCase,
            BaseUseCase getProductUrlUseCase, UserModelDataMapper userModelDataMapper) {
        mGetMagentoOrderDetailV2UseCase = getMagentoOrderDetailV2UseCase;
        mGetBCMOrderDetailUseCase = getBCMOrderDetailUseCase;
        mChangeQuoteStatusUseCase = changeQuoteStatusUseCase;
        mGetProductUrlUseCase = getProductUrlUseCase;
        mUserModelDataMapper = userModelDataMapper;
    }

    @Override
    public void setView(MyOrderDetailsView view) {
        mView = view;
    }

    @Override
    public void getOrderDetails() {
        mView.showLoading();
        // The id goes to the use case as the raw string, with no parsing, unlike the path in
        // getBCMOrderDetails.
        mGetMagentoOrderDetailV2UseCase.setParameter(mView.getOrderDetailsId());
        // A new subscriber is made per call, and its callbacks end the loading state started just
        // above.
        mGetMagentoOrderDetailV2UseCase.execute(new GetMagentoOrderDetailSubscriber());
    }

    /**
     * A BigCommerce order id is a number; any other id is shown as an error.
     */
    @Override
    public void getBCMOrderDetails() {
        int orderId;
        try {
            // For example "1042" parses to 1042 and the request proceeds, while "A-1042" or an
            // empty id throws and goes to the catch.
            orderId = Integer.parseInt(mView.getOrderDetailsId());
        } catch (NumberFormatException e) {
            // The error is shown before showLoading runs, so there is no loading state to end on
            // this path.
            mView.showError(getErrorMessage(mView.getContext(), e));
            return;
        }
        mView.showLoading();
        mGetBCMOrderDetailUseCase.setParameter(orderId);
        mGetBCMOrderDetailUseCase.execute(new GetBCMOrderDetailSubscriber());
    }

    @Override
    public void destroy() {
        // Each held use case is unsubscribed, whether or not a load was ever started on it.
        mGetMagentoOrderDetailV2UseCase.unsubscribe();
        mGetBCMOrderDetailUseCase.unsubscribe();
        mChangeQuoteStatusUseCase.unsubscribe();
        mGetProductUrlUseCase.unsubscribe();
    }

    private class GetMagentoOrderDetailSubscriber extends DefaultSubscriber<MagentoOrderDetailV2Biz> {

        @Override
        public void onError(Throwable e) {
            // hideLoading comes first in both callbacks, so the loading state ends whatever the
            // outcome.
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(MagentoOrderDetailV2Biz orderDetailBiz) {
            mView.hideLoading();
            // The domain order is mapped to a view model before rendering; the view only ever
            // receives the mapped form.
            mView.renderOrder(mUserModelDataMapper.transformMagentoOrderDetailV2(orderDetailBiz));
        }
    }

    private class GetBCMOrderDetailSubscriber extends DefaultSubscriber<BCMOrderDetailBiz> {

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(BCMOrderDetailBiz orderDetailBiz) {
            mView.hideLoading();
            // Results from this path go to renderBCMOrder, a different render method from the one
            // the string-id path uses.
            mView.renderBCMOrder(mUserModelDataMapper.transformBCMOrderDetail(orderDetailBiz));
        }
    }
}
