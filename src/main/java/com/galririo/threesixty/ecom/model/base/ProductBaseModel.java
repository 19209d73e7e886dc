/*
 * Mutable product record that gathers title, text, image, pricing, stock, options, reviews,
 * variants and display settings in one object, reached only through getters and setters with no
 * cross-field checks. Flags such as priceEnabled, showPriceLabel, stockEnabled and inStock are
 * stored independently, so keeping them consistent is up to whoever fills the object. Beyond
 * accessors it offers only clone, a shallow field-by-field copy in which lists, maps and nested
 * models stay shared with the original. variantTitles is the only field given a starting value.
 */
package com.galririo.threesixty.ecom.model.base;

import com.galririo.threesixty.ecom.model.product.StockLevelModel;
import com.galririo.threesixty.ecom.model.product.price.PriceModel;
import com.galririo.threesixty.ecom.model.product.review.ReviewItemModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;
import com.galririo.threesixty.ecom.model.product.tag.StickyInfoModel;
import com.melridex.common.product.GalriRioProductType;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ProductBaseModel implements Serializable, Cloneable {

    /**
     * Every primitive boolean starts false, so a new product shows no price or stock label, is
     * neither available nor in stock, and has cart and add-from-list disabled until set.
     */
    private boolean showPriceLabel;
    /**
     * Nested price data held by reference; after clone, both copies point at the same PriceModel,
     * so editing one edits the other.
     */
    private PriceModel priceModel;
    private String id;
    private String textContentLabel;
    private String textContentColor;
    private boolean checked;
    /**
     * type is a free-form string kept apart from jMangoProductType below; neither setter updates
     * the other.
     */
    private String type;
    private boolean hasRequiredOptions;
    private String title;
    private CatalogDisplayModel catalogDisplay;
    private String customLabel;
    private String image;
    /**
     * Starts as an empty LinkedHashMap, so iteration follows insertion order and getVariantTitles
     * returns an empty map, not null, on a new product.
     */
    private Map<String, String> variantTitles = new LinkedHashMap<>();
    private boolean available;
    private ReviewItemModel review;
    private boolean stockEnabled;
    private boolean showStockLabel;
    /**
     * Option list, null until set and stored by reference; hasRequiredOptions is a separate flag
     * and is not computed from these options.
     */
    private List<SimpleOptionModel> options;
    /**
     * Unlike variantTitles this map has no starting value, so it is null on a new product and
     * callers must check before reading it.
     */
    private Map<String, String> variantOptions;
    private String category;
    private String description;
    private boolean priceEnabled;
    /**
     * inStock is a plain stored flag; nothing here derives it from stockLevelInfo or stockEnabled.
     */
    private boolean inStock;
    /**
     * Raw int with no range check; a new product holds 0.
     */
    private int priceTaxLabelIndicator;
    private boolean shoppingCartEnabled;
    private StickyInfoModel stickyInfo;
    private boolean addFromListEnabled;
    private String moduleId;
    private String productUrl;
    /**
     * An int defaulting to 0; nothing here increments or checks it.
     */
    private int productVersion;
    private String shortDescription;
    /**
     * Values are boxed Integers, so get on a missing key returns null and assigning that to an int
     * throws NullPointerException; the map itself is null until set.
     */
    private Map<String,Integer> positionList;
    private StockLevelModel stockLevelInfo;
    private GalriRioProductType jMangoProductType;

    public boolean isShowPriceLabel() {
        return showPriceLabel;
    }

    public void setShowPriceLabel(boolean showPriceLabel) {
        this.showPriceLabel = showPriceLabel;
    }

    public PriceModel getPriceModel() {
        return priceModel;
    }

    public void setPriceModel(PriceModel priceModel) {
        this.priceModel = priceModel;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isHasRequiredOptions() {
        return hasRequiredOptions;
    }

    public void setHasRequiredOptions(boolean hasRequiredOptions) {
        this.hasRequiredOptions = hasRequiredOptions;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public CatalogDisplayModel getCatalogDisplay() {
        return catalogDisplay;
    }

    public void setCatalogDisplay(CatalogDisplayModel catalogDisplay) {
        this.catalogDisplay = catalogDisplay;
    }

    public String getCustomLabel() {
        return customLabel;
    }

    public void setCustomLabel(String customLabel) {
        this.customLabel = customLabel;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Map<String, String> getVariantTitles() {
        return variantTitles;
    }

    /**
     * Replaces the default map with the caller's reference, so passing null makes getVariantTitles
     * return null, and later edits to the passed map show through.
     */
    public void setVariantTitles(Map<String, String> variantTitles) {
        this.variantTitles = variantTitles;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public ReviewItemModel getReview() {
        return review;
    }

    public void setReview(ReviewItemModel review) {
        this.review = review;
    }

    public boolean isStockEnabled() {
        return stockEnabled;
    }

    public void setStockEnabled(boolean stockEnabled) {
        this.stockEnabled = stockEnabled;
    }

    public boolean isShowStockLabel() {
        return showStockLabel;
    }

    public void setShowStockLabel(boolean showStockLabel) {
        this.showStockLabel = showStockLabel;
    }

    public List<SimpleOptionModel> getOptions() {
        return options;
    }

    public void setOptions(List<SimpleOptionModel> options) {
        this.options = options;
    }

    public Map<String, String> getVariantOptions() {
        return variantOptions;
    }

    public void setVariantOptions(Map<String, String> variantOptions) {
        this.variantOptions = variantOptions;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isPriceEnabled() {
        return priceEnabled;
    }

    public void setPriceEnabled(boolean priceEnabled) {
        this.priceEnabled = priceEnabled;
    }

    public boolean isInStock() {
        return inStock;
    }

    public void setInStock(boolean inStock) {
        this.inStock = inStock;
    }

    public int getPriceTaxLabelIndicator() {
        return priceTaxLabelIndicator;
    }

    public void setPriceTaxLabelIndicator(int priceTaxLabelIndicator) {
        this.priceTaxLabelIndicator = priceTaxLabelIndicator;
    }

    public boolean isShoppingCartEnabled() {
        return shoppingCartEnabled;
    }

    public void setShoppingCartEnabled(boolean shoppingCartEnabled) {
        this.shoppingCartEnabled = shoppingCartEnabled;
    }

    public StickyInfoModel getStickyInfo() {
        return stickyInfo;
    }

    public void setStickyInfo(StickyInfoModel stickyInfo) {
        this.stickyInfo = stickyInfo;
    }

    public boolean isAddFromListEnabled() {
        return addFromListEnabled;
    }

    public void setAddFromListEnabled(boolean addFromListEnabled) {
        this.addFromListEnabled = addFromListEnabled;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getProductUrl() {
        return productUrl;
    }

    public void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
    }

    public int getProductVersion() {
        return productVersion;
    }

    public void setProductVersion(int productVersion) {
        this.productVersion = productVersion;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public Map<String,Integer> getPositionList() {
        return positionList;
    }

    public void setPositionList(Map<String,Integer> positionList) {
        this.positionList = positionList;
    }

    public StockLevelModel getStockLevelInfo() {
        return stockLevelInfo;
    }

    public void setStockLevelInfo(StockLevelModel stockLevelInfo) {
        this.stockLevelInfo = stockLevelInfo;
    }

    public GalriRioProductType getjMangoProductType() {
        return jMangoProductType;
    }

    public void setjMangoProductType(GalriRioProductType jMangoProductType) {
        this.jMangoProductType = jMangoProductType;
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // Unreachable while the class implements Cloneable, since Object.clone throws this
            // only for classes that don't; wrapping it keeps clone free of a checked exception.
            throw new AssertionError(e);
        }
    }
}
