/*
 * Holds two ProductAttributeData values read from the JSON keys "list" and "details".
 */
package com.galririo.threesixty.data.entity.product;

import com.google.gson.annotations.SerializedName;

public class CatalogDisplayData {

    /**
     * Both fields are package-private, so same-package code can read or write them without the
     * accessors.
     */
    @SerializedName("list")
    ProductAttributeData list;

    @SerializedName("details")
    ProductAttributeData details;

    public ProductAttributeData getList() {
        return list;
    }

    public void setList(ProductAttributeData list) {
        this.list = list;
    }

    public ProductAttributeData getDetails() {
        return details;
    }

    public void setDetails(ProductAttributeData details) {
        this.details = details;
    }
}
