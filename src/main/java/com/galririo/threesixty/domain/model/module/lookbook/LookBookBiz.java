/*
 * One look book entry: an image, title and button labels, a page id, an int position, and two
 * product lists, one of ProductBiz and one of BCMProductBiz. Fields are set and read directly with
 * no validation.
 */
package com.galririo.threesixty.domain.model.module.lookbook;

import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.bcm.BCMProductBiz;

import java.util.List;

public class LookBookBiz {

    /**
     * bcmProducts and products are separate lists of different types, and nothing merges them or
     * keeps them in step.
     */
    private List<BCMProductBiz> bcmProducts;
    private String buttonLabel;
    private String image;
    private String pageId;
    /**
     * position is a plain int that defaults to 0; entries are not sorted by it here, and
     * duplicates are allowed.
     */
    private int position;
    private List<ProductBiz> products;
    private String titleLabel;

    public List<BCMProductBiz> getBcmProducts() {
        return bcmProducts;
    }

    public void setBcmProducts(List<BCMProductBiz> bcmProducts) {
        this.bcmProducts = bcmProducts;
    }

    public String getButtonLabel() {
        return buttonLabel;
    }

    public void setButtonLabel(String buttonLabel) {
        this.buttonLabel = buttonLabel;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public List<ProductBiz> getProducts() {
        return products;
    }

    public void setProducts(List<ProductBiz> products) {
        this.products = products;
    }

    public String getTitleLabel() {
        return titleLabel;
    }

    public void setTitleLabel(String titleLabel) {
        this.titleLabel = titleLabel;
    }
}
