/*
 * Describes one selectable attribute by code, id and label, with its options. Each SCOptionBiz in
 * turn lists SCProductBiz entries, which gives an attribute, option, product tree that is built
 * only through setters.
 */
package com.galririo.threesixty.domain.model.product.scp;

import java.util.List;

public class SCAttributeBiz {

    private String code;
    private String id;
    private String label;
    private List<SCOptionBiz> options;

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

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public List<SCOptionBiz> getOptions() {
        return options;
    }

    public void setOptions(List<SCOptionBiz> options) {
        this.options = options;
    }
}
