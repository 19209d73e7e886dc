/*
 * Holds one product record that Gson reads from or writes to JSON. Each annotated field is bound
 * to the exact key in its @SerializedName, and the getters and setters only read and replace
 * fields, with no checks or conversion. Nested structures such as bundle options, grouped items,
 * simple options, tier prices, configurable and associated attributes, review overview and sticky
 * info are held as other data objects, so a whole product tree is filled in one Gson pass. Four
 * flags start true and two ints start at 1 and 0, which holds only when the object is built
 * through the no-argument constructor.
 */
package com.galririo.threesixty.data.entity.module.item;

import com.google.gson.annotations.SerializedName;
import com.galririo.threesixty.data.entity.base.BaseData;
import com.galririo.threesixty.data.entity.product.CatalogDisplayData;
import com.galririo.threesixty.data.entity.product.bundle.BundleOptionData;
import com.galririo.threesixty.data.entity.product.configurable.AssociatedAttributeData;
import com.galririo.threesixty.data.entity.product.configurable.AssociatedProductData;
import com.galririo.threesixty.data.entity.product.grouped.GroupedItemData;
import com.galririo.threesixty.data.entity.product.price.TierPriceData;
import com.galririo.threesixty.data.entity.product.review.OverViewData;
import com.galririo.threesixty.data.entity.product.scp.ConfigurableAttributeData;
import com.galririo.threesixty.data.entity.product.simple.SimpleOptionData;
import com.galririo.threesixty.data.entity.product.tag.StickyInfoData;
import com.melridex.common.product.GalriRioProductType;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class ProductItemData extends BaseData {

    /**
     * These four flags start true, so a JSON object that lacks the key leaves the feature on, and
     * only an explicit false turns it off.
     */
    @SerializedName("showPriceLabel")
    private boolean showPriceLabel = true;
    /**
     * Unlike the flags above, inStock and available default to false when their keys are missing,
     * so a partial payload reads as out of stock and unavailable.
     */
    @SerializedName("inStock")
    private boolean inStock;
    @SerializedName("shoppingCartEnabled")
    private boolean shoppingCartEnabled = true;
    @SerializedName("priceEnabled")
    private boolean priceEnabled = true;
    @SerializedName("stockEnabled")
    private boolean stockEnabled = true;
    /**
     * Primitive int, so a missing id deserializes as 0 and cannot be told apart from a real 0.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("available")
    private boolean available;
    @SerializedName("image")
    private String image;
    @SerializedName("productUrl")
    private String productUrl;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    /**
     * The Java name differs from the JSON key: shortDesc comes from shortDescHtml and
     * fullDesciption from fulldesc. Renaming either field leaves the wire format unchanged, but
     * editing the annotation string stops existing payloads from filling the field.
     */
    @SerializedName("shortDescHtml")
    private String shortDesc;
    @SerializedName("fulldesc")
    private String fullDesciption;
    @SerializedName("gallery")
    private List<String> gallery;
    /**
     * Prices are boxed Double, so a missing key stays null. Unboxing it, for example assigning
     * getPrice() to a double, throws NullPointerException when the key was absent.
     */
    @SerializedName("price")
    private Double price;
    @SerializedName("basePrice")
    private Double basePrice;
    @SerializedName("finalPrice")
    private Double finalPrice;
    /**
     * Gson matches keys case-sensitively, so only the all-lower-case stocklevel fills this. A
     * payload that sends stockLevel leaves it null.
     */
    @SerializedName("stocklevel")
    private Integer stockLevel;
    @SerializedName("showStockLabel")
    private boolean showStockLabel;
    @SerializedName("categories")
    private List<Integer> categories;
    @SerializedName("externalid")
    private String externalId;
    @SerializedName("category")
    private String category;
    @SerializedName("associatedAttributes")
    private List<AssociatedAttributeData> associatedAttributes;
    @SerializedName("associatedProducts")
    private List<AssociatedProductData> associatedProducts;
    @SerializedName("special_price")
    private Double specialPrice;
    /**
     * How these dates are parsed from JSON text is set by the Gson instance that reads this class.
     * The class only stores the Date that Gson produces.
     */
    @SerializedName("special_from_date")
    private Date specialFromDate;
    @SerializedName("special_to_date")
    private Date specialToDate;
    /**
     * Defaults to 0 when the key is missing, the same as a record genuinely at position 0.
     */
    @SerializedName("position")
    private int position;
    @SerializedName("type")
    private String type;
    /**
     * The value = form of the annotation binds a single key exactly like the plain string form
     * used above.
     */
    @SerializedName(value = "priceType")
    private String priceType;
    @SerializedName(value = "priceView")
    private String priceView;
    @SerializedName(value = "bundleOptions")
    private List<BundleOptionData> bundleOptions;
    @SerializedName(value = "groupedItems")
    private List<GroupedItemData> groupedItems;
    @SerializedName(value = "options")
    private List<SimpleOptionData> options;
    @SerializedName(value = "tierPrices")
    private List<TierPriceData> tierPrices;
    @SerializedName(value = "minimalPrice")
    private Double minimalPrice;
    @SerializedName(value = "toPrice")
    private Double toPrice;
    @SerializedName(value = "fromPrice")
    private Double fromPrice;
    @SerializedName(value = "moduleId")
    private String moduleId;
    @SerializedName(value = "customLabel")
    private String customLabel;
    /**
     * Gson maps the JSON string to an enum constant by name. A string that matches no constant
     * leaves this null rather than failing the whole parse.
     */
    @SerializedName(value = "galriRioProductType")
    private GalriRioProductType galriRioProductType;
    @SerializedName("catalogDisplay")
    private CatalogDisplayData catalogDisplay;
    @SerializedName("configurableAttributes")
    private List<ConfigurableAttributeData> configurableAttributes;
    /**
     * Has no annotation, so Gson uses the field name finalProduct as the key. Because its type is
     * this class, Gson reads and writes it recursively. The chain must end in null, because a
     * record that points back to an earlier one recurses until the stack overflows.
     */
    private ProductItemData finalProduct;
    /**
     * Has no annotation either, so the key is productVersion. It starts at 1 and is replaced only
     * when the payload carries that key or the setter is called.
     */
    private int productVersion = 1;
    @SerializedName(value = "showReviewTab")
    private boolean showReviewTab;
    @SerializedName(value = "review")
    private OverViewData review;
    /**
     * Starts at 0 and is read from the key priceTaxLabelIndicator when present.
     */
    private int priceTaxLabelIndicator = 0;
    /**
     * Public and also reachable through its accessors, so outside code can change it either way.
     * The getter returns this same map rather than a copy.
     */
    public HashMap<String, Integer> positionList;
    @SerializedName(value = "stickyInfo")
    private StickyInfoData stickyInfo;

    /**
     * Defaults to false when the key is missing. It is stored as given and nothing in this class
     * reads it.
     */
    @SerializedName("requiredProductReload")
    private boolean requiredProductReload;

    /**
     * Gson calls this no-argument constructor when one exists, which is what runs the field
     * initializers above. If another constructor is added without keeping this one, Gson allocates
     * the object without initializers, leaving the four enabled flags false and productVersion at
     * 0.
     */
    public ProductItemData() {
    }

    public Double getBasePrice() {
        return basePrice;
    }

    public void setBasePrice(Double basePrice) {
        this.basePrice = basePrice;
    }

    public String getCustomLabel() {
        return customLabel;
    }

    public void setCustomLabel(String customLabel) {
        this.customLabel = customLabel;
    }

    /**
     * Stored straight from the finalPrice key. It is not computed from price, basePrice or
     * specialPrice anywhere in this class.
     */
    public Double getFinalPrice() {
        return finalPrice;
    }

    public void setFinalPrice(Double finalPrice) {
        this.finalPrice = finalPrice;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isInStock() {
        return inStock;
    }

    public void setInStock(boolean inStock) {
        this.inStock = inStock;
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

    /**
     * List getters return the stored list itself, so a caller that adds or removes elements
     * changes this record. The setters likewise keep the passed list by reference.
     */
    public List<Integer> getCategories() {
        return categories;
    }

    public void setCategories(List<Integer> categories) {
        this.categories = categories;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getShortDesc() {
        return shortDesc;
    }

    public void setShortDesc(String shortDesc) {
        this.shortDesc = shortDesc;
    }

    public String getFullDesciption() {
        return fullDesciption;
    }

    public void setFullDesciption(String fullDesciption) {
        this.fullDesciption = fullDesciption;
    }

    public List<String> getGallery() {
        return gallery;
    }

    public void setGallery(List<String> gallery) {
        this.gallery = gallery;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Integer getStockLevel() {
        return stockLevel;
    }

    public void setStockLevel(Integer stockLevel) {
        this.stockLevel = stockLevel;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public List<AssociatedAttributeData> getAssociatedAttributes() {
        return associatedAttributes;
    }

    public void setAssociatedAttributes(List<AssociatedAttributeData> associatedAttributes) {
        this.associatedAttributes = associatedAttributes;
    }

    public List<AssociatedProductData> getAssociatedProducts() {
        return associatedProducts;
    }

    public void setAssociatedProducts(List<AssociatedProductData> associatedProducts) {
        this.associatedProducts = associatedProducts;
    }

    /**
     * Kept separately from specialFromDate and specialToDate. No accessor checks whether today
     * falls inside that window, so callers must apply it themselves.
     */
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

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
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

    public List<BundleOptionData> getBundleOptions() {
        return bundleOptions;
    }

    public void setBundleOptions(List<BundleOptionData> bundleOptions) {
        this.bundleOptions = bundleOptions;
    }

    public List<GroupedItemData> getGroupedItems() {
        return groupedItems;
    }

    public void setGroupedItems(List<GroupedItemData> groupedItems) {
        this.groupedItems = groupedItems;
    }

    public List<SimpleOptionData> getOptions() {
        return options;
    }

    public void setOptions(List<SimpleOptionData> options) {
        this.options = options;
    }

    public List<TierPriceData> getTierPrices() {
        return tierPrices;
    }

    public void setTierPrices(List<TierPriceData> tierPrices) {
        this.tierPrices = tierPrices;
    }

    /**
     * minimalPrice, toPrice and fromPrice are independent boxed values. Nothing here keeps
     * fromPrice at or below toPrice, and any of them may be null.
     */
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

    public boolean isShoppingCartEnabled() {
        return shoppingCartEnabled;
    }

    public void setShoppingCartEnabled(boolean shoppingCartEnabled) {
        this.shoppingCartEnabled = shoppingCartEnabled;
    }

    public boolean isPriceEnabled() {
        return priceEnabled;
    }

    public void setPriceEnabled(boolean priceEnabled) {
        this.priceEnabled = priceEnabled;
    }

    public boolean isStockEnabled() {
        return stockEnabled;
    }

    public void setStockEnabled(boolean stockEnabled) {
        this.stockEnabled = stockEnabled;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    /**
     * The accessor names do not match the field. Gson reads and writes the field directly, so the
     * JSON key stays galriRioProductType whatever these methods are called.
     */
    public GalriRioProductType getjMangoProductType() {
        return galriRioProductType;
    }

    public void setjMangoProductType(GalriRioProductType galriRioProductType) {
        this.galriRioProductType = galriRioProductType;
    }

    public CatalogDisplayData getCatalogDisplay() {
        return catalogDisplay;
    }

    public void setCatalogDisplay(CatalogDisplayData catalogDisplay) {
        this.catalogDisplay = catalogDisplay;
    }

    public List<ConfigurableAttributeData> getConfigurableAttributes() {
        return configurableAttributes;
    }

    public void setConfigurableAttributes(List<ConfigurableAttributeData> configurableAttributes) {
        this.configurableAttributes = configurableAttributes;
    }

    public int getProductVersion() {
        return productVersion;
    }

    /**
     * Accepts any int with no range check. The starting value of 1 is lost once this is called.
     */
    public void setProductVersion(int productVersion) {
        this.productVersion = productVersion;
    }

    /**
     * Returns null unless a chained record was deserialized or set.
     */
    public ProductItemData getFinalProduct() {
        return finalProduct;
    }

    public void setFinalProduct(ProductItemData finalProduct) {
        this.finalProduct = finalProduct;
    }

    public boolean isShowReviewTab() {
        return showReviewTab;
    }

    public void setShowReviewTab(boolean showReviewTab) {
        this.showReviewTab = showReviewTab;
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

    /**
     * Takes any int unchecked. This class gives the values no meaning, since it only stores them.
     */
    public void setPriceTaxLabelIndicator(int priceTaxLabelIndicator) {
        this.priceTaxLabelIndicator = priceTaxLabelIndicator;
    }

    public HashMap<String, Integer> getPositionList() {
        return positionList;
    }

    /**
     * Replaces the public field directly, so a null argument clears the map for every reader.
     */
    public void setPositionList(HashMap<String, Integer> positionList) {
        this.positionList = positionList;
    }

    public StickyInfoData getStickyInfo() {
        return stickyInfo;
    }

    public void setStickyInfo(StickyInfoData stickyInfo) {
        this.stickyInfo = stickyInfo;
    }

    /**
     * Returns only the stored flag. No other state in this class is updated or consulted when it
     * changes.
     */
    public boolean isRequiredProductReload() {
        return requiredProductReload;
    }

    public void setRequiredProductReload(boolean requiredProductReload) {
        this.requiredProductReload = requiredProductReload;
    }

    /**
     * available is kept apart from inStock and stockLevel. Neither accessor reads the other
     * fields, so a record can be available yet not in stock, as the payload says.
     */
    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }
}
