/*
 * Node of a photo category tree with an id, name and photo string, a list of products and a list
 * of sub-categories of the same type.
 */
package com.galririo.threesixty.domain.model.module.catalogue;

import com.galririo.threesixty.domain.model.product.ProductBiz;

import java.util.List;

public class PhotoCategoryBiz {

    private String id;
    private String name;
    private String photo;
    /**
     * productSize is a separate int and is not computed from productList, so it can differ from
     * the list's size unless whoever fills the object keeps them in step.
     */
    private List<ProductBiz> productList;
    private int productSize;
    /**
     * Child categories, held by reference and null until set.
     */
    private List<PhotoCategoryBiz> subCategories;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public List<ProductBiz> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductBiz> productList) {
        this.productList = productList;
    }

    public int getProductSize() {
        return productSize;
    }

    public void setProductSize(int productSize) {
        this.productSize = productSize;
    }

    public List<PhotoCategoryBiz> getSubCategories() {
        return subCategories;
    }

    public void setSubCategories(List<PhotoCategoryBiz> subCategories) {
        this.subCategories = subCategories;
    }
}
