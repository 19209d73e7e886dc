/*
 * Bundles a product result set: the ProductBaseModel list, a SortOptModel, the
 * LayerNavigationModel filter groups and a total count, each stored and returned as given.
 */
package com.galririo.threesixty.ecom.model.product;

import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.product.sort.SortOptModel;

import java.io.Serializable;
import java.util.List;

public class ProductDataListModel implements Serializable {

    /**
     * Returned by reference and null until set, so callers should check it before iterating.
     */
    private List<ProductBaseModel> productBaseModelList;
    private SortOptModel sortOpt;
    private List<LayerNavigationModel> layerNavigationModelList;
    /**
     * Stored as a double, so integer use needs a cast: (int) 42.0 gives 42. Nothing here ties it
     * to the size of productBaseModelList.
     */
    private double totalCount;

    public List<ProductBaseModel> getProductBaseModelList() {
        return productBaseModelList;
    }

    public void setProductBaseModelList(List<ProductBaseModel> productBaseModelList) {
        this.productBaseModelList = productBaseModelList;
    }

    public SortOptModel getSortOpt() {
        return sortOpt;
    }

    public void setSortOpt(SortOptModel sortOpt) {
        this.sortOpt = sortOpt;
    }

    public List<LayerNavigationModel> getLayerNavigationModelList() {
        return layerNavigationModelList;
    }

    public void setLayerNavigationModelList(List<LayerNavigationModel> layerNavigationModelList) {
        this.layerNavigationModelList = layerNavigationModelList;
    }

    public double getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(double totalCount) {
        this.totalCount = totalCount;
    }
}
