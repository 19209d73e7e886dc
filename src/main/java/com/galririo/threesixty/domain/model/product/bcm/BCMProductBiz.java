package com.galririo.threesixty.domain.model.product.bcm;

import com.galririo.threesixty.domain.model.product.price.PriceBiz;

import java.util.List;

public class BCMProductBiz {

    private Double calculatedPrice;
    private String displayImage;
    private String id;
    private List<BCMImageBiz> images;
    private String name;
    private List<BCMOptionBiz> options;
    private Double price;
    private PriceBiz priceBiz;
    private PriceBiz priceParentBiz;
    private List<BCMPricingRuleBiz> pricingRules;
    private String productType;
    private Double retailPrice;
    private Double salePrice;
    private List<BCMVariantBiz> variants;

    public Double getCalculatedPrice() {
        return calculatedPrice;
    }

    public void setCalculatedPrice(Double calculatedPrice) {
        this.calculatedPrice = calculatedPrice;
    }

    public String getDisplayImage() {
        return displayImage;
    }

    public void setDisplayImage(String displayImage) {
        this.displayImage = displayImage;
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

    public List<BCMVariantBiz> getVariants() {
        return variants;
    }

    public void setVariants(List<BCMVariantBiz> variants) {
        this.variants = variants;
    }
}
