package com.galririo.threesixty.ecom.feature.product.view.custom.view.details;

/**
 * Told by the option views of a product or review form when the user picks, changes or clears a
 * value. The objects are the option or selection models of the view that reports.
 */
public interface OptionSelectedCallback {

    void onAddOption(Object input);

    void onReplaceOption(Object oldInput, Object newInput);

    void onSwatchSelected();

    void onRemoveOption(Object input);

    void onNothingSelected(Object output);

    void onOptionValueChanged(Object key, Object value);
}
