/*
 * Describes one configurable attribute by String id, code and name, with the list of
 * AttributeValueBiz choices it allows.
 */
package com.galririo.threesixty.domain.model.product.configurable;

import java.util.List;

public class AssociatedAttributeBiz {

    private String code;
    private String id;
    private String name;
    /**
     * Stored by reference; callers that edit the returned list change this object's values
     * directly.
     */
    private List<AttributeValueBiz> valueList;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<AttributeValueBiz> getValueList() {
        return valueList;
    }

    public void setValueList(List<AttributeValueBiz> valueList) {
        this.valueList = valueList;
    }
}
