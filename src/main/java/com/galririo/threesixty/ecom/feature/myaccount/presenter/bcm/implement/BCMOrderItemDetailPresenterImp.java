/*
 * getProductUrl takes one of three paths: no product shows the share error, a product with its own
 * URL shares it at once, and otherwise the URL is requested by product id. The pending flag ties
 * this to the lifecycle: pause cancels the request, and resume starts it again if no reply came.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm.implement;

import android.text.TextUtils;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm.BCMOrderItemDetailPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm.view.BCMOrderItemDetailView;
import com.galririo.threesixty.ecom.model.product.bcm.BCMProductModel;

/**
 * Shares an ordered BigCommerce product: its own URL when it has one, else the URL the shop gives
 * for its id.
 */
public class BCMOrderItemDetailPresenterImp implements BCMOrderItemDetailPresenter {

    private final BaseUseCase mGetProductUrlUseCase;

    private BCMOrderItemDetailView mView;
    private BCMProductModel mProductModel;
    /**
     * True from the start of a URL request until its subscriber answers; pause leaves it set,
     * which makes resume retry.
     */
    private boolean mUrlRequestPending;

    public BCMOrderItemDetailPresenterImp(BaseUseCase getProductUrlUseCase) {
        mGetProductUrlUseCase = getProductUrlUseCase;
    }

    @Override
    public void setView(BCMOrderItemDetailView view) {
        mView = view;
    }

    @Override
    public void setData(BCMProductModel productModel) {
        mProductModel = productModel;
    }

    @Override
    public void getProductUrl() {
        if (mProductModel == null) {
            // Without setData first, nothing can be shared.
            mView.showErrorShareView();
            return;
        }
        if (!TextUtils.isEmpty(mProductModel.getProductUrl())) {
            mView.shareSocial(mProductModel.getProductUrl());
            return;
        }
        mView.showLoading();
        // The id is sent as text, e.g. 123 as "123".
        mGetProductUrlUseCase.setParameter(String.valueOf(mProductModel.getId()));
        // Set before execute, so a reply delivered during execute still clears it.
        mUrlRequestPending = true;
        mGetProductUrlUseCase.execute(new GetProductUrlSubscriber());
    }

    @Override
    public void pause() {
        mGetProductUrlUseCase.unsubscribe();
    }

    @Override
    public void resume() {
        if (mUrlRequestPending) {
            getProductUrl();
        }
    }

    @Override
    public void destroy() {
        mGetProductUrlUseCase.unsubscribe();
    }

    private class GetProductUrlSubscriber extends DefaultSubscriber<String> {

        @Override
        public void onError(Throwable e) {
            mUrlRequestPending = false;
            mView.hideLoading();
            mView.showErrorShareView();
        }

        @Override
        public void onNext(String url) {
            mUrlRequestPending = false;
            mView.hideLoading();
            // A null or empty URL in the reply is treated like a failure.
            if (TextUtils.isEmpty(url)) {
                mView.showErrorShareView();
            } else {
                mView.shareSocial(url);
            }
        }
    }
}
