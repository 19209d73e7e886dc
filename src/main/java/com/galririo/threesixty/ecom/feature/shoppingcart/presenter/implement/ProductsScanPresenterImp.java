/*
 * Presents a scanned product: it adds the product to a cart in a chosen quantity or loads its full
 * details for display. addToCart uses BusinessSettingModel to choose between an offline device
 * cart and an online cart. The online route depends on mCartId, which resume loads from device
 * storage and which a successful add overwrites and saves back. goToProductDetail fetches the
 * product again by id and re-marks the variant options the scanned model had selected before
 * handing it to the view. Add and detail results reach ProductsScanView through private
 * subscribers, which hide the loading indicator shown when the request started.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.presenter.implement;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.cart.ShoppingCartItemBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartItemSelectionBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.scp.SCAttributeBiz;
import com.galririo.threesixty.domain.model.product.scp.SCOptionBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.ProductsScanB2BPresenter;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.view.ProductsScanView;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

public class ProductsScanPresenterImp extends BasePresenter implements ProductsScanB2BPresenter {

    private final BaseUseCase mGetLocalStoredCartIdUseCase;
    private final BaseUseCase mAddItemIntoNewCartUseCase;
    private final BaseUseCase mAddItemIntoExistingCartUseCase;
    private final BaseUseCase mSaveLocalStoredCartIdUseCase;
    private final BaseUseCase mGetProductDetailsV2UseCase;
    private final BaseUseCase mAddItemToCartUseCase;

    private final ProductModelDataMapper mProductModelDataMapper;
    private final ShoppingCartModelDataMapper mShoppingCartModelDataMapper;

    private ProductsScanView mView;
    /**
     * -1 means there is no online cart yet; any other value is the cart that adds go into. It is
     * set by resume from storage and by each successful online add.
     */
    private int mCartId = -1;
    private BusinessSettingModel mBusinessSettingModel;

    @Inject
    public ProductsScanPresenterImp(BaseUseCase getLocalStoredCartIdUseCase,
                                    BaseUseCase addItemIntoNewCartUseCase,
                                    BaseUseCase addItemIntoExistingCartUseCase,
                                    BaseUseCase saveLocalStoredCartIdUseCase,
                                    BaseUseCase getProductDetailsV2UseCase,
                                    ProductModelDataMapper productModelDataMapper,
                                    BaseUseCase addItemToCartUseCase,
                                    ShoppingCartModelDataMapper shoppingCartModelDataMapper) {
        this.mGetLocalStoredCartIdUseCase = getLocalStoredCartIdUseCase;
        this.mAddItemIntoNewCartUseCase = addItemIntoNewCartUseCase;
        this.mAddItemIntoExistingCartUseCase = addItemIntoExistingCartUseCase;
        this.mSaveLocalStoredCartIdUseCase = saveLocalStoredCartIdUseCase;
        this.mGetProductDetailsV2UseCase = getProductDetailsV2UseCase;
        this.mProductModelDataMapper = productModelDataMapper;
        this.mShoppingCartModelDataMapper = shoppingCartModelDataMapper;
        this.mAddItemToCartUseCase = addItemToCartUseCase;
    }

    /**
     * Shows loading first, and the chosen subscriber hides it. When no settings have been set, the
     * online cart is used.
     */
    @Override
    public void addToCart(ProductBaseModel productModel, int quantity) {

        mView.showLoading();

        if (mBusinessSettingModel != null) {
            if (mBusinessSettingModel.isOnlineCartEnabled()) {
                addItemToOnlineCart(productModel, quantity);
            } else {
                addItemToOfflineCart(productModel, quantity);
            }
        } else {
            addItemToOnlineCart(productModel, quantity);
        }
    }

    /**
     * Example: after resume finds no stored id, mCartId is -1 and the first add creates a cart.
     * AddCartSubscriber then stores that cart's id, so the second add goes into the existing cart.
     */
    private void addItemToOnlineCart(ProductBaseModel productModel, int quantity) {
        // check saved cartId
        if (-1 == mCartId) {
            addItemIntoNewCart(productModel, quantity);
        } else {
            addItemIntoExitingCart(productModel, quantity);
        }
    }

    /**
     * Maps the product and quantity to a device cart item; the result comes back only as a success
     * flag, not as a cart.
     */
    private void addItemToOfflineCart(ProductBaseModel productModel, int quantity) {
        ShoppingCartItemBiz shoppingCartItemBiz =
                mShoppingCartModelDataMapper.transformToJmCartItem(productModel, quantity);
        mAddItemToCartUseCase.setParameter(shoppingCartItemBiz);
        mAddItemToCartUseCase.execute(new AddToCartOfflineSubscriber());
    }

    /**
     * Builds the product and a selection (the quantity, plus any variant options as super
     * attributes) and asks for a new cart that holds them; no cart id is passed.
     */
    private void addItemIntoNewCart(ProductBaseModel productBaseModel, int quantity) {
        ProductBiz productBiz = mProductModelDataMapper.transform2(productBaseModel);
        CartItemSelectionBiz cartItemSelectionBiz = mProductModelDataMapper.transform(productBaseModel);
        cartItemSelectionBiz.setQty(quantity);

        if (productBaseModel.getVariantOptions() != null) {
            cartItemSelectionBiz.setSuperAttribute(productBaseModel.getVariantOptions());
        }

        mAddItemIntoNewCartUseCase.setParameters(productBiz, cartItemSelectionBiz);
        mAddItemIntoNewCartUseCase.execute(new AddCartSubscriber());
    }

    /**
     * Sends the same payload as addItemIntoNewCart, plus mCartId to name the cart to add to.
     */
    private void addItemIntoExitingCart(ProductBaseModel productBaseModel, int quantity) {
        ProductBiz productBiz = mProductModelDataMapper.transform2(productBaseModel);
        CartItemSelectionBiz cartItemSelectionBiz = mProductModelDataMapper.transform(productBaseModel);
        cartItemSelectionBiz.setQty(quantity);

        if (productBaseModel.getVariantOptions() != null) {
            cartItemSelectionBiz.setSuperAttribute(productBaseModel.getVariantOptions());
        }

        mAddItemIntoExistingCartUseCase.setParameters(productBiz, cartItemSelectionBiz, mCartId);
        mAddItemIntoExistingCartUseCase.execute(new AddCartSubscriber());
    }

    /**
     * Looks the product up again by its id alone. The scanned model is kept in the subscriber so
     * its variant choices can be restored on the fresh result.
     */
    @Override
    public void goToProductDetail(ProductBaseModel productModel) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("productId", productModel.getId());
        mView.showLoading();

        mGetProductDetailsV2UseCase.setParameter(map);
        mGetProductDetailsV2UseCase.execute(new ReformatProductDetailsSubscriber(productModel));
    }

    @Override
    public void setBusinessSettingModel(BusinessSettingModel businessSettingModel) {
        this.mBusinessSettingModel = businessSettingModel;
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {
        // Adds go to the cart saved on the phone; none saved (null) is -1, a new cart.
        mGetLocalStoredCartIdUseCase.execute(new DefaultSubscriber<Integer>() {
            // Only onNext is overridden, so a failed read leaves mCartId at its previous value,
            // which is -1 before any cart is known.
            @Override
            public void onNext(Integer cartId) {
                mCartId = cartId == null ? -1 : cartId;
            }
        });
    }

    @Override
    public void destroy() {
        mGetLocalStoredCartIdUseCase.unsubscribe();
        mAddItemIntoNewCartUseCase.unsubscribe();
        mAddItemIntoExistingCartUseCase.unsubscribe();
        mSaveLocalStoredCartIdUseCase.unsubscribe();
        mGetProductDetailsV2UseCase.unsubscribe();
        mAddItemToCartUseCase.unsubscribe();
    }

    @Override
    public void setView(ProductsScanView view) {
        this.mView = view;
    }

    /**
     * Saves the id so the next resume reads it back and later adds reuse this cart.
     */
    private void processSaveLocalStoredCartId(int cartId) {
        mSaveLocalStoredCartIdUseCase.setParameter(cartId);
        mSaveLocalStoredCartIdUseCase.execute(new SaveLocalStoredCartIdSubscriber());
    }

    /**
     * Holds the scanned model, whose variantOptions map an attribute id to an option id.
     */
    private class ReformatProductDetailsSubscriber extends DefaultSubscriber<ProductBiz> {
        private ProductBaseModel oldProductBaseModel;

        public ReformatProductDetailsSubscriber(ProductBaseModel oldProductBaseModel) {
            this.oldProductBaseModel = oldProductBaseModel;
        }

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(ProductBiz productBiz) {
            mView.hideLoading();
            // re-assign swatches
            if (oldProductBaseModel != null && productBiz != null
                    && oldProductBaseModel.getVariantOptions() != null
                    && !oldProductBaseModel.getVariantOptions().isEmpty()) {
                // For each stored attribute id, finds the configurable attribute with that id,
                // compared ignoring case, and marks the option whose id equals the stored value
                // exactly. Example: {"93": "52"} selects option 52 of attribute 93. Options
                // already selected stay selected, and ids with no match change nothing.
                for (Map.Entry<String, String> swatchMap : oldProductBaseModel.getVariantOptions().entrySet()) {
                    String attributeCode = swatchMap.getKey();
                    String optionCode = swatchMap.getValue();
                    if (attributeCode != null && !attributeCode.isEmpty()) {
                        if (productBiz.getConfigurableAttributes() != null
                                && !productBiz.getConfigurableAttributes().isEmpty()) {
                            for (SCAttributeBiz attributeBiz : productBiz.getConfigurableAttributes()) {
                                if (String.valueOf(attributeBiz.getId()).equalsIgnoreCase(attributeCode)) {
                                    if (optionCode != null && !optionCode.isEmpty()
                                            && attributeBiz.getOptions() != null
                                            && !attributeBiz.getOptions().isEmpty()) {
                                        for (SCOptionBiz optionBiz : attributeBiz.getOptions()) {
                                            if (String.valueOf(optionBiz.getId()).equals(optionCode)) {
                                                optionBiz.setSelected(true);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Runs whether or not any option was re-marked, mapping the fresh product for display.
            mView.showProductDetail(mProductModelDataMapper.transform(productBiz));
        }
    }

    /**
     * Shared by the new-cart and existing-cart adds. The returned id replaces mCartId and is
     * saved, and the view gets the cart's item count; a null cart only hides loading.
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
                mCartId = cartBiz.getId();
                processSaveLocalStoredCartId(cartBiz.getId());
                mView.onAddOnlineCartSuccess(cartBiz.getItemCount());
            }
        }
    }

    /**
     * Reports a count of 1 on true whatever quantity was added; false only hides loading.
     */
    private class AddToCartOfflineSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
        }

        @Override
        public void onNext(Boolean aBoolean) {
            mView.hideLoading();
            if (aBoolean) {
                mView.onAddOnlineCartSuccess(1);
            }
        }
    }

    /**
     * Saving runs after the view has already been told the add succeeded, so a failure here shows
     * its raw message without undoing that.
     */
    private class SaveLocalStoredCartIdSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onNext(Boolean aBoolean) {
            super.onNext(aBoolean);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            e.printStackTrace();
            mView.showError(e.getMessage());
        }
    }
}
