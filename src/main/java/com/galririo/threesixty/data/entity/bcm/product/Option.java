/*
 * Holds one product option with its display strings, type, sort position and list of OptionValue
 * entries, all filled in and read back by Option$$JsonObjectMapper.
 */
package com.galririo.threesixty.data.entity.bcm.product;

import com.galririo.threesixty.data.entity.GalriRioType;

import java.util.List;

public class Option implements GalriRioType {

    /**
     * The int fields read 0 when the JSON lacked them.
     */
    private int id;
    private int productId;
    private String name;
    private String displayName;
    /**
     * A free string, null when absent.
     */
    private String type;
    private int sortOrder;
    /**
     * Null when the JSON had no array here. The list can be empty or contain null entries.
     */
    private List<OptionValue> optionValues;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public List<OptionValue> getOptionValues() {
        return optionValues;
    }

    /**
     * Stores the given list reference as is, so the caller and this object share it.
     */
    public void setOptionValues(List<OptionValue> optionValues) {
        this.optionValues = optionValues;
    }
}
