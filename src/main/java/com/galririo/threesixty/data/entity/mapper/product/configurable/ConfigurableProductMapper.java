/*
 * Converts configurable products between the data entity form and the business model form, in both
 * directions, for single items or whole lists. Each list method loops over the matching
 * single-item transform overload. The single-item transforms copy scalar fields by hand, hand the
 * price to the injected PriceMapper, and convert the nested stock level through the StockLevel
 * overloads. Every method returns null for null input, and the list methods also return null for
 * empty input. mPriceMapper must be injected before either product-level transform runs.
 */
package com.galririo.threesixty.data.entity.mapper.product.configurable;

import com.galririo.threesixty.data.entity.mapper.product.price.PriceMapper;
import com.galririo.threesixty.data.entity.module.item.StockLevelData;
import com.galririo.threesixty.data.entity.product.scp.ConfigurableProductData;
import com.galririo.threesixty.domain.model.product.StockLevelBiz;
import com.galririo.threesixty.domain.model.product.scp.SCProductBiz;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ConfigurableProductMapper {

    /**
     * Set by field injection after the no-arg constructor runs, so an instance made with plain new
     * has it null and fails at the price step of either product transform.
     */
    @Inject
    PriceMapper mPriceMapper;

    @Inject
    public ConfigurableProductMapper() {
    }

    /**
     * @param scProductDataList -- List data from EC
     * @return List item business model
     */
    public List<SCProductBiz> transformConfigurableProductEntity(List<ConfigurableProductData> scProductDataList) {
        // Empty input returns null, not an empty list, so callers must null-check the result; for
        // example, [] in gives null out.
        if (scProductDataList == null || scProductDataList.isEmpty()) {
            return null;
        }
        List<SCProductBiz> datas = new ArrayList<>();
        for (ConfigurableProductData data : scProductDataList) {
            // A null element maps to a null entry, so the output always has the same size and
            // order as the input.
            datas.add(transform(data));
        }
        return datas;
    }

    /**
     * @param scProductBizList -- Biz list to transform
     * @return list of EC entity.
     */
    public List<ConfigurableProductData> transformJmConfigurableProduct(List<SCProductBiz> scProductBizList) {
        // Same null-for-empty rule as transformConfigurableProductEntity.
        if (scProductBizList == null || scProductBizList.isEmpty()) {
            return null;
        }
        List<ConfigurableProductData> dataList = new ArrayList<>();
        for (SCProductBiz scProductBiz : scProductBizList) {
            dataList.add(transform(scProductBiz));
        }
        return dataList;
    }

    /**
     * @param scProductData -- one ec entity
     * @return return one business model
     */
    public SCProductBiz transform(ConfigurableProductData scProductData) {
        if (scProductData == null) {
            return null;
        }

        SCProductBiz scProductBiz = new SCProductBiz();
        scProductBiz.setInStock(scProductData.isInStock());
        scProductBiz.setFinalPrice(scProductData.getFinalPrice());
        scProductBiz.setId(scProductData.getId());
        scProductBiz.setSaleable(scProductData.isSaleable());
        scProductBiz.setSku(scProductData.getSku());
        scProductBiz.setStock(scProductData.getStock());
        // The price mapper is given the whole entity rather than a single price field.
        scProductBiz.setPriceBiz(mPriceMapper.transformV2(scProductData));

        // Overload resolution picks the StockLevelData version from the argument's static type; a
        // missing stock level stays null.
        scProductBiz.setStockLevelInfo(transform(scProductData.getStockLevelInfo()));

        // Only this direction copies the delivery message; the reverse overload sets none, so a
        // data-to-biz-to-data round trip leaves it unset.
        scProductBiz.setDeliveryMessage(scProductData.getDeliveryMessage());

        return scProductBiz;
    }

    /**
     * @param scProductBiz -- one biz model
     * @return one model
     */
    public ConfigurableProductData transform(SCProductBiz scProductBiz) {
        if (scProductBiz == null) {
            return null;
        }

        ConfigurableProductData scProductData = new ConfigurableProductData();

        scProductData.setInStock(scProductBiz.isInStock());
        scProductData.setFinalPrice(scProductBiz.getFinalPrice());
        scProductData.setId(scProductBiz.getId());
        scProductData.setSaleable(scProductBiz.isSaleable());
        scProductData.setSku(scProductBiz.getSku());
        scProductData.setStock(scProductBiz.getStock());

        // The reassignment matters because the price mapper returns the entity to keep using, and
        // the stock level below is written onto that returned object.
        scProductData = mPriceMapper.transformV2(scProductData, scProductBiz.getPriceBiz());

        scProductData.setStockLevelInfo(transform(scProductBiz.getStockLevelInfo()));

        return scProductData;
    }

    /**
     * @param stockLevel -- entity
     * @return business model
     */
    public StockLevelBiz transform(StockLevelData stockLevel) {
        if (stockLevel == null) {
            return null;
        }

        // Only image and label are carried over.
        StockLevelBiz stockLevelBiz = new StockLevelBiz();

        stockLevelBiz.setImage(stockLevel.getImage());
        stockLevelBiz.setLabel(stockLevel.getLabel());

        return stockLevelBiz;
    }

    /**
     * @param stockLevelBiz -- business model
     * @return the entity.
     */
    public StockLevelData transform(StockLevelBiz stockLevelBiz) {
        if (stockLevelBiz == null) {
            return null;
        }
        // Mirror of the overload above; it copies the same two fields back.
        StockLevelData stockLevelData = new StockLevelData();

        stockLevelData.setImage(stockLevelBiz.getImage());
        stockLevelData.setLabel(stockLevelBiz.getLabel());

        return stockLevelData;
    }
}
