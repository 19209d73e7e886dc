/*
 * A product record carrying display text, pricing, stock, review and category data, along with
 * bundle options, configurable and associated attributes, grouped items, simple options and SC
 * attributes. The class holds values only: setters store references and getters return them, so
 * lists and maps are shared with whoever set them. Several parts sit side by side rather than
 * being derived from one another, such as inStock, stockEnabled and showStockLabel, the string
 * type and the GalriRioProductType enum, or the single category string and the categories list.
 * Nothing here keeps these consistent. finalProduct points at another ProductBiz, so products can
 * nest.
 */
package com.galririo.threesixty.domain.model.product;

import com.galririo.threesixty.domain.model.product.bundle.BundleOptionBiz;
import com.galririo.threesixty.domain.model.product.configurable.AssociatedAttributeBiz;
import com.galririo.threesixty.domain.model.product.grouped.GroupedItemBiz;
import com.galririo.threesixty.domain.model.product.price.PriceBiz;
import com.galririo.threesixty.domain.model.product.review.ReviewItemBiz;
import com.galririo.threesixty.domain.model.product.scp.SCAttributeBiz;
import com.galririo.threesixty.domain.model.product.scp.SCProductBiz;
import com.galririo.threesixty.domain.model.product.simple.SimpleOptionBiz;
import com.galririo.threesixty.domain.model.product.tag.StickyInfoBiz;
import com.melridex.common.product.GalriRioProductType;

import java.util.List;
import java.util.Map;

public class ProductBiz {

    /**
     * Like every boolean here, it starts false, so a product built without calling the setter
     * reports this as off.
     */
    private boolean addFromListEnabled;
    /**
     * Associated attributes and associated products come in separate lists, and this class keeps
     * no index linking an attribute to a product.
     */
    private List<AssociatedAttributeBiz> associatedAttributes;
    private List<SCProductBiz> associatedProducts;
    /**
     * The available and inStock fields are separate booleans, so one can be true while the other
     * is false; neither setter touches the other.
     */
    private boolean available;
    private List<BundleOptionBiz> bundleOptions;
    /**
     * Null until set; the CatalogDisplayBiz carries its own names and values, unrelated to title
     * or description.
     */
    private CatalogDisplayBiz catalogDisplay;
    /**
     * Category ids are held as Integer, while id and moduleId are strings, and the singular
     * category field is a separate string that is not kept in step with this list.
     */
    private List<Integer> categories;
    private String category;
    private List<SCAttributeBiz> configurableAttributes;
    private String customLabel;
    private String description;
    /**
     * Holds a product of the same type, so one ProductBiz can contain another with no limit on
     * depth; a loop that follows finalProduct ends only when it reaches null.
     */
    private ProductBiz finalProduct;
    /**
     * A single string, separate from image, which this class never splits or parses.
     */
    private String gallery;
    private List<GroupedItemBiz> groupedItems;
    /**
     * Stored independently of productOptions, bundleOptions and configurableAttributes, so an
     * empty option list does not reset it.
     */
    private boolean hasRequiredOptions;
    private String id;
    private String image;
    private boolean inStock;
    /**
     * This enum and the free-text type field are set separately and can disagree.
     */
    private GalriRioProductType jMangoProductType;
    private String moduleId;
    /**
     * Maps a string key to an Integer position; get returns null for an absent key, and unboxing
     * that null into an int throws NullPointerException.
     */
    private Map<String, Integer> positionList;
    /**
     * Price data is held apart from priceEnabled and showPriceLabel; those flags neither clear nor
     * fill this object.
     */
    private PriceBiz priceBiz;
    private boolean priceEnabled;
    /**
     * Simple options live in their own list, separate from bundleOptions and
     * configurableAttributes, and a product may carry several of these lists at once.
     */
    private List<SimpleOptionBiz> productOptions;
    private String productUrl;
    /**
     * A primitive int, so 0 stands both for a value never set and for an explicit 0.
     */
    private int productVersion;
    private ReviewItemBiz review;
    /**
     * The shoppingCartEnabled, priceEnabled and stockEnabled flags are independent; none of them
     * changes another flag or any price or stock field.
     */
    private boolean shoppingCartEnabled;
    private String shortDescription;
    private boolean showPriceLabel;
    private boolean showStockLabel;
    private boolean stockEnabled;
    /**
     * A StockLevelBiz with an image and a label; it is not derived from inStock or stockEnabled
     * and may be null even when stock is enabled.
     */
    private StockLevelBiz stockLevelInfo;
    private StickyInfoBiz stickyInfo;
    private String title;
    private String type;
    /**
     * These are two separate string maps, so a key present in variantOptions need not appear in
     * variantTitles, and a look-up in one must handle a null from the other.
     */
    private Map<String, String> variantOptions;
    private Map<String, String> variantTitles;

