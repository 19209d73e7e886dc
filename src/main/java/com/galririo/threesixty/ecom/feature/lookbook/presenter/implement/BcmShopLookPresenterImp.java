/*
 * Drives a screen that lists the BCM products of one look book. initData reads a serialized
 * LookBookModel from the Bundle and renders its BCM product list. reloadProductList rewrites the
 * price-label flag on those same product objects and renders them again. getProductDetail runs the
 * injected use case for one product id, and the inner subscriber hides the loading indicator, maps
 * the result to a BCMProductModel and asks the view to open it. setView must come before initData
 * or getProductDetail, because both call the view directly.
 */
package com.galririo.threesixty.ecom.feature.lookbook.presenter.implement;

import android.os.Bundle;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.product.bcm.BCMProductBiz;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.BcmShopLookPresenter;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.view.BcmShopLookView;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.model.lookbook.LookBookModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMProductModel;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BcmShopLookPresenterImp implements BcmShopLookPresenter {

    private final ProductModelDataMapper mProductModelDataMapper;
    private final BaseUseCase mGetBCMProductDetailsUseCase;
    private BcmShopLookView mView;
    /**
     * Set only by initData and left null when the Bundle holds no look book, in which case
     * reloadProductList does nothing.
     */
    private LookBookModel mLookBookModel;

    public BcmShopLookPresenterImp(ProductModelDataMapper mProductModelDataMapper,
                                   BaseUseCase getBCMProductDetailsUseCase) {
        this.mProductModelDataMapper = mProductModelDataMapper;
        this.mGetBCMProductDetailsUseCase = getBCMProductDetailsUseCase;
    }

    @Override
    public void setView(BcmShopLookView view) {
        this.mView = view;
    }

    @Override
    public void resume() {

    }

    @Override
    public void initData(Bundle data) {
        mLookBookModel = (LookBookModel) data.getSerializable("com.melridex.ecom.look_book.key");
        if (mLookBookModel != null) {
            mView.renderProductView(mLookBookModel.getBcmProducts());
        }
    }

    @Override
    public void getProductDetail(BCMProductModel product) {
        // The id goes into the parameter map as a String, so id 42 becomes "42". The loading
        // indicator shown next is hidden by whichever subscriber callback runs.
        Map dataMap = new LinkedHashMap<>();
        dataMap.put("productId", String.valueOf(product.getId()));
        mView.showLoading();
        mGetBCMProductDetailsUseCase.setParameter(dataMap);
        mGetBCMProductDetailsUseCase.execute(new ReformatProductDetailsSubscriber());
    }

    @Override
    public void reloadProductList(boolean isGetShowPriceLabel) {
        if (mLookBookModel != null &&
                mLookBookModel.getBcmProducts() != null &&
                !mLookBookModel.getBcmProducts().isEmpty()) {
            List<BCMProductModel> productModelList = mLookBookModel.getBcmProducts();

            // The flag is written onto the models held by mLookBookModel itself, so the list
            // rendered below and any later render carry the new value.
            for (BCMProductModel model : productModelList) {
                model.setShowPriceLabel(isGetShowPriceLabel);
            }

            mView.renderProductView(mLookBookModel.getBcmProducts());
        }
    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Releases the detail request's subscription when the screen is destroyed.
        mGetBCMProductDetailsUseCase.unsubscribe();
    }

    private class ReformatProductDetailsSubscriber extends DefaultSubscriber<BCMProductBiz> {

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            mView.hideLoading();
        }

        @Override
        public void onNext(BCMProductBiz productBiz) {
            mView.hideLoading();
            // A null mapping result is dropped, and the loading indicator has already been hidden
            // by then.
            BCMProductModel productDetailsModel = mProductModelDataMapper.transformBCM(productBiz);
            if (productDetailsModel != null) {
                mView.openProductDetail(productDetailsModel);
            }
        }
    }
}
