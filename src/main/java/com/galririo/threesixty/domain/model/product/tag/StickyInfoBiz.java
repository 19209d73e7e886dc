package com.galririo.threesixty.domain.model.product.tag;

/**
 * The tag shown on a product, such as "New" or "Sale".
 */
public class StickyInfoBiz {

    private String label;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
