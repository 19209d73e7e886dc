/*
 * Holds two name and value string pairs, one for details and one for list, with plain getters and
 * setters; no field is checked or defaulted, so each may be null.
 */
package com.galririo.threesixty.domain.model.product;

public class CatalogDisplayBiz {

    /**
     * Each setter just stores its argument, so the two pairs change independently.
     */
    private String detailsName;
    private String detailsValue;
    private String listName;
    private String listValue;

    public String getDetailsName() {
        return detailsName;
    }

    public void setDetailsName(String detailsName) {
        this.detailsName = detailsName;
    }

    public String getDetailsValue() {
        return detailsValue;
    }

    public void setDetailsValue(String detailsValue) {
        this.detailsValue = detailsValue;
    }

    public String getListName() {
        return listName;
    }

    public void setListName(String listName) {
        this.listName = listName;
    }

    public String getListValue() {
        return listValue;
    }

    public void setListValue(String listValue) {
        this.listValue = listValue;
    }
}
