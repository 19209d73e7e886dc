package com.galririo.threesixty.domain.model.product.sort;

/**
 * One sort order a product list offers: its code, its label, and whether the list is sorted by it.
 */
public class ProductOrderBiz {

    private String code;
    private String label;
    private boolean selected;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
