/*
 * Describes one attribute by a text id, code and label, with its options in a list kept by
 * reference. Nothing checks that option ids are unique or that at most one option is marked
 * selected.
 */
package com.galririo.threesixty.ecom.model.product.scp.attribute;

import java.io.Serializable;
import java.util.List;

public class SCAttributeModel implements Serializable {

    private String id;
    private List<SCOptionModel> options;
    private String code;
    private String label;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<SCOptionModel> getOptions() {
        return options;
    }

    public void setOptions(List<SCOptionModel> options) {
        this.options = options;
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
}
