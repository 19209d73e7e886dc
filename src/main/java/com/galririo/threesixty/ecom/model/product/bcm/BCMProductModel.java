/*
 * Gathers everything about one product into a serializable, cloneable bean: identity and text,
 * stock and inventory values, options and modifier options, images, variants, pricing rules,
 * custom fields, two price beans, shipping values and review counts. The class only stores what
 * callers set and derives nothing, so related values such as outStock and inventoryLevel are not
 * kept in step with each other. clone returns a shallow copy in which the lists and nested beans
 * are shared with the original.
 */
package com.galririo.threesixty.ecom.model.product.bcm;

import com.galririo.threesixty.ecom.model.product.StockLevelModel;

import java.io.Serializable;
import java.util.List;

public class BCMProductModel implements Serializable, Cloneable {

    private boolean showPriceLabel;
    /**
     * options and modifierOptions are separate lists; since a modifier option is also an option,
     * the same object may appear in either without anything here preventing it.
     */
    private List<BCMOptionModel> options;
    private List<BCMModifierOptionModel> modifierOptions;
    /**
     * quantity is a String while orderQuantityMinimum is an int, so comparing them needs quantity
     * parsed, and parsing non-numeric text with Integer.parseInt throws NumberFormatException.
     */
    private String quantity;
    private String name;
    /**
     * priceModel and priceParentModel are two independent BCMPriceModel references; they may point
     * at the same object, and clone copies both references without cloning the price beans.
     */
    private BCMPriceModel priceModel;
    private String sku;
    private List<BCMProductOptionModel> productOptions;
    /**
     * id and baseVariantId are ints that read 0 until set, so 0 cannot be told apart from a
     * missing value.
     */
    private int id;
    private String brandName;
    private String displayImage;
    /**
     * outStock, inventoryLevel, showStockLabel and inventoryTracking are stored independently; for
     * example inventoryLevel 5 with outStock true is kept as set.
     */
    private boolean outStock;
    /**
     * stockLevelInfo is null until set; it holds a label and image pair from the stock level bean.
     */
    private StockLevelModel stockLevelInfo;
    /**
     * weight is a double with no unit attached here; weightTitle holds separate text.
     */
    private double weight;
    private int inventoryLevel;
    private boolean showStockLabel;
    private String inventoryTracking;
    /**
     * images, variants, pricingRules and customFields stay null until set rather than empty, so
     * looping over one that is unset throws NullPointerException.
     */
    private List<BCMImageModel> images;
    private List<BCMVariantModel> variants;
    private List<BCMPricingRuleModel> pricingRules;
    private List<BCMCustomFieldModel> customFields;
    private BCMPriceModel priceParentModel;
    private int baseVariantId;
    private String productUrl;
    /**
     * productType and type are two separate strings; nothing here links them.
     */
    private String productType;
    /**
     * allowAddToCart is its own flag, false until set, and is not derived from stock or rules
     * here.
     */
    private boolean allowAddToCart;
    private String description;
    /**
     * reviewsCount and reviewsRatingSum are ints, so a ratio taken in int arithmetic truncates, 9
     * / 2 giving 4, and a count of 0 makes integer division throw ArithmeticException.
     */
    private int reviewsCount;
    private int reviewsRatingSum;
    /**
     * textContentLabel and textContentColor are plain strings; no format is checked for the color.
     */
    private String textContentLabel;
    private String textContentColor;
    private String shippingCostTitle;
    /**
     * fixedCostShippingPrice and freeShipping are independent: a price of 4.5 alongside
     * freeShipping true is stored as set, and the price bean's display string for it is a separate
     * field.
     */
    private double fixedCostShippingPrice;
    private boolean freeShipping;
    /**
     * skuTitle, weightTitle and upcTitle are text stored apart from sku, weight and upc, so
     * changing a value leaves its title as is.
     */
    private String skuTitle;
    private String weightTitle;
    private String upcTitle;
    private String upc;
    private int orderQuantityMinimum;
    private String type;

    public boolean isShowPriceLabel() {
        return showPriceLabel;
    }

    public void setShowPriceLabel(boolean showPriceLabel) {
        this.showPriceLabel = showPriceLabel;
    }

    public List<BCMOptionModel> getOptions() {
        return options;
    }

    public void setOptions(List<BCMOptionModel> options) {
        this.options = options;
    }

    public List<BCMModifierOptionModel> getModifierOptions() {
        return modifierOptions;
    }

