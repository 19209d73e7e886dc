/*
 * Converts between the domain price object and the ecom price model, with one transform overload
 * for each direction. Both overloads copy the same fields in the same order, so a field added to
 * one must be added to the other to survive a round trip. Tier prices are rebuilt as new objects
 * in a new list, so the result never holds the source's list or its tier objects.
 */
package com.galririo.threesixty.ecom.mapper.product.price;

import com.galririo.threesixty.domain.model.product.price.PriceBiz;
import com.galririo.threesixty.domain.model.product.price.TierPriceBiz;
import com.galririo.threesixty.ecom.model.product.price.PriceModel;
import com.galririo.threesixty.ecom.model.product.price.TierPriceModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Maps prices both ways. Every amount and its display text is copied as it is; null in gives null
 * out, and a missing tier list becomes an empty one.
 */
public class PriceMapper {

    @Inject
    public PriceMapper() {
    }

    /**
     * Java picks this overload when the argument's static type is PriceBiz. A bare null literal
     * matches both overloads and does not compile, so callers pass a typed variable.
     */
    public PriceModel transform(PriceBiz biz) {
        if (biz == null) {
            return null;
        }
        PriceModel model = new PriceModel();
        model.setPriceBizMode(biz.getPriceBizMode());
        model.setPriceType(biz.getPriceType());
        model.setPrice(biz.getPrice());
        model.setFinalPrice(biz.getFinalPrice());
        model.setSpecialPrice(biz.getSpecialPrice());
        model.setMinimalPrice(biz.getMinimalPrice());
        model.setCalculatedPrice(biz.getCalculatedPrice());
        model.setRetailPrice(biz.getRetailPrice());
        model.setSalePrice(biz.getSalePrice());
        model.setSavingPrice(biz.getSavingPrice());
        model.setSellPrice(biz.getSellPrice());
        model.setPriceAsConfigured(biz.getPriceAsConfigured());
        model.setShowSaleTag(biz.isShowSaleTag());
        model.setDisplayPrice(biz.getDisplayPrice());
        model.setDisplaySpecialPrice(biz.getDisplaySpecialPrice());
        model.setDisplayMinimalPrice(biz.getDisplayMinimalPrice());
        model.setDisplayRetailPrice(biz.getDisplayRetailPrice());
        model.setDisplaySalePrice(biz.getDisplaySalePrice());
        model.setDisplaySavingPrice(biz.getDisplaySavingPrice());
        model.setDisplaySellPrice(biz.getDisplaySellPrice());
        model.setDisplayPriceAsConfigured(biz.getDisplayPriceAsConfigured());
        // A list is always set on the model. Example: a biz with tiers for qty 2 and qty 5 yields
        // a list of two new TierPriceModel objects in that order, and a null list yields size 0.
        List<TierPriceModel> tiers = new ArrayList<>();
        if (biz.getTierPriceList() != null) {
            // Each element is read without a null check, so a null entry inside the tier list
            // throws NullPointerException.
            for (TierPriceBiz tierBiz : biz.getTierPriceList()) {
                TierPriceModel tier = new TierPriceModel();
                tier.setQty(tierBiz.getQty());
                tier.setPrice(tierBiz.getPrice());
                tiers.add(tier);
            }
        }
        model.setTierPriceList(tiers);
        return model;
    }

    /**
     * Mirrors the overload above field for field and is chosen when the argument's static type is
     * PriceModel.
     */
    public PriceBiz transform(PriceModel model) {
        if (model == null) {
            return null;
        }
        PriceBiz biz = new PriceBiz();
        biz.setPriceBizMode(model.getPriceBizMode());
        biz.setPriceType(model.getPriceType());
        biz.setPrice(model.getPrice());
        biz.setFinalPrice(model.getFinalPrice());
        biz.setSpecialPrice(model.getSpecialPrice());
        biz.setMinimalPrice(model.getMinimalPrice());
        biz.setCalculatedPrice(model.getCalculatedPrice());
        biz.setRetailPrice(model.getRetailPrice());
        biz.setSalePrice(model.getSalePrice());
        biz.setSavingPrice(model.getSavingPrice());
        biz.setSellPrice(model.getSellPrice());
        biz.setPriceAsConfigured(model.getPriceAsConfigured());
        biz.setShowSaleTag(model.isShowSaleTag());
        biz.setDisplayPrice(model.getDisplayPrice());
        biz.setDisplaySpecialPrice(model.getDisplaySpecialPrice());
        biz.setDisplayMinimalPrice(model.getDisplayMinimalPrice());
        biz.setDisplayRetailPrice(model.getDisplayRetailPrice());
        biz.setDisplaySalePrice(model.getDisplaySalePrice());
        biz.setDisplaySavingPrice(model.getDisplaySavingPrice());
        biz.setDisplaySellPrice(model.getDisplaySellPrice());
        biz.setDisplayPriceAsConfigured(model.getDisplayPriceAsConfigured());
        // Example: a model with one tier for qty 10 gives a biz list with one new TierPriceBiz
        // carrying the same qty and price. A null list gives an empty list.
        List<TierPriceBiz> tiers = new ArrayList<>();
        if (model.getTierPriceList() != null) {
            // As in the other direction, a null element in the list throws NullPointerException.
            for (TierPriceModel tier : model.getTierPriceList()) {
                TierPriceBiz tierBiz = new TierPriceBiz();
                tierBiz.setQty(tier.getQty());
                tierBiz.setPrice(tier.getPrice());
                tiers.add(tierBiz);
            }
        }
        biz.setTierPriceList(tiers);
        return biz;
    }
}
