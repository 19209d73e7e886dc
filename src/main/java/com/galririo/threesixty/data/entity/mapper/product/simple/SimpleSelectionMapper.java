/*
 * Copies the six fields of an option selection, namely id, value id, name, price, selected flag
 * and input value, between SimpleSelectionData and SimpleSelectionBiz one field at a time. The
 * list methods call the single transform on each element and keep list order, and null elements
 * stay null.
 */
package com.galririo.threesixty.data.entity.mapper.product.simple;

import com.galririo.threesixty.data.entity.product.simple.SimpleSelectionData;
import com.galririo.threesixty.domain.model.product.simple.SimpleSelectionBiz;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Maps the selections of a simple (custom) option between the data entity and the domain model.
 * Null in gives null out; a null list gives an empty list.
 */
public class SimpleSelectionMapper {

    @Inject
    public SimpleSelectionMapper() {
    }

    public SimpleSelectionBiz transform(SimpleSelectionData data) {
        if (data == null) {
            return null;
        }
        SimpleSelectionBiz biz = new SimpleSelectionBiz();
        biz.setId(data.getId());
        biz.setValueId(data.getValueId());
        biz.setName(data.getName());
        biz.setPrice(data.getPrice());
        // The selected flag and the entered input value travel with the selection, so a choice
        // made on the domain side survives a round trip through the entity.
        biz.setSelected(data.isSelected());
        biz.setInputValue(data.getInputValue());
        return biz;
    }

    public SimpleSelectionData transform(SimpleSelectionBiz biz) {
        if (biz == null) {
            return null;
        }
        SimpleSelectionData data = new SimpleSelectionData();
        data.setId(biz.getId());
        data.setValueId(biz.getValueId());
        data.setName(biz.getName());
        data.setPrice(biz.getPrice());
        data.setSelected(biz.isSelected());
        data.setInputValue(biz.getInputValue());
        return data;
    }

    /**
     * Starting from a new ArrayList means a null input still gives an empty list that callers can
     * add to.
     */
    public List<SimpleSelectionBiz> transformEntities(List<SimpleSelectionData> dataList) {
        List<SimpleSelectionBiz> bizList = new ArrayList<>();
        if (dataList != null) {
            for (SimpleSelectionData data : dataList) {
                bizList.add(transform(data));
            }
        }
        return bizList;
    }

    /**
     * Mirrors transformEntities: the order is kept, null elements become null entries, and a null
     * list gives an empty list.
     */
    public List<SimpleSelectionData> transformBizs(List<SimpleSelectionBiz> bizList) {
        List<SimpleSelectionData> dataList = new ArrayList<>();
        if (bizList != null) {
            for (SimpleSelectionBiz biz : bizList) {
                dataList.add(transform(biz));
            }
        }
        return dataList;
    }
}
