/*
 * Turns the raw price fields of product entities into a PriceBiz with a derived sell price, saving
 * and sale tag, and copies a PriceBiz back onto entities. Each read path passes five inputs to the
 * private build, which fills defaults, picks the price to pay and maps the tier prices. The write
 * paths copy back only the stored fields and convert tier prices the other way. Sell price, saving
 * and the sale tag are not written back; they are derived again on the next read.
 */
package com.galririo.threesixty.data.entity.mapper.product.price;

import com.galririo.threesixty.data.entity.module.item.ProductCompactData;
import com.galririo.threesixty.data.entity.module.item.ProductItemData;
import com.galririo.threesixty.data.entity.product.price.TierPriceData;
import com.galririo.threesixty.data.entity.product.scp.ConfigurableProductData;
import com.galririo.threesixty.domain.model.product.price.PriceBiz;
import com.galririo.threesixty.domain.model.product.price.TierPriceBiz;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Builds the price block of a product from the price fields of its entity, and writes it back.
 * A missing (null) price reads as 0. A special price below zero means "no special price".
 */
public class PriceMapper {

    @Inject
    public PriceMapper() {
    }

    public PriceBiz transform(ProductItemData data) {
        if (data == null) {
            return null;
        }
        // The plain price field is used only when the base price is null. For example, base null
        // and price 20 builds from 20. If both are null, build turns the value into 0.
        PriceBiz biz = build(data.getBasePrice() != null ? data.getBasePrice() : data.getPrice(),
                data.getFinalPrice(), data.getMinimalPrice(), data.getSpecialPrice(), data.getTierPrices());
        biz.setPriceType(data.getPriceType());
        return biz;
    }

    public PriceBiz transformV2(ProductCompactData data) {
        if (data == null) {
            return null;
        }
        // This path has no fallback to another price field, so a null base price becomes 0 in
        // build.
        PriceBiz biz = build(data.getBasePrice(), data.getFinalPrice(), data.getMinimalPrice(),
                data.getSpecialPrice(), data.getTierPrices());
        biz.setPriceType(data.getPriceType());
        return biz;
    }

    public PriceBiz transformV2(ConfigurableProductData data) {
        if (data == null) {
            return null;
        }
        // No price type is set on this path, so the result keeps whatever the new PriceBiz starts
        // with.
        return build(data.getBasePrice(), data.getFinalPrice(), data.getMinimalPrice(),
                data.getSpecialPrice(), data.getTierPrices());
    }

    /**
     * Writes the price block into the entity and returns the same entity. A null price block
     * leaves the entity as it is.
     */
    public ConfigurableProductData transformV2(ConfigurableProductData data, PriceBiz biz) {
        if (data == null || biz == null) {
            return data;
        }
        // The PriceBiz price goes back into the base price field, the field that build reads it
        // from.
        data.setBasePrice(biz.getPrice());
        data.setFinalPrice(biz.getFinalPrice());
        data.setMinimalPrice(biz.getMinimalPrice());
        data.setSpecialPrice(biz.getSpecialPrice());
        // Tier prices are rebuilt as new entities. Null entries are dropped, and a null list
        // becomes an empty list rather than null.
        data.setTierPrices(transformTierPriceBizs(biz.getTierPriceList()));
        return data;
    }

    /**
     * Writes the price block into the product entity and returns the same entity.
     */
    public ProductItemData transform(ProductItemData data, PriceBiz biz) {
        if (data == null || biz == null) {
            return data;
        }
        data.setBasePrice(biz.getPrice());
        data.setFinalPrice(biz.getFinalPrice());
        data.setMinimalPrice(biz.getMinimalPrice());
        data.setSpecialPrice(biz.getSpecialPrice());
        // Only this overload writes the price type back; the ConfigurableProductData overload
        // leaves that field unchanged.
        data.setPriceType(biz.getPriceType());
        data.setTierPrices(transformTierPriceBizs(biz.getTierPriceList()));
        return data;
    }

    private PriceBiz build(Double price, Double finalPrice, Double minimalPrice, Double specialPrice,
                           List<TierPriceData> tierPrices) {
        PriceBiz biz = new PriceBiz();
        // Defaults: a missing base is 0, a missing final price takes the base, a missing minimal
        // price is 0, and a missing special price becomes -1, which the sell rule below treats as
        // unset.
        double base = price != null ? price : 0;
        double fin = finalPrice != null ? finalPrice : base;
        double special = specialPrice != null ? specialPrice : -1;
        biz.setPrice(base);
        biz.setFinalPrice(fin);
        biz.setMinimalPrice(minimalPrice != null ? minimalPrice : 0);
        biz.setSpecialPrice(special);
        // The price to pay is the final price, or the special price when one is set and lower.
        double sell = special >= 0 && special < fin ? special : fin;
        biz.setSellPrice(sell);
        // Worked cases: base 100, final 90 and special 80 give sell 80, saving 20 and a sale tag.
        // Special 95 gives sell 90 and saving 10. A null special gives sell 90. A special of
        // exactly 0 counts as set, so with a positive final price the sell price is 0. When sell
        // is at or above base, the saving is 0 and no tag shows.
        biz.setSavingPrice(base > sell ? base - sell : 0);
        biz.setShowSaleTag(base > sell);
        biz.setTierPriceList(transformTierPrices(tierPrices));
        return biz;
    }

    /**
     * Copies the quantity and price of each tier in list order and skips null entries. A null list
     * gives an empty list, never null.
     */
    public List<TierPriceBiz> transformTierPrices(List<TierPriceData> dataList) {
        List<TierPriceBiz> bizList = new ArrayList<>();
        if (dataList != null) {
            for (TierPriceData data : dataList) {
                if (data == null) {
                    continue;
                }
                TierPriceBiz biz = new TierPriceBiz();
                biz.setQty(data.getQty());
                biz.setPrice(data.getPrice());
                bizList.add(biz);
            }
        }
        return bizList;
    }

    /**
     * The reverse copy follows the same rules: order is kept, null entries are skipped, and a null
     * list gives an empty list.
     */
    public List<TierPriceData> transformTierPriceBizs(List<TierPriceBiz> bizList) {
        List<TierPriceData> dataList = new ArrayList<>();
        if (bizList != null) {
            for (TierPriceBiz biz : bizList) {
                if (biz == null) {
                    continue;
                }
                TierPriceData data = new TierPriceData();
                data.setQty(biz.getQty());
                data.setPrice(biz.getPrice());
                dataList.add(data);
            }
        }
        return dataList;
    }
}
