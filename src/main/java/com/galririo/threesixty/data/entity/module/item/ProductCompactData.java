/*
 * Holds one compact product record: identity, text, prices, stock and label flags, nested price
 * lists, review and tag objects, and variant maps. It keeps no logic beyond getters and setters.
 * Fields carry Gson SerializedName keys, and the companion LoganSquare mapper reads and writes the
 * same key names through these accessors. Field initializers matter because a key missing from the
 * JSON leaves them unchanged, while a JSON null sets a reference field to null and a primitive to
 * false or 0.
 */
package com.galririo.threesixty.data.entity.module.item;

import com.google.gson.annotations.SerializedName;
import com.galririo.threesixty.data.entity.base.BaseData;
import com.galririo.threesixty.data.entity.product.price.QuantityDiscountsData;
import com.galririo.threesixty.data.entity.product.price.TierPriceData;
import com.galririo.threesixty.data.entity.product.review.OverViewData;
import com.galririo.threesixty.data.entity.product.tag.StickyInfoData;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class ProductCompactData extends BaseData {

    /**
     * Primitive int, so both a missing key and a JSON null leave it at 0.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("image")
    private String image;

    @SerializedName("title")
    private String title;

    @SerializedName("customLabel")
    private String customLabel;

    @SerializedName("description")
    private String description;

    /**
     * Boxed Double so that an absent or JSON-null price stays null and the mapper leaves it out on
     * output. The other Double prices work the same way.
     */
    @SerializedName("basePrice")
    private Double basePrice;

    @SerializedName("finalPrice")
    private Double finalPrice;

    @SerializedName("saleable")
    private boolean saleable;

    @SerializedName("type")
    private String type;

    @SerializedName("priceType")
    private String priceType;

    @SerializedName("priceView")
    private String priceView;

    @SerializedName("minimalPrice")
    private Double minimalPrice;

    @SerializedName("toPrice")
    private Double toPrice;

    @SerializedName("fromPrice")
    private Double fromPrice;

    @SerializedName("showStockLabel")
    private boolean showStockLabel;

    /**
     * Defaults to true, so a product parsed without this key shows its price label. A JSON null
     * still sets it to false through boolean coercion.
     */
    @SerializedName("showPriceLabel")
    private boolean showPriceLabel = true;

    @SerializedName("tierPrices")
    private List<TierPriceData> tierPrices;

    @SerializedName("quantityDiscounts")
    private List<QuantityDiscountsData> quantityDiscounts;

    /**
     * Defaults to -1.0 rather than null. It survives when the key is absent and is therefore
     * always serialized; only an explicit JSON null makes it null.
     */
    @SerializedName("special_price")
    private Double specialPrice = -1.000;

    /**
     * The mapper parses and writes this under special_from_date through LoganSquare's Date
     * TypeConverter.
     */
    @SerializedName("special_from_date")
    private Date specialFromDate;

    @SerializedName("special_to_date")
    private Date specialToDate;

    @SerializedName("productUrl")
    private String productUrl;

    /**
     * Starts at 0, the same value an absent or null key gives, so the initializer only shows for
     * instances built in code.
     */
    @SerializedName("priceTaxLabelIndicator")
    private int priceTaxLabelIndicator = 0;

    /**
     * Has no SerializedName. Gson falls back to the field name, which is also the key the mapper
     * uses for it; the same holds for productVersion, stockLevelInfo and both variant maps.
     */
    private boolean requiredProductReload;

    @SerializedName("hasRequiredOptions")
    private boolean hasRequiredOptions;

    @SerializedName("stickyInfo")
    private StickyInfoData stickyInfo;

    @SerializedName("available")
    private boolean available;

    @SerializedName("deliveryMessage")
    private String deliveryMessage;

    /**
     * Stays 2 for instances built in code or parsed without the key. A JSON null or a non-numeric
     * value sets it to 0.
     */
    private int productVersion = 2;

    @SerializedName("review")
    private OverViewData review;

    private StockLevelData stockLevelInfo;

    @SerializedName("textContentColor")
    private String textContentColor;

    @SerializedName("textContentLabel")
    private String textContentLabel;

    /**
     * Holds whatever Map the setter receives. Parsing supplies a HashMap, so serialization writes
     * entries in hash order, not the order they came in.
     */
    private Map<String, String> variantOptions;

    private Map<String, String> variantTitles;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCustomLabel() {
        return customLabel;
    }

    public void setCustomLabel(String customLabel) {
        this.customLabel = customLabel;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Double getBasePrice() {
        return basePrice;
    }

    public void setBasePrice(Double basePrice) {
        this.basePrice = basePrice;
    }

    public Double getFinalPrice() {
        return finalPrice;
    }

    public void setFinalPrice(Double finalPrice) {
        this.finalPrice = finalPrice;
    }

    /**
     * Reads the same field as isSaleable. The mapper serializes through this getter.
     */
    public boolean getSaleable() {
        return saleable;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public String getPriceView() {
        return priceView;
    }

    public void setPriceView(String priceView) {
        this.priceView = priceView;
    }

    public Double getMinimalPrice() {
        return minimalPrice;
    }

    public void setMinimalPrice(Double minimalPrice) {
        this.minimalPrice = minimalPrice;
    }

    public Double getToPrice() {
        return toPrice;
    }

    public void setToPrice(Double toPrice) {
        this.toPrice = toPrice;
    }

    public Double getFromPrice() {
        return fromPrice;
    }

    public void setFromPrice(Double fromPrice) {
        this.fromPrice = fromPrice;
    }

    /**
     * Duplicate of isShowStockLabel. The mapper reads through this one when writing.
     */
    public boolean getShowStockLabel() {
        return showStockLabel;
    }

    /**
     * Duplicate of isShowPriceLabel, likewise used by the mapper when writing.
     */
    public boolean getShowPriceLabel() {
        return showPriceLabel;
    }

    public List<TierPriceData> getTierPrices() {
        return tierPrices;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getTierPrices. The same is true for the quantity-discount list and both maps.
     */
    public void setTierPrices(List<TierPriceData> tierPricesList) {
        this.tierPrices = tierPricesList;
    }

    public List<QuantityDiscountsData> getQuantityDiscounts() {
        return this.quantityDiscounts;
    }

    public void setQuantityDiscounts(List<QuantityDiscountsData> quantityDiscountsLst) {
        this.quantityDiscounts = quantityDiscountsLst;
    }

    public Double getSpecialPrice() {
        return specialPrice;
    }

    public void setSpecialPrice(Double specialPrice) {
        this.specialPrice = specialPrice;
    }

    public Date getSpecialFromDate() {
        return specialFromDate;
    }

    public void setSpecialFromDate(Date specialFromDate) {
        this.specialFromDate = specialFromDate;
    }

    public Date getSpecialToDate() {
        return specialToDate;
    }

    public void setSpecialToDate(Date specialToDate) {
        this.specialToDate = specialToDate;
    }

    public boolean isSaleable() {
        return saleable;
    }

    /**
     * Also the mapper's target for the saleable key. A non-boolean value arrives as false.
     */
    public void setSaleable(boolean saleable) {
        this.saleable = saleable;
    }

    public boolean isShowStockLabel() {
        return showStockLabel;
    }

    public void setShowStockLabel(boolean showStockLabel) {
        this.showStockLabel = showStockLabel;
    }

    public boolean isShowPriceLabel() {
        return showPriceLabel;
    }

    public void setShowPriceLabel(boolean showPriceLabel) {
        this.showPriceLabel = showPriceLabel;
    }

    public int getProductVersion() {
        return productVersion;
    }

    /**
     * Parsing calls this whenever the key is present, which overwrites the default of 2.
     */
    public void setProductVersion(int productVersion) {
        this.productVersion = productVersion;
    }

    public OverViewData getReview() {
        return review;
    }

    public void setReview(OverViewData review) {
        this.review = review;
    }

    public String getProductUrl() {
        return productUrl;
    }

    public void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
    }

    public int getPriceTaxLabelIndicator() {
        return priceTaxLabelIndicator;
    }

    public void setPriceTaxLabelIndicator(int priceTaxLabelIndicator) {
        this.priceTaxLabelIndicator = priceTaxLabelIndicator;
    }

    public boolean isRequiredProductReload() {
        return requiredProductReload;
    }

    public void setRequiredProductReload(boolean requiredProductReload) {
        this.requiredProductReload = requiredProductReload;
    }

    public boolean isHasRequiredOptions() {
        return hasRequiredOptions;
    }

    public void setHasRequiredOptions(boolean hasRequiredOptions) {
        this.hasRequiredOptions = hasRequiredOptions;
    }

    public StockLevelData getStockLevelInfo() {
        return stockLevelInfo;
    }

    public void setStockLevelInfo(StockLevelData stockLevelInfo) {
        this.stockLevelInfo = stockLevelInfo;
    }

    public StickyInfoData getStickyInfo() {
        return stickyInfo;
    }

    public void setStickyInfo(StickyInfoData stickyInfo) {
        this.stickyInfo = stickyInfo;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public String getDeliveryMessage() {
        return deliveryMessage;
    }

    public void setDeliveryMessage(String deliveryMessage) {
        this.deliveryMessage = deliveryMessage;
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

    public Map<String, String> getVariantOptions() {
        return variantOptions;
    }

    public void setVariantOptions(Map<String, String> variantOptions) {
        this.variantOptions = variantOptions;
    }

    public Map<String, String> getVariantTitles() {
        return variantTitles;
    }

    public void setVariantTitles(Map<String, String> variantTitles) {
        this.variantTitles = variantTitles;
    }
}
