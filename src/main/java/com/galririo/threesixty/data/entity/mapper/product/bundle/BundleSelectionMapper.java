/*
 * Copies bundle selections (id and input quantity) between BundleSelectionData and
 * BundleSelectionBiz, singly or as lists. BundleOptionMapper uses it as the step below each
 * option.
 */
package com.galririo.threesixty.data.entity.mapper.product.bundle;

import com.galririo.threesixty.data.entity.product.bundle.BundleSelectionData;
import com.galririo.threesixty.domain.model.product.bundle.BundleSelectionBiz;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Maps the selections of a bundle option between the data entity and the domain model.
 * Null in gives null out; a null list gives an empty list.
 */
public class BundleSelectionMapper {

    @Inject
    public BundleSelectionMapper() {
    }

    public BundleSelectionBiz transform(BundleSelectionData data) {
        if (data == null) {
            return null;
        }
        BundleSelectionBiz biz = new BundleSelectionBiz();
        biz.setSelectionId(data.getSelectionId());
        // The input quantity goes over unchanged; no bounds or defaults are applied here.
        biz.setInputQuantity(data.getInputQuantity());
        return biz;
    }

    public BundleSelectionData transform(BundleSelectionBiz biz) {
        if (biz == null) {
            return null;
        }
        BundleSelectionData data = new BundleSelectionData();
        // The same two fields go back, so data to biz to data keeps the id and quantity.
        data.setSelectionId(biz.getSelectionId());
        data.setInputQuantity(biz.getInputQuantity());
        return data;
    }

    public List<BundleSelectionBiz> transformEntities(List<BundleSelectionData> dataList) {
        List<BundleSelectionBiz> bizList = new ArrayList<>();
        // A null list gives an empty, modifiable list rather than null, so BundleOptionMapper ends
        // up with an empty selection list, not null.
        if (dataList != null) {
            for (BundleSelectionData data : dataList) {
                // Null elements pass through as null entries, keeping size and order; for example,
                // three inputs with the middle one null give three outputs with the middle one
                // null.
                bizList.add(transform(data));
            }
        }
        return bizList;
    }

    public List<BundleSelectionData> transformBizs(List<BundleSelectionBiz> bizList) {
        List<BundleSelectionData> dataList = new ArrayList<>();
        if (bizList != null) {
            for (BundleSelectionBiz biz : bizList) {
                dataList.add(transform(biz));
            }
        }
        return dataList;
    }
}
