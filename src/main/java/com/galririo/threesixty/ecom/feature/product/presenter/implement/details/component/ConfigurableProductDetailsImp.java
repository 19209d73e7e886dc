/*
 * Shows the details of a configurable product on top of the simple-product presenter. One value is
 * picked per attribute and marked selected directly on the product's attribute models, while every
 * other option type goes to the superclass. The extra price is the inherited custom-option price
 * plus the price of each selected attribute value. Validation first requires a selected value in
 * every attribute and then falls back to the required custom options; isAllOptionSelected reuses
 * that check. makeFinalProduct clones the product and gives it one option per option manager,
 * holding only that manager's selections.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.implement.details.component;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.common.ErrorModel;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.product.configurable.ConfigurableProductModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedAttributeModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AttributeValueModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A configurable product: one value of each attribute (size, colour ...) is chosen; the chosen
 * values are kept selected on the product's attributes, which the cart and wish list read, and
 * their prices add to the base price as the custom options' do.
 */
public class ConfigurableProductDetailsImp extends SimpleProductDetailsImp {

    public ConfigurableProductDetailsImp() {
        mType = "configurable";
    }

    @Override
    protected void analyzeProduct() {
        // Attributes need no analysis step here: their state is read from the product's attribute
        // models each time it is needed.
        analyseCustomOptions();
    }

    @Override
    public double calculateAdditionalPrice() {
        // Example: custom options worth 5, size L selected at 2 and colour red selected at 0,
        // other values unselected, gives 5 + 2 + 0 = 7; unselected values add 0.
        double price = calculateCustomOptionPrice();
        for (AssociatedAttributeModel attribute : attributes()) {
            for (AttributeValueModel value : values(attribute)) {
                price += value.isSelected() ? value.getPrice() : 0d;
            }
        }
        return price;
    }

    @Override
    public void renderOptions() {
        // Attributes are always rendered, possibly as an empty list, because attributes() never
        // returns null; custom options are rendered only when the product has at least one.
        mView.renderAllAttribute(attributes());
        if (mProduct.getOptions() != null && !mProduct.getOptions().isEmpty()) {
            mView.renderCustomOptions(mProduct.getOptions());
        }
    }

    @Override
    public void onAddOption(Object optionModel) {
        // Only attribute values are handled here; any other option model falls through to the
        // simple-product handling.
        if (optionModel instanceof AttributeValueModel) {
            select((AttributeValueModel) optionModel);
            // The price is re-rendered because calculateAdditionalPrice reads the selection flags
            // that select() just changed.
            renderPrice();
        } else {
            super.onAddOption(optionModel);
        }
    }

    @Override
    public void onRemoveOption(Object optionModel) {
        // Clearing the flag can leave the attribute with no chosen value, so validateSelections
        // reports it until another value is picked.
        if (optionModel instanceof AttributeValueModel) {
            ((AttributeValueModel) optionModel).setSelected(false);
            renderPrice();
        } else {
            super.onRemoveOption(optionModel);
        }
    }

    @Override
    public void onReplaceOption(Object oldOption, Object newOption) {
        if (newOption instanceof AttributeValueModel) {
            // oldOption is not touched here, because select() clears every other value of the new
            // value's attribute, including the old one if it belongs to that attribute.
            select((AttributeValueModel) newOption);
            renderPrice();
        } else {
            super.onReplaceOption(oldOption, newOption);
        }
    }

    @Override
    public ProductBaseModel makeFinalProduct() {
        // The rebuilt option list is set on the clone, not on mProduct.
        ProductBaseModel finalProduct = (ProductBaseModel) mProduct.clone();
        List<SimpleOptionModel> selectedOptions = new ArrayList<>();
        // Each option manager yields one option; with no managers the final product carries an
        // empty option list.
        for (ProductOptionManager manager : mOptionManagerMap.values()) {
            // A copy, so that the product's own option keeps all its values.
            SimpleOptionModel origin = manager.getSimpleOptionModel();
            SimpleOptionModel option = new SimpleOptionModel();
            option.setOptionId(origin.getOptionId());
            option.setTitle(origin.getTitle());
            option.setInputType(origin.getInputType());
            option.setRequired(origin.isRequired());
            // A new list is built from the manager's selection map, so later changes to the map do
            // not alter the final product.
            option.setSelections(new ArrayList<>(manager.getOptionSelectionModelMap().values()));
            selectedOptions.add(option);
        }
        finalProduct.setOptions(selectedOptions);
        return finalProduct;
    }

    /**
     * The first attribute without a chosen value is the error; then the required custom options.
     */
    @Override
    public ErrorModel validateSelections() {
        // Attributes are checked in list order, so the first one without a choice is the one
        // reported.
        for (AssociatedAttributeModel attribute : attributes()) {
            boolean chosen = false;
            for (AttributeValueModel value : values(attribute)) {
                // Any selected value marks the attribute as chosen; the loop still reads every
                // value of the attribute.
                chosen |= value.isSelected();
            }
            if (!chosen) {
                ErrorModel error = new ErrorModel();
                error.setType(ErrorModel.Type.MISSING_OPTION);
                // The error carries the unchosen attribute itself as its data.
                error.setData(attribute);
                error.setMessage(getString(R.string.product_error_missing_required_selection));
                return error;
            }
        }
        // A null result here means every attribute and every required custom option is satisfied,
        // which isAllOptionSelected depends on.
        return validateRequiredCustomOption();
    }

    @Override
    public void renderReloadProduct(ProductBaseModel finalProduct) {
        // Only the price is refreshed; the given product is not rendered.
        renderPrice();
    }

    @Override
    public boolean isAllOptionSelected() {
        return validateSelections() == null;
    }

    /** Selects the value and clears the other values of its attribute. */
    private void select(AttributeValueModel chosen) {
        for (AssociatedAttributeModel attribute : attributes()) {
            // Membership uses the list's contains, but the flags are set by identity, so only the
            // exact chosen instance ends up selected. A value found in no attribute changes
            // nothing.
            if (values(attribute).contains(chosen)) {
                for (AttributeValueModel value : values(attribute)) {
                    value.setSelected(value == chosen);
                }
            }
        }
    }

    private List<AssociatedAttributeModel> attributes() {
        // A product that is not configurable, or one with no attribute list, yields an empty list,
        // so callers can loop without null checks.
        List<AssociatedAttributeModel> attributes = mProduct instanceof ConfigurableProductModel
                ? ((ConfigurableProductModel) mProduct).getAssociatedAttributes() : null;
        return attributes == null ? Collections.emptyList() : attributes;
    }

    private static List<AttributeValueModel> values(AssociatedAttributeModel attribute) {
        // A missing value list is treated as empty in the same way.
        return attribute.getValueList() == null ? Collections.emptyList() : attribute.getValueList();
    }
}
