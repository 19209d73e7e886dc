/*
 * Prices a product built from selectable attribute options, whose price comes from the simple
 * product that matches the current selections. analyze and analyzeDetails run the base list and
 * detail helpers and then add the product's label and enabled flags to the mode those return.
 * calculateSellPrice first finds the matching simple product by intersecting, by id, the product
 * sets of every selected option. It then prices that product from its final or normal price and
 * its tier list.
 */
package com.galririo.threesixty.domain.interactor.product.validation.price.scp;

import com.galririo.threesixty.domain.interactor.helper.PriceHelper;
import com.galririo.threesixty.domain.interactor.product.validation.price.BaseRule;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.price.PriceBiz;
import com.galririo.threesixty.domain.model.product.scp.SCAttributeBiz;
import com.galririo.threesixty.domain.model.product.scp.SCOptionBiz;
import com.galririo.threesixty.domain.model.product.scp.SCProductBiz;
import com.melridex.common.price.CurrencyFormatter;
import com.melridex.common.price.PriceBizMode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SCPRule extends BaseRule {

    @Override
    public PriceBiz analyze(ProductBiz product, CurrencyFormatter currencyFormatter) {
        // Only analyze checks for nulls; analyzeDetails uses product directly and throws on null.
        if (null == product || null == currencyFormatter) {
            return null;
        }

        PriceBiz priceBiz = product.getPriceBiz();

        priceBiz = analyzeSimplePriceForList(priceBiz, currencyFormatter);

        PriceBizMode priceBizMode = priceBiz.getPriceBizMode();

        // When the returned PriceBiz has no mode, the label and enabled flags are skipped.
        if (null != priceBizMode) {
            priceBizMode.appendShowPriceLabel(product.isShowPriceLabel());
            priceBizMode.appendPriceEnabled(isEnablePrice(product));
        }

        return priceBiz;
    }

    @Override
    public PriceBiz analyzeDetails(ProductBiz product, CurrencyFormatter currencyFormatter) {
        PriceBiz priceBiz = product.getPriceBiz();
        priceBiz = analyzeSimplePriceForDetails(priceBiz, currencyFormatter);

        PriceBizMode priceBizMode = priceBiz.getPriceBizMode();

        if (null != priceBizMode) {
            priceBizMode.appendShowPriceLabel(product.isShowPriceLabel());
            priceBizMode.appendPriceEnabled(isEnablePrice(product));
        }

        return priceBiz;
    }

    @Override
    public PriceBiz analyzeWishList(ProductBiz product, CurrencyFormatter currencyFormatter) {
        return null;
    }

    @Override
    public double calculateSellPrice(ProductBiz product, int quantity) {
        // Returns 0 when no simple product matches the selections or the match has no PriceBiz.
        SCProductBiz scpSimple = findSCSimpleProduct(product);
        double sellPrice = 0;

        if (null != scpSimple && null != scpSimple.getPriceBiz()) {
            PriceBiz priceBiz = scpSimple.getPriceBiz();
            double normalPrice = priceBiz.getPrice();
            double finalPrice = priceBiz.getFinalPrice();

            // No special price is considered here: an invalid final price falls straight back to
            // the normal price before tier pricing for the quantity.
            if (PriceHelper.isValidFinalPrice(finalPrice)) {
                sellPrice = finalPrice;
            } else {
                sellPrice = normalPrice;
            }
            sellPrice = PriceHelper.findTheBestPrice(sellPrice, quantity, priceBiz.getTierPriceList());
        }

        return sellPrice;
    }

    /**
     * Returns null for a null product, no attributes, no selected option carrying products, or an
     * empty intersection.
     */
    private SCProductBiz findSCSimpleProduct(ProductBiz product) {
        SCProductBiz scpSimple = null;

        if (null != product) {
            List<SCAttributeBiz> attributeBizList = product.getConfigurableAttributes();

            if (null != attributeBizList && !attributeBizList.isEmpty()) {
                //Finally, 'commonProduct' will hold the SCP simple product
                Map<Integer, SCProductBiz> commonProduct = new HashMap<>(); //used for calculation
                boolean seeded = false;

                for (SCAttributeBiz attributeBiz : attributeBizList) {
                    List<SCOptionBiz> options = attributeBiz.getOptions();

                    if (null != options && !options.isEmpty()) {
                        // Every selected option takes part, including several selected within one
                        // attribute. A selected option with null or empty products is skipped and
                        // does not narrow the set.
                        for (int i = 0, size = options.size(); i < size; i++) {
                            SCOptionBiz option = options.get(i);

                            if (option.isSelected()) {
                                List<SCProductBiz> products = option.getProducts();

                                if (null != products && !products.isEmpty()) {
                                    // The first selected option with products seeds the set. A set
                                    // emptied by a disjoint option stays empty.
                                    if (!seeded) {
                                        seeded = true;
                                        for (SCProductBiz product1 : products) {
                                            commonProduct.put(product1.getId(), product1);
                                        }
                                        continue; //no more calculation
                                    }

                                    //2 cases: combine products
                                    // #1: no common product
                                    // #2: having common products
                                    Map<Integer, SCProductBiz> tempMap = new HashMap<>();
                                    // Example: a first selection offering ids {1, 2} and a second
                                    // offering {2, 3} keep only 2; a third offering {4} empties
                                    // the set.
                                    for (SCProductBiz product1 : products) {
                                        int productId = product1.getId();
                                        if (commonProduct.containsKey(productId)) {
                                            tempMap.put(productId, product1);
                                        }
                                    }

                                    // Matching ids keep the object from the current option's list,
                                    // not the one stored earlier; duplicate ids within one list
                                    // collapse to the last.
                                    commonProduct.clear();
                                    commonProduct.putAll(tempMap);
                                }
                            }
                        }
                    }
                }

                //now loop the commonProduct
                if (!commonProduct.isEmpty()) {
                    // HashMap iteration order is unspecified, so when more than one product
                    // survives the intersection, this code does not fix which one is returned.
                    for (Map.Entry<Integer, SCProductBiz> entry : commonProduct.entrySet()) {
                        scpSimple = entry.getValue();
                        break;
                    }
                }

            }
        }

        return scpSimple;
    }

    @Override
    public double calculateSubTotalPrice(ProductBiz product) {
        return 0;
    }

}
