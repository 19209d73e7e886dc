/*
 * Holds id, code and label as strings plus a list of ConfigurableOptionData, all null until set.
 * The mapper fills options only from a JSON array and leaves it null otherwise.
 */
package com.galririo.threesixty.data.entity.product.scp;

import com.galririo.threesixty.data.entity.GalriRioType;

import java.util.List;

public class ConfigurableAttributeData implements GalriRioType {

    private String id;
    private String code;
    private String label;
    /**
     * The getter hands back the same list instance that was set; no copy is made.
     */
    private List<ConfigurableOptionData> options;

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

    public List<ConfigurableOptionData> getOptions() {
        return options;
    }

    public void setOptions(List<ConfigurableOptionData> options) {
        this.options = options;
    }
}
