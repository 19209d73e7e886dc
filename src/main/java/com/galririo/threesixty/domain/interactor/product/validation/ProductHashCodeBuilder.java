/*
 * Builds a text key for an offline cart line from a product's id and its selected choices. Options
 * are walked first, then associated attributes, each in list order. The key therefore depends on
 * that order as well as on which values are selected.
 */
package com.galririo.threesixty.domain.interactor.product.validation;

import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.configurable.AssociatedAttributeBiz;
import com.galririo.threesixty.domain.model.product.configurable.AttributeValueBiz;
import com.galririo.threesixty.domain.model.product.simple.SimpleOptionBiz;
import com.galririo.threesixty.domain.model.product.simple.SimpleSelectionBiz;

import java.util.List;

/**
 * Builds the key of an offline cart line: the product id with the selected option and attribute
 * values. The same product with the same choices gives the same key, so it lands on one line.
 */
public final class ProductHashCodeBuilder {

    private ProductHashCodeBuilder() {
    }

    public static String build(ProductBiz productBiz) {
        if (productBiz == null) {
            // A null product gives an empty key, and every null product gets that same key.
            return "";
        }

        StringBuilder key = new StringBuilder(String.valueOf(productBiz.getId()));

        List<SimpleOptionBiz> options = productBiz.getProductOptions();
        // Missing option or attribute lists are skipped, so a product with neither gives just its
        // id, for example "12".
        if (options != null) {
            for (SimpleOptionBiz option : options) {
                List<SimpleSelectionBiz> selections = option.getSelections();
                // An option without a selection list adds nothing to the key.
                if (selections == null) {
                    continue;
                }
                for (SimpleSelectionBiz selection : selections) {
                    if (selection.isSelected()) {
                        // Each selected value adds "|o" and its id, and several selections in one
                        // option all count. For example, product 12 with selections 3 and 7 chosen
                        // gives "12|o3|o7".
                        key.append("|o").append(selection.getId());
                    }
                }
            }
        }

        List<AssociatedAttributeBiz> attributes = productBiz.getAssociatedAttributes();
        if (attributes != null) {
            for (AssociatedAttributeBiz attribute : attributes) {
                List<AttributeValueBiz> values = attribute.getValueList();
                // An attribute without a value list adds nothing.
                if (values == null) {
                    continue;
                }
                for (AttributeValueBiz value : values) {
                    if (value.isSelected()) {
                        // An attribute adds "|a", its id, "=" and the value id. With attribute 5
                        // set to value 9, the key above becomes "12|o3|o7|a5=9".
                        key.append("|a").append(attribute.getId()).append('=').append(value.getId());
                    }
                }
            }
        }

        return key.toString();
    }
}
