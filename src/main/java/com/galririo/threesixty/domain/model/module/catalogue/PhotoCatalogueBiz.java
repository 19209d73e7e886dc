/*
 * Catalogue module record that hangs its content from one root PhotoCategoryBiz, adds a
 * GalriRioProductType value, and carries three on/off flags for price, stock and shopping cart.
 * The flags are independent booleans that start false, and nothing here derives one from another.
 */
package com.galririo.threesixty.domain.model.module.catalogue;

import com.galririo.threesixty.domain.model.module.BaseModuleBiz;
import com.melridex.common.product.GalriRioProductType;

public class PhotoCatalogueBiz extends BaseModuleBiz {

    /**
     * The accessors are spelled getjMangoProductType and setjMangoProductType, with a lowercase j
     * after get and set, so callers must match that exact spelling.
     */
    private GalriRioProductType jMangoProductType;
    private boolean priceEnabled;
    private PhotoCategoryBiz rootCategory;
    private boolean shoppingCartEnabled;
    private boolean stockEnabled;

    public GalriRioProductType getjMangoProductType() {
        return jMangoProductType;
    }

    public void setjMangoProductType(GalriRioProductType jMangoProductType) {
        this.jMangoProductType = jMangoProductType;
    }

    public boolean isPriceEnabled() {
        return priceEnabled;
    }

    public void setPriceEnabled(boolean priceEnabled) {
        this.priceEnabled = priceEnabled;
    }

    public PhotoCategoryBiz getRootCategory() {
        return rootCategory;
    }

    public void setRootCategory(PhotoCategoryBiz rootCategory) {
        this.rootCategory = rootCategory;
    }

    public boolean isShoppingCartEnabled() {
        return shoppingCartEnabled;
    }

    public void setShoppingCartEnabled(boolean shoppingCartEnabled) {
        this.shoppingCartEnabled = shoppingCartEnabled;
    }

    public boolean isStockEnabled() {
        return stockEnabled;
    }

    public void setStockEnabled(boolean stockEnabled) {
        this.stockEnabled = stockEnabled;
    }
}
