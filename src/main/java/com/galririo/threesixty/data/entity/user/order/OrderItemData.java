/*
 * Holds one order line as plain mutable fields with getters and setters. It also defines two
 * nested types: ProductOption, which has a title and a list of Selections, and Selections, which
 * is one chosen value with its own price and quantity. Every field stays null or zero until its
 * setter runs. The list setters store the list they are given, not a copy.
 */
package com.galririo.threesixty.data.entity.user.order;

import com.galririo.threesixty.data.entity.GalriRioType;

import java.util.List;

/**
 * One order line. Its price is the base price plus the chosen selections (see
 * JmOrderEntityPriceCalculator).
 */
public class OrderItemData implements GalriRioType {

    private String productId;
    private String externalId;
    private String title;
    private String sku;
    private String image;
    /**
     * Primitive, so when the input has no quantity it reads 0 rather than null; a missing quantity
     * cannot be told apart from zero.
     */
    private int quantity;
    /**
     * Numeric price, kept separately from displayPrice. Nothing here keeps the number and the text
     * consistent with each other.
     */
    private double price;
    private String displayPrice;
    private String displayTotalPrice;
    /**
     * May be null as well as empty; nothing here guards against either case.
     */
    private List<OrderItemData.ProductOption> options;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getDisplayPrice() {
        return displayPrice;
    }

    public void setDisplayPrice(String displayPrice) {
        this.displayPrice = displayPrice;
    }

    public String getDisplayTotalPrice() {
        return displayTotalPrice;
    }

    public void setDisplayTotalPrice(String displayTotalPrice) {
        this.displayTotalPrice = displayTotalPrice;
    }

    public List<OrderItemData.ProductOption> getOptions() {
        return options;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getOptions.
     */
    public void setOptions(List<OrderItemData.ProductOption> options) {
        this.options = options;
    }

    /**
     * Groups the selections made for one option. After parsing, its selections list may contain
     * null entries for JSON elements that were not objects.
     */
    public static class ProductOption {

        private String optionId;
        private String title;
        private List<Selections> selections;

        public String getOptionId() {
            return optionId;
        }

        public void setOptionId(String optionId) {
            this.optionId = optionId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<Selections> getSelections() {
            return selections;
        }

        public void setSelections(List<Selections> selections) {
            this.selections = selections;
        }
    }

    /**
     * One chosen value under a ProductOption. price and quantity are primitives, so they read 0
     * when the JSON leaves them out.
     */
    public static class Selections {

        private String selectionId;
        private String title;
        private double price;
        private int quantity;

        public String getSelectionId() {
            return selectionId;
        }

        public void setSelectionId(String selectionId) {
            this.selectionId = selectionId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }
    }
}
