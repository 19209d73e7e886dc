/*
 * Turns layered-navigation filter groups from the data layer into view models, mapping code, label
 * and type onto key, title and type. Each group's items are converted through the field-injected
 * item mapper. The list method keeps order and turns a null list into an empty one.
 */
package com.galririo.threesixty.ecom.mapper.product.navigation;

import com.galririo.threesixty.data.entity.module.LayerNavigationData;
import com.galririo.threesixty.ecom.model.product.LayerNavigationModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Maps the filter groups of the layered navigation; the group code is the filter key.
 */
public class LayerNavigationDataMapper {

    @Inject
    LayerNavigationItemDataMapper mLayerNavigationItemDataMapper;

    @Inject
    public LayerNavigationDataMapper() {
    }

    public LayerNavigationModel transform(LayerNavigationData data) {
        if (data == null) {
            return null;
        }
        LayerNavigationModel model = new LayerNavigationModel();
        model.setKey(data.getCode());
        model.setTitle(data.getLabel());
        model.setType(data.getType());
        // The item mapper returns an empty list for null items, so the model's item list is never
        // null.
        model.setItems(mLayerNavigationItemDataMapper.transform(data.getItems()));
        return model;
    }

    public List<LayerNavigationModel> transform(List<LayerNavigationData> navigations) {
        List<LayerNavigationModel> models = new ArrayList<>();
        if (navigations != null) {
            for (LayerNavigationData navigation : navigations) {
                // A null group stays a null entry, so callers iterating the result must allow for
                // it.
                models.add(transform(navigation));
            }
        }
        return models;
    }
}
