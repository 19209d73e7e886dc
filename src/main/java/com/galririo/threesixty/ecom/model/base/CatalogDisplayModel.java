/*
 * Groups two name/value attributes of a product, one under details and one under list, each held
 * in the nested Attribute type; both stay null until set.
 */
package com.galririo.threesixty.ecom.model.base;

import java.io.Serializable;

public class CatalogDisplayModel implements Serializable {

    private Attribute details;
    private Attribute list;

    public Attribute getDetails() {
        return details;
    }

    /**
     * Stores the reference as given, so one Attribute passed to both setDetails and setList is
     * shared, and editing it changes both places.
     */
    public void setDetails(Attribute details) {
        this.details = details;
    }

    public Attribute getList() {
        return list;
    }

    public void setList(Attribute list) {
        this.list = list;
    }

    /**
     * One displayed product attribute: its name and the value shown.
     */
    public static class Attribute implements Serializable {

        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
