/*
 * Gathers what is known about one catalog product into a single mutable bean: identity and text
 * fields, prices, stock, shipping, reviews and nested lists of BCMImageBiz, BCMOptionBiz,
 * BCMPricingRuleBiz and BCMVariantBiz objects. Every field is set and read through a plain getter
 * and setter that neither validates nor copies, so lists and PriceBiz or StockLevelBiz objects are
 * shared with whoever passed them in. Prices come in two forms, nullable Double amounts and
 * PriceBiz objects, and nothing here keeps them in step.
 */
package com.galririo.threesixty.domain.model.product.bcm;

import com.galririo.threesixty.domain.model.product.StockLevelBiz;
import com.galririo.threesixty.domain.model.product.price.PriceBiz;

import java.util.List;

public class BCMProductBiz {

    /**
     * Primitive flags and counts here default to false or 0 until set, so a 0 read back may mean
     * the field was never set.
     */
    private boolean allowAddToCart;
    private int baseVariantId;
    private String brandName;
    /**
     * Boxed Double, so null is distinct from 0.0; callers must check for null before unboxing or
     * comparing, since unboxing null throws a NullPointerException.
     */
    private Double calculatedPrice;
    private String description;
    private String displayImage;
    /**
     * A primitive double, unlike the Double price fields, so it reads 0.0 when never set.
     */
    private double fixedCostShippingPrice;
    private boolean freeShipping;
    /**
     * The product id is a String here while BCMVariantBiz and BCMReviewItemBiz hold int ids, so
     * matching a review's productId to this id needs a conversion.
     */
    private String id;
    private List<BCMImageBiz> images;
    /**
     * inventoryLevel and quantity are separate ints with separate accessors; neither setter
     * updates the other or the outStock flag.
     */
    private int inventoryLevel;
    private int quantity;
    private String inventoryTracking;
    /**
     * modifiers and options share the element type BCMOptionBiz but are stored in independent
     * lists.
     */
    private List<BCMOptionBiz> modifiers;
    private String name;
    private List<BCMOptionBiz> options;
    private int orderQuantityMinimum;
    /**
     * Set directly, not derived from inventoryLevel or stockLevelInfo.
     */
    private boolean outStock;
    private boolean showPriceLabel;
    /**
     * price, retailPrice, salePrice and calculatedPrice are independent nullable Doubles; any of
     * them may be null while the others hold values.
     */
    private Double price;
    /**
     * priceBiz and priceParentBiz are held side by side; each setter replaces only its own field
     * and stores the object without copying it.
     */
    private PriceBiz priceBiz;
    private PriceBiz priceParentBiz;
    /**
     * Each BCMPricingRuleBiz carries its own quantity bounds; this class keeps the list as given
     * and does not pick a rule for a quantity.
     */
    private List<BCMPricingRuleBiz> pricingRules;
    private String productType;
    private String productUrl;
    private Double retailPrice;
    /**
     * No average is stored; dividing the sum by the count in double arithmetic, for example 17 /
     * 4.0 = 4.25, needs the count checked for 0 first, since int division by 0 throws.
     */
    private int reviewsCount;
    private int reviewsRatingSum;
    private Double salePrice;
    private String sku;
    private StockLevelBiz stockLevelInfo;
    private String type;
    private String upc;
    /**
     * Each BCMVariantBiz holds its own sku, prices and stock; baseVariantId is a separate int and
     * is not checked against the ids in this list.
     */
    private List<BCMVariantBiz> variants;
    /**
     * Primitive double here but a nullable Double in BCMVariantBiz, so copying a variant weight
     * into this field needs a null check before unboxing.
     */
    private double weight;

    public boolean isAllowAddToCart() {
        return allowAddToCart;
    }

    public void setAllowAddToCart(boolean allowAddToCart) {
        this.allowAddToCart = allowAddToCart;
    }

    public int getBaseVariantId() {
        return baseVariantId;
    }

