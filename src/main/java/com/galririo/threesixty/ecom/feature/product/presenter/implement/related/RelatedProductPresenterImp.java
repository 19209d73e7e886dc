/*
 * Presents the related-products list and adds a chosen product to either a local cart or an online
 * cart, depending on the business settings. Related products arrive from the intent bundle or from
 * the related-product use case, and both paths store them in mProductList and render them.
 * Online-cart adds first need a cart fetched by getShoppingCartList: its result is cached in
 * mShoppingCartModel, and that decides whether the next add creates a new cart or extends the
 * existing one. After each successful online add the cart id is saved and the cart is fetched
 * again, so the cached model stays current. setView must be called before any method that touches
 * the view.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.implement.related;

import android.os.Bundle;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.exception.DefaultErrorBundle;
import com.galririo.threesixty.domain.exception.ErrorBundle;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.cart.ShoppingCartItemBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartItemSelectionBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.feature.product.common.ProductDetailsUtils;
import com.galririo.threesixty.ecom.feature.product.presenter.RelatedProductPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.RelatedProductView;
import com.galririo.threesixty.ecom.mapper.OnlineCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartModel;
import com.galririo.threesixty.ecom.model.product.price.PriceModel;
import com.melridex.common.JmConstants;
import com.melridex.common.price.PriceBizMode;

import java.util.ArrayList;
import java.util.List;

public class RelatedProductPresenterImp implements RelatedProductPresenter {

    private RelatedProductView mView;

    /**
     * Used as the shopping-cart fetch parameter; it keeps this default until setGeneralSetting
     * receives non-null settings.
     */
    private JmConstants.AppType mAppType = JmConstants.AppType.MAGENTO;

    private final ProductModelDataMapper mProductModelDataMapper;

    private final OnlineCartModelDataMapper mOnlineCartModelDataMapper;

    private final ShoppingCartModelDataMapper mShoppingCartModelDataMapper;

    private final BaseUseCase mGetRelatedProductUseCase;

    private final BaseUseCase mGetShoppingCartUseCase;

    private final BaseUseCase mAddItemIntoNewCartUseCase;

    private final BaseUseCase mAddItemIntoExistingCartUseCase;

    private final BaseUseCase mSaveCartIdUseCase;

    private final BaseUseCase mAddItemToCartUseCase;

    /**
     * Set on every online add, with -1 meaning there is no cached cart yet, and passed as the
     * target cart id when adding into an existing cart.
     */
    private int mCartId;

    /**
     * Replaced only by a non-null fetched cart, so a failed or empty fetch leaves the previous
     * cart in place.
     */
    private CartModel mShoppingCartModel;

    private ProductBaseModel mProductBaseModel;

    private BusinessSettingModel mSettingModel;

    /**
     * Shared list that the bundle, the related-product fetch and the price reload all read or
     * replace, and that is handed to the view when a product is selected.
     */
    private List<ProductBaseModel> mProductList;

    public RelatedProductPresenterImp(ProductModelDataMapper productModelDataMapper,
            OnlineCartModelDataMapper onlineCartModelDataMapper,
            ShoppingCartModelDataMapper shoppingCartModelDataMapper,
            BaseUseCase getRelatedProductUseCase,
            BaseUseCase getShoppingCartUseCase,
            BaseUseCase addItemIntoNewCartUseCase,
            BaseUseCase addItemIntoExistingCartUseCase,
            BaseUseCase saveCartIdUseCase,
            BaseUseCase addItemToCartUseCase) {
        this.mProductModelDataMapper = productModelDataMapper;
        this.mOnlineCartModelDataMapper = onlineCartModelDataMapper;
        this.mShoppingCartModelDataMapper = shoppingCartModelDataMapper;
        this.mGetRelatedProductUseCase = getRelatedProductUseCase;
        this.mGetShoppingCartUseCase = getShoppingCartUseCase;
        this.mAddItemIntoNewCartUseCase = addItemIntoNewCartUseCase;
        this.mAddItemIntoExistingCartUseCase = addItemIntoExistingCartUseCase;
        this.mSaveCartIdUseCase = saveCartIdUseCase;
        this.mAddItemToCartUseCase = addItemToCartUseCase;
    }

    @Override
    public void getExtras(Bundle bundle) {
        // The unchecked cast trusts that the bundle holds a serializable list of ProductBaseModel
        // under this key; a missing key gives null, which is stored and rendered as-is.
        mProductList = (List<ProductBaseModel>) bundle.getSerializable("com.melridex.ecom.related_product.key");
        mView.renderProduct(mProductList);
    }

    public void loadRelatedProduct() {
        // Returns silently while no base product is held, because its id is the use case
        // parameter.
        if (mProductBaseModel == null) {
            return;
        }

        mGetRelatedProductUseCase.setParameter(mProductBaseModel.getId());
        mGetRelatedProductUseCase.execute(new GetRelatedProductSubscriber());
    }

    @Override
    public void getRelatedProductSelected() {
        mView.openSelectedRelatedProduct(mProductList);
    }

    @Override
    public void reloadProductList(boolean showPriceLabel) {
        // A null or empty list means nothing was loaded yet, so the view is not re-rendered.
        if (mProductList == null || mProductList.isEmpty()) {
            return;
        }

        for (final ProductBaseModel model : mProductList) {
            PriceModel priceModel = model.getPriceModel();
            // The price mode objects are changed in place, so models without a price mode keep
            // their old labels.
            if (priceModel != null && priceModel.getPriceBizMode() != null) {
                PriceBizMode priceBizMode = priceModel.getPriceBizMode();
                priceBizMode.appendShowPriceLabel(showPriceLabel);
                priceBizMode.appendPriceEnabled(ProductDetailsUtils.isEnablePriceByProduct(model));
                priceModel.setPriceBizMode(priceBizMode);
            }

            model.setPriceModel(priceModel);
        }

        // A new list instance is passed on each reload, while it still holds the same model
        // objects that were just changed.
        mView.renderProduct(new ArrayList<>(mProductList));
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
        // All six use cases are unsubscribed so no subscriber calls back into the view after
        // teardown.
        mGetRelatedProductUseCase.unsubscribe();
        mGetShoppingCartUseCase.unsubscribe();
        mAddItemIntoExistingCartUseCase.unsubscribe();
        mAddItemIntoNewCartUseCase.unsubscribe();
        mSaveCartIdUseCase.unsubscribe();
        mAddItemToCartUseCase.unsubscribe();
    }

    @Override
    public void setView(RelatedProductView view) {
        this.mView = view;
    }

    @Override
    public void setGeneralSetting(BusinessSettingModel businessSetting) {
        // Null settings are ignored, keeping earlier settings and the current app type.
        if (businessSetting != null) {
            this.mSettingModel = businessSetting;
            this.mAppType = businessSetting.getAppType();
        }
    }

    @Override
    public void getShoppingCartList() {
        // Without settings, or with the online cart disabled, no cart is fetched and no loading
        // indicator is shown.
        if (mSettingModel == null || !mSettingModel.isOnlineCartEnabled()) {
            return;
        }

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
    public void addItemIntoCart(ProductBaseModel productInList) {
        // Only settings that are present and have the online cart disabled take the local path;
        // null settings fall through to the online path, for example before setGeneralSetting has
        // run.
        if (mSettingModel != null && !mSettingModel.isOnlineCartEnabled()) {

            // Local adds always use a quantity of 1.
            ShoppingCartItemBiz jmCartItem = mShoppingCartModelDataMapper
                    .transformToJmCartItem(productInList, 1);

            mAddItemToCartUseCase.setParameter(jmCartItem);
            mAddItemToCartUseCase.execute(new AddToCartListSubscriber());
        } else {
            addItemIntoCart(productInList, 1);
        }
    }

    /**
     * Caches the fetched cart for the next online add and saves its id; a null cart changes
     * nothing.
     */
    private void getCartResponse(CartBiz biz) {
        if (biz != null) {
            this.mShoppingCartModel = mOnlineCartModelDataMapper.transform(biz);
            saveCartId(biz.getId());
        }
    }

    /**
     * Uses the cart from getShoppingCartList. If no cart has been fetched, a new cart is created.
     */
    private void addItemIntoCart(ProductBaseModel model, int quantity) {
        mView.showLoading();

        // With no cached cart, for example when getShoppingCartList was skipped or failed, the id
        // is -1 and a new cart is created.
        mCartId = mShoppingCartModel != null ? mShoppingCartModel.getId() : -1;
        // Add new cart
        if (-1 == mCartId) {
            addItemIntoNewCart(model, 1);
        }
        // Add item into exiting cart
        else {
            addItemIntoExitingCart(model, 1);
        }
    }

    private void addItemIntoNewCart(ProductBaseModel productChildModel, int quantity) {
        final ProductBiz productBiz = mProductModelDataMapper.transform2(productChildModel);
        final CartItemSelectionBiz cartItemSelectionBiz = mProductModelDataMapper.transform(productChildModel);
        cartItemSelectionBiz.setQty(quantity);
        // No cart id is passed here, since the use case creates the cart; the third argument is
        // null.
        mAddItemIntoNewCartUseCase.setParameters(productBiz, cartItemSelectionBiz, null);
        mAddItemIntoNewCartUseCase.execute(new AddCartSubscriber());
    }

    private void addItemIntoExitingCart(ProductBaseModel productChildModel, int quantity) {
        final ProductBiz productBiz = mProductModelDataMapper.transform2(productChildModel);
        final CartItemSelectionBiz cartItemSelectionBiz = mProductModelDataMapper.transform(productChildModel);
        cartItemSelectionBiz.setQty(quantity);
        // The cached mCartId selects which existing cart receives the item.
        mAddItemIntoExistingCartUseCase.setParameters(productBiz, cartItemSelectionBiz, mCartId, null);
        mAddItemIntoExistingCartUseCase.execute(new AddCartSubscriber());
    }

    private void showErrorMessage(ErrorBundle errorBundle) {
        // The view's context is needed to turn the exception into a readable message.
        String errorMessage = ErrorMessageFactory.create(mView.getContext(), errorBundle.getException());
        mView.showError(errorMessage);
    }


    private final class GetRelatedProductSubscriber extends DefaultSubscriber<List<ProductBiz>> {

        @Override
        public void onNext(List<ProductBiz> collections) {
            super.onNext(collections);
            // The mapped list replaces mProductList, so getRelatedProductSelected and
            // reloadProductList work on the fetched products.
            mProductList = mProductModelDataMapper.transform(collections);
            mView.renderProduct(mProductList);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // A failed fetch clears the list and renders null, so an earlier list is not left on
            // screen.
            mProductList = null;
            mView.renderProduct(mProductList);
            mView.hideLoading();
            // The Throwable is cast to Exception for the message factory.
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
        }
    }

    private final class AddToCartListSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
        }

        @Override
        public void onNext(Boolean isAddSuccess) {
            mView.hideLoading();
            // A false result only hides loading, without a success or error message.
            if (isAddSuccess) {
                mView.onAddShoppingCartSuccess();
            }
        }
    }

    private final class GetShoppingCarSubscriber extends DefaultSubscriber<CartBiz> {

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            showErrorMessage(new DefaultErrorBundle((Exception) e));
        }

        @Override
        public void onNext(CartBiz cart) {
            // Loading is hidden before the cart is cached, whether or not the result is null.
            mView.hideLoading();
            getCartResponse(cart);
        }
    }

    /**
     * The saved result is ignored, and errors go only to the default subscriber handling.
     */
    private final class SaveCartIdSubscriber extends DefaultSubscriber<CartBiz> {

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(CartBiz jmCart) {
        }
    }

    private final class AddCartSubscriber extends DefaultSubscriber<CartBiz> {
        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
        }

        @Override
        public void onNext(CartBiz cartResponse) {
            mView.hideLoading();

            // The success callback gets the item count from the returned cart. Fetching the cart
            // again refreshes mShoppingCartModel, so the next add targets this cart instead of
            // creating another.
            if (cartResponse != null) {
                saveCartId(cartResponse.getId());
                mView.onAddOnlineCartSuccess(cartResponse.getItemCount());
                getShoppingCartList();
            }
        }
    }
}
