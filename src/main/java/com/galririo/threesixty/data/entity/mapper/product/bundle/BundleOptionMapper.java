/*
 * Converts bundle options between BundleOptionData and BundleOptionBiz, one at a time or as lists.
 * Each single transform copies the option id and hands the selection list to the injected
 * BundleSelectionMapper, so one call maps the option together with its selections. Null options
 * map to null and null lists to empty lists.
 */
package com.galririo.threesixty.data.entity.mapper.product.bundle;

import com.galririo.threesixty.data.entity.product.bundle.BundleOptionData;
import com.galririo.threesixty.domain.model.product.bundle.BundleOptionBiz;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Maps the bundle options of a product, with their selections, in both directions.
 */
public class BundleOptionMapper {

    /**
     * Set once by injection and shared by both directions.
     */
    private final BundleSelectionMapper mBundleSelectionMapper;

    @Inject
    public BundleOptionMapper(BundleSelectionMapper simpleSelectionMapper) {
        mBundleSelectionMapper = simpleSelectionMapper;
    }

    public BundleOptionBiz transform(BundleOptionData data) {
        if (data == null) {
            return null;
        }
        BundleOptionBiz biz = new BundleOptionBiz();
        biz.setOptionId(data.getOptionId());
        // A null selection list comes back from the selection mapper as an empty list, so the biz
        // ends up with an empty list rather than null.
        biz.setSelections(mBundleSelectionMapper.transformEntities(data.getSelections()));
        return biz;
    }

    public BundleOptionData transform(BundleOptionBiz biz) {
        if (biz == null) {
            return null;
        }
        BundleOptionData data = new BundleOptionData();
        data.setOptionId(biz.getOptionId());
        data.setSelections(mBundleSelectionMapper.transformBizs(biz.getSelections()));
        return data;
    }

    public List<BundleOptionBiz> transformEntities(List<BundleOptionData> dataList) {
        List<BundleOptionBiz> bizList = new ArrayList<>();
        if (dataList != null) {
            for (BundleOptionData data : dataList) {
                // Null entries are kept as null, so the output has the same size and order as the
                // input; for example, [a, null] gives [A, null].
                bizList.add(transform(data));
            }
        }
        return bizList;
    }

    public List<BundleOptionData> transformBizs(List<BundleOptionBiz> bizList) {
        List<BundleOptionData> dataList = new ArrayList<>();
        if (bizList != null) {
            for (BundleOptionBiz biz : bizList) {
                dataList.add(transform(biz));
            }
        }
        return dataList;
    }
}
