package com.galririo.threesixty.ecom.feature.product.view.custom.view.details;

import androidx.fragment.app.FragmentManager;

import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;

import java.util.List;

/**
 * The product-type part of the GALRIRIO / MAGENTO product details screen (simple, configurable,
 * grouped, bundle ...), as the fragment drives it.
 */
public interface BaseProductDetailsViewBehavior {

    void setFragmentManager(FragmentManager fragmentManager);

    /**
     * The custom options of the product.
     */
    void renderOptions(List<SimpleOptionModel> customOptionList,
                       OptionSelectedCallback optionSelectedCallback);

    int getQuantity();

    void renderQuantity(int quantity);

    void renderSettings(boolean isShowSettings, boolean isProductEnabled);

    void clearHighlightView();

    /**
     * Highlights the view of the item in error and returns the y offset to scroll to, 0 for none.
     */
    int highlightErrorView(Object currentErrorItem);
}
