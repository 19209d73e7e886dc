package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.scp.attribute;

import com.galririo.threesixty.ecom.model.product.scp.attribute.SCAttributeModel;
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCOptionModel;

import java.util.List;

/**
 * A configurable attribute of the product details (drop-down or colour swatches).
 */
public interface SCAttributeViewBehavior {

    void setData(SCAttributeModel attribute);

    void renderTitle(String title);

    /**
     * The values that can still be picked; the selection is reset.
     */
    void renderData(List<SCOptionModel> values);

    /**
     * Picks the value that comes selected with the product.
     */
    void renderDefaultOptions();
}
