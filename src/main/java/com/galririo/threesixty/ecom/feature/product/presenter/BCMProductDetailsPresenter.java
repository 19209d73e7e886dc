/*
 * Declares the presenter contract for a product details screen whose view is
 * BCMProductDetailsView. A product can be loaded from a cart item, a wish list item or a product
 * model, and related, up-sell, review and gallery requests follow from there. Product ids are int.
 * Option callbacks take plain Object arguments, so the compiler does not check the option or value
 * types, and each implementation decides what it accepts. Cart and wish list actions go through
 * checkLoginUser with a purpose code.
 */
package com.galririo.threesixty.ecom.feature.product.presenter;

import android.content.Intent;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.BCMProductDetailsView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.onlinecart.bcm.BCMCartItemModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMProductModel;
import com.galririo.threesixty.ecom.model.wishlist.bcm.BcmItemModel;

import java.util.List;

public interface BCMProductDetailsPresenter extends Presenter<BCMProductDetailsView> {

    boolean isEnableProductApiV2();

    /**
     * Both arguments are Object, so any option or value type compiles, and checking the type is
     * left to the implementation.
     */
    void onOptionValueChanged(Object option, Object value);

    void onRemoveOption(Object option);

    void onAddOption(Object option);

    void onReplaceOption(Object currentOption, Object newOption);

    void onNothingSelected(Object option);

    void getLoggedInUserToWriteReview();

    void setBusinessSetting(BusinessSettingModel businessSetting);

    /**
     * Takes its arguments in the same order as Android's onActivityResult callback, so a host
     * screen can pass its request code, result code and Intent straight through.
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    void addOrUpdateShoppingCart();

    void addOrUpdateWishList();

    boolean isQuoteProduct();

    void shareSocial();

    /**
     * purpose is BCMProductDetailsFragment.LOGIN_TO_ADD_TO_SHOPPING_CART or
     * LOGIN_TO_ADD_TO_WISH_LIST, not a product id. Product ids are int elsewhere in this
     * presenter, unlike the String ids used by ProductDetailsPresenter.
     */
    void checkLoginUser(int purpose);

    void setGetExtraDetail(boolean extraDetail);

    /**
     * Three loadProduct overloads take different reference types, so a bare null argument is
     * ambiguous and will not compile without a cast.
     */
    void loadProduct(BCMCartItemModel cartItem);

    void loadProduct(BcmItemModel wishListItem);

    void loadProduct(BCMProductModel baseModel);

    void openRelatedProduct();

    void openUpSellProduct();

    void processLoadRelatedCrossSell();

    void loadUpSellProduct(BCMProductModel baseModel);

    void loadRelatedProduct(BCMProductModel baseModel);

    /**
     * Despite its name, the declared return type is BCMProductModel.
     */
    BCMProductModel getProductBaseModel();

    void loadProductReview(int productId);

    void getReviewSetting();

    void checkLoggedInToWriteReview();

    void reloadProduct(int productId);

    void loadPopUpGallery();

    void setPopUpGallery(List<String> popUpGallery);

    void setExtrasPopUpGallery(List<String> extrasPopUpGallery);

    void reloadRelatedProductFromServer(BCMProductModel relatedProduct);

    void addRelatedProductToCart(BCMProductModel relatedProduct);

    void reloadProductFromServer();

    void reloadProductDetailAfterLoginAddToCart();

}
