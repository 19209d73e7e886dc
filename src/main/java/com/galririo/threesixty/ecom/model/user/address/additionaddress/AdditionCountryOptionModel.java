/*
 * Holds one option as an id string and a label string. AdditionAddressFieldModel keeps a list of
 * these, and nothing here checks or links the two values.
 */
package com.galririo.threesixty.ecom.model.user.address.additionaddress;

import java.io.Serializable;

public class AdditionCountryOptionModel implements Serializable {

    private String id;
    private String label;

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
}
