/*
 * Holds one attribute's id, code and label strings and its list of values, which
 * AssociatedAttributeData$$JsonObjectMapper fills and reads.
 */
package com.galririo.threesixty.data.entity.product.configurable;

import com.galririo.threesixty.data.entity.GalriRioType;

import java.util.List;

public class AssociatedAttributeData implements GalriRioType {

    private String id;
    private String code;
    private String label;
    /**
     * Null when the JSON value was missing or not an array. The accessors pass the same list
     * reference in and out.
     */
    private List<AttributeValueData> valueList;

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

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public List<AttributeValueData> getValueList() {
        return valueList;
    }

    public void setValueList(List<AttributeValueData> valueList) {
        this.valueList = valueList;
    }
}
