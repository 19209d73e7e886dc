/*
 * Copies simple options between SimpleOptionData and SimpleOptionBiz, passing each option's
 * selection list to SimpleSelectionMapper so an option and its selections convert together. The
 * list methods run the single-option transform on each element. A null list gives an empty list,
 * and a null element stays null at its index.
 */
package com.galririo.threesixty.data.entity.mapper.product.simple;

import com.galririo.threesixty.data.entity.product.simple.SimpleOptionData;
import com.galririo.threesixty.domain.model.product.simple.SimpleOptionBiz;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Maps the simple (custom) options of a product, with their selections, in both directions.
 */
public class SimpleOptionMapper {

    /**
     * Selection mapper given through the constructor; both transform directions hand the nested
     * selection list to it.
     */
    private final SimpleSelectionMapper mSimpleSelectionMapper;

    @Inject
    public SimpleOptionMapper(SimpleSelectionMapper simpleSelectionMapper) {
        mSimpleSelectionMapper = simpleSelectionMapper;
    }

    public SimpleOptionBiz transform(SimpleOptionData data) {
        if (data == null) {
            return null;
        }
        SimpleOptionBiz biz = new SimpleOptionBiz();
        biz.setOptionId(data.getOptionId());
        biz.setInputType(data.getInputType());
        biz.setRequired(data.isRequired());
        // The selection mapper turns a null selection list into an empty one, so the result's
        // selection list is never null.
        biz.setSelections(mSimpleSelectionMapper.transformEntities(data.getSelections()));
        return biz;
    }

    public SimpleOptionData transform(SimpleOptionBiz biz) {
        if (biz == null) {
            return null;
        }
        SimpleOptionData data = new SimpleOptionData();
        data.setOptionId(biz.getOptionId());
        data.setInputType(biz.getInputType());
        data.setRequired(biz.isRequired());
        // Likewise the entity side always gets a non-null selection list, even when the domain
        // option has none.
        data.setSelections(mSimpleSelectionMapper.transformBizs(biz.getSelections()));
        return data;
    }

    public List<SimpleOptionBiz> transformEntities(List<SimpleOptionData> dataList) {
        List<SimpleOptionBiz> bizList = new ArrayList<>();
        if (dataList != null) {
            for (SimpleOptionData data : dataList) {
                bizList.add(transform(data));
            }
        }
        return bizList;
    }

    /**
     * A null list gives an empty list. Each element goes through the single-option transform, so a
     * null element becomes a null entry.
     */
    public List<SimpleOptionData> transformBizs(List<SimpleOptionBiz> bizList) {
        List<SimpleOptionData> dataList = new ArrayList<>();
        if (bizList != null) {
            for (SimpleOptionBiz biz : bizList) {
                dataList.add(transform(biz));
            }
        }
        return dataList;
    }
}
