/*
 * Converts the simple products linked to a configurable product between AssociatedProductData,
 * which holds the id as a string, and SCProductBiz, which holds it as an int. toInt does the
 * string-to-int step and falls back to 0. The reverse direction writes the int back with
 * String.valueOf.
 */
package com.galririo.threesixty.data.entity.mapper.product.configurable;

import com.galririo.threesixty.data.entity.product.configurable.AssociatedProductData;
import com.galririo.threesixty.domain.model.product.scp.SCProductBiz;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Maps the simple products associated with a configurable product: id, stock and price. A
 * non-numeric product id reads as 0.
 */
public class AssociatedProductMapper {

    @Inject
    public AssociatedProductMapper() {
    }

    public SCProductBiz transform(AssociatedProductData data) {
        if (data == null) {
            return null;
        }
        SCProductBiz biz = new SCProductBiz();
        biz.setId(toInt(data.getProductId()));
        biz.setInStock(data.isInStock());
        // Saleable is taken from the same in-stock flag, so both come out equal; the reverse
        // transform does not carry saleable back.
        biz.setSaleable(data.isInStock());
        biz.setFinalPrice(data.getPrice());
        return biz;
    }

    public AssociatedProductData transform(SCProductBiz biz) {
        if (biz == null) {
            return null;
        }
        AssociatedProductData data = new AssociatedProductData();
        // A round trip normalises the id: "007" becomes 7 and then "7", and "abc" becomes 0 and
        // then "0".
        data.setProductId(String.valueOf(biz.getId()));
        data.setInStock(biz.isInStock());
        data.setPrice(biz.getFinalPrice());
        return data;
    }

    public List<SCProductBiz> transformEntities(List<AssociatedProductData> dataList) {
        List<SCProductBiz> bizList = new ArrayList<>();
        if (dataList != null) {
            for (AssociatedProductData data : dataList) {
                // A null product stays a null entry, so the list keeps the input's size and order.
                bizList.add(transform(data));
            }
        }
        return bizList;
    }

    public List<AssociatedProductData> transformBizs(List<SCProductBiz> bizList) {
        List<AssociatedProductData> dataList = new ArrayList<>();
        if (bizList != null) {
            for (SCProductBiz biz : bizList) {
                dataList.add(transform(biz));
            }
        }
        return dataList;
    }

    private static int toInt(String value) {
        if (value == null) {
            return 0;
        }
        try {
            // Trimming lets " 42 " parse to 42. Values outside the int range, such as
            // "3000000000", throw NumberFormatException and also become 0.
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
