/*
 * Turns the items of one navigation filter group into view items, copying value, label and count;
 * it needs no injected fields.
 */
package com.galririo.threesixty.ecom.mapper.product.navigation;

import com.galririo.threesixty.data.entity.module.LayerNavigationItemData;
import com.galririo.threesixty.ecom.model.product.LayerNavigationModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Maps the items of one filter group of the layered navigation.
 */
public class LayerNavigationItemDataMapper {

    @Inject
    public LayerNavigationItemDataMapper() {
    }

    /**
     * Returns null for null input; otherwise each call builds a new view item.
     */
    public LayerNavigationModel.LayerItemModel transform(LayerNavigationItemData data) {
        if (data == null) {
            return null;
        }
        LayerNavigationModel.LayerItemModel model = new LayerNavigationModel.LayerItemModel();
        model.setValue(data.getValue());
        model.setLabel(data.getLabel());
        model.setCount(data.getCount());
        return model;
    }

    /**
     * Never returns null: a null list gives an empty list. Order and size are kept, and null
     * entries map to null, so three items with a null second one yield three results with null in
     * the middle.
     */
    public List<LayerNavigationModel.LayerItemModel> transform(List<LayerNavigationItemData> items) {
        List<LayerNavigationModel.LayerItemModel> models = new ArrayList<>();
        if (items != null) {
            for (LayerNavigationItemData item : items) {
                models.add(transform(item));
            }
        }
        return models;
    }
}
