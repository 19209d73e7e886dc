/*
 * One look-book page: an image, title and button labels, a position, and the products shown on it,
 * kept in two separate lists, one of ProductBaseModel and one of BCMProductModel. The two lists
 * are unrelated here, so a page can fill either, both or neither.
 */
package com.galririo.threesixty.ecom.model.lookbook;

import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMProductModel;

import java.io.Serializable;
import java.util.List;

public class LookBookModel implements Serializable {

    private List<ProductBaseModel> products;
    private List<BCMProductModel> bcmProducts;
    private String pageId;
    private String buttonLabel;
    private String titleLabel;
    /**
     * An int defaulting to 0, so pages never given a position all share position 0.
     */
    private int position;
    private String image;

    public List<ProductBaseModel> getProducts() {
        return products;
    }

    /**
     * Stores the list reference as given, not a copy; setBcmProducts behaves the same way.
     */
    public void setProducts(List<ProductBaseModel> products) {
        this.products = products;
    }

    public List<BCMProductModel> getBcmProducts() {
        return bcmProducts;
    }

    public void setBcmProducts(List<BCMProductModel> bcmProducts) {
        this.bcmProducts = bcmProducts;
    }

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public String getButtonLabel() {
        return buttonLabel;
    }

    public void setButtonLabel(String buttonLabel) {
        this.buttonLabel = buttonLabel;
    }

    public String getTitleLabel() {
        return titleLabel;
    }

    public void setTitleLabel(String titleLabel) {
        this.titleLabel = titleLabel;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
