/*
 * Describes one attribute by id, code and display name, with its possible values in valueList. All
 * three identifiers are text. valueList is the very list passed to the setter, so adding to it
 * through the getter changes this attribute.
 */
package com.galririo.threesixty.ecom.model.product.configurable.attribute;

import java.io.Serializable;
import java.util.List;

public class AssociatedAttributeModel implements Serializable {

    private List<AttributeValueModel> valueList;
    private String name;
    private String id;
    private String code;

    public List<AttributeValueModel> getValueList() {
        return valueList;
    }

    public void setValueList(List<AttributeValueModel> valueList) {
        this.valueList = valueList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
