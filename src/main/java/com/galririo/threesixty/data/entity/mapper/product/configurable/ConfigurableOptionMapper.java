/*
 * Converts the options of a configurable attribute between ConfigurableOptionData and SCOptionBiz,
 * singly or as lists. Each single transform copies the id and the selected flag and passes the
 * option's product list to ConfigurableProductMapper, which maps the products in each direction.
 * Null options map to null and null lists to empty lists.
 */
package com.galririo.threesixty.data.entity.mapper.product.configurable;

import com.galririo.threesixty.data.entity.product.scp.ConfigurableOptionData;
import com.galririo.threesixty.domain.model.product.scp.SCOptionBiz;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Maps the options of a configurable attribute, with the simple products behind them, in both directions.
 */
public class ConfigurableOptionMapper {

    /**
     * Set once by injection and used by both single transforms for the product lists.
     */
    private final ConfigurableProductMapper mConfigurableProductMapper;

    @Inject
    public ConfigurableOptionMapper(ConfigurableProductMapper configurableProductMapper) {
        mConfigurableProductMapper = configurableProductMapper;
    }

    public SCOptionBiz transform(ConfigurableOptionData data) {
        if (data == null) {
            return null;
        }
        SCOptionBiz biz = new SCOptionBiz();
        biz.setId(data.getId());
        biz.setSelected(data.isSelected());
        // What a null or empty product list turns into is decided by ConfigurableProductMapper,
        // not here.
        biz.setProducts(mConfigurableProductMapper.transformConfigurableProductEntity(data.getProducts()));
        return biz;
    }

    public ConfigurableOptionData transform(SCOptionBiz biz) {
        if (biz == null) {
            return null;
        }
        ConfigurableOptionData data = new ConfigurableOptionData();
        data.setId(biz.getId());
        data.setSelected(biz.isSelected());
        // Products go back through the counterpart method; the id and the selected flag are the
        // only fields copied directly, in both directions.
        data.setProducts(mConfigurableProductMapper.transformJmConfigurableProduct(biz.getProducts()));
        return data;
    }

    public List<SCOptionBiz> transformEntities(List<ConfigurableOptionData> dataList) {
        List<SCOptionBiz> bizList = new ArrayList<>();
        if (dataList != null) {
            for (ConfigurableOptionData data : dataList) {
                // Size and order follow the input; a null option becomes a null entry.
                bizList.add(transform(data));
            }
        }
        return bizList;
    }

    public List<ConfigurableOptionData> transformBizs(List<SCOptionBiz> bizList) {
        List<ConfigurableOptionData> dataList = new ArrayList<>();
        if (bizList != null) {
            for (SCOptionBiz biz : bizList) {
                dataList.add(transform(biz));
            }
        }
        return dataList;
    }
}
