/*
 * Converts configurable-product attributes between AssociatedAttributeData and
 * AssociatedAttributeBiz, singly or as lists. A single transform copies the id and code, moves the
 * entity's label into the domain name field, and passes the value list to the injected
 * AttributeValueMapper. That mapper's list methods turn a null list into an empty one. Null
 * attributes map to null.
 */
package com.galririo.threesixty.data.entity.mapper.product.configurable;

import com.galririo.threesixty.data.entity.product.configurable.AssociatedAttributeData;
import com.galririo.threesixty.domain.model.product.configurable.AssociatedAttributeBiz;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Maps the configurable attributes of a product, with their values, in both directions.
 */
public class AssociatedAttributeMapper {

    private final AttributeValueMapper mAttributeValueMapper;

    /**
     * Takes the AttributeValueMapper that maps each attribute's values in both directions.
     */
    @Inject
    public AssociatedAttributeMapper(AttributeValueMapper simpleSelectionMapper) {
        mAttributeValueMapper = simpleSelectionMapper;
    }

    public AssociatedAttributeBiz transform(AssociatedAttributeData data) {
        if (data == null) {
            return null;
        }
        AssociatedAttributeBiz biz = new AssociatedAttributeBiz();
        biz.setId(data.getId());
        biz.setCode(data.getCode());
        // The entity calls this field label and the domain model calls it name; the reverse
        // transform maps it back the same way.
        biz.setName(data.getLabel());
        // Values go through AttributeValueMapper, which copies each value's id, price and selected
        // flag and turns a null value list into an empty one.
        biz.setValueList(mAttributeValueMapper.transformEntities(data.getValueList()));
        return biz;
    }

    public AssociatedAttributeData transform(AssociatedAttributeBiz biz) {
        if (biz == null) {
            return null;
        }
        AssociatedAttributeData data = new AssociatedAttributeData();
        data.setId(biz.getId());
        data.setCode(biz.getCode());
        data.setLabel(biz.getName());
        // The value list comes back through the same mapper's list method, so a null list again
        // becomes empty rather than null.
        data.setValueList(mAttributeValueMapper.transformBizs(biz.getValueList()));
        return data;
    }

    public List<AssociatedAttributeBiz> transformEntities(List<AssociatedAttributeData> dataList) {
        List<AssociatedAttributeBiz> bizList = new ArrayList<>();
        if (dataList != null) {
            for (AssociatedAttributeData data : dataList) {
                // One output per input in the same order; a null attribute stays a null entry.
                bizList.add(transform(data));
            }
        }
        return bizList;
    }

    public List<AssociatedAttributeData> transformBizs(List<AssociatedAttributeBiz> bizList) {
        List<AssociatedAttributeData> dataList = new ArrayList<>();
        if (bizList != null) {
            for (AssociatedAttributeBiz biz : bizList) {
                dataList.add(transform(biz));
            }
        }
        return dataList;
    }
}
