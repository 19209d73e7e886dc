/*
 * Copies configurable attribute values (id, price and selected flag) between AttributeValueData
 * and AttributeValueBiz, singly or as lists. AssociatedAttributeMapper uses it for each
 * attribute's value list.
 */
package com.galririo.threesixty.data.entity.mapper.product.configurable;

import com.galririo.threesixty.data.entity.product.configurable.AttributeValueData;
import com.galririo.threesixty.domain.model.product.configurable.AttributeValueBiz;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Maps the values of a configurable attribute between the data entity and the domain model.
 * Null in gives null out; a null list gives an empty list.
 */
public class AttributeValueMapper {

    @Inject
    public AttributeValueMapper() {
    }

    public AttributeValueBiz transform(AttributeValueData data) {
        if (data == null) {
            return null;
        }
        AttributeValueBiz biz = new AttributeValueBiz();
        biz.setId(data.getId());
        // The price passes through as is; no rounding or conversion happens in this mapper.
        biz.setPrice(data.getPrice());
        biz.setSelected(data.isSelected());
        return biz;
    }

    public AttributeValueData transform(AttributeValueBiz biz) {
        if (biz == null) {
            return null;
        }
        AttributeValueData data = new AttributeValueData();
        data.setId(biz.getId());
        data.setPrice(biz.getPrice());
        // The selected flag travels back as well, so a selection set on the domain side survives
        // conversion to data.
        data.setSelected(biz.isSelected());
        return data;
    }

    public List<AttributeValueBiz> transformEntities(List<AttributeValueData> dataList) {
        List<AttributeValueBiz> bizList = new ArrayList<>();
        // A null list yields an empty list, never null; null elements stay as null entries at the
        // same index, so [v1, null] maps to [V1, null].
        if (dataList != null) {
            for (AttributeValueData data : dataList) {
                bizList.add(transform(data));
            }
        }
        return bizList;
    }

    public List<AttributeValueData> transformBizs(List<AttributeValueBiz> bizList) {
        List<AttributeValueData> dataList = new ArrayList<>();
        if (bizList != null) {
            for (AttributeValueBiz biz : bizList) {
                dataList.add(transform(biz));
            }
        }
        return dataList;
    }
}
