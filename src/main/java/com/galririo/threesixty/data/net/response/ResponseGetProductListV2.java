/*
 * Response body for a product listing. It holds the compact product entries, the layered
 * navigation groups and the sort options, and each field is mapped by Gson from the JSON key named
 * in its @SerializedName annotation.
 */
package com.galririo.threesixty.data.net.response;

import com.google.gson.annotations.SerializedName;
import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.module.LayerNavigationData;
import com.galririo.threesixty.data.entity.module.item.ProductCompactData;
import com.galririo.threesixty.data.entity.product.sort.ProductSortOptData;

import java.util.List;

public class ResponseGetProductListV2 extends BaseResponse implements GalriRioType {
    /**
     * The annotation fixes the JSON key, so renaming the Java field does not change which key Gson
     * reads.
     */
    @SerializedName("products")
    private List<ProductCompactData> products;

    @SerializedName("navigations")
    private List<LayerNavigationData> navigations;

    /**
     * A single object, not a list. It stays null when the response has no sortOpt key.
     */
    @SerializedName("sortOpt")
    private ProductSortOptData sortOpt;

    public List<ProductCompactData> getProducts() {
        return products;
    }

    public void setProducts(List<ProductCompactData> products) {
        this.products = products;
    }

    public List<LayerNavigationData> getNavigations() {
        return navigations;
    }

    public void setNavigations(List<LayerNavigationData> navigations) {
        this.navigations = navigations;
    }

    public ProductSortOptData getSortOpt() {
        return sortOpt;
    }

    public void setSortOpt(ProductSortOptData sortOpt) {
        this.sortOpt = sortOpt;
    }
}