    public boolean isAddFromListEnabled() {
        return addFromListEnabled;
    }

    public void setAddFromListEnabled(boolean addFromListEnabled) {
        this.addFromListEnabled = addFromListEnabled;
    }

    public List<AssociatedAttributeBiz> getAssociatedAttributes() {
        return associatedAttributes;
    }

    public void setAssociatedAttributes(List<AssociatedAttributeBiz> associatedAttributes) {
        this.associatedAttributes = associatedAttributes;
    }

    public List<SCProductBiz> getAssociatedProducts() {
        return associatedProducts;
    }

    public void setAssociatedProducts(List<SCProductBiz> associatedProducts) {
        this.associatedProducts = associatedProducts;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public List<BundleOptionBiz> getBundleOptions() {
        return bundleOptions;
    }

    public void setBundleOptions(List<BundleOptionBiz> bundleOptions) {
        this.bundleOptions = bundleOptions;
    }

    public CatalogDisplayBiz getCatalogDisplay() {
        return catalogDisplay;
    }

    public void setCatalogDisplay(CatalogDisplayBiz catalogDisplay) {
        this.catalogDisplay = catalogDisplay;
    }

    /**
     * Returns the list that was set last, or null; no copy is made, so adding to it changes this
     * product.
     */
    public List<Integer> getCategories() {
        return categories;
    }

    public void setCategories(List<Integer> categories) {
        this.categories = categories;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public List<SCAttributeBiz> getConfigurableAttributes() {
        return configurableAttributes;
    }

    public void setConfigurableAttributes(List<SCAttributeBiz> configurableAttributes) {
        this.configurableAttributes = configurableAttributes;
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

    public ProductBiz getFinalProduct() {
        return finalProduct;
    }

    public void setFinalProduct(ProductBiz finalProduct) {
        this.finalProduct = finalProduct;
    }

    public String getGallery() {
        return gallery;
    }

    public void setGallery(String gallery) {
        this.gallery = gallery;
    }

    public List<GroupedItemBiz> getGroupedItems() {
        return groupedItems;
    }

    public void setGroupedItems(List<GroupedItemBiz> groupedItems) {
        this.groupedItems = groupedItems;
    }

    public boolean isHasRequiredOptions() {
        return hasRequiredOptions;
    }

    public void setHasRequiredOptions(boolean hasRequiredOptions) {
        this.hasRequiredOptions = hasRequiredOptions;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public boolean isInStock() {
        return inStock;
    }

    public void setInStock(boolean inStock) {
        this.inStock = inStock;
    }

    public GalriRioProductType getjMangoProductType() {
        return jMangoProductType;
    }

    public void setjMangoProductType(GalriRioProductType jMangoProductType) {
        this.jMangoProductType = jMangoProductType;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public Map<String, Integer> getPositionList() {
        return positionList;
    }

    public void setPositionList(Map<String, Integer> positionList) {
        this.positionList = positionList;
    }

    public PriceBiz getPriceBiz() {
        return priceBiz;
    }

    public void setPriceBiz(PriceBiz priceBiz) {
        this.priceBiz = priceBiz;
    }

    public boolean isPriceEnabled() {
        return priceEnabled;
    }

    public void setPriceEnabled(boolean priceEnabled) {
        this.priceEnabled = priceEnabled;
    }

    public List<SimpleOptionBiz> getProductOptions() {
        return productOptions;
    }

    public void setProductOptions(List<SimpleOptionBiz> productOptions) {
        this.productOptions = productOptions;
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

    /**
     * The rating summary of the product (a review item of type "overview").
     */
    public ReviewItemBiz getReview() {
        return review;
    }

    public void setReview(ReviewItemBiz review) {
        this.review = review;
    }

    public boolean isShoppingCartEnabled() {
        return shoppingCartEnabled;
    }

    public void setShoppingCartEnabled(boolean shoppingCartEnabled) {
        this.shoppingCartEnabled = shoppingCartEnabled;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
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

    public boolean isStockEnabled() {
        return stockEnabled;
    }

    public void setStockEnabled(boolean stockEnabled) {
        this.stockEnabled = stockEnabled;
    }

    public StockLevelBiz getStockLevelInfo() {
        return stockLevelInfo;
    }

    public void setStockLevelInfo(StockLevelBiz stockLevelInfo) {
        this.stockLevelInfo = stockLevelInfo;
    }

    public StickyInfoBiz getStickyInfo() {
        return stickyInfo;
    }

    public void setStickyInfo(StickyInfoBiz stickyInfo) {
        this.stickyInfo = stickyInfo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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
