/*
 * Shows cross-sell products passed in through a Bundle and lets the user add one unit of a product
 * to the online cart. Products are shown through CrossSellProductView, and their price flags can
 * be refreshed in place. An add goes to a new cart or to the last loaded cart, depending on
 * whether mShoppingCartModel is set. Each use case reports back through an inner
 * DefaultSubscriber, which hides the loading state and updates the view. setView must be called
 * before any method that touches the view, and destroy unsubscribes all four use cases.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.presenter.implment;

import android.os.Bundle;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.exception.DefaultErrorBundle;
import com.galririo.threesixty.domain.exception.ErrorBundle;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.onlinecart.CartBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartItemSelectionBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.CrossSellProductPresenter;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.view.CrossSellProductView;
import com.galririo.threesixty.ecom.feature.product.common.ProductDetailsUtils;
import com.galririo.threesixty.ecom.mapper.OnlineCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.module.MagentoSettingModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartModel;
import com.galririo.threesixty.ecom.model.product.price.PriceModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.EcommSettingsModel;
import com.melridex.common.JmConstants;
import com.melridex.common.price.PriceBizMode;

import java.util.ArrayList;
import java.util.List;

public class CrossSellProductPresenterImp implements CrossSellProductPresenter {

    private final ProductModelDataMapper mProductModelDataMapper;
    private final OnlineCartModelDataMapper mOnlineCartModelDataMapper;
    private final BaseUseCase mGetShoppingCartUseCase;
    private final BaseUseCase mAddItemIntoNewCartUseCase;
    private final BaseUseCase mAddItemIntoExistingCartUseCase;
    private final BaseUseCase mSaveCartIdUseCase;

    private CrossSellProductView mView;
    private List<ProductBaseModel> mProductList;

    private BusinessSettingModel mSettingModel;
    private MagentoSettingModel mMagentoSettingModel;
    private EcommSettingsModel mEcommSettingsModel;
    /**
     * Stays MAGENTO until setGeneralSetting receives a non-null setting, and is the parameter sent
     * with each cart load.
     */
    private JmConstants.AppType mAppType = JmConstants.AppType.MAGENTO;
    /**
     * Holds the last cart mapped from a cart load; while it is null, the next add creates a new
     * cart.
     */
    private CartModel mShoppingCartModel;
    /**
     * Set on each add; the existing-cart path reads it from here, so addItemIntoExitingCart relies
     * on addItemIntoCart having set it first.
     */
    private int mCartId;
    private ProductBaseModel mProductBaseModel;

    public CrossSellProductPresenterImp(ProductModelDataMapper productModelDataMapper,
                                        OnlineCartModelDataMapper onlineCartModelDataMapper,
                                        BaseUseCase getShoppingCartUseCase,
                                        BaseUseCase addItemIntoNewCartUseCase, BaseUseCase addItemIntoExistingCartUseCase, BaseUseCase saveCartIdUseCase) {
        mProductModelDataMapper = productModelDataMapper;
        mOnlineCartModelDataMapper = onlineCartModelDataMapper;
        mGetShoppingCartUseCase = getShoppingCartUseCase;
        mAddItemIntoNewCartUseCase = addItemIntoNewCartUseCase;
        mAddItemIntoExistingCartUseCase = addItemIntoExistingCartUseCase;
        mSaveCartIdUseCase = saveCartIdUseCase;
    }

    @Override
    public void getExtras(Bundle bundle) {
        // Unchecked cast of the serialized list; if the key is absent, getSerializable gives null
        // and the view is asked to render null.
        mProductList = (List<ProductBaseModel>) bundle.getSerializable(
                "com.melridex.ecom.upsell_product.key");
        mView.renderProduct(mProductList);
    }

    @Override
    public void reloadProductList(boolean showPriceLabel) {
        // A null or empty list returns without rendering anything.
        if (mProductList != null && !mProductList.isEmpty()) {
            for (ProductBaseModel model : mProductList) {
                PriceModel priceModel = model.getPriceModel();
                if (priceModel != null && priceModel.getPriceBizMode() != null) {
                    PriceBizMode priceBizMode = priceModel.getPriceBizMode();
                    // The PriceBizMode is changed in place, so the new flags land on the same
                    // objects the view already holds; the price-enabled flag is worked out for
                    // each product.
                    priceBizMode.appendShowPriceLabel(showPriceLabel);
                    priceBizMode.appendPriceEnabled(ProductDetailsUtils
                            .isEnablePriceByProduct(model));
                    priceModel.setPriceBizMode(priceBizMode);
                }
                model.setPriceModel(priceModel);
            }
            // A new ArrayList holding the same models is passed, so the view receives a different
            // list instance from the one it rendered before.
            mView.renderProduct(new ArrayList<>(mProductList));
        }
    }

    @Override
    public void setGeneralSetting(BusinessSettingModel businessSettingModel) {
        // A null setting is ignored, which keeps the earlier values and the default app type.
        if (businessSettingModel != null) {
            mSettingModel = businessSettingModel;
            mMagentoSettingModel = mSettingModel.getMagentoSetting();
            mEcommSettingsModel = mSettingModel.getEcommSettings();
            mAppType = mSettingModel.getAppType();
        }
    }

    @Override
    public void getShoppingCartList() {
        // GetShoppingCarSubscriber hides the loading state whether the load fails or succeeds.
        mView.showLoading();
        mGetShoppingCartUseCase.setParameter(mAppType);
        mGetShoppingCartUseCase.execute(new GetShoppingCarSubscriber());
    }

    @Override
    public void saveCartId(int cartId) {
        mSaveCartIdUseCase.setParameter(cartId);
        mSaveCartIdUseCase.execute(new SaveCartIdSubscriber());
    }

    @Override
    public void addItemIntoCart(ProductBaseModel productBaseModel) {
        // AddCartSubscriber hides the loading state whether the add fails or succeeds.
        mView.showLoading();
        // mShoppingCartModel is set only after a cart load succeeds; until then no cart is known
        // and the id is taken as -1. An id of -1 means no cart exists yet and a new one is
        // created; any other id adds to that cart. Quantity is always 1.
        mCartId = mShoppingCartModel != null ? mShoppingCartModel.getId() : -1;
        if (-1 == mCartId) {
            addItemIntoNewCart(productBaseModel, 1);
        } else {
            addItemIntoExitingCart(productBaseModel, 1);
        }
    }

    @Override
    public void resume() {
        // do nothing for now
    }

    @Override
    public void pause() {
        // do nothing for now
    }

    @Override
    public void destroy() {
        mGetShoppingCartUseCase.unsubscribe();
        mAddItemIntoExistingCartUseCase.unsubscribe();
        mAddItemIntoNewCartUseCase.unsubscribe();
        mSaveCartIdUseCase.unsubscribe();
    }

    @Override
    public void setView(CrossSellProductView view) {
        mView = view;
    }

    /**
     * A null cart leaves the previous mShoppingCartModel in place, so later adds keep using its
     * id; otherwise the cart is mapped and its id persisted.
     */
    private void getCartResponse(CartBiz cartBiz) {
        if (cartBiz != null) {
            mShoppingCartModel = mOnlineCartModelDataMapper.transform(cartBiz);
            saveCartId(cartBiz.getId());
        }
    }

    /**
     * Persisting the id needs no view update: results are ignored and errors go to the base
     * handler.
     */
    private class SaveCartIdSubscriber extends DefaultSubscriber<CartBiz> {

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(CartBiz cartBiz) {

        }
    }

    private class GetShoppingCarSubscriber extends DefaultSubscriber<CartBiz> {

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            showErrorMessage(new DefaultErrorBundle((Exception) e));
        }

        @Override
        public void onNext(CartBiz shoppingCartModulePricing) {
            mView.hideLoading();
            getCartResponse(shoppingCartModulePricing);
        }
    }

    /**
     * On success, replaces mProductList with the mapped result and renders it; on failure, clears
     * the list, renders null and shows an error message.
     */
    private class GetCrossSellProductSubscriber extends DefaultSubscriber<List<ProductBiz>> {

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.hideLoading();
            mProductList = null;
            mView.renderProduct(mProductList);
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
        }

        @Override
        public void onNext(List<ProductBiz> productBizs) {
            super.onNext(productBizs);
            mView.hideLoading();
            mProductList = mProductModelDataMapper.transform(productBizs);
            mView.renderProduct(mProductList);
        }
    }

    private void addItemIntoNewCart(ProductBaseModel productModel, int qty) {
        // A ProductBiz and a cart selection are both built from the same model, and qty is set on
        // the selection; the last argument is passed as null.
        ProductBiz mProductBiz = mProductModelDataMapper.transform2(productModel);
        CartItemSelectionBiz cartItemSelectionBiz = mProductModelDataMapper.transform(productModel);
        cartItemSelectionBiz.setQty(qty);
        mAddItemIntoNewCartUseCase.setParameters(mProductBiz, cartItemSelectionBiz, null);
        mAddItemIntoNewCartUseCase.execute(new AddCartSubscriber());
    }

    private void addItemIntoExitingCart(ProductBaseModel productModel, int qty) {
        ProductBiz mProductBiz = mProductModelDataMapper.transform2(productModel);
        CartItemSelectionBiz cartItemSelectionBiz = mProductModelDataMapper.transform(productModel);
        cartItemSelectionBiz.setQty(qty);
        // mCartId here is the id that addItemIntoCart read from mShoppingCartModel just before.
        mAddItemIntoExistingCartUseCase.setParameters(mProductBiz,
                cartItemSelectionBiz, mCartId, null);
        mAddItemIntoExistingCartUseCase.execute(new AddCartSubscriber());
    }

    /**
     * On success, saves the cart's id, reports the item count and reloads the cart so
     * mShoppingCartModel picks up its id. For example, a first add with no cart uses -1 and
     * creates cart 42; the reload then stores cart 42, so the next add goes to existing cart 42. A
     * null cart only hides the loading state.
     */
    private class AddCartSubscriber extends DefaultSubscriber<CartBiz> {

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
        }

        @Override
        public void onNext(CartBiz cartBiz) {
            mView.hideLoading();
            if (cartBiz != null) {
                saveCartId(cartBiz.getId());
                mView.onAddOnlineCartSuccess(cartBiz.getItemCount());
                // The reload shows the loading state again until GetShoppingCarSubscriber
                // finishes.
                getShoppingCartList();
            }
        }
    }

    /**
     * Turns the bundle's exception into text using the view's context.
     */
    private void showErrorMessage(ErrorBundle errorBundle) {
        String errorMessage = ErrorMessageFactory.create(mView.getContext(),
                errorBundle.getException());
        mView.showError(errorMessage);
    }
}
