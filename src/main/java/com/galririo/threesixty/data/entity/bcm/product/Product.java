/*
 * Carries one catalogue product as a mutable bag of fields with plain getters and setters and no
 * logic of its own. Scalar catalogue data sits beside nested lists of Variant, Option, Image and
 * other records, and beside a second group of strings and flags such as a stock message, titles, a
 * URL, label colour and text, and add-to-cart and out-of-stock flags. Every setter stores the
 * value or list reference it is given, and every getter hands back that same reference, so a
 * caller that edits a returned list edits the product. Nothing ties fields to each other, so
 * callers must keep related values consistent themselves.
 */
package com.galririo.threesixty.data.entity.bcm.product;

import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.module.item.StockLevelData;

import java.util.List;

/**
 * A BigCommerce catalogue product with its variants, options, images and pricing rules.
 */
public class Product implements GalriRioType {

    private int id;
    private String name;
    private String type;
    private String sku;
    private String description;
    /**
     * Weight is a boxed Double and stays null until set. Width, depth and height are ints that
     * default to 0, so a zero dimension cannot be told apart from a missing one.
     */
    private Double weight;
    private int width;
    private int depth;
    private int height;
    /**
     * These five prices are boxed Doubles that start as null and stay null until set. A caller
     * must null-check before unboxing, because assigning a null getPrice() result to a double
     * throws a NullPointerException.
     */
    private Double price;
    private Double costPrice;
    private Double retailPrice;
    private Double salePrice;
    /**
     * calculatedPrice is only stored here; the class never derives it from price, salePrice or the
     * tax fields.
     */
    private Double calculatedPrice;
    /**
     * These three prices are primitive doubles, so they read 0.0 when never set rather than null,
     * and a real 0.0 cannot be distinguished from an absent value.
     */
    private double priceExTax;
    private double priceIncTax;
    private double fixedCostShippingPrice;
    private int taxClassId;
    private String productTaxCode;
    /**
     * Category ids are kept as a list of Integer that may be null; duplicates and order are kept
     * exactly as supplied.
     */
    private List<Integer> categories;
    private int brandId;
    private String brandName;
    /**
     * inventoryLevel and inventoryWarningLevel are independent ints. Nothing here compares them or
     * updates outStock or stockLevelInfo when the level changes.
     */
    private int inventoryLevel;
    private int inventoryWarningLevel;
    private String inventoryTracking;
    /**
     * The rating sum and the review count are stored separately, and no average is computed here.
     * A caller dividing them must guard a count of 0 and avoid int division: a sum of 14 over 4
     * reviews gives 3 in int arithmetic but 3.5 as a double.
     */
    private int reviewsRatingSum;
    private int reviewsCount;
    private int totalSold;
    /**
     * quantity is separate from inventoryLevel and totalSold; none of the three is derived from
     * another.
     */
    private int quantity;
    private boolean isFreeShipping;
    private boolean isFeatured;
    private List<Integer> relatedProducts;
    private String warranty;
    private String binPickingNumber;
    private String layoutFile;
    private String upc;
    private String upcTitle;
    private String searchKeywords;
    private String availability;
    private String availabilityDescription;
    private String giftWrappingOptionsType;
    private List<Integer> giftWrappingOptionsList;
    private int sortOrder;
    private String condition;
    private boolean isConditionShown;
    /**
     * The minimum and maximum order quantities both default to 0 and are not checked against each
     * other or against quantity.
     */
    private int orderQuantityMinimum;
    private int orderQuantityMaximum;
    private String pageTitle;
    /**
     * Meta keywords are held as List<Object>, so the elements carry no declared type and callers
     * must check each one before casting.
     */
    private List<Object> metaKeywords;
    private int viewCount;
    /**
     * The pre-order release date is kept as the raw string supplied; nothing here parses or
     * validates it.
     */
    private String preorderReleaseDate;
    private boolean isPreorderOnly;
    private boolean isPriceHidden;
    private String openGraphType;
    /**
     * dateCreated and dateModified are raw strings too, so comparing them as strings only matches
     * time order if the source always uses one sortable format.
     */
    private String dateCreated;
    private String dateModified;
    /**
     * baseVariantId is a plain int and is not checked against the ids in variants.
     */
    private int baseVariantId;
    private CustomUrl customUrl;
    /**
     * bulkPricingRules holds a list of rules while bulkPricing holds a single rule. The two are
     * set separately and never synchronised.
     */
    private List<BulkPricingRule> bulkPricingRules;
    private BulkPricingRule bulkPricing;
    private List<Image> images;
    private List<Video> videos;
    private List<CustomField> customFields;
    /**
     * Each nested list stays null until set, and the class creates no empty lists, so callers
     * iterating them must null-check first.
     */
    private List<Variant> variants;
    private List<Option> options;
    private List<ModifierOption> modifierOptions;
    private List<SetOption> setOptions;
    /**
     * productOptions is a fourth option list of BCMProductOptionData, kept beside options,
     * modifierOptions and setOptions. The class holds all four independently.
     */
    private List<BCMProductOptionData> productOptions;
    private StockLevelData stockLevelInfo;
    /**
     * The fields from stockMessage to outStock are set only through their setters and are never
     * computed from the catalogue fields above, so whoever builds the product must fill them.
     */
    private String stockMessage;
    private String skuTitle;
    private String weightTitle;
    private String shippingCostTitle;
    private String savingNotification;
    private String productUrl;
    private String textContentColor;
    private String textContentLabel;
    private boolean showPriceLabel;
    private boolean showStockLabel;
    private boolean allowAddToCart;
    /**
     * outStock is stored on its own and is never derived from inventoryLevel, quantity or
     * stockLevelInfo.
     */
    private boolean outStock;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Double getWeight() {
        return weight;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getDepth() {
        return depth;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public Double getPrice() {
        return price;
    }

    /**
     * Accepts null, which clears the price. No range or sign check is made, so a negative value is
     * stored as given.
     */
    public void setPrice(Double price) {
        this.price = price;
    }

    public Double getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(Double costPrice) {
        this.costPrice = costPrice;
    }

    public Double getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(Double retailPrice) {
        this.retailPrice = retailPrice;
    }

    public Double getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(Double salePrice) {
        this.salePrice = salePrice;
    }

    public Double getCalculatedPrice() {
        return calculatedPrice;
    }

    public void setCalculatedPrice(Double calculatedPrice) {
        this.calculatedPrice = calculatedPrice;
    }

    public double getPriceExTax() {
        return priceExTax;
    }

    public void setPriceExTax(double priceExTax) {
        this.priceExTax = priceExTax;
    }

    public double getPriceIncTax() {
        return priceIncTax;
    }

    public void setPriceIncTax(double priceIncTax) {
        this.priceIncTax = priceIncTax;
    }

    public double getFixedCostShippingPrice() {
        return fixedCostShippingPrice;
    }

    public void setFixedCostShippingPrice(double fixedCostShippingPrice) {
        this.fixedCostShippingPrice = fixedCostShippingPrice;
    }

    public int getTaxClassId() {
        return taxClassId;
    }

    public void setTaxClassId(int taxClassId) {
        this.taxClassId = taxClassId;
    }

    public String getProductTaxCode() {
        return productTaxCode;
    }

    public void setProductTaxCode(String productTaxCode) {
        this.productTaxCode = productTaxCode;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding or removing categories through
     * it changes this product.
     */
    public List<Integer> getCategories() {
        return categories;
    }

    public void setCategories(List<Integer> categories) {
        this.categories = categories;
    }

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public int getInventoryLevel() {
        return inventoryLevel;
    }

    /**
     * Stores the level as given; negative values are not rejected, and outStock is left unchanged.
     */
    public void setInventoryLevel(int inventoryLevel) {
        this.inventoryLevel = inventoryLevel;
    }

    public int getInventoryWarningLevel() {
        return inventoryWarningLevel;
    }

    public void setInventoryWarningLevel(int inventoryWarningLevel) {
        this.inventoryWarningLevel = inventoryWarningLevel;
    }

    public String getInventoryTracking() {
        return inventoryTracking;
    }

    public void setInventoryTracking(String inventoryTracking) {
        this.inventoryTracking = inventoryTracking;
    }

    public int getReviewsRatingSum() {
        return reviewsRatingSum;
    }

    public void setReviewsRatingSum(int reviewsRatingSum) {
        this.reviewsRatingSum = reviewsRatingSum;
    }

    public int getReviewsCount() {
        return reviewsCount;
    }

    public void setReviewsCount(int reviewsCount) {
        this.reviewsCount = reviewsCount;
    }

    public int getTotalSold() {
        return totalSold;
    }

    public void setTotalSold(int totalSold) {
        this.totalSold = totalSold;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    /**
     * Fields whose names start with is have getters in the getIs form, while later flags such as
     * showPriceLabel use the is form. Under bean naming these yield property names isFreeShipping
     * versus showPriceLabel, so renaming a getter changes the name that bean-based tools expose.
     */
    public boolean getIsFreeShipping() {
        return isFreeShipping;
    }

    public void setIsFreeShipping(boolean isFreeShipping) {
        this.isFreeShipping = isFreeShipping;
    }

    public boolean getIsFeatured() {
        return isFeatured;
    }

    public void setIsFeatured(boolean isFeatured) {
        this.isFeatured = isFeatured;
    }

    public List<Integer> getRelatedProducts() {
        return relatedProducts;
    }

    public void setRelatedProducts(List<Integer> relatedProducts) {
        this.relatedProducts = relatedProducts;
    }

    public String getWarranty() {
        return warranty;
    }

    public void setWarranty(String warranty) {
        this.warranty = warranty;
    }

    public String getBinPickingNumber() {
        return binPickingNumber;
    }

    public void setBinPickingNumber(String binPickingNumber) {
        this.binPickingNumber = binPickingNumber;
    }

    public String getLayoutFile() {
        return layoutFile;
    }

    public void setLayoutFile(String layoutFile) {
        this.layoutFile = layoutFile;
    }

    public String getUpc() {
        return upc;
    }

    public void setUpc(String upc) {
        this.upc = upc;
    }

    public String getUpcTitle() {
        return upcTitle;
    }

    public void setUpcTitle(String upcTitle) {
        this.upcTitle = upcTitle;
    }

    public String getSearchKeywords() {
        return searchKeywords;
    }

    public void setSearchKeywords(String searchKeywords) {
        this.searchKeywords = searchKeywords;
    }

    public String getAvailability() {
        return availability;
    }

    public void setAvailability(String availability) {
        this.availability = availability;
    }

    public String getAvailabilityDescription() {
        return availabilityDescription;
    }

    public void setAvailabilityDescription(String availabilityDescription) {
        this.availabilityDescription = availabilityDescription;
    }

    public String getGiftWrappingOptionsType() {
        return giftWrappingOptionsType;
    }

    public void setGiftWrappingOptionsType(String giftWrappingOptionsType) {
        this.giftWrappingOptionsType = giftWrappingOptionsType;
    }

    public List<Integer> getGiftWrappingOptionsList() {
        return giftWrappingOptionsList;
    }

    public void setGiftWrappingOptionsList(List<Integer> giftWrappingOptionsList) {
        this.giftWrappingOptionsList = giftWrappingOptionsList;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public boolean getIsConditionShown() {
        return isConditionShown;
    }

    public void setIsConditionShown(boolean isConditionShown) {
        this.isConditionShown = isConditionShown;
    }

    public int getOrderQuantityMinimum() {
        return orderQuantityMinimum;
    }

    public void setOrderQuantityMinimum(int orderQuantityMinimum) {
        this.orderQuantityMinimum = orderQuantityMinimum;
    }

    public int getOrderQuantityMaximum() {
        return orderQuantityMaximum;
    }

    public void setOrderQuantityMaximum(int orderQuantityMaximum) {
        this.orderQuantityMaximum = orderQuantityMaximum;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public List<Object> getMetaKeywords() {
        return metaKeywords;
    }

    public void setMetaKeywords(List<Object> metaKeywords) {
        this.metaKeywords = metaKeywords;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public String getPreorderReleaseDate() {
        return preorderReleaseDate;
    }

    public void setPreorderReleaseDate(String preorderReleaseDate) {
        this.preorderReleaseDate = preorderReleaseDate;
    }

    public boolean getIsPreorderOnly() {
        return isPreorderOnly;
    }

    public void setIsPreorderOnly(boolean isPreorderOnly) {
        this.isPreorderOnly = isPreorderOnly;
    }

    public boolean getIsPriceHidden() {
        return isPriceHidden;
    }

    public void setIsPriceHidden(boolean isPriceHidden) {
        this.isPriceHidden = isPriceHidden;
    }

    public String getOpenGraphType() {
        return openGraphType;
    }

    public void setOpenGraphType(String openGraphType) {
        this.openGraphType = openGraphType;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public String getDateModified() {
        return dateModified;
    }

    public void setDateModified(String dateModified) {
        this.dateModified = dateModified;
    }

    public int getBaseVariantId() {
        return baseVariantId;
    }

    public void setBaseVariantId(int baseVariantId) {
        this.baseVariantId = baseVariantId;
    }

    /**
     * May return null when no CustomUrl was set; nothing here supplies a default.
     */
    public CustomUrl getCustomUrl() {
        return customUrl;
    }

    public void setCustomUrl(CustomUrl customUrl) {
        this.customUrl = customUrl;
    }

    public List<BulkPricingRule> getBulkPricingRules() {
        return bulkPricingRules;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list show up
     * in this product.
     */
    public void setBulkPricingRules(List<BulkPricingRule> bulkPricingRules) {
        this.bulkPricingRules = bulkPricingRules;
    }

    public BulkPricingRule getBulkPricing() {
        return bulkPricing;
    }

    public void setBulkPricing(BulkPricingRule bulkPricing) {
        this.bulkPricing = bulkPricing;
    }

    public List<Image> getImages() {
        return images;
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }

    public List<Video> getVideos() {
        return videos;
    }

    public void setVideos(List<Video> videos) {
        this.videos = videos;
    }

    public List<CustomField> getCustomFields() {
        return customFields;
    }

    public void setCustomFields(List<CustomField> customFields) {
        this.customFields = customFields;
    }

    /**
     * Returns the live variants list. Variants, options, modifier options and set options are
     * separate lists, and nothing here cross-checks a variant's option values against options.
     */
    public List<Variant> getVariants() {
        return variants;
    }

    public void setVariants(List<Variant> variants) {
        this.variants = variants;
    }

    public List<Option> getOptions() {
        return options;
    }

    public void setOptions(List<Option> options) {
        this.options = options;
    }

    public List<ModifierOption> getModifierOptions() {
        return modifierOptions;
    }

    public void setModifierOptions(List<ModifierOption> modifierOptions) {
        this.modifierOptions = modifierOptions;
    }

    public List<SetOption> getSetOptions() {
        return setOptions;
    }

    public void setSetOptions(List<SetOption> setOptions) {
        this.setOptions = setOptions;
    }

    public List<BCMProductOptionData> getProductOptions() {
        return productOptions;
    }

    public void setProductOptions(List<BCMProductOptionData> productOptions) {
        this.productOptions = productOptions;
    }

    public StockLevelData getStockLevelInfo() {
        return stockLevelInfo;
    }

    public void setStockLevelInfo(StockLevelData stockLevelInfo) {
        this.stockLevelInfo = stockLevelInfo;
    }

    public String getStockMessage() {
        return stockMessage;
    }

    public void setStockMessage(String stockMessage) {
        this.stockMessage = stockMessage;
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

    public String getShippingCostTitle() {
        return shippingCostTitle;
    }

    public void setShippingCostTitle(String shippingCostTitle) {
        this.shippingCostTitle = shippingCostTitle;
    }

    public String getSavingNotification() {
        return savingNotification;
    }

    public void setSavingNotification(String savingNotification) {
        this.savingNotification = savingNotification;
    }

    public String getProductUrl() {
        return productUrl;
    }

    public void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
    }

    /**
     * The colour is kept as a free-form string; no format is checked here.
     */
    public String getTextContentColor() {
        return textContentColor;
    }

    public void setTextContentColor(String textContentColor) {
        this.textContentColor = textContentColor;
    }

    public String getTextContentLabel() {
        return textContentLabel;
    }

    public void setTextContentLabel(String textContentLabel) {
        this.textContentLabel = textContentLabel;
    }

    public boolean isShowPriceLabel() {
        return showPriceLabel;
    }

    public void setShowPriceLabel(boolean showPriceLabel) {
        this.showPriceLabel = showPriceLabel;
    }

    public boolean isShowStockLabel() {
        return showStockLabel;
    }

    public void setShowStockLabel(boolean showStockLabel) {
        this.showStockLabel = showStockLabel;
    }

    public boolean isAllowAddToCart() {
        return allowAddToCart;
    }

    public void setAllowAddToCart(boolean allowAddToCart) {
        this.allowAddToCart = allowAddToCart;
    }

    public boolean isOutStock() {
        return outStock;
    }

    public void setOutStock(boolean outStock) {
        this.outStock = outStock;
    }


    /**
     * Public as well, because the mapper writes it directly.
     */
    public boolean isVisible;

    /**
     * The public field isVisible shares its name with this method, which Java allows because
     * fields and methods live in separate namespaces. Under bean naming this getter and setVisible
     * describe a property called visible, while the field itself can also be written directly
     * without going through the setter.
     */
    public boolean isVisible() {
        return isVisible;
    }

    /**
     * The parameter is named visible, so the bare assignment targets the isVisible field without
     * needing this.
     */
    public void setVisible(boolean visible) {
        isVisible = visible;
    }
}
