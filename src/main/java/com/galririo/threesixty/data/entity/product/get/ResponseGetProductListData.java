/*
 * Carries one product-list response: the products, the layered navigation entries, the sort
 * options and a lastUpdated number, filled by Gson from the keys shown, alongside whatever
 * BaseResponse declares.
 */
package com.galririo.threesixty.data.entity.product.get;

import com.google.gson.annotations.SerializedName;
import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.module.LayerNavigationData;
import com.galririo.threesixty.data.entity.module.item.ProductItemData;
import com.galririo.threesixty.data.entity.product.sort.ProductSortOptData;
import com.galririo.threesixty.data.net.response.BaseResponse;

import java.util.List;

public class ResponseGetProductListData extends BaseResponse implements GalriRioType {

    /**
     * The key is "products" while the field is productList; a missing key leaves null rather than
     * an empty list, so check for null before iterating.
     */
    @SerializedName("products")
    private List<ProductItemData> productList;

    @SerializedName("navigations")
    private List<LayerNavigationData> navigationList;

    @SerializedName("sortOpt")
    private ProductSortOptData sortOpt;

    /**
     * A primitive long, so an absent key yields 0 and callers cannot tell it from a sent 0.
     */
    @SerializedName("lastUpdated")
    private long lastUpdated;

    public List<ProductItemData> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductItemData> productList) {
        this.productList = productList;
    }

    public List<LayerNavigationData> getNavigationList() {
        return navigationList;
    }

    public void setNavigationList(List<LayerNavigationData> navigationList) {
        this.navigationList = navigationList;
    }

    public ProductSortOptData getSortOpt() {
        return sortOpt;
    }

    public void setSortOpt(ProductSortOptData sortOpt) {
        this.sortOpt = sortOpt;
    }

    public long getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(long lastUpdated) {
        this.lastUpdated = lastUpdated;
    }
}
