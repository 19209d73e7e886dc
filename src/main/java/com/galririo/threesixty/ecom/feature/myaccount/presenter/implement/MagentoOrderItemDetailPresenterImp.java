/*
 * Fetches a shareable URL for one ordered product and passes it to the view's share action.
 * setView and setData must both be called before getProductUrl. mUrlRequestPending tracks a fetch
 * in flight: pause unsubscribes, and resume issues the fetch again if it is still pending. The
 * subscriber clears the flag on either outcome. If the fetch returns an empty URL, the URL stored
 * on the order item is used instead, and an error view is shown only when both are empty.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import android.text.TextUtils;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.MagentoOrderItemDetailPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.MagentoOrderItemDetailView;
import com.galririo.threesixty.ecom.model.user.order.orderv2.item.MagentoOrderProductItemV2Model;

public class MagentoOrderItemDetailPresenterImp implements MagentoOrderItemDetailPresenter {

    private final BaseUseCase mGetProductUrlUseCase;

    private MagentoOrderItemDetailView mView;
    private MagentoOrderProductItemV2Model mProductModel;
    private String mProductUrl;
    /**
     * Set to true just before execute and back to false in onNext or onError.
     */
    private boolean mUrlRequestPending;

    public MagentoOrderItemDetailPresenterImp(BaseUseCase getProductUrlUseCase) {
        this.mGetProductUrlUseCase = getProductUrlUseCase;
    }

    @Override
    public void destroy() {

    }

    @Override
    public void setData(MagentoOrderProductItemV2Model productModel) {
        this.mProductModel = productModel;
    }

    @Override
    public void showProductShare() {
        // The stored URL is passed as is; before any fetch has finished it is null.
        mView.shareSocial(mProductUrl);
    }

    @Override
    public void getProductUrl() {
        mView.showLoading();
        // mProductModel is read without a null check, so setData must have been called first.
        mGetProductUrlUseCase.setParameter(mProductModel.getProductId());
        // The flag is raised before execute so that a pause arriving before the result leaves it
        // true and makes resume fetch again.
        mUrlRequestPending = true;
        mGetProductUrlUseCase.execute(new GetProductUrlSubscriber());
    }

    @Override
    public void pause() {
        // Pausing drops the subscription, so a pending fetch is started again on resume.
        mGetProductUrlUseCase.unsubscribe();
    }

    @Override
    public void resume() {
        // Re-running getProductUrl shows the loading view again and starts a fresh subscriber.
        if (mUrlRequestPending) {
            getProductUrl();
        }
    }

    @Override
    public void setView(MagentoOrderItemDetailView view) {
        this.mView = view;
    }

    private class GetProductUrlSubscriber extends DefaultSubscriber<String> {

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // Cleared so that a later resume does not retry a request that has already failed.
            mUrlRequestPending = false;

            if (e != null) {
                e.printStackTrace();
            }

            mView.showErrorShareView();
            mView.hideLoading();
        }

        @Override
        public void onNext(String s) {
            super.onNext(s);
            mUrlRequestPending = false;

            mView.hideLoading();
            // The returned value is kept even when empty and is replaced only by the fallback. For
            // example, if s is "" and the item's URL is non-empty, that URL is shared. If both are
            // empty, the error view appears and mProductUrl stays "".
            mProductUrl = s;
            if (!TextUtils.isEmpty(s)) {
                showProductShare();
            } else if (mProductModel != null && mProductModel.getProductUrl() != null && !mProductModel
                    .getProductUrl().isEmpty()) {
                // No product url was returned, so fall back to the one stored on the order item
                mProductUrl = mProductModel.getProductUrl();
                showProductShare();
            } else {
                mView.showErrorShareView();
            }

        }
    }
}
