/*
 * Drives the shop-the-look screen for standard products. initData reads a serialized LookBookModel
 * from the Bundle and renders its product list. reloadProductList updates each product's price
 * display mode and renders the list again. getProductDetail fetches one product through the
 * injected use case, and the subscriber hides the loading indicator, maps the ProductBiz to a
 * ProductBaseModel and asks the view to open it; errors only hide the indicator. The look book
 * read in initData is the state every later call works on, so setView must come first, since
 * initData and getProductDetail call the view.
 */
package com.galririo.threesixty.ecom.feature.lookbook.presenter.implement;

import android.os.Bundle;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.ShopLookPresenter;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.view.ShopLookView;
import com.galririo.threesixty.ecom.feature.product.common.ProductDetailsUtils;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.lookbook.LookBookModel;
import com.galririo.threesixty.ecom.model.product.price.PriceModel;
import com.melridex.common.price.PriceBizMode;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ShopLookPresenterImp implements ShopLookPresenter {

    private final ProductModelDataMapper mProductModelDataMapper;
    private final BaseUseCase mGetProductDetailsV2UseCase;
    private ShopLookView mView;
    /**
     * Null when the Bundle has no look book, in which case reloadProductList does nothing.
     */
    private LookBookModel mLookBookModel;

    public ShopLookPresenterImp(ProductModelDataMapper mProductModelDataMapper,
                                BaseUseCase getProductDetailsV2UseCase) {
        this.mProductModelDataMapper = mProductModelDataMapper;
        this.mGetProductDetailsV2UseCase = getProductDetailsV2UseCase;
    }

    @Override
    public void setView(ShopLookView view) {
        this.mView = view;
    }

    @Override
    public void resume() {

    }

    @Override
    public void initData(Bundle data) {
        mLookBookModel = (LookBookModel) data.getSerializable("com.melridex.ecom.look_book.key");
        if (mLookBookModel != null) {
            mView.renderProductView(mLookBookModel.getProducts());
        }
    }

    @Override
    public void getProductDetail(ProductBaseModel product) {
        Map dataMap = new LinkedHashMap<>();
        // The map holds a single productId entry with the id exactly as getId returns it, and is
        // passed as the use case's parameter.
        dataMap.put("productId", product.getId());
        mView.showLoading();
        mGetProductDetailsV2UseCase.setParameter(dataMap);
        mGetProductDetailsV2UseCase.execute(new ReformatProductDetailsSubscriber());
    }

    @Override
    public void reloadProductList(boolean isGetShowPriceLabel) {
        if (mLookBookModel != null) {
            List<ProductBaseModel> productModelList = mLookBookModel.getProducts();

            if (productModelList != null &&
                    !productModelList.isEmpty()) {

                for (ProductBaseModel model : productModelList) {
                    PriceModel priceModel = model.getPriceModel();
                    // Products without a price model or without a price mode are skipped here, so
                    // they keep their earlier label and enabled settings.
                    if (priceModel != null && priceModel.getPriceBizMode() != null) {
                        PriceBizMode priceBizMode = priceModel.getPriceBizMode();
                        priceBizMode.appendShowPriceLabel(isGetShowPriceLabel);
                        // The enabled flag is worked out for each product through
                        // ProductDetailsUtils, while the show-label flag is the same for every
                        // product in the list.
                        priceBizMode.appendPriceEnabled(ProductDetailsUtils
                                .isEnablePriceByProduct(model));
                        priceModel.setPriceBizMode(priceBizMode);
                    }

                    // Writes back the same PriceModel object that was read above, including when
                    // it is null.
                    model.setPriceModel(priceModel);
                }

                // Rendering happens only for a non-empty list, so an empty product list leaves the
                // view as it was.
                mView.renderProductView(mLookBookModel.getProducts());
            }
        }

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        mGetProductDetailsV2UseCase.unsubscribe();
    }

    private class ReformatProductDetailsSubscriber extends DefaultSubscriber<ProductBiz> {

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            mView.hideLoading();
        }

        @Override
        public void onNext(ProductBiz productBiz) {
            mView.hideLoading();
            ProductBaseModel productDetailsModel = mProductModelDataMapper.transform(productBiz);
            if (productDetailsModel != null) {
                mView.openProductDetail(productDetailsModel);
            }
        }
    }
}
