/*
 * Holds one lookbook entry: an image reference, the compact products shown with it, an integer
 * position and two display labels, with plain accessors over private fields and further fields
 * inherited from BaseData.
 */
package com.galririo.threesixty.data.entity.module.lookbook;

import com.galririo.threesixty.data.entity.base.BaseData;
import com.galririo.threesixty.data.entity.module.item.ProductCompactData;

import java.util.List;

public class LookBookData extends BaseData {

    private String image;
    /**
     * The setter stores the caller's list reference and the getter hands back that same reference,
     * so changes made through either side are shared; null until set, and position stays 0 until
     * set.
     */
    private List<ProductCompactData> products;

    private int position;

    private String buttonLabel;
    private String titleLabel;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public List<ProductCompactData> getProducts() {
        return products;
    }

    public void setProducts(List<ProductCompactData> products) {
        this.products = products;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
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
}
