package com.galririo.threesixty.data.entity.mapper.product;

import com.galririo.threesixty.data.entity.module.LayerNavigationData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Hands on the filters (layered navigation) of a product list. The filters keep their entity
 * form; entries without a code are dropped.
 */
public class LayerNavigationEntityMapper {

    @Inject
    public LayerNavigationEntityMapper() {
    }

    public List<LayerNavigationData> transform(List<LayerNavigationData> navigations) {
        List<LayerNavigationData> result = new ArrayList<>();
        if (navigations != null) {
            for (LayerNavigationData navigation : navigations) {
                if (navigation != null && navigation.getCode() != null) {
                    result.add(navigation);
                }
            }
        }
        return result;
    }
}
