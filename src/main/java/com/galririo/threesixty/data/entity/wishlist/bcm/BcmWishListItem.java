/*
 * Mutable holder for a whole wish list as its JSON mapper reads it: id, customerId, name, public
 * flag and the BcmItem entries, with unchecked accessors.
 */
package com.galririo.threesixty.data.entity.wishlist.bcm;

import com.galririo.threesixty.data.entity.GalriRioType;

import java.util.List;

public class BcmWishListItem implements GalriRioType {

    private int id;
    private String customerId;
    private String name;
    /**
     * False until set; reached through isPublic and setPublic, which the mapper ties to the
     * isPublic key.
     */
    private boolean isPublic;
    /**
     * Null when the JSON lacks an items array.
     */
    private List<BcmItem> items;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isPublic() {
        return isPublic;
    }

    public void setPublic(boolean isPublic) {
        this.isPublic = isPublic;
    }

    public List<BcmItem> getItems() {
        return items;
    }

    public void setItems(List<BcmItem> items) {
        this.items = items;
    }
}
