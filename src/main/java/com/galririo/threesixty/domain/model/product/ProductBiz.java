package com.galririo.threesixty.domain.model.product;

import com.galririo.threesixty.domain.model.product.bundle.BundleOptionBiz;
import com.galririo.threesixty.domain.model.product.configurable.AssociatedAttributeBiz;
import com.galririo.threesixty.domain.model.product.grouped.GroupedItemBiz;
import com.galririo.threesixty.domain.model.product.price.PriceBiz;
import com.galririo.threesixty.domain.model.product.scp.SCAttributeBiz;
import com.galririo.threesixty.domain.model.product.scp.SCProductBiz;
import com.galririo.threesixty.domain.model.product.simple.SimpleOptionBiz;
import com.melridex.common.product.GalriRioProductType;

import java.util.List;
import java.util.Map;

public class ProductBiz {

    private boolean addFromListEnabled;
    private List<AssociatedAttributeBiz> associatedAttributes;
    private List<SCProductBiz> associatedProducts;
    private List<BundleOptionBiz> bundleOptions;
    private CatalogDisplayBiz catalogDisplay;
    private List<String> categories;
    private List<SCAttributeBiz> configurableAttributes;
    private ProductBiz finalProduct;
    private List<GroupedItemBiz> groupedItems;
    private String id;
    private boolean inStock;
    private GalriRioProductType jMangoProductType;
    private String moduleId;
    private Map<String, Integer> positionList;
    private PriceBiz priceBiz;
    private boolean priceEnabled;
    private List<SimpleOptionBiz> productOptions;
    private String productUrl;
    private int productVersion;
    private boolean shoppingCartEnabled;
    private boolean showPriceLabel;
    private boolean stockEnabled;
    private String title;
    private String type;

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

    public List<String> getCategories() {
        return categories;
    }

    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    public List<SCAttributeBiz> getConfigurableAttributes() {
        return configurableAttributes;
    }

    public void setConfigurableAttributes(List<SCAttributeBiz> configurableAttributes) {
        this.configurableAttributes = configurableAttributes;
    }

    public ProductBiz getFinalProduct() {
        return finalProduct;
    }

    public void setFinalProduct(ProductBiz finalProduct) {
        this.finalProduct = finalProduct;
    }

    public List<GroupedItemBiz> getGroupedItems() {
        return groupedItems;
    }

    public void setGroupedItems(List<GroupedItemBiz> groupedItems) {
        this.groupedItems = groupedItems;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public boolean isShoppingCartEnabled() {
        return shoppingCartEnabled;
    }

    public void setShoppingCartEnabled(boolean shoppingCartEnabled) {
        this.shoppingCartEnabled = shoppingCartEnabled;
    }

    public boolean isShowPriceLabel() {
        return showPriceLabel;
    }

    public void setShowPriceLabel(boolean showPriceLabel) {
        this.showPriceLabel = showPriceLabel;
    }

    public boolean isStockEnabled() {
        return stockEnabled;
    }

    public void setStockEnabled(boolean stockEnabled) {
        this.stockEnabled = stockEnabled;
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
}
