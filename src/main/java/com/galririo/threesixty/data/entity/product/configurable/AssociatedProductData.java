/*
 * Holds one associated product's id, price, stock flag and attribute map, which
 * AssociatedProductData$$JsonObjectMapper fills and reads.
 */
package com.galririo.threesixty.data.entity.product.configurable;

import com.galririo.threesixty.data.entity.GalriRioType;

import java.util.Map;

public class AssociatedProductData implements GalriRioType {

    private String productId;
    /**
     * Boxed so that a missing or JSON null price stays null and is left out on serialize. The
     * primitive inStock, by contrast, defaults to false.
     */
    private Double price;
    private boolean inStock;
    private Map<String, String> attributes;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public boolean isInStock() {
        return inStock;
    }

    public void setInStock(boolean inStock) {
        this.inStock = inStock;
    }

    public Map<String, String> getAttributes() {
        return attributes;
    }

    public void setAttributes(Map<String, String> attributes) {
        this.attributes = attributes;
    }
}
