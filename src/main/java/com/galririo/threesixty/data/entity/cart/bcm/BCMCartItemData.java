/*
 * A plain holder for one cart line: product and variant numbers, display text, a quantity and
 * three prices. The JSON mapper fills it through the setters and reads the getters to write it
 * out. No method here checks or computes anything.
 */
package com.galririo.threesixty.data.entity.cart.bcm;

import com.galririo.threesixty.data.entity.GalriRioType;

public class BCMCartItemData implements GalriRioType {

    /**
     * Text, not a number, unlike productId and variantId.
     */
    private String id;
    private int productId;
    private int variantId;
    private String name;
    private String sku;
    private String imageUrl;
    private int quantity;
    /**
     * The three prices are doubles, and this class does no currency handling or rounding. Each
     * stays 0.0 when the JSON leaves it out.
     */
    private double listPrice;
    private double salePrice;
    private double extendedSalePrice;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public int getVariantId() {
        return variantId;
    }

    public void setVariantId(int variantId) {
        this.variantId = variantId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public double getListPrice() {
        return listPrice;
    }

    public void setListPrice(double listPrice) {
        this.listPrice = listPrice;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public double getExtendedSalePrice() {
        return extendedSalePrice;
    }

    public void setExtendedSalePrice(double extendedSalePrice) {
        this.extendedSalePrice = extendedSalePrice;
    }
}
