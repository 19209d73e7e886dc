package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.filter;

import com.galririo.threesixty.ecom.model.product.LayerNavigationModel;

/**
 * Told when the user picks, removes or clears the layered navigation filters.
 */
public interface FilterCallback {

    void onFilterSelected(LayerNavigationModel navigationModel,
                          LayerNavigationModel.LayerItemModel layerItem);

    void onFilterRemoved(LayerNavigationModel navigationModel,
                         LayerNavigationModel.LayerItemModel layerItem);

    void onClearAll();
}
