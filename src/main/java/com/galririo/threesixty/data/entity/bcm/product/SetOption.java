/*
 * Holds one set option as plain mutable fields: its id, the optionId it points to, a display name,
 * a type string and a sort order. SetOption$$JsonObjectMapper reads and writes exactly these five
 * properties under the same key names, so a renamed accessor must be changed there too.
 */
package com.galririo.threesixty.data.entity.bcm.product;

import com.galririo.threesixty.data.entity.GalriRioType;

public class SetOption implements GalriRioType {

    private int id;
    private int optionId;
    private String displayName;
    private String type;
    private int sortOrder;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOptionId() {
        return optionId;
    }

    public void setOptionId(int optionId) {
        this.optionId = optionId;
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
}
