package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.configurable.attribute;

import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedAttributeModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AttributeValueModel;

import java.util.List;

/**
 * A configurable attribute of the product details (drop-down or colour swatches).
 */
public interface AttributeViewBehavior {

    void setData(AssociatedAttributeModel attribute);

    void renderTitle(String title);

    /**
     * The values that can still be picked; the selection is reset.
     */
    void renderData(List<AttributeValueModel> values);

    /**
     * Picks the value that comes selected with the product.
     */
    void renderDefaultOptions();
}
