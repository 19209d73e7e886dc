/*
 * Holds the up-sell product list for one product and renders it on an UpSellProductView. The list
 * comes from a serialized Bundle extra in getExtras, or from the up-sell use case started by
 * loadUpSellProduct. That use case's subscriber replaces the list on success and clears it on
 * error. reloadProductList rewrites the price flags of each held product and renders a copy of the
 * list. setView must run before getExtras, before reloadProductList with a non-empty list, and
 * before any use-case callback, because each of them calls mView directly; destroy unsubscribes
 * the use case.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.implement.upsell;

import android.os.Bundle;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.feature.product.common.ProductDetailsUtils;
import com.galririo.threesixty.ecom.feature.product.presenter.UpSellProductPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.UpSellProductView;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.product.price.PriceModel;
import com.melridex.common.price.PriceBizMode;

import java.util.ArrayList;
import java.util.List;

public class UpSellProductPresenterImp implements UpSellProductPresenter {

    /**
     * Converts the domain ProductBiz list delivered to onNext into the ProductBaseModel list the
     * view renders.
     */
    private final ProductModelDataMapper mProductModelDataMapper;

    /**
     * Stays null until setView is called; the presenter never checks it.
     */
    private UpSellProductView mView;
    private final BaseUseCase mGetUpSellProductUseCase;

    /**
     * Shared by getExtras, reloadProductList and the subscriber; it is null before any load and
     * again after a failed load.
     */
    private List<ProductBaseModel> mProductList;
    /**
     * Only the id of this model is read, as the use-case parameter.
     */
    private ProductBaseModel mProductBaseModel;

    public UpSellProductPresenterImp(ProductModelDataMapper productModelDataMapper,
            BaseUseCase getUpSellProductUseCase) {
        mProductModelDataMapper = productModelDataMapper;
        mGetUpSellProductUseCase = getUpSellProductUseCase;
    }

    @Override
    public void getExtras(Bundle extras) {
        // Unchecked cast of the serialized extra; if the key is absent the list is null and the
        // view is told to render null.
        mProductList = (List<ProductBaseModel>) extras
                .getSerializable("com.melridex.ecom.upsell_product.key");
        mView.renderProduct(mProductList);
    }

    @Override
    public void reloadProductList(boolean accessGranted) {
        // A null or empty list is neither re-flagged nor rendered, so the view keeps whatever it
        // showed before.
        if (mProductList != null && !mProductList.isEmpty()) {
            for (ProductBaseModel productBaseModel : mProductList) {
                PriceModel priceModel = productBaseModel.getPriceModel();
                if (priceModel != null && priceModel.getPriceBizMode() != null) {
                    PriceBizMode priceBizMode = priceModel.getPriceBizMode();

                    // Both price flags are set on the PriceBizMode the product already holds: one
                    // from accessGranted, one from ProductDetailsUtils for that product.
                    priceBizMode.appendShowPriceLabel(accessGranted);

                    boolean enablePrice = ProductDetailsUtils
                            .isEnablePriceByProduct(productBaseModel);
                    priceBizMode.appendPriceEnabled(enablePrice);

                    // Stores the same PriceBizMode instance that getPriceBizMode returned.
                    priceModel.setPriceBizMode(priceBizMode);
                }
                // Runs even when priceModel is null or has no biz mode, storing it back unchanged.
                productBaseModel.setPriceModel(priceModel);
            }

            // The view gets a new list instance on each reload, though it holds the same product
            // objects as mProductList.
            mView.renderProduct(new ArrayList<>(mProductList));
        }
    }

    public void loadUpSellProduct(ProductBaseModel baseModel) {
        // The field is overwritten before the null check, so a null argument also clears the
        // stored model.
        mProductBaseModel = baseModel;
        if (mProductBaseModel == null) {
            return;
        }

        // The parameter must be set before execute, because the request is keyed by this product
        // id.
        mGetUpSellProductUseCase.setParameter(mProductBaseModel.getId());
        mGetUpSellProductUseCase.execute(new GetUpSellProductSubscriber());
    }

    @Override
    public void destroy() {
        mGetUpSellProductUseCase.unsubscribe();
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void setView(final UpSellProductView upSellProductView) {
        mView = upSellProductView;
    }

    /**
     * Non-static inner class, so its callbacks write mProductList and reach mView of the enclosing
     * presenter.
     */
    private class GetUpSellProductSubscriber extends DefaultSubscriber<List<ProductBiz>> {

        @Override
        public void onNext(List<ProductBiz> collection) {
            super.onNext(collection);

            // Replaces the list with the mapped result, so a later reloadProductList works on the
            // fetched products.
            mProductList = mProductModelDataMapper.transform(collection);

            mView.renderProduct(mProductList);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);

            // Clearing the list makes a later reloadProductList do nothing until a new load
            // succeeds.
            mProductList = null;
            mView.renderProduct(null);

            mView.hideLoading();
            // Builds the user-facing message from the view's context and the failure, after
            // loading has been hidden.
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
        }
    }
}
