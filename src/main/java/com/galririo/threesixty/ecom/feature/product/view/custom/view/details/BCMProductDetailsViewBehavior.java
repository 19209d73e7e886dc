package com.galririo.threesixty.ecom.feature.product.view.custom.view.details;

import com.galririo.threesixty.ecom.feature.product.presenter.implement.details.BCMProductDetailsBehavior;
import com.galririo.threesixty.ecom.model.product.bcm.BCMCustomFieldModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMModifierOptionModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMOptionModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMOptionValueModel;

import java.util.List;

/**
 * A BIG_COMMERCE product view with options, modifiers and custom fields.
 */
public interface BCMProductDetailsViewBehavior extends BaseBCMProductDetailsViewBehavior {

    void renderOptions(BCMProductDetailsBehavior.Mode mode, String sku, List<BCMOptionModel> options,
                       List<BCMModifierOptionModel> modifierOptions,
                       OptionSelectedCallback optionSelectedCallback);

    /**
     * Re-renders the values of the option with the given id, e.g. those still available.
     */
    void renderOptions(BCMProductDetailsBehavior.Mode mode, int id,
                       List<BCMOptionValueModel> optionValues, boolean hasSwatchImage);

    void renderCustomFields(List<BCMCustomFieldModel> customFields);
}
