/*
 * Declares the presenter contract for a product details screen whose view is ProductDetailsView,
 * built on ProductBaseModel. Product ids are mostly String here. Five loadProduct overloads start
 * a load from a cart item, a shopping cart item, an id, a product model or a wish list item.
 * Further calls cover option changes, reviews, galleries, related and up-sell products, the cart,
 * the wish list and configurable variants via AssociatedProductModel. Only signatures are
 * declared, so no call order is fixed.
 */
package com.galririo.threesixty.ecom.feature.product.presenter;

import android.content.Intent;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.ProductDetailsView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartItemModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedProductModel;
import com.galririo.threesixty.ecom.model.shoppingcart.ShoppingCartItemModel;
import com.galririo.threesixty.ecom.model.wishlist.WishList2ItemModel;

import java.util.List;

public interface ProductDetailsPresenter extends Presenter<ProductDetailsView> {

    boolean isEnableProductApiV2();

    void onOptionValueChanged(Object option, Object value);

    void onRemoveOption(Object option);

    void onAddOption(Object option);

    void onReplaceOption(Object currentOption, Object newOption);

    void onNothingSelected(Object option);

    void getLoggedInUserToWriteReview();

    void setBusinessSetting(BusinessSettingModel businessSetting);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void addOrUpdateShoppingCart();

    void addOrUpdateProductToWishList();

    boolean isQuoteProduct();

    void shareSocial();
    
    void setGetExtraDetail(boolean extraDetail);

    /**
     * With five reference-typed loadProduct overloads, a null argument is ambiguous and needs a
     * cast.
     */
    void loadProduct(CartItemModel cartItem);

    void loadProduct(ShoppingCartItemModel cartItem);

    void loadProduct(String productId);

    void loadProduct(ProductBaseModel baseModel);

    void loadProductFromScanB2b(ProductBaseModel productModel);

    void openRelatedProduct();

    void openUpSellProduct();

    void processLoadRelatedCrossSell();

    void loadUpSellProduct(ProductBaseModel baseModel);

    void loadRelatedProduct(ProductBaseModel baseModel);

    ProductBaseModel getProductBaseModel();

    void loadProductReview(String productId);

    void getReviewSetting();

    void checkLoggedInToWriteReview();

    /**
     * Takes a whole ProductBaseModel, not an id as the int-based reloadProduct in
     * BCMProductDetailsPresenter does.
     */
    void reloadProduct(ProductBaseModel productBaseModel);

    void loadPopUpGallery();

    void setPopUpGallery(List<String> popUpGallery);

    void setExtrasPopUpGallery(List<String> extrasPopUpGallery);

    void reloadRelatedProductFromServer(ProductBaseModel relatedProduct);

    void addRelatedProductToCart(ProductBaseModel relatedProduct);

    void reloadProductFromServer();

    /**
     * Returns a flag to the caller instead of passing it through the view.
     */
    boolean showPriceValue();

    void addOrRemoveFromWishList();

    void loadPtsReviewNextPage(String product);

    void loadConfigurableLPDetails(AssociatedProductModel associatedProductModel);

    void reloadLPShortDescription();

    void loadProduct(WishList2ItemModel wishListItem);

    /**
     * Takes an int id, unlike the String ids used by loadProduct and loadProductReview in this
     * interface.
     */
    void loadSCProductDetails(int productId);

    void onAddToWishList();

}
