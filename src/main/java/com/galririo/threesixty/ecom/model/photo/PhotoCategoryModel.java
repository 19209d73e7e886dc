/*
 * Forms a category tree: each node holds a name, an id and a photo string, a list of child
 * PhotoCategoryModel nodes and a list of ProductBaseModel entries. Code that walks the tree must
 * handle null child lists, since subCategories stays null until set.
 */
package com.galririo.threesixty.ecom.model.photo;

import com.galririo.threesixty.ecom.model.base.ProductBaseModel;

import java.io.Serializable;
import java.util.List;

public class PhotoCategoryModel implements Serializable {

    /**
     * Children are PhotoCategoryModel nodes themselves, so this class does not fix the depth of
     * the tree.
     */
    private List<PhotoCategoryModel> subCategories;
    private List<ProductBaseModel> productBaseModels;
    /**
     * productSize is set separately from productBaseModels: a node holding 3 products still
     * reports 0 until setProductSize(3) is called.
     */
    private int productSize;
    private String name;
    private String photo;
    private String id;

    public List<PhotoCategoryModel> getSubCategories() {
        return subCategories;
    }

    public void setSubCategories(List<PhotoCategoryModel> subCategories) {
        this.subCategories = subCategories;
    }

    public List<ProductBaseModel> getProductBaseModels() {
        return productBaseModels;
    }

    public void setProductBaseModels(List<ProductBaseModel> productBaseModels) {
        this.productBaseModels = productBaseModels;
    }

    public int getProductSize() {
        return productSize;
    }

    public void setProductSize(int productSize) {
        this.productSize = productSize;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
