/*
 * Handles a product scanned or typed as a barcode, shows it, and adds it to a cart. Every barcode
 * lookup goes through one search use case, and the subscriber chosen decides where the result
 * goes: the main product view, the dialog, or the dialog after an add to cart. addToCart uses the
 * offline cart when the business settings turn the online cart off. Otherwise it uses the online
 * cart, where mCartId, loaded on resume and replaced after each successful add, picks a new or an
 * existing cart. setView must be called first, as every callback uses the view.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.presenter.implement;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.cart.ShoppingCartItemBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartItemSelectionBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.ProductDataListBiz;
import com.galririo.threesixty.domain.model.product.scp.SCAttributeBiz;
import com.galririo.threesixty.domain.model.product.scp.SCOptionBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.ScanB2BPresenter;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.view.SearchProductBarcodeView;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

public class ScanB2BPresenterImp extends BasePresenter
    implements ScanB2BPresenter {

    private SearchProductBarcodeView mView;
    private final BaseUseCase searchProductByBarCodeUseCase;
    private final ProductModelDataMapper mProductModelDataMapper;
    private final BaseUseCase mGetLocalStoredCartIdUseCase;
    private final BaseUseCase mAddItemIntoNewCartUseCase;
    private final BaseUseCase mAddItemIntoExistingCartUseCase;
    private final BaseUseCase mSaveLocalStoredCartIdUseCase;
    private final BaseUseCase mGetProductDetailsV2UseCase;
    private final BaseUseCase mAddItemToCartUseCase;
    private final ShoppingCartModelDataMapper mShoppingCartModelDataMapper;

    /**
     * The field holds -1 until the stored id arrives. Any value other than -1 is sent as an
     * existing cart id.
     */
    private int mCartId = -1;
    /**
     * Stays null until setBusinessSettingModel is called; while null, addToCart takes the
     * online-cart path.
     */
    private BusinessSettingModel mBusinessSettingModel;

    /**
     * Six parameters share the BaseUseCase type, so they are bound by position only; note that
     * getProductDetailsV2UseCase comes before saveLocalStoredCartIdUseCase in this list.
     */
    @Inject
    public ScanB2BPresenterImp(
        BaseUseCase searchProductByBarCodeUseCase,
        ProductModelDataMapper productModelDataMapper,
        BaseUseCase getLocalStoredCartIdUseCase,
        BaseUseCase addItemIntoNewCartUseCase,
        BaseUseCase addItemIntoExistingCartUseCase,
        BaseUseCase getProductDetailsV2UseCase,
        BaseUseCase saveLocalStoredCartIdUseCase,
        BaseUseCase addItemToCartUseCase,
        ShoppingCartModelDataMapper shoppingCartModelDataMapper) {
        this.searchProductByBarCodeUseCase = searchProductByBarCodeUseCase;
        mProductModelDataMapper = productModelDataMapper;
        mGetLocalStoredCartIdUseCase = getLocalStoredCartIdUseCase;
        mAddItemIntoNewCartUseCase = addItemIntoNewCartUseCase;
        mAddItemIntoExistingCartUseCase = addItemIntoExistingCartUseCase;
        mSaveLocalStoredCartIdUseCase = saveLocalStoredCartIdUseCase;
        mGetProductDetailsV2UseCase = getProductDetailsV2UseCase;
        mAddItemToCartUseCase = addItemToCartUseCase;
        mShoppingCartModelDataMapper = shoppingCartModelDataMapper;
    }

    @Override
    public void resume() {
        // The stored cart id is read again on each resume. Until the callback arrives, mCartId
        // keeps its previous value, which is -1 on the first resume.
        processGetLocalStoredCartId();
    }

    @Override
    public void pause() {
        // Nothing
    }

    @Override
    public void destroy() {
        // Unsubscribes each of the seven use cases, so no callback reaches the view after destroy.
        searchProductByBarCodeUseCase.unsubscribe();
        mGetLocalStoredCartIdUseCase.unsubscribe();
        mAddItemIntoNewCartUseCase.unsubscribe();
        mAddItemIntoExistingCartUseCase.unsubscribe();
        mSaveLocalStoredCartIdUseCase.unsubscribe();
        mGetProductDetailsV2UseCase.unsubscribe();
        mAddItemToCartUseCase.unsubscribe();
    }

    @Override
    public void setView(SearchProductBarcodeView view) {
        mView = view;
    }

    @Override
    public void searchProduct(String barcode, String customerId) {
        // Only this entry point shows the loading indicator; both search methods share the
        // subscriber that hides it.
        mView.showLoading();
        searchProductByBarCodeUseCase.setParameters(barcode, customerId);
        searchProductByBarCodeUseCase.execute(new SearchProductBarCodeSubscriber());
    }

    @Override
    public void searchProductFromEnterCode(String barcode, String customerId) {
        searchProductByBarCodeUseCase.setParameters(barcode, customerId);
        searchProductByBarCodeUseCase.execute(new SearchProductBarCodeSubscriber());
    }

    @Override
    public void addToCart(ProductBaseModel productBaseModel, int quantity) {
        // Decision table: settings null leads to the online cart; settings with the online cart
        // enabled lead to the online cart; only settings with it disabled lead to the offline
        // cart.
        if (mBusinessSettingModel != null && !mBusinessSettingModel.isOnlineCartEnabled()) {
            addItemToOfflineCart(productBaseModel, quantity);
        } else {
            addItemToOnlineCart(productBaseModel, quantity);
        }
    }

    @Override
    public void goToProductDetail(ProductBaseModel productBaseModel) {
        // Only the product id is sent; the model itself goes to the subscriber so that its chosen
        // variant options can be applied to the refreshed details.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("productId", productBaseModel.getId());
        mGetProductDetailsV2UseCase.setParameter(params);
        mGetProductDetailsV2UseCase.execute(new ReformatProductDetailsSubscriber(productBaseModel));
    }

    @Override
    public void reloadProduct(String barcode, String customerId) {
        // Same lookup as searchProduct, but the result goes to updateDialogProduct and no loading
        // indicator is shown.
        searchProductByBarCodeUseCase.setParameters(barcode, customerId);
        searchProductByBarCodeUseCase.execute(new ReloadProductBarCodeSubscriber());
    }

    @Override
    public void reloadProductFromAddToCart(String barcode, String customerId) {
        // Same lookup again; the result goes to updateDialogProductFromAddToCart, which is told
        // apart from updateDialogProduct only by the subscriber chosen here.
        searchProductByBarCodeUseCase.setParameters(barcode, customerId);
        searchProductByBarCodeUseCase.execute(new ReloadProductBarCodeFromAddToCartSubscriber());
    }

    @Override
    public void setBusinessSettingModel(BusinessSettingModel businessSettingModel) {
        mBusinessSettingModel = businessSettingModel;
    }

    private class GetLocalStoredCartIdSubscriber extends DefaultSubscriber<Integer> {
        @Override
        public void onNext(Integer cartId) {
            super.onNext(cartId);
            // No saved cart (null) means -1. This value decides between the new-cart and
            // existing-cart paths in addItemToOnlineCart.
            mCartId = cartId == null ? -1 : cartId;
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            e.printStackTrace();
            // A failed read leaves mCartId unchanged and only shows the message.
            mView.showError(e.getMessage());
        }
    }

    private class SaveLocalStoredCartIdSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onNext(Boolean isSaved) {
            // A successful save needs no view update; the id is already in mCartId.
            super.onNext(isSaved);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            e.printStackTrace();
            mView.showError(e.getMessage());
        }
    }

    /**
     * Shared by the new-cart and existing-cart paths, so after any successful online add the
     * returned id becomes the current cart id.
     */
    private class AddCartSubscriber extends DefaultSubscriber<CartBiz> {
        @Override
        public void onError(Throwable e) {
            // The throwable is passed to ErrorMessageFactory as an Exception, together with the
            // view's context, to get the text that is shown.
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
        }

        @Override
        public void onNext(CartBiz cartBiz) {
            if (cartBiz != null) {
                // Keeps and persists the returned cart id. A null cart is ignored with no feedback
                // to the view.
                mCartId = cartBiz.getId();
                processSaveLocalStoredCartId(cartBiz.getId());
                mView.onAddOnlineCartSuccess(cartBiz.getItemCount());
            }
        }
    }

    private class AddToCartOfflineSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onError(Throwable e) {
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
        }

        @Override
        public void onNext(Boolean isSaved) {
            // The offline path always reports a count of 1 to the same success callback the online
            // cart uses. A false result gives the view no feedback.
            if (isSaved) {
                mView.onAddOnlineCartSuccess(1);
            }
        }
    }

    /**
     * On success the mapped list is shown with an empty message; on failure a null list is shown
     * with the exception's message, so the view gets both cases through renderProduct.
     */
    public class SearchProductBarCodeSubscriber extends DefaultSubscriber<ProductDataListBiz> {
        @Override
        public void onNext(ProductDataListBiz productDataListBiz) {
            super.onNext(productDataListBiz);
            mView.hideLoading();
            mView.renderProduct(
                mProductModelDataMapper.transformProductDataList(productDataListBiz),
                "");
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.hideLoading();
            mView.renderProduct(null, e.getMessage());
        }
    }

    public class ReloadProductBarCodeSubscriber extends DefaultSubscriber<ProductDataListBiz> {
        @Override
        public void onNext(ProductDataListBiz productDataListBiz) {
            super.onNext(productDataListBiz);
            // A null list is passed on error, as below, so the dialog receives both outcomes
            // through one method.
            mView.updateDialogProduct(
                mProductModelDataMapper.transformProductDataList(productDataListBiz)
            );
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.updateDialogProduct(null);
        }
    }

    public class ReloadProductBarCodeFromAddToCartSubscriber extends DefaultSubscriber<ProductDataListBiz> {
        @Override
        public void onNext(ProductDataListBiz productDataListBiz) {
            super.onNext(productDataListBiz);
            // Mirrors ReloadProductBarCodeSubscriber, routed to the add-to-cart variant of the
            // dialog update.
            mView.updateDialogProductFromAddToCart(
                mProductModelDataMapper.transformProductDataList(productDataListBiz)
            );
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.updateDialogProductFromAddToCart(null);
        }
    }

    /*************************************************************************************************
     * Support methods
     *************************************************************************************************/
    private void addItemToOfflineCart(ProductBaseModel productBaseModel, int quantity) {
        // The offline item is built from the product and quantity alone; no cart id is involved.
        ShoppingCartItemBiz shoppingCartItemBiz =
            mShoppingCartModelDataMapper.transformToJmCartItem(productBaseModel, quantity);
        mAddItemToCartUseCase.setParameter(shoppingCartItemBiz);
        mAddItemToCartUseCase.execute(new AddToCartOfflineSubscriber());
    }

    private void addItemToOnlineCart(ProductBaseModel productBaseModel, int quantity) {
        // -1 means no cart has been stored yet
        if (-1 == mCartId) {
            // Example: on the first add, mCartId is -1 and a new cart is created.
            // AddCartSubscriber then stores the returned id, say 57, in mCartId and saves it, so
            // the next add goes to the existing cart with id 57.
            addItemIntoNewCart(productBaseModel, quantity);
        } else {
            addItemIntoExitingCart(productBaseModel, quantity);
        }
    }

    private void addItemIntoNewCart(ProductBaseModel productModel, int quantity) {
        // The product is mapped twice: transform2 gives the ProductBiz and transform gives the
        // selection. The quantity is set after mapping, and the variant options replace the
        // selection's super attributes only when they are non-null.
        ProductBiz productBiz = mProductModelDataMapper.transform2(productModel);
        CartItemSelectionBiz cartItemSelectionBiz = mProductModelDataMapper.transform(productModel);
        cartItemSelectionBiz.setQty(quantity);
        if (productModel.getVariantOptions() != null) {
            cartItemSelectionBiz.setSuperAttribute(productModel.getVariantOptions());
        }

        mAddItemIntoNewCartUseCase.setParameters(productBiz, cartItemSelectionBiz);
        mAddItemIntoNewCartUseCase.execute(new AddCartSubscriber());
    }

    private void addItemIntoExitingCart(ProductBaseModel productModel, int quantity) {
        ProductBiz productBiz = mProductModelDataMapper.transform2(productModel);
        CartItemSelectionBiz cartItemSelectionBiz = mProductModelDataMapper.transform(productModel);
        cartItemSelectionBiz.setQty(quantity);
        if (productModel.getVariantOptions() != null) {
            cartItemSelectionBiz.setSuperAttribute(productModel.getVariantOptions());
        }

        // Built the same way as in addItemIntoNewCart, plus mCartId as a third parameter, so
        // changes to the selection must be made in both methods.
        mAddItemIntoExistingCartUseCase.setParameters(productBiz, cartItemSelectionBiz, mCartId);
        mAddItemIntoExistingCartUseCase.execute(new AddCartSubscriber());
    }

    private void processSaveLocalStoredCartId(int cartId) {
        // Persists the id from the latest successful add so the next resume reads it back into
        // mCartId.
        mSaveLocalStoredCartIdUseCase.setParameter(cartId);
        mSaveLocalStoredCartIdUseCase.execute(new SaveLocalStoredCartIdSubscriber());
    }

    private void processGetLocalStoredCartId() {
        mGetLocalStoredCartIdUseCase.execute(new GetLocalStoredCartIdSubscriber());
    }

    private class ReformatProductDetailsSubscriber extends DefaultSubscriber<ProductBiz> {

        private ProductBaseModel oldProductBaseModel;

        public ReformatProductDetailsSubscriber(ProductBaseModel productBaseModel) {
            oldProductBaseModel = productBaseModel;
        }

        @Override
        public void onError(Throwable e) {
            // Uses the inherited getErrorMessage helper rather than ErrorMessageFactory as the
            // cart subscribers do.
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(ProductBiz productBiz) {
            // Mark the previously chosen variant options as selected in the fresh product details
            if (oldProductBaseModel != null && productBiz != null) {
                if (oldProductBaseModel.getVariantOptions() != null &&
                    !oldProductBaseModel.getVariantOptions().isEmpty()) {
                    for (Map.Entry<String, String> entry : oldProductBaseModel.getVariantOptions().entrySet()) {
                        String attributeId = entry.getKey();
                        String attributeOptionId = entry.getValue();

                        if (attributeId != null && !attributeId.isEmpty() &&
                            productBiz.getConfigurableAttributes() != null &&
                            !productBiz.getConfigurableAttributes().isEmpty()) {

                            for (SCAttributeBiz attributeBiz : productBiz.getConfigurableAttributes()) {
                                // Attribute ids are compared as strings ignoring case, while
                                // option ids below must match exactly. For example, the old
                                // variant map {"93": "167"} marks option 167 of attribute 93 as
                                // selected. Options are only set to selected, never cleared.
                                if (String.valueOf(attributeBiz.getId()).equalsIgnoreCase(attributeId)) {
                                    if (attributeOptionId != null && !attributeOptionId.isEmpty()) {
                                        if (attributeBiz.getOptions() != null &&
                                            !attributeBiz.getOptions().isEmpty()) {
                                            for (SCOptionBiz optionBiz : attributeBiz.getOptions()) {
                                                if (String.valueOf(optionBiz.getId())
                                                    .equals(attributeOptionId)) {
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
            }

            // Runs whether or not anything matched, and also when productBiz is null, in which
            // case the mapper receives null as is.
            mView.showProductDetail(mProductModelDataMapper.transform(productBiz));
        }
    }
}
