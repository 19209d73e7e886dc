package com.galririo.threesixty.ecom.events.product;

import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.module.ModuleModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMProductModel;
import com.galririo.threesixty.ecom.model.wishlist.WishList2ItemModel;
import com.galririo.threesixty.ecom.model.wishlist.bcm.BcmItemModel;

import java.io.Serializable;

/**
 * A product screen request. The code says what to do and which item field it carries, for
 * example 1 and 4 open the product, 3 the cart item, 15 the BigCommerce product and 18 the
 * BigCommerce wish-list item.
 */
public class ProductEvent {

    private final int mEvent;
    private ProductBaseModel mProduct;
    private BCMProductModel mBCMProduct;
    private WishList2ItemModel mWishList2Item;
    private BcmItemModel mBcmWishList;
    /**
     * A cart item of either cart kind; the receiver reads it as the kind it expects.
     */
    private Serializable mShoppingCartItem;
    private String mKeyword;
    private ModuleModel mModuleData;
    private int mCategoryId;

    public ProductEvent(int event) {
        this.mEvent = event;
    }

    public int getEvent() {
        return mEvent;
    }

    public ProductBaseModel getProduct() {
        return mProduct;
    }

    public void setProduct(ProductBaseModel product) {
        this.mProduct = product;
    }

    public BCMProductModel getBCMProduct() {
        return mBCMProduct;
    }

    public void setBCMProduct(BCMProductModel bcmProduct) {
        this.mBCMProduct = bcmProduct;
    }

    public WishList2ItemModel getWishList2Item() {
        return mWishList2Item;
    }

    public void setWishList2Item(WishList2ItemModel wishList2Item) {
        this.mWishList2Item = wishList2Item;
    }

    public BcmItemModel getBcmWishList() {
        return mBcmWishList;
    }

    public void setBcmWishList(BcmItemModel bcmWishList) {
        this.mBcmWishList = bcmWishList;
    }

    @SuppressWarnings("unchecked")
    public <T extends Serializable> T getShoppingCartItem() {
        return (T) mShoppingCartItem;
    }

    public void setShoppingCartItem(Serializable shoppingCartItem) {
        this.mShoppingCartItem = shoppingCartItem;
    }

    public String getKeyword() {
        return mKeyword;
    }

    public void setKeyword(String keyword) {
        this.mKeyword = keyword;
    }

    public ModuleModel getModuleData() {
        return mModuleData;
    }

    public int getCategoryId() {
        return mCategoryId;
    }
}