    public void setModifierOptions(List<BCMModifierOptionModel> modifierOptions) {
        this.modifierOptions = modifierOptions;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public BCMPriceModel getPriceModel() {
        return priceModel;
    }

    public void setPriceModel(BCMPriceModel priceModel) {
        this.priceModel = priceModel;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public List<BCMProductOptionModel> getProductOptions() {
        return productOptions;
    }

    public void setProductOptions(List<BCMProductOptionModel> productOptions) {
        this.productOptions = productOptions;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getDisplayImage() {
        return displayImage;
    }

    public void setDisplayImage(String displayImage) {
        this.displayImage = displayImage;
    }

    public boolean isOutStock() {
        return outStock;
    }

    public void setOutStock(boolean outStock) {
        this.outStock = outStock;
    }

    public StockLevelModel getStockLevelInfo() {
        return stockLevelInfo;
    }

    public void setStockLevelInfo(StockLevelModel stockLevelInfo) {
        this.stockLevelInfo = stockLevelInfo;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public int getInventoryLevel() {
        return inventoryLevel;
    }

    public void setInventoryLevel(int inventoryLevel) {
        this.inventoryLevel = inventoryLevel;
    }

    public boolean isShowStockLabel() {
        return showStockLabel;
    }

    public void setShowStockLabel(boolean showStockLabel) {
        this.showStockLabel = showStockLabel;
    }

    public String getInventoryTracking() {
        return inventoryTracking;
    }

    public void setInventoryTracking(String inventoryTracking) {
        this.inventoryTracking = inventoryTracking;
    }

    public List<BCMImageModel> getImages() {
        return images;
    }

    public void setImages(List<BCMImageModel> images) {
        this.images = images;
    }

    public List<BCMVariantModel> getVariants() {
        return variants;
    }

    public void setVariants(List<BCMVariantModel> variants) {
        this.variants = variants;
    }

    public List<BCMPricingRuleModel> getPricingRules() {
        return pricingRules;
    }

    public void setPricingRules(List<BCMPricingRuleModel> pricingRules) {
        this.pricingRules = pricingRules;
    }

    public List<BCMCustomFieldModel> getCustomFields() {
        return customFields;
    }

    public void setCustomFields(List<BCMCustomFieldModel> customFields) {
        this.customFields = customFields;
    }

    public BCMPriceModel getPriceParentModel() {
        return priceParentModel;
    }

    public void setPriceParentModel(BCMPriceModel priceParentModel) {
        this.priceParentModel = priceParentModel;
    }

    public int getBaseVariantId() {
        return baseVariantId;
    }

    public void setBaseVariantId(int baseVariantId) {
        this.baseVariantId = baseVariantId;
    }

    public String getProductUrl() {
        return productUrl;
    }

    public void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public boolean isAllowAddToCart() {
        return allowAddToCart;
    }

    public void setAllowAddToCart(boolean allowAddToCart) {
        this.allowAddToCart = allowAddToCart;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public String getTextContentLabel() {
        return textContentLabel;
    }

    public void setTextContentLabel(String textContentLabel) {
        this.textContentLabel = textContentLabel;
    }

    public String getTextContentColor() {
        return textContentColor;
    }

    public void setTextContentColor(String textContentColor) {
        this.textContentColor = textContentColor;
    }

    public String getShippingCostTitle() {
        return shippingCostTitle;
    }

    public void setShippingCostTitle(String shippingCostTitle) {
        this.shippingCostTitle = shippingCostTitle;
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

    public String getSkuTitle() {
        return skuTitle;
    }

    public void setSkuTitle(String skuTitle) {
        this.skuTitle = skuTitle;
    }

    public String getWeightTitle() {
        return weightTitle;
    }

    public void setWeightTitle(String weightTitle) {
        this.weightTitle = weightTitle;
    }

    public String getUpcTitle() {
        return upcTitle;
    }

    public void setUpcTitle(String upcTitle) {
        this.upcTitle = upcTitle;
    }

    public String getUpc() {
        return upc;
    }

    public void setUpc(String upc) {
        this.upc = upc;
    }

    public int getOrderQuantityMinimum() {
        return orderQuantityMinimum;
    }

    public void setOrderQuantityMinimum(int orderQuantityMinimum) {
        this.orderQuantityMinimum = orderQuantityMinimum;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Object.clone copies each field: primitives and strings end up independent, but lists, price
     * beans and stockLevelInfo are shared, so adding to the clone's options list also changes the
     * original's.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // Cloneable is implemented, so CloneNotSupportedException cannot occur and the
            // AssertionError only covers that impossible branch.
            throw new AssertionError(e);
        }
    }
}
