/*
 * Copies the product id and entered quantity of grouped-product items between GroupedItemData and
 * GroupedItemBiz, either one item or a whole list. The list methods call the single-item transform
 * for each element. A null list therefore gives an empty list, while a null element stays as a
 * null entry at the same index.
 */
package com.galririo.threesixty.data.entity.mapper.product.grouped;

import com.galririo.threesixty.data.entity.mapper.product.price.PriceMapper;
import com.galririo.threesixty.data.entity.product.grouped.GroupedItemData;
import com.galririo.threesixty.domain.model.product.grouped.GroupedItemBiz;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Maps the items of a grouped product and the quantity entered for each, in both directions.
 */
public class GroupedItemMapper {

    private final PriceMapper mPriceMapper;

    @Inject
    public GroupedItemMapper(PriceMapper priceMapper) {
        mPriceMapper = priceMapper;
    }

    public GroupedItemBiz transform(GroupedItemData data) {
        if (data == null) {
            return null;
        }
        // Only the product id and input quantity are carried over; every other field is left as
        // the new object sets it.
        GroupedItemBiz biz = new GroupedItemBiz();
        biz.setProductId(data.getProductId());
        biz.setInputQuantity(data.getInputQuantity());
        return biz;
    }

    public GroupedItemData transform(GroupedItemBiz biz) {
        if (biz == null) {
            return null;
        }
        GroupedItemData data = new GroupedItemData();
        data.setProductId(biz.getProductId());
        data.setInputQuantity(biz.getInputQuantity());
        return data;
    }

    public List<GroupedItemBiz> transformEntities(List<GroupedItemData> dataList) {
        List<GroupedItemBiz> bizList = new ArrayList<>();
        // A null list gives a new, empty list rather than null. Elements are not filtered, so a
        // null element maps to a null entry.
        if (dataList != null) {
            for (GroupedItemData data : dataList) {
                bizList.add(transform(data));
            }
        }
        return bizList;
    }

    public List<GroupedItemData> transformBizs(List<GroupedItemBiz> bizList) {
        List<GroupedItemData> dataList = new ArrayList<>();
        // Same rule in the other direction: a null list gives an empty list, and null elements
        // stay null at their index.
        if (bizList != null) {
            for (GroupedItemBiz biz : bizList) {
                dataList.add(transform(biz));
            }
        }
        return dataList;
    }
}
