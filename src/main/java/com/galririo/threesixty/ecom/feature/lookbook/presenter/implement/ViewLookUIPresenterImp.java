/*
 * Fetches the products of one look book before opening the shop-the-look screen.
 * getProductOfLookBook picks one of two injected use cases from the business setting's app type:
 * BIG_COMMERCE uses the BCM use case and stores BCM products, and any other type stores standard
 * products. Both subscribers either hide the loading indicator, attach the mapped list to the look
 * book and open the shop screen, or show a message from ErrorMessageFactory. setView, setSetting
 * and getExtras must run before getProductOfLookBook, which reads the view, the setting and the
 * module id.
 */
package com.galririo.threesixty.ecom.feature.lookbook.presenter.implement;

import android.os.Bundle;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.bcm.BCMProductBiz;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.view.ViewLookUIPresenter;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.view.ViewLookView;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.lookbook.LookBookModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMProductModel;
import com.melridex.common.JmConstants;

import java.util.List;

public class ViewLookUIPresenterImp implements ViewLookUIPresenter {

    private ViewLookView mView;
    private BusinessSettingModel mSettingModel;

    private final BaseUseCase mGetProductOfLookBookUseCase;
    private final BaseUseCase mGetBcmProductOfLookBookUseCase;
    private final ProductModelDataMapper mProductModelDataMapper;

    /**
     * Remembers the look book of the latest request. The subscribers write their products into
     * whatever this field holds when the result arrives.
     */
    private LookBookModel mLookBookModel;
    /**
     * Comes from getExtras and stays null if that was not called or the key is missing; it is sent
     * with each request as it is.
     */
    private String mModuleId;

    public ViewLookUIPresenterImp(BaseUseCase getProductOfLookBookUseCase,
                                  BaseUseCase mGetBcmProductOfLookBookUseCase,
                                  ProductModelDataMapper productModelDataMapper) {
        this.mGetProductOfLookBookUseCase = getProductOfLookBookUseCase;
        this.mGetBcmProductOfLookBookUseCase = mGetBcmProductOfLookBookUseCase;
        this.mProductModelDataMapper = productModelDataMapper;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        mGetProductOfLookBookUseCase.unsubscribe();
        mGetBcmProductOfLookBookUseCase.unsubscribe();
    }

    @Override
    public void setView(ViewLookView view) {
        this.mView = view;
    }

    @Override
    public void getProductOfLookBook(LookBookModel model) {
        mView.showLoading();
        this.mLookBookModel = model;
        String moduleId = mModuleId;
        // Both use cases take the same pair of parameters: the module id first, then the look
        // book's page id.
        String lookBookId = model.getPageId();
        JmConstants.AppType appType = mSettingModel.getAppType();
        // With the constant on the left, a null app type falls through to the standard branch.
        if (JmConstants.AppType.BIG_COMMERCE == appType) {
            mGetBcmProductOfLookBookUseCase.setParameters(moduleId, lookBookId);
            mGetBcmProductOfLookBookUseCase.execute(new BcmGetProductOfLookBookSubscriber());
        } else {
            mGetProductOfLookBookUseCase.setParameters(moduleId, lookBookId);
            mGetProductOfLookBookUseCase.execute(new GetProductOfLookBookSubscriber());
        }
    }

    @Override
    public void getExtras(Bundle data) {
        mModuleId = data.getString("MODULE_ID_BUNDLE_KEY");
    }

    @Override
    public void setSetting(BusinessSettingModel settingModel) {
        this.mSettingModel = settingModel;
    }

    private class GetProductOfLookBookSubscriber extends DefaultSubscriber<List<ProductBiz>> {

        @Override
        public void onNext(List<ProductBiz> productBizs) {
            super.onNext(productBizs);
            mView.hideLoading();
            List<ProductBaseModel> models = mProductModelDataMapper
                    .transform(productBizs);
            // The mapped list replaces the look book's product list in place, so openShopLook
            // receives the same object the caller passed in.
            mLookBookModel.setProducts(models);
            mView.openShopLook(mLookBookModel);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.hideLoading();
            // ErrorMessageFactory takes an Exception, so the Throwable is cast before being turned
            // into a message with the view's context.
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
        }
    }

    private class BcmGetProductOfLookBookSubscriber extends DefaultSubscriber<List<BCMProductBiz>> {

        @Override
        public void onNext(List<BCMProductBiz> productBizs) {
            super.onNext(productBizs);
            mView.hideLoading();
            List<BCMProductModel> models = mProductModelDataMapper.transformBCM(productBizs);
            // Stored as BCM products, which leaves the look book's standard product list
            // unchanged.
            mLookBookModel.setBcmProducts(models);
            mView.openShopLook(mLookBookModel);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.hideLoading();
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
        }
    }
}
