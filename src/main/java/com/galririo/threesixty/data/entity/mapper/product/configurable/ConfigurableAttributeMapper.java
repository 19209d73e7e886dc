/*
 * Converts the super attributes of a configurable product between ConfigurableAttributeData and
 * SCAttributeBiz, singly or as lists. A single transform copies the id and hands the option list
 * to ConfigurableOptionMapper, which in turn maps each option's products. One call therefore
 * converts the attribute, its options and their products. Null attributes map to null and null
 * lists to empty lists.
 */
package com.galririo.threesixty.data.entity.mapper.product.configurable;

import com.galririo.threesixty.data.entity.product.scp.ConfigurableAttributeData;
import com.galririo.threesixty.domain.model.product.scp.SCAttributeBiz;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Maps the configurable attributes (super attributes) of a product, with their options, in both directions.
 */
public class ConfigurableAttributeMapper {

    private final ConfigurableOptionMapper mConfigurableOptionMapper;

    @Inject
    public ConfigurableAttributeMapper(ConfigurableOptionMapper configurableOptionMapper) {
        mConfigurableOptionMapper = configurableOptionMapper;
    }

    public SCAttributeBiz transform(ConfigurableAttributeData data) {
        if (data == null) {
            return null;
        }
        SCAttributeBiz biz = new SCAttributeBiz();
        biz.setId(data.getId());
        // The option mapper's list method turns a null option list into an empty one and keeps
        // null options as null entries.
        biz.setOptions(mConfigurableOptionMapper.transformEntities(data.getOptions()));
        return biz;
    }

    public ConfigurableAttributeData transform(SCAttributeBiz biz) {
        if (biz == null) {
            return null;
        }
        ConfigurableAttributeData data = new ConfigurableAttributeData();
        data.setId(biz.getId());
        // Same path in reverse: a null option list on the biz becomes an empty list on the data.
        data.setOptions(mConfigurableOptionMapper.transformBizs(biz.getOptions()));
        return data;
    }

    public List<SCAttributeBiz> transformEntities(List<ConfigurableAttributeData> dataList) {
        List<SCAttributeBiz> bizList = new ArrayList<>();
        if (dataList != null) {
            for (ConfigurableAttributeData data : dataList) {
                // One output per input in input order; a null attribute in the list stays null.
                bizList.add(transform(data));
            }
        }
        return bizList;
    }

    public List<ConfigurableAttributeData> transformBizs(List<SCAttributeBiz> bizList) {
        List<ConfigurableAttributeData> dataList = new ArrayList<>();
        if (bizList != null) {
            for (SCAttributeBiz biz : bizList) {
                dataList.add(transform(biz));
            }
        }
        return dataList;
    }
}