    public void setBaseVariantId(int baseVariantId) {
        this.baseVariantId = baseVariantId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public Double getCalculatedPrice() {
        return calculatedPrice;
    }

    public void setCalculatedPrice(Double calculatedPrice) {
        this.calculatedPrice = calculatedPrice;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDisplayImage() {
        return displayImage;
    }

    public void setDisplayImage(String displayImage) {
        this.displayImage = displayImage;
    }

    public double getFixedCostShippingPrice() {
        return fixedCostShippingPrice;
    }

    public void setFixedCostShippingPrice(double fixedCostShippingPrice) {
        this.fixedCostShippingPrice = fixedCostShippingPrice;
    }

    public boolean isFreeShipping() {
        return freeShipping;
    }

    public void setFreeShipping(boolean freeShipping) {
        this.freeShipping = freeShipping;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<BCMImageBiz> getImages() {
        return images;
    }

    public void setImages(List<BCMImageBiz> images) {
        this.images = images;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getInventoryLevel() {
        return inventoryLevel;
    }

    public void setInventoryLevel(int inventoryLevel) {
        this.inventoryLevel = inventoryLevel;
    }

    public String getInventoryTracking() {
        return inventoryTracking;
    }

    public void setInventoryTracking(String inventoryTracking) {
        this.inventoryTracking = inventoryTracking;
    }

    public List<BCMOptionBiz> getModifiers() {
        return modifiers;
    }

    public void setModifiers(List<BCMOptionBiz> modifiers) {
        this.modifiers = modifiers;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<BCMOptionBiz> getOptions() {
        return options;
    }

    public void setOptions(List<BCMOptionBiz> options) {
        this.options = options;
    }

    public int getOrderQuantityMinimum() {
        return orderQuantityMinimum;
    }

    public void setOrderQuantityMinimum(int orderQuantityMinimum) {
        this.orderQuantityMinimum = orderQuantityMinimum;
    }

    public boolean isOutStock() {
        return outStock;
    }

    public void setOutStock(boolean outStock) {
        this.outStock = outStock;
    }

    public boolean isShowPriceLabel() {
        return showPriceLabel;
    }

    public void setShowPriceLabel(boolean showPriceLabel) {
        this.showPriceLabel = showPriceLabel;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public PriceBiz getPriceBiz() {
        return priceBiz;
    }

    public void setPriceBiz(PriceBiz priceBiz) {
        this.priceBiz = priceBiz;
    }

    public PriceBiz getPriceParentBiz() {
        return priceParentBiz;
    }

    public void setPriceParentBiz(PriceBiz priceParentBiz) {
        this.priceParentBiz = priceParentBiz;
    }

    public List<BCMPricingRuleBiz> getPricingRules() {
        return pricingRules;
    }

    public void setPricingRules(List<BCMPricingRuleBiz> pricingRules) {
        this.pricingRules = pricingRules;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getProductUrl() {
        return productUrl;
    }

    public void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
    }

    public Double getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(Double retailPrice) {
        this.retailPrice = retailPrice;
    }

    public int getReviewsCount() {
        return reviewsCount;
    }

    public void setReviewsCount(int reviewsCount) {
        this.reviewsCount = reviewsCount;
    }

    public int getReviewsRatingSum() {
        return reviewsRatingSum;
    }

    public void setReviewsRatingSum(int reviewsRatingSum) {
        this.reviewsRatingSum = reviewsRatingSum;
    }

    public Double getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(Double salePrice) {
        this.salePrice = salePrice;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public StockLevelBiz getStockLevelInfo() {
        return stockLevelInfo;
    }

    public void setStockLevelInfo(StockLevelBiz stockLevelInfo) {
        this.stockLevelInfo = stockLevelInfo;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUpc() {
        return upc;
    }

    public void setUpc(String upc) {
        this.upc = upc;
    }

    public List<BCMVariantBiz> getVariants() {
        return variants;
    }

    public void setVariants(List<BCMVariantBiz> variants) {
        this.variants = variants;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }
}
